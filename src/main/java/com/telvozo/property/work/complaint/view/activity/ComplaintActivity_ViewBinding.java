/*
 * Fills ComplaintActivity's title and status-list fields from the layout when constructed. unbind
 * clears them once and then calls the base unbind; a second call throws.
 */
package com.telvozo.property.work.complaint.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class ComplaintActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Cleared in unbind, where null also marks the binding as already released.
   */
  public ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups: a missing or wrongly typed view fails here, naming the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyStatus = Utils.findRequiredViewAsType(source, R.id.recy_status, "field 'mRecyStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyStatus = null;

    super.unbind();
  }
}
