/*
 * Shows the repair list as a horizontal row of status tabs above a content frame holding
 * RepairFragment pages. Tab labels come from a comma-separated string resource chosen by the
 * user's isRepairAdd flag, and tab clicks go to RepairTabListener. Only the first fragment is
 * created up front, into an array with room for six. The add icon appears according to the
 * repair-add permission and opens AddRepairActivity.
 */
package com.telvozo.property.work.repair.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.R2;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.base.BaseAppActivity;

import app.audit.presenter.contract.AuditPageCounter;
import app.repair.listener.RepairTabListener;
import app.repair.presenter.RepairListPresenterImpl;
import app.ui.select.SelectableAdapter;
import app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请协助列表页面
 *
 */

public class RepairActivity extends BaseAppActivity implements AuditPageCounter {

    @BindView(R2.id.tv_title)
    public TextView mTvTitle;
    @BindView(R2.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R2.id.recy_status)
    public RecyclerView mRecyStatus;

    public List<String> statusList; //状态标题
    public SelectableAdapter statusAdapter;
    /**
     * Only slot 0 is filled in initView; the other slots stay null until assigned elsewhere, so
     * any reader must allow for null entries.
     */
    public RepairFragment[] mFragments = new RepairFragment[6];
    public int currentIndex = 0;
    public boolean isRepairAdd;

    @Override
    public int getPageNumber() {
        // Tab 0 is reported as -1 and every other tab as its own index, so currentIndex 2 gives 2.
        return currentIndex == 0 ? -1 : currentIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair;
    }

    @Override
    public RepairListPresenterImpl createPresenter() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView adds the first fragment to the same frame_content container.
        removeRestoredFragments(savedInstanceState, R.id.frame_content);
        isRepairAdd = UserManager.getInstance().isRepairAdd();

        initView();
    }

    public void initView() {
        mTvTitle.setText(R.string.str_baoxiuguanli);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvTitleRight.setImageResource(R.drawable.ic_add);
        // Icon visibility reads the permission object's isRepair_add, while the tab labels use the
        // isRepairAdd value read in onCreate; these are separate calls.
        mIvTitleRight.setVisibility(UserManager.getInstance().getPermission().isRepair_add() ? View.VISIBLE : View.GONE);

        //添加标题bar
        statusList = new ArrayList<>();
        // split drops trailing empty items, so a resource of "A,B," yields two tabs, not three.
        for (String status : PropertyApplication.getInstance().getString(isRepairAdd ? R.string.repair_status_sl_list : R.string.repair_status_list).split(","))
            statusList.add(status);

        statusAdapter = new SelectableAdapter(R.layout.item_tab_status, statusList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyStatus.setLayoutManager(layoutManager);
        // The layout manager must already be set on mRecyStatus when the adapter is attached here.
        statusAdapter.bindToRecyclerView(mRecyStatus);
        statusAdapter.notifyDataSetChanged();

        statusAdapter.setOnItemClickListener(new RepairTabListener(this));
        mFragments[0] = new RepairFragment();
        addFragment(R.id.frame_content, mFragments[0]);
        showFragment(mFragments[0]);
    }

    /**
     * position is passed where initView passes R.id.frame_content, so it is used as the container
     * id.
     */
    public static void addFragmentAt(RepairActivity ac, int position, Fragment fragment) {
        ac.addFragment(position, fragment);
    }

    public static void showFragment(RepairActivity ac, Fragment fragment) {
        ac.showFragment(fragment);
    }

    public static void addFragment(RepairActivity ac, Fragment fragment) {
        // RepairTabListener hides every tab through here, then shows the chosen one.
        ac.hideFragment(fragment);
    }

    @OnClick(R2.id.iv_title_right)
    public void onViewClicked() {
        startActivity(new Intent(this, AddRepairActivity.class));
    }


}
