/*
 * Applies a date from the task screen's picker: stores year, month and day on the activity,
 * refreshes the title, scrolls the calendar to that date, and publishes the date as
 * CalendarView.selectedDate before loading its status counts.
 */
package app.patrol.listeners;

import android.view.View;

import com.example.myapplication.calendar.CalendarView;
import com.telvozo.pickerview.TimePickerView;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import app.calendar.CalendarDate;

import java.util.Calendar;
import java.util.Date;

public class PatrolTaskDateSelectListener implements TimePickerView.OnTimeSelectListener {
    public final PatrolTaskActivity activity;
    public final TimePickerView.Type type;

    public PatrolTaskDateSelectListener(PatrolTaskActivity activity, TimePickerView.Type type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onTimeSelect(Date date, int i, View v) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        PatrolTaskActivity.setYear(activity, calendar.get(Calendar.YEAR));

        if (type == TimePickerView.Type.YEAR_MONTH) {
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3. Other picker types leave the
            // stored month as it was.
            PatrolTaskActivity.setMonth(activity, calendar.get(Calendar.MONTH) + 1);
        }

        // The day is taken for every picker type.
        PatrolTaskActivity.setDay(activity, calendar.get(Calendar.DAY_OF_MONTH));
        PatrolTaskActivity.refreshTitleTime(activity);

        // Reads back the stored values, so for pickers other than YEAR_MONTH the month is whatever
        // the activity held before.
        activity.mCvCalendar.scrollToDate(
                PatrolTaskActivity.getYear(activity),
                PatrolTaskActivity.getMonth(activity),
                PatrolTaskActivity.getDay(activity)
        );

        // Built from the same stored values, so the scroll, the shared selection and the status
        // load all use one date.
        CalendarDate d = new CalendarDate();
        d.setYear(PatrolTaskActivity.getYear(activity));
        d.setMonth(PatrolTaskActivity.getMonth(activity));
        d.setDay(PatrolTaskActivity.getDay(activity));
        CalendarView.selectedDate = d;
        activity.presenter.loadStatusByDate(d);
    }
}
