/*
 * Shows a time chosen in an action sheet on the activity and records the chosen item's id as the
 * presenter's selected time index.
 */
package dispatcher.listener;

import app.dialog.action.ActionSheetDialog;
import com.telvozo.property.work.dispatcher.view.AlarmDetailsActivity;

public class RobTimeListener implements ActionSheetDialog.ItemSelectListener {

    public final AlarmDetailsActivity activity;

    public RobTimeListener(AlarmDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String time, int id) {
        // A trailing ".0" is cut off for display only, so "30.0" becomes "30" while "2.5" stays as
        // it is. The id is stored regardless of the text.
        if (time.endsWith(".0")) {
            time = time.substring(0, time.length() - 2);
        }
        activity.mTevRobTime.setText(time);
        activity.presenter.setSelectedTimeIndex(id);
    }

}
