/*
 * Replaces the marks shown on the task calendar with the marks in the given map.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import java.util.Map;

public class PatrolTaskCalendarMapUpdater implements Runnable {
    public final PatrolTaskActivity activity;
    public final Map map;

    public PatrolTaskCalendarMapUpdater(PatrolTaskActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void run() {
        // Clearing first keeps marks from an earlier map from lingering beside the new ones.
        activity.mCvCalendar.clearMarks();
        activity.mCvCalendar.setMarks(map);
    }
}
