/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically more than the
 * system touch slop since ACTION_DOWN. Smaller movements fall through to the default interception.
 * Every constructor reads the slop, so it is set before any touch arrives.
 */
package com.telvozo.property.work.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 纵向移动超过触摸阈值时由ScrollView拦截触摸事件
 */
public class MyRecyclerScrollView extends ScrollView {

	/**
	 * Scaled touch slop in pixels, from ViewConfiguration.
	 */
	public int touchSlop;
	/**
	 * Raw screen Y at ACTION_DOWN; it is not updated on moves, so distance is measured from the
	 * down point.
	 */
	public int lastTouchY;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = (int) ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				int y = (int) ev.getRawY();
				// Example: slop 16, down at 500. A move to 510 (10) defers to super; a move to 520
				// (20) intercepts, so the child loses the rest of the gesture.
				if (Math.abs(y - lastTouchY) > touchSlop) {
					return true;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public MyRecyclerScrollView(Context context) {
		super(context);
		setSlop(context);
	}

	public MyRecyclerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSlop(context);
	}

	public MyRecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setSlop(context);
	}

	private void setSlop(Context context) {
		ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
		this.touchSlop = viewConfiguration.getScaledTouchSlop();
	}

}
