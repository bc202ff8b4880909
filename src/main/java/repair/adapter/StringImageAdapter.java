/*
 * Shows a list of image URL strings as rounded thumbnails. A null or empty string hides its image
 * view; a non-empty one makes the view visible and loads the image with an avatar placeholder.
 */
package repair.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.ImageLoader;

import java.util.List;

public class StringImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param layoutResId 布局ID
     * @param data        数据集合
     */
    public StringImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        if (TextUtils.isEmpty(s)) {
            baseViewHolder.setGone(R.id.image_view, false);// 隐藏
        } else {
            // Visibility is set on both branches because a recycled row may still carry a view
            // hidden for an earlier empty string.
            baseViewHolder.setGone(R.id.image_view, true);
            ImageView imageView = baseViewHolder.getView(R.id.image_view);
            ImageLoader.loadRounded(PropertyApplication.getContext(), s, R.drawable.ic_default_rect_avatar, imageView, 6);
        }

    }
}
