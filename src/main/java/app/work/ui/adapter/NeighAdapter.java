/*
 * Binds each Neigh in the list to a row by writing its getNeighName() into tv_neigh_name. No other
 * field of the item is shown.
 */
package app.work.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.db.bean.Neigh;

import java.util.List;

public class NeighAdapter extends BaseQuickAdapter<Neigh, BaseViewHolder> {

    public NeighAdapter(int layoutResId, List<Neigh> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Neigh item) {
        helper.setText(R.id.tv_neigh_name, item.getNeighName());
    }
}
