package com.telvozo.property;

import android.app.Activity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.feedback.PreferenceStore;
import app.login.model.AccountModel;
import app.storage.ConfigStore;
import app.user.UserManager;
import app.user.UserSession;

import java.util.Map;
import server.PropertyServer;

/**
 * Base of the tests that run the app against the server stand-in: starts it in-process on a
 * loopback port, with its state fresh from the data file for each test, and points the app's
 * server setting at it, as ChooseServerActivity does. The port stays the same for the whole run,
 * because the app keeps its network client from the first call on. The app's session singletons
 * outlive a test's application, so each test starts them from its own fresh database, and with
 * FileProvider's folders forgotten, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private static int port;
    public PropertyServer server;
    public AppRunner app = new AppRunner();

    @Before
    public void startServer() throws Exception {
        UserSession.getInstance().reload();
        UserManager.getInstance().setNeighs(null);
        // FileProvider keeps the folders of the first test in this JVM; each test has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        server = new PropertyServer();
        port = server.start(port);
        ConfigStore.setCurrentHttpHost("http://127.0.0.1:" + port);
    }

    /** Authorises the app's terminal for the account, as a past SMS-code authorisation would have. */
    public void authorise(String phone) {
        JSONObject terminal = new JSONObject();
        terminal.put("appTerminalId", AccountModel.getTerminalId());
        server.state.account(phone).terminals.add(terminal);
    }

    /** Starts the app from its launcher, guide and privacy prompt already seen: the login screen. */
    public Activity openLogin() throws Exception {
        PreferenceStore.setFirstUse(false);
        PreferenceStore.setFirstShowPrivacyPolicy(false);
        return app.launch();
    }

    /**
     * Logs in from the login screen as the account, from a terminal the account has authorised;
     * returns the screen reached (MainActivity).
     */
    public Activity login(String phone, String password) throws Exception {
        authorise(phone);
        openLogin();
        app.type(R.id.et_account, phone);
        app.type(R.id.et_pwd, password);
        return app.tap(R.id.btn_do);
    }

    /** Logs in as the account and taps the work tab's menu entry with this title; returns the screen it opens. */
    public Activity openMenu(String phone, String password, String title) throws Exception {
        login(phone, password);
        return tapMenu(title);
    }

    /** Taps the current screen's work-tab menu entry with this title; returns the screen it opens. */
    public Activity tapMenu(String title) throws Exception {
        return app.tap(AppRunner.row((RecyclerView) app.current.findViewById(R.id.recy_menu), title));
    }

    /**
     * Ends the test's activities, newest first, so that their bus subscriptions do not outlive it,
     * then stops the server.
     */
    @After
    public void stopServer() {
        for (int i = app.started.size() - 1; i >= 0; i--) {
            try {
                app.started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // an activity already finished or ended by the app
            }
        }
        server.stop();
    }
}
