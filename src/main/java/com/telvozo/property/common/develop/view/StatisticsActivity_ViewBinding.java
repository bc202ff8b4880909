/*
 * Binds StatisticsActivity's two toggle images, top bar and title from a root view. It attaches a
 * separate listener to each of the four clickable views: both toggles, the back icon and the
 * switch-server button. It keeps those four views so that unbind can remove their listeners.
 * unbind also nulls the activity's fields, and throws if called a second time.
 */
package com.telvozo.property.common.develop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.ui.listener.StatisticsClickListener;
import app.ui.listener.StatisticsSecondClickListener;
import app.ui.listener.StatisticsThirdClickListener;
import app.ui.listener.StatisticsFourthClickListener;

public class StatisticsActivity_ViewBinding implements Unbinder {
    public StatisticsActivity target;
    public View toggleLogView;
    public View togglePrintLogView;
    public View backView;
    public View switchServerView;

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toggle_log, "field 'mToggleLog' and method 'onViewClicked'");
        target.mToggleLog = Utils.castView(view, R.id.toggle_log, "field 'mToggleLog'", ImageView.class);
        toggleLogView = view;
        view.setOnClickListener(new StatisticsClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.toggle_print_log, "field 'mTogglePrintLog' and method 'onViewClicked'");
        target.mTogglePrintLog = Utils.castView(view, R.id.toggle_print_log, "field 'mTogglePrintLog'", ImageView.class);
        togglePrintLogView = view;
        view.setOnClickListener(new StatisticsSecondClickListener(this,target));
        // Uses findRequiredView without a cast, because the field's type is plain View.
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The back and switch-server views are looked up only to receive listeners. No activity
        // field is assigned, so unbind only detaches their listeners and drops its own references.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new StatisticsThirdClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_switch_server, "method 'onViewClicked'");
        switchServerView = view;
        view.setOnClickListener(new StatisticsFourthClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        StatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToggleLog = null;
        target.mTogglePrintLog = null;
        target.mViewTitleTopBar = null;
        target.mTvTitle = null;

        // Clears the listener and reference of each of the four views that received a listener in
        // the constructor.
        toggleLogView.setOnClickListener(null);
        toggleLogView = null;
        togglePrintLogView.setOnClickListener(null);
        togglePrintLogView = null;
        backView.setOnClickListener(null);
        backView = null;
        switchServerView.setOnClickListener(null);
        switchServerView = null;
    }
}
