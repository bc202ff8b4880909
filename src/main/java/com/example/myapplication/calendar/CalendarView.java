/*
 * Draws a Monday-first calendar grid and turns taps into date selection. The selected day in
 * current, together with the expanded flag, decides the page. getShownDates lists that page's
 * days, and rows() lays them into seven-column rows. onMeasure, onDraw and onTouchEvent all read
 * rows(), so size, drawing and hit testing agree. Selecting a day or toggling the view fires the
 * select, expand and month listeners, the month listener only when the shown days change.
 */
package com.example.myapplication.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.calendar.CalendarDate;

/**
 * Month calendar, Monday first. Expanded it shows the weeks of the shown month, collapsed only the
 * week of the selected day (CalendarLayout switches). A tapped day, or one scrolled to, becomes
 * the selected day; days whose text (CalendarDate.toString) is among the marks get a dot.
 */
public class CalendarView extends View {
    /**
     * The day chosen last, kept for the screen that reloads its data for it.
     */
    public static CalendarDate selectedDate;

    /**
     * Header labels in column order, Monday to Sunday, matching the columns from mondayIndex.
     */
    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * The selected day, which also fixes which month or week is shown.
     */
    private CalendarDate current;
    private boolean expanded = true;
    /**
     * Keyed by CalendarDate text; onDraw reads only the keys.
     */
    private final Map<String, CalendarDate> marks = new HashMap<>();
    private OnDateSelectListener dateSelectListener;
    private OnExpandChangeListener expandChangeListener;
    private OnMonthChangeListener monthChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of the weekday header and of each week row, 40dp.
     */
    private final float rowHeight;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        current = today();
    }

    public interface OnDateSelectListener {
        void onDateSelect(CalendarDate calendar, boolean isClick);

        void onDateOutOfRange(CalendarDate calendar);
    }

    public interface OnExpandChangeListener {
        void onExpandChange(boolean isExpand);
    }

    /**
     * The shown page changed: its year and month (1 to 12) and the days it shows, in order.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month, List<CalendarDate> selectDateList);
    }

    public void setOnCalendarSelectListener(OnDateSelectListener listener) {
        dateSelectListener = listener;
    }

    public void setOnViewChangeListener(OnExpandChangeListener listener) {
        expandChangeListener = listener;
    }

    /**
     * The listener hears at once of the page shown now, then of each change.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        notifyPageChange();
    }

    /**
     * Shows and selects today.
     */
    public void scrollToToday() {
        CalendarDate today = today();
        scrollToDate(today.getYear(), today.getMonth(), today.getDay());
    }

    /**
     * Shows and selects the day (month 1 to 12).
     */
    public void scrollToDate(int year, int month, int day) {
        select(new CalendarDate(year, month, day), false);
    }

    public void clearMarks() {
        marks.clear();
        invalidate();
    }

    /**
     * Adds to the marks already held, so call clearMarks first to replace them. A null map only
     * redraws.
     */
    public void setMarks(Map<String, ? extends CalendarDate> map) {
        if (map != null) {
            marks.putAll(map);
        }
        invalidate();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        // An unchanged state returns early, so listeners hear only real switches.
        if (expanded == expand) {
            return;
        }
        expanded = expand;
        // The row count, and so the measured height, differs between the two views.
        requestLayout();
        invalidate();
        if (expandChangeListener != null) {
            expandChangeListener.onExpandChange(expand);
        }
        notifyPageChange();
    }

    /**
     * The days of the shown page: the whole month, or the week (Monday to Sunday) of the selected
     * day.
     */
    public List<CalendarDate> getShownDates() {
        List<CalendarDate> dates = new ArrayList<>();
        if (expanded) {
            Calendar calendar = calendarOf(current.getYear(), current.getMonth(), 1);
            // The day count of that month, for example 28 or 29 for February.
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                dates.add(new CalendarDate(current.getYear(), current.getMonth(), day));
            }
        } else {
            Calendar calendar = calendarOf(current.getYear(), current.getMonth(), current.getDay());
            // Steps back to Monday: on a Wednesday mondayIndex is 2, so it goes two days back.
            // Calendar rolls across month and year ends, so the week can hold days of a
            // neighbouring month.
            calendar.add(Calendar.DAY_OF_MONTH, -mondayIndex(calendar));
            for (int i = 0; i < 7; i++) {
                dates.add(dateOf(calendar));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return dates;
    }

    private void select(CalendarDate date, boolean isClick) {
        // The page is captured before current changes so that a change can be detected. Picking
        // another day of the same shown month keeps the page, while in the week view a day of
        // another week changes it.
        List<CalendarDate> before = getShownDates();
        current = date;
        boolean pageChanged = !sameDates(before, getShownDates());
        requestLayout();
        invalidate();
        // The select listener hears first, then the month listener hears only if the page changed.
        if (dateSelectListener != null) {
            dateSelectListener.onDateSelect(date, isClick);
        }
        if (pageChanged) {
            notifyPageChange();
        }
    }

    private void notifyPageChange() {
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(current.getYear(), current.getMonth(), getShownDates());
        }
    }

    /**
     * The rows shown: each row is the seven days Monday to Sunday; in the month view a day of
     * another month is null.
     */
    private List<CalendarDate[]> rows() {
        List<CalendarDate[]> rows = new ArrayList<>();
        List<CalendarDate> dates = getShownDates();
        if (!expanded) {
            // Week view: one full row with no null cells.
            rows.add(dates.toArray(new CalendarDate[7]));
            return rows;
        }
        // Column of the month's first day. A month starting on a Wednesday begins in column 2,
        // leaving cells 0 and 1 null.
        int column = mondayIndex(calendarOf(current.getYear(), current.getMonth(), 1));
        CalendarDate[] row = new CalendarDate[7];
        for (CalendarDate date : dates) {
            row[column++] = date;
            if (column == 7) {
                rows.add(row);
                row = new CalendarDate[7];
                column = 0;
            }
        }
        // Keeps the last week when the month does not end on a Sunday.
        if (column > 0) {
            rows.add(row);
        }
        return rows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One row for the weekday header plus the week rows, so five week rows give 6 × 40dp. The
        // width is taken as offered.
        int height = (int) (rowHeight * (rows().size() + 1));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        // ascent is negative, so subtracting this half-sum from a centre y puts the middle of the
        // text on that line.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), rowHeight / 2f - textOffset, textPaint);
        }
        String today = today().toString();
        List<CalendarDate[]> rows = rows();
        for (int r = 0; r < rows.size(); r++) {
            // Row r is centred at r + 1.5 rows because the first row of the view is the header.
            float centerY = rowHeight * (r + 1.5f);
            for (int c = 0; c < 7; c++) {
                CalendarDate date = rows.get(r)[c];
                if (date == null) {
                    continue;
                }
                float centerX = cellWidth * (c + 0.5f);
                String key = date.toString();
                // Colours are chosen in this order: selected (white on a blue disc), then today,
                // then a day of another month, then a plain day.
                if (key.equals(current.toString())) {
                    fillPaint.setColor(0xFF2FA8FC);
                    canvas.drawCircle(centerX, centerY, rowHeight * 0.4f, fillPaint);
                    textPaint.setColor(Color.WHITE);
                } else if (key.equals(today)) {
                    textPaint.setColor(0xFF2FA8FC);
                } else if (date.getMonth() != current.getMonth()) {
                    textPaint.setColor(Color.LTGRAY);
                } else {
                    textPaint.setColor(0xFF333333);
                }
                canvas.drawText(String.valueOf(date.getDay()), centerX, centerY - textOffset, textPaint);
                if (marks.containsKey(key)) {
                    fillPaint.setColor(0xFFFF9500);
                    // A small dot under the number marks the day.
                    canvas.drawCircle(centerX, centerY + rowHeight * 0.32f, rowHeight * 0.06f, fillPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Minus one skips the header, so y at 2.3 rows gives row 1. A tap in the header gives
            // -1 and is rejected below.
            int row = (int) (event.getY() / rowHeight) - 1;
            int column = (int) (event.getX() / (getWidth() / 7f));
            List<CalendarDate[]> rows = rows();
            if (row >= 0 && row < rows.size() && column >= 0 && column < 7 && rows.get(row)[column] != null) {
                select(rows.get(row)[column], true);
            }
        }
        // Consuming every event, including the down event, is what lets ACTION_UP reach this view.
        return true;
    }

    private static boolean sameDates(List<CalendarDate> a, List<CalendarDate> b) {
        // The lists compare by their text, which rests on CalendarDate.toString.
        return a.toString().equals(b.toString());
    }

    private static CalendarDate today() {
        return dateOf(Calendar.getInstance());
    }

    private static CalendarDate dateOf(Calendar calendar) {
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar calendarOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields left by getInstance. Calendar months start at 0, hence month
        // - 1.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** 0 for Monday to 6 for Sunday. */
    private static int mondayIndex(Calendar calendar) {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Monday gives (2 + 5) % 7 = 0 and Sunday
        // gives (1 + 5) % 7 = 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
