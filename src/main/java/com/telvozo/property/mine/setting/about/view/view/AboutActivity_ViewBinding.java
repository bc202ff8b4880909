package com.telvozo.property.mine.setting.about.view.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import ui.about.listener.AboutClickListener1;
import ui.about.listener.AboutClickListener2;
import ui.about.listener.AboutClickListener3;
import ui.about.listener.AboutClickListener4;
import ui.about.listener.AboutClickListener5;
import ui.about.listener.AboutClickListener6;

public class AboutActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public AboutActivity target;

  public View viewTitle;

  public View viewNewFunction;

  public View viewDownloadQrcode;

  public View viewCheckUpdate;

  public View viewPrivacy;

  public View viewTerms;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The title, new-function and QR views are both fields and click targets. Each is found once,
    // cast, kept for unbind, and given a listener built with this binding and the activity.
    view = Utils.findRequiredView(source, 2131297077, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, 2131297077, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new AboutClickListener1(this, target));
    target.mTvVersion = Utils.findRequiredViewAsType(source, 2131297085, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, 2131297018, "field 'mTvNewFunchtion' and method 'onViewClicked'");
    target.mTvNewFunchtion = Utils.castView(view, 2131297018, "field 'mTvNewFunchtion'", TextView.class);
    viewNewFunction = view;
    view.setOnClickListener(new AboutClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131296994, "field 'mTvDownloadQrcode' and method 'onViewClicked'");
    target.mTvDownloadQrcode = Utils.castView(view, 2131296994, "field 'mTvDownloadQrcode'", TextView.class);
    viewDownloadQrcode = view;
    view.setOnClickListener(new AboutClickListener3(this, target));
    target.mIvBack = Utils.findRequiredViewAsType(source, 2131296513, "field 'mIvBack'", ImageView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, 2131296588, "field 'mLayoutTitleBar'", RelativeLayout.class);
    // No cast is done here because mViewTitleTopBar is declared as a plain View.
    target.mViewTitleTopBar = Utils.findRequiredView(source, 2131297117, "field 'mViewTitleTopBar'");
    target.mImgDiscoverNewVersion = Utils.findRequiredViewAsType(source, 2131296489, "field 'mImgDiscoverNewVersion'", ImageView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, 2131296494, "field 'mImgLogo'", ImageView.class);
    // These three views only take clicks and have no field in the activity. The binding's own
    // references are what unbind uses to clear their listeners.
    view = Utils.findRequiredView(source, 2131296566, "method 'onViewClicked'");
    viewCheckUpdate = view;
    view.setOnClickListener(new AboutClickListener4(this, target));
    view = Utils.findRequiredView(source, 2131296554, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new AboutClickListener5(this, target));
    view = Utils.findRequiredView(source, 2131296575, "method 'onViewClicked'");
    viewTerms = view;
    view.setOnClickListener(new AboutClickListener6(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // unbind may run once only. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVersion = null;
    target.mTvNewFunchtion = null;
    target.mTvDownloadQrcode = null;
    target.mIvBack = null;
    target.mLayoutTitleBar = null;
    target.mViewTitleTopBar = null;
    target.mImgDiscoverNewVersion = null;
    target.mImgLogo = null;

    // The listeners were built with the activity, so they are detached before the view references
    // are dropped.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewNewFunction.setOnClickListener(null);
    viewNewFunction = null;
    viewDownloadQrcode.setOnClickListener(null);
    viewDownloadQrcode = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
