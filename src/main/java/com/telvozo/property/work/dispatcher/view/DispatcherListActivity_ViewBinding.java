/*
 * Binding for DispatcherListActivity built on the base activity binding. The superclass binds its
 * own views first. This class then fills the activity's title and tab fields and gives each of the
 * three tab layouts its own click listener. It keeps those layouts so unbind can detach the
 * listeners. unbind releases this class's fields and listeners before calling the superclass, and
 * a second call throws.
 */
package com.telvozo.property.work.dispatcher.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dispatcher.listener.DispatcherListCompletedClickListener;
import dispatcher.listener.DispatcherListPendingClickListener;
import dispatcher.listener.DispatcherListProcessingClickListener;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class DispatcherListActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public DispatcherListActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  public View pendingView;
public View processingView;
public View completedView;

  @UiThread
  public DispatcherListActivity_ViewBinding(DispatcherListActivity target, View source) {
    // The superclass binds first, so its views are ready before these fields are filled.
    super(target, source);

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.ivTitleRight, "field 'mIvTitleRight'", ImageView.class);
    target.mTvPending = Utils.findRequiredViewAsType(source, R.id.tvPending, "field 'mTvPending'", TextView.class);
    // The underline views are bound as plain View, so the lookup only checks that they are
    // present, not their type.
    target.mVPending = Utils.findRequiredView(source, R.id.vPending, "field 'mVPending'");
    target.mTvProcessing = Utils.findRequiredViewAsType(source, R.id.tvProcessing, "field 'mTvProcessing'", TextView.class);
    target.mVProcessing = Utils.findRequiredView(source, R.id.vProcessing, "field 'mVProcessing'");
    target.mTvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'mTvCompleted'", TextView.class);
    target.mVCompleted = Utils.findRequiredView(source, R.id.vCompleted, "field 'mVCompleted'");

    View view;
    // The text after "method" names onClick as the binding that fails if this layout id is
    // missing.
    view = Utils.findRequiredView(source, R.id.layoutPending, "method 'onClick'");
    pendingView = view;
    // Each tab layout gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new DispatcherListPendingClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.layoutProcessing, "method 'onClick'");
    processingView = view;
    view.setOnClickListener(new DispatcherListProcessingClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.layoutCompleted, "method 'onClick'");
    completedView = view;
    view.setOnClickListener(new DispatcherListCompletedClickListener(this, target));
  }

  @Override
  public void unbind() {
    DispatcherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitleRight = null;
    target.mTvPending = null;
    target.mVPending = null;
    target.mTvProcessing = null;
    target.mVProcessing = null;
    target.mTvCompleted = null;
    target.mVCompleted = null;

    // Each listener is detached before its layout reference is dropped, so a tap after unbind no
    // longer reaches the activity through it.
    pendingView.setOnClickListener(null);
    pendingView = null;
processingView.setOnClickListener(null);
    processingView = null;
completedView.setOnClickListener(null);
    completedView = null;

    // The superclass runs last, after this class has released everything it bound.
    super.unbind();
  }
}
