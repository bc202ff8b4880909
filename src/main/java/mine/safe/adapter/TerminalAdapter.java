/*
 * Shows one row per Terminal in a BaseQuickAdapter list: the library calls convert for each
 * visible row with a reused holder, and convert fills three text views by id from that item.
 */
package mine.safe.adapter;

import android.support.annotation.Nullable;

import app.util.DateUtils;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.bean.Terminal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TerminalAdapter extends BaseQuickAdapter<Terminal, BaseViewHolder> {

    /**
     * layoutResId is the row layout and must contain tv_terminal_name, tv_terminal_brand and
     * tv_authorise_time, because convert looks each of them up in the holder.
     */
    public TerminalAdapter(int layoutResId, @Nullable List<Terminal> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Terminal item) {
        helper.setText(R.id.tv_terminal_name, item.getAppTerminalName());
        helper.setText(R.id.tv_terminal_brand, item.getAppTerminalModel());
        // Only the authorisation time goes through DateUtils.formatDateTime; name and model are
        // shown as stored.
        helper.setText(R.id.tv_authorise_time, DateUtils.formatDateTime(item.getAuthTime()));
    }
}
