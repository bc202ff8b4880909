/*
 * Presenter contract for the alarm list, bound to AlarmListView.
 */
package work.alarm.contract;

import app.mvp.Presenter;

public interface AlarmListContract extends Presenter<AlarmListView> {
}
