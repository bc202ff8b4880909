/*
 * Binds PatrolTaskActivity's views for ButterKnife: the constructor looks up each view in source
 * by id, casts it and stores it in the activity's field, and fails with the given message text
 * when an id is missing or has the wrong type. The four clickable views also get a listener object
 * built from this binding and the activity, and they are kept in the view fields so unbind can
 * detach them. unbind nulls every activity field, clears those four listeners and then calls
 * super; the constructor must run first, and a second unbind throws.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.myapplication.calendar.CalendarLayout;
import com.example.myapplication.calendar.CalendarView;
import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.patrol.listeners.PatrolTaskButtonClickListener;
import app.patrol.listeners.PatrolTaskPressClickListener;
import app.patrol.listeners.PatrolTaskTapClickListener;
import app.patrol.listeners.PatrolTaskViewClickListener;

/**
 * Holds the bound activity and the four clickable views from construction until unbind.
 */
public class PatrolTaskActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Non-null while bound; unbind treats null here as a repeated call.
     */
    public PatrolTaskActivity target;

    /**
     * Each keeps one clickable view found in the constructor, so unbind can clear its listener
     * after the activity's own fields are nulled.
     */
    public View view2131297080;
    public View view2131296518;
    public View view2131296519;
    public View view2131296605;

    @UiThread
    public PatrolTaskActivity_ViewBinding(final PatrolTaskActivity target, View source) {
        // super runs first with the same target and source, before this class binds its own
        // fields.
        super(target, source);

        this.target = target;

        // Reused local for each view that needs both a field and a click listener.
        View view;
        target.mCvCalendar = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'mCvCalendar'", CalendarView.class);
        target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
        // Split into findRequiredView and castView so the raw View can be stored and given a
        // listener as well as cast for the field; the message names both the field and
        // onViewClicked for the error text.
        view = Utils.findRequiredView(source, R.id.tv_title_time, "field 'mTvTitleTime' and method 'onViewClicked'");
        target.mTvTitleTime = Utils.castView(view, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
        view2131297080 = view;
        // Each of the four clickable views gets its own listener class, each built from this
        // binding and the target.
        view.setOnClickListener(new PatrolTaskViewClickListener(this, target));
        target.mTvCtrlCalendar = Utils.findRequiredViewAsType(source, R.id.tv_ctrl_calendar, "field 'mTvCtrlCalendar'", ImageView.class);
        // Plain View fields use findRequiredView with no cast.
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.v_title_top_bar, "field 'mViewTitleTopBar'");
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
        target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_ctrl_left, "field 'mIvCtrlLeft' and method 'onViewClicked'");
        target.mIvCtrlLeft = Utils.castView(view, R.id.iv_ctrl_left, "field 'mIvCtrlLeft'", ImageView.class);
        view2131296518 = view;
        view.setOnClickListener(new PatrolTaskTapClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_ctrl_right, "field 'mIvCtrlRight' and method 'onViewClicked'");
        target.mIvCtrlRight = Utils.castView(view, R.id.iv_ctrl_right, "field 'mIvCtrlRight'", ImageView.class);
        view2131296519 = view;
        view.setOnClickListener(new PatrolTaskButtonClickListener(this, target));
        target.mRlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_ctrl_calendar, "field 'mLlCtrlCalendar' and method 'onViewClicked'");
        target.mLlCtrlCalendar = Utils.castView(view, R.id.ll_ctrl_calendar, "field 'mLlCtrlCalendar'", LinearLayout.class);
        view2131296605 = view;
        view.setOnClickListener(new PatrolTaskPressClickListener(this, target));
        // Six ImageView and TextView pairs are bound in turn; each lookup fails if its id is
        // missing or has another type.
        target.mIvPoint1 = Utils.findRequiredViewAsType(source, R.id.iv_point_1, "field 'mIvPoint1'", ImageView.class);
        target.mTvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'mTvNormal'", TextView.class);
        target.mIvPoint2 = Utils.findRequiredViewAsType(source, R.id.iv_point_2, "field 'mIvPoint2'", ImageView.class);
        target.mTvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'mTvAbnormal'", TextView.class);
        target.mIvPoint3 = Utils.findRequiredViewAsType(source, R.id.iv_point_3, "field 'mIvPoint3'", ImageView.class);
        target.mTvMissedInspection = Utils.findRequiredViewAsType(source, R.id.tv_missed_inspection, "field 'mTvMissedInspection'", TextView.class);
        target.mIvPoint4 = Utils.findRequiredViewAsType(source, R.id.iv_point_4, "field 'mIvPoint4'", ImageView.class);
        target.mTvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'mTvTimeOut'", TextView.class);
        target.mIvPoint5 = Utils.findRequiredViewAsType(source, R.id.iv_point_5, "field 'mIvPoint5'", ImageView.class);
        target.mTvStateOnGuard = Utils.findRequiredViewAsType(source, R.id.tv_state_on_guard, "field 'mTvStateOnGuard'", TextView.class);
        target.mIvPoint6 = Utils.findRequiredViewAsType(source, R.id.iv_point_6, "field 'mIvPoint6'", ImageView.class);
        target.mTvStateNotStarted = Utils.findRequiredViewAsType(source, R.id.tv_state_not_started, "field 'mTvStateNotStarted'", TextView.class);
        // The four views of the no-data area are bound last.
        target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'mImgNoData'", ImageView.class);
        target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
        target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", RelativeLayout.class);
        target.mSvNoData = Utils.findRequiredViewAsType(source, R.id.sv_no_data, "field 'mSvNoData'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before clearing the field, so a second call finds null and throws
        // instead of reaching the activity again.
        PatrolTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.mCvCalendar = null;
        target.mCalendarLayout = null;
        target.mPullRecyclerView = null;
        target.mTvTitleTime = null;
        target.mTvCtrlCalendar = null;
        target.mViewTitleTopBar = null;
        target.mTvTitleLeft = null;
        target.mIvTitleRight = null;
        target.mTvTitleRight = null;
        target.mTitleBottomLine = null;
        target.mLayoutTitleBar = null;
        target.mIvCtrlLeft = null;
        target.mIvCtrlRight = null;
        target.mRlMonth = null;
        target.mLlCtrlCalendar = null;
        target.mIvPoint1 = null;
        target.mTvNormal = null;
        target.mIvPoint2 = null;
        target.mTvAbnormal = null;
        target.mIvPoint3 = null;
        target.mTvMissedInspection = null;
        target.mIvPoint4 = null;
        target.mTvTimeOut = null;
        target.mIvPoint5 = null;
        target.mTvStateOnGuard = null;
        target.mIvPoint6 = null;
        target.mTvStateNotStarted = null;
        target.mImgNoData = null;
        target.mTevNoData = null;
        target.mLayoutNoData = null;
        target.mSvNoData = null;

        // Each listener holds this binding and the target, so it is detached from its view before
        // the view reference is dropped.
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;

        // super.unbind runs last, after this class has cleared everything it set.
        super.unbind();
    }
}
