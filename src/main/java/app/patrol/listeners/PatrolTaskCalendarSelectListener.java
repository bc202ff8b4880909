/*
 * Reacts to a date chosen on the task calendar. It records the date in the static
 * CalendarView.selectedDate that PatrolTaskRefreshListener reads on refresh, stores year, month
 * and day on the activity, and has the presenter reload status counts and switch its selected
 * date.
 */
package app.patrol.listeners;

import com.example.myapplication.calendar.CalendarView;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import app.util.AppLog;
import app.calendar.CalendarDate;

public class PatrolTaskCalendarSelectListener implements CalendarView.OnDateSelectListener {
    public final PatrolTaskActivity activity;

    public PatrolTaskCalendarSelectListener(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelect(CalendarDate calendar, boolean isClick) {
        // Logged at error level with the date's text form.
        AppLog.error(activity.TAG, calendar.toString());

        CalendarView.selectedDate = calendar;
        PatrolTaskActivity.setYear(activity, calendar.getYear());
        PatrolTaskActivity.setMonth(activity, calendar.getMonth());
        PatrolTaskActivity.setDay(activity, calendar.getDay());
        activity.presenter.loadStatusByDate(calendar);

        activity.presenter.setSelectedDate(calendar);
        activity.mPullRecyclerView.a();
    }

    @Override
    public void onDateOutOfRange(CalendarDate calendar) {
    }
}
