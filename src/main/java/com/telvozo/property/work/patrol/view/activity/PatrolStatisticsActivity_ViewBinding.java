/*
 * Connects PatrolStatisticsActivity to its layout. The constructor looks up each required view in
 * the source view, casts it and stores it in the matching activity field. Each of the five
 * clickable views gets its own listener object, built from this binding and the activity.
 * References to those views are kept so unbind can detach their listeners. unbind clears every
 * activity field and listener, then calls the base class unbind; the target field serves as the
 * bound flag, so a second call throws.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;
import com.telvozo.property.work.patrol.view.customview.CustomChatView;

import app.patrol.listeners.PatrolStatisticsViewClickListener;
import app.patrol.listeners.PatrolStatisticsButtonClickListener;
import app.patrol.listeners.PatrolStatisticsTapClickListener;
import app.patrol.listeners.PatrolStatisticsPressClickListener;
import app.patrol.listeners.PatrolStatisticsActionClickListener;

public class PatrolStatisticsActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Activity whose fields are filled; set to null in unbind and checked there to detect a
     * repeated unbind.
     */
    public PatrolStatisticsActivity target;

    /**
     * These clickable views are kept only so unbind can remove their click listeners.
     */
    public View viewCtrlLeft;

    public View viewCtrlRight;

    public View viewTitleTime;

    public View viewWeek;

    public View viewMonth;

    @UiThread
    public PatrolStatisticsActivity_ViewBinding(final PatrolStatisticsActivity target, View source) {
        // The base binding runs first with the same target and source, so its bindings exist
        // before this class fills its own fields.
        super(target, source);
        this.target = target;
        // findRequiredView throws if the id is not found in source; the quoted text names the
        // field in that error message.
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field \'mViewTitleTopBar\'");
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field \'mTvTitleLeft\'", TextView.class);
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field \'mIvTitleRight\'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field \'mTvTitleRight\'", TextView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field \'mTitleBottomLine\'");
        target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field \'mLayoutTitleBar\'", RelativeLayout.class);
        target.mCcPatrolChat = Utils.findRequiredViewAsType(source, R.id.cc_patrol_chat, "field \'mCcPatrolChat\'", CustomChatView.class);
        // Each clickable view is looked up once, cast for its field, saved for unbind and given a
        // listener; the description names both the field and onViewClicked for error messages.
        View view = Utils.findRequiredView(source, R.id.tv_week, "field \'mTvWeek\' and method \'onViewClicked\'");
        target.mTvWeek = Utils.castView(view, R.id.tv_week, "field \'mTvWeek\'", TextView.class);
        this.viewWeek = view;
        // Each of the five clickable views gets a different listener class, all constructed with
        // this binding and the activity.
        view.setOnClickListener(new PatrolStatisticsViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_month, "field \'mTvMonth\' and method \'onViewClicked\'");
        target.mTvMonth = Utils.castView(view, R.id.tv_month, "field \'mTvMonth\'", TextView.class);
        this.viewMonth = view;
        view.setOnClickListener(new PatrolStatisticsButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_ctrl_left, "field \'mIvCtrlLeft\' and method \'onViewClicked\'");
        target.mIvCtrlLeft = Utils.castView(view, R.id.iv_ctrl_left, "field \'mIvCtrlLeft\'", ImageView.class);
        this.viewCtrlLeft = view;
        view.setOnClickListener(new PatrolStatisticsTapClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_time, "field \'mTvTitleTime\' and method \'onViewClicked\'");
        target.mTvTitleTime = Utils.castView(view, R.id.tv_title_time, "field \'mTvTitleTime\'", TextView.class);
        this.viewTitleTime = view;
        view.setOnClickListener(new PatrolStatisticsPressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_ctrl_right, "field \'mIvCtrlRight\' and method \'onViewClicked\'");
        target.mIvCtrlRight = Utils.castView(view, R.id.iv_ctrl_right, "field \'mIvCtrlRight\'", ImageView.class);
        this.viewCtrlRight = view;
        view.setOnClickListener(new PatrolStatisticsActionClickListener(this, target));
        // The remaining text views only display values and get no listeners; they are the point
        // sum and the six counters that resetStatisticsCounts zeroes.
        target.mTvPointSum = Utils.findRequiredViewAsType(source, R.id.tv_point_sum, "field \'mTvPointSum\'", TextView.class);
        target.mTvNumNormal = Utils.findRequiredViewAsType(source, R.id.tv_num_normal, "field \'mTvNumNormal\'", TextView.class);
        target.mTvNumOutTime = Utils.findRequiredViewAsType(source, R.id.tv_num_out_time, "field \'mTvNumOutTime\'", TextView.class);
        target.mTvNumAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_num_abnormal, "field \'mTvNumAbnormal\'", TextView.class);
        target.mTvNumOnGuard = Utils.findRequiredViewAsType(source, R.id.tv_num_on_guard, "field \'mTvNumOnGuard\'", TextView.class);
        target.mTvNumMissedInspection = Utils.findRequiredViewAsType(source, R.id.tv_num_missed_inspection, "field \'mTvNumMissedInspection\'", TextView.class);
        target.mTvNumNotStarted = Utils.findRequiredViewAsType(source, R.id.tv_num_not_started, "field \'mTvNumNotStarted\'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind finds
        // null and throws.
        PatrolStatisticsActivity target = this.target;
        if (target != null) {
            this.target = null;
            // Every view field on the activity is set to null, so the activity no longer holds the
            // views.
            target.mViewTitleTopBar = null;
            target.mTvTitleLeft = null;
            target.mIvTitleRight = null;
            target.mTvTitleRight = null;
            target.mTitleBottomLine = null;
            target.mLayoutTitleBar = null;
            target.mCcPatrolChat = null;
            target.mTvWeek = null;
            target.mTvMonth = null;
            target.mIvCtrlLeft = null;
            target.mTvTitleTime = null;
            target.mIvCtrlRight = null;
            target.mTvPointSum = null;
            target.mTvNumNormal = null;
            target.mTvNumOutTime = null;
            target.mTvNumAbnormal = null;
            target.mTvNumOnGuard = null;
            target.mTvNumMissedInspection = null;
            target.mTvNumNotStarted = null;
            // Listeners are removed from the saved views before their references are dropped; the
            // constructor sets all five, so none is null here on the first unbind.
            this.viewWeek.setOnClickListener(null);
            this.viewWeek = null;
            this.viewMonth.setOnClickListener(null);
            this.viewMonth = null;
            this.viewCtrlLeft.setOnClickListener(null);
            this.viewCtrlLeft = null;
            this.viewTitleTime.setOnClickListener(null);
            this.viewTitleTime = null;
            this.viewCtrlRight.setOnClickListener(null);
            this.viewCtrlRight = null;
            // The base class unbind runs last, after this class has cleared its own fields.
            super.unbind();
        } else {
            // Reached when unbind is called again after an earlier unbind has already cleared
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
