/*
 * Runs once the permissions asked for by AvatarPresenter.pickAvatar are granted: it logs the grant
 * and opens the photo picker from the view's activity.
 */
package app.account.avatar;

import com.yanzhenjie.permission.Action;

import app.photo.PhotoHelper;
import app.util.AppLog;

import java.util.List;

/**
 * 相机权限被允许的回调
 */
public class CameraGrantedListener implements Action<List<String>> {
    public final AvatarPresenter presenter;

    public CameraGrantedListener(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAction(List<String> permissions) {
        AppLog.info(presenter.tag, "CAMERA onGranted");
        PhotoHelper.openPhotoPicker(
                presenter.accountView.getActivity(),
                1002);
    }
}
