/*
 * Orders pending alarms newest first by parsing their time strings as longs.
 */
package app.home.presenter;

import com.telvozo.property.work.dispatcher.bean.PendingAlarmBean;

import java.util.Comparator;

public class AlarmTimeComparator implements Comparator<PendingAlarmBean> {
    public final HomePresenter presenter;

    public AlarmTimeComparator(HomePresenter target) {
        presenter = target;
    }

    @Override public int compare(PendingAlarmBean o1, PendingAlarmBean o2) {
        Long alarmTimeO1 = Long.parseLong(o1.getAlarmTime());
        Long alarmTimeO2 = Long.parseLong(o2.getAlarmTime());

        // Arguments are swapped to sort descending: for times "100" and "200", compare returns
        // positive, so "200" sorts first. A time that is null or not numeric makes parseLong throw
        // NumberFormatException.
        return Long.compare(alarmTimeO2, alarmTimeO1);
    }
}
