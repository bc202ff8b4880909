/*
 * View contract for the repair list: it reports the load result and its tab type.
 */
package app.repair.contract;

import app.mvp.MvpView;

public interface RepairListView extends MvpView{
    void showLoaded(boolean isReqSuccess, boolean isEmptyList);
    int getTabType();
}
