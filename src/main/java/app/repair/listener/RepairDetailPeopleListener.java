/*
 * Receives the person picked from an action sheet on the repair detail screen and routes it by the
 * activity's isAssignMode flag: the name goes to mTevAssignPeople and the index to the presenter's
 * worker index, or else to mTevRobPeople and the reviewer index.
 */
package app.repair.listener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

import app.dialog.action.ActionSheetDialog;

public class RepairDetailPeopleListener implements ActionSheetDialog.ItemSelectListener {
    public final RepairDetailActivity activity;

    public RepairDetailPeopleListener(RepairDetailActivity activity) {this.activity =
                                                                               activity;}

    @Override
    public void onItemSelected(String value, int position) {
        // isAssignMode has to be set before the sheet opens, and position is stored as an index,
        // so it must match the order of the list the sheet was built from.
        if (activity.isAssignMode) {
            //for assign
            activity.mTevAssignPeople.setText(value);
            activity.presenter.setWorkerIndex(position);
        }
        else {
            activity.mTevRobPeople.setText(value);
            activity.presenter.setReviewerIndex(position);
        }
    }
}
