/*
 * Drives the change-password screen: three password fields, each with an eye icon that toggles
 * whether its text is masked, a submit button and a link to the reset-password screen. Clicks
 * reach onViewClicked, and submit hands off to the presenter, which reads the inputs through
 * getOldPwd, getNewPwd and getConfirmPwd and reports success through onModifySuccess. The shared
 * text watcher and the three focus listeners are built with this activity and attached to the
 * fields in initView.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.account.view.activity.LoginActivity;
import com.telvozo.property.account.view.activity.ResetPwdActivity;
import com.telvozo.property.common.base.BaseAppActivity;

import app.util.AccountHelper;
import ui.safe.contract.ModifyPwdView;
import presenter.safe.ModifyPwdPresenterImpl;
import mine.safe.listener.ConfirmPwdFocusListener;
import mine.safe.listener.NewPwdFocusListener;
import mine.safe.listener.OldPwdFocusListener;
import mine.safe.listener.PwdTextWatcher;

/**
 * Description:设置 -> 安全 -> 修改密码
 */
public class ModifyPwdActivity extends BaseAppActivity<ModifyPwdPresenterImpl> implements ModifyPwdView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.img_old_pwd_eye)
    public ImageView mImgOldPwdEye;
    @BindView(R.id.img_new_pwd_eye)
    public ImageView mImgNewPwdEye;
    @BindView(R.id.img_confirm_pwd_eye)
    public ImageView mImgConfirmPwdEye;
    @BindView(R.id.edt_old_pwd)
    public EditText mEdtOldPwd;
    @BindView(R.id.edt_new_pwd)
    public EditText mEdtNewPwd;
    @BindView(R.id.edt_confirm_pwd)
    public EditText mEdtConfirmPwd;
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.btn_modify)
    public Button mBtnModify;

    /**
     * Each flag tracks whether its field currently shows plain text; the click handler flips it
     * and then sets the icon and transformation from the new value, so flag and field stay in step
     * after every click.
     */
    public boolean oldPwdVisible = false;
    public boolean newPwdVisible = false;
    public boolean confirmPwdVisible = false;
    /**
     * One watcher instance serves all three fields, and TextWatcher callbacks carry no view, so
     * the watcher cannot tell which field changed.
     */
    public TextWatcher textWatcher = new PwdTextWatcher(this);


    @Override
    public ModifyPwdPresenterImpl createPresenter() {
        return new ModifyPwdPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_safe_modify_pwd;
    }

    /**
     * initView reads the bound view fields, which are null until binding has run, so it is called
     * after super.onCreate and not before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.img_old_pwd_eye, R.id.img_new_pwd_eye, R.id.img_confirm_pwd_eye, R.id.btn_modify, R.id.tv_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_old_pwd_eye:
                // Example: the first tap sets the flag to true, shows the closed-eye icon and
                // swaps in HideReturnsTransformationMethod so the text is shown as typed; a second
                // tap restores PasswordTransformationMethod and the open-eye icon. The other two
                // eye cases repeat this for their own field and flag.
                oldPwdVisible = !oldPwdVisible;
                mImgOldPwdEye.setImageResource(oldPwdVisible ? R.mipmap.setting_close_eye : R.mipmap.setting_open_eye);
                if (oldPwdVisible) {
                    mEdtOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEdtOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.img_new_pwd_eye:
                newPwdVisible = !newPwdVisible;
                mImgNewPwdEye.setImageResource(newPwdVisible ? R.mipmap.setting_close_eye : R.mipmap.setting_open_eye);
                if (newPwdVisible) {
                    mEdtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEdtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.img_confirm_pwd_eye:
                confirmPwdVisible = !confirmPwdVisible;
                mImgConfirmPwdEye.setImageResource(confirmPwdVisible ? R.mipmap.setting_close_eye : R.mipmap.setting_open_eye);
                if (confirmPwdVisible) {
                    mEdtConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEdtConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_reset_pwd:
                startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.btn_modify:
                // This class does no validation of the three inputs; that is left to the
                // presenter.
                presenter.submit();
                break;
        }
    }

    @Override
    public String getOldPwd() {
        return mEdtOldPwd.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return mEdtNewPwd.getText().toString();
    }

    @Override
    public String getConfirmPwd() {
        return mEdtConfirmPwd.getText().toString();
    }

    @Override
    public void onModifySuccess() {
        // NEW_TASK together with CLEAR_TASK clears the current task before the login screen
        // starts, so Back cannot return to settings after the change; finish also closes this
        // screen.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void initView() {
        //避免顶部栏被状态栏遮挡
        ViewGroup.LayoutParams layoutParams = mViewTitleTopBar.getLayoutParams();
        // The height is overwritten in place and the params reassigned so the view lays itself out
        // again.
        layoutParams.height = AccountHelper.getStatusBarHeight(context);
        mViewTitleTopBar.setLayoutParams(layoutParams);
        //初始化视图，数据
        mTvTitle.setText(R.string.setting_modify_pwd);
        // The button starts disabled; the watcher and focus listeners registered below receive
        // this activity, whose fields are public, so they can reach the button and inputs.
        mBtnModify.setEnabled(false);//默认不能点击之后ture

        mEdtOldPwd.addTextChangedListener(textWatcher);
        mEdtNewPwd.addTextChangedListener(textWatcher);
        mEdtConfirmPwd.addTextChangedListener(textWatcher);
        mEdtOldPwd.setOnFocusChangeListener(new OldPwdFocusListener(this));
        mEdtNewPwd.setOnFocusChangeListener(new NewPwdFocusListener(this));
        mEdtConfirmPwd.setOnFocusChangeListener(new ConfirmPwdFocusListener(this));
    }
}
