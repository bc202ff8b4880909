/*
 * Positive-button handler of the permission dialog built by CameraDeniedListener: it reaches the
 * activity through that listener's presenter and opens the app's permission settings with
 * AndPermission.
 */
package app.account.avatar;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

/**
 * 相机权限下拒绝权限后点击设置的回调
 */
public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final CameraDeniedListener adapter;

    public SettingsDialogClickListener(final CameraDeniedListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The button index in which is not checked; this listener is attached only as the dialog's
        // positive button.
        AndPermission.with(adapter.presenter.accountView.getActivity())
                .runtime()
                .setting()
                .start(99);
    }
}
