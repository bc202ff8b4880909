/*
 * Answers a confirm dialog on the main screen: both buttons close the activity's alert dialog, and
 * only confirm goes on to open the dispatcher list.
 */
package app.home.listener;

import android.content.Intent;

import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;

import app.dialog.ConfirmDialog;

public class DispatcherDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final MainActivity activity;

    public DispatcherDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Cancels the dialog before starting the list screen, which is built from the activity's
        // context.
        activity.alertDialog.cancel();
        Intent intent = new Intent(activity.context, DispatcherListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        activity.alertDialog.cancel();
    }
}
