/*
 * Attaches the activity's two menu rows on top of the base binding. The constructor finds each
 * required view in the source tree and gives it a listener that holds both this binding and the
 * activity. unbind undoes this and may run only once, after construction.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.patrol.listeners.SeletePatrolTypeTapClickListener;
import app.patrol.listeners.SeletePatrolTypeViewClickListener;

/**
 * Binds the two choices of the patrol menu to onViewClicked.
 */
public class SeletePatrolTypeActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public SeletePatrolTypeActivity target;
    public View missionView;
    public View statisticsView;

    @UiThread
    public SeletePatrolTypeActivity_ViewBinding(SeletePatrolTypeActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout lacks rl_mission; the description string only
        // names this binding in that error.
        missionView = Utils.findRequiredView(source, R.id.rl_mission, "method 'onViewClicked'");
        missionView.setOnClickListener(new SeletePatrolTypeTapClickListener(this, target));
        statisticsView = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onViewClicked'");
        statisticsView.setOnClickListener(new SeletePatrolTypeViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind fails here before touching views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        missionView.setOnClickListener(null);
        missionView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
        super.unbind();
    }
}
