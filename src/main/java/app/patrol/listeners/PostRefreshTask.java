/*
 * Queues a refresh on the swipe layout's message queue rather than starting it inline, so the
 * refresh begins on a later pass of the main thread.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskDetailsActivity;

/**
 * 刷新当前页
 */
public class PostRefreshTask implements Runnable {
    public final PatrolTaskDetailsActivity activity;

    public PostRefreshTask(PatrolTaskDetailsActivity self) {
        this.activity = self;
    }

    @Override
    public void run() {
        // Posting lets the layout finish its current work before the refresh spinner is turned on.
        activity.mSwipeRefreshLayout.post(new RefreshLoadTask(this));
    }
}
