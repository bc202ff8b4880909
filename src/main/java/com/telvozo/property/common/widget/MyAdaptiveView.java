/*
 * A RelativeLayout whose width is fixed at a fraction of the screen width and whose height, by
 * default, equals that width. When clipPath is set, its drawing is clipped to a circle inscribed
 * in its bounds. The constructors compute columnWidth once from the display, onMeasure applies it,
 * and draw rebuilds the circle from the current size on every pass.
 */
package com.telvozo.property.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class MyAdaptiveView extends RelativeLayout
{
	public int columnWidth = -1;
	/**
	 * Read only in the constructors, so changing it later leaves columnWidth unchanged; on a
	 * 1080-pixel-wide display, 1080 / 4.5 gives 240.
	 */
	public float widthDivisor = 4.5F;
	//control if need to force a square
	public boolean square = true;
	public Path clipPath;

	@Override
	public void draw(Canvas canvas)
	{
		// Both constructors create clipPath, so the plain branch runs only if a caller sets the
		// public field to null.
		if(clipPath != null){
			clipPath.reset();
			// The radius is half the width, so a 240 by 240 view gets a circle centred at (120,
			// 120) with radius 120.
			clipPath.addCircle(getWidth()/2,getHeight()/2,getWidth()/2, Path.Direction.CCW);
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
			// save and restore keep the circular clip from carrying over to whatever the canvas
			// draws after this view.
			canvas.save();
			canvas.clipPath(clipPath);
			super.draw(canvas);
			canvas.restore();
		}else{
			super.draw(canvas);
		}
	}
	public MyAdaptiveView(Context context) {
		super(context);
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);    //获取WindowManager
		columnWidth = (int) (wm.getDefaultDisplay().getWidth()/widthDivisor);

		clipPath = new Path();
	}



	public MyAdaptiveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);    //获取WindowManager
		columnWidth = (int) (wm.getDefaultDisplay().getWidth()/widthDivisor);

		clipPath= new Path();
	}

	/**
	 * WRAP_CONTENT yields an AT_MOST spec of parentSize, FILL_PARENT an EXACTLY spec of
	 * parentSize, and any other value is taken as a pixel size with EXACTLY.
	 */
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
		// The incoming width spec is ignored, and children are measured against an exact
		// columnWidth; the height spec passes through unchanged.
		super.onMeasure(toMeasureSpec(columnWidth, LayoutParams.FILL_PARENT),
				heightMeasureSpec);
		if(square){
			setMeasuredDimension(toMeasureSpec(columnWidth, LayoutParams.FILL_PARENT),toMeasureSpec(columnWidth, LayoutParams.FILL_PARENT));
		}else{
			setMeasuredDimension(toMeasureSpec(columnWidth, LayoutParams.FILL_PARENT),getMeasuredHeight());
		}
	}


}
