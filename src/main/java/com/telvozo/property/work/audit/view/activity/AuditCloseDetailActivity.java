/*
 * Shows the detail of a close-request audit for a complaint or a repair order and lets a user with
 * check permission pass or reject it. initView copies the intent extras into the presenter, picks
 * the title and builds the picture grid, flow-record list and content list on top of lists the
 * presenter owns. loadData then asks the presenter to fetch the detail, and the presenter calls
 * back into showDetail. showDetail fills the complaint or repair section, shows the result icon,
 * and shows the audit controls only when the result is 3 and the user may check. The pass and
 * no-pass buttons store a draft choice in the presenter, and submit hands control back to the
 * presenter, which can read the remark through getRemark.
 */
package com.telvozo.property.work.audit.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.work.audit.bean.AuditDetailParam;
import com.telvozo.property.work.audit.bean.ReviewedDTO;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;
import com.telvozo.property.work.complaint.bean.ComplainDTO;
import com.telvozo.property.work.repair.bean.RepairDTO;

import app.util.AppLog;
import app.util.DateUtils;
import app.user.UserManager;
import app.audit.api.AuditDetailView;
import app.audit.list.AuditDetailPresenter;
import app.audit.listener.AuditCloseDetailLayoutManager;
import app.audit.listener.AuditCloseDetailPhoneCallListener;
import app.audit.listener.AuditCloseDetailPhotoClickListener;
import app.audit.view.adapter.AuditDataAdapter;
import app.ui.flow.adapters.FlowRecordAdapter;
import repair.adapter.StringImageAdapter;

/**
 * Implements OnTouchListener only for the remark box, so it can scroll inside a scrolling parent.
 */
public class AuditCloseDetailActivity extends BaseAppActivity<AuditDetailPresenter> implements AuditDetailView,
        View.OnTouchListener {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.btn_audit_pass)
    public Button mBtnAuditPass;
    @BindView(R.id.btn_audit_no_pass)
    public Button mBtnAuditNoPass;

    @BindView(R.id.edt_remark)
    public EditText mEdtRemark;
    @BindView(R.id.layout_audit_deal)
    public LinearLayout mLayoutAuditDeal;
    @BindView(R.id.layout_repair_bill)
    public LinearLayout mLayoutRepairBill;
    @BindView(R.id.layout_complaint_bill)
    public LinearLayout mLayoutComplaintBill;

    //投诉单号
    @BindView(R.id.tev_complaint_no)
    public TextView mTevComplaintNo;
    //投诉状态，进度树
    @BindView(R.id.tev_complaint_status)
    public TextView mTevComplaintStatus;
    //投诉时间
    @BindView(R.id.tev_complaint_time)
    public TextView mTevComplaintTime;
    //投诉人 *
    @BindView(R.id.tev_complaint_people)
    public TextView mTevComplaintPeople;
    //房号 *
    @BindView(R.id.tev_complaint_addr)
    public TextView mTevComplaintAddr;
    //投诉电话
    @BindView(R.id.tev_complaint_contact)
    public TextView mTevComplaintContact;
    //投诉内容
    @BindView(R.id.tev_complaint_remark)
    public TextView mTevComplaintRemark;
    //投诉状态
    @BindView(R.id.tev_complaint_status2)
    public TextView mTevComplaintStatus2;

    //报修单号
    @BindView(R.id.tev_repair_no)
    public TextView mTevRepairNo;
    //报修状态，进度树
    @BindView(R.id.tev_repair_status)
    public TextView mTevRepairStatus;
    //报修时间
    @BindView(R.id.tev_repair_time)
    public TextView mTevRepairTime;
    //公区|户内报修
    @BindView(R.id.tev_repair_area)
    public TextView mTevRepairArea;
    //报修类型 *
    @BindView(R.id.tev_repair_type)
    public TextView mTevRepairType;
    //联系人 *
    @BindView(R.id.tev_repair_people)
    public TextView mTevRepairPeople;
    //地址 *
    @BindView(R.id.tev_repair_addr)
    public TextView mTevRepairAddr;
    //电话
    @BindView(R.id.tev_repair_phone)
    public TextView mTevRepairPhone;
    //说明
    @BindView(R.id.tev_repair_remark)
    public TextView mTevRepairRemark;
    //报修状态
    @BindView(R.id.tev_repair_status2)
    public TextView mTevRepairStatus2;
    //审核结果
    @BindView(R.id.img_audit_result)
    public ImageView mImgAuditResult;

    @BindView(R.id.recy_apply_picture)
    public RecyclerView mRecyApplyPicture;
    @BindView(R.id.recy_content)
    public RecyclerView mRecyContent;
    @BindView(R.id.recy_flow)
    public MyRecyclerView mRecyFlow;

    @BindView(R.id.layout_repair_addr)
    public RelativeLayout mLayoutRepairAddr;
    @BindView(R.id.tev_msg_title)
    public TextView mTevMsgTitle;
    @BindView(R.id.tev_msg_neigh)
    public TextView mTevMsgNeigh;
    @BindView(R.id.tev_msg_time)
    public TextView mTevMsgTime;

    @BindView(R.id.layout_msg_title)
    public LinearLayout mLayoutMsgTitle;

    @BindView(R.id.rl_repair_status)
    public RelativeLayout mRlRepairStatus;

    @BindView(R.id.rl_complaint_status)
    public RelativeLayout mRlComplaintStatus;

    //提交审核结果按钮
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    @BindView(R.id.tev_repair_want_time)
    public TextView mTevRepairWantTime;
    @BindView(R.id.layout_repair_want_time)
    public RelativeLayout mLayoutRepairWantTime;
    /**
     * Created in initContentRecycler over presenter.getDataList(), so rows the presenter adds to
     * that list appear after showDetail calls notifyDataSetChanged.
     */
    public AuditDataAdapter contentAdapter;

    /**
     * Backed by presenter.getFlowList(); showDetail refreshes it once the presenter has filled
     * that list.
     */
    public FlowRecordAdapter flowAdapter;

    /**
     * Backed by presenter.getPhotos(), which is read after setPictures in initView, so the picture
     * extra must be stored first.
     */
    public StringImageAdapter pictureAdapter;

    /**
     * Static accessor that returns the inherited context field of the given activity to code
     * holding only an activity reference.
     */
    public static Context getActivityContext(AuditCloseDetailActivity activity) {
        return activity.context;
    }

    @Override
    public AuditDetailPresenter createPresenter() {
        return new AuditDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_close_detail;
    }

    /**
     * Only starts the fetch; the result arrives later through the AuditDetailView callback
     * showDetail.
     */
    public void loadData() {
        presenter.loadAuditDetail();
    }

    /**
     * Returns the current remark text, an empty string when nothing has been typed, for the
     * presenter to read at submit time.
     */
    @Override
    public String getRemark() {
        return mEdtRemark.getText().toString();
    }

    public final void initContentRecycler() {
        RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
        mRecyContent.setLayoutManager(lm);
        // The adapter shares the presenter's list rather than a copy of it, so refreshing it is
        // enough to show new rows.
        contentAdapter = new AuditDataAdapter(0, 1, presenter.getDataList());
        contentAdapter.bindToRecyclerView(mRecyContent);
    }

    public void initView() {
        mEdtRemark.setOnTouchListener(this);
        // Logs the raw apply-type extra here and again after it is stored, so both values can be
        // compared in the log.
        AppLog.logError("getApplyType1 = " + getIntent().getStringExtra("BUNDLE_APPLY_TYPE"));
        // The raw picture string is handed to the presenter, which exposes the result through
        // getPhotos for the grid built below.
        presenter.setPictures(getIntent().getStringExtra("BUNDLE_PICTURE"));
        presenter.setTaskId(getIntent().getStringExtra("BUNDLE_TASK_ID"));
        // 设置单号
        presenter.setApplyNo(getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        presenter.setApplyType(getIntent().getStringExtra("BUNDLE_APPLY_TYPE"));
        presenter.setApplyNoFrom(getIntent().getStringExtra("BUNDLE_APPLY_NO_FORM"));
        AppLog.logError("getApplyType2 = " + presenter.getApplyType());
        // A missing extra defaults to false; true puts the screen in message-reading mode with its
        // own title and header.
        presenter.setReviewed(getIntent().getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false));

        // In message mode the title ignores the apply type; otherwise an apply type outside the
        // four checked values leaves the title from the layout unchanged. The apply type must be
        // non-null here, because equals is called on it.
        if (presenter.isReviewed()) {
            mTvTitle.setText(R.string.read_message_audit);
        } else {
            if (presenter.getApplyType().equals("complaintCloseApply")) {
                mTvTitle.setText(R.string.close_audit_complaint);
            } else if (presenter.getApplyType().equals("repairCloseApply")) {
                mTvTitle.setText(R.string.close_audit_repair);
            } else if (presenter.getApplyType().equals("household")) {
                mTvTitle.setText(R.string.apply_message_audit);
            } else if (presenter.getApplyType().equals("parkingSpaceRental")) {
                mTvTitle.setText(R.string.app_house_record);
            }
        }

        // 设置抄送通知布局
        mLayoutMsgTitle.setVisibility(presenter.isReviewed() ? View.VISIBLE : View.GONE);
        // The message header is filled only in message mode and only when a Message was passed;
        // otherwise its views keep their layout text.
        Message message = (Message) getIntent().getSerializableExtra("BUNDLE_MESSAGE");
        if (presenter.isReviewed() && message != null) {
            mTevMsgTitle.setText(message.getTitle());
            mTevMsgNeigh.setText(message.getNeighName());
            mTevMsgTime.setText(DateUtils.formatDateTime(message.getCreateTime()));
        }

        // 设置通用布局
        mTvTitle.setVisibility(View.VISIBLE);
        // Both plain status labels start hidden; bindComplaint and bindRepair hide them again and
        // show the status rows instead.
        mTevRepairStatus.setVisibility(View.GONE);
        mTevComplaintStatus.setVisibility(View.GONE);

        //设置各模块布局
        if (presenter.getApplyType().equals("complaintCloseApply")) {
            //设置报修、投诉详情布局
            mLayoutRepairBill.setVisibility(View.GONE);
            // The matching section is shown before any data arrives, and showDetail repeats this
            // choice when the detail is bound.
            mLayoutComplaintBill.setVisibility(View.VISIBLE);
        } else if (presenter.getApplyType().equals("repairCloseApply")) {
            //设置报修、投诉详情布局
            mLayoutRepairBill.setVisibility(View.VISIBLE);
            mLayoutComplaintBill.setVisibility(View.GONE);
        }

        // Pictures are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRecyApplyPicture.setLayoutManager(manager);
        pictureAdapter = new StringImageAdapter(R.layout.item_img_base, presenter.getPhotos());
        pictureAdapter.bindToRecyclerView(mRecyApplyPicture);
        pictureAdapter.notifyDataSetChanged();
        // The photo click listener receives this activity.
        pictureAdapter.setOnItemClickListener(new AuditCloseDetailPhotoClickListener(this));


        // The flow list uses a custom layout manager that receives this activity twice, as two
        // constructor arguments.
        AuditCloseDetailLayoutManager layoutManager = new AuditCloseDetailLayoutManager(this, this);
        mRecyFlow.setLayoutManager(layoutManager);

        // Flow records come from the presenter's flow list and are drawn with item_flow_record
        // rows.
        flowAdapter = new FlowRecordAdapter(this, R.layout.item_flow_record, presenter.getFlowList());
        flowAdapter.bindToRecyclerView(mRecyFlow);

        // Clicks on child views inside a flow row go to AuditCloseDetailPhoneCallListener rather
        // than to a whole-item listener.
        flowAdapter.setOnItemChildClickListener(new AuditCloseDetailPhoneCallListener(this));
        flowAdapter.notifyDataSetChanged();
        // Refreshes the picture grid again after the flow list is set up; initContentRecycler then
        // builds the content list last.
        pictureAdapter.notifyDataSetChanged();

        //内容列表
        initContentRecycler();

    }

    //绑定审核信息布局
    @Override
    public void showDetail(final AuditDetailParam param) {
        // isAudited is true for any reviewed result other than 3; for example, result 1 or 2
        // passes true and result 3 passes false. An apply type that is neither close type binds no
        // section.
        if (presenter.getApplyType().equals("complaintCloseApply")) {
            //设置报修、投诉详情布局
            mLayoutRepairBill.setVisibility(View.GONE);
            mLayoutComplaintBill.setVisibility(View.VISIBLE);
            bindComplaint(param.getComplaintDTO(), param.getReviewedDTO().getReviewedResult() != 3);
        } else if (presenter.getApplyType().equals("repairCloseApply")) {
            //设置报修、投诉详情布局
            mLayoutRepairBill.setVisibility(View.VISIBLE);
            mLayoutComplaintBill.setVisibility(View.GONE);
            bindRepair(param.getRepairDTO(), param.getReviewedDTO().getReviewedResult() != 3);
        }
        // The audit controls and submit button appear only when the result is 3, the value that
        // also shows the hold icon, and the current user's permission reports isCheck_Check; every
        // other case hides both.
        final ReviewedDTO reviewedDTO = param.getReviewedDTO();
        //判断是否隐藏底部审核布局
        if (reviewedDTO.getReviewedResult() == 3 && UserManager.getInstance().getPermission().isCheck_Check()) {
            mLayoutAuditDeal.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.VISIBLE);
        } else {

            mLayoutAuditDeal.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        }
        //判断是否显示审核结果图标
        if (reviewedDTO.getReviewedResult() == 1) {
            // Result 1 shows the pass icon, 2 the not-pass icon and 3 the hold icon; any other
            // value hides the icon.
            mImgAuditResult.setImageResource(R.drawable.ic_audit_result_pass);
            mImgAuditResult.setVisibility(View.VISIBLE);
        } else if (reviewedDTO.getReviewedResult() == 2) {
            mImgAuditResult.setImageResource(R.drawable.ic_audit_result_not_pass);
            mImgAuditResult.setVisibility(View.VISIBLE);
        } else if (reviewedDTO.getReviewedResult() == 3) {
            mImgAuditResult.setImageResource(R.drawable.ic_audit_result_hold);
            mImgAuditResult.setVisibility(View.VISIBLE);
        } else {
            mImgAuditResult.setVisibility(View.GONE);
        }
        // The three lists are refreshed after the presenter has filled its shared lists, so their
        // new contents are drawn.
        pictureAdapter.notifyDataSetChanged();
        flowAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
    }


    //设置投诉信息
    public void bindComplaint(final ComplainDTO complaintDTO, final boolean isAudited) {
        //设置状态
        mTevComplaintStatus.setVisibility(View.GONE);
        // The status is shown in the relative-layout row, and mTevComplaintStatus2 carries the
        // text.
        mRlComplaintStatus.setVisibility(View.VISIBLE);
        // Status codes 1 to 5 each map to one string; any other code leaves the previous text in
        // place.
        switch (complaintDTO.getStatus()) {
            case 1:
                mTevComplaintStatus2.setText(R.string.title_in_deal_complaint);
                break;

            case 2:
                mTevComplaintStatus2.setText(R.string.title_audit_complaint);
                break;

            case 3:
                mTevComplaintStatus2.setText(R.string.title_close_by_client_complaint);
                break;

            case 4:
                mTevComplaintStatus2.setText(R.string.title_completed_complaint);
                break;

            case 5:
                mTevComplaintStatus2.setText(R.string.title_invalid_complaint);
                break;

            default:
                break;
        }


        //投诉信息
        mTevComplaintNo.setText(complaintDTO.getApplyNo());
        // The creation time is formatted with DateUtils.formatDateTime; the other fields are
        // copied as they stand.
        mTevComplaintTime.setText(DateUtils.formatDateTime(complaintDTO.getCreateTime()));
        mTevComplaintPeople.setText(complaintDTO.getReporter());
        mTevComplaintAddr.setText(complaintDTO.getAddress());
        mTevComplaintContact.setText(complaintDTO.getContact());
        mTevComplaintRemark.setText(complaintDTO.getRemark());
    }

    //报修信息
    public void bindRepair(final RepairDTO repairDTO, final boolean isAudited) {
        //设置状态
        mTevRepairStatus.setVisibility(View.GONE);
        // The status is shown the same way as in bindComplaint, through the row and the second
        // status label.
        mRlRepairStatus.setVisibility(View.VISIBLE);
        // Uses the same five status strings and the same 1 to 5 mapping as complaints; other codes
        // leave the text unchanged.
        switch (repairDTO.getStatus()) {
            case 1:
                mTevRepairStatus2.setText(R.string.title_in_deal_complaint);
                break;

            case 2:
                mTevRepairStatus2.setText(R.string.title_audit_complaint);
                break;


            case 3:
                mTevRepairStatus2.setText(R.string.title_close_by_client_complaint);
                break;

            case 4:
                mTevRepairStatus2.setText(R.string.title_completed_complaint);
                break;

            case 5:
                mTevRepairStatus2.setText(R.string.title_invalid_complaint);
                break;

            default:
                break;
        }


        //报修信息
        mTevRepairNo.setText(repairDTO.getApplyNo());
        mTevRepairTime.setText(DateUtils.formatDateTime(repairDTO.getCreateTime()));

        // Area 1 hides the address row and leaves the want-time row as it is; area 2 shows the
        // want-time row and leaves the address row as it is; other codes change neither row.
        switch (repairDTO.getArea()) {
            case 1:
                mTevRepairArea.setText(R.string.public_area_repair);
                mLayoutRepairAddr.setVisibility(View.GONE);
                break;

            case 2:
                mTevRepairArea.setText(R.string.owner_area_repair);

                //设置期望上门时间
                mLayoutRepairWantTime.setVisibility(View.VISIBLE);
                // The window is the start time from formatDateTime, then "~", then only the end
                // time formatted as "HH:mm", so an end one hour after a 09:00 start shows as 10:00
                // after the tilde.
                mTevRepairWantTime.setText(DateUtils.formatDateTime(repairDTO.getPromiseStartTime()) + "~"
                        + DateUtils.formatMillis(repairDTO.getPromiseEndTime(), "HH:mm"));
                break;

            default:
                break;
        }

        // Type codes 1 to 4 each set one label; any other code leaves the layout text.
        switch (repairDTO.getType()) {
            case 1:
                mTevRepairType.setText(R.string.type_appliance_repair);
                break;
            case 2:
                mTevRepairType.setText(R.string.type_light_repair);
                break;
            case 3:
                mTevRepairType.setText(R.string.type_personal_repair);
                break;
            case 4:
                mTevRepairType.setText(R.string.type_other_repair);
                break;
            default:
                break;
        }

        mTevRepairPeople.setText(repairDTO.getReporter());
        mTevRepairAddr.setText(repairDTO.getAddress());
        mTevRepairPhone.setText(repairDTO.getContact());
        mTevRepairRemark.setText(repairDTO.getRemark());

    }


    //改编审核结果
    public void setAuditResult(final boolean isPass) {
        // The choice is stored only as a draft in the presenter; nothing is sent until submit. The
        // chosen button turns red and the other grey, so the last press wins.
        presenter.setDraft(isPass);

        if (isPass) {
            mBtnAuditNoPass.setBackgroundResource(R.drawable.btn_gray_corner);
            mBtnAuditPass.setBackgroundResource(R.drawable.btn_red_corner);
        } else {
            mBtnAuditNoPass.setBackgroundResource(R.drawable.btn_red_corner);
            mBtnAuditPass.setBackgroundResource(R.drawable.btn_gray_corner);
        }
    }


    /**
     * The binding class attaches its own listeners to these three buttons.
     */
    @OnClick({R.id.btn_audit_pass, R.id.btn_audit_no_pass, R.id.btn_submit})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_audit_no_pass:
                setAuditResult(false);
                break;

            case R.id.btn_audit_pass:
                setAuditResult(true);
                break;

            case R.id.btn_submit:
                // Submission is left to the presenter, which can read the draft choice it holds
                // and the remark through getRemark.
                presenter.confirmSubmit();
                break;

            default:
                break;
        }
    }

    // 备注框内容可滚动时，不让父布局拦截滑动事件
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only the remark box is handled; touches on other views fall through to the final return.
        if ((v.getId() == R.id.edt_remark)) {
            if (canScroll(mEdtRemark)) {
                // While the remark can scroll, the parent is asked not to intercept, so drags
                // scroll the text instead of the page.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On ACTION_UP the parent may intercept again, so later touches outside the
                    // box scroll the page normally.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the event itself, for focus, the cursor
        // and its own scrolling.
        return false;
    }

    /**
     * Reports whether the text is taller than the visible area and not pinned at an edge.
     */
    public final boolean canScroll(final EditText editText) {
        final int oldScrollY = editText.getScrollY();
        // The visible text height is the view height minus the top and bottom compound padding,
        // for example 200 − 20 − 20 = 160.
        final int height = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        final int scrollRange = editText.getLayout().getHeight();
        // With a laid-out text height of 500 and a visible height of 160, maxScrollY is 340; it is
        // 0 when the text fits exactly and negative when the text is shorter.
        final int maxScrollY = scrollRange - height;

        boolean canScroll = false;
        // With maxScrollY 340 and scrollY 0, 0 < 339 gives true. With maxScrollY −50 and scrollY
        // 0, both tests fail, so short text never claims the gesture.
        if (maxScrollY != 0 && (oldScrollY > 0 || oldScrollY < maxScrollY - 1)) {
            canScroll = true;
        }
        return canScroll;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // The base onCreate runs first. initView must come before loadData, because showDetail
        // calls notifyDataSetChanged on the adapters that initView creates.
        super.onCreate(savedInstanceState);
        initView();
        loadData();
    }
}
