/*
 * Binds MineFragment's four view fields from the inflated layout and attaches click listeners to
 * the avatar, neighbor and settings views. The Utils lookups fail in the constructor if a view is
 * missing or has the wrong type. unbind nulls the fields and detaches the listeners, and it must
 * run only once, since a second call throws.
 */
package com.telvozo.property.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvozo.property.R;

import app.mine.MineProfileClickListener;
import app.mine.MineLogoutClickListener;
import app.mine.MineSettingsClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as already released.
   */
  public MineFragment target;

  /**
   * Keeps the clicked view so unbind can still remove its listener after the fragment's own field
   * has been nulled.
   */
  public View view2131296506;

  public View view2131296868;

  public View view2131297057;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message raised if the view is absent or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.mImgUserIcon, "field 'mImgUserIcon' and method 'onViewClicked'");
    target.mImgUserIcon = Utils.castView(view, R.id.mImgUserIcon, "field 'mImgUserIcon'", ImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new MineProfileClickListener(this, target));
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.mTvAccount, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTevMyNeigh, "field 'mTevMyNeigh' and method 'onViewClicked'");
    target.mTevMyNeigh = Utils.castView(view, R.id.mTevMyNeigh, "field 'mTevMyNeigh'", TextView.class);
    view2131296868 = view;
    view.setOnClickListener(new MineLogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mTvSetting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.mTvSetting, "field 'mTvSetting'", TextView.class);
    view2131297057 = view;
    view.setOnClickListener(new MineSettingsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserIcon = null;
    target.mTvAccount = null;
    target.mTevMyNeigh = null;
    target.mTvSetting = null;

    // Detaching drops the listener objects, which were built with this binding and the fragment,
    // so the views no longer reference either.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
