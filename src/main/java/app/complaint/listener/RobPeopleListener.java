/*
 * Takes the worker picked from an action sheet and stores it according to the activity's
 * isAssignMode flag. In assign mode the text goes to the assign-people view and the index goes
 * through setWorkerIndex. Otherwise the text goes to the rob-people view and the index goes
 * through setWorkerPosition.
 */
package app.complaint.listener;

import app.dialog.action.ActionSheetDialog;

import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;

public class RobPeopleListener implements ActionSheetDialog.ItemSelectListener {
    public final ComplaintDetailActivity activity;
    public RobPeopleListener(final ComplaintDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String item,int itemIndex) {
        if (activity.isAssignMode) {
            activity.mTevAssignPeople.setText(item);
            activity.presenter.setWorkerIndex(itemIndex);
        } else {
            activity.mTevRobPeople.setText(item);
            activity.presenter.setWorkerPosition(itemIndex);
        }
    }
}
