/*
 * Shows the work-order screen: a grid of status tabs above a fragment container. Tab labels come
 * from a comma-separated string resource chosen by the user's simple mode, tab clicks go to
 * TaskTabClickListener, and TaskRefreshEvent instances from the event bus reach
 * TaskActivityReadyConsumer on the main thread until ON_DESTROY. The fields and static helpers are
 * public so code handed this activity, such as those listeners, can reach the pages and
 * selectedIndex that getPageNumber reports.
 */
package com.telvozo.property.work.task.view.activity;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.user.UserManager;
import app.ui.select.SelectableAdapter;
import app.model.TaskRefreshEvent;
import app.audit.presenter.contract.AuditPageCounter;
import work.detail.impl.TaskListPresenter;
import task.view.listener.TaskActivityReadyConsumer;
import task.view.listener.TaskTabClickListener;
import app.bus.EventBus;
import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.base.BaseAppActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseAppActivity implements AuditPageCounter {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mRecyStatus)
    public RecyclerView mRecyStatus;

    /**
     * Six page slots; setupViews creates only slot 0, the rest start null.
     */
    public TaskFragment[] mFragments = new TaskFragment[6];
    public SelectableAdapter statusAdapter;
    public List<String> statusNames;
    public int selectedIndex = 0;
    public boolean isCompact;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair;
    }

    public void setupViews() {
        mTvTitle.setText(R.string.str_gongdanguanli);
        mTvTitle.setVisibility(View.VISIBLE);
        // 状态标签，由逗号分隔的字符串资源拆分得到
        statusNames = new ArrayList<>();
        // For example "A,B,C,D" gives four tabs in one row of the 4-column grid; split drops
        // trailing empty strings, so a trailing comma adds no tab.
        for (String s : PropertyApplication.getInstance()
                .getString(isCompact ? R.string.task_status_sl_list : R.string.task_status_list)
                .split(",")) {
            statusNames.add(s);
        }
        statusAdapter = new SelectableAdapter(R.layout.item_tab_status, statusNames);
        // Compact mode uses 3 columns, so six labels would wrap into two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, isCompact ? 3 : 4);
        mRecyStatus.setLayoutManager(layoutManager);
        statusAdapter.bindToRecyclerView(mRecyStatus);
        statusAdapter.notifyDataSetChanged();
        statusAdapter.setOnItemClickListener(new TaskTabClickListener(this));

        // 默认显示第一个标签的列表
        mFragments[0] = new TaskFragment();
        addFragment(R.id.mContainer, mFragments[0]);
        showFragment(mFragments[0]);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setupViews, so restored pages are handled before a new first page is added
        // to mContainer.
        removeRestoredFragments(savedInstanceState, R.id.mContainer);
        // Must be set before setupViews, which uses it to pick the label resource and column
        // count.
        isCompact = UserManager.getInstance().isSimpleMode();
        setupViews();
        EventBus.getDefault()
                .toObservable(TaskRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TaskActivityReadyConsumer(this));
    }

    /**
     * These static helpers let the tab listeners reach the base activity's fragment methods.
     */
    public static void replaceFragmentAt(TaskActivity ac, int containerId, Fragment fragment) {
        ac.addFragment(containerId, fragment);
    }

    /**
     * Only hides the given fragment through hideFragment; no fragment is added.
     */
    public static void addFragment(TaskActivity ac, Fragment fragment) {
        // The listeners hide every page through here, then show the chosen one.
        ac.hideFragment(fragment);
    }

    public static void showFragment(TaskActivity ac, Fragment fragment) {
        ac.showFragment(fragment);
    }

    @Override
    public TaskListPresenter createPresenter() {
        // This screen creates no presenter and hands null to the base class.
        return null;
    }

    // 未选中具体状态时返回 -1
    @Override
    public int getPageNumber() {
        // Any other index passes through unchanged, e.g. selectedIndex 2 gives 2.
        return selectedIndex == 0 ? -1 : selectedIndex;
    }
}
