/*
 * Connects a MainActivity to its layout: each required view is looked up in source and stored in
 * the activity's fields, and a click listener is attached to the refresh button. unbind undoes
 * this in the reverse direction, and a second call throws.
 */
package com.telvozo.property.main.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.home.listener.MainViewClickListener;

public class MainActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public MainActivity target;
    /**
     * Keeps the refresh button so that unbind can remove its click listener.
     */
    public View view2131296505;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, so a layout mismatch fails at bind time.
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mLayoutNoBindNeigh = Utils.findRequiredViewAsType(source, R.id.layout_no_bind_neigh, "field 'mLayoutNoBindNeigh'", RelativeLayout.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
        target.mViewTitleTopBar2 = Utils.findRequiredView(source, R.id.view_title_top_bar_2, "field 'mViewTitleTopBar2'");

        view2131296505 = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");

        view2131296505.setOnClickListener(new MainViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target is set to null on the first unbind, which is how a second unbind is detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRg = null;
        target.mLayoutNoBindNeigh = null;
        target.mLayoutMain = null;
        target.mViewTitleTopBar2 = null;

        view2131296505.setOnClickListener(null);
        view2131296505 = null;

        // The base binding is released only after this class has cleared its own fields and
        // listener.
        super.unbind();
    }
}
