package app.patrol.task;

import java.util.List;

import app.util.AppLog;
import e.t.a.a_2;

/**
 * 用户同意相机权限
 */
public class CameraGrantedHandler implements a_2<List<String>> {
    private final CameraFragment owner;

    public CameraGrantedHandler(CameraFragment owner) {
        this.owner = owner;
    }

    /**
     * The granted permissions list is not read; this only logs and starts the camera.
     */
    @Override
    public void a(List<String> permissions) {
        AppLog.info2(owner.tag, "CAMERA onGranted");
        // 打开相机
        CameraFragment.startCameraFor(owner);
    }
}
