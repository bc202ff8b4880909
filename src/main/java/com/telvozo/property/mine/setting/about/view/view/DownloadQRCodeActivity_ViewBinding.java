/*
 * Binds the title, the QR image and the status bar spacer into DownloadQRCodeActivity using Butter
 * Knife's Utils. unbind nulls them and then calls the base unbind.
 */
package com.telvozo.property.mine.setting.about.view.view;

import com.telvozo.property.R;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class DownloadQRCodeActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public DownloadQRCodeActivity target;

  @UiThread
  public DownloadQRCodeActivity_ViewBinding(DownloadQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mViewTitleTopBar = Utils.findRequiredView(source, R.id.view_title_top_bar, "field 'mViewTitleTopBar'");
  }

  @Override
  public void unbind() {
    DownloadQRCodeActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvQrcode = null;
    target.mViewTitleTopBar = null;

    super.unbind();
  }
}
