/*
 * Maps input t to (t-1)^5+1, so 0 gives 0, 1 gives 1, and 0.5 gives 0.96875.
 */
package app.anim.interpolator;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float input) {
		return ((input = input - 1) * input * input * input * input + 1);
	}
}
