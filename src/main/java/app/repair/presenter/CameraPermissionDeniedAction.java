/*
 * Runs when camera or storage access is denied. It always logs, and shows a dialog offering the
 * settings screen only for a permanent denial.
 */
package app.repair.presenter;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.telvozo.property.R;

import app.util.AppLog;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class CameraPermissionDeniedAction implements Action<List<String>> {

    public final AddRepairPresenterImpl presenter;

    public CameraPermissionDeniedAction(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(@NonNull List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onDenied");
        // 用户拒绝授权,询问是否去设置界面开启
        if (AndPermission.hasAlwaysDeniedPermission(
                presenter.view.getActivity(), permissions)) {
            AppLog.info(presenter.tag, "CAMERA hasAlwaysDeniedPermission");
            new AlertDialog.Builder(presenter.view.getActivity())
                    .setMessage(R.string.app_permission_camera_denied)
                    .setTitle(R.string.app_photo_select)
                    .setPositiveButton(R.string.app_settings,
                            new PermissionSettingsClickListener(this))
                    .show();
        }
    }
}
