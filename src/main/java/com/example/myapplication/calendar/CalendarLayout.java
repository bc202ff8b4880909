package com.example.myapplication.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView above the content and switches it between the month (expanded) and the
 * week of the selected day (collapsed).
 */
public class CalendarLayout extends LinearLayout {
    private CalendarView calendarView;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                calendarView = (CalendarView) child;
            }
        }
    }

    /** Shows only the week of the selected day. */
    public void collapse() {
        calendarView.setExpanded(false);
    }

    /** Shows the whole month. */
    public void expand() {
        calendarView.setExpanded(true);
    }

    /** Whether the whole month shows. */
    public boolean isExpanded() {
        return calendarView.isExpanded();
    }
}
