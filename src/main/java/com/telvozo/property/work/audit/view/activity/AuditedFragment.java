/*
 * Shows a paged, pull-to-refresh list of audited items backed by AuditedPresenter. The presenter's
 * list is handed to the adapter in initViews, and later changes to it reach the screen through
 * notifyDataSetChanged. Item clicks, load-more and swipe refresh go to listener objects built
 * around this fragment, and the presenter reports each finished load through setActionVisibility.
 * Loading starts in initViews, and again in onResume and onHiddenChanged when the presenter says a
 * refresh is needed.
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
import app.audit.list.AuditedPresenter;
import app.audit.view.adapter.WaitAuditAdapter;
import app.audit.listener.AuditedItemClickListener;
import app.audit.listener.AuditedLoadMoreListener;
import app.audit.listener.AuditedRefreshListener;

/**
 * 已审核列表
 */
public class AuditedFragment extends BaseFragment<AuditedPresenter> implements AuditActionView {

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
    public static FragmentActivity getFragmentActivity(AuditedFragment fragment) {
        return fragment.mActivity;
    }

    public static FragmentActivity getFragmentHostActivity(AuditedFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audit;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a fragment becoming visible after a show/hide switch reloads, and only if the
        // presenter asks for it.
        if (!hidden) {
            if (mPresenter.needsRefresh()) {
                mPresenter.refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check keeps a hidden fragment from loading on resume; onHiddenChanged
        // covers it once it is shown.
        if (mPresenter.needsRefresh() && !isHidden()) {
            mPresenter.refresh();
        }
    }

    @Override
    public AuditedPresenter createPresenter() {
        return new AuditedPresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The third argument is true here and false in the pending-audit fragment; both use the
        // item_complaint row layout.
        adapter = new WaitAuditAdapter<>(R.layout.item_complaint, mPresenter.getAuditedList(), true);
        mRecyList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.bindToRecyclerView(mRecyList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new AuditedItemClickListener(this));
        adapter.setOnLoadMoreListener(new AuditedLoadMoreListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new AuditedRefreshListener(this));
        // The first load runs unconditionally, unlike the needsRefresh-gated calls in onResume and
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

        // Example: mode true and isNoCache false shows only the list; mode true and isNoCache true
        // shows the list and the no_data empty view; mode false hides the list and shows
        // no_data_service_mode whatever isNoCache is.
        boolean mode = NeighPermissionDao.getInstance().findNeighPermission().isCheck_list();
        mTevNoData.setText(getString(mode ? R.string.no_data : R.string.no_data_service_mode));
        mLayoutNoData.setVisibility(isNoCache || !mode ? View.VISIBLE : View.GONE);
        mRecyList.setVisibility(mode ? View.VISIBLE : View.GONE);

    }
}
