/*
 * Runs when the camera permission is granted: it logs the grant under the presenter's tag and asks
 * PointSubmitPresenter to open the camera for its owner.
 */
package app.patrol.task;

import java.util.List;

import app.util.AppLog;
import com.yanzhenjie.permission.Action;

/**
 * 用户同意相机权限
 */
public class CameraGrantedHandler implements Action<List<String>> {
    private final PointSubmitPresenter owner;

    public CameraGrantedHandler(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(List<String> permissions) {
        AppLog.info(owner.tag, "CAMERA onGranted");
        // 打开相机
        PointSubmitPresenter.startCameraFor(owner);
    }
}
