/*
 * Binds TaskFragment's list, placeholder and refresh views by resource id and clears them again.
 * The constructor fills five fields from the source view, failing if a required view is missing or
 * mistyped; unbind nulls them and throws if called a second time.
 */
package com.telvozo.property.work.task.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; null after unbind, which marks the bindings as cleared.
   */
  public TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.mRecyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'mRecyList'", RecyclerView.class);
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'mImgNoData'", ImageView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes any later call throw instead of
    // clearing again.
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views of a destroyed layout.
    target.mRecyList = null;
    target.mImgNoData = null;
    target.mTevNoData = null;
    target.mLayoutNoData = null;
    target.mSwipeRefreshLayout = null;
  }
}
