/*
 * Binds views for DecorationActivity in ButterKnife's generated form. The constructor looks up
 * each required view in the inflated layout, stores it in the activity's fields and attaches click
 * listeners to the two title views; unbind reverses all of that. unbind may be called only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.decoration.listener.DecorationActivityClickListener;
import app.decoration.listener.DecorationActivityTapListener;

public class DecorationActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * target is cleared on unbind and so also serves as the flag that the bindings are still live.
   */
  public DecorationActivity target;

  /**
   * titleRightView and titleLeftView keep the clickable views so that unbind can remove their
   * listeners.
   */
  public View titleRightView;

  public View titleLeftView;

  @UiThread
  public DecorationActivity_ViewBinding(final DecorationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description text names the field, so the error shows which binding failed.
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.treeList, "field 'mTreeList'", RecyclerView.class);
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
    // tv_tile_right is fetched once as a plain View because it serves both the mTvTitleRight field
    // and the click method; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tile_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_tile_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // Clicks go to DecorationActivityClickListener, which is given both this binding and the
    // activity.
    view.setOnClickListener(new DecorationActivityClickListener(this, target));
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mEtRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'mEtRoom'", EditText.class);
    target.mNodataMain = Utils.findRequiredViewAsType(source, R.id.nodata_main, "field 'mNodataMain'", RelativeLayout.class);
    target.mNodataRoom = Utils.findRequiredViewAsType(source, R.id.nodata_room, "field 'mNodataRoom'", RelativeLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.mLlMain, "field 'mLlMain'", LinearLayout.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.mIvClear, "field 'mIvClear'", ImageView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.mTevNoData, "field 'mTevNoData'", TextView.class);
    // titleLeft has no field in the activity, only a click listener, so the only reference kept to
    // it is titleLeftView.
    view = Utils.findRequiredView(source, R.id.titleLeft, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DecorationActivityTapListener(this, target));
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled afterwards.
    DecorationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTreeList = null;
    target.mPullRecyclerView = null;
    target.mTvTitleRight = null;
    target.mTvCommunityName = null;
    target.mEtRoom = null;
    target.mNodataMain = null;
    target.mNodataRoom = null;
    target.mLlMain = null;
    target.mIvClear = null;
    target.mTevNoData = null;

    // The listeners are removed before the view references are dropped, so the views stop pointing
    // at the listener objects created in the constructor.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // The parent's unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
