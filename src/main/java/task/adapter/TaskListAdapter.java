/*
 * Binds one Task to one list row: the work source picks the type label, the status picks a
 * coloured status badge, and the first picture, if any, becomes a rounded thumbnail. Strings come
 * from PropertyApplication's context, while colours and the location icon come from the adapter's
 * mContext. The base adapter calls convert for every row it displays, and each branch writes to
 * the row's views directly. A source or status outside the listed cases leaves those views as a
 * recycled row last set them.
 */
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
import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {

    /**
     * The base adapter inflates layoutResId for every row, and data may be null.
     */
    public TaskListAdapter(int layoutResId, @Nullable List<Task> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Task item) {
        // Work sources 1 to 4 each write a label to tvAlarmType; any other value leaves the label
        // unchanged.
        switch (item.getWorkSource()) {
            case 1:
                helper.setText(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.new_order));
                break;
            case 2:
                //维修工单
                String type;
                // Repair orders first get the generic service label, then repair type 1, 2 or 3
                // overwrites it; any other repair type keeps the generic label.
                helper.setText(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.service_type));
                switch (item.getRepairType()) {
                    case 1:
                        //一般维修
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_general);
                        helper.setText(R.id.tvAlarmType, type);
                        break;
                    case 2:
                        //重大问题
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_important);
                        helper.setText(R.id.tvAlarmType, type);
                        break;
                    case 3:
                        //投诉
                        type = PropertyApplication.getContext().getResources().getString(R.string.repair_complain);
                        helper.setText(R.id.tvAlarmType, type);
                        break;
                }
                break;
            case 3:
                //巡检任务
                helper.setText(R.id.tvAlarmType, PropertyApplication.getContext().getResources().getString(R.string.inspection));
                break;
            case 4:
                //报警
                String alarmTypeName = AlarmTypeText.alarmTypeName(item.getAlarmCategory(), item.getAlarmType());
                //设置报警类型
                helper.setText(R.id.tvAlarmType, alarmTypeName);

                break;
        }

        TextView textView = helper.getView(R.id.tvLocation);
        Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_location_address);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

        // TextUtils.isEmpty is true for both null and "", so either case shows "-".
        helper.setText(R.id.tvLocation, TextUtils.isEmpty(item.getAddress()) ? "-" : item.getAddress());
        helper.setText(R.id.tvUsername, item.getReporter());

        // A create time of 0 is shown as an empty string rather than being formatted as a date.
        helper.setText(R.id.tvTime, item.getCreateTime() == 0 ? "" : DateUtils.formatDateTime(item.getCreateTime()));
        // In this adapter library, setGone with false sets the view to GONE, so the carrier name
        // block is hidden on every row.
        helper.setGone(R.id.llCarrierName, false);
        // Statuses 1, 2 and 3 each set the badge colour and text and make tvStatus visible; status
        // 3 also hides tvSiteName.
        switch (item.getStatus()) {
            case 1:
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_blue));
                helper.setText(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_waiting));
                helper.setGone(R.id.tvStatus, true);
                break;
            case 2:
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.status_orange_color));
                helper.setText(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_dealing));
                helper.setGone(R.id.tvStatus, true);
                break;
            case 3:
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_green));
                helper.setText(R.id.tvStatus, PropertyApplication.getContext().getString(R.string.if_task_done));
                helper.setGone(R.id.tvStatus, true);
                helper.setGone(R.id.tvSiteName, false);

        }

        ImageView imageView = helper.getView(R.id.imageView);
        // Only the first entry of the split picture list is shown. For example, a task with three
        // pictures loads the first URL, with the default image as its placeholder.
        List<String> p = WorkTextUtils.splitToList(item.getPictures());
        if (p.size() > 0) {
            ImageLoader.loadRounded(PropertyApplication.getContext(), p.get(0), R.mipmap.ic_default_img, imageView, 6);
        } else {
            // With no pictures, the default image is both the source and the placeholder, and it
            // uses the same rounding value as the branch above.
            ImageLoader.loadRounded(PropertyApplication.getContext(), R.mipmap.ic_default_img, R.mipmap.ic_default_img, imageView, 6);
        }
    }
}
