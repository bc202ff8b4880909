/*
 * Binds pending-audit rows. Each row registers tv_content for child clicks. The row's apply type
 * is mapped to a title, covering the same five types WaitAuditItemClickListener routes, with a
 * fallback string for others. The time is formatted from either the create time or the apply
 * timestamp, and the status icon is chosen by resultType. The first picture from the comma-joined
 * pictures field is loaded with rounded corners, or the default drawable when there is none. The
 * whole binding reads only the row's own item.
 */
package app.audit.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import app.photo.WorkTextUtils;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.WaitAudit;
import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 待审核列表适配器
 */
public class WaitAuditAdapter<T extends WaitAudit> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Fixed by the constructor; the false initializer is always overwritten there.
     */
    public boolean useCreateTime = false; //是否使用createTime作为时间，否则用applyTimestamp作为时间显示

    public WaitAuditAdapter(int layoutResId, @Nullable List<T> data, boolean useCreateTime) {
        super(layoutResId, data);
        this.useCreateTime = useCreateTime;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        // Makes the adapter's child-click listener fire for taps on tv_content.
        helper.addOnClickListener(R.id.tv_content);
        if (item.getApplyType().equals("repairCloseApply")) {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_repair_close_title));
        } else if (item.getApplyType().equals("complaintCloseApply")) {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_complaint_close_title));
        } else if (item.getApplyType().equals("announceApply")) {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_announce_title));
        } else if (item.getApplyType().equals("household")) {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_household_title));
        } else if (item.getApplyType().equals("parkingSpaceRental")) {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_parking_space_rental_title));
        } else {
            helper.setText(R.id.tv_type, PropertyApplication.getContext().getString(R.string.app_audit_msg_null));
        }

        if (useCreateTime) {
            // Formats to minute precision on a 24-hour clock.
            helper.setText(R.id.tv_time, DateUtils.formatMillis(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else {
            helper.setText(R.id.tv_time, DateUtils.formatMillis(item.getApplyTimestamp(), "yyyy-MM-dd HH:mm"));
        }

        // A resultType of 3 hides the icon, 1 shows the not-passed icon and 2 the success icon.
        // Any other value leaves the icon as a recycled holder last set it.
        if (item.getResultType() == 3) {
            helper.setGone(R.id.iv_status, false);
        } else if (item.getResultType() == 1) {
            helper.setGone(R.id.iv_status, true);
            helper.setImageResource(R.id.iv_status, R.drawable.status_not_pass);
        } else if (item.getResultType() == 2) {
            helper.setGone(R.id.iv_status, true);
            helper.setImageResource(R.id.iv_status, R.drawable.status_success);
        }

        //请求图片
        ImageView imageView = helper.getView(R.id.iv_picture);
        // Only the first entry of the split list is used as the thumbnail.
        List<String> picList = WorkTextUtils.splitToList(item.getPictures());
        if (picList.size() > 0) {
            // The same default drawable is given as the second argument, and 6 is the corner value
            // used in both branches.
            ImageLoader.loadRounded(PropertyApplication.getContext(), picList.get(0),
                    R.drawable.default_xiaoxi_tupian,
                    imageView, 6);
        } else {
            // With no pictures, the default drawable itself is loaded so a recycled view does not
            // keep another row's image.
            ImageLoader.loadRounded(PropertyApplication.getContext(), R.drawable.default_xiaoxi_tupian,
                    R.drawable.default_xiaoxi_tupian,
                    imageView, 6);
        }
    }
}
