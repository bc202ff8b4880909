/*
 * Confirm dialog listener that, on confirm, posts the held intent and neighbourhood number as an
 * IntentTitlePair on the global event bus and then dismisses the activity's confirm dialog; cancel
 * only dismisses.
 */
package app.home.listener;

import android.content.Intent;

import com.telvozo.core.widget.ConfirmDialogFragment;
import com.telvozo.property.main.view.MainActivity;

import app.model.IntentTitlePair;
import app.bus.EventBus;

public class IntentConfirmListener implements ConfirmDialogFragment.ConfirmListener {
    /**
     * Neighbourhood number sent along with the intent, stored as given with no null check.
     */
    public final String neighNo;
    public final Intent intent;
    public final MainActivity activity;

    public IntentConfirmListener(MainActivity activity, Intent intent, String neighNo) {
        this.activity = activity;
        this.intent = intent;
        this.neighNo = neighNo;
    }

    @Override
    public void onConfirm() {
        EventBus.getInstance().post(new IntentTitlePair(intent, neighNo));
        activity.confirmDialog.dismiss();
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
