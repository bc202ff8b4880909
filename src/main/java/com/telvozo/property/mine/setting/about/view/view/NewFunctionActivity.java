/*
 * Lists releases in a RecyclerView. onCreate runs initView, which sizes the spacer, styles the
 * title bar, and binds an adapter over the presenter's version list. It then calls loadVersions,
 * and the presenter's onVersionsLoaded callback refreshes the adapter. That order matters because
 * the callback uses the adapter created in initView.
 */
package com.telvozo.property.mine.setting.about.view.view;

import com.telvozo.property.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.telvozo.property.common.base.BaseAppActivity;

import app.util.AccountHelper;
import about.contract.VersionListView;
import about.presenter.VersionListPresenterImpl;
import ui.about.adapter.VersionAdapter;

/**
 * describe: 新功能列表
 */

public class NewFunctionActivity extends BaseAppActivity<VersionListPresenterImpl>
        implements VersionListView {

    @BindView(R.id.rcy_version)
    public RecyclerView mRcyVersion;
    @BindView(R.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;

    /**
     * Created in initView; onVersionsLoaded dereferences it, so the callback must not arrive
     * before initView.
     */
    public VersionAdapter versionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_function;
    }

    @Override
    public void onVersionsLoaded() {
        versionAdapter.notifyDataSetChanged();
    }

    public void initView() {
        // 设置布局周围间隙
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);

        // 设置标题
        mTvTitle.setText(R.string.str_about);

        mTvTitle.setTextColor(getResources().getColor(R.color.title_text_color));
        mLayoutTitleBar.setBackgroundColor(getResources().getColor(R.color.title_bar_bg));

        mRcyVersion.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        versionAdapter = new VersionAdapter(R.layout.item_version, presenter.getVersions());
        versionAdapter.bindToRecyclerView(mRcyVersion);
        versionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Called after initView so the adapter exists when results come back.
        presenter.loadVersions();
    }

    @Override
    public VersionListPresenterImpl createPresenter() {
        return new VersionListPresenterImpl();
    }
}
