/*
 * Binds views for ViolationRecordsActivity in ButterKnife's generated form. The constructor finds
 * the pull list and the empty view in the inflated layout and stores them in the activity; unbind
 * nulls them and then calls the parent's unbind. A second unbind throws IllegalStateException,
 * because the first one clears target.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class ViolationRecordsActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public ViolationRecordsActivity target;

  @UiThread
  public ViolationRecordsActivity_ViewBinding(ViolationRecordsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'mNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViolationRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRecyclerView = null;
    target.mNodata = null;

    super.unbind();
  }
}
