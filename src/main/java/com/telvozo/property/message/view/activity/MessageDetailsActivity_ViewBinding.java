/*
 * Binds MessageDetailsActivity's four message views to the inflated layout, on top of the base
 * binding. unbind nulls them again and may run only once.
 */
package com.telvozo.property.message.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class MessageDetailsActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when its id is missing from the layout, so a layout without these views
    // fails at bind time.
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tev_msg_title, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.tev_msg_neigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.tev_msg_time, "field 'mTevMsgTime'", TextView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared. The base unbind runs after the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mTvMsgContent = null;

    super.unbind();
  }
}
