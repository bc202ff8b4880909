/*
 * Handles a denied camera permission request from AndPermission for a PointSubmitPresenter. It
 * logs the denial, and when AndPermission reports the permissions as always denied, it shows a
 * reminder dialog. The dialog's button is a CameraSettingsClickListener, which opens the
 * permission settings screen.
 */
package app.patrol.task;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.telvozo.property.R;

import java.util.List;

import app.util.AppLog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

/**
 * 拒绝权限，弹出提醒提示去设置
 */
public class CameraDeniedHandler implements Action<List<String>> {
    /**
     * Public so that CameraSettingsClickListener can reach the presenter's view and activity
     * through this handler.
     */
    public final PointSubmitPresenter owner;

    public CameraDeniedHandler(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(@NonNull List<String> permissions) {
        AppLog.info(owner.tag, "CAMERA onDenied");

        // The dialog appears only when AndPermission.hasAlwaysDeniedPermission returns true for
        // these permissions. Otherwise the denial is only logged.
        if (AndPermission.hasAlwaysDeniedPermission(PointSubmitPresenter.getView(owner).getActivity(), permissions)) {
            AppLog.info(owner.tag, "CAMERA hasAlwaysDeniedPermission");
            // The title, message and button text all come from string resources, and only a
            // positive button is set.
            new AlertDialog.Builder(PointSubmitPresenter.getView(owner).getActivity())
                    .setMessage(R.string.permission_right_denied_message)
                    .setTitle(R.string.permission_title_reminder)
                    .setPositiveButton(R.string.go_to_setting, new CameraSettingsClickListener(this))
                    .show();
        }
    };
}
