package app.ui.worker.dialogs;

import android.view.View;

import app.dialog.action.ActionSheetDialog;

import com.telvozo.property.work.repair.bean.Worker;

import e.d.a.a.a.g_2;

import java.util.List;

/**
 * Reports the tapped worker's real name and position to the callback, then closes the shared
 * dialog.
 */
public final class WorkerItemClickListener implements g_2.b_2 {
    public final ActionSheetDialog.ItemSelectListener callback;
    public final List workers;

    public WorkerItemClickListener(ActionSheetDialog.ItemSelectListener callback, List workers) {
        this.callback = callback;
        this.workers = workers;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        // position indexes the same workers list that was given to the adapter.
        callback.onItemSelected(((Worker) workers.get(position)).getRealName(), position);
        WorkerSelectDialog.dismiss();
    }
}
