/*
 * Finds five views by id in the fragment's root view and stores them on ComplaintFragment's
 * fields, throwing if any is missing or mistyped. unbind nulls those fields and clears target; a
 * second call throws. No listeners are attached here.
 */
package com.telvozo.property.work.complaint.view.activity;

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

public class ComplaintFragment_ViewBinding implements Unbinder {
  public ComplaintFragment target;

  @UiThread
  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    target.mRecyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'mRecyList'", RecyclerView.class);
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.img_noData, "field 'mImgNoData'", ImageView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_noData, "field 'mTevNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'mLayoutNoData'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mRecyList = null;
    target.mImgNoData = null;
    target.mTevNoData = null;
    target.mLayoutNoData = null;
    target.mSwipeRefreshLayout = null;
  }
}
