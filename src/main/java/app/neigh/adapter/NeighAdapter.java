/*
 * Fills each row of the neighbourhood list from a NeighInfo. BaseQuickAdapter inflates the layout
 * given to the constructor and calls convert once per item. convert loads the neighbourhood
 * picture with rounded corners into the image view and sets the name and address text.
 */
package app.neigh.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.db.bean.NeighInfo;

import app.util.ImageLoader;

import java.util.List;

/**
 * 小区列表适配器
 */
public class NeighAdapter extends BaseQuickAdapter<NeighInfo, BaseViewHolder> {

    /**
     * 构造函数
     *
     * @param layoutResId layout id
     * @param data        数据
     */
    public NeighAdapter(final int layoutResId, @Nullable final List<NeighInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final NeighInfo item) {
        // The row layout must contain views with ids user_avatar, tv_name and tv_address, since
        // convert looks each one up for every row.
        ImageView neighView = helper.getView(R.id.user_avatar);
        ImageLoader.loadRounded(
                mContext,
                item.getNeighPic(),
                R.drawable.bg_shape_white_stroke,
                neighView,
                3);
        helper.setText(R.id.tv_name, item.getNeighName());
        helper.setText(R.id.tv_address, item.getNeighAddr());

    }
}
