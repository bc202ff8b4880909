/*
 * When a row is tapped, passes the tapped string and its position to the caller's listener, then
 * closes the shared action sheet.
 */
package app.dialog.action;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class ActionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final List<String> items;
    public final ActionSheetDialog.ItemSelectListener listener;

    public ActionItemClickListener(ActionSheetDialog.ItemSelectListener listener, List<String> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list the adapter shows, and the callback runs before
        // dismiss.
        listener.onItemSelected(items.get(position), position);
        ActionSheetDialog.dismiss();
    }
}
