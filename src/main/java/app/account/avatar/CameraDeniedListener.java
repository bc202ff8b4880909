/*
 * Runs when the camera or storage permission asked for by AvatarPresenter.pickAvatar is refused.
 * It logs the denial. Only when AndPermission reports a permanently denied permission does it show
 * a dialog, whose positive button, SettingsDialogClickListener, opens the app's permission
 * settings.
 */
package app.account.avatar;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.telvozo.property.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import app.util.AppLog;

import java.util.List;

/**
 * 相机权限不被允许的回调
 */
public class CameraDeniedListener implements Action<List<String>> {
    public final AvatarPresenter presenter;

    public CameraDeniedListener(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(@NonNull final List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onDenied");
        // A denial that can still be asked for again is only logged; no dialog is shown.
        if (AndPermission.hasAlwaysDeniedPermission(presenter.accountView.getActivity(), permissions)) {
            AppLog.info(presenter.tag, "CAMERA hasAlwaysDeniedPermission");
            new AlertDialog.Builder(presenter.accountView.getActivity())
                    .setMessage(R.string.camera_permission_tip)
                    .setTitle(R.string.permission)
                    .setPositiveButton(R.string.go_setting, new SettingsDialogClickListener(this))
                    .show();
        }
    }
}
