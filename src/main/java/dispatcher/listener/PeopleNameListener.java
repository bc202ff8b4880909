/*
 * Puts a name chosen in an action sheet into one of two text views, and its id into the matching
 * presenter index, depending on the activity's assignSelected flag.
 */
package dispatcher.listener;

import app.dialog.action.ActionSheetDialog;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;

public class PeopleNameListener implements ActionSheetDialog.ItemSelectListener {

    public final AlarmDetailsActivity activity;

    public PeopleNameListener(AlarmDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String name, int id) {
        // The flag is read when the user picks, so it must be set before the sheet is shown. If it
        // is true, the assign field is filled; otherwise the second worker field is.
        if (activity.assignSelected) {
            activity.mTevAssignPeople.setText(name);
            activity.presenter.setSelectedWorkerIndex(id);
        } else {
            activity.mTevRobPeople.setText(name);
            activity.presenter.setSecondWorkerIndex(id);
        }
    }

}
