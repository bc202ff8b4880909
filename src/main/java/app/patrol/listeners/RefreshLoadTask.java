/*
 * Starts a refresh of the task detail screen: it turns on the swipe spinner, then asks the
 * presenter to reload.
 */
package app.patrol.listeners;

/**
 * 刷新当前页
 */
public class RefreshLoadTask implements Runnable {
    public final PostRefreshTask wrapper;

    public RefreshLoadTask(PostRefreshTask wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // The spinner is shown before the reload, so the user sees loading even if the reload
        // returns quickly.
        wrapper.activity.mSwipeRefreshLayout.setRefreshing(true);
        wrapper.activity.presenter.refresh();
    }
}
