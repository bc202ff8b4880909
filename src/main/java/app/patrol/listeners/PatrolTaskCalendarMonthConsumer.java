/*
 * On each emitted value, installs a fresh month-change listener on the task calendar, built as an
 * instance of the activity's inner CalendarSelectListener.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import io.reactivex.functions.Consumer;

public class PatrolTaskCalendarMonthConsumer implements Consumer<Long> {
    public final PatrolTaskActivity activity;

    public PatrolTaskCalendarMonthConsumer(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Skipped while the activity is exiting, so no listener is attached to a screen that is
        // going away.
        if (!PatrolTaskActivity.isExiting(activity)) {
            activity.mCvCalendar.setOnMonthChangeListener(activity.new CalendarSelectListener());
        }
    }
}
