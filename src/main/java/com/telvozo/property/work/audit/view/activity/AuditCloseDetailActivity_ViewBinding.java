/*
 * Connects the activity's view fields and button clicks to the inflated layout, in the style of
 * ButterKnife code. The constructor first runs the base binding, then looks up each view by ID in
 * the source view, casts it to the field's type and stores it in the activity. The pass, no-pass
 * and submit buttons each get their own click listener, and the binding keeps a reference to each
 * button so the listener can be removed later. unbind may be called once: it clears the target,
 * nulls every bound field, detaches the three listeners and then unbinds the base, and a second
 * call throws IllegalStateException.
 */
package com.telvozo.property.work.audit.view.activity;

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

import app.audit.listener.AuditCloseDetailBindingClickListener;
import app.audit.listener.AuditCloseDetailClickListener;
import app.audit.listener.AuditCloseDetailViewClickListener;

/**
 * Extends the base activity binding, so base views are bound and unbound along with these.
 */
public class AuditCloseDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * The activity being bound; it is set in the constructor and set to null by unbind, which marks
   * the bindings as cleared.
   */
  public AuditCloseDetailActivity target;

  /**
   * The three button references exist only so unbind can remove their click listeners after the
   * activity fields are nulled.
   */
  public View viewAuditPass;

  public View viewAuditNoPass;

  public View viewSubmit;

  @UiThread
  public AuditCloseDetailActivity_ViewBinding(final AuditCloseDetailActivity target, View source) {
    // The base binding runs first with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the ID is absent
    // or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The three buttons are first looked up as plain views and then cast, because the same view
    // also gets a listener; the description names both the field and the click method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.btn_audit_pass, "field 'mBtnAuditPass' and method 'onViewClicked'");
    target.mBtnAuditPass = Utils.castView(view, R.id.btn_audit_pass, "field 'mBtnAuditPass'", Button.class);
    viewAuditPass = view;
    // Each listener receives this binding and the activity; the pass, no-pass and submit buttons
    // each use a different listener class.
    view.setOnClickListener(new AuditCloseDetailBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_audit_no_pass, "field 'mBtnAuditNoPass' and method 'onViewClicked'");
    target.mBtnAuditNoPass = Utils.castView(view, R.id.btn_audit_no_pass, "field 'mBtnAuditNoPass'", Button.class);
    viewAuditNoPass = view;
    view.setOnClickListener(new AuditCloseDetailClickListener(this, target));
    // The remaining views need no listener, so each is looked up and cast in a single call.
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mLayoutAuditDeal = Utils.findRequiredViewAsType(source, R.id.layout_audit_deal, "field 'mLayoutAuditDeal'", LinearLayout.class);
    target.mLayoutRepairBill = Utils.findRequiredViewAsType(source, R.id.layout_repair_bill, "field 'mLayoutRepairBill'", LinearLayout.class);
    target.mLayoutComplaintBill = Utils.findRequiredViewAsType(source, R.id.layout_complaint_bill, "field 'mLayoutComplaintBill'", LinearLayout.class);
    target.mTevComplaintNo = Utils.findRequiredViewAsType(source, R.id.tev_complaint_no, "field 'mTevComplaintNo'", TextView.class);
    target.mTevComplaintStatus = Utils.findRequiredViewAsType(source, R.id.tev_complaint_status, "field 'mTevComplaintStatus'", TextView.class);
    target.mTevComplaintTime = Utils.findRequiredViewAsType(source, R.id.tev_complaint_time, "field 'mTevComplaintTime'", TextView.class);
    target.mTevComplaintPeople = Utils.findRequiredViewAsType(source, R.id.tev_complaint_people, "field 'mTevComplaintPeople'", TextView.class);
    target.mTevComplaintAddr = Utils.findRequiredViewAsType(source, R.id.tev_complaint_addr, "field 'mTevComplaintAddr'", TextView.class);
    target.mTevComplaintContact = Utils.findRequiredViewAsType(source, R.id.tev_complaint_contact, "field 'mTevComplaintContact'", TextView.class);
    target.mTevComplaintRemark = Utils.findRequiredViewAsType(source, R.id.tev_complaint_remark, "field 'mTevComplaintRemark'", TextView.class);
    target.mTevComplaintStatus2 = Utils.findRequiredViewAsType(source, R.id.tev_complaint_status2, "field 'mTevComplaintStatus2'", TextView.class);
    target.mTevRepairNo = Utils.findRequiredViewAsType(source, R.id.tev_repair_no, "field 'mTevRepairNo'", TextView.class);
    target.mTevRepairStatus = Utils.findRequiredViewAsType(source, R.id.tev_repair_status, "field 'mTevRepairStatus'", TextView.class);
    target.mTevRepairTime = Utils.findRequiredViewAsType(source, R.id.tev_repair_time, "field 'mTevRepairTime'", TextView.class);
    target.mTevRepairArea = Utils.findRequiredViewAsType(source, R.id.tev_repair_area, "field 'mTevRepairArea'", TextView.class);
    target.mTevRepairType = Utils.findRequiredViewAsType(source, R.id.tev_repair_type, "field 'mTevRepairType'", TextView.class);
    target.mTevRepairPeople = Utils.findRequiredViewAsType(source, R.id.tev_repair_people, "field 'mTevRepairPeople'", TextView.class);
    target.mTevRepairAddr = Utils.findRequiredViewAsType(source, R.id.tev_repair_addr, "field 'mTevRepairAddr'", TextView.class);
    target.mTevRepairPhone = Utils.findRequiredViewAsType(source, R.id.tev_repair_phone, "field 'mTevRepairPhone'", TextView.class);
    target.mTevRepairRemark = Utils.findRequiredViewAsType(source, R.id.tev_repair_remark, "field 'mTevRepairRemark'", TextView.class);
    target.mTevRepairStatus2 = Utils.findRequiredViewAsType(source, R.id.tev_repair_status2, "field 'mTevRepairStatus2'", TextView.class);
    target.mImgAuditResult = Utils.findRequiredViewAsType(source, R.id.img_audit_result, "field 'mImgAuditResult'", ImageView.class);
    target.mRecyApplyPicture = Utils.findRequiredViewAsType(source, R.id.recy_apply_picture, "field 'mRecyApplyPicture'", RecyclerView.class);
    target.mRecyContent = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'mRecyContent'", RecyclerView.class);
    target.mRecyFlow = Utils.findRequiredViewAsType(source, R.id.recy_flow, "field 'mRecyFlow'", MyRecyclerView.class);
    target.mLayoutRepairAddr = Utils.findRequiredViewAsType(source, R.id.layout_repair_addr, "field 'mLayoutRepairAddr'", RelativeLayout.class);
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tev_msg_title, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.tev_msg_neigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.tev_msg_time, "field 'mTevMsgTime'", TextView.class);
    target.mLayoutMsgTitle = Utils.findRequiredViewAsType(source, R.id.layout_msg_title, "field 'mLayoutMsgTitle'", LinearLayout.class);
    target.mRlRepairStatus = Utils.findRequiredViewAsType(source, R.id.rl_repair_status, "field 'mRlRepairStatus'", RelativeLayout.class);
    target.mRlComplaintStatus = Utils.findRequiredViewAsType(source, R.id.rl_complaint_status, "field 'mRlComplaintStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    // The submit button is bound like the other two buttons, and its view is kept for unbind.
    view.setOnClickListener(new AuditCloseDetailViewClickListener(this, target));
    target.mTevRepairWantTime = Utils.findRequiredViewAsType(source, R.id.tev_repair_want_time, "field 'mTevRepairWantTime'", TextView.class);
    target.mLayoutRepairWantTime = Utils.findRequiredViewAsType(source, R.id.layout_repair_want_time, "field 'mLayoutRepairWantTime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AuditCloseDetailActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.mTvTitle = null;
    target.mBtnAuditPass = null;
    target.mBtnAuditNoPass = null;
    target.mEdtRemark = null;
    target.mLayoutAuditDeal = null;
    target.mLayoutRepairBill = null;
    target.mLayoutComplaintBill = null;
    target.mTevComplaintNo = null;
    target.mTevComplaintStatus = null;
    target.mTevComplaintTime = null;
    target.mTevComplaintPeople = null;
    target.mTevComplaintAddr = null;
    target.mTevComplaintContact = null;
    target.mTevComplaintRemark = null;
    target.mTevComplaintStatus2 = null;
    target.mTevRepairNo = null;
    target.mTevRepairStatus = null;
    target.mTevRepairTime = null;
    target.mTevRepairArea = null;
    target.mTevRepairType = null;
    target.mTevRepairPeople = null;
    target.mTevRepairAddr = null;
    target.mTevRepairPhone = null;
    target.mTevRepairRemark = null;
    target.mTevRepairStatus2 = null;
    target.mImgAuditResult = null;
    target.mRecyApplyPicture = null;
    target.mRecyContent = null;
    target.mRecyFlow = null;
    target.mLayoutRepairAddr = null;
    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mLayoutMsgTitle = null;
    target.mRlRepairStatus = null;
    target.mRlComplaintStatus = null;
    target.mBtnSubmit = null;
    target.mTevRepairWantTime = null;
    target.mLayoutRepairWantTime = null;

    // Each button's listener, which holds both the binding and the activity, is removed before the
    // view reference is dropped.
    viewAuditPass.setOnClickListener(null);
    viewAuditPass = null;
    viewAuditNoPass.setOnClickListener(null);
    viewAuditNoPass = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // The base binding is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
