/*
 * Binds the title, terminal list and top bar views of a TerminalAtivity from source. No view gets
 * a click listener, so unbind only nulls those three fields before calling the base unbind.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class TerminalAtivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public TerminalAtivity target;

    @UiThread
    public TerminalAtivity_ViewBinding(TerminalAtivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcyTerminal = Utils.findRequiredViewAsType(source, R.id.rcy_terminal, "field 'mRcyTerminal'", RecyclerView.class);
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    }

    @Override
    public void unbind() {
        TerminalAtivity target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of writing to a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcyTerminal = null;
        target.mViewTitleTopBar = null;

        super.unbind();
    }
}
