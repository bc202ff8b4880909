/*
 * Shows one announcement that is awaiting or past review, and lets a permitted user pass or reject
 * it with a remark. onCreate hands the intent extras to the presenter in initIntentData, then
 * loadData asks it to fetch the detail, which comes back through showDetail to fill the views. The
 * pass and reject buttons record the choice on the presenter through setAuditPassSelected, and
 * submit calls confirmSubmit. getRemark exposes the typed remark through the view interface.
 * pictureUrls, filled by showDetail, is what the picture click opens.
 */
package com.telvozo.property.work.audit.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.audit.bean.AnnounceDTO;
import com.telvozo.property.work.audit.bean.AuditDetailParam;
import com.telvozo.property.work.audit.bean.ReviewedDTO;

import app.util.AppLog;
import app.util.DateUtils;
import app.util.ImageLoader;
import app.user.UserManager;
import app.photo.DictionaryManager;
import app.photo.WorkTextUtils;
import app.audit.api.AuditDetailView;
import app.audit.list.AuditDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核公告详情
 */

public class AuditAnnounceDetailActivity extends BaseAppActivity<AuditDetailPresenter>
        implements AuditDetailView, View.OnTouchListener {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.layout_audited_result)
    public LinearLayout mLayoutAuditedResult;
    @BindView(R.id.layout_audit_deal)
    public LinearLayout mLayoutAuditDeal;
    @BindView(R.id.tev_announce_name)
    public TextView mTevAnnounceName;
    @BindView(R.id.tev_announce_type)
    public TextView mTevAnnounceType;
    @BindView(R.id.tev_announce_terminal)
    public TextView mTevAnnounceTerminal;
    @BindView(R.id.tev_announce_msg)
    public TextView mTevAnnounceMsg;
    @BindView(R.id.tev_announce_people)
    public TextView mTevAnnouncePeople;
    @BindView(R.id.tev_announce_time)
    public TextView mTevAnnounceTime;
    @BindView(R.id.tev_audit_proper)
    public TextView mTevAuditProple;
    @BindView(R.id.tev_audit_time)
    public TextView mTevAuditTime;
    @BindView(R.id.tev_audit_result)
    public TextView mTevAuditResult;
    @BindView(R.id.tev_audit_remark)
    public TextView mTevAuditRemark;
    @BindView(R.id.img_announce_picture)
    public ImageView mImgAnnouncePicture;
    @BindView(R.id.img_audit_result)
    public ImageView mImgAuditResult;
    @BindView(R.id.btn_audit_pass)
    public Button mBtnAuditPass;
    @BindView(R.id.btn_audit_no_pass)
    public Button mBtnAuditNoPass;
    @BindView(R.id.edt_remark)
    public EditText mEdtRemark;

    @BindView(R.id.tev_msg_title)
    public TextView mTevMsgTitle;
    @BindView(R.id.tev_msg_neigh)
    public TextView mTevMsgNeigh;
    @BindView(R.id.tev_msg_time)
    public TextView mTevMsgTime;
    @BindView(R.id.tv_audit_pending)
    public TextView mTvPending;
    @BindView(R.id.layout_msg_title)
    public LinearLayout mLayoutMsgTitle;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    /**
     * 图片集合
     */
    public List<String> pictureUrls;

    // 数据加载完成
    @Override
    public void showDetail(AuditDetailParam auditDetailParam) {
        // Fills the announcement part from AnnounceDTO, then picks the review part by the reviewed
        // result. A result of 3 shows the pending state, and any other value shows the finished
        // review.
        final AnnounceDTO announceDTO = auditDetailParam.getAnnounceDTO();
        // 名称
        mTevAnnounceName.setText(announceDTO.getTitle());
        // 类型
        mTevAnnounceType.setText(announceDTO.getType() == 1 ? R.string.announce_type_timing : R.string.announce_type_immediately);
        // 终端
        String[] mTerminal = announceDTO.getReceive().split(",");
        // Receive is a comma-separated list. Each entry is looked up in the dictionary, falling
        // back to the raw entry, and the labels are joined with a full-width comma. For "a,b"
        // where only "a" has the label A, the text becomes "A，b".
        String mTerminalName = "";
        for (int i = 0; i < mTerminal.length; i++) {
            String value = mTerminal[i];
            String localText = DictionaryManager.getInstance().
                    getLabelOrDefault("jszd", value, value);
            // No separator is added after the last entry.
            if (i != mTerminal.length - 1) {
                mTerminalName += (localText + "，");
            } else {
                mTerminalName += localText;
            }
        }
        mTevAnnounceTerminal.setText(mTerminalName);
        // 信息
        mTevAnnounceMsg.setText(announceDTO.getContent());
        // 发布人
        mTevAnnouncePeople.setText(announceDTO.getCreateByName());
        // 发布时间
        if (announceDTO.getCreateTime() != null) {
            // The time is formatted only when present; otherwise the view is left as it was.
            mTevAnnounceTime.setText(DateUtils.formatDateTime(announceDTO.getCreateTime()));
        }
        // 公告图片
        pictureUrls = WorkTextUtils.splitToList(announceDTO.getPictures());
        // Only the first picture is previewed. With no pictures, an empty URL is passed along with
        // the same default drawable.
        if (pictureUrls.size() > 0) {
            ImageLoader.loadRounded(mContext, pictureUrls.get(0), R.drawable.default_program_pic, mImgAnnouncePicture, 3);
        } else {
            ImageLoader.loadRounded(mContext, "", R.drawable.default_program_pic, mImgAnnouncePicture, 3);
        }
        final ReviewedDTO reviewedDTO = auditDetailParam.getReviewedDTO();
        AppLog.logError("审核结果 = " + auditDetailParam.getReviewedDTO().getReviewedResult());
        //待审核
        if (auditDetailParam.getReviewedDTO().getReviewedResult() == 3) {
            AppLog.logError("审核结果 = 待审核");
            if (UserManager.getInstance().getPermission().isCheck_Check()) {
                mLayoutAuditDeal.setVisibility(View.VISIBLE);
                mBtnSubmit.setVisibility(View.VISIBLE);
            } else {
                mLayoutAuditDeal.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.GONE);
            }
            mImgAuditResult.setImageResource(R.drawable.ic_audit_pending);
            mImgAuditResult.setVisibility(View.VISIBLE);
        } else {
            // In the finished state, the review inputs are hidden and the reviewer, time, result
            // and remark are shown. A result of 1 reads as passed, and anything else as not
            // passed.
            AppLog.logError("审核结果 = 已审核");
            //已审核
            mLayoutAuditDeal.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            // 审核人
            mTevAuditProple.setText(reviewedDTO.getReviewedRealName());
            // 审核时间
            mTevAuditTime.setText(DateUtils.formatDateTime(reviewedDTO.getReviewedTime()));
            // 审核结果
            mTevAuditResult.setText(reviewedDTO.getReviewedResult() == 1 ? R.string.audit_result_passed : R.string.audit_result_not_pass);
            // An empty or null remark is replaced by the default remark text.
            mTevAuditRemark.setText(TextUtils.isEmpty(reviewedDTO.getReviewedRemark()) ? getString(R.string.audit_default_remark) : reviewedDTO.getReviewedRemark());
            mLayoutAuditedResult.setVisibility(View.VISIBLE);
            if (reviewedDTO.getReviewedResult() == 1) {
                mImgAuditResult.setImageResource(R.drawable.ic_audit_passed);
            } else {
                mImgAuditResult.setImageResource(R.drawable.ic_audit_no_pass);
            }
            mImgAuditResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getRemark() {
        // Returns the remark exactly as typed, which may be empty; nothing is trimmed.
        return mEdtRemark.getText().toString();
    }

    public void loadData() {
        // Relies on initIntentData having set the ids on the presenter first, and onCreate calls
        // it before this method.
        presenter.loadAuditDetail();
    }

    public void initIntentData() {
        // The touch listener lets the remark box scroll inside the page; see onTouch.
        mEdtRemark.setOnTouchListener(this);
        // 图片
        presenter.setPictures(getIntent().getStringExtra("BUNDLE_PICTURE"));
        // 审核信息ID
        presenter.setRecordId(getIntent().getLongExtra("BUNDLE_RECORD_ID", 0));
        // 任务id
        presenter.setTaskId(getIntent().getStringExtra("BUNDLE_TASK_ID"));
        // 申请编号
        presenter.setApplyNo(getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        // 审核类型
        presenter.setApplyType("announceApply");
        // 审核关联编号
        presenter.setApplyNoFrom(getIntent().getStringExtra("BUNDLE_APPLY_NO_FORM"));

        AppLog.logError("getApplyType = " + presenter.getApplyType());

        // 消息类型
        presenter.setReviewed(getIntent().getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false));
        // 消息类型标题
        mTvTitle.setText(presenter.isReviewed() ? R.string.audit : R.string.audit_audit_detail);
        // 消息标题
        mLayoutMsgTitle.setVisibility(presenter.isReviewed() ? View.VISIBLE : View.GONE);
        // 消息详情
        final Message message = (Message) getIntent().getSerializableExtra("BUNDLE_MESSAGE");
        // The message fields are filled only when the flag is set and a message was passed;
        // otherwise they are left untouched.
        if (presenter.isReviewed() && message != null) {
            mTevMsgTitle.setText(message.getTitle());
            mTevMsgNeigh.setText(message.getNeighName());
            mTevMsgTime.setText(DateUtils.formatDateTime(message.getCreateTime()));
        }
        mTvTitle.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_audit_pass, R.id.btn_audit_no_pass, R.id.btn_submit, R.id.img_announce_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_audit_pass:
                setAuditPassSelected(true);
                break;
            case R.id.btn_audit_no_pass:
                setAuditPassSelected(false);
                break;
            case R.id.btn_submit:
                presenter.confirmSubmit();
                break;
            case R.id.img_announce_picture:
                // Before showDetail runs there is nothing to show, so the click is ignored.
                if (pictureUrls == null) {
                    break;
                }
                // The list is copied into an ArrayList for the viewer, which opens at the first
                // picture.
                final ArrayList<String> photoUrls = new ArrayList<>();
                photoUrls.addAll(pictureUrls);
                ViewPhotoActivity.start(mContext, photoUrls, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否审核通过
     */
    public void setAuditPassSelected(boolean checked) {
        // The choice is stored on the presenter. The chosen button turns blue and the other turns
        // gray.
        presenter.setDraft(checked);
        if (checked) {
            mBtnAuditNoPass.setBackgroundResource(R.drawable.commom_gray_btn_rounded);
            mBtnAuditPass.setBackgroundResource(R.drawable.selector_blue_btn_rounded);
        } else {
            mBtnAuditNoPass.setBackgroundResource(R.drawable.selector_blue_btn_rounded);
            mBtnAuditPass.setBackgroundResource(R.drawable.commom_gray_btn_rounded);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_announce_detail;
    }

    @Override
    public AuditDetailPresenter createPresenter() {
        return new AuditDetailPresenter();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the remark box can still scroll, the parent is told not to take the touch, so a
        // drag scrolls the text. On ACTION_UP the parent gets the touch back. Returning false
        // leaves the event to the EditText's normal handling.
        if (((v.getId() == R.id.edt_remark) && canScrollText(mEdtRemark))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() == MotionEvent.ACTION_UP)) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * 判断文本框是否能滚动
     */
    public final boolean canScrollText(EditText edTxt) {
        // scrollHight is how far the text layout exceeds the visible area. With a 300 px layout
        // and 200 px visible it is 100: offset 0 gives true because 0 < 99, and any positive
        // offset is true as well. With a 100 px layout it is -100, and offset 0 gives false. Equal
        // heights give false at once.
        int vPadding = edTxt.getScrollY();
        int sHight = edTxt.getLayout().getHeight();
        int eHight = (edTxt.getHeight() - edTxt.getCompoundPaddingTop() - edTxt.getCompoundPaddingBottom());
        int scrollHight = sHight - eHight;
        if (scrollHight == 0)
            return false;
        else {
            return ((vPadding > 0) || (vPadding < ((scrollHight - 1))));
        }
    }
}
