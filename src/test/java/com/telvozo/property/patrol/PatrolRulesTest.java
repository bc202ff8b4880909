/*
 * Checks patrol rules that need no screen flow, or only a short one. These cover how UrlParser
 * splits a scanned QR URL and how many failed points the offline store keeps. They also cover how
 * GetWeekUtils and PatrolCalendarPresenter count weeks and month lengths, and what PhotoHelper
 * draws as a time watermark, captured through the TextRecorder shadow.
 */
package com.telvozo.property.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.telvozo.pickerview.utils.GetWeekUtils;
import com.telvozo.property.ServerTest;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;


import app.data.PointStorageDao;
import app.patrol.task.PatrolCalendarPresenter;
import app.photo.PhotoHelper;
import app.photo.UrlParser;

/** The patrol rules: the QR form, the offline store limit, week and month numbering, the time watermark. */
public class PatrolRulesTest extends ServerTest {

    @Test
    public void qrCodeMustCarryCodeTypeAndDataAfterTheQuery() {
        // Parameters are read only after a "?": the data value comes back lowercased, P71 as
        // "p71", and a bare query string without a URL gives an empty map.
        Map<String, String> code = UrlParser.parseQueryParams("https://iot.example/patrol?codetype=10006&data=P71");
        assertEquals("10006", code.get("codetype"));
        assertEquals("p71", code.get("data"));
        assertTrue(UrlParser.parseQueryParams("codetype=10006&data=p71").isEmpty());
    }

    @Test
    public void atMostThreeFailedPointsAreStored() throws Exception {
        login("13800000001", "manager123");
        // offline, so that the app's background resend keeps the stored points
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Three saved points fill the store; a further failed submission from the screen must lead
        // to the discard question instead of a fourth entry.
        for (int i = 0; i < 3; i++) {
            PointStorageBean bean = new PointStorageBean();
            bean.setPonitCommintParams(new PonitCommintParams());
            bean.setMid("stored" + i);
            bean.save();
        }
        Intent intent = new Intent(app.current, PointSubmissionActivity.class).putExtra("BUNDLE_TASKID", 601L)
                .putExtra("BUNDLE_POSITIONID", 6011L).putExtra("BUNDLE_JUMP_TYPE", 0);
        PointSubmissionActivity screen = (PointSubmissionActivity) app.start(intent);
        // Showing the empty state and tapping OK on the failure dialog brings up discardDialog,
        // and the store still holds exactly 3.
        screen.showEmptyState();
        app.tap(screen.submitFailDialog.okView);
        assertTrue(screen.discardDialog.isShowing());
        assertEquals(3, PointStorageDao.getInstance().findAll().size());
    }

    @Test
    public void weeksRunMondayToSundayAndMonthsToTheirLastDay() {
        // 1 January 2024 is a Monday, so it starts week 1 and the 8th starts week 2. 2024 counts
        // 53 weeks, and week 1 of 2025 runs from Monday 30 December to Sunday 5 January.
        assertEquals(1, GetWeekUtils.getWeekNum(2024, 1, 1));
        assertEquals(2, GetWeekUtils.getWeekNum(2024, 1, 8));
        assertEquals(53, GetWeekUtils.getWeekNumByYear(2024));
        assertEquals("2025年第1周(12.30-01.05)", GetWeekUtils.getWeek(2025, 1).getDescribe());
        PatrolCalendarPresenter presenter = new PatrolCalendarPresenter();
        // daysInMonth takes a zero-based month: 1 is February, 29 days in leap 2024 but 28 in
        // 2100, a century year not divisible by 400, and 3 is April with 30.
        assertEquals(29, presenter.daysInMonth(2024, 1));
        assertEquals(28, presenter.daysInMonth(2100, 1));
        assertEquals(30, presenter.daysInMonth(2024, 3));
    }

    @Test
    @Config(shadows = TextRecorder.class)
    public void watermarkIsTheTimeInRedNearTheBottomLeft() {
        // TEXTS is static and shared between tests, so it is cleared before drawing.
        TextRecorder.TEXTS.clear();
        // The minute is taken before and after drawing so a minute change during the call still
        // matches. The entry must read that time at x 60, y 420, in opaque red at size 60, on the
        // 600 by 450 bitmap.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        PhotoHelper.addTimeWatermark(Bitmap.createBitmap(600, 450, Bitmap.Config.ARGB_8888));
        String after = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        assertEquals(1, TextRecorder.TEXTS.size());
        String drawn = TextRecorder.TEXTS.get(0);
        assertTrue(drawn, drawn.equals(before + "@60,420 #ffff0000 60") || drawn.equals(after + "@60,420 #ffff0000 60"));
    }
}
