/*
 * Binds the repair detail screen's views from an inflated layout into fields of a
 * RepairDetailActivity, attaches click listeners to nine of them, and undoes both on unbind. The
 * constructor looks up each view by resource id and casts it to the field's type, after the base
 * binding has done its own lookups on the same source view. Clickable views are also kept in this
 * binding's own view fields, so unbind can still detach their listeners after it has cleared the
 * activity's fields. unbind may run at most once per binding, and it ends by handing off to the
 * base class.
 */
package com.telvozo.property.work.repair.view.activity;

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

import app.repair.listener.RepairDetailAssignPeopleClick;
import app.repair.listener.RepairDetailCheckAssignClick;
import app.repair.listener.RepairDetailCheckNoClick;
import app.repair.listener.RepairDetailClickListener;
import app.repair.listener.RepairDetailCheckYesClick;
import app.repair.listener.RepairDetailRequestCloseClick;
import app.repair.listener.RepairDetailRobPeopleClickListener;
import app.repair.listener.RepairDetailRobTimeClickListener;
import app.repair.listener.RepairDetailSubmitClick;

import com.telvozo.property.R;

public class RepairDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
   * the binding as cleared.
   */
  public RepairDetailActivity target;

  /**
   * Each of these view fields holds one clickable view so unbind can remove its listener. The
   * activity's own field for the same view is nulled separately.
   */
  public View view2131296343;

  public View view2131296344;

  public View view2131296334;

  public View view2131296336;

  public View view2131296333;

  public View view2131296828;

  public View view2131296335;

  public View view2131296899;

  public View view2131296898;

  /**
   * Runs on the UI thread because it reads views and sets listeners. A lookup fails with an
   * exception if a required id is missing or its view is not of the expected class, and the quoted
   * text names the field in that message.
   */
  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    // The base binding gets the same target and source first, so base-class fields are bound
    // before this screen's own.
    super(target, source);

    // Stored so that unbind can reach the activity after construction.
    this.target = target;

    // Scratch reference that is reused. Each clickable view is found as a plain View, then cast,
    // stored and given its listener before the next lookup overwrites it.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTevRepairNo = Utils.findRequiredViewAsType(source, R.id.tev_repair_no, "field 'mTevRepairNo'", TextView.class);
    target.mTevRepairStatus = Utils.findRequiredViewAsType(source, R.id.tev_repair_status, "field 'mTevRepairStatus'", TextView.class);
    target.mTevRepairTime = Utils.findRequiredViewAsType(source, R.id.tev_repair_time, "field 'mTevRepairTime'", TextView.class);
    target.mTevRepairArea = Utils.findRequiredViewAsType(source, R.id.tev_repair_area, "field 'mTevRepairArea'", TextView.class);
    target.mTevRepairType = Utils.findRequiredViewAsType(source, R.id.tev_repair_type, "field 'mTevRepairType'", TextView.class);
    target.mTevRepairPeople = Utils.findRequiredViewAsType(source, R.id.tev_repair_people, "field 'mTevRepairPeople'", TextView.class);
    target.mTevRepairAddr = Utils.findRequiredViewAsType(source, R.id.tev_repair_addr, "field 'mTevRepairAddr'", TextView.class);
    target.mTevRepairPhone = Utils.findRequiredViewAsType(source, R.id.tev_repair_phone, "field 'mTevRepairPhone'", TextView.class);
    target.mTevRepairRemark = Utils.findRequiredViewAsType(source, R.id.tev_repair_remark, "field 'mTevRepairRemark'", TextView.class);
    target.mRecyRepairPicture = Utils.findRequiredViewAsType(source, R.id.recy_repair_picture, "field 'mRecyRepairPicture'", RecyclerView.class);
    target.mRecyFlow = Utils.findRequiredViewAsType(source, R.id.recy_flow, "field 'mRecyFlow'", MyRecyclerView.class);
    target.mTevConfirmResult = Utils.findRequiredViewAsType(source, R.id.tev_confirm_result, "field 'mTevConfirmResult'", TextView.class);
    target.mTevConfirmRemark = Utils.findRequiredViewAsType(source, R.id.tev_confirm_remark, "field 'mTevConfirmRemark'", TextView.class);
    target.mRatingbarServiceEstimate = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_estimate, "field 'mRatingbarServiceEstimate'", RatingBar.class);
    target.mLayoutReporterConfirmResult = Utils.findRequiredViewAsType(source, R.id.layout_reporter_confirm_result, "field 'mLayoutReporterConfirmResult'", LinearLayout.class);
    // Clickable views use a two-step lookup: findRequiredView returns the untyped view, which is
    // kept for the listener, and castView then checks it and narrows it to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_request_close, "field 'mBtnRequestClose' and method 'onViewClicked'");
    target.mBtnRequestClose = Utils.castView(view, R.id.btn_request_close, "field 'mBtnRequestClose'", Button.class);
    view2131296343 = view;
    // The listener receives both this binding and the activity. The other eight clickable views
    // below are wired the same way.
    view.setOnClickListener(new RepairDetailRequestCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new RepairDetailSubmitClick(this, target));
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_no, "field 'mBtnCheckNo' and method 'onViewClicked'");
    target.mBtnCheckNo = Utils.castView(view, R.id.btn_check_no, "field 'mBtnCheckNo'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new RepairDetailCheckNoClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_check_yes, "field 'mBtnCheckYes' and method 'onViewClicked'");
    target.mBtnCheckYes = Utils.castView(view, R.id.btn_check_yes, "field 'mBtnCheckYes'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new RepairDetailCheckYesClick(this, target));
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mLayoutDeal = Utils.findRequiredViewAsType(source, R.id.layout_deal, "field 'mLayoutDeal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_check_assign, "field 'mBtnCheckAssign' and method 'onViewClicked'");
    target.mBtnCheckAssign = Utils.castView(view, R.id.btn_check_assign, "field 'mBtnCheckAssign'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new RepairDetailCheckAssignClick(this, target));
    // A TextView, not a button, also gets a click listener here. Its description string names both
    // the field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tev_assign_people, "field 'mTevAssignPeople' and method 'onViewClicked'");
    target.mTevAssignPeople = Utils.castView(view, R.id.tev_assign_people, "field 'mTevAssignPeople'", TextView.class);
    view2131296828 = view;
    view.setOnClickListener(new RepairDetailAssignPeopleClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_check_rob, "field 'mBtnCheckRob' and method 'onViewClicked'");
    target.mBtnCheckRob = Utils.castView(view, R.id.btn_check_rob, "field 'mBtnCheckRob'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new RepairDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tev_rob_time, "field 'mTevRobTime' and method 'onViewClicked'");
    target.mTevRobTime = Utils.castView(view, R.id.tev_rob_time, "field 'mTevRobTime'", TextView.class);
    view2131296899 = view;
    view.setOnClickListener(new RepairDetailRobTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tev_rob_people, "field 'mTevRobPeople' and method 'onViewClicked'");
    target.mTevRobPeople = Utils.castView(view, R.id.tev_rob_people, "field 'mTevRobPeople'", TextView.class);
    view2131296898 = view;
    view.setOnClickListener(new RepairDetailRobPeopleClickListener(this, target));
    // The remaining lookups are containers and text views that take no listener, so this binding
    // keeps no view field for them.
    target.mLayoutDispatching = Utils.findRequiredViewAsType(source, R.id.layout_dispatching, "field 'mLayoutDispatching'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyRecyclerScrollView.class);
    target.mLayoutEstimate = Utils.findRequiredViewAsType(source, R.id.layout_estimate, "field 'mLayoutEstimate'", RelativeLayout.class);
    target.mLayoutRepairAddr = Utils.findRequiredViewAsType(source, R.id.layout_repair_addr, "field 'mLayoutRepairAddr'", RelativeLayout.class);
    target.mTevRepairWantTime = Utils.findRequiredViewAsType(source, R.id.tev_repair_want_time, "field 'mTevRepairWantTime'", TextView.class);
    target.mLayoutRepairWantTime = Utils.findRequiredViewAsType(source, R.id.layout_repair_want_time, "field 'mLayoutRepairWantTime'", RelativeLayout.class);
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tev_msg_title, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.tev_msg_neigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.tev_msg_time, "field 'mTevMsgTime'", TextView.class);
    target.mLayoutMsgTitle = Utils.findRequiredViewAsType(source, R.id.layout_msg_title, "field 'mLayoutMsgTitle'", LinearLayout.class);
    target.mLlGrab = Utils.findRequiredViewAsType(source, R.id.ll_grab, "field 'mLlGrab'", LinearLayout.class);
    target.mLlAssign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'mLlAssign'", LinearLayout.class);
    target.mTevRequestClose = Utils.findRequiredViewAsType(source, R.id.tev_request_close, "field 'mTevRequestClose'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's views can still be
    // nulled after this.target is gone.
    RepairDetailActivity target = this.target;
    // A second call fails here, because the first call already set target to null. This stops
    // fields and listeners from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views means the activity no longer holds the
    // layout through these fields.
    target.mTvTitle = null;
    target.mTevRepairNo = null;
    target.mTevRepairStatus = null;
    target.mTevRepairTime = null;
    target.mTevRepairArea = null;
    target.mTevRepairType = null;
    target.mTevRepairPeople = null;
    target.mTevRepairAddr = null;
    target.mTevRepairPhone = null;
    target.mTevRepairRemark = null;
    target.mRecyRepairPicture = null;
    target.mRecyFlow = null;
    target.mTevConfirmResult = null;
    target.mTevConfirmRemark = null;
    target.mRatingbarServiceEstimate = null;
    target.mLayoutReporterConfirmResult = null;
    target.mBtnRequestClose = null;
    target.mBtnSubmit = null;
    target.mLayoutBottom = null;
    target.mBtnCheckNo = null;
    target.mBtnCheckYes = null;
    target.mEdtRemark = null;
    target.mLayoutDeal = null;
    target.mBtnCheckAssign = null;
    target.mTevAssignPeople = null;
    target.mBtnCheckRob = null;
    target.mTevRobTime = null;
    target.mTevRobPeople = null;
    target.mLayoutDispatching = null;
    target.mScrollView = null;
    target.mLayoutEstimate = null;
    target.mLayoutRepairAddr = null;
    target.mTevRepairWantTime = null;
    target.mLayoutRepairWantTime = null;
    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mLayoutMsgTitle = null;
    target.mLlGrab = null;
    target.mLlAssign = null;
    target.mTevRequestClose = null;

    // Listener removal uses this binding's own view fields, because the activity's fields were
    // just nulled. Each listener holds both the binding and the activity, so clearing it drops
    // those references from the view.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;

    // The base binding is cleared last, after this class's own fields, which is the reverse of the
    // order in the constructor.
    super.unbind();
  }
}
