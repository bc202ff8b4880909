/*
 * Runs when the camera and storage permissions are granted. It logs the grant and opens the photo
 * picker on the presenter's activity, passing 1002.
 */
package work.detail.impl;

import com.yanzhenjie.permission.Action;

import app.photo.PhotoHelper;
import app.util.AppLog;

import java.util.List;

public class CameraGrantedAction implements Action<List<String>> {

    public final WorkDetailPresenter presenter;

    public CameraGrantedAction(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(List<String> result) {
        AppLog.info(presenter.tag, "CAMERA onGranted");
        // 权限已授权，可以使用相机、照片库
        PhotoHelper.openPhotoPicker(presenter.view.getActivity(), 1002);
    }
}
