/*
 * Answers the install prompt shown after an update download: confirm hands the downloaded APK to
 * the installer through the update file provider authority, and cancel closes the download dialog.
 */
package app.home.listener;

import com.telvozo.property.main.view.MainActivity;

import app.util.ApkInstaller;
import app.dialog.ConfirmDialog;

import java.io.File;

public class InstallDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final File apkFile;
    public final boolean forceUpdate;
    public final MainActivity activity;

    public InstallDialogListener(MainActivity activity, boolean forceUpdate, File apkFile) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.apkFile = apkFile;
    }

    @Override
    public void onConfirm() {
        ApkInstaller.installApk2(activity.context, apkFile, "com.telvozo.property.update.fileprovider");
    }

    @Override
    public void onCancel() {
        activity.downloadDialog.cancel();
        // When the update is forced, declining also finishes the activity.
        if (forceUpdate) {
            activity.finish();
        }
    }
}
