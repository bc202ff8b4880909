/*
 * View contract for the repair detail screen: it shows a RepairDTO, shows or hides the actions,
 * and can finish itself.
 */
package app.repair.contract;

import com.telvozo.property.work.repair.bean.RepairDTO;

import app.mvp.MvpView;

public interface RepairDetailView extends MvpView {

    void showRepair(RepairDTO repair);

    void showActions();

    void hideActions();

    String getApplyNo2();

    void finish();
}
