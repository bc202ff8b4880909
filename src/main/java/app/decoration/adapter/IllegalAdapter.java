/*
 * Fills a list row from a GetIllegalListBean with the house address, the remark, a check-time line
 * prefixed by the label_check_time string, and a rounded thumbnail taken from the first entry of
 * the comma-separated url field.
 */
package app.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.bean.GetIllegalListBean;

import app.util.ImageLoader;

import e.i.a.c_2;
import e.i.a.d_2;

import java.util.List;

public class IllegalAdapter extends c_2<GetIllegalListBean> {

    public IllegalAdapter(Context context, int layoutResId, List<GetIllegalListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void a(d_2 helper, GetIllegalListBean item) {
        helper.a(R.id.txt_address_item_illegal,item.getHouseAddr());
        helper.a(R.id.txt_location_item_illegal,item.getRemark());
        helper.a(R.id.txt_time_item_illegal,f.getText(R.string.label_check_time)+item.getCheckTime());
        ImageView img = helper.a(R.id.img_item_illegal);
        // No image is loaded when getUrl() is null or empty. Otherwise split(",") on "a.jpg,b.jpg"
        // gives "a.jpg" at index 0, shown with ic_illegal_default as placeholder.
        if(!TextUtils.isEmpty(item.getUrl())){
            String[] urls = item.getUrl().split(",");
            if (urls.length>=0){
                ImageLoader.loadRounded(f,urls[0],R.drawable.ic_illegal_default,img,3);
            }else {
                ImageLoader.loadRounded(f,"",R.drawable.ic_illegal_default,img,3);
            }
        }
    }
}
