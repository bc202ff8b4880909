/*
 * Fills the main activity's confirm dialog once its view is created: the house number becomes the
 * title, the house name the message, and the cancel button is hidden so only the confirm action
 * remains.
 */
package app.home.listener;

import com.telvozo.core.widget.ConfirmDialogFragment;
import com.telvozo.property.main.view.MainActivity;

public class RefreshConfirmListener implements ConfirmDialogFragment.ViewCreatedListener {
    public final String houseNo;
    public final String houseName;
    public final MainActivity activity;

    public RefreshConfirmListener(MainActivity activity, String houseNo, String houseName) {
        this.activity = activity;
        this.houseNo = houseNo;
        this.houseName = houseName;
    }

    @Override
    public void onViewCreated() {
        activity.confirmDialog.setTitle(houseNo);
        activity.confirmDialog.setMessage(houseName);
        activity.confirmDialog.hideCancelButton();
    }
}
