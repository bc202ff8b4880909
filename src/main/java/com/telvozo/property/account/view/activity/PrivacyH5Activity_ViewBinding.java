/*
 * Looks up the views of a PrivacyH5Activity inside the given root view, stores them in the
 * activity's fields, and clears them again in unbind. Each lookup goes through ButterKnife's
 * Utils, which throws when an id is missing from the layout or the view has the wrong type, so the
 * layout must be in place before the constructor runs. The empty-state layout is the only view
 * given a click listener, and its reference is kept here so unbind can detach it. unbind may run
 * once; a second call throws.
 */
package com.telvozo.property.account.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import adapter.PrivacyH5ClickListener;

public class PrivacyH5Activity_ViewBinding extends BaseAppActivity_ViewBinding {
  public PrivacyH5Activity target;

  /**
   * Holds the rl_empty view after the activity's mRlEmpty has been nulled, so unbind can still
   * reach it to remove the listener.
   */
  public View view2131296725;

  @UiThread
  public PrivacyH5Activity_ViewBinding(final PrivacyH5Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_load_h5, "field 'mPb'", ProgressBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_h5_tips, "field 'mTvTips'", TextView.class);
    // Fetched as a plain View and cast afterwards, so the same reference serves the activity's
    // field, the kept copy and the listener.
    view = Utils.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty' and method 'onViewClicked'");
    target.mRlEmpty = Utils.castView(view, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new PrivacyH5ClickListener(this, target));
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mLayout'", FrameLayout.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", RelativeLayout.class);
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    target.mTvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTvTitleLeft'", TextView.class);
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyH5Activity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here with a clear message.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPb = null;
    target.mTvTips = null;
    target.mRlEmpty = null;
    target.mLayout = null;
    target.mIvLoading = null;
    target.mRlLoading = null;
    target.mViewTitleTopBar = null;
    target.mTvTitleLeft = null;
    target.mIvTitleRight = null;
    target.mTvTitleRight = null;
    target.mTitleBottomLine = null;
    target.mLayoutTitleBar = null;
    target.mTevNoData = null;

    // Detached through the kept reference because mRlEmpty was already nulled above.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;

    super.unbind();
  }
}
