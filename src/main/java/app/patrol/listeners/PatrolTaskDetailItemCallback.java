/*
 * Handles taps on rows of the patrol position list in the task details screen. Row and sign taps
 * open the scan screen or the point details screen, and both are ignored when the details screen
 * is in message mode. A tap on the required marker shows its text.
 */
package app.patrol.listeners;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;
import com.telvozo.property.work.patrol.view.activity.PonitDetailActivity;
import com.telvozo.property.work.zxing.android.CaptureActivity;

import app.patrol.adapter.PatrolPositionAdapter;

public class PatrolTaskDetailItemCallback implements PatrolPositionAdapter.PositionListener {
    public final PatrolTaskDetailsActivity activity;

    public PatrolTaskDetailItemCallback(PatrolTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionClick(PatrolTaskDetailResult.PositionsDetail details) {
        //点击item
        if (!PatrolTaskDetailsActivity.isMessageType(activity)) {
            // Passes the task id, the position's two ids, its name and address, and the activity's
            // content on to the scan screen.
            CaptureActivity.launch(activity,
                    PatrolTaskDetailsActivity.getTaskId2(activity),
                    details.getPositionId(),
                    details.getTaskPositionId(),
                    details.getPositionName(),
                    details.getPositionAddr(),
                    PatrolTaskDetailsActivity.getContent(activity)
            );
        }
    }

    @Override
    public void onSignClick(PatrolTaskDetailResult.PositionsDetail details) {
        if (!PatrolTaskDetailsActivity.isMessageType(activity)) {
            // Opens the point details with the task position id, its status and its required text.
            PonitDetailActivity.start(PatrolTaskDetailsActivity.getContextG(activity), details.getTaskPositionId(), details.getStatus(), details.getRequired());
        }
    }

    @Override
    public void onRequiredClick(String required) {
        // TextUtils.isEmpty covers both null and "", so either one falls back to the text_require
        // string.
        String s = TextUtils.isEmpty(required) ? activity.getString(R.string.text_require) : required;
        activity.showItemResult(s, 0);
    }
}
