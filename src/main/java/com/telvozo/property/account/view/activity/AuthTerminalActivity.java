/*
 * A screen for authorising a device by verification code, started with the user name and password
 * as intent extras. On creation it fills the header and the hint showing where the code was sent,
 * registers a listener on the code input, and asks the presenter to send a code straight away. The
 * presenter drives the rest through the view contract. It reads the stored credentials, toggles
 * and relabels the send button, and calls navigateToHome to open MainActivity and close this
 * screen.
 */
package com.telvozo.property.account.view.activity;

import android.arch.lifecycle.Lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.core.widget.verificationcodeedittext.VerifyCodeView;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.main.view.MainActivity;

import app.util.AccountHelper;
import app.login.contract.RegisterViewContract;
import app.login.presenter.RegisterPresenter;
import adapter.AuthTerminalCodeListener;
import adapter.AuthTerminalCountdownConsumer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AuthTerminalActivity extends BaseAppActivity<RegisterPresenter> implements RegisterViewContract {

    public final int countdownSeconds = 100;

    @BindView(R.id.et_verify_code)
    public VerifyCodeView mEtVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    public TextView mTvSendVerifyCode;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tv_send_phone)
    public TextView mTvSendPhone;

    public String userName = "";
    public String password = "";
    public String verifyCodeSign = "";

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getVerifyCode() {
        return verifyCodeSign;
    }

    @Override
    public void setSubmitEnabled(boolean isActive) {
        // Only a false value does anything. After 100 ms, a timer on the main thread delivers to
        // AuthTerminalCountdownConsumer, and AutoDispose drops the subscription at ON_DESTROY so
        // it never fires into a destroyed activity.
        if(!isActive) {
            Observable
                    .timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new AuthTerminalCountdownConsumer(this));
        }
    }

    @Override
    public void setSendCodeEnabled(boolean isClickable) {
        mTvSendVerifyCode.setClickable(isClickable);
    }

    @Override
    public void setSendCodeText(int seconds) {
        // A value of -1 restores the send_verify_code label, and any other value shows a countdown
        // such as 42s.
        if(seconds != -1) {
            mTvSendVerifyCode.setText(seconds + "s");
        } else {
            mTvSendVerifyCode.setText(R.string.send_verify_code);
        }
    }

    @Override
    public void clearVerifyCode() {
        AccountHelper.hideSoftInput(this, null);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_terminal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which replaces the empty defaults. Both
        // reads come before initViews, which puts userName into the hint text.
        userName = intent.getStringExtra("BUNDLE_USER_NAME");
        password = intent.getStringExtra("BUNDLE_PWD");
        initViews();
        initVerifyCodeListener();
        // A code is requested as soon as the screen opens, so the send button only resends.
        presenter.sendCode();
    }

    public void initViews() {
        ViewGroup.LayoutParams p = mViewTitleTopBar.getLayoutParams();
        // The spacer view at the top is resized to the status bar height.
        p.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(p);
        mTvTitle.setText(R.string.auth_title);

        mTvSendPhone.setText(this.getString(R.string.send_verify_code_hint) + userName);
    }

    @OnClick(R.id.tv_send_verify_code)
    public void onViewClicked() {
        presenter.sendCode();
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes this screen, so going back from MainActivity does not return to it.
        finish();
    }

    public void initVerifyCodeListener() {
        mEtVerifyCode.setOnVerificationCodeChangedListener(new AuthTerminalCodeListener(this));
    }

}
