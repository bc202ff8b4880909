package com.telvozo.property.backlog.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvozo.core.base.BaseFragment;
import com.telvozo.property.R;

import app.mvp.Presenter;
import app.ui.backlog.FragmentItemClickListener;
import app.ui.select.SelectableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 待办: the backlog page with its row of status tabs. A tapped row is marked and its tab selected
 * (FragmentItemClickListener).
 */
public class BacklogFragment extends BaseFragment {
    public RecyclerView mRecyStatus;
    public SelectableAdapter adapter;
    /**
     * One-based number of the selected tab; the first tab is selected at the start.
     */
    public int currentIndex = 1;
    public int selectedTab = 0;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backlog;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // 状态标签，由逗号分隔的字符串资源拆分得到
        List<String> statusNames = new ArrayList<>(Arrays.asList(getString(R.string.backlog_status_list).split(",")));
        adapter = new SelectableAdapter(R.layout.item_tab_status, statusNames);
        mRecyStatus = view.findViewById(R.id.recy_status);
        mRecyStatus.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter.bindToRecyclerView(mRecyStatus);
        adapter.setOnItemClickListener(new FragmentItemClickListener(this));
    }

    /**
     * Keeps the tab the page is on; tab numbers skip the rows the list leaves out.
     */
    public void selectTab(int tab) {
        selectedTab = tab;
    }
}
