/*
 * Runnable that moves the presenter's current house list into the decoration activity and then
 * updates the list and empty-state widgets. Every step writes to views, so it has to run on the UI
 * thread. Mode 1 replaces the adapter items and any other mode appends them, and loadMore goes to
 * the pull list. The hint text, the hint's visibility and the list's visibility then follow from
 * the item count and the decorate-list permission.
 */
package app.decoration.listener;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.view.activity.DecorationActivity;

import app.data.NeighPermissionDao;
import app.decoration.ui.TreeHousePresenter;

public class DecorationDataUpdater implements Runnable {

    public final DecorationActivity activity;
    public final int mode;
    public final boolean loadMore;

    public DecorationDataUpdater(DecorationActivity activity, int mode, boolean loadMore) {
        super();
        this.activity = activity;
        this.mode = mode;
        this.loadMore = loadMore;
    }

    @Override
    public void run() {
        // mode 1 replaces the shown houses, any other mode appends them
        if (mode == 1) {
            activity.houseAdapter.replaceItems(
                    activity.presenter.getHouseList());
            activity.mPullRecyclerView.h();
        } else {
            activity.houseAdapter.addItems(
                    activity.presenter.getHouseList());
            activity.mPullRecyclerView.g();
        }
        activity.mPullRecyclerView.a(loadMore);
        activity.houseAdapter.notifyDataSetChanged();
        // This is counted after notifyDataSetChanged, so it reflects the list that was just
        // applied.
        boolean isEmpty = activity.houseAdapter.getDataCount() == 0;
        boolean hasPermission = NeighPermissionDao.getInstance().findNeighPermission().isDecorateList();
        activity.mTevNoData.setText(activity.getString(hasPermission ? R.string.decoration_unregister_hint : R.string.permission_notice));
        // Without permission the hint stays visible even when items exist. With permission it
        // shows only at zero items. For example, 3 items with permission hides it, and 0 items
        // with permission shows it.
        activity.mNodataRoom.setVisibility(!isEmpty && hasPermission ? View.GONE : View.VISIBLE);
        // Without permission the list is hidden entirely and only the permission notice remains.
        activity.mPullRecyclerView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

}
