/*
 * When the viewfinder's light icon is tapped, asks the activity's camera manager to switch the
 * flash light. The activity's current capture handler is handed to it.
 */
package app.work.scan.listener;

import com.telvozo.property.work.zxing.android.CaptureActivity;
import com.telvozo.property.work.zxing.view.ViewfinderView;

public class CaptureViewfinderListener implements ViewfinderView.LightCallBack {

    public final CaptureActivity activity;

    public CaptureViewfinderListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLightIconClick() {
        CaptureActivity.getCameraManager(activity).switchFlashLight(CaptureActivity.getCaptureHandler(activity));
    }
}
