/*
 * Fills house list rows from GetHouseListBean items and routes taps on each row's tv_house_layout
 * view, through a per-bind HouseClickListener, to the registered OnHouseClickListener.
 */
package app.decoration.adapter;

import android.content.Context;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;

import e.i.a.c_2;
import e.i.a.d_2;

import java.util.List;

public class HouseAdapter extends c_2<GetHouseListBean> {
    public HouseAdapter(Context context, int layoutResId, List<GetHouseListBean> data) {
        super(context, layoutResId, data);
    }

    /**
     * Null until setListener is called; clicks read it at tap time, so a listener set after
     * binding still receives them.
     */
    private OnHouseClickListener listener;

    @Override
    public void a(final d_2 viewHolder, GetHouseListBean house) {
        viewHolder.a(R.id.tv_house, house.getHouseName());
        // The flag passed for img_recognized_layout is true only when getDecorateStatus() is 1.
        viewHolder.a(R.id.img_recognized_layout, house.getDecorateStatus() == 1);
        viewHolder.a(R.id.tv_house_layout).setOnClickListener(new HouseClickListener(this,house));
    }


    public OnHouseClickListener getListener() {
        return listener;
    }

    public void setListener(OnHouseClickListener listener) {
        this.listener = listener;
    }

    public interface OnHouseClickListener {
        void onHouseClick(GetHouseListBean house);
    }
}
