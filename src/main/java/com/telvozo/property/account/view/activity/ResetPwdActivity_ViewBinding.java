/*
 * Binds a ResetPwdActivity to its layout: sets the activity's thirteen view fields from the source
 * root and gives each of the four clickable views, the ones in the activity's @OnClick list, its
 * own listener built from this binding and the target. The clickable views are also kept in fields
 * here so unbind can detach their listeners after the activity's fields are nulled. Lookups go
 * through ButterKnife's Utils and throw when an id is missing or the type is wrong; unbind can run
 * only once.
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

import adapter.ResetPwdFourthClickListener;
import adapter.ResetPwdFirstClickListener;
import adapter.ResetPwdSecondClickListener;
import adapter.ResetPwdThirdClickListener;

public class ResetPwdActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public ResetPwdActivity target;

  /**
   * Kept clickable views: get-code, password eye, submit and back, in binding order.
   */
  public View view2131296863;
  public View view2131296503;
  public View view2131296338;
  public View view2131296505;

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mImgAccountList = Utils.findRequiredViewAsType(source, R.id.img_account_list, "field 'mImgAccountList'", ImageView.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    // Each clickable view is fetched as a plain View and cast, so one reference serves the field,
    // the kept copy and the listener.
    view = Utils.findRequiredView(source, R.id.tev_get_verify_code, "field 'mTevGetVerifyCode' and method 'onViewClicked'");
    target.mTevGetVerifyCode = Utils.castView(view, R.id.tev_get_verify_code, "field 'mTevGetVerifyCode'", TextView.class);
    view2131296863 = view;
    // Get-code gets ResetPwdFourthClickListener, the eye ResetPwdFirstClickListener, submit
    // ResetPwdSecondClickListener and back ResetPwdThirdClickListener; the listener numbers do not
    // follow binding order.
    view.setOnClickListener(new ResetPwdFourthClickListener(this, target));
    target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", LinearLayout.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_eye, "field 'mImgPwdEye' and method 'onViewClicked'");
    target.mImgPwdEye = Utils.castView(view, R.id.img_pwd_eye, "field 'mImgPwdEye'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new ResetPwdFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_do, "field 'mBtnDo' and method 'onViewClicked'");
    target.mBtnDo = Utils.castView(view, R.id.btn_do, "field 'mBtnDo'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new ResetPwdSecondClickListener(this, target));
    target.mLayoutRegisterPwd = Utils.findRequiredViewAsType(source, R.id.layout_register_pwd, "field 'mLayoutRegisterPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_return, "field 'mImgReturn' and method 'onViewClicked'");
    target.mImgReturn = Utils.castView(view, R.id.img_return, "field 'mImgReturn'", ImageView.class);
    view2131296505 = view;
    view.setOnClickListener(new ResetPwdThirdClickListener(this, target));
    // Neither of these two views has a click handler, so they are only assigned here and nulled in
    // unbind.
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    target.mVPlaceholder = Utils.findRequiredView(source, R.id.v_title_placeholder, "field 'mVPlaceholder'");
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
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
    target.mViewTitleTopBar = null;
    target.mVPlaceholder = null;

    // Listeners are detached through the kept references because the activity's fields were nulled
    // above.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;

    // Base views are released after this class's own.
    super.unbind();
  }
}
