/*
 * Binds the title, account text and top bar fields of a SafeActivity from source, and attaches a
 * click listener built from this binding and the target to each of the two row views. unbind nulls
 * those fields, detaches both listeners and then calls the base unbind; a second call throws.
 */
package com.telvozo.property.mine.setting.safe.view.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import mine.safe.listener.SafeActivityBottomClickListener;
import mine.safe.listener.SafeActivityTopClickListener;

public class SafeActivity_ViewBinding extends BaseAppActivity_ViewBinding {
    public SafeActivity target;

    /**
     * Kept only so unbind can remove the listeners; the two rows get no fields on the target.
     */
    public View view2131296966;
    public View view2131297005;

    @UiThread
    public SafeActivity_ViewBinding(final SafeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id or wrong view type makes the lookup throw, so the layout must contain every
        // view bound here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
        view = Utils.findRequiredView(source, R.id.tv_modify_pwd, "method 'onViewClicked'");
        view2131296966 = view;
        view.setOnClickListener(new SafeActivityTopClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_terminal, "method 'onViewClicked'");
        view2131297005 = view;
        view.setOnClickListener(new SafeActivityBottomClickListener(this, target));
    }

    @Override
    public void unbind() {
        SafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvAccount = null;
        target.mViewTitleTopBar = null;

        // Detaching first keeps the row views from holding listener objects that refer back to the
        // activity.
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;

        super.unbind();
    }
}
