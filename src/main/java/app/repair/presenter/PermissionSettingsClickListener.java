/*
 * Dialog button listener that opens the permission settings screen with request code 99.
 */
package app.repair.presenter;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

public class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    public final CameraPermissionDeniedAction permissionHandler;

    public PermissionSettingsClickListener(CameraPermissionDeniedAction permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { // 打开设置界面开启相关权限
        // Reaches the activity through the denied action's presenter, so that presenter's view
        // must still be attached.
        AndPermission.with(permissionHandler.presenter.view.getActivity())
                .runtime()
                .setting()
                .start(99);
    }
}
