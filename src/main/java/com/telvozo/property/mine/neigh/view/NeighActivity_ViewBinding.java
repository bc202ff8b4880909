/*
 * Binds the title and list views of NeighActivity and attaches a NeighClickListener to the add
 * row, which has a click binding but no field. unbind clears the fields, detaches that listener
 * and then releases the base binding; a second call throws.
 */
package com.telvozo.property.mine.neigh.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import neighbor.activity.listener.NeighClickListener;

public class NeighActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public NeighActivity target;

  public View view2131296346;

  @UiThread
  public NeighActivity_ViewBinding(final NeighActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.mRcvList, "field 'mRcvList'", RecyclerView.class);
    // mRlAdd has no field of its own, so its view is kept in view2131296346, where unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.mRlAdd, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new NeighClickListener(this, target));
  }

  @Override
  public void unbind() {
    NeighActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvList = null;

    // Removes the listener that was built with this binding and the activity.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;

    super.unbind();
  }
}
