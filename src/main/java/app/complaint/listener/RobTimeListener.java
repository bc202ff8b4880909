/*
 * Shows the time option picked from an action sheet on the detail screen and passes that option's
 * index to the presenter.
 */
package app.complaint.listener;

import app.dialog.action.ActionSheetDialog;

import com.telvozo.property.work.complaint.view.activity.ComplaintDetailActivity;

public class RobTimeListener implements ActionSheetDialog.ItemSelectListener{
    public final ComplaintDetailActivity activity;
    public RobTimeListener(final ComplaintDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemSelected(String item,int itemIndex) {
        // Strip a trailing ".0" from the displayed value
        activity.mTevRobTime.setText(item.endsWith(".0") ? item.substring(0, item.length() - 2) : item);
        // The presenter receives the list index, not the text, so trimming the displayed text (for
        // example "2.0" shown as "2", while "2.5" stays as it is) does not change the stored
        // choice.
        activity.presenter.setTimePosition(itemIndex);
    }
}
