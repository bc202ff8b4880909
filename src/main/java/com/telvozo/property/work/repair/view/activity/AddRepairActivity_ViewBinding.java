/*
 * Wires AddRepairActivity to its layout in the Butter Knife style: the constructor looks up each
 * required view by id, casts it into the activity's public field and installs click listeners on
 * the area, type and cancel_text views, keeping those views so unbind can detach them. unbind
 * reverses the work once and then defers to the base binding.
 */
package com.telvozo.property.work.repair.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.repair.listener.AddRepairAreaClick;
import app.repair.listener.AddRepairTypeClick;
import app.repair.listener.AddRepairSubmitClick;

public class AddRepairActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public AddRepairActivity target;

  public View viewRepairArea;

  public View viewRepairType;

  public View viewSubmit;

  @UiThread
  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description string when an id is missing from the layout,
    // so a layout change that drops any of these ids breaks binding here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTevRepairArea, "field 'mTevRepairArea' and method 'onViewClicked'");
    target.mTevRepairArea = Utils.castView(view, R.id.mTevRepairArea, "field 'mTevRepairArea'", TextView.class);
    viewRepairArea = view;
    // Each click listener receives both this binding and the activity.
    view.setOnClickListener(new AddRepairAreaClick(this, target));
    view = Utils.findRequiredView(source, R.id.mTevRepairType, "field 'mTevRepairType' and method 'onViewClicked'");
    target.mTevRepairType = Utils.castView(view, R.id.mTevRepairType, "field 'mTevRepairType'", TextView.class);
    viewRepairType = view;
    view.setOnClickListener(new AddRepairTypeClick(this, target));
    target.mEdtPeople = Utils.findRequiredViewAsType(source, R.id.mEdtPeople, "field 'mEdtPeople'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.mEdtPhone, "field 'mEdtPhone'", EditText.class);
    target.mEdtExplain = Utils.findRequiredViewAsType(source, R.id.mEdtExplain, "field 'mEdtExplain'", EditText.class);
    target.mRecyPicture = Utils.findRequiredViewAsType(source, R.id.mRecyPicture, "field 'mRecyPicture'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    // cancel_text has no field in the activity; it is looked up only to attach the submit click
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new AddRepairSubmitClick(this, target));
  }

  @Override
  public void unbind() {
    AddRepairActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTevRepairArea = null;
    target.mTevRepairType = null;
    target.mEdtPeople = null;
    target.mEdtPhone = null;
    target.mEdtExplain = null;
    target.mRecyPicture = null;
    target.mTvCount = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    viewRepairArea.setOnClickListener(null);
    viewRepairArea = null;
    viewRepairType.setOnClickListener(null);
    viewRepairType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
