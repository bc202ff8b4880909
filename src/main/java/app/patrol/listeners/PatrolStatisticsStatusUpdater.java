/*
 * Writes one position-status summary into the statistics screen: the total, six per-status count
 * labels and the chart. It changes views, so it has to run on the thread that owns them.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.bean.PositionStatusResult;
import com.telvozo.property.work.patrol.view.activity.PatrolStatisticsActivity;

public class PatrolStatisticsStatusUpdater implements Runnable {
    public final PatrolStatisticsActivity activity;
    public final PositionStatusResult result;

    public PatrolStatisticsStatusUpdater(PatrolStatisticsActivity activity, PositionStatusResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.mTvPointSum.setText(String.valueOf(result.getTotal()));
        // Chart slots follow a fixed order, not the status code: slot 0 holds status 2, slot 1
        // status 4, slot 2 status 3, slot 3 status 1, slot 4 status 5 and slot 5 status 0.
        int[] d = new int[6];
        // With null or empty details no count label changes and the chart gets six zeros. A status
        // missing from the list stays 0 in the chart while its label keeps its earlier text.
        if(result.getDetails() != null && result.getDetails().size() > 0) {
            for (int i = 0; i < result.getDetails().size(); i++) {
                PositionStatusResult.StatusDetails details = result.getDetails().get(i);
                // A repeated status overwrites the earlier value. Example: details {status 2, num
                // 5} and {status 3, num 1} give d = [5, 0, 1, 0, 0, 0].
                if(details.getStatus() == 2){
                    d[0] = details.getNum();
                    activity.mTvNumNormal.setText(String.valueOf(details.getNum()));

                }
                if(details.getStatus() == 4){
                    d[1] = details.getNum();
                    activity.mTvNumOutTime.setText(String.valueOf(details.getNum()));
                }
                if(details.getStatus() == 3){
                    d[2] = details.getNum();
                    activity.mTvNumAbnormal.setText(String.valueOf(details.getNum()));

                }
                if(details.getStatus() == 1){
                    d[3] = details.getNum();
                    activity.mTvNumOnGuard.setText(String.valueOf(details.getNum()));

                }
                if(details.getStatus() == 5){
                    d[4] = details.getNum();
                    activity.mTvNumMissedInspection.setText(String.valueOf(details.getNum()));

                }
                if(details.getStatus() == 0){
                    d[5] = details.getNum();
                    activity.mTvNumNotStarted.setText(String.valueOf(details.getNum()));
                }
            }
        }
        activity.mCcPatrolChat.setData(d);
    }
}
