/*
 * Handles the two buttons of the install dialog: confirm installs the downloaded file through
 * ApkInstaller with the activity's context and a fixed file provider authority, while cancel
 * closes the progress dialog and ends the app for a forced update.
 */
package ui.about.listener;

import com.telvozo.property.mine.setting.about.view.view.AboutActivity;

import app.util.ApkInstaller;
import app.dialog.ConfirmDialog;

import java.io.File;

public class InstallDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final AboutActivity activity;
    public final boolean forceUpdate;
    public final File file;

    public InstallDialogListener(AboutActivity activity, boolean forceUpdate, File file) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.file = file;
    }

    @Override
    public void onConfirm() {
        ApkInstaller.installApk2(activity.context, file, "com.telvozo.property.update.fileprovider");
    }

    @Override
    public void onCancel() {
        activity.progressDialog.dismiss();
        // 强制升级则主动退出进程
        if (forceUpdate) {
            // finishAffinity first closes the activities of this task before the process exits.
            activity.finishAffinity();
            System.exit(0);
        }
    }
}
