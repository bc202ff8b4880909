/*
 * Sets up the main activity's confirm dialog, once its view is created, as a prompt saying the
 * neighbourhood neighName has new messages and offering to switch to it now or later.
 */
package app.home.listener;

import com.telvozo.core.widget.ConfirmDialogFragment;
import com.telvozo.property.main.view.MainActivity;

public class SwitchResidenceConfirmListener implements ConfirmDialogFragment.ViewCreatedListener {
    public final String neighName;
    public final MainActivity activity;

    public SwitchResidenceConfirmListener(MainActivity activity, String neighName) {
        this.activity = activity;
        this.neighName = neighName;
    }

    @Override
    public void onViewCreated() {
        // The name is concatenated directly, so a null name shows as the text null.
        activity.confirmDialog.setMessage(neighName + "有新消息，是否切换住家");
        activity.confirmDialog.setCancelText("稍后再说");
        activity.confirmDialog.setOkText("现在切换");
    }
}
