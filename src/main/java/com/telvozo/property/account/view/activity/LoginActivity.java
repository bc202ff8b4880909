/*
 * Runs the login screen: the user types or picks an account and a password, and the submit button
 * calls LoginPresenter.login. The presenter calls back through the LoginView methods to read the
 * fields, toggle the button, open the home or AuthTerminalActivity screen and clear the saved
 * login state. Saved accounts from the presenter prefill the account field and feed a drop-down
 * popup. That popup's item, delete and dismiss callbacks live in adapter classes, which reach this
 * activity through its public fields and static accessors. Five quick taps on the title, with a
 * set value in the account field, open a statistics screen.
 */
package com.telvozo.property.account.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.account.view.PrivacyDialog;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.common.develop.view.StatisticsActivity;
import com.telvozo.property.main.view.MainActivity;

import app.login.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.ui.choice.ChoiceAdapter;
import adapter.InputWatcher;
import adapter.LoginAccountDeleteCallback;
import adapter.LoginAccountItemClickListener;
import adapter.LoginAccountPopupDismissListener;
import adapter.LoginPrivacyDialogCallback;
import adapter.LoginSelectCallback;
import app.feedback.PreferenceStore;
import app.util.AccountHelper;
import app.dialog.ConfirmDialog;
import app.module.core.widget.DropDownPopup;

/**
 * The public fields are shared with the adapter callback classes. accountAdapter and dropDownPopup
 * stay null unless initAccountList finds saved accounts, and clickTimes keeps the uptimes of the
 * last five title taps, oldest first.
 */
public class LoginActivity extends BaseAppActivity<LoginPresenter> implements LoginView {

    /*历史登录账号*/
    public ChoiceAdapter accountAdapter;
    /*账号列表下拉框*/
    public DropDownPopup dropDownPopup;
    /*密码是否显示*/
    public boolean isPwdVisible = false;
    /*隐藏功能 点击次数*/
    public long[] clickTimes = new long[5];

    @BindView(R.id.et_account)
    public EditText mEdtAccount;
    @BindView(R.id.img_account_list)
    public ImageView mImgAccountList;
    @BindView(R.id.et_pwd)
    public EditText mEdtPwd;
    @BindView(R.id.img_pwd_eye)
    public ImageView mImgPwdEye;
    @BindView(R.id.btn_do)
    public Button mBtnDo;
    /**
     * Row holding the account field; its current width becomes the drop-down width each time the
     * list opens.
     */
    @BindView(R.id.tel_register)
    public LinearLayout mLayoutAccount;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.layout_verify_code)
    public LinearLayout mLayoutVerifyCode;
    @BindView(R.id.layout_register_pwd)
    public LinearLayout mLayoutRegisterPwd;
    @BindView(R.id.img_return)
    public ImageView mImgReturn;
    @BindView(R.id.iv_load_res)
    public ImageView mIvLoadRes;

    /**
     * Static accessors for the drop-down's listeners. The delete confirmation is confirmDialog,
     * which both peekPromptDialog and getLoadingDialog return.
     */
    public static DropDownPopup getPopup(LoginActivity activity) {
        return activity.dropDownPopup;
    }

    public static ChoiceAdapter getAccountAdapter(LoginActivity activity) {
        return activity.accountAdapter;
    }

    /**
     * Lets a callback open the delete confirmation for the saved account at position.
     */
    public static void showAccountChoiceAt(LoginActivity activity, int position) {
        activity.showAccountChoice(position);
    }

    public static ConfirmDialog peekPromptDialog(LoginActivity activity) {
        return activity.confirmDialog;
    }

    public static ConfirmDialog getLoadingDialog(LoginActivity activity) {
        return activity.confirmDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before initAccountList: initView forces the history icon visible, and
        // initAccountList then hides it again when there are no saved accounts.
        initView();
        addInputWatchers();
        initAccountList();
        presenter.registerRxBusEvent();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showSpecialError() {
        // Passes the current trimmed account and password to AuthTerminalActivity as extras;
        // finish is not called, so this screen stays underneath.
        Intent intent = new Intent(this, AuthTerminalActivity.class);
        intent.putExtra("BUNDLE_USER_NAME", getUserName());
        intent.putExtra("BUNDLE_PWD", getPassword());
        startActivity(intent);
    }

    @Override
    public void navigateToHome() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen from the back stack, so Back from the home screen does
        // not return here.
        finish();
    }

    @Override
    public void onLoggedIn() {
        AccountHelper.saveLoginAccount(this, null); // 清空账号密码
        AccountHelper.setLoggingIn(this, false); // 清空正在登录的状态标识
    }

    // View
    @Override
    public void setSubmitEnabled(boolean enabled) {
        mBtnDo.setEnabled(enabled);
    }

    @Override
    public String getUserName() {
        // Both getters trim, so leading or trailing spaces never reach the presenter or the extras
        // built from these values.
        return mEdtAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mEdtPwd.getText().toString().trim();
    }

    @OnClick({R.id.img_account_list, R.id.img_pwd_eye, R.id.tv_register,
            R.id.tv_forget_password, R.id.btn_do, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_account_list:
                toggleAccountList();
                break;
            case R.id.img_pwd_eye:
                // The flag flips first and setPasswordVisible applies it, so the eye icon and the
                // field's masking stay in step.
                isPwdVisible = !isPwdVisible;
                setPasswordVisible(isPwdVisible);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, ResetPwdActivity.class);
                intent.putExtra("BUNDLE_ASK_FOR_RESULT", true);
                intent.putExtra("BUNDLE_USER_PHONE", mEdtAccount.getText().toString().trim());
                // The ask-for-result flag and code 1003 let the reset screen send back a phone
                // number, which onActivityResult reads.
                startActivityForResult(intent, 1003);
                break;
            case R.id.btn_do:
                presenter.login();
                break;
            case R.id.tv_title:
                checkSecretTap();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only when the returned result code is 1003; a non-empty BUNDLE_USER_NAME then
        // replaces the account and clears the now stale password.
        if (1003 == resultCode) {
            String phone = data.getStringExtra("BUNDLE_USER_NAME");
            if (!TextUtils.isEmpty(phone)) {
                mEdtAccount.setText(phone);
                mEdtPwd.setText("");
            }
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * 是否显示密码
     *
     * @param isShown
     */
    public void setPasswordVisible(boolean isShown) {
        // HideReturnsTransformationMethod shows the typed characters, while
        // PasswordTransformationMethod masks them.
        if (isShown) {
            mImgPwdEye.setImageResource(R.drawable.ic_eye_open);
            mEdtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mImgPwdEye.setImageResource(R.drawable.ic_eye_close);
            mEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 初始化账号列表
     */
    public final void initAccountList() {
        // 当没有历史数据的时候 隐藏下拉框
        if (presenter.getHistoryAccounts().size() == 0) {
            // Returning here leaves accountAdapter and dropDownPopup null, so the icon that opens
            // the list is hidden too.
            mImgAccountList.setVisibility(View.GONE);
            return;
        }

        accountAdapter = new ChoiceAdapter(R.layout.item_login_account, presenter.getHistoryAccounts());
        accountAdapter.init();
        accountAdapter.setOnItemClickListener(new LoginAccountItemClickListener(this));
        accountAdapter.setItemClickListener(new LoginSelectCallback(this));

        int height = 0;
        // Height stays 0 for up to three accounts; above that it is three rows of dp_60, with the
        // cast applied before multiplying, so a 150.5 px dimension gives 150 * 3 = 450 px.
        if (presenter.getHistoryAccounts().size() > 3) {
            height = (int) getResources().getDimension(R.dimen.dp_60) * 3;
        }
        dropDownPopup = new DropDownPopup(this, height, accountAdapter);
        dropDownPopup.setOnDismissListener(new LoginAccountPopupDismissListener(this));
    }

    /**
     * 显示账号列表下拉框
     */
    public final void toggleAccountList() {
        if (!dropDownPopup.isShowing()) {
            // The width is reread from the account row on every opening, and after showing, the
            // soft keyboard of the focused view is hidden.
            int width = mLayoutAccount.getWidth();
            dropDownPopup.setWidth(width);
            dropDownPopup.showAsDropDown(mEdtAccount);
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // The up arrow is set whether or not the popup was already showing.
        mImgAccountList.setImageResource(R.drawable.ic_arrow_up);
    }

    /**
     * 显示某一账号选择的弹窗
     *
     * @param position
     */
    public final void showAccountChoice(final int position) {
        // One dialog is reused across calls: a visible one is cancelled first, and the delete text
        // and colour are set only when it is first created.
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.cancel();
            }
        } else {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setConfirmText(R.string.str_delete);
            confirmDialog.setConfirmTextColor(ContextCompat.getColorStateList(context, R.color.login_dialog_confirm_text));
        }
        // 绑定当前选择的账号位置
        confirmDialog.setOnConfirmListener(new LoginAccountDeleteCallback(this, position));
        // The message formats the account at position into confirm_delete_account; for example,
        // position 1 of the list [a, b] puts b into the text.
        confirmDialog.setContent(String.format(resources.getString(R.string.confirm_delete_account), presenter.getHistoryAccounts().get(position)));
        confirmDialog.show();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        //标题显示
        mTvTitle.setText(getString(R.string.str_account_login));
        //验证码布局隐藏
        mLayoutVerifyCode.setVisibility(View.GONE);
        //注册 忘记密码布局显示
        mLayoutRegisterPwd.setVisibility(View.VISIBLE);
        //下一步按钮文字显示
        mBtnDo.setText(getString(R.string.str_login));
        //历史账号图标显示
        mImgAccountList.setVisibility(View.VISIBLE);
        mImgReturn.setVisibility(View.GONE);

        // An account passed in the intent wins over history and clears the password; otherwise the
        // first saved account prefills the field, and with neither the field keeps its layout
        // text.
        String userName = getIntent().getStringExtra("BUNDLE_USER_NAME");
        if (!TextUtils.isEmpty(userName)) {
            mEdtAccount.setText(userName);
            mEdtPwd.setText("");
        } else if (presenter.getHistoryAccounts().size() > 0) {
            mEdtAccount.setText(presenter.getHistoryAccounts().get(0));
        }
        // 设置光标位置
        mEdtAccount.setSelection(mEdtAccount.getText().toString().trim().length());

        //显示隐私弹窗
        if (PreferenceStore.isFirstShowPrivacyPolicy()) {
            // On the first privacy showing the dialog cannot be dismissed with Back or an outside
            // tap, and LoginPrivacyDialogCallback handles its outcome; later launches go straight
            // to requestPermissions.
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setListener(new LoginPrivacyDialogCallback(this));
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        } else {
            presenter.requestPermissions();
        }
    }

    /**
     * 添加输入框变化回调
     */
    public void addInputWatchers() {
        // A single watcher instance listens to both fields, so an edit in either one reaches the
        // same callback.
        InputWatcher watcher = new InputWatcher(this);
        mEdtAccount.addTextChangedListener(watcher);
        mEdtPwd.addTextChangedListener(watcher);
    }

    /**
     * 检查隐藏统计功能
     */
    public void checkSecretTap() {
        // Taps count only while the untrimmed account text equals this exact value.
        if ("868686".equals(mEdtAccount.getText().toString())) {
            // Shifts the five uptimes left and appends now. The check passes when the oldest is
            // within 1000 ms, meaning five taps inside one second: taps at 5000, 5200, 5400, 5600
            // and 5800 leave clickTimes[0] = 5000, and 5800 - 5000 = 800. Until five taps are
            // stored, slot 0 still holds its initial 0.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            if (SystemClock.uptimeMillis() - clickTimes[0] <= 1000) {
                startActivity(new Intent(context, StatisticsActivity.class));
            }
        }
    }
}
