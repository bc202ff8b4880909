/*
 * Shows a paged, swipe-to-refresh list of complaints for a page number taken from the host
 * activity. The presenter owns the list that the adapter displays and reports back through
 * showLoading and hideLoading. Click, load-more and refresh listeners are built around this
 * fragment and act through it. The list refreshes on first setup, and again on resume or when
 * shown, but only if the presenter reports its data changed.
 */
package com.telvozo.property.work.complaint.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvozo.core.base.BaseFragment;

import app.data.NeighPermissionDao;
import app.audit.presenter.contract.AuditPageCounter;
import app.ui.complain.contracts.ComplainListView;
import complaint.presenter.ComplaintListPresenter;
import app.complaint.listener.ComplaintListItemClickListener;
import app.complaint.listener.ComplaintLoadMoreListener;
import app.complaint.listener.ComplaintRefreshListener;
import app.complaint.adapter.ComplaintAdapter;

import com.telvozo.property.R;

public class ComplaintFragment extends BaseFragment<ComplaintListPresenter> implements ComplainListView {

    @BindView(R.id.recy_list)
    public RecyclerView mRecyList;
    @BindView(R.id.img_noData)
    public ImageView mImgNoData;
    @BindView(R.id.tev_noData)
    public TextView mTevNoData;
    @BindView(R.id.layout_noData)
    public RelativeLayout mLayoutNoData;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page number read from the host in initView and returned by getPageNum; it falls back to 1
     * when the host cannot supply one.
     */
    public int complaintType;

    public ComplaintAdapter adapter;

    /** Gives the listeners outside this class access to the host activity. */
    public static FragmentActivity getHostActivity(ComplaintFragment fragment) {
        // Returns the inherited activity field, which listeners outside this class cannot read
        // directly.
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_complaint;
    }

    @Override
    public ComplaintListPresenter createPresenter() {
        return new ComplaintListPresenter();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        try {
            // The cast throws if the host does not implement AuditPageCounter; that case, like any
            // exception from getPageNumber, lands in the fallback below.
            complaintType = ((AuditPageCounter) getActivity()).getPageNumber();
        } catch (Exception e) {
            complaintType = 1;
        }

        // The adapter is given the presenter's own list, so notifyDataSetChanged in showLoading
        // shows whatever the presenter has put into it.
        adapter = new ComplaintAdapter(R.layout.app_item_complaint, presenter.getComplaints());
        mRecyList.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(mRecyList);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new ComplaintListItemClickListener(this));
        adapter.setOnLoadMoreListener(new ComplaintLoadMoreListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new ComplaintRefreshListener(this));

        // First load; its result comes back through showLoading.
        presenter.refresh();
    }

    @Override
    public void showLoading(boolean isFinish, boolean isLastPage) {
        this.adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        if (isFinish) {
            this.adapter.loadMoreComplete();
        } else {
            this.adapter.loadMoreEnd();
        }
        boolean isCanShowComplaint = NeighPermissionDao.getInstance().findNeighPermission().isComplaint_list();
        mTevNoData.setText(getString(isCanShowComplaint? R.string.app_no_data:R.string.app_no_permission));
        mLayoutNoData.setVisibility((!isLastPage&&isCanShowComplaint)?View.GONE:View.VISIBLE);
        mRecyList.setVisibility(!isCanShowComplaint?View.GONE:View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (presenter.isDataChanged()) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check keeps a hidden fragment from reloading on resume; that reload waits
        // for onHiddenChanged.
        if (presenter.isDataChanged() && !isHidden()) {//发生了变化

            presenter.refresh();
        }
    }

    @Override
    public int getPageNum() {
        return complaintType;
    }

    @Override
    public void hideLoading(int delay) {
        // The Handler posts to the calling thread's looper, so after delay milliseconds the
        // no-argument hideLoading runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, delay);
    }
}
