/*
 * Tests the audit screens as the manager account. It covers the waiting and reviewed lists, the
 * detail pages of an announcement, a complaint-close request and a parking rental, and the
 * permission that guards opening a detail. Records are read from and added to the server's named
 * lists and matched by applyNo. That lets a test seed data before opening the screen and check
 * afterwards what a submit wrote. backTo makes the list screen current again after a detail
 * finishes, because here the finished detail does not hand control back by itself.
 */
package com.telvozo.property.audit;

import static com.telvozo.property.AppRunner.row;
import static com.telvozo.property.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.work.audit.view.activity.AuditActivity;
import com.telvozo.property.work.audit.view.activity.AuditAnnounceDetailActivity;
import com.telvozo.property.work.audit.view.activity.AuditCloseDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.data.WaitAuditStore;

/** The audit jobs from the app's start against the server stand-in. */
public class AuditTest extends ServerTest {
    /** Logs in as the manager and opens 我的审核 from the work tab's menu. */
    private AuditActivity openAudit() throws Exception {
        return (AuditActivity) openMenu("13800000001", "manager123", "我的审核");
    }

    /**
     * Looks only in the server's waitAudits list, where reviewed records stay and change their
     * resultType.
     */
    private JSONObject review(String applyNo) {
        return find("waitAudits", applyNo);
    }

    private JSONObject find(String list, String applyNo) {
        for (Object o : server.state.list(list)) {
            if (((JSONObject) o).getString("applyNo").equals(applyNo)) {
                return (JSONObject) o;
            }
        }
        // A missing record fails the test with its applyNo as the message.
        throw new AssertionError(applyNo);
    }

    /** Back on the audit screen once the detail has closed: Android pauses and resumes it. */
    private void backTo(AuditActivity audit) throws Exception {
        // The detail must already be finishing. Pausing and resuming the audit screen by hand runs
        // its resume work, such as reloading its lists, before the checks.
        assertTrue(app.current.isFinishing());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(audit);
        instrumentation.callActivityOnResume(audit);
        // app.current is moved back so that later taps and settle act on the audit screen.
        app.current = audit;
        app.settle();
    }

    /**
     * Collects the visible texts of every laid-out row, in row order.
     */
    private List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : AppRunner.rows(list)) {
            texts.addAll(texts(row));
        }
        return texts;
    }

    /**
     * True only when the icon is visible and draws the given drawable; comparing constant states
     * matches two loads of one resource.
     */
    private static boolean shows(ImageView icon, int drawable) {
        return icon.getVisibility() == View.VISIBLE && icon.getDrawable().getConstantState()
                == icon.getContext().getResources().getDrawable(drawable).getConstantState();
    }

    @Test
    public void waitingListShowsEachTypeKeepsACacheAndLoadsMore() throws Exception {
        // A copy of a waiting record with applyType "visitor" must still get a row, labelled 未知类型
        // (unknown type).
        JSONObject unknown = (JSONObject) review("SH20240605001").clone();
        unknown.put("applyNo", "SH20240606001");
        unknown.put("applyType", "visitor");
        server.state.list("waitAudits").add(unknown);
        AuditActivity audit = openAudit();
        RecyclerView list = audit.mWaitAuditFragment.mRecyList;
        List<String> texts = rowTexts(list);
        for (String label : new String[]{"报修关闭", "投诉关闭", "公告发布", "住户登记", "车位出租", "未知类型"}) {
            assertTrue(label + " in " + texts, texts.contains(label));
        }
        // Rows in the waiting list hide their status icon.
        assertEquals(View.GONE, row(list, "报修关闭").findViewById(R.id.iv_status).getVisibility());
        // All six waiting records, the seeded five plus the copy, are also cached in
        // WaitAuditStore.
        assertEquals(6, WaitAuditStore.getInstance().loadWaitAudits().size());

        // 55 older applications arrive: a refresh shows the first 50, the end of the list the rest.
        for (int i = 0; i < 55; i++) {
            JSONObject older = (JSONObject) review("SH20240603001").clone();
            // Each copy gets its own number, and its timestamp falls by one minute as i grows.
            older.put("applyNo", "SH2024050" + i);
            older.put("applyTimestamp", 1714521600000L - i * 60000L);
            server.state.list("waitAudits").add(older);
        }
        audit.mWaitAuditFragment.presenter.refresh();
        app.settle();
        // The refresh replaces both the shown list and the cache with the first page of 50.
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(50, WaitAuditStore.getInstance().loadWaitAudits().size());
        // Scrolling to row 49 and laying the rows out reaches the end of the list, which loads the
        // rest: 6 records plus 55 copies gives 61.
        list.scrollToPosition(49);
        AppRunner.rows(list);
        app.settle();
        assertEquals(61, list.getAdapter().getItemCount());
    }

    @Test
    public void reviewedListShowsEachResultAsItsIcon() throws Exception {
        AuditActivity audit = openAudit();
        app.tap(R.id.view_audited_Tab);
        RecyclerView list = audit.mAuditedFragment.mRecyList;
        // Two reviewed records are seeded: 住户登记 must show status_not_pass and 公告发布 status_success.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows((ImageView) row(list, "住户登记").findViewById(R.id.iv_status), R.drawable.status_not_pass));
        assertTrue(shows((ImageView) row(list, "公告发布").findViewById(R.id.iv_status), R.drawable.status_success));
    }

    @Test
    public void announcementIsRejectedWithARemarkAndBothListsChange() throws Exception {
        AuditActivity audit = openAudit();
        Activity detail = app.tap(row(audit.mWaitAuditFragment.mRecyList, "公告发布"));
        assertTrue(detail instanceof AuditAnnounceDetailActivity);
        assertTrue(app.visibleTexts().contains("停水通知"));

        // Rejecting with a remark writes resultType 1 and the remark onto the waiting record on
        // the server.
        app.tap(R.id.btn_audit_no_pass);
        app.type(R.id.edt_remark, "停水时间需与供水公司确认");
        app.tap(R.id.btn_submit);
        JSONObject reviewed = review("SH20240603001");
        assertEquals(1, reviewed.getIntValue("resultType"));
        assertEquals("停水时间需与供水公司确认", reviewed.getString("reviewedRemark"));

        backTo(audit);
        assertFalse(rowTexts(audit.mWaitAuditFragment.mRecyList).contains("公告发布"));
        app.tap(R.id.view_audited_Tab);
        // The rejected application moves to the reviewed list, which grows from two rows to three.
        assertEquals(3, audit.mAuditedFragment.mRecyList.getAdapter().getItemCount());
    }

    @Test
    public void passedCloseRequestClosesTheComplaint() throws Exception {
        AuditActivity audit = openAudit();
        Activity detail = app.tap(row(audit.mWaitAuditFragment.mRecyList, "投诉关闭"));
        assertTrue(detail instanceof AuditCloseDetailActivity);
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("TS20240604001"));
        assertTrue(texts.toString().contains("投诉人已撤回投诉"));
        // The message view in the first flow row dials the phone number shown there, as a tel:
        // intent.
        AppRunner.rows(((AuditCloseDetailActivity) detail).mRecyFlow).get(0).findViewById(R.id.tv_msg).performClick();
        assertEquals("tel:13900000014", shadowOf(detail).getNextStartedActivity().getDataString());

        app.tap(R.id.btn_audit_pass);
        app.tap(R.id.btn_submit);
        // Passing writes resultType 2 and sets the linked complaint's status to 5 on the server.
        assertEquals(2, review("SH20240602001").getIntValue("resultType"));
        JSONObject complaint = find("complaints", "TS20240604001");
        assertEquals(5, complaint.getIntValue("status"));
        backTo(audit);
        assertFalse(rowTexts(audit.mWaitAuditFragment.mRecyList).contains("投诉关闭"));
    }

    @Test
    public void parkingRentalShowsItsRowsAndAPassNeedsARemark() throws Exception {
        AuditActivity audit = openAudit();
        app.tap(row(audit.mWaitAuditFragment.mRecyList, "车位出租"));
        RecyclerView rows = app.current.findViewById(R.id.recy_content);
        List<String> texts = rowTexts(rows);
        assertTrue(texts.toString(), texts.contains("地下车库B区"));
        assertTrue(texts.contains("B-018"));
        assertTrue(texts.contains("￥350.5元/月"));

        app.tap(R.id.btn_audit_pass);
        app.type(R.id.edt_remark, "同意");
        app.tap(R.id.btn_submit);
        // The two-character remark is refused with a toast asking for at least five characters,
        // and resultType stays at 3.
        assertEquals("请输入至少5个字的处理说明", ShadowToast.getTextOfLatestToast());
        assertEquals(3, review("SH20240605001").getIntValue("resultType"));

        app.type(R.id.edt_remark, "同意出租，合同已备案");
        app.tap(R.id.btn_submit);
        // The longer remark passes and writes resultType 2.
        assertEquals(2, review("SH20240605001").getIntValue("resultType"));
    }

    @Test
    public void withoutTheDetailPermissionATapOnlySaysSo() throws Exception {
        // Before login, pms:check:detail is removed from the pms:check menu of neighbourhood 1001,
        // so the manager loses only the detail permission.
        for (Object o : server.state.list("menuPermissions")) {
            JSONObject menu = (JSONObject) o;
            if (menu.getString("neighNo").equals("1001") && menu.getString("sign").equals("pms:check")) {
                JSONArray functions = menu.getJSONArray("permissionList");
                functions.removeIf(f -> ((JSONObject) f).getString("sign").equals("pms:check:detail"));
            }
        }
        AuditActivity audit = openAudit();
        assertSame(audit, app.tap(row(audit.mWaitAuditFragment.mRecyList, "公告发布")));
        assertEquals("您没有此操作权限", ShadowToast.getTextOfLatestToast());
    }
}
