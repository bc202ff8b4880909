/*
 * Password-reset screen on the shared activity_login_verify_phone layout, set up by initView with
 * the reset title and confirm text and driven by a ResetPasswordPresenter through the ResetPwdView
 * methods. onCreate reads the ask-for-result flag and a phone number from the launching Intent
 * before initView, since initView fills the account field from that number. The presenter reads
 * input through the getters, updates the send-code label and the enabled states through the
 * setters, and on success calls showResetSuccess, which either returns the user name to the caller
 * or opens LoginActivity with it, then closes this screen.
 */
package com.telvozo.property.account.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;

import app.login.contract.ResetPwdView;
import app.login.presenter.ResetPasswordPresenter;
import adapter.ResetPwdTextWatcher;

public class ResetPwdActivity extends BaseAppActivity<ResetPasswordPresenter> implements ResetPwdView {

  @BindView(R.id.view_title_top_bar)
  public View mViewTitleTopBar;
  @BindView(R.id.img_return)
  public ImageView mImgReturn;
  @BindView(R.id.tv_title)
  public TextView mTvTitle;
  @BindView(R.id.edt_account)
  public EditText mEdtAccount;
  @BindView(R.id.img_account_list)
  public ImageView mImgAccountList;
  @BindView(R.id.layout_verify_code)
  public LinearLayout mLayoutVerifyCode;
  @BindView(R.id.edt_verify_code)
  public EditText mEdtVerifyCode;
  @BindView(R.id.tev_get_verify_code)
  public TextView mTevGetVerifyCode;
  @BindView(R.id.layout_register_pwd)
  public LinearLayout mLayoutRegisterPwd;
  @BindView(R.id.edt_pwd)
  public EditText mEdtPwd;
  @BindView(R.id.img_pwd_eye)
  public ImageView mImgPwdEye;
  @BindView(R.id.btn_do)
  public Button mBtnDo;
  @BindView(R.id.v_title_placeholder)
  public View mVPlaceholder;

  public boolean pwdVisible = false;//密码显示状态
  /**
   * Set from the BUNDLE_ASK_FOR_RESULT extra in onCreate. It decides how showResetSuccess hands
   * back the name.
   */
  public boolean askForResult = false;
  /**
   * Overwritten in onCreate by getStringExtra, which gives null when the extra is absent; initView
   * checks it with TextUtils.isEmpty, which accepts both null and empty.
   */
  public String userPhone = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_verify_phone;
  }

  @Override
  public ResetPasswordPresenter createPresenter() {
    return new ResetPasswordPresenter();
  }

  @Override
  public void showResetSuccess(String userName) {
    if (askForResult) {
      Intent data = new Intent();
      data.putExtra("BUNDLE_USER_NAME", userName);
      // The caller gets the name back under BUNDLE_USER_NAME with result code 1003 once finish
      // below runs.
      setResult(1003, data);
    } else {
      // Without a waiting caller, LoginActivity is started with the same extra instead.
      Intent intent = new Intent(this, LoginActivity.class);
      intent.putExtra("BUNDLE_USER_NAME", userName);
      startActivity(intent);
    }
    // Runs in both branches, so the reset screen closes after success either way.
    finish();
  }

  @Override
  public void setSendCodeText(final int countdown, boolean enable) {
    // Same rule as registration: -1 restores the default label coloured by enable; any other
    // count, say 30, shows "30s" in check_on.
    if (countdown != -1) {
      mTevGetVerifyCode.setTextColor(getResources().getColor(R.color.check_on));
      mTevGetVerifyCode.setText(countdown + "s");
    } else {
      int color = enable ? R.color.check_on : R.color.verify_code_text_color;
      mTevGetVerifyCode.setTextColor(getResources().getColor(color));
      mTevGetVerifyCode.setText(R.string.login_get_verify_code);
    }
  }

  @Override
  public void setSendCodeEnabled(boolean enable) {
    // A disable request on an already disabled view changes nothing, leaving any countdown colour
    // in place.
    if (!mTevGetVerifyCode.isEnabled() && !enable) {
      return;
    }
    mTevGetVerifyCode.setEnabled(enable);
    int color = enable ? R.color.check_on : R.color.verify_code_text_color;
    mTevGetVerifyCode.setTextColor(getResources().getColor(color));
  }

  @Override
  public void setSubmitEnabled(boolean enable) {
    mBtnDo.setEnabled(enable);
  }

  @Override
  public String getPassword() {
    return mEdtPwd.getText().toString().trim();
  }

  @Override
  public String getUserName() {
    return mEdtAccount.getText().toString().trim();
  }

  @Override
  public String getVerifyCode() {
    return mEdtVerifyCode.getText().toString().trim();
  }

  public void addTextWatchers() {
    // One watcher instance is shared by the account, password and code fields.
    ResetPwdTextWatcher textWatcher = new ResetPwdTextWatcher(this);
    mEdtAccount.addTextChangedListener(textWatcher);
    mEdtPwd.addTextChangedListener(textWatcher);
    mEdtVerifyCode.addTextChangedListener(textWatcher);
  }

  public void initView() {
    mTvTitle.setText(getString(R.string.login_reset_password));
    mLayoutVerifyCode.setVisibility(View.VISIBLE);
    mLayoutRegisterPwd.setVisibility(View.GONE);
    mBtnDo.setText(getString(R.string.login_sure));
    mVPlaceholder.setVisibility(View.VISIBLE);
    mImgAccountList.setVisibility(View.GONE);
    mImgReturn.setVisibility(View.VISIBLE);
    // Prefills only when a phone was passed; the cursor goes to the end, and send-code is enabled
    // only for exactly 11 characters, so a 10-character number leaves it disabled.
    if (!TextUtils.isEmpty(userPhone)) {
      mEdtAccount.setText(userPhone);
      mEdtAccount.setSelection(userPhone.length());
      setSendCodeEnabled(getUserName().length() == 11);
    }
  }

  public void togglePwdVisible(boolean visible) {
    if (visible) {
      mImgPwdEye.setImageResource(R.drawable.pwd_visible);
      mEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mImgPwdEye.setImageResource(R.drawable.pwd_invisible);
      mEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras are read before initView because initView prefills the account field from userPhone.
    askForResult = getIntent().getBooleanExtra("BUNDLE_ASK_FOR_RESULT", false);
    userPhone = getIntent().getStringExtra("BUNDLE_USER_PHONE");
    initView();
    addTextWatchers();
  }

  /**
   * Only four ids here; this screen has no agreement tick or document links.
   */
  @OnClick({R.id.tev_get_verify_code, R.id.img_pwd_eye, R.id.btn_do, R.id.img_return})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tev_get_verify_code:
        presenter.sendCode();
        break;
      case R.id.img_pwd_eye:
        pwdVisible = !pwdVisible;
        togglePwdVisible(pwdVisible);
        break;
      case R.id.btn_do:
        presenter.submitReset();
        break;
      case R.id.img_return:
        finish();
        break;
      default:
        break;
    }
  }
}
