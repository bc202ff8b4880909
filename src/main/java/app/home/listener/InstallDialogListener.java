package app.home.listener;

import com.telvozo.property.main.view.MainActivity;

import app.util.ApkInstaller;
import com.estate.core.widget.ConfirmDialog;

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
        ApkInstaller.installApk(MainActivity.getActivityContext(activity), apkFile, "com.telvozo.property.update.fileprovider");
    }

    @Override
    public void onCancel() {
        MainActivity.getDownloadDialog(activity).cancel();
        if (forceUpdate) {
            activity.finish();
        }
    }
}
