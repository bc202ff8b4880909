/*
 * A RecyclerView that claims each touch sequence for itself on the down event, then hands it back
 * to the parent once a move is more vertical than horizontal. This lets a parent that scrolls the
 * other way still scroll. The last touch point is kept in two public fields between events so each
 * move can be measured.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalRecyclerView extends RecyclerView{

    public int lastX;
    public int lastY;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //通知父视图不要拦截我的touch事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //垂直方向的移动距离超过水平方向，允许父视图拦截
                int dx = x - lastX;
                int dy = y - lastY;
                // Compares only the step since the previous event, not since the down point: a
                // move of dx=3, dy=8 releases the parent, while dx=8, dy=3 keeps it blocked. Equal
                // distances also keep it blocked.
                if (Math.abs(dx) < Math.abs(dy)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Stored after every action, including down, so the next move measures from this point.
        lastX = x;
        lastY = y;
        return super.dispatchTouchEvent(event);
    }
}
