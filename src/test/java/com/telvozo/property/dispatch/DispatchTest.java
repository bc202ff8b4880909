/*
 * Drives the dispatch centre as the manager. It covers the three alarm tabs split by deal state,
 * the detail screen whose rows depend on the alarm's category, and four ways to handle an alarm: a
 * note only, assigning a worker, offering it for grabbing, and closing the event. Helpers tap a
 * tab and find its page's RecyclerView by searching the view tree, open an alarm from the row
 * showing its address, and look up the alarm's record on the server. Each handling test submits
 * from the detail screen and then checks the record's dealState and worker.
 */
package com.telvozo.property.dispatch;

import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.action.ActionSheetDialog;
import app.ui.worker.dialogs.WorkerSelectDialog;

/** The dispatch-centre jobs from the app's start, and their rules. */
public class DispatchTest extends ServerTest {
    /** Logs in as the manager and opens the work tab's dispatch-centre menu. */
    DispatcherListActivity openDispatch() throws Exception {
        return (DispatcherListActivity) openMenu("13800000001", "manager123", "调度中心");
    }

    /** Taps the tab (0 pending, 1 processing, 2 completed) and returns its page's list. */
    RecyclerView tab(DispatcherListActivity alarms, int tab) throws Exception {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException before anything is tapped.
        app.tap(alarms.findViewById(new int[]{R.id.layoutPending, R.id.layoutProcessing, R.id.layoutCompleted}[tab]));
        return list(alarms, tab);
    }

    /** Opens the alarm of the list row showing this address. */
    AlarmDetailsActivity open(RecyclerView list, String address) throws Exception {
        return (AlarmDetailsActivity) app.tap(AppRunner.row(list, address));
    }

    /**
     * Scans the server's alarms for the id. If none matches, the test fails with the id as its
     * message.
     */
    JSONObject alarm(String alarmId) {
        for (Object o : server.state.list("alarms")) {
            if (alarmId.equals(((JSONObject) o).getString("alarmId"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(alarmId);
    }

    /** The list of the tab's page (0 pending, 1 processing, 2 completed). */
    static RecyclerView list(DispatcherListActivity alarms, int tab) {
        // Searches the page's pull view instead of assuming a fixed nesting, as the decoration
        // list helper does.
        return (RecyclerView) find(alarms.mFragments[tab].mPullRecyclerView, RecyclerView.class);
    }

    /**
     * Returns the view itself if it has the type. Otherwise it returns the first match in a
     * depth-first walk in child order, or null. For a view that is not a ViewGroup, the loop
     * condition fails at once.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listPendingAlarms() throws Exception {
        DispatcherListActivity alarms = openDispatch();
        List<String> rows = texts(list(alarms, 0));
        // Passing the rows as the message prints the whole list when the address is missing.
        assertTrue(rows.toString(), rows.contains("4栋消防通道"));
        assertTrue(rows.contains("3栋1单元大堂"));
        assertTrue(rows.contains("未派单"));
        // Exactly two items means no alarm of another state has leaked into the pending tab.
        assertEquals(2, list(alarms, 0).getAdapter().getItemCount());
    }

    @Test
    public void tabsListTheAlarmsOfTheirDealState() throws Exception {
        DispatcherListActivity alarms = openDispatch();
        List<String> processing = texts(tab(alarms, 1));
        assertTrue(processing.toString(), processing.contains("南门"));
        assertTrue(processing.contains("派单中"));
        assertFalse(processing.contains("4栋消防通道"));
        List<String> completed = texts(tab(alarms, 2));
        assertTrue(completed.contains("地下车库入口"));
        assertTrue(completed.contains("已完成"));
        // The completed tab holds a single alarm, so the processing alarm is absent from it.
        assertEquals(1, list(alarms, 2).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheAlarmDataOfItsCategory() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "4栋消防通道");
        assertEquals("设备离线", detail.mTvTitle.getText().toString());
        assertEquals("待处理", detail.mTevTaskStatus.getText().toString());
        List<String> rows = texts(detail.mRecyContent);
        // Detail rows come as a label followed by its value, so each value is read at the index
        // after its label.
        assertEquals("4栋消防通道", rows.get(rows.indexOf("设备所在地址") + 1));
        assertEquals("设备离线", rows.get(rows.indexOf("报警类型") + 1));
        assertTrue(rows.get(rows.indexOf("触发时间") + 1).startsWith("2024/06/0"));
    }

    @Test
    public void eachCategoryShowsItsOwnRows() throws Exception {
        DispatcherListActivity alarms = openDispatch();
        List<String> security = texts(open(list(alarms, 0), "3栋1单元大堂").mRecyContent);
        assertEquals("大堂防区", security.get(security.indexOf("防区名") + 1));
        assertEquals("大堂吊顶", security.get(security.indexOf("探测器安装位置") + 1));
        AlarmDetailsActivity person = open(tab(alarms, 1), "南门");
        List<String> rows = texts(person.mRecyContent);
        assertEquals("陈静", rows.get(rows.indexOf("姓名") + 1));
        // A person alarm must not carry the 车牌号码 row that the car alarm below shows.
        assertFalse(rows.contains("车牌号码"));
        assertTrue(texts(person.mRecyFlow).toString(), texts(person.mRecyFlow).contains("操作人：李师傅 13800000002"));
        // Tapping the message text on the second flow row must start a dial intent whose data is a
        // tel: URI with the operator's number.
        AppRunner.rows(person.mRecyFlow).get(1).findViewById(R.id.tv_msg).performClick();
        assertEquals("tel:13800000002", shadowOf(person).getNextStartedActivity().getDataString());
        List<String> car = texts(open(tab(alarms, 2), "地下车库入口").mRecyContent);
        assertEquals("沪A12345", car.get(car.indexOf("车牌号码") + 1));
        assertEquals("入口", car.get(car.indexOf("进出方向") + 1));
    }

    @Test
    public void dealWithANoteOnly() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "4栋消防通道");
        // Choosing No sends only the remark. The record then ends at dealState 3 with the remark
        // on its first flow entry, and the detail screen closes.
        app.tap(R.id.mBtnCheckNo);
        app.type(R.id.mEdtRemark, "已到现场确认为误报");
        app.tap(R.id.mBtnSubmit);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JSONObject alarm = alarm("AL20240601001");
        assertEquals(3, alarm.getIntValue("dealState"));
        assertEquals("已到现场确认为误报", alarm.getJSONArray("flows").getJSONObject(0).getString("remark"));
    }

    @Test
    public void theTappedChoicesShowSelected() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "3栋1单元大堂");
        app.tap(R.id.mBtnCheckYes);
        // getCreatedFromResId tells which drawable the background was built from, which is how the
        // selected style is recognised.
        assertEquals(R.drawable.button_blue_selected_bg, shadowOf(detail.mBtnCheckYes.getBackground()).getCreatedFromResId());
        app.tap(R.id.mBtnCheckRob);
        assertEquals(R.drawable.button_blue_selected_bg, shadowOf(detail.mBtnCheckRob.getBackground()).getCreatedFromResId());
        // Choosing grab leaves assign on the white selector, so only the tapped choice looks
        // selected.
        assertEquals(R.drawable.button_white_selector, shadowOf(detail.mBtnCheckAssign.getBackground()).getCreatedFromResId());
    }

    @Test
    public void dispatchToAnAssignedWorker() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "3栋1单元大堂");
        app.tap(R.id.mBtnCheckYes);
        // Choosing Yes fills in a default assignee before any pick is made.
        assertEquals("王建国", detail.mTevAssignPeople.getText().toString());
        app.tap(R.id.mTevAssignPeople);
        // The worker picker is reached through its static dialog field, and row 1 is the second
        // worker.
        app.tap(AppRunner.rows((RecyclerView) WorkerSelectDialog.dialog.findViewById(R.id.rv_workers)).get(1));
        assertEquals("李师傅", detail.mTevAssignPeople.getText().toString());
        app.tap(R.id.mBtnCheckAssign);
        app.type(R.id.mEdtRemark, "请立即到大堂查看烟感");
        app.tap(R.id.mBtnSubmit);
        JSONObject alarm = alarm("AL20240603001");
        // dealState 2 together with the picked worker's name shows that the assignment reached the
        // server.
        assertEquals(2, alarm.getIntValue("dealState"));
        assertEquals("李师傅", alarm.getString("workerName"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void dispatchForGrabbingWithinTheChosenHours() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "3栋1单元大堂");
        app.tap(R.id.mBtnCheckYes);
        app.tap(R.id.mBtnCheckRob);
        app.tap(R.id.mTevRobTime);
        RecyclerView hours = (RecyclerView) ActionSheetDialog.dialog.findViewById(R.id.rvActionList);
        // The grab-time sheet offers 48 choices, and picking the fourth row must show "2" on the
        // detail screen.
        assertEquals(48, hours.getAdapter().getItemCount());
        app.tap(AppRunner.rows(hours).get(3));
        assertEquals("2", detail.mTevRobTime.getText().toString());
        app.tap(R.id.mTevRobPeople);
        // Row 2 of the worker picker is the third worker.
        app.tap(AppRunner.rows((RecyclerView) WorkerSelectDialog.dialog.findViewById(R.id.rv_workers)).get(2));
        assertEquals("张敏", detail.mTevRobPeople.getText().toString());
        app.type(R.id.mEdtRemark, "先到先得，尽快处理");
        app.tap(R.id.mBtnSubmit);
        JSONObject alarm = alarm("AL20240603001");
        // Dispatching for grabbing also ends at dealState 2, with the picked worker recorded.
        assertEquals(2, alarm.getIntValue("dealState"));
        assertEquals("张敏", alarm.getString("workerName"));
    }

    @Test
    public void closeTheEvent() throws Exception {
        AlarmDetailsActivity detail = open(list(openDispatch(), 0), "4栋消防通道");
        // The close button shows for a pending alarm.
        assertEquals(View.VISIBLE, detail.mBtnRequestClose.getVisibility());
        RequestCloseActivity close = (RequestCloseActivity) app.tap(detail.mBtnRequestClose);
        // The close screen receives the alarm id as its eventId.
        assertEquals("AL20240601001", close.eventId);
        app.type(R.id.edt_remark, "报警已排除，关闭事件");
        app.tap(R.id.btn_submit);
        assertEquals(3, alarm("AL20240601001").getIntValue("dealState"));
        // Besides setting dealState 3 on the server, the close screen finishes with result code
        // 1000.
        assertEquals(1000, shadowOf(close).getResultCode());
        assertTrue(close.isFinishing());
    }
}
