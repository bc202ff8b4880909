/*
 * Connects AlarmDetailsActivity's view fields and click handling to the views of its layout, and
 * later undoes that link. The constructor looks up each id in source and stores the view on the
 * target activity. For the nine clickable ids it also keeps the view in a field of its own and
 * sets a dedicated click listener built with this binding and the target. unbind clears the
 * activity's fields, detaches those listeners and then calls the base unbind; it may be called
 * only once.
 */
package com.telvozo.property.work.dispatcher.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;

import dispatcher.listener.AlarmDetailsCheckNoClickListener;
import dispatcher.listener.AlarmDetailsCheckYesClickListener;
import dispatcher.listener.AlarmDetailsCheckAssignClickListener;
import dispatcher.listener.AlarmDetailsAssignPeopleClickListener;
import dispatcher.listener.AlarmDetailsCheckRobClickListener;
import dispatcher.listener.AlarmDetailsRobTimeClickListener;
import dispatcher.listener.AlarmDetailsRobPeopleClickListener;
import dispatcher.listener.AlarmDetailsRequestCloseClickListener;
import dispatcher.listener.AlarmDetailsSubmitClickListener;

public class AlarmDetailsActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * The bound activity. It is nulled on unbind, which is how a second unbind is detected.
   */
  public AlarmDetailsActivity target;

  /**
   * These view fields are kept so unbind can remove the listener set on each clickable view.
   */
  public View checkNoView;
  public View checkYesView;
  public View checkAssignView;
  public View assignPeopleView;
  public View checkRobView;
  public View robTimeView;
  public View robPeopleView;
  public View requestCloseView;
  public View submitView;

  /**
   * Must run on the UI thread. findRequiredView and findRequiredViewAsType throw when an id is
   * absent or the view has the wrong type, naming the field from the description string. A layout
   * edit that drops or retypes a view therefore fails here, at bind time, rather than later.
   */
  @UiThread
  public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target, View source) {
    // The base binding is set up before this class binds its own fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup so one object can be cast, stored and given its listener.
    View view;
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.mViewTitleTopBar, "field 'mViewTitleTopBar'");
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.mTvTitleLeft, "field 'mTvTitleLeft'", TextView.class);
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.mIvTitleRight, "field 'mIvTitleRight'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.mTvTitleRight, "field 'mTvTitleRight'", TextView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.mTitleBottomLine, "field 'mTitleBottomLine'");
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.mLayoutTitleBar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.mTevMsgTitle, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.mTevMsgNeigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.mTevMsgTime, "field 'mTevMsgTime'", TextView.class);
    target.mLayoutMsgTitle = Utils.findRequiredViewAsType(source, R.id.mLayoutMsgTitle, "field 'mLayoutMsgTitle'", LinearLayout.class);
    target.mRecyContent = Utils.findRequiredViewAsType(source, R.id.mRecyContent, "field 'mRecyContent'", RecyclerView.class);
    target.mRecyPicture = Utils.findRequiredViewAsType(source, R.id.mRecyPicture, "field 'mRecyPicture'", RecyclerView.class);
    target.mRecyFlow = Utils.findRequiredViewAsType(source, R.id.mRecyFlow, "field 'mRecyFlow'", MyRecyclerView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.mEdtRemark, "field 'mEdtRemark'", EditText.class);

    // Clickable views are found untyped first and then cast, so the same object gets both the
    // field and the listener. The message also names onViewClicked, the method these ids are bound
    // to in the activity.
    view = Utils.findRequiredView(source, R.id.mBtnCheckNo, "field 'mBtnCheckNo' and method 'onViewClicked'");
    target.mBtnCheckNo = Utils.castView(view, R.id.mBtnCheckNo, "field 'mBtnCheckNo'", Button.class);
    checkNoView = view;
    // Each listener is given this binding and the target activity, so both stay reachable from the
    // view until unbind removes it.
    view.setOnClickListener(new AlarmDetailsCheckNoClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mBtnCheckYes, "field 'mBtnCheckYes' and method 'onViewClicked'");
    target.mBtnCheckYes = Utils.castView(view, R.id.mBtnCheckYes, "field 'mBtnCheckYes'", Button.class);
    checkYesView = view;
    view.setOnClickListener(new AlarmDetailsCheckYesClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mBtnCheckAssign, "field 'mBtnCheckAssign' and method 'onViewClicked'");
    target.mBtnCheckAssign = Utils.castView(view, R.id.mBtnCheckAssign, "field 'mBtnCheckAssign'", Button.class);
    checkAssignView = view;
    view.setOnClickListener(new AlarmDetailsCheckAssignClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mTevAssignPeople, "field 'mTevAssignPeople' and method 'onViewClicked'");
    target.mTevAssignPeople = Utils.castView(view, R.id.mTevAssignPeople, "field 'mTevAssignPeople'", TextView.class);
    assignPeopleView = view;
    // Like the other clickable views, the assign-people field gets its own listener class rather
    // than a shared one.
    view.setOnClickListener(new AlarmDetailsAssignPeopleClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mBtnCheckRob, "field 'mBtnCheckRob' and method 'onViewClicked'");
    target.mBtnCheckRob = Utils.castView(view, R.id.mBtnCheckRob, "field 'mBtnCheckRob'", Button.class);
    checkRobView = view;
    view.setOnClickListener(new AlarmDetailsCheckRobClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mTevRobTime, "field 'mTevRobTime' and method 'onViewClicked'");
    target.mTevRobTime = Utils.castView(view, R.id.mTevRobTime, "field 'mTevRobTime'", TextView.class);
    robTimeView = view;
    view.setOnClickListener(new AlarmDetailsRobTimeClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mTevRobPeople, "field 'mTevRobPeople' and method 'onViewClicked'");
    target.mTevRobPeople = Utils.castView(view, R.id.mTevRobPeople, "field 'mTevRobPeople'", TextView.class);
    robPeopleView = view;
    view.setOnClickListener(new AlarmDetailsRobPeopleClickListener(this, target));

    // The lookup order carries no dependency; each id is found independently in source.
    target.mLayoutDispatching = Utils.findRequiredViewAsType(source, R.id.mLayoutDispatching, "field 'mLayoutDispatching'", LinearLayout.class);
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.mLayoutDeal, "field 'mLayoutDeal'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.mBtnRequestClose, "field 'mBtnRequestClose' and method 'onViewClicked'");
    target.mBtnRequestClose = Utils.castView(view, R.id.mBtnRequestClose, "field 'mBtnRequestClose'", Button.class);
    requestCloseView = view;
    view.setOnClickListener(new AlarmDetailsRequestCloseClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.mBtnSubmit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // Submit is the last of the nine clickable ids, matching the ids in the activity's click
    // annotation.
    view.setOnClickListener(new AlarmDetailsSubmitClickListener(this, target));

    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.mLayoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTevTaskStatus = Utils.findRequiredViewAsType(source, R.id.mTevTaskStatus, "field 'mTevTaskStatus'", TextView.class);
  }

  /**
   * Fails fast with IllegalStateException on a second call, because target is already null by
   * then.
   */
  @Override public void unbind() {
    AlarmDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before anything else, so even if a later step throws, the binding is already marked
    // as unbound.
    this.target = null;

    // Nulling the fields drops the activity's hold on the views; any later use of them throws
    // NullPointerException.
    target.mViewTitleTopBar = null;
    target.mTvTitleLeft = null;
    target.mIvTitleRight = null;
    target.mTvTitleRight = null;
    target.mTitleBottomLine = null;
    target.mLayoutTitleBar = null;
    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mLayoutMsgTitle = null;
    target.mRecyContent = null;
    target.mRecyPicture = null;
    target.mRecyFlow = null;
    target.mEdtRemark = null;
    target.mBtnCheckNo = null;
    target.mBtnCheckYes = null;
    target.mBtnCheckAssign = null;
    target.mTevAssignPeople = null;
    target.mBtnCheckRob = null;
    target.mTevRobTime = null;
    target.mTevRobPeople = null;
    target.mLayoutDispatching = null;
    target.mLayoutDeal = null;
    target.mBtnRequestClose = null;
    target.mBtnSubmit = null;
    target.mLayoutBottom = null;
    target.mTevTaskStatus = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or the activity.
    checkNoView.setOnClickListener(null);
    checkNoView = null;
    checkYesView.setOnClickListener(null);
    checkYesView = null;
    checkAssignView.setOnClickListener(null);
    checkAssignView = null;
    assignPeopleView.setOnClickListener(null);
    assignPeopleView = null;
    checkRobView.setOnClickListener(null);
    checkRobView = null;
    robTimeView.setOnClickListener(null);
    robTimeView = null;
    robPeopleView.setOnClickListener(null);
    robPeopleView = null;
    requestCloseView.setOnClickListener(null);
    requestCloseView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base unbind runs last, after this class's own cleanup.
    super.unbind();
  }
}
