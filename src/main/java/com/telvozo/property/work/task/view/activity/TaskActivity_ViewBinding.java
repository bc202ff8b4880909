/*
 * Binds TaskActivity's title view and status RecyclerView from the inflated layout and clears them
 * again on unbind.
 */
package com.telvozo.property.work.task.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class TaskActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyStatus = Utils.findRequiredViewAsType(source, R.id.mRecyStatus, "field 'mRecyStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyStatus = null;

    super.unbind();
  }
}
