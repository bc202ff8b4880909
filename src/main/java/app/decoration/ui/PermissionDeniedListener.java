/*
 * Runs when the camera or storage permission requested by RegistPresenter is refused. It logs the
 * denial and, for permissions that are denied permanently, shows a dialog whose settings button is
 * handled by OpenSettingsListener.
 */
package app.decoration.ui;

import android.support.annotation.NonNull;

import app.util.AppLog;

import com.telvozo.property.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionDeniedListener implements Action<List<String>> {
    public final RegistPresenter presenter;

    public PermissionDeniedListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(@NonNull List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onDenied");
        // Only a permanent denial leads to the dialog, because the system prompt can no longer be
        // shown again. A plain denial just logs and returns, so the user can be asked again later.
        if (AndPermission.hasAlwaysDeniedPermission(RegistPresenter.viewOf(presenter).getActivity(), permissions)) {
            AppLog.info(presenter.tag, "CAMERA hasAlwaysDeniedPermission");
            new android.support.v7.app.AlertDialog.Builder(RegistPresenter.viewOf(presenter).getActivity())
                    .setMessage(R.string.tips_permission_denied)
                    .setTitle(R.string.tips)
                    .setPositiveButton(
                            R.string.settings,
                            new OpenSettingsListener(this))
                    .show();
        }
    }
}
