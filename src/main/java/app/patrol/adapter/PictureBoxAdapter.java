/*
 * Binds PictureBox items into a picture grid. An item with status 0 is the add-picture slot and
 * shows a camera placeholder. Any other status loads its picture, using the local path when there
 * is one and the server URL otherwise. The tv_count child view is registered for child clicks and
 * is shown only on non-zero-status items.
 */
package app.patrol.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.bean.PictureBox;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拍照添加图片类型的PictureBox列表Adapter
 */
public class PictureBoxAdapter extends BaseQuickAdapter<PictureBox, BaseViewHolder> {


    public PictureBoxAdapter(int layoutResId, @Nullable List<PictureBox> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PictureBox item) {
        // 图片的View
        ImageView imageView = helper.getView(R.id.iv_picture);
        // Registered through BaseQuickAdapter's child-click mechanism, so taps reach the adapter's
        // item-child click listener together with this position.
        helper.addOnClickListener(R.id.tv_count);

        //判断显示的内容
        if (item.getStatus() == 0) {
            //列表显示的数量不应大于最大数量
            if (getData().size() > 5) {
                // With more than five items in the data, the status-0 slot's image is hidden. For
                // example, five pictures plus the add slot make six items.
                helper.setGone(R.id.iv_picture, false);
            }
            ImageLoader.loadCropped(PropertyApplication.getContext(), R.drawable.vector_drawable_placeholder_camera,
                    R.drawable.image_placeholder,
                    imageView,
                    0);

        } else {
            //有本地路径时加载本地图片，否则加载服务器图片
            if (!TextUtils.isEmpty(item.getLocalUrl())) {
                // A non-empty local path is used first; otherwise the server URL is loaded, with
                // image_placeholder as the placeholder.
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getLocalUrl(),
                        R.drawable.image_placeholder,
                        imageView,
                        6);
            } else {
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getServerUrl(),
                        R.drawable.image_placeholder,
                        imageView,
                        6);
            }
        }
        //非拍照添加类型
        helper.setGone(R.id.tv_count, item.getStatus() != 0);

    }
}
