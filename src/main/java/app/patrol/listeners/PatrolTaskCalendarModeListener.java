/*
 * Swaps the image of the calendar toggle button whenever the task calendar expands or collapses,
 * so the icon follows the calendar's state: one drawable while expanded, the other while
 * collapsed.
 */
package app.patrol.listeners;

import com.example.myapplication.calendar.CalendarView;
import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

public class PatrolTaskCalendarModeListener implements CalendarView.OnExpandChangeListener {
    public final PatrolTaskActivity activity;

    public PatrolTaskCalendarModeListener(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandChange(boolean isExpand) {
        if (isExpand) {
            activity.mTvCtrlCalendar.setImageResource(R.drawable.btn_shouqi);
        } else {
            activity.mTvCtrlCalendar.setImageResource(R.drawable.btn_zhankai);
        }
    }
}
