/*
 * Hosts two audit list tabs, a pending one and an audited one, as fragments stacked in one content
 * container and switched by hiding and showing them. onCreate first picks up any fragments the
 * fragment manager restored after recreation, then initWaitAudit shows the pending tab. Tab clicks
 * go through onViewClicked to showTab. The pending fragment is created up front and the audited
 * one only on first selection, and showTab depends on both references set this way.
 */
package com.telvozo.property.work.audit.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.shared.module.work.audit.presenter.AuditPresenter;

public class AuditActivity extends BaseAppActivity {

    @BindView(R.id.tev_status_wait_audit)
    public TextView mTevStatusWaitAudit;
    @BindView(R.id.view_select_wait_audit)
    public View mViewSelectWaitAudit;
    @BindView(R.id.tev_status_audited)
    public TextView mTevStatusAuditEd;
    @BindView(R.id.view_select_audited)
    public View mViewSelectAuditEd;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Pending-tab fragment. onCreate always sets it before any tab switch, either by recovering it
     * or through initWaitAudit, so showTab can hide it without a null check.
     */
    public WaitAuditFragment mWaitAuditFragment;

    /**
     * Audited-tab fragment. It stays null until the audited tab is first chosen, unless a restored
     * instance was recovered in onCreate.
     */
    public AuditedFragment mAuditedFragment;

    @Override
    public AuditPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit;
    }

    /**
     * 初始化待审核Tab数据
     */
    public void initWaitAudit() {
        mTvTitle.setText(R.string.audit_wait_review);
        mTvTitle.setVisibility(View.VISIBLE);
        // The pending fragment is added only when none was restored; a restored audited one is
        // hidden.
        if (mWaitAuditFragment == null) {
            mWaitAuditFragment = new WaitAuditFragment();
            addFragment(R.id.layout_content, mWaitAuditFragment);
        }
        if (null != mAuditedFragment)
            hideFragment(mAuditedFragment);
        showFragment(mWaitAuditFragment);
    }

    /**
     * 展示tab对应页
     */
    public void showTab(boolean isWaitAudit) {
        // Both fragments are hidden first so that only the chosen one is shown afterwards. The
        // selected tab gets colour t2 and its underline, and the other gets t4 with its underline
        // gone.
        if (null != mAuditedFragment)
            hideFragment(mAuditedFragment);

        hideFragment(mWaitAuditFragment);
        if (isWaitAudit) {
            mTevStatusWaitAudit.setTextColor(mContext.getResources().getColor(R.color.t2));
            mViewSelectWaitAudit.setVisibility(View.VISIBLE);
            mTevStatusAuditEd.setTextColor(mContext.getResources().getColor(R.color.t4));
            mViewSelectAuditEd.setVisibility(View.GONE);
            showFragment(mWaitAuditFragment);
        } else {
            // The audited fragment is created and added on the first switch to it, and later
            // switches reuse the same instance.
            if (mAuditedFragment == null) {
                mAuditedFragment = new AuditedFragment();
                addFragment(R.id.layout_content, mAuditedFragment);
            }
            mTevStatusWaitAudit.setTextColor(mContext.getResources().getColor(R.color.t4));
            mViewSelectWaitAudit.setVisibility(View.GONE);
            mTevStatusAuditEd.setTextColor(mContext.getResources().getColor(R.color.t2));
            mViewSelectAuditEd.setVisibility(View.VISIBLE);
            showFragment(mAuditedFragment);
        }
    }

    @OnClick({R.id.view_wait_audit_Tab, R.id.view_audited_Tab})
    public void onViewClicked(View view) {
        // Each tab view maps to one showTab call: true selects pending, false selects audited.
        switch (view.getId()) {
            case R.id.view_wait_audit_Tab:
                showTab(true);
                break;
            case R.id.view_audited_Tab:
                showTab(false);
                break;
            default:

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already re-added the old fragments. Picking
        // them up here stops initWaitAudit and showTab from adding a second copy of either into
        // the same container.
        if (savedInstanceState != null) {
            java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof WaitAuditFragment) {
                        mWaitAuditFragment = (WaitAuditFragment) fragment;
                    } else if (fragment instanceof AuditedFragment) {
                        mAuditedFragment = (AuditedFragment) fragment;
                    }
                }
            }
        }
        //初始化待审核Tab
        initWaitAudit();
    }
}
