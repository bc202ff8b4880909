package app.core.property.work.zxing.view;

import android.animation.ValueAnimator;

import com.telvozo.property.work.zxing.view.ViewfinderView;

/**
 * Moves the scan line to each animated value and redraws the viewfinder.
 */
public class ViewfinderAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewfinderView view;

    public ViewfinderAnimListener(ViewfinderView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewfinderView.getLaserY(view, (int) animation.getAnimatedValue());
        view.invalidate();
    }
}
