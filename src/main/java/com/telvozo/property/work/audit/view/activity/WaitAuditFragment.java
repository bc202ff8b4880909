/*
 * Shows a paged, pull-to-refresh list of items waiting for audit, backed by WaitAuditPresenter.
 * initViews hands the presenter's pending list to the adapter and wires item clicks, load-more and
 * swipe refresh to listener objects that receive this fragment. The presenter answers each load
 * through setActionVisibility. A load starts once in initViews and afterwards, from onResume or
 * onHiddenChanged, only when needsRefresh is true and the fragment is visible.
 */
package com.telvozo.property.work.audit.view.activity;

import android.os.Bundle;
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
import com.telvozo.property.R;

import app.data.NeighPermissionDao;
import app.audit.api.AuditActionView;
import app.audit.list.WaitAuditPresenter;
import app.audit.view.adapter.WaitAuditAdapter;
import app.audit.listener.WaitAuditItemClickListener;
import app.audit.listener.WaitAuditLoadMoreListener;
import app.audit.listener.WaitAuditRefreshListener;

/**
 * 待审核列表
 */
public class WaitAuditFragment extends BaseFragment<WaitAuditPresenter> implements AuditActionView {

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

    public WaitAuditAdapter adapter;


    /**
     * Static accessors that return two different base-class fields, mActivity and activity, of the
     * given fragment.
     */
    public static FragmentActivity getFragmentActivity(WaitAuditFragment fragment) {
        return fragment.mActivity;
    }

    public static FragmentActivity getFragmentHostActivity(WaitAuditFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audit;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when a hidden fragment is shown again, and reloads only if the presenter
        // reports stale data.
        if (!hidden) {
            if (mPresenter.needsRefresh()) {
                mPresenter.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping hidden fragments avoids loading a list nobody sees; the load then happens in
        // onHiddenChanged when it is shown.
        if (mPresenter.needsRefresh() && !isHidden()) {
            mPresenter.refresh();
        }
    }

    @Override
    public WaitAuditPresenter createPresenter() {
        return new WaitAuditPresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The third argument is false here and true in the audited fragment; the row layout is the
        // same item_complaint.
        adapter = new WaitAuditAdapter<>(R.layout.item_complaint, mPresenter.getWaitAuditList(), false);
        mRecyList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.bindToRecyclerView(mRecyList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new WaitAuditItemClickListener(this));
        adapter.setOnLoadMoreListener(new WaitAuditLoadMoreListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new WaitAuditRefreshListener(this));
        // The initial load is unconditional, unlike the needsRefresh-gated calls in onResume and
        // onHiddenChanged.
        mPresenter.refresh();
    }

    @Override
    public void setActionVisibility(boolean hasMore, boolean isNoCache) {
        adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        if (!hasMore) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Example: mode false hides the list and shows the empty view with no_data_service_mode
        // even when isNoCache is false; mode true keeps the list visible and shows the no_data
        // empty view only when isNoCache is true.
        boolean mode = NeighPermissionDao.getInstance().findNeighPermission().isCheck_list();
        mTevNoData.setText(getString(mode ? R.string.no_data : R.string.no_data_service_mode));
        mLayoutNoData.setVisibility(isNoCache || !mode ? View.VISIBLE : View.GONE);
        mRecyList.setVisibility(mode ? View.VISIBLE : View.GONE);

    }
}
