/*
 * Binds the scan screen's views onto a CaptureActivity. The constructor looks up each required
 * view in the source hierarchy and assigns it to the activity's fields. It also attaches listener
 * objects to the title-right text, the flash-light icon and the back icon, keeping those three
 * views in fields so they can be detached later. unbind reverses this: it nulls the activity's
 * view fields, clears the three click listeners and then calls the base binding's unbind, and it
 * can run only once per instance.
 */
package com.telvozo.property.work.zxing.android;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;
import com.telvozo.property.work.zxing.view.ViewfinderView;

import app.work.scan.listener.CaptureFirstClickListener;
import app.work.scan.listener.CaptureSecondClickListener;
import app.work.scan.listener.CaptureThirdClickListener;

/**
 * describe:二维码扫码
 */

public class CaptureActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public CaptureActivity target;

    /**
     * Held only so unbind can remove the click listener attached to this view.
     */
    public View titleRightView;

    public View flashLightView;

    public View backView;

    @UiThread
    public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
        // The base binding runs first, then this class assigns the fields specific to the scan
        // screen.
        super(target,source);
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        // The view is fetched untyped so the same reference can be cast into the field, remembered
        // for unbind and given a listener; the description string names the field and method in
        // the exception thrown if the view is missing.
        View view  = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'mTvTitleRight' and method 'onClick'");
        target.mTvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'mTvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new CaptureFirstClickListener(this,target));
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.viewTitleTopBar, "field 'mViewTitleTopBar'");
        target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tvTitleLeft, "field 'mTvTitleLeft'", TextView.class);
        target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'mIvTitleRight'", ImageView.class);
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.titleBottomLine, "field 'mTitleBottomLine'");
        target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layoutTitleBar, "field 'mLayoutTitleBar'", RelativeLayout.class);
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", SurfaceView.class);
        target.mViewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'mViewfinderView'", ViewfinderView.class);
        target.mTvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'mTvScanTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivFlashLight, "field 'mIvFlashLight' and method 'onClick'");
        target.mIvFlashLight = Utils.castView(view, R.id.ivFlashLight, "field 'mIvFlashLight'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new CaptureSecondClickListener(this,target));
        target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
        target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
        target.mTvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mTvErrorMsg'", TextView.class);
        target.mLlMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
        // The back view gets only a listener; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new CaptureThirdClickListener(this,target));
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        // The cleared target marks a finished unbind, so a second call fails here before anything
        // else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mViewTitleTopBar = null;
        target.mTvTitleLeft = null;
        target.mIvTitleRight = null;
        target.mTitleBottomLine = null;
        target.mLayoutTitleBar = null;
        target.mPreviewView = null;
        target.mViewfinderView = null;
        target.mTvScanTips = null;
        target.mIvFlashLight = null;
        target.mIvLoading = null;
        target.mLlLoading = null;
        target.mTvErrorMsg = null;
        target.mLlMsg = null;

        // Listeners are removed so these views no longer hold listener objects built with this
        // binding and the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        flashLightView.setOnClickListener(null);
        flashLightView = null;
        backView.setOnClickListener(null);
        backView = null;

        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
