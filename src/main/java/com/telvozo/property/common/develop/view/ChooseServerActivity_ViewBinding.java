/*
 * Binds ChooseServerActivity's views from a root view and gives a click listener to the back icon
 * and to the confirm button. It keeps those two views so that unbind can detach their listeners.
 * The constructor fills the activity's fields and unbind nulls them again. unbind works only once:
 * a second call finds target null and throws.
 */
package com.telvozo.property.common.develop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.ui.listener.ChooseServerClickListener;
import app.ui.listener.ChooseServerSecondClickListener;

public class ChooseServerActivity_ViewBinding implements Unbinder {
    public ChooseServerActivity target;
    public View backView;
    public View sureView;

    @UiThread
    public ChooseServerActivity_ViewBinding(final ChooseServerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing. The layout
        // must therefore contain every id looked up here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        // Each clickable view gets its own listener object, which is constructed with both this
        // binding and the activity.
        view.setOnClickListener(new ChooseServerClickListener(this,target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCurHost = Utils.findRequiredViewAsType(source, R.id.tv_current_host, "field 'mTvCurHost'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mEtDomainName = Utils.findRequiredViewAsType(source, R.id.et_domain_name, "field 'mEtDomainName'", EditText.class);
        target.mEtPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mEtPort'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        sureView = view;
        view.setOnClickListener(new ChooseServerSecondClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseServerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind throw
        // IllegalStateException.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvCurHost = null;
        target.mRvList = null;
        target.mEtDomainName = null;
        target.mEtPort = null;
        target.mBtnSure = null;

        // The listeners are removed before the stored views are dropped, so the views no longer
        // reference listener objects that were built with this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
