/*
 * Writes per-status counts from a position-status result into six labels on the task screen, one
 * label for each status code from 0 to 5. It changes views, so it must run on the thread that owns
 * them.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.bean.PositionStatusResult;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

public class PatrolTaskStatusUpdater implements Runnable {
    public final PatrolTaskActivity activity;
    public final PositionStatusResult result;

    public PatrolTaskStatusUpdater(PatrolTaskActivity activity, PositionStatusResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // getDetails must not be null, since the loop reads it directly. Statuses missing from the
        // list leave their labels unchanged, and a repeated status ends with its last count.
        for (PositionStatusResult.StatusDetails details : result.getDetails()) {
            if (details.getStatus() == 2) {
                activity.mTvNormal.setText(String.valueOf(details.getNum()));
            }
            if (details.getStatus() == 3) {
                activity.mTvAbnormal.setText(String.valueOf(details.getNum()));
            }

            if (details.getStatus() == 5) {
                activity.mTvMissedInspection.setText(String.valueOf(details.getNum()));
            }

            if (details.getStatus() == 4) {
                activity.mTvTimeOut.setText(String.valueOf(details.getNum()));
            }
            if (details.getStatus() == 1) {
                activity.mTvStateOnGuard.setText(String.valueOf(details.getNum()));
            }
            if (details.getStatus() == 0) {
                activity.mTvStateNotStarted.setText(String.valueOf(details.getNum()));
            }
        }
    }
}
