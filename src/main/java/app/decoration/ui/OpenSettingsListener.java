/*
 * Handles the positive button of the permission-denied dialog. A click opens the app's runtime
 * permission settings through AndPermission, using the activity of the presenter's current view.
 */
package app.decoration.ui;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionDeniedListener owner;

    public OpenSettingsListener(PermissionDeniedListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AndPermission.with(RegistPresenter.viewOf(owner.presenter).getActivity())
                .runtime()
                .setting()
                .start(99);
    }
}
