/*
 * Binds patrol position details into list rows, showing or hiding the sign button, sign time,
 * abnormal-handling button and status text, colour and icon according to each detail's numeric
 * status and the readOnly flag. Before laying out a row, a detail still at status 1 is moved to
 * status 7 when a locally stored point record has the same task id and task position id. Three
 * listener classes take the row's clicks, read the shared listener field when the click happens
 * and call back through PositionListener.
 */
package app.patrol.adapter;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult.PositionsDetail;

import app.data.PointStorageDao;
import app.patrol.repository.PatrolStatusHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 巡更任务详情的巡更点列表Adapter
 *
 */
public class PatrolPositionAdapter extends BaseQuickAdapter<PositionsDetail, BaseViewHolder>{
    /**
     * Stays null until setListener is called; each click listener checks it before calling back.
     */
    public PositionListener listener;

    //是否为只读状态，默认为不是
    public boolean readOnly = false;
    /**
     * Compared with each stored point record's task id in convert; set once at construction.
     */
    public long taskId;


    public PatrolPositionAdapter(int layoutResId, List<PositionsDetail> data,long taskId) {
        super(layoutResId, data);
        this.taskId=taskId;
    }

    @Override
    public void convert(BaseViewHolder holder, PositionsDetail detail) {

        // Reads all stored point records on every bind. The change to 7 is written into the detail
        // itself, so later binds already see 7 and skip the match, which only applies at status 1.
        List<PointStorageBean> beans = PointStorageDao.getInstance().findAll();
        for(PointStorageBean bean:beans){
            if(bean.getPonitCommintParams().getTaskId()==taskId&&detail.getStatus()== 1
                    &&bean.getPonitCommintParams().getTaskPositionId()==detail.getTaskPositionId()){
                detail.setStatus(7);
            }
        }

        holder.setOnClickListener(R.id.btn_handle_abnormal, new PositionClickListener(this, detail));
        holder.setOnClickListener(R.id.tv_sign_time, new RequiredClickListener(this, detail));
        // Read after the possible change, so a matched item is laid out as status 7. For example,
        // status 1 with a stored record shows the sign button, hides the abnormal button and shows
        // an empty time.
        int status = detail.getStatus();

        //只读状态，或状态为4、5、0、1时，不显示打点按钮
        if (readOnly || status == 4
                || status == 5
                || status == 0
                || status == 1) {
            // For BaseQuickAdapter's holder, setGone with false hides the view and true shows it.
            holder.setGone(R.id.btn_sign, false);
        } else {
            holder.setGone(R.id.btn_sign, true);
            // The sign callback is attached to tv_sign, not to btn_sign itself.
            holder.setOnClickListener(R.id.tv_sign, new ActionClickListener(this, detail));
        }

        // 设置位置名称描述等
        holder.setText(R.id.tv_name, detail.getPositionName());
        holder.setText(R.id.tv_position_address, detail.getPositionAddr());

        // 设置是否已巡更的文字
        if (status == 3 || status == 2||status == 7) {
            holder.setGone(R.id.tv_sign_time, false);

            // 未签到显示GONE，已签到显示巡更时间
            if (detail.getSignTime() != 0) {
                holder.setGone(R.id.tv_time, true);
                // The sign time is taken as epoch milliseconds and formatted as hour:minute in the
                // default time zone, followed by the 签到 suffix.
                String time = new SimpleDateFormat("HH:mm").format(detail.getSignTime()) + "签到";
                holder.setText(R.id.tv_time, time);
            }else {
                holder.setGone(R.id.tv_time,false);
            }
            if(status == 7){
                // Status 7 overrides the branch above: tv_time stays visible but its text is
                // cleared, so no sign time shows.
                holder.setGone(R.id.tv_time, true);
                holder.setText(R.id.tv_time,"");
            }
        }else {
            // Other statuses show tv_sign_time, whose click reports the detail's required value.
            holder.setGone(R.id.tv_sign_time, true);
            holder.setGone(R.id.tv_time, false);
        }

        // 巡更状态文字和颜色
        holder.setTextColor(R.id.tv_clock_status, mContext.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
        holder.setText(R.id.tv_clock_status, PatrolStatusHelper.getPositionStatusText(mContext.getResources(), status));

        // 仅状态为1且非只读时显示
        if (status == 1 && !readOnly) {
            holder.setGone(R.id.btn_handle_abnormal, true);
        } else {
            holder.setGone(R.id.btn_handle_abnormal, false);
        }

        // 状态对应的背景
        holder.setImageDrawable(R.id.v_position_state, mContext.getResources().getDrawable(PatrolStatusHelper.getPositionStatusDrawable(detail.getStatus())));

    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * 巡更点列表的回调监听
     */
    public interface PositionListener {
        void onRequiredClick(String controlPointId);

        void onPositionClick(PositionsDetail detail);

        void onSignClick(PositionsDetail detail);

    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the three click listener classes use to reach the listener.
     */
    public static PositionListener getListener(PatrolPositionAdapter adapter) {
        return adapter.listener;
    }
}
