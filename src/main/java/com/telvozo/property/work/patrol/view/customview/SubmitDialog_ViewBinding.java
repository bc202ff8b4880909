/*
 * Fills the dialog's three view fields from the inflated layout and sends the button's clicks
 * through SubmitDialogClickListener. unbind nulls those fields and detaches the listener. Each
 * lookup is required, so the layout must contain all three ids. unbind may run only once, because
 * the first call clears target.
 */
package com.telvozo.property.work.patrol.view.customview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.repair.submit.SubmitDialogClickListener;

/**
 * Binds the submit dialog's views and wires its button's click to onViewClicked.
 */
public class SubmitDialog_ViewBinding implements Unbinder {
  public SubmitDialog target;

  public View viewOk;

  @UiThread
  public SubmitDialog_ViewBinding(SubmitDialog target, View source) {
    this.target = target;

    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The button view is kept in viewOk so unbind can still detach its listener after mTvOk has
    // been cleared.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new SubmitDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    SubmitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvState = null;
    target.mTvTips = null;
    target.mTvOk = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
