/*
 * Checks the message centre opened from the work tab's bell: the cache shown first, the refresh
 * and paging, opening messages, and edit-mode reading and deleting. openMessages logs in and taps
 * the bell, message finds the server's record by msgId, and ids lists the adapter's message ids in
 * display order. Tests change the server's messages list and compare each record's status or
 * presence with what the screen shows.
 */
package com.telvozo.property.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.message.view.activity.MessageActivity;
import com.telvozo.property.message.view.activity.MessageDetailsActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The message centre, opened from the bell of the work tab. */
public class MessageTest extends ServerTest {

    private MessageActivity openMessages() throws Exception {
        login("13800000001", "manager123");
        return (MessageActivity) app.tap(R.id.bell);
    }

    /** The server's record of a message, null once it is deleted. */
    JSONObject message(long msgId) {
        // A linear scan returning the first record with that id, or null once deleted.
        for (Object item : server.state.list("messages")) {
            if (((JSONObject) item).getLongValue("msgId") == msgId) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static List<Long> ids(MessageActivity screen) {
        List<Long> ids = new ArrayList<>();
        for (Message message : screen.adapter.getData()) {
            ids.add(message.getMsgId());
        }
        return ids;
    }

    @Test
    public void bellShowsTheCacheThenRefreshesFiftyAndLoadsTwentyMore() throws Exception {
        // Adds 80 copies of message 801 with ids 1 to 80, so there are more than the first page
        // and the next page can hold.
        for (int id = 1; id <= 80; id++) {
            JSONObject older = (JSONObject) message(801).clone();
            older.put("msgId", id);
            server.state.list("messages").add(older);
        }
        login("13800000001", "manager123");
        // Removing 804 after login leaves it in the app's cache but gone from the server.
        server.state.list("messages").remove(message(804));

        // The bell is clicked, but its activity is built by hand to control when the refresh
        // lands.
        app.current.findViewById(R.id.bell).performClick();
        Intent bell = shadowOf(app.current).getNextStartedActivity();
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, bell);
        synchronized (server.state) {  // the server answers the refresh only after this block
            // While the lock is held create shows only the cache: 50 rows, still with the removed
            // 804.
            controller.create();
            assertEquals(50, controller.get().adapter.getData().size());
            assertTrue(ids(controller.get()).contains(804L));
        }
        MessageActivity screen = controller.start().resume().visible().get();
        app.current = screen;
        app.settle();
        // After the refresh the first 50 come from the server, newest first, starting with 803.
        assertEquals(50, ids(screen).size());
        assertEquals(803L, (long) ids(screen).get(0));
        // Scrolling to row 49 and laying out the rows reaches the end of the list, which loads 20
        // more for 70, ending with id 14.
        screen.mRvList.scrollToPosition(49);
        AppRunner.rows(screen.mRvList);
        app.settle();
        assertEquals(70, ids(screen).size());
        assertEquals(14L, (long) ids(screen).get(69));
        assertFalse(ids(screen).contains(805L));
    }

    @Test
    public void openingARepairMessageReadsItAndOpensTheRepair() throws Exception {
        MessageActivity screen = openMessages();
        List<View> rows = AppRunner.rows(screen.mRvList);
        // Adapter order matches row order, so an id's index picks its row.
        int row = ids(screen).indexOf(801L);
        assertTrue(app.tap(rows.get(row)) instanceof RepairDetailActivity);
        assertEquals("BX20240601001", app.current.getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        assertTrue(app.current.getIntent().getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false));
        // Opening a message also marks it read on the server.
        assertEquals(1, message(801).getIntValue("status"));
    }

    @Test
    public void editModeSelectsMarksReadAndDeletes() throws Exception {
        MessageActivity screen = openMessages();
        // The right title button enters edit mode; the left one toggles select-all on and off.
        app.tap(R.id.ivTitleRight);
        assertEquals(View.VISIBLE, screen.mLayoutSelect.getVisibility());
        app.tap(R.id.tvTitleLeft);
        assertTrue(screen.adapter.isAllSelected());
        app.tap(R.id.tvTitleLeft);
        assertFalse(screen.adapter.hasSelectedMessages());

        List<View> rows = AppRunner.rows(screen.mRvList);
        // Ticks only 803's checkbox before marking read, so 801 must stay unread.
        app.tap(rows.get(ids(screen).indexOf(803L)).findViewById(R.id.item_message_detail_cb));
        app.tap(R.id.tv_read);
        assertEquals(1, message(803).getIntValue("status"));
        assertEquals(0, message(801).getIntValue("status"));
        // Marking read leaves edit mode.
        assertEquals(View.GONE, screen.mLayoutSelect.getVisibility());

        app.tap(R.id.ivTitleRight);
        rows = AppRunner.rows(screen.mRvList);
        app.tap(rows.get(ids(screen).indexOf(802L)).findViewById(R.id.item_message_detail_cb));
        app.tap(R.id.tv_delete);
        // Deleting asks for confirmation in screen.dialog first.
        app.tap(screen.dialog.findViewById(R.id.tv_ok));
        assertNull(message(802));
        assertFalse(ids(screen).contains(802L));

        rows = AppRunner.rows(screen.mRvList);
        // A long press deletes a single message after the same confirmation, without edit mode.
        rows.get(ids(screen).indexOf(801L)).performLongClick();
        app.tap(screen.dialog.findViewById(R.id.tv_ok));
        assertNull(message(801));
        // After both deletions two messages of neighbourhood 1001 remain on the server.
        assertEquals(2, server.state.list("messages").stream()
                .filter(m -> "1001".equals(((JSONObject) m).getString("neighNo"))).count());
    }

    @Test
    public void aVisitingNoticeWithoutADeletionShowsAsItCame() throws Exception {
        // A copy of 804 under a new id, with a visit title and content.
        JSONObject visit = (JSONObject) message(804).clone();
        visit.put("msgId", 806);
        visit.put("title", "来访通知");
        visit.put("content", "访客王先生已到访");
        server.state.list("messages").add(visit);
        MessageActivity screen = openMessages();
        View row = AppRunner.rows(screen.mRvList).get(ids(screen).indexOf(806L));
        // The content is shown exactly as it came.
        assertEquals("访客王先生已到访", ((TextView) row.findViewById(R.id.item_message_content_tv)).getText().toString());
    }

    @Test
    public void otherMessagesOpenTheGenericDetailWithItsHtml() throws Exception {
        MessageActivity screen = openMessages();
        List<View> rows = AppRunner.rows(screen.mRvList);
        // 804 is neither repair nor visit, so it opens the generic detail. Its HTML content is
        // shown as plain text.
        MessageDetailsActivity detail = (MessageDetailsActivity) app.tap(rows.get(ids(screen).indexOf(804L)));
        assertEquals("小区通知", detail.mTevMsgTitle.getText().toString());
        assertEquals("锦绣花园", detail.mTevMsgNeigh.getText().toString());
        assertEquals("停水通知：6月5日9:00-12:00停水", detail.mTvMsgContent.getText().toString());
    }
}
