/*
 * Binds LoginActivity's views and click handling. The constructor looks up each required view by
 * id and stores it in the activity's fields. For the six clickable views it also keeps the view in
 * a field here and attaches a listener that gets this binding and the activity. unbind reverses
 * all of it: it nulls the activity's fields, detaches every listener and then runs the base
 * unbind. Each lookup is given a description naming the field and method, so a view missing from
 * the layout is reported by name.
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

import adapter.LoginFifthClickListener;
import adapter.LoginFirstClickListener;
import adapter.LoginFourthClickListener;
import adapter.LoginSecondClickListener;
import adapter.LoginSixthClickListener;
import adapter.LoginThirdClickListener;

public class LoginActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public LoginActivity target;

    /**
     * The six views that carry click listeners, kept so unbind can detach them later.
     */
    public View view2131296483;
    public View view2131296503;
    public View view2131296338;
    public View view2131297077;
    public View view2131297047;
    public View view2131297050;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step. Views with a click handler use
        // findRequiredView and then castView instead, because the uncast view is also kept for its
        // listener.
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEdtAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_account_list, "field 'mImgAccountList' and method 'onViewClicked'");
        target.mImgAccountList = Utils.castView(view, R.id.img_account_list, "field 'mImgAccountList'", ImageView.class);
        view2131296483 = view;
        view.setOnClickListener(new LoginFirstClickListener(this, target));
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEdtPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_pwd_eye, "field 'mImgPwdEye' and method 'onViewClicked'");
        target.mImgPwdEye = Utils.castView(view, R.id.img_pwd_eye, "field 'mImgPwdEye'", ImageView.class);
        view2131296503 = view;
        view.setOnClickListener(new LoginSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_do, "field 'mBtnDo' and method 'onViewClicked'");
        target.mBtnDo = Utils.castView(view, R.id.btn_do, "field 'mBtnDo'", Button.class);
        view2131296338 = view;
        view.setOnClickListener(new LoginThirdClickListener(this, target));
        target.mLayoutAccount = Utils.findRequiredViewAsType(source, R.id.tel_register, "field 'mLayoutAccount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view2131297077 = view;
        view.setOnClickListener(new LoginFourthClickListener(this, target));
        target.mLayoutVerifyCode = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mLayoutVerifyCode'", LinearLayout.class);
        target.mLayoutRegisterPwd = Utils.findRequiredViewAsType(source, R.id.layout_register_pwd, "field 'mLayoutRegisterPwd'", LinearLayout.class);
        target.mImgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'mImgReturn'", ImageView.class);
        target.mIvLoadRes = Utils.findRequiredViewAsType(source, R.id.iv_load_res, "field 'mIvLoadRes'", ImageView.class);

        // tv_register and tv_forget_password have no field in the activity, only a click, so they
        // are found but never cast.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view2131297047 = view;
        view.setOnClickListener(new LoginFifthClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
        view2131297050 = view;
        view.setOnClickListener(new LoginSixthClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws rather than passing silently, since target is already null after
        // the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, so the guard above trips on any later
        // call.
        this.target = null;

        target.mEdtAccount = null;
        target.mImgAccountList = null;
        target.mEdtPwd = null;
        target.mImgPwdEye = null;
        target.mBtnDo = null;
        target.mLayoutAccount = null;
        target.mTvTitle = null;
        target.mLayoutVerifyCode = null;
        target.mLayoutRegisterPwd = null;
        target.mImgReturn = null;
        target.mIvLoadRes = null;

        // Detaching each listener drops its references to this binding and the activity before the
        // view reference itself is released.
        view2131296483.setOnClickListener(null);
        view2131296483 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
        view2131297077.setOnClickListener(null);
        view2131297077 = null;
        view2131297047.setOnClickListener(null);
        view2131297047 = null;
        view2131297050.setOnClickListener(null);
        view2131297050 = null;

        // The base class unbinds last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
