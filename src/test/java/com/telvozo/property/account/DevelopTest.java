/*
 * Drives the hidden developer pages through the app runner. A run of taps on the login title opens
 * the statistics page, whose toggles write the log preferences in PreferenceStore. The
 * server-choice page stores either a preset row or a typed host and port as the current HTTP host
 * in ConfigStore. A freshly built network repository then sends its request to that stored host.
 */
package com.telvozo.property.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.telvozo.property.AppRunner;
import com.telvozo.property.R;
import com.telvozo.property.ServerTest;
import com.telvozo.property.account.bean.GetVerifyCodeRequestParam;
import com.telvozo.property.common.develop.view.ChooseServerActivity;
import com.telvozo.property.common.develop.view.StatisticsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.feedback.PreferenceStore;
import app.network.request.NetworkRepository;
import app.storage.ConfigStore;

/** The hidden statistics page and the choice of server. */
public class DevelopTest extends ServerTest {

    @Test
    public void fiveTapsOnTheLoginTitleOpenTheStatisticsPage() throws Exception {
        Activity login = openLogin();
        app.type(R.id.et_account, "868686");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the fifth tap leaves the login screen; each of the first four must keep it current.
        for (int i = 0; i < 4; i++) {
            assertSame(login, app.tap(R.id.tv_title));
        }
        assertTrue(app.tap(R.id.tv_title) instanceof StatisticsActivity);

        // Each toggle flips its preference, so a second tap brings it back to false.
        app.tap(R.id.toggle_log);
        assertTrue(PreferenceStore.isSaveLogFiles());
        app.tap(R.id.toggle_log);
        assertFalse(PreferenceStore.isSaveLogFiles());
        app.tap(R.id.toggle_print_log);
        assertTrue(PreferenceStore.isPrintLog());
        app.tap(R.id.toggle_print_log);
        assertFalse(PreferenceStore.isPrintLog());
        assertTrue(app.tap(R.id.btn_switch_server) instanceof ChooseServerActivity);
    }

    @Test
    public void aPresetOrACustomServerIsStoredAndUsedAfterARestart() throws Exception {
        Activity choose = app.start(new Intent(RuntimeEnvironment.getApplication(), ChooseServerActivity.class));
        // Row 1 is a preset host; tapping it stores that host at once, with no confirm button.
        app.tap(AppRunner.rows((RecyclerView) choose.findViewById(R.id.rv_list)).get(1));
        assertEquals("https://test.iot.vendor.example:443", ConfigStore.getCurrentHttpHost());

        app.type(R.id.et_domain_name, "localhost");
        app.type(R.id.et_port, String.valueOf(server.getPort()));
        app.tap(R.id.btn_sure);
        assertEquals("切换服务器成功，需重启APP", ShadowToast.getTextOfLatestToast());
        assertEquals("http://localhost:" + server.getPort(), ConfigStore.getCurrentHttpHost());

        // A restart builds the network client from the stored host.
        GetVerifyCodeRequestParam param = new GetVerifyCodeRequestParam();
        param.setUsername("13800000002");
        param.setVerifyCodeType(2);
        // A new NetworkRepository is built instead of reusing the app's client, so the request
        // goes to the stored localhost host, which reaches the same server; its answer must carry
        // result 1.
        assertEquals(1, AppRunner.await(new NetworkRepository(RuntimeEnvironment.getApplication()).requestVerifyCode(param)).getResult());
    }
}
