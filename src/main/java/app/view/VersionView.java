/*
 * Callbacks the home presenter's subscribers drive on the screen: house presence, sync, task and
 * audit reloads, refresh, version info, intent launch and the install dialog. getActivity exposes
 * the hosting Activity.
 */
package app.view;

import android.app.Activity;
import android.content.Intent;

import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import app.mvp.MvpView;

import java.io.File;

public interface VersionView extends MvpView {
    void setHasHouses(boolean hasHouses);
    void onDataCleared();
    void onSyncDone();
    void onTaskLoaded();
    void onWaitAuditLoaded();
    void refreshView();
    void navigateToLogin();
    void showVersionInfo(CheckVersionResponseParams result);
    void startIntent(Intent intent, String title, String subtitle);
    void showInstallDialog(CheckVersionResponseParams result, File file);
    Activity getActivity();

}
