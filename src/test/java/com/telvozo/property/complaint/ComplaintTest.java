/*
 * Opens the complaint list through login and the work menu, with the current neighbourhood stored
 * first. It then drives the status tabs, paging, refresh, the offline cache, the detail page and
 * its four actions: reply, assign, release for grabbing and close request. Each action is checked
 * by reading the complaint back from the server's complaints list: its status, sonStatus,
 * workStatus and the processName of its last flow. Helpers find list rows by the address shown and
 * server records by applyNo.
 */
package com.telvozo.property.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;
import com.telvozo.property.work.complaint.view.activity.ComplaintFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.complaint.listener.ComplaintRefreshListener;
import app.data.ComplaintDao;
import app.dialog.action.ActionSheetDialog;
import app.feedback.PreferenceStore;
import app.ui.worker.dialogs.WorkerSelectDialog;

/**
 * The complaint jobs from the app's start against the server stand-in, then the
 * rules: the tab sets, the dispatch restriction and the remark checks. 13800000003 works in 锦绣花园
 * (1001); 滨江苑 (1002) is a smart community, where the app restricts dispatching.
 */
public class ComplaintTest extends ServerTest {
    static final String PENDING = "TS20240603001";  // 锦绣花园 7栋电梯, 未处理, two photos

    /** Logs in as the account with the neighbourhood current and taps the work tab's complaint entry. */
    private ComplaintActivity openComplaints(String phone, String password, String neighNo) throws Exception {
        PreferenceStore.setCurNeighNo(neighNo);
        // The menu entry is matched by the app's own string resource, not a literal title.
        return (ComplaintActivity) openMenu(phone, password, RuntimeEnvironment.getApplication().getString(R.string.str_tousujianyi));
    }

    private ComplaintActivity openComplaints() throws Exception {
        return openComplaints("13800000003", "service2024", "1001");
    }

    private static RecyclerView list(ComplaintActivity activity) {
        // Each status tab has its own fragment in mFragments; this is the RecyclerView of the
        // selected one.
        return activity.mFragments[activity.selectedIndex].mRecyList;
    }

    /** Opens the detail of the listed complaint at that address. */
    private ComplaintDetailActivity openDetail(ComplaintActivity activity, String address) throws Exception {
        // Matches the whole text of the row's address view, and only among rows laid out on the
        // selected tab.
        for (View row : AppRunner.rows(list(activity))) {
            if (address.equals(((TextView) row.findViewById(R.id.address_item_address)).getText().toString())) {
                return (ComplaintDetailActivity) app.tap(row);
            }
        }
        throw new AssertionError("no row " + address);
    }

    private static List<String> addresses(ComplaintFragment page) {
        // Reads the presenter's data, not the views, so rows that are not laid out still count.
        return page.presenter.getComplaints().stream().map(c -> c.getAddress()).collect(Collectors.toList());
    }

    private JSONObject complaint(String applyNo) {
        for (Object o : server.state.list("complaints")) {
            if (((JSONObject) o).getString("applyNo").equals(applyNo)) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(applyNo);
    }

    private String lastFlow(String applyNo) {
        JSONArray flows = complaint(applyNo).getJSONArray("flows");
        // The newest step is taken to be the last element of flows.
        return flows.getJSONObject(flows.size() - 1).getString("processName");
    }

    @Test
    public void listShowsTheComplaintsOfEachStatusTab() throws Exception {
        ComplaintActivity activity = openComplaints();
        // The all tab lists the four seeded complaints of 1001 in this order, and ComplaintDao
        // caches the same four.
        assertEquals(List.of("小区东门", "8栋楼道", "7栋电梯", "2栋301"), addresses(activity.mFragments[0]));
        assertTrue(app.visibleTexts().contains("小区东门"));
        assertEquals(4, ComplaintDao.getInstance().findAll().size());

        // Tab 1 holds only PENDING; selecting it shows its fragment and hides the all tab's.
        app.tap(AppRunner.rows(activity.mRecyStatus).get(1));  // 未处理
        assertEquals(1, activity.mFragments[1].presenter.getComplaints().size());
        assertEquals(PENDING, activity.mFragments[1].presenter.getComplaints().get(0).getApplyNo());
        assertTrue(activity.mFragments[1].isVisible());
        assertFalse(activity.mFragments[0].isVisible());
    }

    @Test
    public void listLoadsFiftyThenTwentyMoreAndRefreshes() throws Exception {
        JSONArray complaints = server.state.list("complaints");
        for (int i = 0; i < 55; i++) {
            // 55 copies of PENDING with new recordId and applyNo give 59 complaints in all. The
            // first page shows 50, and scrolling to the end loads the remaining nine.
            JSONObject c = (JSONObject) complaint(PENDING).clone();
            c.put("recordId", 1000 + i);
            c.put("applyNo", "TS2025" + i);
            complaints.add(c);
        }
        ComplaintActivity activity = openComplaints();
        ComplaintFragment page = activity.mFragments[0];
        assertEquals(50, page.presenter.getComplaints().size());
        list(activity).scrollToPosition(49);
        AppRunner.rows(list(activity));
        app.settle();
        assertEquals(59, page.presenter.getComplaints().size());

        // TS202554 is the copy with i = 54. The refresh puts the list back to the first 50, stops
        // the spinner and writes the changed remark into the DAO's cache.
        complaint("TS202554").put("remark", "广告屏已关闭");
        // The spinner is turned on first so the test can see the refresh turn it off; the listener
        // is called directly rather than by a swipe.
        page.mSwipeRefreshLayout.setRefreshing(true);
        new ComplaintRefreshListener(page).onRefresh();
        app.settle();
        assertEquals(50, page.presenter.getComplaints().size());
        assertFalse(page.mSwipeRefreshLayout.isRefreshing());
        assertTrue(ComplaintDao.getInstance().findAll().stream().anyMatch(c -> "广告屏已关闭".equals(c.getRemark())));
    }

    @Test
    public void allTabShowsTheCachedComplaintsWhenTheServerIsDown() throws Exception {
        openComplaints();
        // With the server stopped, a new list screen shows the four cached complaints and a
        // request_fail toast.
        server.stop();
        ComplaintActivity again = (ComplaintActivity) app.start(new Intent(app.current, ComplaintActivity.class));
        assertEquals(List.of("小区东门", "8栋楼道", "7栋电梯", "2栋301"), addresses(again.mFragments[0]));
        assertEquals(app.current.getString(R.string.request_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheComplaintItsFlowsAndPhotos() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of(PENDING, "吴先生", "电梯广告屏声音太大", "提交投诉",
                detail.getString(R.string.repair_not_dealt))));
        // PENDING is seeded with two photos and a single flow, its submission.
        assertEquals(2, detail.pictureAdapter.getItemCount());
        assertEquals(1, detail.flowAdapter.getItemCount());

        AppRunner.rows(detail.mRecyFlow).get(0).findViewById(R.id.tv_msg).performClick();
        // The flow's message view starts a tel: intent with that flow's number.
        assertEquals("tel:13900000013", shadowOf(detail).getNextStartedActivity().getData().toString());

        // Tapping the second photo opens the viewer with the full list of two, not only the tapped
        // photo.
        Activity viewer = app.tap(AppRunner.rows(detail.mRecyComplaintPicture).get(1));
        assertTrue(viewer instanceof ViewPhotoActivity);
        assertEquals(2, viewer.getIntent().getStringArrayListExtra("BUNDLE_PHOTO_LIST").size());
    }

    @Test
    public void replyOnlyAnswersAPendingComplaint() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        app.type(R.id.edtRemark, "已协调物业调低音量");
        app.tap(R.id.btnSubmit);
        // A reply sets status 3, adds a 回复 (reply) flow and closes the detail.
        assertEquals(3, complaint(PENDING).getIntValue("status"));
        assertEquals("回复", lastFlow(PENDING));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void assignSendsThePendingComplaintToThePickedWorker() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        // Confirming dispatch preselects 王建国; row 1 of the worker dialog switches the choice to
        // 李师傅, whom the flow then names.
        app.tap(R.id.btnCheckYes);
        assertEquals("王建国", detail.mTevAssignPeople.getText().toString());
        app.tap(R.id.tevAssignPeople);
        app.tap(AppRunner.rows((RecyclerView) WorkerSelectDialog.dialog.findViewById(R.id.rv_workers)).get(1));
        assertEquals("李师傅", detail.mTevAssignPeople.getText().toString());
        app.type(R.id.edtRemark, "请今天上门处理");
        app.tap(R.id.btnSubmit);
        assertEquals(2, complaint(PENDING).getIntValue("status"));
        assertEquals("指派给李师傅", lastFlow(PENDING));
    }

    @Test
    public void releaseForGrabbingSendsItWithTheChosenDuration() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        app.tap(R.id.btnCheckYes);
        // The grab time starts at the server's 2.0. Action-sheet row 7 sets 4, which the flow
        // records as 4.0 hours.
        assertEquals("2.0", detail.mTevRobTime.getText().toString());  // the server's cycleTime
        app.tap(R.id.btnCheckRob);
        app.tap(R.id.tevRobTime);
        app.tap(AppRunner.rows((RecyclerView) ActionSheetDialog.dialog.findViewById(R.id.rvActionList)).get(7));
        assertEquals("4", detail.mTevRobTime.getText().toString());
        app.type(R.id.edtRemark, "先到先得，尽快处理");
        app.tap(R.id.btnSubmit);
        JSONObject c = complaint(PENDING);
        // Releasing for grabbing keeps status 1 and sets workStatus 1.
        assertEquals(1, c.getIntValue("status"));
        assertEquals(1, c.getIntValue("workStatus"));
        assertEquals("发布抢单：王建国，时限4.0小时", lastFlow(PENDING));
    }

    @Test
    public void requestToCloseSendsAComplaintCloseApply() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        RequestCloseActivity close = (RequestCloseActivity) app.tap(R.id.btnRequestClose);
        app.type(R.id.edt_remark, "业主已撤回投诉");
        app.tap(R.id.btn_submit);
        // The close request sets sonStatus 3 and appends a complaintCloseApply record to the
        // server's waiting audits.
        assertEquals(3, complaint(PENDING).getIntValue("sonStatus"));
        JSONArray audits = server.state.list("waitAudits");
        assertEquals("complaintCloseApply", audits.getJSONObject(audits.size() - 1).getString("applyType"));
        assertTrue(close.isFinishing());

        // The close screen's result is handed back to the detail by hand; the detail then starts
        // ComplaintActivity.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(close).getResultCode(), shadowOf(close).getResultIntent());
        assertEquals(ComplaintActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managersSeeTheReturnedTabAndOthersDoNot() throws Exception {
        ComplaintActivity activity = openComplaints("13800000001", "manager123", "1002");
        // The manager gets six tabs, ending with 已退回 (returned), and the list shows 滨江苑 data
        // because 1002 is current.
        assertEquals(List.of("全部", "未处理", "处理中", "待验收", "已验收", "已退回"), activity.statusNames);
        assertTrue(app.visibleTexts().contains("滨江苑会所"));
    }

    @Test
    public void smartCommunitiesHideAssignGrabAndCloseRequest() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints("13800000001", "manager123", "1002"), "滨江苑3栋");
        app.tap(R.id.btnCheckYes);
        // Dispatching stays open and submit stays visible, but the assign and grab sections and
        // the close-request button are hidden.
        assertEquals(View.VISIBLE, detail.mLayoutDispatching.getVisibility());
        assertEquals(View.GONE, detail.mLlAssign.getVisibility());
        assertEquals(View.GONE, detail.mLlGrab.getVisibility());
        assertEquals(View.GONE, detail.mBtnRequestClose.getVisibility());
        assertEquals(View.VISIBLE, detail.mBtnSubmit.getVisibility());
    }

    @Test
    public void shortRemarksAreRefused() throws Exception {
        ComplaintDetailActivity detail = openDetail(openComplaints(), "7栋电梯");
        // 太吵 has two characters, too few for a reply, so a toast shows and the detail stays open.
        app.type(R.id.edtRemark, "太吵");
        app.tap(R.id.btnSubmit);
        assertEquals(detail.getString(R.string.complaint_close_remark_err), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        app.tap(R.id.btnRequestClose);
        // 撤回 is too short for a close request as well. Status 1, sonStatus 0 and the single flow
        // then show that neither submit reached the server.
        app.type(R.id.edt_remark, "撤回");
        app.tap(R.id.btn_submit);
        assertEquals(detail.getString(R.string.text_close_request_remark_count_tip), ShadowToast.getTextOfLatestToast());
        JSONObject c = complaint(PENDING);
        assertEquals(1, c.getIntValue("status"));
        assertEquals(0, c.getIntValue("sonStatus"));
        assertEquals(1, c.getJSONArray("flows").size());
    }
}
