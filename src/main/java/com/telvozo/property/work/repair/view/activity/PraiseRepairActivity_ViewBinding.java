/*
 * Wires PraiseRepairActivity's views by hand. The constructor looks up the title and rating bar
 * into the activity's fields and attaches click listeners to the submit and back buttons, keeping
 * both buttons so unbind can detach them. unbind clears every reference it set and then the base
 * binding's, and may run only once.
 */
package com.telvozo.property.work.repair.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.repair.listener.PraiseRepairSubmitClick;
import app.repair.listener.PraiseRepairBackClick;

public class PraiseRepairActivity_ViewBinding extends BaseAppActivity_ViewBinding {

    public PraiseRepairActivity activity;
    public View btnSubmit;
    public View btnBack;

    @UiThread
    public PraiseRepairActivity_ViewBinding(PraiseRepairActivity target, View source) {
        super(target, source);

        this.activity = target;

        // findRequiredViewAsType throws if the id is missing or has another view type; the quoted
        // text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);

        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmit.setOnClickListener(new PraiseRepairSubmitClick(this,target));
        btnBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        btnBack.setOnClickListener(new PraiseRepairBackClick(this,target));
    }

    @Override
    public void unbind() {
        PraiseRepairActivity target = activity;
        // activity doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTvTitle = null;
        target.mRatingbar = null;

        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
        btnBack.setOnClickListener(null);
        btnBack = null;

        // Base bindings are cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
