/*
 * Lists servers by name and host and marks the one whose host equals the keyword.
 */
package app.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;

import app.modules.property.common.develop.bean.ServerItem;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<ServerItem, BaseViewHolder> {

    public String keyword = "";

    /**
     * Redraws all rows so that the mark follows the new keyword.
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
    public void convert(BaseViewHolder helper, ServerItem item) {
        // setGone shows the radio only on an exact host match and hides it otherwise; the initial
        // empty keyword matches no non-empty host.
        helper.setText(R.id.title_tv, item.getName());
        helper.setText(R.id.subtitle_tv, item.getHttpHost());

        // 如果与关键字一致，设置选中样式
        helper.setGone(R.id.radio, keyword.equals(item.getHttpHost()));
    }
}
