/*
 * Binds picture URL strings into the picture item layout. Each string is loaded through
 * ImageLoader with the image_placeholder drawable and the same last argument PictureBoxAdapter
 * uses for loaded pictures.
 */
package app.patrol.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 获取服务器图片链接的PictureUrls列表Adapter
 *
 */
public class PictureUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureUrlAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // 图片的View
        ImageView imageView = helper.getView(R.id.iv_picture);
        // tv_count is hidden for every item, unlike PictureBoxAdapter, which shows it on
        // non-zero-status items.
        helper.setGone(R.id.tv_count, false);

        ImageLoader.loadCropped(PropertyApplication.getContext(), item,
                R.drawable.image_placeholder,
                imageView,
                6);

    }

}
