package app.work.scan.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.telvozo.property.work.zxing.view.ViewfinderView;

/**
 * Hands the points the decoder finds on its way to the viewfinder.
 */
public class ViewfinderResultPointCallback implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
