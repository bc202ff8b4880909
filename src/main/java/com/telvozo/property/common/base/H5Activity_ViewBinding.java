/*
 * Binds H5Activity's container, progress bar and right-hand title text on top of the base title
 * bar, and sends back-arrow clicks to H5Activity.onViewClicked through H5BackClickListener. The
 * super constructor runs first, so the listener set here on iv_back replaces the base one. Unbind
 * clears this class's fields before calling the base unbind.
 */
package com.telvozo.property.common.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.base.H5BackClickListener;

/**
 * Binds the H5Activity views and routes the back arrow to onViewClicked.
 */
public class H5Activity_ViewBinding extends BaseAppActivity_ViewBinding {
    public H5Activity target;
    public View backView;

    @UiThread
    public H5Activity_ViewBinding(H5Activity target, View source) {
        super(target, source);

        this.target = target;

        target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mLayout'", FrameLayout.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_load_h5, "field 'mPb'", ProgressBar.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        // Required lookup: a layout without iv_back throws here, unlike the optional lookup in the
        // base binding.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new H5BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        H5Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayout = null;
        target.mPb = null;
        target.mTvTitleRight = null;
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
