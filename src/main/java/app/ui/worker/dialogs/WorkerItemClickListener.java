/*
 * Reports a tapped worker to the caller and closes the worker dialog. The position indexes the
 * same list the adapter shows, so the callback gets that worker's real name and row index, and
 * dismissal happens only after the callback returns.
 */
package app.ui.worker.dialogs;

import android.view.View;

import app.dialog.action.ActionSheetDialog;

import com.telvozo.property.work.repair.bean.Worker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class WorkerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ActionSheetDialog.ItemSelectListener callback;
    public final List workers;

    public WorkerItemClickListener(ActionSheetDialog.ItemSelectListener callback, List workers) {
        this.callback = callback;
        this.workers = workers;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        callback.onItemSelected(((Worker) workers.get(position)).getRealName(), position);
        WorkerSelectDialog.dismiss();
    }
}
