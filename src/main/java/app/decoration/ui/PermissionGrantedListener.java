/*
 * Runs once the camera and storage permissions are granted. It logs the grant and opens the photo
 * picker on the presenter's view activity, passing 1002.
 */
package app.decoration.ui;

import app.photo.PhotoHelper;
import app.util.AppLog;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class PermissionGrantedListener implements Action<List<String>> {
    public final RegistPresenter presenter;

    public PermissionGrantedListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onGranted");
        PhotoHelper.openPhotoPicker(RegistPresenter.viewOf(presenter).getActivity(), 1002);
    }
}
