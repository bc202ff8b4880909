/*
 * Shows a paged, pull-to-refresh list of tasks with a placeholder for empty results or missing
 * permission. initView reads a page number from the host activity, builds a TaskListAdapter over
 * the presenter's own task list, wires item-click, load-more and refresh listeners, and then
 * either starts a refresh or shows the no-permission text. The presenter calls setRefreshing when
 * a load ends, which updates the adapter's load-more state and toggles the placeholder and list by
 * the work-list permission. onResume and onHiddenChanged ask the presenter for a refresh only when
 * it reports one is needed and the fragment is visible.
 */
package com.telvozo.property.work.task.view.activity;

import android.content.Context;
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

import app.util.AppLog;
import app.user.UserManager;
import app.data.NeighPermissionDao;
import app.audit.presenter.contract.AuditPageCounter;
import work.task.contract.TaskListView;
import work.detail.impl.TaskListPresenter;
import task.adapter.TaskListAdapter;
import task.view.listener.TaskFragmentLoadMoreListener;
import task.view.listener.TaskFragmentRefreshListener;
import task.view.listener.TaskItemClickListener;

/**
 * 任务Fragment
 */
public class TaskFragment extends BaseFragment<TaskListPresenter> implements TaskListView {

    @BindView(R.id.recy_list)
    public RecyclerView mRecyList;      //任务列表
    @BindView(R.id.img_no_data)
    public ImageView mImgNoData;
    @BindView(R.id.tev_no_data)
    public TextView mTevNoData;
    @BindView(R.id.layout_no_data)
    public RelativeLayout mLayoutNoData;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout; //刷新控件

    public TaskListAdapter adapter;
    public int status;


    /**
     * 刷新任务列表完成
     */
    @Override
    public void setRefreshing(boolean isLoadingMore, boolean hasMore) {
        // The adapter wraps the presenter's list from initView, so notifying it shows whatever the
        // presenter just loaded.
        adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
        // loadMoreComplete leaves paging open for another page, while loadMoreEnd marks the list
        // as finished.
        if (isLoadingMore) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        boolean hasMack = NeighPermissionDao.getInstance().findNeighPermission().isWork_list();//查看用户权限
        mTevNoData.setText(getString(hasMack ? R.string.txt_message_no_data : R.string.txt_message_no_permission));
        // The placeholder is hidden only when hasMore is false and the permission is granted;
        // every other combination shows it.
        mLayoutNoData.setVisibility(!hasMore && hasMack ? View.GONE : View.VISIBLE);  //列表为空没有数据的时候
        mRecyList.setVisibility(hasMack ? View.VISIBLE : View.GONE);

    }


    /**
     * Static accessor used by the listener classes, which receive this fragment and need its host
     * activity.
     */
    public static FragmentActivity getHostActivity(TaskFragment fragment) {
        return fragment.mActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mPresenter.isRefreshNeeded()) { //没有隐藏，刷新，获取数据
            mPresenter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter.isRefreshNeeded() && !isHidden()) { //刷新
            mPresenter.refresh();
        }
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task; //任务列表
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        try{
            // The host activity is cast to AuditPageCounter; if that or the call throws, status
            // falls back to page 1.
            status = ((AuditPageCounter) getActivity()).getPageNumber();
        }catch (Exception e){
            status = 1;
        }
        AppLog.error("dddd","mStatus = "+status);
        //初始化列表
        adapter = new TaskListAdapter(R.layout.item_repair_task, mPresenter.getTaskList());
        // The adapter is bound only after the layout manager is set, so the list can lay out its
        // rows.
        mRecyList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(mRecyList);
        adapter.notifyDataSetChanged();
        //设置点击事件
        adapter.setOnItemClickListener(new TaskItemClickListener(this));
        //加载更多
        adapter.setOnLoadMoreListener(new TaskFragmentLoadMoreListener(this));
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new TaskFragmentRefreshListener(this));
        //初始化刷新
        if (!UserManager.getInstance().getPermission().isWork_compete() && getPageIndex() == 1) {
            mLayoutNoData.setVisibility(View.VISIBLE);
            mTevNoData.setText(R.string.txt_message_no_permission);
        } else {
            mPresenter.refresh();
        }
    }

    /**
     * 获取当前页面的标记
     */
    @Override
    public int getPageIndex() {
        // Returns the page number fixed in initView; before initView runs it is 0.
        return status;
    }

}
