/*
 * Click listener for the positive button of the denied-permission dialog. It uses the activity of
 * the owning handler's presenter to open AndPermission's runtime permission settings screen.
 */
package app.patrol.task;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

/**
 * 跳转到权限设置界面
 */
public class CameraSettingsClickListener implements DialogInterface.OnClickListener {
    private final CameraDeniedHandler owner;

    public CameraSettingsClickListener(CameraDeniedHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // 99 is the request code passed to start; the dialog and which arguments are not read.
        AndPermission.with(PointSubmitPresenter.getView(owner.owner).getActivity())
                .runtime().setting().start(99);
    }
}
