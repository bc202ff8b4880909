/*
 * Screen with three tabs (pending, processing, completed), each backed by its own
 * DispatcherFragment in the flContainer view. A tab's fragment is created on first selection and
 * afterwards only hidden or shown, never replaced. Taps on the tab layouts go through onClick to
 * switchTab, which resets all tab styles, highlights the tapped tab, and calls selectTab.
 * selectTab swaps the visible fragment and records the 1-based tab number that getPageNumber
 * reports. onCreate shows the pending fragment directly without going through switchTab.
 */
package com.telvozo.property.work.dispatcher.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audit.presenter.contract.AuditPageCounter;
import work.alarm.presenter.AlarmListPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

public class DispatcherListActivity extends BaseAppActivity implements AuditPageCounter {

    public
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    public
    @BindView(R.id.ivTitleRight)
    ImageView mIvTitleRight;
    public
    @BindView(R.id.tvPending)
    TextView mTvPending;
    public
    @BindView(R.id.vPending)
    View mVPending;
    public
    @BindView(R.id.tvProcessing)
    TextView mTvProcessing;
    public
    @BindView(R.id.vProcessing)
    View mVProcessing;
    public
    @BindView(R.id.tvCompleted)
    TextView mTvCompleted;
    public
    @BindView(R.id.vCompleted)
    View mVCompleted;

    /**
     * Indexes 0, 1 and 2 stand for pending, processing and completed; a null slot means that tab's
     * fragment has not been created or added yet.
     */
    public DispatcherFragment[] mFragments = new DispatcherFragment[3]; // 模块对应Fragment
    /**
     * Holds the selected tab as a 1-based number, because selectTab stores position + 1, so the
     * default 1 matches the pending fragment that showDefaultTab puts in slot 0.
     */
    public int currentTab = 1; // 当前选中标签

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public AlarmListPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with the saved state before showDefaultTab, so any fragments restored into
        // flContainer are dealt with before the new pending fragment is added there.
        removeRestoredFragments(savedInstanceState, R.id.flContainer);
        showDefaultTab();
    }

    //显示默认Tab
    public void showDefaultTab() {
        mTvTitle.setText(R.string.patrol_alarm_list);
        mTvTitle.setVisibility(View.VISIBLE);

        // Fills slot 0 directly instead of calling selectTab; a later tap on pending finds the
        // slot set and reuses this fragment instead of adding a second one.
        mFragments[0] = new DispatcherFragment();
        addFragment(R.id.flContainer, mFragments[0]);
        showFragment(mFragments[0]);
    }


    // Tab点击事件
    @OnClick({R.id.layoutPending, R.id.layoutProcessing, R.id.layoutCompleted})
    public void onClick(View view) {
        // Only the three tab layouts reach switchTab; any other id matches no case and nothing
        // happens.
        switch (view.getId()) {
            case R.id.layoutPending:
            case R.id.layoutProcessing:
            case R.id.layoutCompleted:
                switchTab(view.getId());
                break;
        }
    }


    //切换Tab
    public final void switchTab(int viewId) {
        //1.重置Tab字体颜色和下划线样式
        resetTabStyles();
        //2.切换Fragment
        switch (viewId) {
            // resetTabStyles has already greyed every tab, so only the chosen one ends up coloured
            // and underlined. For example, tapping processing colours mTvProcessing, shows
            // mVProcessing and selects index 1.
            case R.id.layoutPending: // 待处理
            	mTvPending.setTextColor(ContextCompat.getColor(mContext, R.color.gray_f6d8d8)); //title 颜色
 				mVPending.setVisibility(View.VISIBLE);
                selectTab(0);
                break;
            case R.id.layoutProcessing: // 处理中
            	mTvProcessing.setTextColor(ContextCompat.getColor(mContext, R.color.gray_f6d8d8)); //title 颜色
 				mVProcessing.setVisibility(View.VISIBLE);
                selectTab(1);
                break;
            case R.id.layoutCompleted: // 完成
            	mTvCompleted.setTextColor(ContextCompat.getColor(mContext, R.color.gray_f6d8d8)); //title 颜色
 				mVCompleted.setVisibility(View.VISIBLE);
                selectTab(2);
                break;
        }
    }

    // 选中Tab
    public final void selectTab(int position) {
        // Stored 1-based: position 2 (completed) gives currentTab 3.
        currentTab = position + 1;
        // 显示模块Fragment
        if (mFragments[position] == null) {
            // Built and added only the first time this tab is chosen; later selections reuse the
            // same instance, which keeps its state between switches.
            mFragments[position] = new DispatcherFragment();
            addFragment(R.id.flContainer, mFragments[position]);
        }

        // Every added fragment is hidden, the chosen one included, and then only the chosen one is
        // shown, so exactly one fragment stays visible.
        for (DispatcherFragment fragment : mFragments) {
            if (fragment != null) {
                hideFragment(fragment);
            }
        }
        showFragment(mFragments[position]);
    }

    //重置Tab样式
    public final void resetTabStyles() {
        // All labels return to grey and all underlines become INVISIBLE, not GONE, so each
        // underline keeps its space and the tab row does not shift.
        mTvPending.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray_999999));
        mTvProcessing.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray_999999));
        mTvCompleted.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray_999999));

        mVPending.setVisibility(View.INVISIBLE);
     	mVProcessing.setVisibility(View.INVISIBLE);
     	mVCompleted.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getPageNumber() {
        // Returns the 1-based tab number, for example 1 for pending and 3 for completed.
        return currentTab;
    }
}
