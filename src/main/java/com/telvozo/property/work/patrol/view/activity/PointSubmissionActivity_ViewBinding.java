/*
 * Wires PointSubmissionActivity's views with ButterKnife-style binding: each id is looked up in
 * the source view and stored in the matching activity field. The four clickable views (the two
 * state buttons, Submit and back) get their own listener objects, and the binding keeps them in
 * fields so unbind can detach them. unbind clears every field it set before passing to the base
 * binding, and a second call fails.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.patrol.listeners.FourthSubmitClickListener;
import app.patrol.listeners.SecondSubmitClickListener;
import app.patrol.listeners.SubmitClickListener;
import app.patrol.listeners.ThirdSubmitClickListener;

/**
 * Holds the activity and the four clickable views between construction and unbind.
 */
public class PointSubmissionActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public PointSubmissionActivity target;

    public View viewStateNormal;
    public View viewStateAbnormal;
    public View viewSubmit;
    public View viewBack;

    /**
     * Runs on the UI thread; every lookup here is required, so a missing id fails at once with the
     * description string naming the field or method.
     */
    @UiThread
    public PointSubmissionActivity_ViewBinding(PointSubmissionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // For clickable views the raw View is found first, then cast for the field and also kept,
        // because the listener is attached to the View itself.
        view = Utils.findRequiredView(source, R.id.tv_state_normal, "field 'mTvStateNormal' and method 'onViewClicked'");
        target.mTvStateNormal = Utils.castView(view, R.id.tv_state_normal, "field 'mTvStateNormal'", TextView.class);
        viewStateNormal = view;
        // Each listener gets both this binding and the activity; the state-normal, state-abnormal,
        // submit and back views use four different listener classes.
        view.setOnClickListener(new SubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_state_abnormal, "field 'mTvStateAbnormal' and method 'onViewClicked'");
        target.mTvStateAbnormal = Utils.castView(view, R.id.tv_state_abnormal, "field 'mTvStateAbnormal'", TextView.class);
        viewStateAbnormal = view;
        view.setOnClickListener(new SecondSubmitClickListener(this, target));
        target.mRecyPicture = Utils.findRequiredViewAsType(source, R.id.recy_picture, "field 'mRecyPicture'", RecyclerView.class);
        target.mRecyOtherPictures = Utils.findRequiredViewAsType(source, R.id.recy_other_pictures, "field 'mRecyOtherPictures'", RecyclerView.class);
        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new ThirdSubmitClickListener(this, target));
        target.mEdtDirections = Utils.findRequiredViewAsType(source, R.id.edt_directions, "field 'mEdtDirections'", EditText.class);
        target.mLlEnvironmentalMap = Utils.findRequiredViewAsType(source, R.id.ll_environmental_map, "field 'mLlEnvironmentalMap'", LinearLayout.class);
        target.mLlPatrolSituation = Utils.findRequiredViewAsType(source, R.id.ll_patrol_situation, "field 'mLlPatrolSituation'", LinearLayout.class);
        target.mTvAbnormalPatrol = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_patrol, "field 'mTvAbnormalPatrol'", TextView.class);
        // The back icon has no activity field, so it is kept only in viewBack for removing its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new FourthSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared before any field, so a second unbind hits the null check and throws
        // IllegalStateException.
        PointSubmissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitleTopBar = null;
        target.mIvState = null;
        target.mTvPoint = null;
        target.mTvAddress = null;
        target.mTvStateNormal = null;
        target.mTvStateAbnormal = null;
        target.mRecyPicture = null;
        target.mRecyOtherPictures = null;
        target.mTvWordCount = null;
        target.mBtnSubmit = null;
        target.mEdtDirections = null;
        target.mLlEnvironmentalMap = null;
        target.mLlPatrolSituation = null;
        target.mTvAbnormalPatrol = null;

        // Listeners are removed before the view references are dropped, so these views no longer
        // hold the listener objects, which refer to the activity.
        viewStateNormal.setOnClickListener(null);
        viewStateNormal = null;
        viewStateAbnormal.setOnClickListener(null);
        viewStateAbnormal = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        // The base binding is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
