/*
 * Lists strings, each row with a button whose click reports the row's position through
 * OnPositionClickListener.
 */
package app.ui.choice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;

import java.util.List;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnPositionClickListener
    {
        void onPositionClick(int pos);
    }

    public OnPositionClickListener itemClickListener;

    public void setItemClickListener(OnPositionClickListener listener)
    {
        itemClickListener = listener;
    }
    /**
     * Static access used by AdapterClickListener. The field is read on each click, so a listener
     * set after binding still receives clicks.
     */
    public static OnPositionClickListener getItemClickListener(ChoiceAdapter adapter)
    {
        return adapter.itemClickListener;
    }

    public ChoiceAdapter(int layoutResId, List data)
    {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item)
    {
        helper.setText(R.id.bzph_item_detail_name_tv, item);
        // A new listener is attached on every bind, replacing the one left from the holder's
        // previous row.
        helper.setOnClickListener(R.id.bzph_item_btn, new AdapterClickListener(this, helper));
    }
}
