/*
 * Wires the title bar views of a BaseAppActivity from its inflated layout and releases them again.
 * The constructor looks up tv_title and iv_back, both optional, and attaches the back-click
 * listener; unbind clears the fields and the listener. Subclass bindings call this constructor
 * first and this unbind last.
 */
package com.telvozo.property.common.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.base.BackViewClickListener;

import com.telvozo.property.R;

/**
 * Binds the title bar of BaseAppActivity: tv_title and the iv_back arrow, each only where the
 * layout has it.
 */
public class BaseAppActivity_ViewBinding implements Unbinder {
    public BaseAppActivity target;
    public View backView;

    @UiThread
    public BaseAppActivity_ViewBinding(final BaseAppActivity target, View source) {
        this.target = target;

        // Optional lookups return null when the layout lacks the view, which is why showTitle
        // checks mTvTitle for null before setting text.
        target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvBack = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = target.mIvBack;
        if (backView != null) {
            backView.setOnClickListener(new BackViewClickListener(this, target));
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws instead of nulling them twice.
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
