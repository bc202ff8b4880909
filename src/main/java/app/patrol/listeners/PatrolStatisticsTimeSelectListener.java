/*
 * Stores the date picked in the statistics time picker on the activity, then hands the date and
 * the picker type back to the activity.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.pickerview.TimePickerView;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;

import java.util.Calendar;
import java.util.Date;

public class PatrolStatisticsTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final PatrolStatisticsActivity activity;
    public final TimePickerView.Type type;

    public PatrolStatisticsTimeSelectListener(PatrolStatisticsActivity activity, TimePickerView.Type type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onTimeSelect(Date date, int week, View v) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The year is stored for every picker type.
        PatrolStatisticsActivity.setYear(activity, calendar.get(Calendar.YEAR));

        if (type == TimePickerView.Type.YEAR_MONTH) {
            // Calendar.MONTH is zero-based, so the value stored here runs from 0 for January to 11
            // for December.
            PatrolStatisticsActivity.setMonth(activity, calendar.get(Calendar.MONTH));
        } else {
            if (week == 0) {
            } else {
                // Other picker types store the week number from the picker, but only when it is
                // nonzero.
                PatrolStatisticsActivity.setWeekNumber(activity, week);
            }
        }

        // Called last, after the year and the month or week have been stored.
        PatrolStatisticsActivity.onTimeSelected(activity, date, type);
    }
}
