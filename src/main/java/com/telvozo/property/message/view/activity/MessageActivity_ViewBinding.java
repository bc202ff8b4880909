/*
 * Binds MessageActivity's fields to views in the inflated layout and puts a click listener on five
 * of them. Each listener is given this binding and the activity. unbind undoes both steps and may
 * run only once. Utils.findRequiredView throws when an id is missing, using the given description
 * string in its message.
 */
package com.telvozo.property.message.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.message.listener.MessageBackClickListener;
import app.message.listener.MessageDeleteClickListener;
import app.message.listener.MessageEditClickListener;
import app.message.listener.MessageMarkReadClickListener;
import app.message.listener.MessageSelectAllClickListener;

public class MessageActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public MessageActivity target;

  /**
   * view9 to view13 keep the five clickable views so unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  public View view9;

  public View view10;

  public View view11;

  public View view12;

  public View view13;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is found once, cast to its field type, kept, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvTitleLeft, "field 'mTvTitleLeft' and method 'onViewClicked'");
    target.mTvTitleLeft = Utils.castView(view, R.id.tvTitleLeft, "field 'mTvTitleLeft'", TextView.class);
    view9 = view;
    view.setOnClickListener(new MessageBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivTitleRight, "field 'mIvTitleRight' and method 'onViewClicked'");
    target.mIvTitleRight = Utils.castView(view, R.id.ivTitleRight, "field 'mIvTitleRight'", ImageView.class);
    view10 = view;
    view.setOnClickListener(new MessageSelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'mTvTitleRight'", TextView.class);
    view11 = view;
    view.setOnClickListener(new MessageDeleteClickListener(this, target));
    // The line, list, refresh layout and two containers are looked up with no listener, so they
    // need no saved reference.
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'mTvRead' and method 'onViewClicked'");
    target.mTvRead = Utils.castView(view, R.id.tv_read, "field 'mTvRead'", TextView.class);
    view12 = view;
    view.setOnClickListener(new MessageMarkReadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view13 = view;
    view.setOnClickListener(new MessageEditClickListener(this, target));
    target.mLayoutSelect = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'mLayoutSelect'", RelativeLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind finds target null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleLeft = null;
    target.mIvTitleRight = null;
    target.mTvTitleRight = null;
    target.mTitleBottomLine = null;
    target.mRvList = null;
    target.mSrl = null;
    target.mTvRead = null;
    target.mTvDelete = null;
    target.mLayoutSelect = null;
    target.mLayoutNoData = null;

    // Clearing the listeners drops their references to the binding and the activity.
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;

    // The base unbind runs last, after this class's own references are released.
    super.unbind();
  }
}
