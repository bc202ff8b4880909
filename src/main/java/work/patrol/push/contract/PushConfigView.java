/*
 * MvpView for push configuration with a single callback, onPushConfigSaved.
 */
package work.patrol.push.contract;

import app.mvp.MvpView;

public interface PushConfigView extends MvpView {
    void onPushConfigSaved();
}
