/*
 * Binds patrol task results into list rows: the task name, a begin~end time range, the task status
 * text and colour, and up to six per-status position counts laid out in two rows of three. Counts
 * are taken from the result's statistics in a fixed status order of 3, 5, 4, 2, 7, 1, 0. Missing
 * and zero counts are dropped before the rest fill the slots in turn. Each row gets a
 * TaskClickListener, which reads this adapter's listener at click time and reports the task
 * through TaskListener.
 */
package app.patrol.adapter;

import android.content.Context;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult.PositionStatistics;

import app.patrol.repository.PatrolStatusHelper;
import e.i.a.d_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡更任务列表的Adapter
 *
 */
public class PatrolTaskAdapter extends e.i.a.c_2<GetPatrolTaskListResult> {

    /**
     * Null until setListener is called; TaskClickListener skips the callback while it is null.
     */
    public TaskListener listener;

    public PatrolTaskAdapter(Context context, int layoutId, List<GetPatrolTaskListResult> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void a(d_2 holder, GetPatrolTaskListResult result) {
        holder.a(R.id.tv_name, result.getTaskName());
        // Both times must be non-zero to build the "HH:mm~HH:mm" range. If either is zero, an
        // empty string is passed so a reused row gets no range.
        if (result.getBeginTime() != 0 && result.getEndTime() != 0) {
            String time = new SimpleDateFormat("HH:mm").format(result.getBeginTime()) + "~" + new SimpleDateFormat("HH:mm").format(result.getEndTime());
            holder.a(R.id.tv_time, time);
        } else {
            holder.a(R.id.tv_time, "");
        }
        holder.a(R.id.tv_task_status, f.getResources().getColor(PatrolStatusHelper.getTaskStatusColor(result.getTaskStatus())));
        holder.a(R.id.tv_task_status, PatrolStatusHelper.getTaskStatusText(f.getResources(), result.getTaskStatus()));

        holder.a().setOnClickListener(new TaskClickListener(this, result));

        //页面默认的样式
        holder.a(R.id.ll_row_2, false);
        // Every bind first passes false for the second row and all six slots, so a reused row
        // starts from the same default before the loop passes true for the slots it fills.
        holder.a(R.id.ll_statistic_1, false);
        holder.a(R.id.ll_statistic_2, false);
        holder.a(R.id.ll_statistic_3, false);
        holder.a(R.id.ll_statistic_4, false);
        holder.a(R.id.ll_statistic_5, false);
        holder.a(R.id.ll_statistic_6, false);

        List<PositionStatistics> cus = result.getPositionStatistics();
        // With no statistics, the row keeps that default and the method returns here.
        if (cus == null)
            return;

        //按规定顺序存放的统计
        List<PositionStatistics> pus = new ArrayList<>();

        //规定排序先后顺序
        PositionStatistics toFinish = findStatistic(cus, 3);
        // Each lookup returns the first statistic with that status, or null. A missing status
        // therefore gives a null entry, which the filter below drops.
        PositionStatistics miss = findStatistic(cus, 5);
        PositionStatistics abnormal = findStatistic(cus, 4);
        PositionStatistics unchecked = findStatistic(cus, 2);
        PositionStatistics early = findStatistic(cus, 7);
        PositionStatistics error = findStatistic(cus, 1);
        PositionStatistics temporary = findStatistic(cus, 0);

        pus.add(toFinish);
        pus.add(miss);
        pus.add(abnormal);
        pus.add(unchecked);
        pus.add(early);
        pus.add(error);
        pus.add(temporary);


        //去除零统计
        List<PositionStatistics> usList = new ArrayList<>();
        // Example: statistics {status 2: 4, status 3: 0, status 5: 1} give the ordered list [3
        // with 0, 5, null, 2, null, null, null]. After filtering this becomes [5 with 1, 2 with
        // 4], so slot 1 gets status 5 with count 1, slot 2 gets status 2 with count 4, and row 2
        // is never passed true.
        for (int m = 0; m < pus.size(); m++) {
            if (pus.get(m) != null && pus.get(m).getNum() > 0)
                usList.add(pus.get(m));
        }
        // Only indexes 0 to 5 have slots. If all seven statuses are present and non-zero, the
        // seventh in order (status 0) is not shown.
        for (int n = 0; n < usList.size(); n++) {
            int status = usList.get(n).getStatus();
            int num = usList.get(n).getNum();
            if (n == 0) {
                // Row 1 is passed true together with the first slot; row 2 is passed true only at
                // n == 3, when a fourth count exists.
                holder.a(R.id.ll_row_1, true);
                holder.a(R.id.ll_statistic_1, true);
                //显示格式：状态名:数量
                holder.a(R.id.tag_1, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                // Each tag gets the status text plus a colon and the status colour, while its
                // count goes to the matching count view.
                holder.a(R.id.tag_1, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_1, String.valueOf(num));
            }
            if (n == 1) {
                holder.a(R.id.ll_statistic_2, true);
                holder.a(R.id.tag_2, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                holder.a(R.id.tag_2, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_2, String.valueOf(num));
            }
            if (n == 2) {
                holder.a(R.id.ll_statistic_3, true);
                holder.a(R.id.tag_3, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                holder.a(R.id.tag_3, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_3, String.valueOf(num));
            }
            if (n == 3) {
                holder.a(R.id.ll_row_2, true);
                holder.a(R.id.ll_statistic_4, true);
                holder.a(R.id.tag_4, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                holder.a(R.id.tag_4, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_4, String.valueOf(num));
            }
            if (n == 4) {
                holder.a(R.id.ll_statistic_5, true);
                holder.a(R.id.tag_5, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                holder.a(R.id.tag_5, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_5, String.valueOf(num));
            }
            if (n == 5) {
                holder.a(R.id.ll_statistic_6, true);
                holder.a(R.id.tag_6, PatrolStatusHelper.getPositionStatusText(f.getResources(), status) + ":");
                holder.a(R.id.tag_6, f.getResources().getColor(PatrolStatusHelper.getPositionStatusColor(status)));
                holder.a(R.id.count_6, String.valueOf(num));
            }
        }
    }

    /**
     * 从统计列表中寻找相应的统计对象
     */
    public final PositionStatistics findStatistic(List<PositionStatistics> cus, int status) {
        // Linear scan: with duplicate statuses the first one wins, and null is returned when
        // nothing matches. The list must not be null, which convert checks before calling.
        for (PositionStatistics pus : cus) {
            if (pus.getStatus() == status) {
                return pus;
            }
        }
        return null;
    }


    /**
     * 巡更任务列表的回调监听
     */
    public interface TaskListener {
        void onTaskClick(GetPatrolTaskListResult result);
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor used by TaskClickListener at click time.
     */
    public static TaskListener getListener(PatrolTaskAdapter adapter) {
        return adapter.listener;

    }


}
