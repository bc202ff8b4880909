package app.home.listener;

import android.content.Intent;

import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;

import com.estate.core.widget.ConfirmDialog;

public class DispatcherDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final MainActivity activity;

    public DispatcherDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.getAlertDialog(activity).cancel();
        Intent intent = new Intent(MainActivity.getContext(activity), DispatcherListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        MainActivity.getAlertDialog(activity).cancel();
    }
}
