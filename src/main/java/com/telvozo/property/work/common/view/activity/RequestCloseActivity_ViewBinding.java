/*
 * Connects RequestCloseActivity to its layout when constructed. It fills the remark and layout
 * fields and attaches click listeners to the layout, cancel and submit views. Each listener gets
 * this binding and the activity. The views are kept so that unbind can detach their listeners and
 * clear the activity's fields. unbind may run once only; a second call throws.
 */
package com.telvozo.property.work.common.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.ui.closerequest.listeners.RequestCloseClickListenerTwo;
import app.ui.closerequest.listeners.RequestCloseClickListenerOne;
import app.ui.closerequest.listeners.RequestCloseClickListenerThree;

public class RequestCloseActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Cleared in unbind, where null also marks the binding as already released.
   */
  public RequestCloseActivity target;

  /**
   * The three views are held only so unbind can remove their listeners.
   */
  public View layoutView;

  public View cancelView;

  public View submitView;

  @UiThread
  public RequestCloseActivity_ViewBinding(final RequestCloseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    View view;
    // One lookup serves both the mLayout field and a click target, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'onViewClicked'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    layoutView = view;
    // Each clickable view gets its own listener instance built with this binding and the target.
    view.setOnClickListener(new RequestCloseClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new RequestCloseClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new RequestCloseClickListenerThree(this, target));
  }

  @Override
  public void unbind() {
    RequestCloseActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtRemark = null;
    target.mLayout = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
