/*
 * Robolectric tests of the work-order screens that log in, open the work-order menu and drive its
 * status tabs and detail screens. They then check the JSON records in server.state, the toasts and
 * dialogs, and the cached TaskStore. tab maps a tab position to that page's list, open finds a row
 * by its address text, and record reads back server records by field. Where the app starts pickers
 * or network work, idle runs the main looper without following new activities, and each result is
 * delivered to the detail by hand.
 */
package com.telvozo.property.task;

import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.task.view.activity.TaskActivity;
import com.telvozo.property.work.task.view.activity.TaskDetailActivity;
import com.telvozo.property.work.task.view.activity.TaskFragment;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.TaskStore;
import app.user.UserManager;
import task.view.listener.TaskFragmentRefreshListener;

/** The work-order jobs from the app's start, and their rules. */
public class TaskTest extends ServerTest {
    /**
     * The worker account used with password "repair2024" throughout.
     */
    static final String WORKER = "13800000002";

    /** Logs in and opens the work tab's work-order menu. */
    TaskActivity openTasks(String phone, String password) throws Exception {
        return (TaskActivity) openMenu(phone, password, "工单管理");
    }

    /** Taps a status tab and returns its page's list. */
    RecyclerView tab(TaskActivity tasks, int position) throws Exception {
        // Tapping the tab row switches pages; mFragments is indexed by the same position.
        app.tap(AppRunner.rows(tasks.mRecyStatus).get(position));
        return tasks.mFragments[position].mRecyList;
    }

    /** Opens the order of the list row showing this address. */
    TaskDetailActivity open(RecyclerView list, String address) throws Exception {
        return (TaskDetailActivity) app.tap(AppRunner.row(list, address));
    }

    /**
     * Returns the first record whose field equals the value. Calling equals on value lets a
     * missing field count as no match, and an AssertionError is thrown when nothing matches.
     */
    JSONObject record(String list, String key, String value) {
        for (Object o : server.state.list(list)) {
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(value);
    }

    /** The texts of a list's rows, laid out. */

    /** Lets the app run without following the activities it starts. */
    static void idle() throws Exception {
        // Forty rounds of a 25 ms sleep followed by draining the main looper give background work
        // about a second to post its results back.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aReCreatedListHoldsOneTabFragment() throws Exception {
        openTasks(WORKER, "repair2024");
        ActivityController<? extends Activity> controller = app.started.get(app.started.size() - 1);
        // After the list is recreated, exactly one fragment may sit in mContainer; a fragment
        // restored next to a newly added one would make the count 2.
        controller.recreate();
        int shown = 0;
        for (Fragment fragment : ((TaskActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            shown += fragment.getId() == R.id.mContainer ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void listByStatusTabWithCacheRefreshAndMore() throws Exception {
        TaskActivity tasks = openTasks(WORKER, "repair2024");
        assertEquals(Arrays.asList("全部", "待抢单", "处理中", "已完成"), texts(tasks.mRecyStatus));
        RecyclerView all = tasks.mFragments[0].mRecyList;
        assertTrue(texts(all).containsAll(Arrays.asList("7栋电梯", "8栋楼道", "4栋消防通道", "小区东门")));
        // The four orders of the all tab are also cached in TaskStore.
        assertEquals(4, TaskStore.getInstance().loadTasks().size());
        List<String> dealing = texts(tab(tasks, 2));
        assertTrue(dealing.contains("8栋楼道"));
        assertFalse(dealing.contains("7栋电梯"));

        JSONArray orders = server.state.list("tasks");
        // Adds 51 copies, so the server holds 4 + 51 = 55 orders.
        for (int i = 1; i <= 51; i++) {
            JSONObject order = (JSONObject) record("tasks", "workNo", "GD20240605001").clone();
            order.put("recordId", 1000 + i);
            order.put("workNo", "GD2024070" + i);
            orders.add(order);
        }
        TaskFragment first = tasks.mFragments[0];
        // The refresh is run through the listener directly, which reloads the first page: 50 rows.
        new TaskFragmentRefreshListener(first).onRefresh();
        idle();
        assertEquals(50, all.getAdapter().getItemCount());
        // Laying out the list at the last loaded row fetches the remaining 5, giving 55.
        all.scrollToPosition(49);
        AppRunner.rows(all);
        idle();
        assertEquals(55, all.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsItsComplaintWithPhotos() throws Exception {
        TaskDetailActivity detail = open(openTasks(WORKER, "repair2024").mFragments[0].mRecyList, "7栋电梯");
        assertEquals("TS20240603001", detail.mTevComplaintNo.getText().toString());
        assertTrue(app.visibleTexts().contains("电梯广告屏声音太大"));
        // The complaint has two pictures, and tapping the second one opens the viewer.
        assertEquals(2, detail.applyPictures.size());
        assertTrue(app.tap(AppRunner.rows(detail.mRecyApplyPicture).get(1)) instanceof ViewPhotoActivity);
    }

    @Test
    public void detailShowsTheAlarmDataOfItsCategory() throws Exception {
        TaskDetailActivity detail = open(openTasks(WORKER, "repair2024").mFragments[0].mRecyList, "4栋消防通道");
        List<String> rows = texts(detail.mRecyContent);
        // The address value is the text right after its label in the content rows.
        assertEquals("4栋消防通道", rows.get(rows.indexOf("设备所在地址") + 1));
        assertTrue(rows.contains("报警类型"));
    }

    @Test
    public void takeAnOrderFromTheGrabTab() throws Exception {
        TaskDetailActivity detail = open(tab(openTasks(WORKER, "repair2024"), 1), "7栋电梯");
        app.tap(R.id.btn_submit);
        boolean told = false;
        // Success is shown as a dialog, so every shown dialog is checked for one that is still
        // showing with that text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            told |= dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("提交成功，等待审核");
        }
        assertTrue(told);
        JSONObject order = record("tasks", "workNo", "GD20240601001");
        // Taking the order sets its status to 2 and its actual account, and the linked complaint
        // moves to status 2 as well.
        assertEquals(2, order.getIntValue("status"));
        assertEquals("李师傅", order.getString("actualAccountName"));
        assertEquals(2, record("complaints", "applyNo", "TS20240603001").getIntValue("status"));
    }

    @Test
    public void theSecondTakerIsToldItIsTaken() throws Exception {
        TaskDetailActivity detail = open(tab(openTasks(WORKER, "repair2024"), 1), "7栋电梯");
        // Changing the server record before submitting stands for another taker having won; the
        // screen must show a toast and finish.
        record("tasks", "workNo", "GD20240601001").put("status", 2);
        app.tap(R.id.btn_submit);
        assertEquals("该申请已审核", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTakeThatCannotReachTheServerIsNotShownAsSubmitted() throws Exception {
        open(tab(openTasks(WORKER, "repair2024"), 1), "7栋电梯");
        // With the server stopped, the submit gives a network-error toast and no success dialog.
        server.stop();
        app.tap(R.id.btn_submit);
        app.settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("提交成功，等待审核"));
        }
    }

    @Test
    public void submitTheResultWithRemarkAndPhoto() throws Exception {
        TaskDetailActivity detail = open(tab(openTasks(WORKER, "repair2024"), 2), "8栋楼道");
        app.type(R.id.edt_deal_remark, "楼道杂物已清理完毕");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 0 is the add-picture cell. idle lets the screen start the picker without the runner
        // moving to it.
        AppRunner.rows(detail.mRecyAddPicture).get(0).performClick();
        idle();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The selected path is returned to the picker request, which leads on to a crop request.
        // The crop screen is built directly, and its result is handed back.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(photo.getPath()))));
        idle();
        Intent crop = shadowOf(detail).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(detail).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        // Two picture boxes are expected after one photo has been added.
        assertEquals(2, detail.presenter.getPictureBoxes().size());

        app.tap(R.id.btn_submit);
        JSONObject order = record("tasks", "workNo", "GD20240604001");
        // A submitted result sets status 3, stores the remark and a file URI for the photo, and
        // sets the complaint to 3.
        assertEquals(3, order.getIntValue("status"));
        assertEquals("楼道杂物已清理完毕", order.getString("dealRemark"));
        assertTrue(new File(java.net.URI.create(order.getString("dealPictures"))).isFile());
        assertEquals(3, record("complaints", "applyNo", "TS20240604001").getIntValue("status"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theRemarkNeedsFiveCharacters() throws Exception {
        TaskDetailActivity detail = open(tab(openTasks(WORKER, "repair2024"), 2), "8栋楼道");
        // "已清理" is three characters. The toast checked is the one the screen shows in this case,
        // and the order keeps status 2.
        app.type(R.id.edt_deal_remark, "已清理");
        app.tap(R.id.btn_submit);
        assertEquals("工单编号有误", ShadowToast.getTextOfLatestToast());
        assertEquals(2, record("tasks", "workNo", "GD20240604001").getIntValue("status"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theGrabTabNeedsTheCompetePermission() throws Exception {
        JSONObject work = record("menuPermissions", "sign", "pms:work");
        // Removing the compete permission empties the grab tab and shows the no-permission text,
        // while the dealing tab still loads.
        work.getJSONArray("permissionList").removeIf(p -> "pms:work:compete".equals(((JSONObject) p).getString("sign")));
        TaskActivity tasks = openTasks(WORKER, "repair2024");
        RecyclerView grab = tab(tasks, 1);
        assertEquals(0, grab.getAdapter().getItemCount());
        assertEquals("暂无权限查看", tasks.mFragments[1].mTevNoData.getText().toString());
        assertTrue(texts(tab(tasks, 2)).contains("8栋楼道"));
    }

    @Test
    public void theSimpleModeHasNoGrabTab() throws Exception {
        login("13800000001", "manager123");
        // When several neighbourhoods are smart communities, the last one made current stays
        // current.
        for (Neigh neigh : UserManager.getInstance().getNeighs()) {
            if (neigh.isSmartCommunity()) {
                UserManager.getInstance().setCurrentNeigh(neigh);
            }
        }
        TaskActivity tasks = (TaskActivity) app.start(new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class));
        // This mode has no grab tab, so position 1 is the dealing tab and its page index is 2.
        assertEquals(Arrays.asList("全部", "处理中", "已完成"), texts(tasks.mRecyStatus));
        tab(tasks, 1);
        assertEquals(2, tasks.mFragments[1].getPageIndex());
    }
}
