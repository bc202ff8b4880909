/*
 * Binds each flow record into a list row with its time, process name, a message, an optional star
 * rating, a divider and a photo grid. convert chooses the message by the record's type and, for
 * some types, its resultType. It builds the text in a StringBuffer that is written to tv_msg at
 * the end, except for types 4 and 5, which set tv_msg themselves.
 */
package app.ui.flow.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RatingBar;

import app.util.DateUtils;
import repair.adapter.StringImageAdapter;
import app.photo.WorkTextUtils;

import com.telvozo.property.R;
import com.telvozo.property.work.common.bean.FlowBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 流转记录适配器
 */

public class FlowRecordAdapter extends BaseQuickAdapter<FlowBean, BaseViewHolder> {

    /**
     * 当前页面
     */
    public Activity activity;
    /**
     * 流转记录列表
     */
    public List<FlowBean> flows;

    /**
     * Keeps the activity for strings, colors and launching screens, and keeps data as flows so
     * convert can tell which row is last.
     */
    public FlowRecordAdapter(Activity activity, int layoutResId, List<FlowBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.flows = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FlowBean item) {
        // 流转时间
        long now = item.getOperateTime();
        helper.setText(R.id.tv_time, DateUtils.formatMillis(now, "HH:mm"));
        helper.setText(R.id.tv_date, DateUtils.formatMillis(now, "yyyy-MM-dd"));
        // 操作名称
        helper.setText(R.id.tv_operate_name, item.getProcessName());

        // Collects the message for most types; unknown types leave it empty, so tv_msg is cleared
        // on a recycled row.
        StringBuffer sb = new StringBuffer();
        // Hidden on every bind because rows are recycled; without this, a rating shown for a type
        // 9 record would stay on a reused row.
        helper.setGone(R.id.rating_bar, false);

        switch (item.getType()) {
            case 2:
                sb.append(activity.getString(R.string.wo_operate_people) + item.getRealName() + "\n");
                // A resultType other than 1, 2 or 3 adds nothing, leaving an empty line between
                // the operator and the remark.
                switch (item.getResultType()) {
                    case 1:
                        sb.append(activity.getString(R.string.wo_device_handle));
                        break;
                    case 2:
                        sb.append(activity.getString(R.string.wo_dispatch_apply));
                        break;
                    case 3:
                        sb.append(activity.getString(R.string.wo_complain_reject));
                        break;
                }
                // 备注
                sb.append("\n" + activity.getString(R.string.wo_remark) + item.getRemark_());
                break;

            case 3:
                sb.append(activity.getString(R.string.wo_operate_people) + item.getRealName() + "\n");
                switch (item.getResultType()) {
                    case 1:
                        sb.append(activity.getString(R.string.wo_visit_ok));
                        break;
                    case 2:
                        sb.append(activity.getString(R.string.wo_dispatch_apply));
                        break;
                    case 3:
                        sb.append(activity.getString(R.string.wo_complain_reject));
                        break;
                }
                // 备注
                sb.append("\n" + activity.getString(R.string.wo_remark) + item.getRemark_());
                break;

            case 4:
            case 5:
                // A phone stored as the literal text "null" is treated as absent, so only the
                // operator name is shown.
                if (TextUtils.isEmpty(item.getOperatorPhone()) || item.getOperatorPhone().equals("null")) {
                    helper.setText(R.id.tv_msg, activity.getString(R.string.wo_operate_people) + item.getRealName());
                } else {
                    String content = activity.getString(R.string.wo_operate_people) + item.getRealName() + " " + item.getOperatorPhone();
                    SpannableString match = new SpannableString(content);
                    // The span runs from the content length minus the phone length to the end. For
                    // a 14-character label and name, a space and an 11-digit phone, content is 26
                    // long and characters 15 to 26 are colored.
                    match.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.bg_link)),
                            content.length() - item.getOperatorPhone().length(),    // 高亮电话号码
                            content.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.tv_msg, match);
                }
                break;

            case 6:
                sb.append(item.getRemark());
                break;

            case 7:
                // resultType 1 shows pass; every other value, including 0, shows not-pass.
                sb.append(activity.getString(R.string.pkg_check_result)
                        + (item.getResultType() == 1 ? activity.getString(R.string.pkg_pass) : activity.getString(R.string.pkg_not_pass)));
                sb.append("\n" + activity.getString(R.string.pkg_check_reason) + item.getRemark_());

                break;

            case 8:
                sb.append(activity.getString(R.string.pkg_check_result)
                        + (item.getResultType() == 1 ? activity.getString(R.string.str_satisfaction) : activity.getString(R.string.no_satisfaction)));
                sb.append("\n" + activity.getString(R.string.pkg_check_reason) + item.getRemark_());

                break;

            // resultType holds the star rating here; 0 means no rating, so the bar stays hidden.
            case 9:
                // For example, a value of 4 shows four stars.
                if (item.getResultType() != 0) {
                    helper.setGone(R.id.rating_bar, true);
                    RatingBar ratBar = helper.getView(R.id.rating_bar);
                    ratBar.setRating(item.getResultType());
                }
                break;

            case 10:
                // When the name is empty, the message starts with the remark line instead.
                if (!TextUtils.isEmpty(item.getRealName())) {
                    sb.append(activity.getString(R.string.work_reply_name) + item.getRealName() + "\n");
                }
                // 处理内容
                if (!TextUtils.isEmpty(item.getRemark())) {
                    sb.append(activity.getString(R.string.work_reply_operation_remark) + item.getRemark_());
                }
                break;

            case 11:
                sb.append(activity.getString(R.string.audit_prople2_) + item.getRealName());
                // 备注
                sb.append("\n" + activity.getString(R.string.audit_remark_) + item.getRemark_());
                break;

            case 12:
                sb.append(activity.getString(R.string.audit_prople2_) + item.getRealName());
                // 备注
                sb.append("\n" + activity.getString(R.string.audit_remark_) + item.getRemark_());
                break;

            default:
                break;
        }

        // 最后一个item隐藏disLine
        if (helper.getPosition() == flows.size() - 1) {
            // setGone(id, false) hides the view: the last row drops its connecting line, and every
            // other row shows it.
            helper.setGone(R.id.disline, false);
        } else {
            helper.setGone(R.id.disline, true);
        }

        // Types 4 and 5 already set tv_msg, possibly with a colored span, so writing sb here would
        // overwrite it.
        if (item.getType() != 4 && item.getType() != 5) {
            // 操作内容
            helper.setText(R.id.tv_msg, sb.toString());
        }

        // Registers tv_msg as a child click target, so taps on it reach the adapter's item-child
        // click listener if one is set.
        helper.addOnClickListener(R.id.tv_msg);

        // 显示图片
        ArrayList<String> medias = new ArrayList<>();
        // Pictures are split into a list and copied into a fresh ArrayList that the grid adapter
        // and the photo click listener share.
        List<String> photos = WorkTextUtils.splitToList(item.getPictures());
        medias.addAll(photos);
        // No pictures hides the grid, clearing one left visible by a recycled row.
        if (medias.size() == 0) {
            helper.setGone(R.id.rv_bottom, false);
        } else {
            helper.setGone(R.id.rv_bottom, true);
            RecyclerView bottomView = helper.getView(R.id.rv_bottom);
            // A new three-column layout and adapter are built on every bind, so the grid always
            // matches this record's pictures.
            bottomView.setLayoutManager(new GridLayoutManager(activity, 3));
            StringImageAdapter mAdapter = new StringImageAdapter(R.layout.item_wo_img, medias);
            mAdapter.bindToRecyclerView(bottomView);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(new FlowPhotoClickListener(this, medias));

        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
     */
    public void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

}
