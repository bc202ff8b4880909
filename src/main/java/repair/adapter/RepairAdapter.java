/*
 * Renders each Repair work order as a list row: type label, reporter, creation time, address, a
 * colored status label and a first-picture thumbnail. It also sets the appraise and action
 * buttons, whose visibility depends on status, user mode and config. For statuses 1 to 3, convert
 * leaves the action button to bindSonStatusButton, which reads the sub-order status. Appraise taps
 * are reported through the adapter's item-child click callback.
 */
package repair.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Repair;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.photo.WorkTextUtils;
import app.user.UserManager;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<Repair, BaseViewHolder> {

    /**
     * 构造方法
     *
     * @param layoutResId 布局ID
     * @param data        数据集合
     */
    public RepairAdapter(int layoutResId, @Nullable List<Repair> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Repair item) {
        // Registers appraise taps as child clicks; the button itself is made visible only for
        // status 4 below.
        helper.addOnClickListener(R.id.appraise);
        // 工单类型
        if (item.getType() == 1) {
            helper.setText(R.id.repair_type, PropertyApplication.getContext().getString(R.string.repair_type_1));
        } else if (item.getType() == 2) {
            helper.setText(R.id.repair_type, PropertyApplication.getContext().getString(R.string.repair_type_2));
        } else if (item.getType() == 3) {
            helper.setText(R.id.repair_type, PropertyApplication.getContext().getString(R.string.repair_type_3));
        } else if (item.getType() == 4) {
            helper.setText(R.id.repair_type, PropertyApplication.getContext().getString(R.string.repair_type_4));
        } else {
            // Unknown types fall back to the type 3 label with the raw number appended, so type 7
            // shows that label followed by 7.
            helper.setText(R.id.repair_type, PropertyApplication.getContext().getString(R.string.repair_type_3) + item.getType());
        }

        helper.setText(R.id.username, item.getReporter());
        // createTime is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
        // 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
        helper.setText(R.id.publish_time, DateUtils.formatDateTime(item.getCreateTime() * 1000L));

        // 位置标注语
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.ic_work_task_flag);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // An empty or null address is shown as a fixed placeholder text instead of a blank line.
        helper.setText(R.id.description, TextUtils.isEmpty(item.getAddress()) ? "无" : item.getAddress());

        // 工单状态文本 工单操作按钮
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.work_status, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_1));
            helper.setText(R.id.work_status, PropertyApplication.getContext().getString(R.string.work_status_1));
            helper.setGone(R.id.work_status, true);
            helper.setGone(R.id.appraise, false);
            // Statuses 1 to 3 hide appraise and leave the action button to the sub-order status
            // check.
            bindSonStatusButton(item, helper);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.work_status, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_2));
            helper.setText(R.id.work_status, PropertyApplication.getContext().getString(R.string.work_status_2));
            helper.setGone(R.id.work_status, true);
            helper.setGone(R.id.appraise, false);
            bindSonStatusButton(item, helper);
        } else if (item.getStatus() == 3) {
            helper.setTextColor(R.id.work_status, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_5));
            helper.setText(R.id.work_status, PropertyApplication.getContext().getString(R.string.work_status_3));
            helper.setGone(R.id.work_status, true);
            helper.setGone(R.id.appraise, false);
            bindSonStatusButton(item, helper);
        } else if (item.getStatus() == 4) {
            helper.setTextColor(R.id.work_status, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_4));
            helper.setText(R.id.work_status, PropertyApplication.getContext().getString(R.string.work_status_4));
            helper.setGone(R.id.work_status, true);
            // Status 4 shows appraise only when all three hold: the order has star 0, selfCreate
            // equals 1, and the user config enables repair appraisal.
            helper.setGone(R.id.appraise, item.getStar() == 0 && item.getSelfCreate() == 1 && UserManager.getInstance().getConfig().isRepair_appraise());
            helper.setGone(R.id.button, false);
        } else if (item.getStatus() == 5) {
            helper.setTextColor(R.id.work_status, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_3));
            helper.setText(R.id.work_status, PropertyApplication.getContext().getString(R.string.work_status_5));
            helper.setGone(R.id.work_status, true);
            helper.setGone(R.id.appraise, false);
            // Status 5 hides both the appraise and the action button.
            helper.setGone(R.id.button, false);
        }

        // 填充图片显示控件
        ImageView imageView = helper.getView(R.id.repair_image);

        // 填充图片
        List<String> strings = WorkTextUtils.splitToList(item.getPictures());
        // Only the first entry of the split picture list is used as the thumbnail; with no
        // entries, the default image is loaded in its place.
        if (strings.size() > 0) {
            ImageLoader.loadRounded(PropertyApplication.getContext(), strings.get(0), R.drawable.ic_default_image, imageView, 6);
        } else {
            ImageLoader.loadRounded(PropertyApplication.getContext(), R.drawable.ic_default_image, R.drawable.ic_default_image, imageView, 6);
        }
    }

    /**
     * 绑定子工单状态
     *
     * @param repair 工单
     */
    public final void bindSonStatusButton(Repair repair, BaseViewHolder helper) {
        // In status-only mode the action button is hidden. Otherwise it appears only for sub-order
        // status 3, with the finish-and-praise text and status color 6. Any other sub-status hides
        // it and grays its text.
        if (UserManager.getInstance().isStatusOnly()) {
            // 只显示状态，不显示按钮
            helper.setGone(R.id.button, false);
        } else {
            if (repair.getSonStatus() == 3) {
                helper.setGone(R.id.button, true);
                helper.setText(R.id.button, PropertyApplication.getContext().getString(R.string.repair_button_task_finish_praise));
                helper.setTextColor(R.id.button, PropertyApplication.getContext().getResources().getColor(R.color.work_status_color_6));
            } else {
                helper.setGone(R.id.button, false);
                helper.setTextColor(R.id.button, PropertyApplication.getContext().getResources().getColor(R.color.gray));
            }
        }
    }
}
