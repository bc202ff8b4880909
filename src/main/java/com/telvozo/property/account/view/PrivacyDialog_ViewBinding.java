/*
 * Connects PrivacyDialog's layout to the dialog. The constructor looks up tv_confirm and tv_cancel
 * in the given view, stores the confirm view in mTvConfirm, and installs a click listener on each
 * view. It keeps both views so that unbind can detach the listeners later.
 */
package com.telvozo.property.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.account.listener.PrivacyDialogFirstClickListener;
import app.account.listener.PrivacyDialogSecondClickListener;
import com.telvozo.property.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  public PrivacyDialog target;

  public View confirmView;
  public View cancelView;

  @UiThread
  public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new PrivacyDialogFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new PrivacyDialogSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyDialog target = this.target;
    // unbind may run only once, because a second call finds target null and throws. It clears the
    // dialog's field and both click listeners, so the views no longer reference the dialog or this
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
