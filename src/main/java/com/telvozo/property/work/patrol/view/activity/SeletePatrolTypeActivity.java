/*
 * Shows two menu entries and opens the patrol task list or the patrol statistics screen, depending
 * on which view was clicked.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.view.View;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.mvp.Presenter;

/**
 * Patrol menu entry: choose the patrol tasks or the patrol statistics.
 */
public class SeletePatrolTypeActivity extends BaseAppActivity<Presenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_selete_patrol_type;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter: BaseAppActivity then stores null in mPresenter.
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mission:
                PatrolTaskActivity.start(this);
                break;
            case R.id.rl_statistics:
                PatrolStatisticsActivity.start(this);
                break;
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }
}
