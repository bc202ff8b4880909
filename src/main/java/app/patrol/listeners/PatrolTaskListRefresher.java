/*
 * Pushes the presenter's current task list into the task screen's adapter after a load, then
 * updates the list's more-data state and the empty-state view. It changes views, so it must run on
 * their owning thread.
 */
package app.patrol.listeners;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;
import app.patrol.task.PatrolTaskPresenter;

public class PatrolTaskListRefresher implements Runnable {
    public final PatrolTaskActivity activity;
    public final int loadType;
    public final boolean hasMore;

    public PatrolTaskListRefresher(PatrolTaskActivity activity, int loadType, boolean hasNext) {
        this.activity = activity;
        this.loadType = loadType;
        this.hasMore = hasNext;
    }

    @Override
    public void run() {
        // A loadType of 1 replaces the adapter's items; any other value appends the presenter's
        // list to them.
        if (loadType == 1) {
            PatrolTaskActivity.getAdapter(activity).replaceItems(activity.presenter.getTaskList());
            activity.mPullRecyclerView.h();
        } else {
            PatrolTaskActivity.getAdapter(activity).addItems(activity.presenter.getTaskList());
            activity.mPullRecyclerView.g();
        }

        activity.mPullRecyclerView.a(hasMore);
        PatrolTaskActivity.getAdapter(activity).notifyDataSetChanged();

        activity.mTevNoData.setText(R.string.text_no_data);

        // Example: a reload that returns no tasks leaves the count at 0, so the no-data view is
        // shown.
        if (PatrolTaskActivity.getAdapter(activity).getDataCount() > 0) {
            activity.mSvNoData.setVisibility(View.GONE);
        } else {
            activity.mSvNoData.setVisibility(View.VISIBLE);
        }
    }
}
