/*
 * Connects WorkFragment to its layout. It looks up each required view by id, stores it in the
 * fragment's public fields and attaches click listeners to the neighborhood label and the bell.
 * unbind reverses all of this once: it clears the fields and removes both listeners. The binding
 * keeps the two clickable views so it can detach their listeners later.
 */
package com.telvozo.property.work.work.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.youth.banner.Banner;

import app.work.ui.listener.WorkFirstClickListener;
import app.work.ui.listener.WorkSecondClickListener;

public class WorkFragment_ViewBinding implements Unbinder {
  public WorkFragment target;

  /**
   * Holds the tev_neigh view so unbind can remove its click listener.
   */
  public View view2131296870;

  /**
   * Holds the bell view, which has a click listener but no field in the fragment.
   */
  public View view2131296496;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout change
    // fails right at bind time.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRecyMenu = Utils.findRequiredViewAsType(source, R.id.recy_menu, "field 'mRecyMenu'", RecyclerView.class);
    // tev_neigh is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tev_neigh, "field 'mTevNeigh' and method 'onViewClicked'");
    target.mTevNeigh = Utils.castView(view, R.id.tev_neigh, "field 'mTevNeigh'", TextView.class);
    view2131296870 = view;
    view.setOnClickListener(new WorkFirstClickListener(this, target));
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    target.mTevNoReadNum = Utils.findRequiredViewAsType(source, R.id.tev_no_read_num, "field 'mTevNoReadNum'", TextView.class);
    // The bell is bound only for clicks, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.bell, "method 'onViewClicked'");
    view2131296496 = view;
    view.setOnClickListener(new WorkSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with "Bindings already cleared." instead of
    // touching null fields.
    this.target = null;

    target.mBanner = null;
    target.mRecyMenu = null;
    target.mTevNeigh = null;
    target.mSrlRefresh = null;
    target.mTevNoData = null;
    target.mViewTitleTopBar = null;
    target.mTevNoReadNum = null;

    // Detaching the listeners keeps the retained views from calling back into the fragment after
    // its fields are null.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
