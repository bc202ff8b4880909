/*
 * Runs when camera and storage access are granted, and opens the photo picker from the view's
 * activity with code 1002.
 */
package app.repair.presenter;

import app.photo.PhotoHelper;
import app.util.AppLog;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class CameraPermissionGrantedAction implements Action<List<String>> {

    public final AddRepairPresenterImpl presenter;

    public CameraPermissionGrantedAction(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onGranted");
        PhotoHelper.openPhotoPicker(presenter.view.getActivity(), 1002);
    }
}
