/*
 * Drives the app's push handling end to end under Robolectric. Each test logs in against the
 * server, builds a payload with push() and delivers it through one SDK's broadcast action. It then
 * checks the notifications on the shadow NotificationManager, the tokens the app reported into
 * server state, or the activity reached after settling or tapping. The @Before hook points the
 * NotificationHelper singleton at the current test's application, so notifications() sees what the
 * app posts. Each push() call gets a new pid from a static counter and the clock, while resending
 * one payload string repeats its pid.
 */
package com.telvozo.property.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.telvozo.core.widget.ConfirmDialogFragment;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.message.view.activity.MessageDetailsActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;
import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import app.activity.ActivityStackManager;
import app.notification.NotificationHelper;
import app.push.PushManager;
import app.user.UserManager;
import app.user.UserSession;
import cn.jpush.android.api.JPushInterface;

/** Push: the SDK stand-ins deliver, the app reports, notifies and opens. */
public class PushTest extends ServerTest {
    /**
     * Static, so it keeps counting across tests; only its value mod 10000 goes into a pid, padded
     * to four digits.
     */
    private static int sent;
    private Context context;

    /** The notification helper keeps the application it was made with; each test has a new one. */
    @Before
    public void notifyInThisApplication() {
        context = RuntimeEnvironment.getApplication();
        // RuntimeEnvironment gives each test a new application; without resetting both singleton
        // fields, the app would post to an earlier test's manager and notifications() would find
        // nothing.
        NotificationHelper.getInstance().context = context;
        NotificationHelper.getInstance().notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A payload as the push server sends it: {"aps": {...}}, its pid the send time and 4 digits. */
    static String push(int cmd, String title, String neighNo, long messageId, String targetId) {
        // JSONObject(true) keeps insertion order, so the serialized aps always lists messageId,
        // cmd, pid, alert and arg in that order.
        JSONObject alert = new JSONObject(true);
        alert.put("title", title);
        alert.put("subtitle", "subtitle of " + title);
        JSONObject arg = new JSONObject(true);
        arg.put("neighNo", neighNo);
        arg.put("targetId", targetId);
        // messageId is written both inside arg and on aps itself; one test removes the inner copy
        // to check that the outer one is used.
        arg.put("messageId", messageId);
        JSONObject aps = new JSONObject(true);
        aps.put("messageId", messageId);
        aps.put("cmd", cmd);
        // Example: if the clock reads 1717200000000 and this is the 12th payload, the pid is
        // "17172000000000012"; %04d pads 12 to "0012".
        aps.put("pid", System.currentTimeMillis() + String.format("%04d", ++sent % 10000));
        aps.put("alert", alert);
        aps.put("arg", arg);
        // Serializes as {"aps":{...}}, the single top-level key the tests deliver through each SDK
        // path.
        return new JSONObject(Collections.singletonMap("aps", aps)).toJSONString();
    }

    /** Delivers a custom message as JPush does and lets the app settle. */
    Activity jpush(String payload) throws Exception {
        // Sends the JPush receive-message action to the app's own package, with event "message"
        // and the payload under cn.jpush.android.MESSAGE.
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("event", "message").putExtra("cn.jpush.android.MESSAGE", payload));
        // settle() runs the queued work and returns the activity then in front, so a caller can
        // check where a push led, such as the login screen after a logout command.
        return app.settle();
    }

    List<Notification> notifications() {
        // Reads every notification posted so far through the NotificationManager's shadow; this is
        // the same manager the @Before hook gave to the helper.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    Notification notification(String title) {
        // Returns the first notification whose EXTRA_TITLE equals the title, or null when none
        // matches; tests assert null for pushes that must not notify.
        for (Notification notification : notifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        return null;
    }

    String token(int platform) {
        // Scans the server's saved pushTokens for the first entry with that platform number and
        // returns its token, or null if none was reported. The tests expect 1 for JPush, 2 for
        // MiPush, 3 for HMS and 6 for vivo.
        for (Object saved : server.state.list("pushTokens")) {
            if (((JSONObject) saved).getIntValue("platform") == platform) {
                return ((JSONObject) saved).getString("token");
            }
        }
        return null;
    }

    @Test
    public void startRegistersEachChannelAndReportsItsToken() throws Exception {
        Activity main = login("13800000001", "manager123");
        // Logging in alone is expected to report the JPush registration ID under platform 1.
        assertEquals(JPushInterface.getRegistrationID(context), token(1));

        // Changing the reported manufacturer and calling initPush again registers the vivo
        // channel; its reg_id, saved in preferences, must be the token the server got under
        // platform 6.
        ShadowBuild.setManufacturer("vivo");
        PushManager.getInstance().initPush();
        app.settle();
        assertEquals(context.getSharedPreferences("vivo_push_stand_in", 0).getString("reg_id", ""), token(6));

        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        PushManager.getInstance().initPush();
        // The main screen is stopped before settling, and the HMS token saved in preferences is
        // then expected under platform 3.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        app.settle();
        assertEquals(context.getSharedPreferences("hms_stand_in", 0).getString("token", ""), token(3));
    }

    @Test
    public void eachSdksMessageGoesThroughPushManager() throws Exception {
        login("13800000001", "manager123");
        // Three SDK paths in turn, JPush, HMS and MiPush, each carrying its own title; each is
        // expected to post a notification with that title.
        jpush(push(1201, "JPush", "1001", 801, "BX20240601001"));
        // HMS hands over the payload as UTF-8 bytes in msg_data rather than as a string.
        context.sendBroadcast(new Intent("com.huawei.android.push.intent.RECEIVE").setPackage(context.getPackageName())
                .putExtra("msg_data", push(1203, "HMS", "1001", 802, "TS20240601001").getBytes(StandardCharsets.UTF_8)));
        // With pass_through set to 1 the MiPush content is expected to post a notification rather
        // than open a page.
        context.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("pass_through", 1).putExtra("content", push(1212, "MiPush", "1001", 0, "GD20240601001")));
        app.settle();
        assertNotNull(notification("JPush"));
        assertNotNull(notification("HMS"));
        assertNotNull(notification("MiPush"));

        Bundle params = new Bundle();
        // A vivo click carries the payload as "data" inside a params bundle; being a click, it
        // opens the repair detail directly and posts no notification titled vivo.
        params.putString("data", push(1201, "vivo", "1001", 801, "BX20240601001"));
        context.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(context.getPackageName())
                .putExtra("method", "onNotificationMessageClicked").putExtra("params", params));
        assertTrue(app.settle() instanceof RepairDetailActivity);
        assertNull(notification("vivo"));
    }

    @Test
    public void apsGivesTheNotificationItsTextCommandAndPayload() throws Exception {
        login("13800000001", "manager123");
        // The alert's title and subtitle become the notification's title and EXTRA_TEXT; cmd 1203
        // is expected on channel recordsProperty.
        jpush(push(1203, "新投诉", "1001", 802, "TS20240601001"));
        Notification notification = notification("新投诉");
        assertEquals("subtitle of 新投诉", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("recordsProperty", notification.getChannelId());
        // The content intent saved in the PendingIntent carries cmd as NOTIFICATION_TYPE and the
        // whole aps as JSON in BUNDLE_PUSH_APS, from which arg.targetId is read back.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(1203, tap.getIntExtra("NOTIFICATION_TYPE", -1));
        assertEquals("TS20240601001", JSONObject.parseObject(tap.getStringExtra("BUNDLE_PUSH_APS"))
                .getJSONObject("arg").getString("targetId"));
    }

    @Test
    public void aRepeatedPidIsDroppedUnlessItIsANotificationClick() throws Exception {
        login("13800000001", "manager123");
        String payload = push(1201, "twice", "1001", 801, "BX20240601001");
        jpush(payload);
        // Sending the same string again repeats its pid, so the second delivery must not add a
        // notification.
        jpush(payload);
        assertEquals(1, notifications().size());
        // The same pid again, now as MiPush without pass_through, counts as a click and still
        // opens the repair detail even though it repeats.
        context.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("content", payload));
        assertTrue(app.settle() instanceof RepairDetailActivity);
    }

    @Test
    public void pushesAreSkippedWhenLoggedOut() throws Exception {
        // With only the login screen open and no session, a push posts nothing.
        openLogin();
        jpush(push(1201, "logged out", "1001", 801, "BX20240601001"));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void commandsRouteToNotificationsNeighbourhoodsAndLogout() throws Exception {
        login("13800000002", "repair2024");
        // Adding neighbourhood 1002 to the account on the server and then sending cmd 1213 is
        // expected to leave the user's neighbourhood list with two entries.
        server.state.account("13800000002").neighNos.add(1002L);
        jpush(push(1213, "小区变更", "1002", 0, ""));
        assertEquals(2, UserManager.getInstance().getNeighs().size());
        assertEquals("recordsProperty", notification("小区变更").getChannelId());

        // cmd 1215 posts on channel newpatrol instead.
        jpush(push(1215, "巡更", "1001", 0, "601"));
        assertEquals("newpatrol", notification("巡更").getChannelId());

        // cmd 10013 ends the session and lands on LoginActivity.
        assertTrue(jpush(push(10013, "下线", "1001", 0, "")) instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void tappingANotificationReadsItThenOpensItsPageOrAsksToSwitch() throws Exception {
        login("13800000001", "manager123");
        jpush(push(1213, "小区通知", "1001", 804, ""));
        // Starting the notification's saved intent opens MessageDetailsActivity with message 804's
        // text from the server; the server then holds status 1 for that message.
        Activity detail = app.start(shadowOf(notification("小区通知").contentIntent).getSavedIntent());
        assertEquals("停水通知：6月5日9:00-12:00停水", ((MessageDetailsActivity) detail).mTvMsgContent.getText().toString());
        assertEquals(1, message(804).getIntValue("status"));

        jpush(push(1201, "滨江苑报修", "1002", 805, "BX20240603001"));
        // The push is for neighbourhood 1002 while 1001 is current, so the app asks first with a
        // ConfirmDialogFragment tagged "1". Confirming switches the current neighbourhood, passes
        // targetId as BUNDLE_APPLY_NO and sets message 805 to status 1.
        app.start(shadowOf(notification("滨江苑报修").contentIntent).getSavedIntent());
        ConfirmDialogFragment ask = (ConfirmDialogFragment) ActivityStackManager.getInstance().getCurrentActivity()
                .getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(app.tap(ask.okView) instanceof RepairDetailActivity);
        assertEquals("BX20240603001", app.current.getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        assertEquals("1002", UserManager.getInstance().getCurrentNeigh().getNeighNo());
        assertEquals(1, message(805).getIntValue("status"));
    }

    @Test
    public void aNotificationWhoseArgHasNoMessageIdOpensByTheOuterOne() throws Exception {
        login("13800000001", "manager123");
        JSONObject payload = JSONObject.parseObject(push(1213, "小区通知", "1001", 804, ""));
        // Removing arg.messageId leaves only aps.messageId 804, and the detail screen must still
        // show message 804's text.
        payload.getJSONObject("aps").getJSONObject("arg").remove("messageId");
        jpush(payload.toJSONString());
        Activity detail = app.start(shadowOf(notification("小区通知").contentIntent).getSavedIntent());
        assertEquals("停水通知：6月5日9:00-12:00停水", ((MessageDetailsActivity) detail).mTvMsgContent.getText().toString());
    }

    @Test
    public void aMainScreenThatCameBackTwiceAsksOnceToSwitch() throws Exception {
        login("13800000001", "manager123");
        // Drives the main screen through stop and resume twice; exactly one ConfirmDialogFragment
        // is then expected among the current activity's fragments.
        for (ActivityController<? extends Activity> started : app.started) {
            if (started.get() instanceof MainActivity) {
                started.pause().stop().start().resume().pause().stop().start().resume();
            }
        }
        jpush(push(1201, "滨江苑报修", "1002", 805, "BX20240603001"));
        app.start(shadowOf(notification("滨江苑报修").contentIntent).getSavedIntent());
        int asked = 0;
        for (Fragment shown : ActivityStackManager.getInstance().getCurrentActivity().getSupportFragmentManager().getFragments()) {
            asked += shown instanceof ConfirmDialogFragment ? 1 : 0;
        }
        assertEquals(1, asked);
    }

    @Test
    public void tappingAnAlarmOpensTheDispatcherList() throws Exception {
        login("13800000001", "manager123");
        jpush(push(1218, "告警", "1001", 0, "AL20240601001"));
        // Starting cmd 1218's content intent is expected to open DispatcherListActivity.
        assertTrue(app.start(shadowOf(notification("告警").contentIntent).getSavedIntent()) instanceof DispatcherListActivity);
    }

    @Test
    public void aXiaomiStartReportsItsMiPushTokenFirst() throws Exception {
        // With the manufacturer set to Xiaomi before login, the first token saved on the server
        // must be platform 2 and equal the reg_id kept in preferences.
        ShadowBuild.setManufacturer("Xiaomi");
        PushManager.getInstance().initPush();
        login("13800000001", "manager123");
        JSONObject first = (JSONObject) server.state.list("pushTokens").get(0);
        assertEquals(2, first.getIntValue("platform"));
        assertEquals(context.getSharedPreferences("mipush_stand_in", 0).getString("reg_id", "?"), first.getString("token"));
    }

    JSONObject message(long msgId) {
        // Finds the server's messages entry with that msgId, or returns null; tests read its
        // status to see whether opening marked it read.
        for (Object item : server.state.list("messages")) {
            if (((JSONObject) item).getLongValue("msgId") == msgId) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
