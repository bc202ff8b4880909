/*
 * Adapter that writes each string of the list into the row view tvText, using whatever row layout
 * the caller passes.
 */
package app.dialog.action;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.core.R;

import java.util.List;

public class ActionSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ActionSheetAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvText, item);
    }
}
