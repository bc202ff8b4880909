/*
 * Logs each state code that vivo's PushClient reports for the turnOnPush call made in
 * PushManager.initPush, using PushManager's log tag.
 */
package app.push;

import com.vivo.push.IPushActionListener;

import app.util.AppLog;

/**
 * Callback for VIVO push registration state changes.
 */
public class PushStateListener implements IPushActionListener {

    public final PushManager manager;

    public PushStateListener(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStateChanged(int state) {
        AppLog.debug(PushManager.getTag(), "initPush() vivo push state : " + state);
    }
}
