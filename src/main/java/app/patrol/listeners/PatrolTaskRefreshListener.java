/*
 * Connects pull-to-refresh on the task list to the presenter. a() asks for more tasks; b() reloads
 * both the tasks and the status counts for the date held in CalendarView.selectedDate.
 */
package app.patrol.listeners;

import com.example.myapplication.calendar.CalendarView;
import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

public class PatrolTaskRefreshListener implements PullRecyclerView.a_2 {
    public final PatrolTaskActivity activity;

    public PatrolTaskRefreshListener(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.presenter.loadMoreTasks();
    }

    @Override
    public void b() {
        // The shared date is handed to the presenter before refreshTasks runs.
        activity.presenter.setSelectedDate(CalendarView.selectedDate);
        activity.presenter.refreshTasks();
        activity.presenter.loadStatusByDate(CalendarView.selectedDate);
    }
}
