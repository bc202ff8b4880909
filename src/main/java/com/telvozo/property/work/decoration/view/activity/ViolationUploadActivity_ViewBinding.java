/*
 * Binds ViolationUploadActivity's views. The constructor finds each required view in source, casts
 * it, and writes it into the activity's public fields. It then attaches click listeners to the
 * submit button, the right title option and the finish area. The three clickable views are kept in
 * fields so unbind can detach their listeners; unbind also nulls every bound field and may run
 * only once.
 */
package com.telvozo.property.work.decoration.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.decoration.listener.ViolationUploadClickListenerA;
import app.decoration.listener.ViolationUploadClickListenerB;
import app.decoration.listener.ViolationUploadClickListenerC;

public class ViolationUploadActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  public ViolationUploadActivity target;

  /**
   * Held only so unbind can remove its click listener; the same goes for the next two fields.
   */
  public View submitView;

  public View titleRightView;

  public View finishView;

  @UiThread
  public ViolationUploadActivity_ViewBinding(final ViolationUploadActivity target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup carries a description naming the field, so a missing or wrongly typed view fails
    // with a readable message.
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRecyPicture = Utils.findRequiredViewAsType(source, R.id.recy_picture, "field 'mRecyPicture'", RecyclerView.class);
    target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
    // The submit button is fetched as a plain View first, so one reference can be cast into the
    // field, stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    // Listeners A, B and C each receive both this binding and the activity.
    view.setOnClickListener(new ViolationUploadClickListenerA(this,target));
    target.mEdtDirections = Utils.findRequiredViewAsType(source, R.id.edt_directions, "field 'mEdtDirections'", EditText.class);
    target.mLlEnvironmentalMap = Utils.findRequiredViewAsType(source, R.id.ll_environmental_map, "field 'mLlEnvironmentalMap'", LinearLayout.class);
    target.mTvAbnormalPatrol = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_patrol, "field 'mTvAbnormalPatrol'", TextView.class);
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new ViolationUploadClickListenerB(this,target));
    target.mTvDirections = Utils.findRequiredViewAsType(source, R.id.tv_directions, "field 'mTvDirections'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The finish area has no field; it is looked up only to receive its click listener.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new ViolationUploadClickListenerC(this,target));
  }

  @Override
  public void unbind() {
    ViolationUploadActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvState = null;
    target.mTvPoint = null;
    target.mTvAddress = null;
    target.mRecyPicture = null;
    target.mTvWordCount = null;
    target.mBtnSubmit = null;
    target.mEdtDirections = null;
    target.mLlEnvironmentalMap = null;
    target.mTvAbnormalPatrol = null;
    target.mLayoutTitleBar = null;
    target.mTvTitleRight = null;
    target.mTvDirections = null;
    target.mTvTime = null;

    // Listeners are removed through the views held here after the fields are nulled, and the base
    // class unbinds last.
    submitView.setOnClickListener(null);
    submitView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    super.unbind();
  }
}
