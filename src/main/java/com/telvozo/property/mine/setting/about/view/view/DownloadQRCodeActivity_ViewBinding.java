package com.telvozo.property.mine.setting.about.view.view;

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

    // Each findRequired call throws if its id is missing from the inflated layout, so all three
    // views must exist there.
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297077, "field 'mTvTitle'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, 2131296536, "field 'mIvQrcode'", ImageView.class);
    target.mViewTitleTopBar = Utils.findRequiredView(source, 2131297117, "field 'mViewTitleTopBar'");
  }

  @Override
  public void unbind() {
    DownloadQRCodeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvQrcode = null;
    target.mViewTitleTopBar = null;

    super.unbind();
  }
}
