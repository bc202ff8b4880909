/*
 * Picks the values for one alarm row from an AlarmListBean: a name built from the alarm category
 * and type, the address, the alarm time formatted as yyyy-MM-dd HH:mm:ss, a rounded photo and, for
 * deal states 1 to 3, a colour and a label string for tvState. An empty address and an unusable
 * time both fall back to "--".
 */
package work.alarm.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.audit.alarm.AlarmTypeText;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;

import e.i.a.c_2;
import e.i.a.d_2;

import java.util.List;

public class AlarmListAdapter extends c_2<AlarmListBean> {

    public AlarmListAdapter(Context context, int layoutId, List<AlarmListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void a(d_2 holder, AlarmListBean bean) {
        holder.a(R.id.tv_fault_type, AlarmTypeText.alarmTypeName(bean.getAlarmCategory(), bean.getAlarmType()));
        // TextUtils.isEmpty treats null and "" alike, so both of them give "--".
        if(TextUtils.isEmpty(bean.getAlarmAddress())){
            holder.a(R.id.tv_address, "--");
        } else {
            holder.a(R.id.tv_address, bean.getAlarmAddress());
        }

        // A null or non-numeric time is swallowed, and a time of 0 is skipped. In both cases
        // tv_time shows "--" for this row.
        holder.a(R.id.tv_time, "--");
        try {
            Long time = Long.parseLong(bean.getAlarmTime());
            if (time != null && time != 0) {
                holder.a(R.id.tv_time, DateUtils.formatTimestamp(time, "yyyy-MM-dd HH:mm:ss"));
            }
        } catch (Exception e) {}

        String photoUrl = bean.getPhotoUrl();

        // The cast assumes iv_photo is an ImageView; the URL goes to the loader without any check,
        // even when it is empty, together with R.mipmap.ic_default.
        final ImageView imageView = (ImageView) holder.a(R.id.iv_photo);

        // 直接加一个默认图片
        ImageLoader.loadRounded(f, photoUrl,
                R.mipmap.ic_default, imageView, 3);

        // Deal states 1, 2 and 3 each pick their own colour resource and string for tvState. Any
        // other value makes no call for tvState, so it keeps whatever it already holds.
        int status = bean.getDealState();
        switch (status) {
            case 1:
                holder.a(R.id.tvState, ContextCompat.getColor(f, R.color.text_fault_state_defect));
                holder.a(R.id.tvState, PropertyApplication.getContext().getString(R.string.text_fault_state_not_dispatch));
                holder.a(R.id.tvState, true);
                break;
            case 2:
                holder.a(R.id.tvState, ContextCompat.getColor(f, R.color.text_fault_state_fixing));
                holder.a(R.id.tvState, PropertyApplication.getContext().getString(R.string.text_fault_state_dispatching));
                holder.a(R.id.tvState, true);
                break;
            case 3:
                holder.a(R.id.tvState, ContextCompat.getColor(f, R.color.text_fault_state_over));
                holder.a(R.id.tvState, PropertyApplication.getContext().getString(R.string.text_fault_state_over));
                break;
            default:
                break;
        }
    }

}
