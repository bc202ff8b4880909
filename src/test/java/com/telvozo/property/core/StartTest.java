/*
 * Launches the app's start activity and checks where it leads. On first use it shows a four-page
 * guide pager and clears the first-use flag, with the open button shown only on the last page.
 * Once the flag is cleared, a launch with no logged-in user opens the login screen.
 */
package com.telvozo.property.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.main.view.SplashActivity;

import org.junit.Test;

import app.feedback.PreferenceStore;

/** The launcher from the manifest: the guide pages on first use, the login screen afterwards. */
public class StartTest extends ServerTest {

    @Test
    public void firstUseShowsFourGuidePagesAndTheLastOneGoesOnToLogin() throws Exception {
        SplashActivity splash = (SplashActivity) app.launch();
        ViewPager pager = splash.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The flag is cleared while the guide is still showing, so the next launch skips it even
        // if the guide is never finished.
        assertFalse(PreferenceStore.isFirstUse());

        pager.setCurrentItem(3);
        app.settle();
        View open = splash.guideFragmentFour.getView().findViewById(R.id.btn_open);
        assertEquals(View.VISIBLE, open.getVisibility());
        // The first guide page hides the open button, so the only way forward is from the last
        // page.
        assertEquals(View.GONE, splash.guideFragmentOne.getView().findViewById(R.id.btn_open).getVisibility());
        open.performClick();
        assertTrue(app.settle() instanceof LoginActivity);
    }

    @Test
    public void laterStartsOpenLoginWhenLoggedOut() throws Exception {
        // With the first-use flag already cleared, the launch goes past the guide.
        PreferenceStore.setFirstUse(false);
        assertTrue(app.launch() instanceof LoginActivity);
    }
}
