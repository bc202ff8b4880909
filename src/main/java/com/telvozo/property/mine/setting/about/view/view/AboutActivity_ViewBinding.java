/*
 * Binds AboutActivity's views using Butter Knife's Utils. The constructor looks up each id in
 * source, assigns the typed view to the activity's field, and gives each of the six clickable
 * views its own listener object. It keeps those six views so unbind can detach their listeners.
 * unbind clears the target fields and listeners before calling super.unbind, and a second call
 * throws.
 */
package com.telvozo.property.mine.setting.about.view.view;

import com.telvozo.property.R;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import ui.about.listener.AboutTitleClickListener;
import ui.about.listener.AboutNewFunchtionClickListener;
import ui.about.listener.AboutDownloadQrcodeClickListener;
import ui.about.listener.AboutFindNewVersionClickListener;
import ui.about.listener.AboutAgreementClickListener;
import ui.about.listener.AboutPrivacyClickListener;

public class AboutActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public AboutActivity target;

  /**
   * The view* fields exist only so unbind can remove listeners. viewPrivacy holds layout_agreement
   * and viewTerms holds layout_privacy.
   */
  public View viewTitle;

  public View viewNewFunction;

  public View viewDownloadQrcode;

  public View viewCheckUpdate;

  public View viewPrivacy;

  public View viewTerms;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    // The base binding runs first, so the parent's views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string appears
    // in that error, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before assigning it.
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // Each clickable view gets a separate listener object built from this binding and the target.
    view.setOnClickListener(new AboutTitleClickListener(this, target));
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_funchtion, "field 'mTvNewFunchtion' and method 'onViewClicked'");
    target.mTvNewFunchtion = Utils.castView(view, R.id.tv_new_funchtion, "field 'mTvNewFunchtion'", TextView.class);
    viewNewFunction = view;
    view.setOnClickListener(new AboutNewFunchtionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_download_qrcode, "field 'mTvDownloadQrcode' and method 'onViewClicked'");
    target.mTvDownloadQrcode = Utils.castView(view, R.id.tv_download_qrcode, "field 'mTvDownloadQrcode'", TextView.class);
    viewDownloadQrcode = view;
    view.setOnClickListener(new AboutDownloadQrcodeClickListener(this, target));
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    // No cast is needed because the field is declared as a plain View.
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
    target.mImgDiscoverNewVersion = Utils.findRequiredViewAsType(source, R.id.img_discover_new_version, "field 'mImgDiscoverNewVersion'", ImageView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    // This view only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_find_new_version, "method 'onViewClicked'");
    viewCheckUpdate = view;
    view.setOnClickListener(new AboutFindNewVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new AboutAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_privacy, "method 'onViewClicked'");
    viewTerms = view;
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null views below.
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

    // Removing each listener drops the view's reference to the listener object, which holds the
    // binding and the activity.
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

    // The base class is unbound last, after this class's own references are released.
    super.unbind();
  }
}
