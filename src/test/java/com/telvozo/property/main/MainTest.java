/*
 * Drives the main screen from login onward against a test server whose state (accounts, messages,
 * alarms, versions, push configs) each test edits before or after logging in. start and manager
 * log in and cast the resulting screen, and version appends a release record to the server's list.
 * Tests then act through app's tap, settle and start and check views, the UserManager,
 * DictionaryManager and PreferenceStore singletons and the server session. Order matters: state
 * set before login shapes what start-up fetches, while later changes reach the screen only after a
 * refresh, a tap or onResume followed by settle.
 */
package com.telvozo.property.main;

import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.message.view.activity.MessageActivity;
import com.telvozo.property.work.work.view.activity.WorkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.feedback.PreferenceStore;
import app.path.PathConfig;
import app.photo.DictionaryManager;
import app.user.UserManager;

/** The main screen's jobs, each from the app's start against the server stand-in. */
public class MainTest extends ServerTest {
    /**
     * The manager account, which the mine tab is also expected to display.
     */
    static final String MANAGER = "13800000001";

    MainActivity start(String phone, String password) throws Exception {
        // The cast makes a test fail at once if login does not end on the main screen.
        return (MainActivity) login(phone, password);
    }

    MainActivity manager() throws Exception {
        return start(MANAGER, "manager123");
    }

    /**
     * Builds a release record with fixed pass time and feature text. forceUpdate 1 marks it
     * forced, as the declined-update test relies on. It must be added before login for the
     * start-up check to see it, and it is returned so a caller can alter it.
     */
    JSONObject version(String version, int forceUpdate) {
        JSONObject v = new JSONObject();
        v.put("version", version);
        v.put("passTime", "2024-06-10");
        v.put("function", "新增待办");
        v.put("forceUpdate", forceUpdate);
        server.state.list("versions").add(v);
        return v;
    }

    @Test
    public void theTabsShowWorkBacklogAndMine() throws Exception {
        MainActivity main = manager();
        // A bound neighbourhood shows the main layout and hides the no-neighbourhood layout.
        assertEquals(View.VISIBLE, main.mLayoutMain.getVisibility());
        assertEquals(View.GONE, main.mLayoutNoBindNeigh.getVisibility());
        assertTrue(main.workFragment.isVisible());
        // Each tab tap must show its own fragment and hide the one shown before.
        app.tap(R.id.rb_backlog);
        assertTrue(main.backlogFragment.isVisible());
        assertFalse(main.workFragment.isVisible());
        app.tap(R.id.rb_mine);
        assertTrue(main.mineFragment.isVisible());
        assertTrue(app.visibleTexts().contains(MANAGER));
        app.tap(R.id.rb_work);
        assertTrue(main.workFragment.isVisible());
        assertFalse(main.mineFragment.isVisible());
    }

    @Test
    public void withoutNeighbourhoodTheRefreshButtonShowsTheTabsOnceOneIsBound() throws Exception {
        // This is the server's live list, so clearing it before login leaves the account unbound
        // and adding to it later takes effect on the next fetch.
        List<Long> neighs = server.state.account("13800000002").neighNos;
        neighs.clear();
        MainActivity main = start("13800000002", "repair2024");
        assertEquals(View.VISIBLE, main.mLayoutNoBindNeigh.getVisibility());
        assertEquals(View.GONE, main.mLayoutMain.getVisibility());
        // Binding 1001 only after the screen has rendered makes the refresh button the thing that
        // brings in the main layout.
        neighs.add(1001L);
        app.tap(R.id.btn_refresh);
        assertEquals(View.VISIBLE, main.mLayoutMain.getVisibility());
        assertEquals(View.GONE, main.mLayoutNoBindNeigh.getVisibility());
        assertEquals("锦绣花园", main.workFragment.mTevNeigh.getText().toString());
    }

    @Test
    public void switchingTheNeighbourhoodLoadsItsMenu() throws Exception {
        MainActivity main = manager();
        WorkFragment work = main.workFragment;
        assertEquals("锦绣花园", work.mTevNeigh.getText().toString());
        // The menu the server gives for neighbourhood 1001, in display order.
        assertEquals(Arrays.asList("报修管理", "投诉建议", "工单管理", "我的审核", "物业巡更", "装修巡检", "调度中心"), texts(work.mRecyMenu));
        app.tap(R.id.tev_neigh);
        assertTrue(work.neighPopup.isShowing());
        // The popup's content is a RecyclerView, and rows returns its item views in order.
        List<View> rows = AppRunner.rows((RecyclerView) work.neighPopup.getContentView());
        // The first text of each row is the neighbourhood name: 1001 first, 1002 second.
        assertEquals(Arrays.asList("锦绣花园", "滨江苑"), Arrays.asList(texts(rows.get(0)).get(0), texts(rows.get(1)).get(0)));
        app.tap(rows.get(1));
        assertFalse(work.neighPopup.isShowing());
        assertEquals("滨江苑", work.mTevNeigh.getText().toString());
        // Switching must update both the client singleton and the server session, so later
        // requests are scoped to 1002.
        assertEquals("1002", UserManager.getInstance().getCurrentNeigh().getNeighNo());
        assertEquals("1002", server.state.session().neighNo);
        // the work menu is switched off (status 0) in this neighbourhood
        assertEquals(Arrays.asList("报修管理", "投诉建议", "物业巡更", "管家服务"), texts(work.mRecyMenu));
    }

    @Test
    public void theMenuOpensEachModuleAndTheStewardIsBuilding() throws Exception {
        MainActivity main = manager();
        List<String> opened = new ArrayList<>();
        // Each click must start one activity. getNextStartedActivity consumes it, so the next row
        // sees only its own. The regex strips the package, e.g. ".work.repair.RepairActivity"
        // becomes "RepairActivity".
        for (View row : AppRunner.rows(main.workFragment.mRecyMenu)) {
            row.performClick();
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("RepairActivity", "ComplaintActivity", "TaskActivity", "AuditActivity",
                "SeletePatrolTypeActivity", "DecorationActivity", "DispatcherListActivity"), opened);
        UserManager.getInstance().setNeighs(null);
        // Switches through the presenter instead of the popup, and settle lets the menu reload for
        // 1002.
        main.workFragment.presenter.switchNeigh(UserManager.getInstance().getNeighs().get(1));
        app.settle();
        List<View> rows = AppRunner.rows(main.workFragment.mRecyMenu);
        // The last row in 1002's menu is 管家服务, which has no screen, so it only toasts and starts
        // nothing.
        rows.get(rows.size() - 1).performClick();
        assertEquals("功能建设中，敬请期待", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theBannerPagesThroughItsThreePictures() throws Exception {
        MainActivity main = manager();
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) main.workFragment.mBanner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Advancing the main looper three seconds lets the auto-scroll move from page 0 to page 1
        // of the three.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theBellShowsUnreadMessagesAndOpensThem() throws Exception {
        MainActivity main = manager();
        // The seeded messages include unread ones, so the badge shows after login.
        assertEquals(View.VISIBLE, main.workFragment.mTevNoReadNum.getVisibility());
        // Status 1 marks each message read, and onResume re-queries the count, so the badge hides.
        for (Object message : server.state.list("messages")) {
            ((JSONObject) message).put("status", 1);
        }
        main.workFragment.onResume();
        app.settle();
        assertEquals(View.GONE, main.workFragment.mTevNoReadNum.getVisibility());
        assertTrue(app.tap(R.id.bell) instanceof MessageActivity);
    }

    @Test
    public void pullToRefreshReloadsTheNeighbourhoodsAndMessages() throws Exception {
        MainActivity main = manager();
        // Long.valueOf is needed because remove(1002) with an int would remove by index.
        server.state.account(MANAGER).neighNos.remove(Long.valueOf(1002));
        server.state.list("messages").clear();
        // Refreshing is set first so the check below proves the listener's completion cleared it.
        main.workFragment.mSrlRefresh.setRefreshing(true);
        // Calls the listener directly in place of a pull gesture.
        new app.work.ui.listener.WorkRefreshListener(main.workFragment).onRefresh();
        app.settle();
        assertFalse(main.workFragment.mSrlRefresh.isRefreshing());
        // Only 1001 is left after 1002 was unbound.
        assertEquals(1, main.workFragment.presenter.getNeighs().size());
        assertEquals(View.GONE, main.workFragment.mTevNoReadNum.getVisibility());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedFromTheServerAndInstalled() throws Exception {
        // A non-forced 1.1, added before login so the start-up check offers it.
        version("1.1", 0);
        // the app's paths are fixed once per process: the test's storage is put where they point
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(PathConfig.storageRoot));
        MainActivity main = manager();
        assertTrue(main.updateDialog.isShowing());
        // The dialog text puts the version and the feature text on separate lines.
        assertTrue(texts(main.updateDialog.getWindow().getDecorView()).toString().contains("1.1\n新增待办"));
        main.updateDialog.okView.performClick();
        // The download runs off the main thread, so this settles up to 20 times until the download
        // dialog shows, instead of waiting a fixed time.
        for (int i = 0; i < 20 && (main.downloadDialog == null || !main.downloadDialog.isShowing()); i++) {
            app.settle();
        }
        assertTrue(main.downloadDialog.isShowing());
        File apk = new File(PathConfig.updateDir, "aa.apk");
        // The served file starts with "update", the version and the feature line, and is 8192
        // bytes long.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("update 1.1\n新增待办\n"));
        assertEquals(8192, apk.length());
        main.downloadDialog.okView.performClick();
        // The install intent is started from the application context, so it is read from the
        // application's shadow, not the activity's.
        Intent install = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is exposed through the FileProvider, whose app_root/update path maps to
        // PathConfig.updateDir holding aa.apk.
        assertEquals("content://com.telvozo.property.update.fileprovider/app_root/update/aa.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aDeclinedForcedUpdateClosesTheApp() throws Exception {
        // With a forced 1.0.1 pending alongside a non-forced 1.2, declining still finishes the
        // main activity.
        version("1.0.1", 1);
        version("1.2", 0);
        MainActivity main = manager();
        assertTrue(main.updateDialog.isShowing());
        main.updateDialog.cancelView.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePendingAlarmOfTheCurrentNeighbourhoodIsOffered() throws Exception {
        // The first login records the neighbourhoods that the second start of MainActivity checks
        // for alarms.
        manager();
        // a later start of the app checks the neighbourhoods it knows from the last one
        MainActivity main = (MainActivity) app.start(new Intent(app.current, MainActivity.class));
        assertTrue(main.alertDialog.isShowing());
        assertTrue(texts(main.alertDialog.getWindow().getDecorView()).contains("有待处理的报警信息，是否前往查看？"));
        main.alertDialog.okView.performClick();
        // Confirming the alarm prompt opens the dispatcher list.
        assertEquals("DispatcherListActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aNewerAlarmInAnotherNeighbourhoodOffersTheSwitch() throws Exception {
        // Gives every alarm of 1002 dealState 1 and a set alarmTime, making it the newer alarm in
        // another neighbourhood that the second start should report.
        for (Object o : server.state.list("alarms")) {
            JSONObject alarm = (JSONObject) o;
            if (alarm.getString("neighNo").equals("1002")) {
                alarm.put("dealState", 1);
                alarm.put("alarmTime", "1717400000000");
            }
        }
        manager();
        MainActivity main = (MainActivity) app.start(new Intent(app.current, MainActivity.class));
        // confirmDialog is a dialog fragment, so its texts come from the inner dialog's window.
        List<String> dialog = texts(main.confirmDialog.getDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains("滨江苑有新消息，是否切换住家"));
        main.confirmDialog.okView.performClick();
        // settle follows the neighbourhood switch and the screen it opens.
        app.settle();
        assertEquals("1002", UserManager.getInstance().getCurrentNeigh().getNeighNo());
        assertEquals("DispatcherListActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void theDictionaryIsLoadedAtStart() throws Exception {
        manager();
        // Start-up loads the dictionary, so labels resolve for gender code 1 and jszd code 2.
        assertEquals("男", DictionaryManager.getInstance().getLabel("gender", "1"));
        assertEquals("门口机", DictionaryManager.getInstance().getLabel("jszd", "2"));
    }

    @Test
    public void theVoiceSettingFollowsTheServer() throws Exception {
        // A push config maps the account to {"2": 0}, which the app reads as voice off. Voice is
        // on before login, so the change proves start-up applied the server's value.
        JSONObject off = new JSONObject();
        off.put("2", 0);
        JSONObject configs = new JSONObject();
        configs.put(MANAGER, off);
        server.state.data.put("pushConfigs", configs);
        assertTrue(PreferenceStore.isVoiceEnabled());
        manager();
        assertFalse(PreferenceStore.isVoiceEnabled());
    }

    @Test
    public void theBacklogTabMarksTheChosenStatus() throws Exception {
        MainActivity main = manager();
        app.tap(R.id.rb_backlog);
        RecyclerView statuses = main.backlogFragment.mRecyStatus;
        List<View> rows = AppRunner.rows(statuses);
        assertEquals(Arrays.asList("待办状态"), texts(rows.get(0)));
        app.tap(rows.get(0));
        // Tapping row 0 selects adapter position 0 but sets currentIndex to 1, so the two count
        // differently.
        assertEquals(0, main.backlogFragment.adapter.getSelectedPosition());
        assertEquals(1, main.backlogFragment.currentIndex);
        assertTrue(texts(main.backlogFragment.getView()).contains("待办"));
    }
}
