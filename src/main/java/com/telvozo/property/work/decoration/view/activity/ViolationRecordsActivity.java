/*
 * Lists violation records in a pull-to-refresh list backed by IllegalListPresenter. On create it
 * builds the adapter from presenter.getList(), wires the refresh and item click listeners, then
 * calls a() on the list. Results come back through setButtonState, which replaces items for type 1
 * and appends them otherwise, then updates the load-more flag and the empty view.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.holenzhou.pullrecyclerview.layoutmanager.XLinearLayoutManager;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.decoration.adapter.IllegalAdapter;
import app.decoration.ui.IllegalListPresenter;
import app.decoration.listener.ViolationRecordItemClickListener;
import app.decoration.listener.ViolationRecordsRefreshListener;
import app.decoration.view.IllegalView;

public class ViolationRecordsActivity extends BaseAppActivity<IllegalListPresenter> implements IllegalView {

    @BindView(R.id.pull_recycler_view)
    public PullRecyclerView mPullRecyclerView;
    @BindView(R.id.nodata)
    public RelativeLayout mNodata;

    /**
     * recordAdapter is created in initRecyclerView and used by setButtonState, so setButtonState
     * must not run before onCreate has finished.
     */
    public IllegalAdapter recordAdapter;

    @Override
    public IllegalListPresenter createPresenter() {
        return new IllegalListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_records;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    public final void initRecyclerView() {
        mPullRecyclerView.setLayoutManager(new XLinearLayoutManager(this));
        recordAdapter = new IllegalAdapter(this, R.layout.item_record, presenter.getList());
        mPullRecyclerView.setAdapter(recordAdapter);
        mPullRecyclerView.setColorSchemeResources(R.color.global_main_color);
        mPullRecyclerView.b(true);//设置可以下拉刷新
        mPullRecyclerView.a(true, R.string.string_loadmore_end_tips);
        mPullRecyclerView.setOnRecyclerRefreshListener(new ViolationRecordsRefreshListener(this));
        recordAdapter.setOnItemClickListener(new ViolationRecordItemClickListener(this));
        // a() is called last, after the adapter and both listeners are in place.
        mPullRecyclerView.a();
    }

    public final void initView() {
        showTitle(R.string.string_decoration_record);
        initRecyclerView();
    }

    @Override
    public void setButtonState(boolean enableLoadMore, int type) {
        // Type 1 passes presenter.getList() to replaceItems; any other type passes it to addItems.
        // Unlike DecorationActivity, this work runs on the calling thread and not through
        // runOnUiThread.
        if (type == 1){
            recordAdapter.replaceItems(presenter.getList());
            mPullRecyclerView.h();
        }else {
            recordAdapter.addItems(presenter.getList());
            mPullRecyclerView.g();
        }
        mPullRecyclerView.a(enableLoadMore);
        recordAdapter.notifyDataSetChanged();
        // The empty view follows the adapter's item count after the update, so an empty first load
        // shows it and any item hides it.
        if (recordAdapter.getDataCount() > 0) {
            mNodata.setVisibility(View.GONE);
        } else {
            mNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPage(int type) {
        // The branch mirrors setButtonState, but the adapter is not touched.
        if (type == 1) {
            mPullRecyclerView.h();
        } else {
            mPullRecyclerView.g();
        }
    }
}
