package task.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Task;

import app.audit.alarm.AlarmTypeText;
import app.photo.WorkTextUtils;
import app.util.DateUtils2;
import app.util.ImageLoader2;

import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;

import java.util.List;

/**
 * Binds one Task row from its work source, address, reporter, create time, status and pictures.
 */
public class TaskListAdapter extends g_2<Task, i_2> {

    public TaskListAdapter(int layoutResId, @Nullable List<Task> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(i_2 helper, Task item) {
        // Only work sources 1 to 4 set a type label; any other value leaves tvAlarmType as the
        // recycled row had it.
        switch (item.getWorkSource()) {
            case 1:
                helper.a(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.new_order));
                break;
            case 2:
                //维修工单
                String type;
                // This generic service label is overwritten below for repair types 1 to 3 and
                // stays only for any other repair type.
                helper.a(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.service_type));
                switch (item.getRepairType()) {
                    case 1:
                        //一般维修
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_general);
                        helper.a(R.id.tvAlarmType, type);
                        break;
                    case 2:
                        //重大问题
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_important);
                        helper.a(R.id.tvAlarmType, type);
                        break;
                    case 3:
                        //投诉
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_complain);
                        helper.a(R.id.tvAlarmType, type);
                        break;
                }
                break;
            case 3:
                //巡检任务
                helper.a(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.inspection));
                break;
            case 4:
                //报警
                String alarmTypeName = AlarmTypeText.alarmTypeName(item.getAlarmCategory(), item.getAlarmType());
                //设置报警类型
                helper.a(R.id.tvAlarmType, alarmTypeName);

                break;
        }

        TextView textView = helper.b(R.id.tvLocation);
        Drawable nav_up = x.getResources().getDrawable(R.mipmap.ic_location_address);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

        // An empty or null address shows "-" so the location never appears blank.
        helper.a(R.id.tvLocation, TextUtils.isEmpty(item.getAddress()) ? "-" : item.getAddress());
        helper.a(R.id.tvUsername, item.getReporter());

        // A create time of 0 means no time and shows an empty string, not a formatted epoch.
        helper.a(R.id.tvTime, item.getCreateTime() == 0 ? "" : DateUtils2.formatDateTime(item.getCreateTime()));
        helper.b(R.id.llCarrierName, false);
        // A status outside 1 to 3 leaves the status views untouched from the recycled row.
        switch (item.getStatus()) {
            case 1:
                helper.d(R.id.tvStatus, ContextCompat.getColor(x, R.color.color_blue));
                helper.a(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_waiting));
                helper.b(R.id.tvStatus, true);
                break;
            case 2:
                helper.d(R.id.tvStatus, ContextCompat.getColor(x, R.color.status_orange_color));
                helper.a(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_dealing));
                helper.b(R.id.tvStatus, true);
                break;
            case 3:
                helper.d(R.id.tvStatus, ContextCompat.getColor(x, R.color.color_green));
                helper.a(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_done));
                helper.b(R.id.tvStatus, true);
                helper.b(R.id.tvSiteName, false);

        }

        ImageView imageView = helper.b(R.id.imageView);
        // Only the first picture is used as the thumbnail; with no pictures the default image
        // takes its place, with the same corner value 6 in both calls.
        List<String> p = WorkTextUtils.splitToList(item.getPictures());
        if (p.size() > 0) {
            ImageLoader2.loadRounded(PropertyApplication.getContext(), p.get(0), R.mipmap.ic_default_img, imageView, 6);
        } else {
            ImageLoader2.loadRounded(PropertyApplication.getContext(), R.mipmap.ic_default_img, R.mipmap.ic_default_img, imageView, 6);
        }
    }
}
