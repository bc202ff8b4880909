/*
 * Binds the audit screen's views to the activity's fields and gives each of the two tab views a
 * click listener, and unbind undoes both. The constructor runs on the UI thread over an inflated
 * layout, and a missing id stops it with an exception quoting the description string. unbind may
 * run only once per binding.
 */
package com.telvozo.property.work.audit.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.audit.listener.AuditActivityViewClickListener;
import app.audit.listener.AuditActivityClickListener;

public class AuditActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public AuditActivity target;

  /**
   * Tab views are kept in fields so that unbind can detach their listeners.
   */
  public View waitAuditTabView;

  public View auditedTabView;

  @UiThread
  public AuditActivity_ViewBinding(AuditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw an IllegalStateException naming the field when the id is absent from
    // the layout.
    target.mTevStatusWaitAudit = Utils.findRequiredViewAsType(source, R.id.tev_status_wait_audit, "field 'mTevStatusWaitAudit'", TextView.class);
    target.mViewSelectWaitAudit = Utils.findRequiredView(source, R.id.view_select_wait_audit, "field 'mViewSelectWaitAudit'");
    target.mTevStatusAuditEd = Utils.findRequiredViewAsType(source, R.id.tev_status_audited, "field 'mTevStatusAuditEd'", TextView.class);
    target.mViewSelectAuditEd = Utils.findRequiredView(source, R.id.view_select_audited, "field 'mViewSelectAuditEd'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    waitAuditTabView = Utils.findRequiredView(source, R.id.view_wait_audit_Tab, "method 'onViewClicked'");
    // Each tab view gets its own listener object, built from this binding and the activity.
    waitAuditTabView.setOnClickListener(new AuditActivityClickListener(this, target));
    auditedTabView = Utils.findRequiredView(source, R.id.view_audited_Tab, "method 'onViewClicked'");
    auditedTabView.setOnClickListener(new AuditActivityViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    AuditActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of working on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTevStatusWaitAudit = null;
    target.mViewSelectWaitAudit = null;
    target.mTevStatusAuditEd = null;
    target.mViewSelectAuditEd = null;
    target.mTvTitle = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // objects tied to the activity.
    waitAuditTabView.setOnClickListener(null);
    waitAuditTabView = null;
    auditedTabView.setOnClickListener(null);
    auditedTabView = null;

    super.unbind();
  }
}
