/*
 * Butter Knife-style binding that finds four required views under the given root and stores them
 * in the target fragment's fields, then sets those fields back to null in unbind. The constructor
 * runs on the UI thread and must finish before the fragment uses the views. unbind works once; a
 * second call finds the target cleared and throws.
 */
package com.telvozo.property.work.dispatcher.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.R;

public class DispatcherFragment_ViewBinding implements Unbinder {
  public DispatcherFragment target;

  @UiThread
  public DispatcherFragment_ViewBinding(DispatcherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.mImgNoData = Utils.findRequiredViewAsType(source, R.id.imgNoData, "field 'mImgNoData'", ImageView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tevNoData, "field 'mTevNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'mLayoutNoData'", RelativeLayout.class);
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullRecyclerView, "field 'mPullRecyclerView'", PullRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatcherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call fails the check above instead of
    // nulling fields twice.
    this.target = null;

    target.mImgNoData = null;
    target.mTevNoData = null;
    target.mLayoutNoData = null;
    target.mPullRecyclerView = null;
  }
}
