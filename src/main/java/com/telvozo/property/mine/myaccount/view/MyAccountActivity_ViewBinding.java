/*
 * Binds the six view fields of MyAccountActivity and sets a click listener on the avatar. The
 * superclass binding is constructed first. unbind clears this class's fields and listener, then
 * calls super.unbind, so the base binding is released last; calling it twice throws.
 */
package com.telvozo.property.mine.myaccount.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.account.myaccount.MyAccountClickListener;

public class MyAccountActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public MyAccountActivity target;

  public View view2131296506;

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    // The superclass binding is built before this class does any of its own lookups.
    super(target, source);

    // Kept with the MyAccountActivity type so unbind can clear the subclass's fields.
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTevPhone = Utils.findRequiredViewAsType(source, R.id.mTevPhone, "field 'mTevPhone'", TextView.class);
    target.mTevUserName = Utils.findRequiredViewAsType(source, R.id.mTevUserName, "field 'mTevUserName'", TextView.class);
    target.mTevDepartment = Utils.findRequiredViewAsType(source, R.id.mTevDepartment, "field 'mTevDepartment'", TextView.class);
    target.mTevRole = Utils.findRequiredViewAsType(source, R.id.mTevRole, "field 'mTevRole'", TextView.class);
    // Only the avatar is fetched with findRequiredView, because its View is needed both for the
    // field and for the listener kept in view2131296506.
    view = Utils.findRequiredView(source, R.id.mImgUserIcon, "field 'mImgUserIcon' and method 'onViewClicked'");
    target.mImgUserIcon = Utils.castView(view, R.id.mImgUserIcon, "field 'mImgUserIcon'", ImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new MyAccountClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A null target means unbind already ran. This check comes before super.unbind, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTevPhone = null;
    target.mTevUserName = null;
    target.mTevDepartment = null;
    target.mTevRole = null;
    target.mImgUserIcon = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    // Called last, after this class has released its own fields and listener.
    super.unbind();
  }
}
