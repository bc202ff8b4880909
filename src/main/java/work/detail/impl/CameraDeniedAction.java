/*
 * Runs when the camera and storage permission request from
 * WorkDetailPresenter.requestCameraPermission is denied. It logs the denial and, only when a
 * permission was denied with no further asking allowed, shows a dialog whose positive button hands
 * off to PermissionSettingsClickListener.
 */
package work.detail.impl;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.telvozo.property.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import app.util.AppLog;

import java.util.List;

public class CameraDeniedAction implements Action<List<String>> {

    public final WorkDetailPresenter presenter;

    public CameraDeniedAction(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(@NonNull List<String> result) {
        AppLog.info(presenter.tag, "CAMERA onDenied");
        // A denial that can still be asked again only logs, and no dialog is shown.
        if (AndPermission.hasAlwaysDeniedPermission(presenter.view.getActivity(),
                result)) {
            // 禁止再次询问
            AppLog.info(presenter.tag, "CAMERA hasAlwaysDeniedPermission");
            new AlertDialog.Builder(presenter.view.getActivity())
                    .setMessage(R.string.permission_setting_tip)
                    .setTitle(R.string.permission_required)
                    .setPositiveButton(R.string.goto_setting, new PermissionSettingsClickListener(this))
                    .show();
        }
    }
}
