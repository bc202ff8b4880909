/*
 * Connects a SplashFragment to its layout. img_bg and btn_open are looked up as required views,
 * btn_open is kept so its click listener can be removed later, and unbind clears everything.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.telvozo.property.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.home.listener.SplashViewClickListener;

public class SplashFragment_ViewBinding implements Unbinder {
    public SplashFragment target;

    public View view2131296342;

    @UiThread
    public SplashFragment_ViewBinding(final SplashFragment target, View source) {
        this.target = target;

        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);

        // One lookup serves both the mBtnOpen field and the click method, so the button is
        // searched only once.
        View view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");

        // castView checks that the found view is a Button and throws if it is not.
        target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);

        view2131296342 = view;

        // Clicks go through SplashViewClickListener, which is given both this binding and the
        // fragment.
        view.setOnClickListener(new SplashViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mImgBg = null;
        target.mBtnOpen = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the fragment.
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
    }
}
