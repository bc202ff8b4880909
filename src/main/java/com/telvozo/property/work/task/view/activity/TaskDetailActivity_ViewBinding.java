/*
 * Binds the task-detail screen's views into fields of a TaskDetailActivity and releases them
 * again. The constructor lets the base binding run first, then looks up each view by resource id
 * under the given source view and assigns it to the matching field, failing if a required view is
 * absent or of the wrong type. The submit button also gets a click listener built from this
 * binding and the target. unbind must be called once after construction: it nulls every field set
 * here, detaches that listener, then lets the base class release its own bindings, and a second
 * call throws.
 */
package com.telvozo.property.work.task.view.activity;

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

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import task.view.listener.TaskDetailButterKnifeClickListener;

public class TaskDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the bindings as already cleared.
   */
  public TaskDetailActivity target;

  /**
   * Submit button kept apart from the activity's field so unbind can still reach it to remove the
   * click listener after mBtnSubmit has been nulled.
   */
  public View view2131296344;

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    // The base binding runs before any field of this class is bound, so inherited views are in
    // place first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // text only names the field in the exception raised when the view is missing or has another
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutReporterConfirmResult = Utils.findRequiredViewAsType(source, R.id.layout_reporter_confirm_result, "field 'mLayoutReporterConfirmResult'", LinearLayout.class);
    target.mLayoutRepairBill = Utils.findRequiredViewAsType(source, R.id.layout_repair_bill, "field 'mLayoutRepairBill'", LinearLayout.class);
    target.mLayoutComplaintBill = Utils.findRequiredViewAsType(source, R.id.layout_complaint_bill, "field 'mLayoutComplaintBill'", LinearLayout.class);
    target.mLayoutWorkerDoneResult = Utils.findRequiredViewAsType(source, R.id.layout_worker_done_result, "field 'mLayoutWorkerDoneResult'", LinearLayout.class);
    target.mLayoutWorkerDeal = Utils.findRequiredViewAsType(source, R.id.layout_worker_deal, "field 'mLayoutWorkerDeal'", LinearLayout.class);
    target.mTevRepairStatus = Utils.findRequiredViewAsType(source, R.id.tev_repair_status, "field 'mTevRepairStatus'", TextView.class);
    target.mTevComplaintStatus = Utils.findRequiredViewAsType(source, R.id.tev_complaint_status, "field 'mTevComplaintStatus'", TextView.class);
    target.mTevTaskStatus = Utils.findRequiredViewAsType(source, R.id.tev_task_status, "field 'mTevTaskStatus'", TextView.class);
    target.mTevTaskNo = Utils.findRequiredViewAsType(source, R.id.tev_task_no, "field 'mTevTaskNo'", TextView.class);
    target.mTevTaskFrom = Utils.findRequiredViewAsType(source, R.id.tev_task_from, "field 'mTevTaskFrom'", TextView.class);
    target.mTevTaskSendTime = Utils.findRequiredViewAsType(source, R.id.tev_task_send_time, "field 'mTevTaskSendTime'", TextView.class);
    target.mTevTaskGetTime = Utils.findRequiredViewAsType(source, R.id.tev_task_get_time, "field 'mTevTaskGetTime'", TextView.class);
    target.mTevTaskSendPeople = Utils.findRequiredViewAsType(source, R.id.tev_task_send_people, "field 'mTevTaskSendPeople'", TextView.class);
    target.mTevTaskRemark = Utils.findRequiredViewAsType(source, R.id.tev_task_remark, "field 'mTevTaskRemark'", TextView.class);
    target.mLayoutTaskGetTime = Utils.findRequiredViewAsType(source, R.id.layout_task_get_time, "field 'mLayoutTaskGetTime'", RelativeLayout.class);
    target.mTevRepairNo = Utils.findRequiredViewAsType(source, R.id.tev_repair_no, "field 'mTevRepairNo'", TextView.class);
    target.mTevRepairTime = Utils.findRequiredViewAsType(source, R.id.tev_repair_time, "field 'mTevRepairTime'", TextView.class);
    target.mTevRepairArea = Utils.findRequiredViewAsType(source, R.id.tev_repair_area, "field 'mTevRepairArea'", TextView.class);
    target.mTevRepairType = Utils.findRequiredViewAsType(source, R.id.tev_repair_type, "field 'mTevRepairType'", TextView.class);
    target.mTevRepairPeople = Utils.findRequiredViewAsType(source, R.id.tev_repair_people, "field 'mTevRepairPeople'", TextView.class);
    target.mTevRepairAddr = Utils.findRequiredViewAsType(source, R.id.tev_repair_addr, "field 'mTevRepairAddr'", TextView.class);
    target.mTevRepairPhone = Utils.findRequiredViewAsType(source, R.id.tev_repair_phone, "field 'mTevRepairPhone'", TextView.class);
    target.mTevRepairRemark = Utils.findRequiredViewAsType(source, R.id.tev_repair_remark, "field 'mTevRepairRemark'", TextView.class);
    // The two read-only picture lists use ids whose spelling differs from their field names
    // (recy_apply_pictureno_edit, recy_deal_picture_no_edit), so the layout must define exactly
    // these ids.
    target.mRecyApplyPicture = Utils.findRequiredViewAsType(source, R.id.recy_apply_pictureno_edit, "field 'mRecyApplyPicture'", RecyclerView.class);
    target.mRecyDealPicture = Utils.findRequiredViewAsType(source, R.id.recy_deal_picture_no_edit, "field 'mRecyDealPicture'", RecyclerView.class);
    target.mRecyAddPicture = Utils.findRequiredViewAsType(source, R.id.recy_add_picture, "field 'mRecyAddPicture'", RecyclerView.class);
    target.mTevComplaintNo = Utils.findRequiredViewAsType(source, R.id.tev_complaint_no, "field 'mTevComplaintNo'", TextView.class);
    target.mTevComplaintTime = Utils.findRequiredViewAsType(source, R.id.tev_complaint_time, "field 'mTevComplaintTime'", TextView.class);
    target.mTevComplaintPeople = Utils.findRequiredViewAsType(source, R.id.tev_complaint_people, "field 'mTevComplaintPeople'", TextView.class);
    target.mTevComplaintAddr = Utils.findRequiredViewAsType(source, R.id.tev_complaint_addr, "field 'mTevComplaintAddr'", TextView.class);
    target.mTevComplaintContact = Utils.findRequiredViewAsType(source, R.id.tev_complaint_contact, "field 'mTevComplaintContact'", TextView.class);
    target.mTevComplaintRemark = Utils.findRequiredViewAsType(source, R.id.tev_complaint_remark, "field 'mTevComplaintRemark'", TextView.class);
    // The button is found once as a plain View and then cast, so one instance both fills
    // mBtnSubmit and is stored for unbind; the description names both the field and the click
    // method for error messages.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131296344 = view;
    // The listener receives this binding and the target; what a click triggers is decided inside
    // TaskDetailButterKnifeClickListener.
    view.setOnClickListener(new TaskDetailButterKnifeClickListener(this, target));
    // Views bound after the submit button follow the same required lookup, so a layout lacking any
    // of these ids fails here, after the listener is already attached.
    target.mTevConfirmResult = Utils.findRequiredViewAsType(source, R.id.tev_confirm_result, "field 'mTevConfirmResult'", TextView.class);
    target.mTevConfirmRemark = Utils.findRequiredViewAsType(source, R.id.tev_confirm_remark, "field 'mTevConfirmRemark'", TextView.class);
    target.mRatingbarServiceEstimate = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_estimate, "field 'mRatingbarServiceEstimate'", RatingBar.class);
    target.mTevDealPeople = Utils.findRequiredViewAsType(source, R.id.tev_deal_people, "field 'mTevDealPeople'", TextView.class);
    target.mTevDealTime = Utils.findRequiredViewAsType(source, R.id.tev_deal_time, "field 'mTevDealTime'", TextView.class);
    target.mTevDealRemark = Utils.findRequiredViewAsType(source, R.id.tev_deal_remark, "field 'mTevDealRemark'", TextView.class);
    target.mEdtDealRemark = Utils.findRequiredViewAsType(source, R.id.edt_deal_remark, "field 'mEdtDealRemark'", EditText.class);
    target.mLayoutEstimate = Utils.findRequiredViewAsType(source, R.id.layout_estimate, "field 'mLayoutEstimate'", RelativeLayout.class);
    target.mLayoutRepairAddr = Utils.findRequiredViewAsType(source, R.id.layout_repair_addr, "field 'mLayoutRepairAddr'", RelativeLayout.class);
    target.mLayoutTaskDealPeople = Utils.findRequiredViewAsType(source, R.id.layout_task_deal_people, "field 'mLayoutTaskDealPeople'", RelativeLayout.class);
    target.mTevTaskDealPeople = Utils.findRequiredViewAsType(source, R.id.tev_task_deal_people, "field 'mTevTaskDealPeople'", TextView.class);
    target.mLayoutTaskSendTime = Utils.findRequiredViewAsType(source, R.id.layout_task_send_time, "field 'mLayoutTaskSendTime'", RelativeLayout.class);
    target.mRlSendPeople = Utils.findRequiredViewAsType(source, R.id.rl_send_people, "field 'mRlSendPeople'", RelativeLayout.class);
    target.mRlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'mRlRemark'", RelativeLayout.class);
    target.mRecyContent = Utils.findRequiredViewAsType(source, R.id.recy_content, "field 'mRecyContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing anything means a repeated
    // call sees null and throws instead of clearing twice.
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to views of a layout that is
    // being torn down.
    target.mTvTitle = null;
    target.mLayoutReporterConfirmResult = null;
    target.mLayoutRepairBill = null;
    target.mLayoutComplaintBill = null;
    target.mLayoutWorkerDoneResult = null;
    target.mLayoutWorkerDeal = null;
    target.mTevRepairStatus = null;
    target.mTevComplaintStatus = null;
    target.mTevTaskStatus = null;
    target.mTevTaskNo = null;
    target.mTevTaskFrom = null;
    target.mTevTaskSendTime = null;
    target.mTevTaskGetTime = null;
    target.mTevTaskSendPeople = null;
    target.mTevTaskRemark = null;
    target.mLayoutTaskGetTime = null;
    target.mTevRepairNo = null;
    target.mTevRepairTime = null;
    target.mTevRepairArea = null;
    target.mTevRepairType = null;
    target.mTevRepairPeople = null;
    target.mTevRepairAddr = null;
    target.mTevRepairPhone = null;
    target.mTevRepairRemark = null;
    target.mRecyApplyPicture = null;
    target.mRecyDealPicture = null;
    target.mRecyAddPicture = null;
    target.mTevComplaintNo = null;
    target.mTevComplaintTime = null;
    target.mTevComplaintPeople = null;
    target.mTevComplaintAddr = null;
    target.mTevComplaintContact = null;
    target.mTevComplaintRemark = null;
    target.mBtnSubmit = null;
    target.mTevConfirmResult = null;
    target.mTevConfirmRemark = null;
    target.mRatingbarServiceEstimate = null;
    target.mTevDealPeople = null;
    target.mTevDealTime = null;
    target.mTevDealRemark = null;
    target.mEdtDealRemark = null;
    target.mLayoutEstimate = null;
    target.mLayoutRepairAddr = null;
    target.mLayoutTaskDealPeople = null;
    target.mTevTaskDealPeople = null;
    target.mLayoutTaskSendTime = null;
    target.mRlSendPeople = null;
    target.mRlRemark = null;
    target.mRecyContent = null;

    // Uses the stored view rather than mBtnSubmit, which was already nulled above; removing the
    // listener drops the button's reference to this binding and the activity.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    // The base binding is released last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
