package mine.safe.adapter;

import android.support.annotation.Nullable;

import app.util.DateUtils2;

import com.telvozo.property.R;
import com.telvozo.property.mine.setting.safe.bean.Terminal;

import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;

import java.util.List;

/**
 * Adapter for the list of authorised terminals, one Terminal per row.
 */
public class TerminalAdapter extends g_2<Terminal, i_2> {

    public TerminalAdapter(int layoutResId, @Nullable List<Terminal> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(i_2 helper, Terminal item) {
        helper.a(R.id.tv_terminal_name, item.getAppTerminalName());
        helper.a(R.id.tv_terminal_brand, item.getAppTerminalModel());
        // Only the authorisation time goes through DateUtils2.formatDateTime; name and model are
        // shown as stored.
        helper.a(R.id.tv_authorise_time, DateUtils2.formatDateTime(item.getAuthTime()));
    }
}
