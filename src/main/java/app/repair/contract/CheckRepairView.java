/*
 * View contract that supplies the check remark and shows the check result.
 */
package app.repair.contract;

import app.mvp.MvpView;

public interface CheckRepairView extends MvpView {
    String getRemark();

    void setChecked(boolean isPassed);
}
