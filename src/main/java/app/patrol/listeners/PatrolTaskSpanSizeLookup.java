/*
 * Assigns the item decoration a type for each task list position, based on where the position sits
 * in the adapter.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import app.patrol.decoration.PatrolItemDecoration;

public class PatrolTaskSpanSizeLookup extends PatrolItemDecoration.DecorationCallbackAdapter {
    public final PatrolTaskActivity activity;

    public PatrolTaskSpanSizeLookup(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPositionType(int position) {
        // Checked first, so position 0 gets 1 even when it is also the second-to-last. Example
        // with 5 items: 0 gives 1, 1 and 2 give 6, 3 gives 2, 4 gives 7.
        if (position == 0) {
            return 1;
        }

        if (position == PatrolTaskActivity.getAdapter(activity).getItemCount() - 2) {
            return 2;
        }

        if (position < PatrolTaskActivity.getAdapter(activity).getItemCount() - 1) {
            return 6;
        }

        return 7;
    }
}
