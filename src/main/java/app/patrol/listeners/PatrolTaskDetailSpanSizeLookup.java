/*
 * Gives the item decoration on the task details list a position type of 0 for every position, so
 * each row gets the same type.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

import app.patrol.decoration.PatrolItemDecoration;

public class PatrolTaskDetailSpanSizeLookup extends PatrolItemDecoration.DecorationCallbackAdapter {
    public final PatrolTaskDetailsActivity activity;

    public PatrolTaskDetailSpanSizeLookup(PatrolTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPositionType(int position) {
        return 0;
    }
}
