/*
 * Connects a ModifyPwdActivity to its inflated layout. The constructor finds each required view in
 * source, casts it to the field's type, stores it on the target, and attaches a click listener
 * object, built from this binding and the target, to each clickable view. unbind reverses this by
 * nulling the target's view fields and detaching every listener, and it may run only once.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import mine.safe.listener.ModifyPwdConfirmClickListener;
import mine.safe.listener.ModifyPwdNewClickListener;
import mine.safe.listener.ModifyPwdOldClickListener;
import mine.safe.listener.ModifyPwdSubmitClickListener;
import mine.safe.listener.ModifyPwdToggleClickListener;

public class ModifyPwdActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    public ModifyPwdActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener and drop the
     * reference.
     */
    public View view2131296501;
    public View view2131296498;
    public View view2131296487;
    public View view2131296996;
    public View view2131296339;

    @UiThread
    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        // The base binding runs first with the same target and source, and super.unbind runs last
        // in unbind, so the base bindings wrap this class's.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws, naming the given field or method description, if the id is
        // absent or the view has the wrong type, rather than leaving the field null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The eye icons and the submit button are both stored as fields and given listeners, so
        // each view is looked up once and reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.img_old_pwd_eye, "field 'mImgOldPwdEye' and method 'onViewClicked'");
        target.mImgOldPwdEye = Utils.castView(view, R.id.img_old_pwd_eye, "field 'mImgOldPwdEye'", ImageView.class);
        view2131296501 = view;
        view.setOnClickListener(new ModifyPwdSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_new_pwd_eye, "field 'mImgNewPwdEye' and method 'onViewClicked'");
        target.mImgNewPwdEye = Utils.castView(view, R.id.img_new_pwd_eye, "field 'mImgNewPwdEye'", ImageView.class);
        view2131296498 = view;
        view.setOnClickListener(new ModifyPwdOldClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_confirm_pwd_eye, "field 'mImgConfirmPwdEye' and method 'onViewClicked'");
        target.mImgConfirmPwdEye = Utils.castView(view, R.id.img_confirm_pwd_eye, "field 'mImgConfirmPwdEye'", ImageView.class);
        view2131296487 = view;
        view.setOnClickListener(new ModifyPwdNewClickListener(this, target));
        target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", EditText.class);
        target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", EditText.class);
        target.mEdtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'mEdtConfirmPwd'", EditText.class);
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onViewClicked'");
        target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", Button.class);
        view2131296339 = view;
        view.setOnClickListener(new ModifyPwdConfirmClickListener(this, target));
        // The reset-password link only takes clicks, so it gets no field on the target.
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onViewClicked'");
        view2131296996 = view;
        view.setOnClickListener(new ModifyPwdToggleClickListener(this, target));
    }

    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mImgOldPwdEye = null;
        target.mImgNewPwdEye = null;
        target.mImgConfirmPwdEye = null;
        target.mEdtOldPwd = null;
        target.mEdtNewPwd = null;
        target.mEdtConfirmPwd = null;
        target.mViewTitleTopBar = null;
        target.mBtnModify = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // hold listener objects that refer to this binding and the target.
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296487.setOnClickListener(null);
        view2131296487 = null;
        view2131296339.setOnClickListener(null);
        view2131296339 = null;
        view2131296996.setOnClickListener(null);
        view2131296996 = null;

        super.unbind();
    }
}
