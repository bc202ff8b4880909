/*
 * Builds a bottom dialog in code from a Builder's settings: a bar with cancel and submit text
 * buttons above two equal-width WheelViews, and a full-width window. The year wheel index plus
 * START_YEAR is the year. The second wheel holds months, where the index equals Calendar.MONTH, or
 * weeks, where the index is week − 1. In week mode each change of year rebuilds the week list
 * through WeekRangeUpdater. Submit turns both indexes back into a Calendar, closes the dialog and
 * then calls the listener.
 */
package com.telvozo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvozo.pickerview.lib.WheelView;
import com.telvozo.pickerview.utils.GetWeekUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Bottom dialog with a year wheel and a month or week wheel. Submit hands the chosen time to the
 * listener: for YEAR_MONTH a date of that month (the start day, capped to the month's length), for
 * YEAR_WEEK a date of that year and the week number (weeks as GetWeekUtils counts them).
 */
public class TimePickerView {
    public enum Type {
        YEAR_MONTH, YEAR_WEEK
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, int week, View v);
    }

    /**
     * Inclusive bounds of the year wheel, which give 201 entries; index 0 is 1900.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Builder builder;
    private final Dialog dialog;
    private final WheelView yearWheel;
    private final WheelView secondWheel;

    public TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window close the dialog unless the Builder turned this off.
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor);
        TextView submit = button(context, builder.submitText, builder.submitColor);
        // The submit text aligns to the end of its half, so the two buttons sit at opposite edges
        // of the bar.
        submit.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Width 0 with weight 1 splits the bar equally between the two buttons, and the same is
        // done for the two wheels below.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(context);
        secondWheel = wheel(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(secondWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        List<String> years = new ArrayList<>();
        for (int year = START_YEAR; year <= END_YEAR; year++) {
            years.add(String.valueOf(year));
        }
        yearWheel.setItems(years, "年");
        // For example, 2025 maps to index 125. A year outside 1900–2100 is clamped to the first or
        // last entry by a non-cyclic wheel, and wrapped by a cyclic one.
        yearWheel.setCurrentItem(builder.date.get(Calendar.YEAR) - START_YEAR);
        if (builder.type == Type.YEAR_MONTH) {
            // Calendar.MONTH is 0-based, so it can be used directly as the index. March is 2,
            // which shows as "3月".
            secondWheel.setItems(numbers(12), "月");
            secondWheel.setCurrentItem(builder.date.get(Calendar.MONTH));
        } else {
            // The week count depends on the year now on the year wheel, so that wheel must be set
            // first. Start week 1 maps to index 0, and an out-of-range week is clamped or wrapped
            // by the wheel.
            secondWheel.setItems(numbers(GetWeekUtils.getWeekNumByYear(selectedYear())), "周");
            secondWheel.setCurrentItem(builder.week - 1);
            // Only week mode listens to the year wheel, because the month list does not depend on
            // the year.
            yearWheel.setOnItemSelectedListener(new WeekRangeUpdater(this));
        }

        cancel.setOnClickListener(new DismissClickListener(this));
        submit.setOnClickListener(new SubmitClickListener(this));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow may return null, and then the dialog keeps its default placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The week wheel holds the weeks of the chosen year. */
    public void updateWeeks() {
        // setItems reapplies the current index to the new list. When a year with fewer weeks is
        // chosen, a week past its end is clamped to the last week, or wrapped if the wheel is
        // cyclic.
        secondWheel.setItems(numbers(GetWeekUtils.getWeekNumByYear(selectedYear())), "周");
    }

    /** Hands the chosen time to the listener and closes. */
    public void submit(View v) {
        int year = selectedYear();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time of day and the other fields, so the result is midnight of the
        // chosen day rather than the current time.
        calendar.clear();
        int week = 0;
        if (builder.type == Type.YEAR_MONTH) {
            // The day is set to 1 first so that getActualMaximum uses the chosen month. For
            // example, a start date of 31 January with February 2024 chosen gives min(31, 29) =
            // 29.
            calendar.set(year, secondWheel.getCurrentItem(), 1);
            int day = Math.min(builder.date.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, day);
        } else {
            week = secondWheel.getCurrentItem() + 1;
            calendar.set(year, Calendar.JANUARY, 1);
            // Counts seven-day blocks from 1 January. Week 3 gives day of year (3 − 1) × 7 + 1 =
            // 15, which is 15 January, capped at the year's last day.
            calendar.set(Calendar.DAY_OF_YEAR, Math.min((week - 1) * 7 + 1, calendar.getActualMaximum(Calendar.DAY_OF_YEAR)));
        }
        // The dialog closes before the listener runs. week stays 0 in month mode.
        dialog.dismiss();
        if (builder.listener != null) {
            builder.listener.onTimeSelect(calendar.getTime(), week, v);
        }
    }

    private int selectedYear() {
        return START_YEAR + yearWheel.getCurrentItem();
    }

    private WheelView wheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(builder.contentSize);
        wheel.setCyclic(builder.cyclic);
        wheel.setCenterLabel(builder.centerLabel);
        wheel.setTextColorCenter(builder.textColorCenter);
        wheel.setDividerType(builder.dividerType);
        wheel.setDividerColor(builder.dividerColor);
        return wheel;
    }

    private TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        // Converts 16dp to pixels for the side padding and uses half of it above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setText(text);
        view.setTextColor(color);
        // titleSize is taken as sp, while contentSize is passed to WheelView.setTextSize, which
        // also treats it as sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        return view;
    }

    private static List<String> numbers(int count) {
        List<String> numbers = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            numbers.add(String.valueOf(i));
        }
        return numbers;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Defaults are the current date, week 1 and month mode. Colours below are ARGB ints.
         */
        private Calendar date = Calendar.getInstance();
        private int week = 1;
        private Type type = Type.YEAR_MONTH;
        private String cancelText = "取消";
        private String submitText = "确定";
        private int contentSize = 17;
        private int titleSize = 17;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int textColorCenter = 0xFF2A2A2A;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        private int dividerColor = 0xFFD5D5D5;
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The start date and, for YEAR_WEEK, the start week. */
        public Builder setDate(Calendar date, int week) {
            this.date = date;
            this.week = week;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * The views are created right here, so every setter must be called before build to have
         * any effect.
         */
        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static class DismissClickListener implements View.OnClickListener {
        private final TimePickerView picker;

        DismissClickListener(TimePickerView picker) {
            this.picker = picker;
        }

        @Override
        public void onClick(View v) {
            picker.dismiss();
        }
    }

    private static class SubmitClickListener implements View.OnClickListener {
        private final TimePickerView picker;

        SubmitClickListener(TimePickerView picker) {
            this.picker = picker;
        }

        @Override
        public void onClick(View v) {
            picker.submit(v);
        }
    }

    /**
     * Runs on every row step of the year wheel during a drag, not only when the drag ends.
     */
    private static class WeekRangeUpdater implements WheelView.OnItemSelectedListener {
        private final TimePickerView picker;

        WeekRangeUpdater(TimePickerView picker) {
            this.picker = picker;
        }

        @Override
        public void onItemSelected(int index) {
            picker.updateWeeks();
        }
    }
}
