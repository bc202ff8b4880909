/*
 * Shows the duration picked from an action sheet in mTevRobTime and stores the picked position in
 * the presenter through setDurationIndex.
 */
package app.repair.listener;

import com.telvozo.property.work.repair.view.activity.RepairDetailActivity;

import app.dialog.action.ActionSheetDialog;

public class RepairDetailRobTimeListener implements ActionSheetDialog.ItemSelectListener {
    public final RepairDetailActivity activity;

    public RepairDetailRobTimeListener(RepairDetailActivity activity) {this.activity =
                                                                               activity;}

    @Override
    public void onItemSelected(String value, int position) {
        String d;
        // A trailing ".0" is stripped for display only, e.g. "2.0" shows as "2" while "2.5" stays;
        // the presenter receives the index, not the text.
        if (value.endsWith(".0")) {
            d = value.substring(0, value.length() - 2);
        }
        else {
            d = value;
        }
        activity.mTevRobTime.setText(d);
        activity.presenter.setDurationIndex(position);
    }
}
