package app.patrol.task;

import android.content.DialogInterface;

import e.t.a.b_2;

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

        // Runs only from the dialog built by CameraDeniedHandler, so the fragment is reached
        // through that handler's owner.
        b_2.a(CameraFragment.getView(owner.owner).getActivity())
                .a().a().start(99);
    }
}
