package com.telvozo.property.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.app.property.common.model.LogoutEvent;
import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;

import org.litepal.LitePal;

import app.activity.ActivityStackManager;
import app.bus.EventBus;
import app.core.property.common.model.NeighChangedEvent;
import app.feedback.PreferenceStore;
import app.model.NeighBindEvent;
import app.model.RefreshCode10002Event;
import app.model.RefreshCode10013Event;
import app.model.RefreshCode10019Event;
import app.path.PathConfig;
import app.photo.CrashHandler;
import app.push.PushManager;
import app.storage.ConfigStore;
import app.util.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * The app's Application: sets up preferences, database, logging, crash handling, push and activity
 * tracking, and listens for the forced-logout events for the whole app.
 */
public class PropertyApplication extends Application {
    public static PropertyApplication instance;

    public static PropertyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        PreferenceStore.init();
        ConfigStore.initPreferences();
        LitePal.initialize(this);
        AppLog.init(PreferenceStore.isPrintLog(), PreferenceStore.isSaveLogFiles(), PathConfig.logDir);
        // Restart the app 2 s after a crash.
        CrashHandler.getInstance().init(true, 2000);
        PushManager.getInstance().initPush();
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());

        // The posters have already ended the session; every screen gives way to login.
        ForcedLogoutConsumer forcedLogout = new ForcedLogoutConsumer();
        EventBus.getInstance().observe(RefreshCode10002Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(forcedLogout);
        EventBus.getInstance().observe(RefreshCode10013Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(forcedLogout);
        EventBus.getInstance().observe(RefreshCode10019Event.class).observeOn(AndroidSchedulers.mainThread()).subscribe(forcedLogout);
        EventBus.getInstance().observe(LogoutEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(forcedLogout);
        // A bind request changes the user's neighbourhoods: the home screen reloads them.
        EventBus.getInstance().observe(NeighBindEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NeighBindConsumer());
    }

    /**
     * Tells the user the login has expired and opens login as the only screen.
     */
    public static class ForcedLogoutConsumer implements Consumer<Object> {
        @Override
        public void accept(Object event) throws Exception {
            Toast.makeText(instance, R.string.login_overdue, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(instance, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            instance.startActivity(intent);
        }
    }

    public static class NeighBindConsumer implements Consumer<NeighBindEvent> {
        @Override
        public void accept(NeighBindEvent event) throws Exception {
            EventBus.getInstance().post(new NeighChangedEvent());
        }
    }
}
