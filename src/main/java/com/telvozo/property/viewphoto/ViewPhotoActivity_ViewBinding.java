/*
 * Binds ViewPhotoActivity's pager and page-label views by id through ButterKnife, after the base
 * activity's binding has run, and clears them again on unbind.
 */
package com.telvozo.property.viewphoto;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

public class ViewPhotoActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public ViewPhotoActivity target;

  @UiThread
  public ViewPhotoActivity_ViewBinding(ViewPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view there is not of
    // the given type.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mPager = null;
    target.mTvPage = null;

    super.unbind();
  }
}
