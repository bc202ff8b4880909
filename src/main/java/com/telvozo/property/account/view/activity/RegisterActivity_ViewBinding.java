/*
 * Wires a RegisterActivity to its layout: fills the activity's thirteen view fields from the
 * source root and gives each of the seven clickable views its own listener object, built from this
 * binding and the target. The seven clickable ids are exactly those in RegisterActivity's @OnClick
 * list. Each clickable view is also kept in a field here, so unbind can detach its listener after
 * the activity's own field is nulled, or when the activity has no field for it at all. Lookups go
 * through ButterKnife's Utils and throw if an id is absent or the type does not match; unbind may
 * run once.
 */
package com.telvozo.property.account.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import adapter.RegisterFirstClickListener;
import adapter.RegisterSecondClickListener;
import adapter.RegisterThirdClickListener;
import adapter.RegisterFourthClickListener;
import adapter.RegisterFifthClickListener;
import adapter.RegisterSixthClickListener;
import adapter.RegisterSeventhClickListener;

public class RegisterActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public RegisterActivity target;

  /**
   * Kept clickable views, one per listener: get-code, password eye, submit, back, agreement tick,
   * agreement link and privacy link, in the order they are bound.
   */
  public View view2131296863;
  public View view2131296503;
  public View view2131296338;
  public View view2131296505;
  public View view2131296516;
  public View view2131297083;
  public View view2131297043;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base binding handles the same target and root before the registration fields are filled.
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mImgAccountList = Utils.findRequiredViewAsType(source, R.id.img_account_list, "field 'mImgAccountList'", ImageView.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    // Views with a click handler are fetched as a plain View, cast for the activity's field, and
    // that same reference is stored and given its listener.
    view = Utils.findRequiredView(source, R.id.tev_get_verify_code, "field 'mTevGetVerifyCode' and method 'onViewClicked'");
    target.mTevGetVerifyCode = Utils.castView(view, R.id.tev_get_verify_code, "field 'mTevGetVerifyCode'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new RegisterFirstClickListener(this, target));
    target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", LinearLayout.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_eye, "field 'mImgPwdEye' and method 'onViewClicked'");
    target.mImgPwdEye = Utils.castView(view, R.id.img_pwd_eye, "field 'mImgPwdEye'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new RegisterSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_do, "field 'mBtnDo' and method 'onViewClicked'");
    target.mBtnDo = Utils.castView(view, R.id.btn_do, "field 'mBtnDo'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new RegisterThirdClickListener(this, target));
    target.mLayoutRegisterPwd = Utils.findRequiredViewAsType(source, R.id.layout_register_pwd, "field 'mLayoutRegisterPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_return, "field 'mImgReturn' and method 'onViewClicked'");
    target.mImgReturn = Utils.castView(view, R.id.img_return, "field 'mImgReturn'", ImageView.class);
    view2131296505 = view;
    view.setOnClickListener(new RegisterFourthClickListener(this, target));
    target.mLlPrivacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'mLlPrivacy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check_status, "field 'mIvCheckStatus' and method 'onViewClicked'");
    target.mIvCheckStatus = Utils.castView(view, R.id.iv_check_status, "field 'mIvCheckStatus'", ImageView.class);
    view2131296516 = view;
    view.setOnClickListener(new RegisterFifthClickListener(this, target));
    // The two document links have no field in RegisterActivity, so the only references to them are
    // the ones kept here.
    view = Utils.findRequiredView(source, R.id.tv_agreement_register, "method 'onViewClicked'");
    view2131297083 = view;
    view.setOnClickListener(new RegisterSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_register, "method 'onViewClicked'");
    view2131297043 = view;
    view.setOnClickListener(new RegisterSeventhClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails with this message instead of
    // a null dereference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mEdtAccount = null;
    target.mImgAccountList = null;
    target.mEdtVerifyCode = null;
    target.mTevGetVerifyCode = null;
    target.mLayoutVerifyCode = null;
    target.mEdtPwd = null;
    target.mImgPwdEye = null;
    target.mBtnDo = null;
    target.mLayoutRegisterPwd = null;
    target.mImgReturn = null;
    target.mLlPrivacy = null;
    target.mIvCheckStatus = null;

    // Listeners are removed after the fields are nulled, using the references the constructor
    // kept.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
