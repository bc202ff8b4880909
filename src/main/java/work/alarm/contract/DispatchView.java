/*
 * Callbacks the dispatch presenter uses to show data, read the remark and close.
 */
package work.alarm.contract;

import app.mvp.MvpView;

public interface DispatchView extends MvpView {

    public void showWorkers();

    public void showDispatchDetail();

    public String getRemark();

    public void close();
}
