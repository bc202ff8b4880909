/*
 * Fills every view field of PatrolTaskDetailsActivity from an inflated view tree by resource id,
 * and clears them again later. The constructor lets the base binding run first, then looks each id
 * up in source and fails on any missing view. It also gives the submit button a click listener
 * built from this binding and the activity. unbind reverses this in a fixed order: it drops the
 * target, nulls each field, detaches the submit listener and finally lets the base class unbind,
 * and it can succeed only once per binding.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.patrol.listeners.TaskDetailClickListener;

public class PatrolTaskDetailsActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a second call.
     */
    public PatrolTaskDetailsActivity target;

    /**
     * The submit button, kept apart from target.mBtnSubmit so that unbind can still detach its
     * listener after the activity field has been nulled.
     */
    public View submitView;

    @UiThread
    public PatrolTaskDetailsActivity_ViewBinding(final PatrolTaskDetailsActivity target, View source) {
        // The base binding handles the views its own class declares before any field here is
        // looked up.
        super(target, source);

        this.target = target;

        // Scratch reference used only for the submit button, which needs both a typed field and a
        // click listener.
        View view;
        // findRequiredView throws when the id is absent from source and puts the quoted field
        // description in the message. The AsType variant also casts to the given class, so a
        // layout element of another type fails here rather than later.
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.titleBottomLine, "field 'mTitleBottomLine'");
        target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvRequestPatrolTime = Utils.findRequiredViewAsType(source, R.id.tv_requestPatrolTime, "field 'mTvRequestPatrolTime'", TextView.class);
        target.mTvActualPatrolTime = Utils.findRequiredViewAsType(source, R.id.tv_actualPatrolTime, "field 'mTvActualPatrolTime'", TextView.class);
        target.mTvDescribe1 = Utils.findRequiredViewAsType(source, R.id.tv_describe1, "field 'mTvDescribe1'", TextView.class);
        target.mTvStype1 = Utils.findRequiredViewAsType(source, R.id.tv_stype1, "field 'mTvStype1'", TextView.class);
        target.mTvDescribe2 = Utils.findRequiredViewAsType(source, R.id.tv_describe2, "field 'mTvDescribe2'", TextView.class);
        target.mTvStype2 = Utils.findRequiredViewAsType(source, R.id.tv_stype2, "field 'mTvStype2'", TextView.class);
        target.mLlType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'mLlType2'", LinearLayout.class);
        target.mTvDescribe3 = Utils.findRequiredViewAsType(source, R.id.tv_describe3, "field 'mTvDescribe3'", TextView.class);
        target.mTvStype3 = Utils.findRequiredViewAsType(source, R.id.tv_stype3, "field 'mTvStype3'", TextView.class);
        target.mLlType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'mLlType3'", LinearLayout.class);
        target.mTvDescribe4 = Utils.findRequiredViewAsType(source, R.id.tv_describe4, "field 'mTvDescribe4'", TextView.class);
        target.mTvStype4 = Utils.findRequiredViewAsType(source, R.id.tv_stype4, "field 'mTvStype4'", TextView.class);
        target.mTvDescribe5 = Utils.findRequiredViewAsType(source, R.id.tv_describe5, "field 'mTvDescribe5'", TextView.class);
        target.mTvStype5 = Utils.findRequiredViewAsType(source, R.id.tv_stype5, "field 'mTvStype5'", TextView.class);
        target.mLlType5 = Utils.findRequiredViewAsType(source, R.id.ll_type5, "field 'mLlType5'", LinearLayout.class);
        target.mTvDescribe6 = Utils.findRequiredViewAsType(source, R.id.tv_describe6, "field 'mTvDescribe6'", TextView.class);
        target.mTvStype6 = Utils.findRequiredViewAsType(source, R.id.tv_stype6, "field 'mTvStype6'", TextView.class);
        target.mLlType6 = Utils.findRequiredViewAsType(source, R.id.ll_type6, "field 'mLlType6'", LinearLayout.class);
        target.mLlCtrlType2 = Utils.findRequiredViewAsType(source, R.id.ll_ctrl_type2, "field 'mLlCtrlType2'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'mRecyList'", RecyclerView.class);
        target.mLlActual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'mLlActual'", RelativeLayout.class);
        target.mLlType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'mLlType1'", LinearLayout.class);
        target.mLlCtrlType1 = Utils.findRequiredViewAsType(source, R.id.ll_ctrl_type1, "field 'mLlCtrlType1'", LinearLayout.class);
        target.mLlType4 = Utils.findRequiredViewAsType(source, R.id.ll_type4, "field 'mLlType4'", LinearLayout.class);
        // The description string names both the field and onViewClicked, so a missing button
        // reports both uses. The same view object becomes mBtnSubmit, submitView and the click
        // source.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        // The listener is given this binding and the activity.
        view.setOnClickListener(new TaskDetailClickListener(this, target));
        target.mTvNeighName = Utils.findRequiredViewAsType(source, R.id.tv_neigh_name, "field 'mTvNeighName'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mRlMessageContent = Utils.findRequiredViewAsType(source, R.id.rl_message_content, "field 'mRlMessageContent'", RelativeLayout.class);
        target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    }

    @Override
    public void unbind() {
        PatrolTaskDetailsActivity target = this.target;
        // A second unbind call throws IllegalStateException because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, a repeated call still
        // fails at the check above.
        this.target = null;

        // After this block all the activity's view fields are null, so activity code that runs
        // later, such as setSubmitEnabled, must check them.
        target.mViewTitleTopBar = null;
        target.mTvTitleLeft = null;
        target.mIvTitleRight = null;
        target.mTvTitleRight = null;
        target.mTitleBottomLine = null;
        target.mLayoutTitleBar = null;
        target.mTvName = null;
        target.mTvRequestPatrolTime = null;
        target.mTvActualPatrolTime = null;
        target.mTvDescribe1 = null;
        target.mTvStype1 = null;
        target.mTvDescribe2 = null;
        target.mTvStype2 = null;
        target.mLlType2 = null;
        target.mTvDescribe3 = null;
        target.mTvStype3 = null;
        target.mLlType3 = null;
        target.mTvDescribe4 = null;
        target.mTvStype4 = null;
        target.mTvDescribe5 = null;
        target.mTvStype5 = null;
        target.mLlType5 = null;
        target.mTvDescribe6 = null;
        target.mTvStype6 = null;
        target.mLlType6 = null;
        target.mLlCtrlType2 = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyList = null;
        target.mLlActual = null;
        target.mLlType1 = null;
        target.mLlCtrlType1 = null;
        target.mLlType4 = null;
        target.mBtnSubmit = null;
        target.mTvNeighName = null;
        target.mTvCreateTime = null;
        target.mRlMessageContent = null;
        target.mTvTaskName = null;

        // Removing the listener drops the button's reference to the listener that holds this
        // binding and the activity.
        submitView.setOnClickListener(null);
        submitView = null;

        // The base class unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
