package app.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;

import com.app.property.server.bean.SearchItem;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {

    public String keyword = "";

    /**
     * Redraws every row so the radio mark moves to the row matching the new keyword.
     */
    public void setKeyword(String value)
    {
        keyword = value;
        notifyDataSetChanged();
    }

    public SearchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.title_tv, item.getName());
        helper.setText(R.id.subtitle_tv, item.getCode());

        // 如果与关键字一致，设置选中样式
        helper.b(R.id.radio, keyword.equals(item.getCode()));
    }
}
