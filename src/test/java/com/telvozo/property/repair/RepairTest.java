/*
 * Robolectric tests that drive the repair screens through the shared app runner and then check
 * both what the screens show and the JSON lists held in server.state. Each test logs in and
 * reaches the list through openRepairs. It opens a detail by matching an applyNo against the all
 * tab's loaded repairs, then reads the outcome back with repair and lastFlow. Results of picker,
 * crop and close screens are fed back by hand: the request is taken with startedForResult, and
 * app.current is pointed at the receiving screen before its result is delivered and settled.
 */
package com.telvozo.property.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.db.bean.Repair;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.repair.view.activity.AddRepairActivity;
import com.telvozo.property.work.repair.view.activity.ConfirmRepairActivity;
import com.telvozo.property.work.repair.view.activity.PraiseRepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;
import com.telvozo.property.work.repair.view.activity.RepairFragment;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import app.data.RepairDao;
import app.dialog.ConfirmDialog;
import app.dialog.action.ActionSheetDialog;
import app.feedback.PreferenceStore;
import app.ui.worker.dialogs.WorkerSelectDialog;
import server.State;

/** The repair jobs against the server stand-in, and their rules. */
public class RepairTest extends ServerTest {
    /** Logs in as the account with the neighbourhood current and taps the work tab's repair entry. */
    private RepairActivity openRepairs(String phone, String password, String neighNo) throws Exception {
        // This is set before the menu is opened, so the list it leads to loads with this
        // neighbourhood current.
        PreferenceStore.setCurNeighNo(neighNo);
        return (RepairActivity) openMenu(phone, password, RuntimeEnvironment.getApplication().getString(R.string.str_baoxiuguanli));
    }

    /** 李师傅 of 锦绣花园, who may handle, close, verify and rate repairs. */
    private RepairActivity openRepairs() throws Exception {
        // The default account and neighbourhood whose seeded repairs the tests below count and
        // open.
        return openRepairs("13800000002", "repair2024", "1001");
    }

    /** Goes back to the list screen, which reloads when a change was posted. */
    private RepairActivity backToList(RepairActivity list) throws Exception {
        // Only the controller holding this list goes through pause and resume, which runs its
        // resume path; the other started activities are left alone.
        for (ActivityController<? extends Activity> controller : app.started) {
            if (controller.get() == list) {
                controller.pause().resume();
            }
        }
        // Later taps and settles act on app.current, so the list is made current before the app
        // settles.
        app.current = list;
        app.settle();
        return list;
    }

    private RepairDetailActivity openDetail(RepairActivity list, String applyNo) throws Exception {
        // Index 0 is the all tab. The loop assumes that row i of mRecyList shows repair i of the
        // presenter, so the matching index picks the row to tap.
        RepairFragment all = list.mFragments[0];
        for (int i = 0; i < all.presenter.getRepairs().size(); i++) {
            if (all.presenter.getRepairs().get(i).getApplyNo().equals(applyNo)) {
                return (RepairDetailActivity) app.tap(AppRunner.rows(all.mRecyList).get(i));
            }
        }
        // A repair on a page that has not been loaded yet also ends here.
        throw new AssertionError(applyNo + " not listed");
    }

    private JSONObject repair(String applyNo) {
        // A linear scan of the server's repair records that returns the first one with this
        // applyNo.
        for (Object o : server.state.list("repairs")) {
            if (((JSONObject) o).getString("applyNo").equals(applyNo)) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(applyNo);
    }

    private String lastFlow(String applyNo) {
        JSONArray flows = repair(applyNo).getJSONArray("flows");
        // The last entry of flows is the newest step. An empty flows array makes the index -1, and
        // the lookup then fails.
        return flows.getJSONObject(flows.size() - 1).getString("processName");
    }

    /** The latest request for a result that started an activity of that type. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<?> type) {
        // Each call takes one queued request off the shadow. Requests for other types are dropped
        // on the way, so a later call cannot find them, and a null ends the search with an
        // AssertionError.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            // Implicit intents have no component and are skipped.
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(type + " not started");
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int statusCount(RepairActivity list, int tab) {
        // This counts the rows loaded into that tab's adapter, which can be fewer than the server
        // holds when further pages are left.
        return list.mFragments[tab].adapter.getData().size();
    }

    @Test
    public void theListShowsEachStatusTabAndCachesTheAllTab() throws Exception {
        RepairActivity list = openRepairs();
        assertTrue(app.visibleTexts().containsAll(java.util.Arrays.asList("全部", "待处理", "处理中", "待确认", "已完成", "已关闭")));
        // The all tab shows five repairs, and the same five are stored in RepairDao, which is the
        // cache this test name refers to.
        assertEquals(5, statusCount(list, 0));
        assertEquals(5, RepairDao.getInstance().findAll().size());
        // Expected counts for tabs 1 to 5, read at index tab − 1; for example, tab 3 must show 2
        // repairs.
        int[] expected = {1, 0, 2, 1, 1};
        for (int tab = 1; tab <= 5; tab++) {
            app.tap(AppRunner.rows(list.mRecyStatus).get(tab));
            for (Repair repair : list.mFragments[tab].adapter.getData()) {
                // Every repair in a tab has a status equal to the tab position, so the position
                // doubles as the status code.
                assertEquals(tab, (int) repair.getStatus());
            }
            assertEquals(expected[tab - 1], statusCount(list, tab));
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Adds 55 copies with new record ids and applyNos "BX20240700" to "BX202407054". Together
        // with the five seeded repairs, the server holds 60.
        for (int i = 0; i < 55; i++) {
            JSONObject r = (JSONObject) repair("BX20240601001").clone();
            r.put("recordId", 1000 + i);
            r.put("applyNo", "BX2024070" + i);
            server.state.list("repairs").add(r);
        }
        RepairActivity list = openRepairs();
        RepairFragment all = list.mFragments[0];
        // The first page holds 50 of the 60.
        assertEquals(50, statusCount(list, 0));
        // Scrolling to the last loaded row and laying the rows out is what prompts the next page;
        // settle then waits for it, giving 50 + 10 = 60.
        all.mRecyList.scrollToPosition(49);
        AppRunner.rows(all.mRecyList);
        app.settle();
        assertEquals(60, statusCount(list, 0));
    }

    @Test
    public void theDetailShowsTheHistoryDialsAndOpensThePhotos() throws Exception {
        // The pictures field holds two file URIs joined by a comma, one for each generated JPEG.
        repair("BX20240601001").put("pictures", photo("a").toURI() + "," + photo("b").toURI());
        RepairDetailActivity detail = openDetail(openRepairs(), "BX20240601001");
        assertEquals("待处理", text(detail, R.id.tev_repair_status));
        assertEquals("陈女士", text(detail, R.id.tev_repair_people));
        // Row 0 of the flow list is the submission step.
        View submitted = AppRunner.rows(detail.mRecyFlow).get(0);
        assertEquals("提交报修", ((TextView) submitted.findViewById(R.id.tv_operate_name)).getText().toString());

        // The message icon on a flow row starts a dial intent, read back from the detail's shadow.
        submitted.findViewById(R.id.tv_msg).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000021", dial.getDataString());

        // Tapping the second picture opens the viewer at index 1, shown as position + 1 over
        // count: "2/2".
        ViewPhotoActivity viewer = (ViewPhotoActivity) app.tap(AppRunner.rows(detail.mRecyRepairPicture).get(1));
        assertEquals("2/2", viewer.mTvPage.getText().toString());
        viewer.mPager.setCurrentItem(0);
        assertEquals("1/2", viewer.mTvPage.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRepairIsCreatedWithAPickedCroppedAndUploadedPhoto() throws Exception {
        // The permissions are granted first, so tapping the add cell goes on to the picker request
        // that is checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openRepairs();
        AddRepairActivity add = (AddRepairActivity) app.tap(R.id.iv_title_right);
        app.type(R.id.mEdtPeople, "周先生");
        app.type(R.id.mEdtPhone, "13900000031");
        app.type(R.id.mEdtExplain, "楼道灯不亮了");

        // Row 0 of the picture grid is the add cell.
        app.tap(AppRunner.rows(add.mRecyPicture).get(0));
        ShadowActivity.IntentForResult pick = startedForResult(add, MatisseActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("c").getPath());
        // Returns the generated photo as the picker's selection, which leads the screen on to
        // request a crop.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, picked));
        app.settle();
        ShadowActivity.IntentForResult crop = startedForResult(add, UCropActivity.class);
        // The crop screen is built and run directly, outside the runner, and its own result code
        // and intent are delivered back to the add screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The add screen is made current again so that the settle below acts on it.
        app.current = add;
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        app.settle();
        assertEquals(2, add.presenter.getPictures().size());

        // cancel_text sends the new repair, and the tap ends on the list screen.
        assertTrue(app.tap(R.id.cancel_text) instanceof RepairActivity);
        // The new record is the last one in the server's list.
        JSONObject created = (JSONObject) server.state.list("repairs").get(server.state.list("repairs").size() - 1);
        assertEquals("楼道灯不亮了", created.getString("remark"));
        // The upload is stored as a file URI, and the file must not be empty.
        assertTrue(new File(java.net.URI.create(created.getString("pictures"))).length() > 0);
        // The reloaded all tab contains the new applyNo.
        assertTrue(((RepairActivity) app.current).mFragments[0].presenter.getRepairs().stream()
                .anyMatch(r -> r.getApplyNo().equals(created.getString("applyNo"))));
    }

    @Test
    public void aPendingRepairIsAnsweredWithoutAWorkOrder() throws Exception {
        RepairActivity list = openRepairs();
        openDetail(list, "BX20240601001");
        // A remark with no assign or grab choice answers the repair directly. The status goes from
        // 1 to 3, and the detail screen finishes.
        app.type(R.id.edt_remark, "已电话联系住户");
        app.tap(R.id.btn_submit);
        assertTrue(app.current.isFinishing());
        assertEquals(3, repair("BX20240601001").getIntValue("status"));
        assertTrue(backToList(list).mFragments[0].presenter.getRepairs().stream()
                .anyMatch(r -> r.getApplyNo().equals("BX20240601001") && r.getStatus() == 3));
    }

    @Test
    public void aPendingRepairIsAssignedToAChosenWorker() throws Exception {
        RepairActivity list = openRepairs();
        RepairDetailActivity detail = openDetail(list, "BX20240601001");
        // Choosing yes shows the assign and grab options, with a default worker already filled in.
        app.tap(R.id.btn_check_yes);
        assertEquals("王建国", detail.mTevAssignPeople.getText().toString());
        app.tap(R.id.tev_assign_people);
        // Picks the second row of the worker dialog, which replaces the default.
        app.tap(AppRunner.rows((RecyclerView) WorkerSelectDialog.dialog.findViewById(R.id.rv_workers)).get(1));
        assertEquals("李师傅", detail.mTevAssignPeople.getText().toString());
        app.tap(R.id.btn_check_assign);
        app.type(R.id.edt_remark, "请今天上门维修");
        app.tap(R.id.btn_submit);
        assertEquals(2, repair("BX20240601001").getIntValue("status"));
        // The newest flow step records who the repair was assigned to.
        assertEquals("指派给李师傅", lastFlow("BX20240601001"));
        assertTrue(backToList(list).mFragments[0].presenter.getRepairs().stream()
                .anyMatch(r -> r.getApplyNo().equals("BX20240601001") && r.getStatus() == 2));
    }

    @Test
    public void aPendingRepairIsReleasedForGrabbingWithinTheChosenHours() throws Exception {
        RepairActivity list = openRepairs();
        RepairDetailActivity detail = openDetail(list, "BX20240601001");
        app.tap(R.id.btn_check_yes);
        app.tap(R.id.btn_check_rob);
        // The default grab time limit is 2.0 hours.
        assertEquals("2.0", detail.mTevRobTime.getText().toString());
        app.tap(R.id.tev_rob_time);
        RecyclerView hours = (RecyclerView) ActionSheetDialog.dialog.findViewById(R.id.rvActionList);
        // The hour sheet lists 48 entries, and the first is 0.5 hours.
        assertEquals(48, hours.getAdapter().getItemCount());
        app.tap(AppRunner.rows(hours).get(0));
        assertEquals("0.5", detail.mTevRobTime.getText().toString());
        app.type(R.id.edt_remark, "先到先得，尽快处理");
        app.tap(R.id.btn_submit);
        assertEquals("发布抢单：王建国，时限0.5小时", lastFlow("BX20240601001"));

        // Once the repair is released for grabbing, the reopened detail hides both its dealing
        // section and its bottom bar.
        detail = openDetail(backToList(list), "BX20240601001");
        assertEquals(View.GONE, detail.mLayoutDeal.getVisibility());
        assertEquals(View.GONE, detail.mLayoutBottom.getVisibility());
    }

    @Test
    public void aRemarkUnderFiveCharactersSendsNothing() throws Exception {
        openDetail(openRepairs(), "BX20240601001");
        // "已处理" is three characters, fewer than five, so a toast is shown, the screen stays open
        // and the status remains 1.
        app.type(R.id.edt_remark, "已处理");
        app.tap(R.id.btn_submit);
        assertEquals("处理说明不能少于5个字", ShadowToast.getTextOfLatestToast());
        assertFalse(app.current.isFinishing());
        assertEquals(1, repair("BX20240601001").getIntValue("status"));
    }

    @Test
    public void aDefaultGrabTimeBeyondTwentyFourHoursIsCutToTwentyFour() throws Exception {
        // A configured cycleTime of 30 is above 24, so the default time limit is capped and the
        // flow text shows "24.0".
        server.state.data.getJSONObject("configs").put("cycleTime", "30");
        openDetail(openRepairs(), "BX20240601001");
        app.tap(R.id.btn_check_yes);
        app.tap(R.id.btn_check_rob);
        app.type(R.id.edt_remark, "先到先得，尽快处理");
        app.tap(R.id.btn_submit);
        assertEquals("发布抢单：王建国，时限24.0小时", lastFlow("BX20240601001"));
    }

    @Test
    public void aManagerCannotAssignGrabOrRequestClose() throws Exception {
        // Gives neighbourhood 1002's repair menu the deal and applyClose permissions, so the
        // hidden controls checked below cannot come from a missing permission.
        for (Object menu : server.state.list("menuPermissions")) {
            JSONObject m = (JSONObject) menu;
            if (m.getString("neighNo").equals("1002") && m.getString("sign").equals("pms:repair")) {
                m.getJSONArray("permissionList").add(new JSONObject().fluentPut("sign", "pms:repair:deal"));
                m.getJSONArray("permissionList").add(new JSONObject().fluentPut("sign", "pms:repair:applyClose"));
            }
        }
        RepairActivity list = openRepairs("13800000003", "service2024", "1002");
        // In this neighbourhood the list shows a "待验收" tab.
        assertTrue(app.visibleTexts().contains("待验收"));
        RepairDetailActivity detail = openDetail(list, "BX20240607001");
        assertEquals(View.GONE, detail.mBtnRequestClose.getVisibility());
        app.tap(R.id.btn_check_yes);
        assertEquals(View.GONE, detail.mLlAssign.getVisibility());
        assertEquals(View.GONE, detail.mLlGrab.getVisibility());
    }

    @Test
    public void aCloseRequestMarksTheRepairAndReturnsToTheList() throws Exception {
        RepairDetailActivity detail = openDetail(openRepairs(), "BX20240601001");
        // The close screen is opened for a result; that request is kept so the close screen's
        // result can later be delivered to the detail.
        RequestCloseActivity close = (RequestCloseActivity) app.tap(R.id.btn_request_close);
        ShadowActivity.IntentForResult request = startedForResult(detail, RequestCloseActivity.class);
        app.type(R.id.edt_remark, "住户已自行修好");
        app.tap(R.id.btn_submit);
        assertTrue(close.isFinishing());
        // Requesting a close sets sonStatus to 3 and leaves status unchanged.
        assertEquals(3, repair("BX20240601001").getIntValue("sonStatus"));

        // The detail is made current again, and it receives the close screen's result. Settling
        // then ends on the list, which shows the new sonStatus.
        app.current = detail;
        shadowOf(detail).receiveResult(request.intent, shadowOf(close).getResultCode(), shadowOf(close).getResultIntent());
        RepairActivity list = (RepairActivity) app.settle();
        assertTrue(list.mFragments[0].presenter.getRepairs().stream()
                .anyMatch(r -> r.getApplyNo().equals("BX20240601001") && r.getSonStatus() == 3));
    }

    @Test
    public void aPassedCheckCompletesTheRepairAndOffersTheRating() throws Exception {
        RepairDetailActivity detail = openDetail(openRepairs(), "BX20240604001");
        // This repair is waiting for its check, so the submit button reads "确认验收".
        assertEquals("确认验收", detail.mBtnSubmit.getText().toString());
        ConfirmRepairActivity confirm = (ConfirmRepairActivity) app.tap(R.id.btn_submit);
        app.tap(R.id.mBtnCheckYes);
        app.type(R.id.mEdtRemark, "墙面不再渗水");
        // A passed check sets status 4 and checkType 1 and moves on to the rating screen.
        assertTrue(app.tap(R.id.cancel_text) instanceof PraiseRepairActivity);
        assertTrue(confirm.isFinishing());
        assertEquals(4, repair("BX20240604001").getIntValue("status"));
        assertEquals(1, repair("BX20240604001").getIntValue("checkType"));
    }

    @Test
    public void aFailedCheckOffersToCreateTheRepairAgain() throws Exception {
        openDetail(openRepairs(), "BX20240604001");
        app.tap(R.id.btn_submit);
        app.tap(R.id.mBtnCheckNo);
        app.type(R.id.mEdtRemark, "墙面仍然渗水");
        app.tap(R.id.cancel_text);
        // A failed check records checkType 2 and shows a dialog that offers to create the repair
        // again.
        assertEquals(2, repair("BX20240604001").getIntValue("checkType"));
        ConfirmDialog offer = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("重新报修", offer.okView.getText().toString());
        AddRepairActivity again = (AddRepairActivity) app.tap(offer.okView);
        // The new form starts with the explanation of the failed repair filled in.
        assertEquals("电梯厅墙面渗水", again.mEdtExplain.getText().toString());
        int before = server.state.list("repairs").size();
        app.tap(R.id.cancel_text);
        // Sending the form adds exactly one record.
        assertEquals(before + 1, server.state.list("repairs").size());
    }

    @Test
    public void aCompletedRepairIsRatedFromTheList() throws Exception {
        RepairActivity list = openRepairs();
        RepairFragment all = list.mFragments[0];
        // Row 1 of the all tab is the completed repair, and its appraise button is visible.
        int index = 1;
        assertEquals("BX20240605001", all.presenter.getRepairs().get(index).getApplyNo());
        View appraise = AppRunner.rows(all.mRecyList).get(index).findViewById(R.id.appraise);
        assertEquals(View.VISIBLE, appraise.getVisibility());
        PraiseRepairActivity praise = (PraiseRepairActivity) app.tap(appraise);
        praise.mRatingbar.setRating(4);
        assertTrue(app.tap(R.id.btn_submit) instanceof RepairActivity);
        // The rating set on the bar, 4, is stored as star.
        assertEquals(4, repair("BX20240605001").getIntValue("star"));
    }

    @Test
    public void aForcedLogoutWhileTheCachedRowsShowEndsOnTheLoginScreen() throws Exception {
        RepairActivity list = openRepairs();
        // The second-to-last started activity is the screen below the list, which the menu is
        // tapped from.
        Activity main = app.started.get(app.started.size() - 2).get();
        list.finish();
        app.current = main;
        State.Session session = server.state.session();
        // With both the access and refresh expiries at zero, the session cannot be renewed. The
        // next tap must end on the login screen with the expiry toast.
        session.accessExpires = 0;
        session.refreshExpires = 0;
        assertTrue(tapMenu(main.getString(R.string.str_baoxiuguanli)) instanceof LoginActivity);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** A JPEG of noise, large enough that the app compresses it. */
    private static File photo(String name) throws Exception {
        // 800 × 600 random pixels from a fixed seed give the same image on every run. Noise
        // compresses poorly, so at quality 100 the JPEG stays large.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 800; x++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        // Written to the cache directory under the given name; a second call with the same name
        // overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
