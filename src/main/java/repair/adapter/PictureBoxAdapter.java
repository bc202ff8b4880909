/*
 * Binds each PictureBox in a picture grid. A box with status 0 is the add-image slot; any other
 * status is a picked or uploaded picture. Pictures get a delete button, whose taps the adapter
 * reports as child clicks.
 */
package repair.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.bean.PictureBox;

import app.util.ImageLoader;

import java.util.List;

public class PictureBoxAdapter extends BaseQuickAdapter<PictureBox, BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param layoutResId 布局ID
     * @param data        数据集合
     */
    public PictureBoxAdapter(int layoutResId, @Nullable List<PictureBox> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PictureBox item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // Delete taps are reported through the adapter's item-child click callback rather than
        // handled here.
        helper.addOnClickListener(R.id.delete);
        //填充图片
        if (item.getStatus() == 0) {
            ImageLoader.loadCropped(PropertyApplication.getContext(), R.drawable.upload_btn_add_image, R.drawable.ic_default_image, imageView, 0);
        } else {
            // A local file path is preferred over the server URL, so a picture picked on the
            // device shows even before it is uploaded.
            if (!TextUtils.isEmpty(item.getLocalUrl())) {
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getLocalUrl(), R.drawable.ic_default_image, imageView, 6);
            } else {
                ImageLoader.loadCropped(PropertyApplication.getContext(), item.getServerUrl(), R.drawable.ic_default_image, imageView, 6);
            }
        }
        //删除按钮
        helper.setGone(R.id.delete, item.getStatus() != 0);
    }
}
