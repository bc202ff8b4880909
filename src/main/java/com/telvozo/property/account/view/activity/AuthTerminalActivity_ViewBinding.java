/*
 * Binds AuthTerminalActivity's views on top of the base activity binding. The constructor first
 * lets the superclass bind its fields, then looks up the code input, send button, title, top bar
 * and phone hint, and attaches a click listener to the send button. unbind clears this class's
 * fields and listener before the base binding's own.
 */
package com.telvozo.property.account.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.core.widget.verificationcodeedittext.VerifyCodeView;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import adapter.AuthTerminalSubmitClickListener;

public class AuthTerminalActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public AuthTerminalActivity target2;

  public View sendCodeView;

  @UiThread
  public AuthTerminalActivity_ViewBinding(AuthTerminalActivity target2, View source) {
    super(target2, source);
    this.target2 = target2;

    View view;
    // Each findRequired call throws if the id is missing from source, so the layout must contain
    // all five views.
    target2.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode' and method 'onViewClicked'");
    target2.mTvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'mTvSendVerifyCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new AuthTerminalSubmitClickListener(this, target2));
    target2.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target2.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    target2.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthTerminalActivity target2 = this.target2;
    // A second unbind finds target2 null and throws before it reaches the base binding.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;
    target2.mEtVerifyCode = null;
    target2.mTvSendVerifyCode = null;
    target2.mTvTitle = null;
    target2.mViewTitleTopBar = null;
    target2.mTvSendPhone = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;

    super.unbind();
  }
}
