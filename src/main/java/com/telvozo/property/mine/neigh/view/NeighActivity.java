/*
 * Lists the user's neighbors and shows a loading dialog when the add row is tapped. onCreate sets
 * the title, binds NeighAdapter to neighList, and then asks NeighPresenter to load. showNeighbors
 * replaces the list contents in place and refreshes the adapter. Each dialog is kept in
 * confirmDialog, and getLoadingDialog and getProgressDialog both return that same field.
 */
package com.telvozo.property.mine.neigh.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.NeighInfo;

import app.dialog.ConfirmDialog;
import app.neigh.adapter.NeighAdapter;
import app.neigh.contract.NeighView;
import app.neigh.presenter.NeighPresenter;
import neighbor.activity.listener.NeighCancelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邻居界面
 */
public class NeighActivity extends BaseAppActivity<NeighPresenter> implements NeighView {
    @BindView(R.id.mTvTitle) public TextView mTvTitle;               //标题
    @BindView(R.id.mRcvList) public RecyclerView mRcvList;           //邻居列表
    /**
     * Handed to NeighAdapter when it is built; showNeighbors refills this same list in place,
     * rather than assigning a new one, and then notifies the adapter.
     */
    public List<NeighInfo> neighList = new ArrayList<>();    //邻居列表
    public NeighAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_neigh;
    }

    @Override
    public NeighPresenter createPresenter() {
        return new NeighPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views and the adapter are set up before loadNeighbors, so any results that reach
        // showNeighbors find an adapter to notify.
        initViews();
        presenter.loadNeighbors();
    }

    /**
     * 初始化界面
     */
    public void initViews() {
        mTvTitle.setText(R.string.my_neigh);
        mTvTitle.setVisibility(View.VISIBLE);
        initRecyclerView();
    }

    /** 初始化recycleView */
    public final void initRecyclerView() {
        mRcvList.setNestedScrollingEnabled(false);
        adapter = new NeighAdapter(R.layout.layout_neigh_item, neighList);
        mRcvList.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mRcvList);
    }

    @Override
    public void showNeighbors(List<NeighInfo> infos) {
        // For example, a list of 3 followed by a result of 5 leaves exactly 5 items, and an empty
        // result clears the list.
        neighList.clear();
        neighList.addAll(infos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void close() {
        finish();
    }

    @OnClick(R.id.mRlAdd)
    public void onViewClicked() {
        showLoadingDialog();
    }

    /**
     * 获得加载对话框
     * @param mActivity NeighActivity
     * @return 加载对话框
     */
    public static ConfirmDialog getLoadingDialog(NeighActivity mActivity){
        // Returns the dialog from the latest showLoadingDialog call, or whatever confirmDialog
        // held before the first call.
        return mActivity.confirmDialog;
    }

    /**
     * 显示加载中对话框
     */
    public void showLoadingDialog() {
        // Each tap creates a new dialog and replaces the field, so both getters return only the
        // latest one.
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTextColor(getResources().getColorStateList(R.color.color_tv_blue));
        confirmDialog.setMessage(R.string.loading);
        // The cancel listener is built with this activity.
        confirmDialog.setListener(new NeighCancelListener(this));
        confirmDialog.show();
    }

    /**
     * 获得进度中对话框
     * @param mActivity 邻居详情界面
     * @return 进度中对话框
     */
    public static ConfirmDialog getProgressDialog(NeighActivity mActivity){
        // Returns the same confirmDialog field as getLoadingDialog.
        return mActivity.confirmDialog;
    }
}
