/*
 * Shows a community's structure tree beside a pull-to-refresh house list, with a room search
 * field. On create it sets the title and community name, builds the house adapter from the
 * presenter's house list, asks the presenter to load the tree, and wires the search box listeners.
 * The presenter answers through the TreeView methods: showTree fills the tree, setButtonState
 * posts list updates to the UI thread, showPage branches on type, and setEmptyVisible swaps the
 * empty view with the main layout. A tap on the title's right text opens the violation records
 * screen.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.holenzhou.pullrecyclerview.layoutmanager.XLinearLayoutManager;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.decoration.bean.TreeData;

import app.user.UserManager;
import app.decoration.adapter.HouseAdapter;
import app.decoration.adapter.TreeAdapter;
import app.decoration.listener.DecorationDataUpdater;
import app.decoration.listener.DecorationEditorActionListener;
import app.decoration.listener.DecorationHouseSelectListener;
import app.decoration.listener.DecorationRangeListener;
import app.decoration.listener.DecorationRefreshListener;
import app.decoration.listener.DecorationRoomClearListener;
import app.decoration.listener.RoomTextWatcher;
import app.decoration.ui.TreeHousePresenter;
import app.decoration.view.TreeView;

import java.util.ArrayList;
import java.util.List;

public class DecorationActivity extends BaseAppActivity<TreeHousePresenter> implements TreeView {

    @BindView(R.id.treeList)
    public RecyclerView mTreeList;
    @BindView(R.id.pull_recycler_view)
    public PullRecyclerView mPullRecyclerView;
    @BindView(R.id.tv_tile_right)
    public TextView mTvTitleRight;
    @BindView(R.id.tv_community_name)
    public TextView mTvCommunityName;
    @BindView(R.id.et_room)
    public EditText mEtRoom;
    @BindView(R.id.nodata_main)
    public RelativeLayout mNodataMain;
    @BindView(R.id.nodata_room)
    public RelativeLayout mNodataRoom;
    @BindView(R.id.mLlMain)
    public LinearLayout mLlMain;
    @BindView(R.id.mIvClear)
    public ImageView mIvClear;
    @BindView(R.id.mTevNoData)
    public TextView mTevNoData;

    /**
     * 楼栋信息集合
     */
    public List<TreeData> treeData = new ArrayList<>();
    /**
     * treeAdapter is only created in showTree, so it is null until the presenter delivers tree
     * data.
     */
    public TreeAdapter treeAdapter;
    /**
     * houseAdapter is created in initRecyclerView and is given the list returned by
     * presenter.getHouseList() at that moment.
     */
    public HouseAdapter houseAdapter;

    @Override
    public TreeHousePresenter createPresenter() {
        return new TreeHousePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // initView runs after super.onCreate and uses the bound view fields and the presenter, so
        // it cannot move before that call.
        super.onCreate(bundle);
        initView();
    }

    public final void initRecyclerView() {
        mPullRecyclerView.setLayoutManager(new XLinearLayoutManager(this));
        // The adapter is built here, before initView calls presenter.loadTree(), so it exists
        // before any result can come back.
        houseAdapter = new HouseAdapter(this, R.layout.item_house, presenter.getHouseList());
        mPullRecyclerView.setAdapter(houseAdapter);
        mPullRecyclerView.setColorSchemeResources(R.color.global_main_color);
        mPullRecyclerView.b(true);//设置可以下拉刷新
        mPullRecyclerView.a(true, R.string.string_loadmore_end_tips);
        // Refresh and load-more gestures go to DecorationRefreshListener, which receives this
        // activity.
        mPullRecyclerView.setOnRecyclerRefreshListener(new DecorationRefreshListener(this));
        //item的监听
        houseAdapter.setListener(new DecorationHouseSelectListener(this));

    }

    public final void initView() {
        showTitle(R.string.string_decoration_title);
        // The header shows the name of the latest community held by UserManager.
        mTvCommunityName.setText(UserManager.getInstance().getLatestNeigh().getNeighName());
        // Keeps the soft keyboard hidden when the screen opens, even though the screen has an edit
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(R.string.string_decoration_record);
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        // initRecyclerView must run before loadTree, so that houseAdapter and the refresh listener
        // exist before the presenter can report results.
        initRecyclerView();
        presenter.loadTree();
        // Typing, the keyboard's editor action and the clear icon are each handled by a separate
        // listener object that receives this activity.
        mEtRoom.addTextChangedListener(new RoomTextWatcher(this));
        mEtRoom.setOnEditorActionListener(new DecorationEditorActionListener(this));
        mIvClear.setOnClickListener(new DecorationRoomClearListener(this));
    }

    @OnClick({R.id.tv_tile_right, R.id.titleLeft})
    public void onViewClicked(View view) {
        // Only tv_tile_right acts, opening ViolationRecordsActivity; the titleLeft case does
        // nothing here.
        switch (view.getId()) {
            case R.id.titleLeft:
                break;
            case R.id.tv_tile_right:
                startActivity(new Intent(context, ViolationRecordsActivity.class));
                break;
        }
    }


    @Override
    public void setButtonState(final boolean enableLoadMore, final int type) {
        // The update is wrapped in DecorationDataUpdater with the type and load-more flag and
        // posted with runOnUiThread, so the presenter may call this from any thread.
        runOnUiThread(new DecorationDataUpdater(this,type,enableLoadMore));
    }

    @Override
    public void showTree(List<TreeData> treeData) {
        // New entries are appended to treeData rather than replacing it, so a second call keeps
        // the earlier entries; the layout manager and adapter are rebuilt on every call.
        this.treeData.addAll(treeData);
        mTreeList.setLayoutManager(new LinearLayoutManager(context));
        treeAdapter = new TreeAdapter(context, this.treeData);
        mTreeList.setAdapter(treeAdapter);
        treeAdapter.setOnTreeSelectListener(new DecorationRangeListener(this));
    }

    @Override
    public void showPage(int type) {
        // type 1 calls h() on the list and any other value calls g(), the same split that
        // ViolationRecordsActivity uses.
        if (type == 1) {
            mPullRecyclerView.h();
        } else {
            mPullRecyclerView.g();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Exactly one of the empty view and the main layout is visible after each call.
        if (visible) {
            mNodataMain.setVisibility(View.VISIBLE);
            mLlMain.setVisibility(View.GONE);
        } else {
            mNodataMain.setVisibility(View.GONE);
            mLlMain.setVisibility(View.VISIBLE);
        }
    }
}
