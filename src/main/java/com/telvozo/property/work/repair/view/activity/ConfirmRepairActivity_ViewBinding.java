/*
 * Binds ConfirmRepairActivity's title, two check buttons and remark field to its layout, and sets
 * click listeners on both buttons and on cancel_text, keeping those three views so unbind can
 * remove the listeners. unbind works once: it clears the target, nulls the activity's fields,
 * detaches listeners and then calls the base unbind.
 */
package com.telvozo.property.work.repair.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.repair.listener.ConfirmRepairCheckNoClick;
import app.repair.listener.ConfirmRepairCheckYesClick;
import app.repair.listener.ConfirmRepairSubmitClick;

public class ConfirmRepairActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public ConfirmRepairActivity target;

  public View viewCheckNo;

  public View viewCheckYes;

  public View viewSubmit;

  @UiThread
  public ConfirmRepairActivity_ViewBinding(final ConfirmRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // A missing id makes the required-view lookup throw with this description, so the layout must
    // keep every id used here.
    view = Utils.findRequiredView(source, R.id.mBtnCheckNo, "field 'mBtnCheckNo' and method 'onViewClicked'");
    target.mBtnCheckNo = Utils.castView(view, R.id.mBtnCheckNo, "field 'mBtnCheckNo'", Button.class);
    viewCheckNo = view;
    view.setOnClickListener(new ConfirmRepairCheckNoClick(this, target));
    view = Utils.findRequiredView(source, R.id.mBtnCheckYes, "field 'mBtnCheckYes' and method 'onViewClicked'");
    target.mBtnCheckYes = Utils.castView(view, R.id.mBtnCheckYes, "field 'mBtnCheckYes'", Button.class);
    viewCheckYes = view;
    view.setOnClickListener(new ConfirmRepairCheckYesClick(this, target));
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.mEdtRemark, "field 'mEdtRemark'", EditText.class);
    // cancel_text has no field in the activity; it is looked up only to attach the submit click
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new ConfirmRepairSubmitClick(this, target));
  }

  @Override
  public void unbind() {
    ConfirmRepairActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCheckNo = null;
    target.mBtnCheckYes = null;
    target.mEdtRemark = null;

    // Detaching listeners before dropping the references leaves no view holding a listener that
    // points to the activity.
    viewCheckNo.setOnClickListener(null);
    viewCheckNo = null;
    viewCheckYes.setOnClickListener(null);
    viewCheckYes = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
