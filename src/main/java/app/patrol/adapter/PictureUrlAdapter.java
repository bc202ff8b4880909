package app.patrol.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

import app.util.ImageLoader2;
import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;

import java.util.List;

/**
 * 获取服务器图片链接的PictureUrls列表Adapter
 *
 */
public class PictureUrlAdapter extends g_2<String, i_2> {

    public PictureUrlAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each item is an image URL, loaded with the same placeholder and last argument 6 as server
     * pictures in PictureBoxAdapter.
     */
    @Override
    public void a(i_2 helper, String item) {
        // 图片的View
        ImageView imageView = helper.b(R.id.iv_picture);
        helper.b(R.id.tv_count, false);

        ImageLoader2.loadCropped(PropertyApplication.getContext(), item,
                R.drawable.image_placeholder,
                imageView,
                6);

    }

}
