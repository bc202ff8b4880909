/*
 * Binds each Worker in a list to a row showing the worker's real name. The constructor takes a raw
 * List, so element types are not checked at compile time.
 */
package repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.work.repair.bean.Worker;

import java.util.List;

public class WorkerAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {

    public WorkerAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Worker item) {
        helper.setText(R.id.name, item.getRealName());
    }
}
