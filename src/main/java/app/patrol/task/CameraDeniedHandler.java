package app.patrol.task;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.telvozo.property.R;

import java.util.List;

import app.util.AppLog;
import e.t.a.a_2;
import e.t.a.b_2;

/**
 * 拒绝权限，弹出提醒提示去设置
 */
public class CameraDeniedHandler implements a_2<List<String>> {
    /**
     * Public so that CameraSettingsClickListener can reach the fragment.
     */
    public final CameraFragment owner;

    public CameraDeniedHandler(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull List<String> permissions) {
        AppLog.info2(owner.tag, "CAMERA onDenied");

        // The dialog appears only when b_2.a returns true for these permissions. Otherwise the
        // denial is only logged.
        if (b_2.a(CameraFragment.getView(owner).getActivity(), permissions)) {
            AppLog.info2(owner.tag, "CAMERA hasAlwaysDeniedPermission");
            new AlertDialog.Builder(CameraFragment.getView(owner).getActivity())
                    .setMessage(R.string.permission_right_denied_message)
                    .setTitle(R.string.permission_title_reminder)
                    .setPositiveButton(R.string.go_to_setting, new CameraSettingsClickListener(this))
                    .show();
        }
    };
}
