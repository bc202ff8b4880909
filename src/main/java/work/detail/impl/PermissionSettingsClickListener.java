/*
 * Positive-button handler for CameraDeniedAction's dialog that opens the app's permission settings
 * through AndPermission, reaching the activity via the parent action's presenter.
 */
package work.detail.impl;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

public class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    public final CameraDeniedAction parent;

    public PermissionSettingsClickListener(CameraDeniedAction parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AndPermission.with(parent.presenter.view.getActivity()).runtime().setting().start(99);
    }
}
