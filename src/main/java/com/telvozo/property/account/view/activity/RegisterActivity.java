/*
 * Registration screen that reuses the activity_login_verify_phone layout, switches it to sign-up
 * mode and lets a VerifyCodePresenter do the work through the RegisterView methods. onCreate shows
 * the verify-code row, hides the password row and attaches one shared text watcher to the account,
 * code and password fields. Clicks arrive in onViewClicked: sending a code, submitting and
 * rechecking input go to the presenter, while the password eye, the agreement tick, back and the
 * two document links are handled here. The presenter reads input through the getters and isChecked
 * and drives the screen back through the setters and navigateToHome.
 */
package com.telvozo.property.account.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.telvozo.property.main.view.MainActivity;

import app.login.contract.RegisterView;
import app.login.presenter.VerifyCodePresenter;
import adapter.RegisterTextWatcher;

public class RegisterActivity extends BaseAppActivity<VerifyCodePresenter> implements RegisterView {

  @BindView(R.id.tev_get_verify_code)
  public TextView mTevGetVerifyCode;
  @BindView(R.id.tv_title)
  public TextView mTvTitle;
  @BindView(R.id.iv_check_status)
  public ImageView mIvCheckStatus;
  @BindView(R.id.ll_privacy)
  public LinearLayout mLlPrivacy;
  @BindView(R.id.img_return)
  public ImageView mImgReturn;
  @BindView(R.id.edt_account)
  public EditText mEdtAccount;
  @BindView(R.id.img_account_list)
  public ImageView mImgAccountList;
  @BindView(R.id.layout_verify_code)
  public LinearLayout mLayoutVerifyCode;
  @BindView(R.id.edt_verify_code)
  public EditText mEdtVerifyCode;
  @BindView(R.id.layout_register_pwd)
  public LinearLayout mLayoutRegisterPwd;
  @BindView(R.id.edt_pwd)
  public EditText mEdtPwd;
  @BindView(R.id.img_pwd_eye)
  public ImageView mImgPwdEye;
  @BindView(R.id.btn_do)
  public Button mBtnDo;
  /**
   * Flipped on each eye click; togglePwdVisible is not called at start, so the first click sets
   * this to true and shows plain text.
   */
  public boolean pwdVisible = false;//密码显示状态
  /**
   * Starts unticked; flipped by the iv_check_status click and read by the presenter through
   * isChecked.
   */
  public boolean agreementChecked = false;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_verify_phone;
  }

  @Override
  public VerifyCodePresenter createPresenter() {
    return new VerifyCodePresenter();
  }

  @Override
  public void setSendCodeText(final int countdown, boolean enable) {
    // -1 means no countdown is running, so the default label returns, coloured by enable; any
    // other value, say 45, shows "45s" in check_on. The enabled state itself is left to
    // setSendCodeEnabled.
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
    // Skips a repeat disable so the colour is not repainted: during a countdown the label keeps
    // the check_on colour set by setSendCodeText instead of turning to verify_code_text_color.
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
    // Trimmed, so a field holding only spaces reads as an empty string.
    return mEdtPwd.getText().toString().trim();
  }

  @Override
  public void navigateToHome() {
    startActivity(new Intent(this, MainActivity.class));
    // Finishing removes the registration screen from the back stack once the home screen is
    // started.
    finish();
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
    // One watcher instance serves all three fields, so an edit to any of them goes through the
    // same RegisterTextWatcher.
    RegisterTextWatcher textWatcher = new RegisterTextWatcher(this);
    mEdtAccount.addTextChangedListener(textWatcher);
    mEdtPwd.addTextChangedListener(textWatcher);
    mEdtVerifyCode.addTextChangedListener(textWatcher);
  }

  @Override
  public boolean isChecked() {
    return agreementChecked;
  }

  public void initView() {
    mTvTitle.setText(getString(R.string.login_register_user));
    mLayoutVerifyCode.setVisibility(View.VISIBLE);
    mLayoutRegisterPwd.setVisibility(View.GONE);
    mBtnDo.setText(getString(R.string.login_register_user));
    mImgAccountList.setVisibility(View.GONE);
    mImgReturn.setVisibility(View.VISIBLE);
    mLlPrivacy.setVisibility(View.VISIBLE);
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
    // initView and addTextWatchers dereference the view fields, so both come after super.onCreate.
    initView();
    addTextWatchers();
  }

  @OnClick({R.id.tev_get_verify_code, R.id.img_pwd_eye, R.id.btn_do, R.id.img_return,
      R.id.iv_check_status, R.id.tv_privacy_register, R.id.tv_agreement_register})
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
        presenter.submitRegistration();
        break;
      case R.id.img_return:
        finish();
        break;
      case R.id.iv_check_status:
        // The tick is flipped and redrawn first, so isChecked already returns the new value by the
        // time checkInput runs.
        agreementChecked = !agreementChecked;
        mIvCheckStatus.setImageResource(agreementChecked ? R.drawable.icon_check_on : R.drawable.icon_check_off);
        presenter.checkInput();
        break;
      case R.id.tv_privacy_register:
        // Both document links open PrivacyH5Activity, the privacy link with 1 and the agreement
        // link with 0.
        PrivacyH5Activity.start(activity, 1);
        break;
      case R.id.tv_agreement_register:
        PrivacyH5Activity.start(activity, 0);
        break;
      default:
        break;
    }
  }
}
