/*
 * Wires SettingActivity to its layout. It looks up the title, version and voice views in source
 * and stores them in the activity's fields. It also puts click listeners on the voice icon, the
 * privacy row, the about row and the cache text. Each clickable view is kept in its own field so
 * that unbind can detach its listener later. unbind clears the activity fields and the listeners,
 * then defers to the base binding, and may run only once per instance.
 */
package com.telvozo.property.mine.setting.setting.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.setting.click.SettingClickListener;
import app.setting.click.SettingClickListenerFour;
import app.setting.click.SettingClickListenerThree;
import app.setting.click.SettingClickListenerTwo;

public class SettingActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  public SettingActivity target;

  public View view2131297088;

  public View view2131296966;

  public View view2131296552;

  public View view2131297006;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // The voice view is looked up once and used both as the mTvVoice field, after castView checks
    // that it is an ImageView, and as a click target; the other three clickable ids are only click
    // targets and get no field.
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'mTvVoice' and method 'onViewClicked'");
    target.mTvVoice = Utils.castView(view, R.id.tv_voice, "field 'mTvVoice'", ImageView.class);
    view2131297088 = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view2131296966 = view;
    view.setOnClickListener(new SettingClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view2131296552 = view;
    view.setOnClickListener(new SettingClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cache, "method 'onViewClicked'");
    view2131297006 = view;
    view.setOnClickListener(new SettingClickListenerFour(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVersion = null;
    target.mTvVoice = null;

    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;

    super.unbind();
  }
}
