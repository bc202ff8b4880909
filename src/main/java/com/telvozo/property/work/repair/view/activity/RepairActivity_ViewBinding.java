/*
 * Binds RepairActivity's title text, add icon and status RecyclerView into the activity's fields.
 * It attaches a RepairClickListener to the add icon and keeps that view so unbind can remove the
 * listener. unbind clears the fields, the listener and then the base binding, and throws if called
 * twice.
 */
package com.telvozo.property.work.repair.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.repair.listener.RepairClickListener;

public class RepairActivity_ViewBinding extends BaseAppActivity_ViewBinding {

    public RepairActivity activity;
    public View titleRightView;

    @UiThread
    public RepairActivity_ViewBinding(RepairActivity target, View source) {
        super(target, source);

        this.activity = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The add icon is found once as a plain View; castView then checks that it is an
        // ImageView, and the same View receives the click listener.
        View titleRight = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight' and method 'onViewClicked'");
        target.mIvTitleRight =
                Utils.castView(titleRight
                        , R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
        titleRightView = titleRight;
        titleRightView.setOnClickListener(new RepairClickListener(this, target));

        target.mRecyStatus = Utils.findRequiredViewAsType(source, R.id.recy_status, "field 'mRecyStatus'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RepairActivity target = activity;
        // activity is nulled before anything else is cleared, so a repeat call finds it null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTvTitle = null;
        target.mIvTitleRight = null;
        target.mRecyStatus = null;

        titleRightView.setOnClickListener(null);
        titleRightView = null;

        super.unbind();
    }
}
