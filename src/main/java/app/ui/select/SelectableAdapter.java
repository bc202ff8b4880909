/*
 * String list that highlights one row. selectedPosition, which starts at 0, picks the row drawn in
 * red with its radio shown, and the other rows are drawn gray with the radio hidden.
 */
package app.ui.select;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;
    /**
     * Size of the list passed to the constructor, taken once; later changes to the data do not
     * update it.
     */
    public int itemCount;

    public SelectableAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        itemCount = data.size();
    }

    /**
     * Does not redraw, so callers must refresh the list afterwards, as the backlog item listener
     * does with notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos)
    {
        selectedPosition = pos;
    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, String item)
    {
        helper.setText(R.id.name_tv, item);

        // Both branches set the color and the radio, because a recycled holder may still show the
        // previous row's selected state.
        if (helper.getPosition() == selectedPosition)
        {
            helper.setTextColor(R.id.name_tv, PropertyApplication.getContext().getResources().getColor(R.color.Red));
            helper.setGone(R.id.cb_radio, true);
        }
        else
        {
            helper.setTextColor(R.id.name_tv, PropertyApplication.getContext().getResources().getColor(R.color.Gray));
            helper.setGone(R.id.cb_radio, false);
        }
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int type)
    {
        return super.onCreateViewHolder(viewGroup, type);
    }
}
