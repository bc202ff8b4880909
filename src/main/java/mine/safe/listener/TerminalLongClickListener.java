/*
 * Opens the delete confirmation for a long-pressed terminal row, recording which row it was in the
 * activity first.
 */
package mine.safe.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.view.view.TerminalAtivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TerminalLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final TerminalAtivity activity;

    public TerminalLongClickListener(TerminalAtivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is stored before the dialog opens, and it stays there after the dialog
        // closes.
        activity.selectedPosition = position;
        activity.showDeleteDialog(R.string.terminal_delete_confirm);
        // Returning true marks the long press as handled.
        return true;
    }
}
