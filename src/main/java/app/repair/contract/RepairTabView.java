/*
 * View contract that reports the tab's status and can refresh its list.
 */
package app.repair.contract;

import app.mvp.MvpView;

public interface RepairTabView extends MvpView {
    int getStatus();

    void refreshList();
}
