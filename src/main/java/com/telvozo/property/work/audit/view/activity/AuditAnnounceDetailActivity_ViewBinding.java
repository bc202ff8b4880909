/*
 * Binds the announcement detail screen's views to the activity's fields, attaches click listeners
 * to the picture and the three buttons, and reverses both in unbind. The constructor runs on the
 * UI thread over an inflated layout, and a missing id stops it with an exception quoting the field
 * or method description. The four clickable views are kept in fields because unbind needs them to
 * remove their listeners. unbind may run only once per binding.
 */
package com.telvozo.property.work.audit.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity_ViewBinding;

import app.audit.listener.AuditAnnounceDetailTapListener;
import app.audit.listener.AuditAnnounceDetailClickListener;
import app.audit.listener.AuditAnnounceDetailButtonClickListener;
import app.audit.listener.AuditAnnounceDetailViewClickListener;

public class AuditAnnounceDetailActivity_ViewBinding extends BaseAppActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public AuditAnnounceDetailActivity target;

  /**
   * The clickable views are held only so that unbind can clear their listeners.
   */
  public View announcePictureView;

  public View auditPassView;

  public View auditNoPassView;

  public View submitView;

  @UiThread
  public AuditAnnounceDetailActivity_ViewBinding(AuditAnnounceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that is both a field and a click source. It is found once, cast to its
    // widget type for the field, then kept for the listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutAuditedResult = Utils.findRequiredViewAsType(source, R.id.layout_audited_result, "field 'mLayoutAuditedResult'", LinearLayout.class);
    target.mLayoutAuditDeal = Utils.findRequiredViewAsType(source, R.id.layout_audit_deal, "field 'mLayoutAuditDeal'", LinearLayout.class);
    target.mTevAnnounceName = Utils.findRequiredViewAsType(source, R.id.tev_announce_name, "field 'mTevAnnounceName'", TextView.class);
    target.mTevAnnounceType = Utils.findRequiredViewAsType(source, R.id.tev_announce_type, "field 'mTevAnnounceType'", TextView.class);
    target.mTevAnnounceTerminal = Utils.findRequiredViewAsType(source, R.id.tev_announce_terminal, "field 'mTevAnnounceTerminal'", TextView.class);
    target.mTevAnnounceMsg = Utils.findRequiredViewAsType(source, R.id.tev_announce_msg, "field 'mTevAnnounceMsg'", TextView.class);
    target.mTevAnnouncePeople = Utils.findRequiredViewAsType(source, R.id.tev_announce_people, "field 'mTevAnnouncePeople'", TextView.class);
    target.mTevAnnounceTime = Utils.findRequiredViewAsType(source, R.id.tev_announce_time, "field 'mTevAnnounceTime'", TextView.class);
    target.mTevAuditProple = Utils.findRequiredViewAsType(source, R.id.tev_audit_proper, "field 'mTevAuditProple'", TextView.class);
    target.mTevAuditTime = Utils.findRequiredViewAsType(source, R.id.tev_audit_time, "field 'mTevAuditTime'", TextView.class);
    target.mTevAuditResult = Utils.findRequiredViewAsType(source, R.id.tev_audit_result, "field 'mTevAuditResult'", TextView.class);
    target.mTevAuditRemark = Utils.findRequiredViewAsType(source, R.id.tev_audit_remark, "field 'mTevAuditRemark'", TextView.class);
    // The picture view is found as a plain View first, so the same object serves as the field, the
    // stored reference and the listener's source.
    view = Utils.findRequiredView(source, R.id.img_announce_picture, "field 'mImgAnnouncePicture' and method 'onViewClicked'");
    target.mImgAnnouncePicture = Utils.castView(view, R.id.img_announce_picture, "field 'mImgAnnouncePicture'", ImageView.class);
    announcePictureView = view;
    // Each clickable view gets a separate listener object, built from this binding and the
    // activity.
    announcePictureView.setOnClickListener(new AuditAnnounceDetailTapListener(this, target));
    target.mImgAuditResult = Utils.findRequiredViewAsType(source, R.id.img_audit_result, "field 'mImgAuditResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_audit_pass, "field 'mBtnAuditPass' and method 'onViewClicked'");
    target.mBtnAuditPass = Utils.castView(view, R.id.btn_audit_pass, "field 'mBtnAuditPass'", Button.class);
    auditPassView = view;
    auditPassView.setOnClickListener(new AuditAnnounceDetailButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_audit_no_pass, "field 'mBtnAuditNoPass' and method 'onViewClicked'");
    target.mBtnAuditNoPass = Utils.castView(view, R.id.btn_audit_no_pass, "field 'mBtnAuditNoPass'", Button.class);
    auditNoPassView = view;
    auditNoPassView.setOnClickListener(new AuditAnnounceDetailClickListener(this, target));
    // Only the remark box itself is bound here; its touch listener is set by the activity.
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", EditText.class);
    target.mTevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tev_msg_title, "field 'mTevMsgTitle'", TextView.class);
    target.mTevMsgNeigh = Utils.findRequiredViewAsType(source, R.id.tev_msg_neigh, "field 'mTevMsgNeigh'", TextView.class);
    target.mTevMsgTime = Utils.findRequiredViewAsType(source, R.id.tev_msg_time, "field 'mTevMsgTime'", TextView.class);
    target.mTvPending = Utils.findRequiredViewAsType(source, R.id.tv_audit_pending, "field 'mTvPending'", TextView.class);
    target.mLayoutMsgTitle = Utils.findRequiredViewAsType(source, R.id.layout_msg_title, "field 'mLayoutMsgTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    submitView.setOnClickListener(new AuditAnnounceDetailViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    AuditAnnounceDetailActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so any later use of them
    // sees null.
    target.mTvTitle = null;
    target.mLayoutAuditedResult = null;
    target.mLayoutAuditDeal = null;
    target.mTevAnnounceName = null;
    target.mTevAnnounceType = null;
    target.mTevAnnounceTerminal = null;
    target.mTevAnnounceMsg = null;
    target.mTevAnnouncePeople = null;
    target.mTevAnnounceTime = null;
    target.mTevAuditProple = null;
    target.mTevAuditTime = null;
    target.mTevAuditResult = null;
    target.mTevAuditRemark = null;
    target.mImgAnnouncePicture = null;
    target.mImgAuditResult = null;
    target.mBtnAuditPass = null;
    target.mBtnAuditNoPass = null;
    target.mEdtRemark = null;
    target.mTevMsgTitle = null;
    target.mTevMsgNeigh = null;
    target.mTevMsgTime = null;
    target.mTvPending = null;
    target.mLayoutMsgTitle = null;
    target.mBtnSubmit = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at
    // objects tied to the activity.
    announcePictureView.setOnClickListener(null);
    announcePictureView = null;
    auditPassView.setOnClickListener(null);
    auditPassView = null;
    auditNoPassView.setOnClickListener(null);
    auditNoPassView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released last, after this class has cleared its own state.
    super.unbind();
  }
}
