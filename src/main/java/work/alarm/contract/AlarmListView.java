/*
 * Callbacks that the alarm list presenter makes once each load finishes.
 */
package work.alarm.contract;

import app.mvp.MvpView;

public interface AlarmListView extends MvpView {

    void showLoadResult(boolean more, int type);
}
