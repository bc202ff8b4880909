/*
 * Looks up the complaint detail screen's views in a root view, stores them on
 * ComplaintDetailActivity, and attaches click listeners to nine of them; unbind later undoes all
 * of it. The constructor calls the base binding first and then resolves each id in turn. Each
 * clickable view is also kept in a field of this binding, so unbind can detach its listener
 * without looking it up again. Each listener receives both this binding and the activity. Call
 * unbind at most once: clearing target makes a second call throw.
 */
package com.telvozo.property.work.complaint.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;
import com.telvozo.property.work.common.view.widget.MyRecyclerScrollView;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;

import app.complaint.listener.ComplaintDetailAssignPeopleClickListener;
import app.complaint.listener.ComplaintDetailCheckAssignClickListener;
import app.complaint.listener.ComplaintDetailCheckNoClickListener;
import app.complaint.listener.ComplaintDetailCheckRobClickListener;
import app.complaint.listener.ComplaintDetailCheckYesClickListener;
import app.complaint.listener.ComplaintDetailRequestCloseClickListener;
import app.complaint.listener.ComplaintDetailRobPeopleClickListener;
import app.complaint.listener.ComplaintDetailRobTimeClickListener;
import app.complaint.listener.ComplaintDetailSubmitClickListener;

import com.telvozo.property.R;

public class ComplaintDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value means the bindings
   * are already released and acts as the guard against a second unbind.
   */
  public ComplaintDetailActivity target;

  /**
   * This field and the eight like it below hold each view that got a click listener, so unbind can
   * reach it after the activity's own fields are nulled.
   */
  public View btnCheckNoView;

  public View btnCheckYesView;

  public View btnCheckAssignView;

  public View tevAssignPeopleView;

  public View btnCheckRobView;

  public View tevRobTimeView;

  public View tevRobPeopleView;

  public View btnRequestCloseView;

  public View btnSubmitView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view has
   * the wrong type, and the quoted text names the field in that error, so a layout change surfaces
   * at once rather than as a later NullPointerException.
   */
  @UiThread
  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target,
      View source) {
    // The base binding fills its own fields on the same target before this class adds the
    // complaint-specific ones.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view, so the one view found can be cast, stored
    // and given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTevComplaintNo = Utils.findRequiredViewAsType(source, R.id.tevComplaintNo, "field 'mTevComplaintNo'", TextView.class);
    target.mTevComplaintStatus = Utils.findRequiredViewAsType(source, R.id.tevComplaintStatus, "field 'mTevComplaintStatus'", TextView.class);
    target.mTevComplaintTime = Utils.findRequiredViewAsType(source, R.id.tevComplaintTime, "field 'mTevComplaintTime'", TextView.class);
    target.mTevComplaintPeople = Utils.findRequiredViewAsType(source, R.id.tevComplaintPeople, "field 'mTevComplaintPeople'", TextView.class);
    target.mTevComplaintAddr = Utils.findRequiredViewAsType(source, R.id.tevComplaintAddr, "field 'mTevComplaintAddr'", TextView.class);
    target.mTevComplaintContact = Utils.findRequiredViewAsType(source, R.id.tevComplaintContact, "field 'mTevComplaintContact'", TextView.class);
    target.mTevComplaintRemark = Utils.findRequiredViewAsType(source, R.id.tevComplaintRemark, "field 'mTevComplaintRemark'", TextView.class);
    target.mRecyComplaintPicture = Utils.findRequiredViewAsType(source, R.id.recy_complaint_picture, "field 'mRecyComplaintPicture'", RecyclerView.class);
    target.mTevConfirmResult = Utils.findRequiredViewAsType(source, R.id.tevConfirmResult, "field 'mTevConfirmResult'", TextView.class);
    target.mTevConfirmRemark = Utils.findRequiredViewAsType(source, R.id.tevConfirmRemark, "field 'mTevConfirmRemark'", TextView.class);
    target.mRatingbarServiceEstimate = Utils.findRequiredViewAsType(source, R.id.ratingbarServiceEstimate, "field 'mRatingbarServiceEstimate'", RatingBar.class);
    target.mLayoutReporterConfirmResult = Utils.findRequiredViewAsType(source, R.id.layout_reporterConfirmResult, "field 'mLayoutReporterConfirmResult'", LinearLayout.class);
    target.mRecyFlow = Utils.findRequiredViewAsType(source, R.id.recy_flow, "field 'mRecyFlow'", MyRecyclerView.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'mEdtRemark'", EditText.class);
    // Clickable views use findRequiredView plus castView rather than one typed lookup, because the
    // untyped View is still needed afterwards for the listener field and setOnClickListener; the
    // message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btnCheckNo, "field 'mBtnCheckNo' and method 'onViewClicked'");
    target.mBtnCheckNo = Utils.castView(view, R.id.btnCheckNo, "field 'mBtnCheckNo'", Button.class);
    btnCheckNoView = view;
    // The listener gets the binding as well as the activity, so it holds references to both until
    // unbind detaches it.
    view.setOnClickListener(new ComplaintDetailCheckNoClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.btnCheckYes, "field 'mBtnCheckYes' and method 'onViewClicked'");
    target.mBtnCheckYes = Utils.castView(view, R.id.btnCheckYes, "field 'mBtnCheckYes'", Button.class);
    btnCheckYesView = view;
    view.setOnClickListener(new ComplaintDetailCheckYesClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.btnCheckAssign, "field 'mBtnCheckAssign' and method 'onViewClicked'");
    target.mBtnCheckAssign = Utils.castView(view, R.id.btnCheckAssign, "field 'mBtnCheckAssign'", Button.class);
    btnCheckAssignView = view;
    view.setOnClickListener(new ComplaintDetailCheckAssignClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.tevAssignPeople, "field 'mTevAssignPeople' and method 'onViewClicked'");
    target.mTevAssignPeople = Utils.castView(view, R.id.tevAssignPeople, "field 'mTevAssignPeople'", TextView.class);
    tevAssignPeopleView = view;
    view.setOnClickListener(new ComplaintDetailAssignPeopleClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.btnCheckRob, "field 'mBtnCheckRob' and method 'onViewClicked'");
    target.mBtnCheckRob = Utils.castView(view, R.id.btnCheckRob, "field 'mBtnCheckRob'", Button.class);
    btnCheckRobView = view;
    view.setOnClickListener(new ComplaintDetailCheckRobClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.tevRobTime, "field 'mTevRobTime' and method 'onViewClicked'");
    target.mTevRobTime = Utils.castView(view, R.id.tevRobTime, "field 'mTevRobTime'", TextView.class);
    tevRobTimeView = view;
    view.setOnClickListener(new ComplaintDetailRobTimeClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.tevRobPeople, "field 'mTevRobPeople' and method 'onViewClicked'");
    target.mTevRobPeople = Utils.castView(view, R.id.tevRobPeople, "field 'mTevRobPeople'", TextView.class);
    tevRobPeopleView = view;
    view.setOnClickListener(new ComplaintDetailRobPeopleClickListener(

        this, target));
    // Layouts and the scroll view are only stored for the activity to show, hide or scroll; they
    // get no listener.
    target.mLayoutDispatching = Utils.findRequiredViewAsType(source, R.id.layoutDispatching, "field 'mLayoutDispatching'", LinearLayout.class);
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.layoutDeal, "field 'mLayoutDeal'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyRecyclerScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnRequestClose, "field 'mBtnRequestClose' and method 'onViewClicked'");
    target.mBtnRequestClose = Utils.castView(view, R.id.btnRequestClose, "field 'mBtnRequestClose'", Button.class);
    btnRequestCloseView = view;
    view.setOnClickListener(new ComplaintDetailRequestCloseClickListener(

        this, target));
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new ComplaintDetailSubmitClickListener(

        this, target));
    // The remaining bindings are display-only, so none of them is stored in this class.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLayoutEstimate = Utils.findRequiredViewAsType(source, R.id.layout_estimate, "field 'mLayoutEstimate'", RelativeLayout.class);
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tevMsgTitle, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.tevMsgNeigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.tevMsgTime, "field 'mTevMsgTime'", TextView.class);
    target.mLayoutMsgTitle = Utils.findRequiredViewAsType(source, R.id.layoutMsgTitle, "field 'mLayoutMsgTitle'", LinearLayout.class);
    target.mLlGrab = Utils.findRequiredViewAsType(source, R.id.ll_grab, "field 'mLlGrab'", LinearLayout.class);
    target.mLlAssign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'mLlAssign'", LinearLayout.class);
    target.mTevRequestClose = Utils.findRequiredViewAsType(source, R.id.tevRequestClose, "field 'mTevRequestClose'", TextView.class);
  }

  /**
   * Releases everything the constructor bound, in the order activity fields, then listener views,
   * then the base class.
   */
  @Override
  public void unbind() {
    final ComplaintDetailActivity target = this.target;
    // Reading target before nulling it means a repeated call fails here instead of running into
    // null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's hold on the view tree, so it keeps no views
    // after unbind.
    target.mTvTitle = null;
    target.mTevComplaintNo = null;
    target.mTevComplaintStatus = null;
    target.mTevComplaintTime = null;
    target.mTevComplaintPeople = null;
    target.mTevComplaintAddr = null;
    target.mTevComplaintContact = null;
    target.mTevComplaintRemark = null;
    target.mRecyComplaintPicture = null;
    target.mTevConfirmResult = null;
    target.mTevConfirmRemark = null;
    target.mRatingbarServiceEstimate = null;
    target.mLayoutReporterConfirmResult = null;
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
    target.mScrollView = null;
    target.mBtnRequestClose = null;
    target.mBtnSubmit = null;
    target.mLayoutBottom = null;
    target.mLayoutEstimate = null;
    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mLayoutMsgTitle = null;
    target.mLlGrab = null;
    target.mLlAssign = null;
    target.mTevRequestClose = null;

    // Each listener holds this binding and the activity, so detaching it breaks that chain of
    // references before the view field is cleared.
    btnCheckNoView.setOnClickListener(null);
    btnCheckNoView = null;
    btnCheckYesView.setOnClickListener(null);
    btnCheckYesView = null;
    btnCheckAssignView.setOnClickListener(null);
    btnCheckAssignView = null;
    tevAssignPeopleView.setOnClickListener(null);
    tevAssignPeopleView = null;
    btnCheckRobView.setOnClickListener(null);
    btnCheckRobView = null;
    tevRobTimeView.setOnClickListener(null);
    tevRobTimeView = null;
    tevRobPeopleView.setOnClickListener(null);
    tevRobPeopleView = null;
    btnRequestCloseView.setOnClickListener(null);
    btnRequestCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Base fields are cleared last, after every field this class added.
    super.unbind();
  }
}
