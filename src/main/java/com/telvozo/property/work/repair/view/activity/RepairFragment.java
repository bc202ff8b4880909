/*
 * Shows a refreshable, paged list of repair records. The data lives in the presenter, and the rows
 * come from a RepairAdapter built over the presenter's list. initView wires the adapter's item,
 * child and load-more listeners and the pull-to-refresh listener, then starts the first refresh.
 * The presenter reports back through showLoaded, which updates the adapter's loading state and
 * switches between the list and an empty or no-permission message. The fragment also refreshes
 * again when it is shown or resumed, but only while the presenter reports more data.
 */
package com.telvozo.property.work.repair.view.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.core.base.BaseFragment;

import app.audit.presenter.contract.AuditPageCounter;
import app.data.NeighPermissionDao;
import app.repair.contract.RepairListView;
import app.repair.presenter.RepairListPresenterImpl;
import app.repair.listener.RepairItemClickListener;
import app.repair.listener.RepairPraiseClickListener;
import app.repair.listener.RepairLoadMoreListener;
import app.repair.listener.RepairRefreshListener;
import repair.adapter.RepairAdapter;

import com.telvozo.property.R;

public class RepairFragment extends BaseFragment<RepairListPresenterImpl> implements RepairListView {

    @BindView(R.id.recy_list)
    public RecyclerView mRecyList;

    @BindView(R.id.img_no_data)
    public ImageView mImgNoData;

    @BindView(R.id.tev_no_data)
    public TextView mTevNoData;

    @BindView(R.id.layout_no_data)
    public RelativeLayout mLayoutNoData;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public RepairAdapter adapter;
    /**
     * Page number taken from the hosting activity and returned by getTabType. It falls back to 1
     * when the activity cannot supply one.
     */
    public int tabIndex;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment is being shown, not when it is hidden, and only while
        // the presenter still reports more data.
        if (!hidden && mPresenter.isHasMore())
            mPresenter.refresh();
    }

    @Override
    public int getTabType() {
        return tabIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows the same rule as onHiddenChanged, so a fragment that resumes while hidden does
        // not refresh.
        if (mPresenter.isHasMore() && !isHidden())
            mPresenter.refresh();
    }

    @Override
    public RepairListPresenterImpl createPresenter() {
        return new RepairListPresenterImpl();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // the hosting activity tells which page this list belongs to
        try {
            tabIndex = ((AuditPageCounter) getActivity()).getPageNumber();
        } catch (Exception e) {
            // Any failure, such as a hosting activity that is not an AuditPageCounter, leaves the
            // page at 1.
            tabIndex = 1;
        }
        // The adapter reads the presenter's repair list directly, so changes the presenter makes
        // appear after notifyDataSetChanged.
        adapter = new RepairAdapter(R.layout.item_repair_list, mPresenter.getRepairs());
        mRecyList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(mRecyList);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new RepairItemClickListener(this));
        adapter.setOnItemChildClickListener(new RepairPraiseClickListener(this));
        adapter.setOnLoadMoreListener(new RepairLoadMoreListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new RepairRefreshListener(this));
        // The first load starts only after the adapter and refresh listeners are attached, so its
        // callbacks find them in place.
        mPresenter.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair;
    }

    @Override
    public void showLoaded(boolean isRefresh, boolean hasMoreDate) {
        adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        // After a refresh, loading is marked complete so later pages can still load. Otherwise
        // load-more is ended.
        if (isRefresh) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        // The repair-list permission decides which message the empty panel shows and whether the
        // list is visible at all.
        boolean isHasPermission = NeighPermissionDao.getInstance().findNeighPermission().isRepair_list();
        mTevNoData.setText(getString(isHasPermission ? R.string.str_no_data : R.string.str_no_permission));
        // The empty panel is hidden only when permission is granted and hasMoreDate is false. For
        // example, with permission and hasMoreDate true it stays visible. Without permission it
        // shows the no-permission text while the list is hidden.
        mLayoutNoData.setVisibility(!hasMoreDate && isHasPermission ? View.GONE : View.VISIBLE);
        mRecyList.setVisibility(!isHasPermission ? View.GONE : View.VISIBLE);
    }

}
