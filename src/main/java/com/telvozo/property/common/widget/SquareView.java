/*
 * A FrameLayout that keeps the width its parent gives and sets its height to 90% of that width.
 */
package com.telvozo.property.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareView extends FrameLayout {


	public SquareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	public SquareView(Context context) {
		super(context);
	}

	public static int toMeasureSpec(int parentSize, int childSpec) {
		if (childSpec == LayoutParams.WRAP_CONTENT) {
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
		} else if (childSpec == LayoutParams.FILL_PARENT) {
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
		} else {
			return MeasureSpec.makeMeasureSpec(childSpec, MeasureSpec.EXACTLY);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super.onMeasure runs first, so children are measured with the original specs before the
		// height is overridden.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int containerWidth = widthMeasureSpec;
		// The int cast truncates, so a width of 333 gives 299.7, which is stored as 299.
		int containerHeight = (int)(MeasureSpec.getSize(containerWidth)*0.9);
		setMeasuredDimension(containerWidth, toMeasureSpec(containerHeight, LayoutParams.FILL_PARENT));
	}


}
