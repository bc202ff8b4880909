/*
 * Fills the patrol task detail screen from one PatrolTaskDetailResult when run, writing straight
 * into the activity's views and presenter. It sets the status and submit button first, then the
 * name, the patrol person, and the planned and actual time ranges. It ends by building up to six
 * count tiles from the per-status position statistics. All count tiles are hidden before they are
 * refilled, so running it again with new data leaves no stale tile visible.
 */
package app.patrol.listeners;

import android.text.TextUtils;
import android.view.View;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import app.patrol.repository.PatrolStatusHelper;
import app.patrol.task.PatrolPositionPresenter;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定巡更任务详情显示
 */
public class BindTaskDetailTask implements Runnable {

    /**
     * Detail data to show; if null, run() returns at once and leaves every view as it was.
     */
    public final PatrolTaskDetailResult result;
    /**
     * Screen whose public views, presenter and static helpers this task drives.
     */
    public final PatrolTaskDetailsActivity activity;

    public BindTaskDetailTask(PatrolTaskDetailsActivity self, PatrolTaskDetailResult result0) {
        this.activity = self;
        this.result = result0;
    }

    @Override
    public void run() {
        // A null result means nothing to bind, so even the status and submit button keep their old
        // state.
        if (result == null) return;
        // The status is stored before the submit button is updated, so the button is worked out
        // from this result's status.
        PatrolTaskDetailsActivity.setStatus2(activity, result.getTaskStatus());
        PatrolTaskDetailsActivity.updateSubmitButtonFromActivity(activity);
        // An empty or null name skips the title, the presenter keyword and the content alike.
        if (!TextUtils.isEmpty(result.getTaskName())) {
            // In message mode the name goes into a text view on the page; otherwise it becomes the
            // screen title.
            if (PatrolTaskDetailsActivity.isMessageType(activity))
                activity.mTvTaskName.setText(result.getTaskName());
            else {
                activity.showTitle(result.getTaskName());
            }
            // The keyword and content are set only while a presenter exists, and they take the
            // same task name.
            if (activity.presenter != null) {
                activity.presenter.setKeyword(result.getTaskName());
                PatrolTaskDetailsActivity.setContent(activity, result.getTaskName());
            }
        }

        // A null person leaves the previous text; an empty string still clears it.
        if (result.getPatrolPerson() != null)
            activity.mTvName.setText(result.getPatrolPerson());
        // Both planned times must be non-zero or the text is not touched. The text follows the
        // pattern yyyy/MM/dd HH:mm~HH:mm, and the day comes only from the begin time.
        if (result.getBeginTime() != 0 && result.getEndTime() != 0) {
            String day = DateUtils.formatMillis(result.getBeginTime(), "yyyy/MM/dd");
            String startTime = DateUtils.formatMillis(result.getBeginTime(), "HH:mm");
            String endTime = DateUtils.formatMillis(result.getEndTime(), "HH:mm");
            activity.mTvRequestPatrolTime.setText(day + " " + startTime + "~" + endTime);
        }

        // The actual time row shows only for task status 5 or 4, and only when both real times are
        // non-zero; every other case hides it.
        if (result.getTaskStatus() == 5 || result.getTaskStatus() == 4) {
            if (result.getRealBeginTime() != 0 && result.getRealEndTime() != 0) {
                activity.mLlActual.setVisibility(View.VISIBLE);
                String day = DateUtils.formatMillis(result.getRealBeginTime(), "yyyy/MM/dd");
                String rrealStartTime = DateUtils.formatMillis(result.getRealBeginTime(), "HH:mm");
                String realEndTime = DateUtils.formatMillis(result.getRealEndTime(), "HH:mm");
                activity.mTvActualPatrolTime.setText(day + " " + rrealStartTime + "~" + realEndTime);
            } else {
                activity.mLlActual.setVisibility(View.GONE);
            }
        } else {
            activity.mLlActual.setVisibility(View.GONE);
        }
        // Both rows and all six tiles are hidden here, so only the tiles filled below become
        // visible again.
        activity.mLlCtrlType1.setVisibility(View.GONE);
        activity.mLlCtrlType2.setVisibility(View.GONE);
        activity.mLlType1.setVisibility(View.GONE);
        activity.mLlType2.setVisibility(View.GONE);
        activity.mLlType3.setVisibility(View.GONE);
        activity.mLlType4.setVisibility(View.GONE);
        activity.mLlType5.setVisibility(View.GONE);
        activity.mLlType6.setVisibility(View.GONE);
        List<PatrolTaskDetailResult.PositionStatistics> positionStatistics = result.getPositionStatistics();
        // With no statistics list the tiles simply stay hidden.
        if (positionStatistics == null) {
            return;
        }

        // Picks one entry per status in the fixed order 3, 5, 4, 2, 7, 1, 0. This order decides
        // which tile each count lands in, and any slot may be null.
        List<PatrolTaskDetailResult.PositionStatistics> positionStatistics2 = new ArrayList<>();
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 3));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 5));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 4));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 2));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 7));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 1));
        positionStatistics2.add(PatrolTaskDetailsActivity.getStatisticsFromActivity(activity, positionStatistics, 0));

        // Drops null entries and zero counts, so the tiles fill without gaps. For example, if only
        // statuses 4 and 1 have counts, the list becomes [4, 1] and fills tiles 1 and 2.
        List<PatrolTaskDetailResult.PositionStatistics> positionStatistics3 = new ArrayList<>();
        for (int i = 0; i < positionStatistics2.size(); i++) {
            if (positionStatistics2.get(i) != null) {
                if (positionStatistics2.get(i).getNum() > 0) {
                    positionStatistics3.add(positionStatistics2.get(i));
                }
            }
        }
        // Only indexes 0 to 5 have tiles, so with seven non-zero statuses the seventh (status 0)
        // is not shown.
        for (int i = 0; i < positionStatistics3.size(); i++) {
            int status = positionStatistics3.get(i).getStatus();
            int num = positionStatistics3.get(i).getNum();
            // The first tile also reveals the first row, which holds tiles 1 to 3. Each tile shows
            // the status text with a colon, in that status's colour, plus the count.
            if (i == 0) {
                activity.mLlCtrlType1.setVisibility(View.VISIBLE);
                activity.mLlType1.setVisibility(View.VISIBLE);
                activity.mTvDescribe1.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe1.setTextColor(PatrolTaskDetailsActivity.getContextA(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype1.setText(String.valueOf(num));
            }
            if (i == 1) {
                activity.mLlType2.setVisibility(View.VISIBLE);
                activity.mTvDescribe2.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe2.setTextColor(PatrolTaskDetailsActivity.getContextB(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype2.setText(String.valueOf(num));
            }
            if (i == 2) {
                activity.mLlType3.setVisibility(View.VISIBLE);
                activity.mTvDescribe3.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe3.setTextColor(PatrolTaskDetailsActivity.getContextC(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype3.setText(String.valueOf(num));
            }
            // Tiles 4 to 6 each reveal the second row, so that row shows as soon as there are four
            // or more non-zero statuses.
            if (i == 3) {
                activity.mLlCtrlType2.setVisibility(View.VISIBLE);
                activity.mLlType4.setVisibility(View.VISIBLE);
                activity.mTvDescribe4.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe4.setTextColor(PatrolTaskDetailsActivity.getContextD(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype4.setText(String.valueOf(num));
            }
            if (i == 4) {
                activity.mLlCtrlType2.setVisibility(View.VISIBLE);
                activity.mLlType5.setVisibility(View.VISIBLE);
                activity.mTvDescribe5.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe5.setTextColor(PatrolTaskDetailsActivity.getContextE(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype5.setText(String.valueOf(num));
            }
            if (i == 5) {
                activity.mLlCtrlType2.setVisibility(View.VISIBLE);
                activity.mLlType6.setVisibility(View.VISIBLE);
                activity.mTvDescribe6.setText(PatrolStatusHelper.getStatusText(activity.getResources(), status) + ":");
                activity.mTvDescribe6.setTextColor(PatrolTaskDetailsActivity.getContextF(activity).getResources().getColor(PatrolStatusHelper.getStatusColor(status)));
                activity.mTvStype6.setText(String.valueOf(num));
            }
        }
    }
}
