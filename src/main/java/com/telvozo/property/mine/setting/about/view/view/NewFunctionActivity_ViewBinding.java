/*
 * Binds the version list, the title bar layout and the status bar spacer into NewFunctionActivity
 * using Butter Knife's Utils. unbind nulls those fields and then calls the base unbind, and a
 * second unbind throws.
 */
package com.telvozo.property.mine.setting.about.view.view;

import com.telvozo.property.R;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class NewFunctionActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public NewFunctionActivity target;

  @UiThread
  public NewFunctionActivity_ViewBinding(NewFunctionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if rcy_version is missing or is not a RecyclerView, so the
    // layout must provide it.
    target.mRcyVersion = Utils.findRequiredViewAsType(source, R.id.rcy_version, "field 'mRcyVersion'", RecyclerView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
  }

  @Override
  public void unbind() {
    NewFunctionActivity target = this.target;
    // A null target means unbind already ran, so the second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyVersion = null;
    target.mLayoutTitleBar = null;
    target.mViewTitleTopBar = null;

    super.unbind();
  }
}
