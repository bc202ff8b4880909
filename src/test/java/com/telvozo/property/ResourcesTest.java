/*
 * Checks, under Robolectric, that the built resource table matches what the code relies on. A
 * custom attribute must reach AverageView, and ids that the code writes as plain numbers must
 * resolve to the entries named beside them.
 */
package com.telvozo.property;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.telvozo.core.widget.AverageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt builds: styleable attributes and the ids that the code writes as numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void averageViewTakesItsStyleableAttribute() {
        Context context = RuntimeEnvironment.getApplication();
        // With the attribute set to "3" the view reports averageCount 3; built with no
        // AttributeSet it falls back to 4.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.average, "3").build();
        assertEquals(3, new AverageView(context, attrs).averageCount);
        assertEquals(4, new AverageView(context).averageCount);
    }

    @Test
    public void numericIdsOfTheCodeResolveToThePinnedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // FlowRecordAdapter: getString(2131821115); DownloadQRCodeActivity_ViewBinding: 2131296536
        assertEquals("str_satisfaction", res.getResourceEntryName(2131821115));
        // Both lookups must give the same text, so the numeric id and R.string.str_satisfaction
        // name one entry.
        assertEquals(res.getString(R.string.str_satisfaction), res.getString(2131821115));
        assertEquals("iv_qrcode", res.getResourceEntryName(2131296536));
        // The app's R and the core library's R must give tv_title the same value.
        assertEquals(R.id.tv_title, com.telvozo.core.R.id.tv_title);
        // LoginActivity: getLayoutId() returns 2131492906
        assertEquals("layout", res.getResourceTypeName(2131492906));
    }
}
