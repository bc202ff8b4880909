/*
 * Shows one work task and lets the worker act on it. initData passes the launching intent's work
 * number, alarm type and audit status to the presenter. The presenter calls back into
 * showWorkDetail with a WorkDTO and an optional ApplyDTO, which fill the task,
 * repair-or-complaint, confirmation and worker sections. onCreate runs initViews before initData
 * because the picture lists and adapters it creates are used by later callbacks. The submit button
 * goes to verifyCode or submitRemark depending on isWaitWork. Picked and cropped photos come back
 * through onActivityResult to the presenter, which owns the list behind the add-picture strip.
 */
package com.telvozo.property.work.task.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.task.bean.ApplyDTO;
import com.telvozo.property.work.task.bean.WorkDTO;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import app.audit.view.adapter.AuditDataAdapter;
import app.dialog.CommonDialog;
import app.photo.WorkTextUtils;
import app.decoration.ui.PictureAdapter;
import repair.adapter.StringImageAdapter;
import work.task.contract.WorkDetailView;
import work.detail.impl.WorkDetailPresenter;
import task.view.listener.TaskDetailChildClickListener;
import task.view.listener.TaskDetailPictureClickListener;
import task.view.listener.TaskDetailPhotoClickListener;
import task.view.listener.TaskDetailCancelClickListener;
import task.view.listener.TaskDetailSecondPhotoClickListener;
import app.user.UserManager;
import app.util.AppLog;
import app.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseAppActivity<WorkDetailPresenter> implements WorkDetailView, View.OnTouchListener {

    @BindView(R.id.tev_task_status)
    public TextView mTevTaskStatus;
    @BindView(R.id.tev_task_no)
    public TextView mTevTaskNo;
    @BindView(R.id.tev_task_from)
    public TextView mTevTaskFrom;
    @BindView(R.id.tev_task_get_time)
    public TextView mTevTaskGetTime;
    @BindView(R.id.layout_task_get_time)
    public RelativeLayout mLayoutTaskGetTime;
    @BindView(R.id.tev_task_send_people)
    public TextView mTevTaskSendPeople;
    @BindView(R.id.rl_send_people)
    public RelativeLayout mRlSendPeople;
    @BindView(R.id.tev_task_remark)
    public TextView mTevTaskRemark;
    @BindView(R.id.rl_remark)
    public RelativeLayout mRlRemark;
    @BindView(R.id.tev_task_deal_people)
    public TextView mTevTaskDealPeople;
    @BindView(R.id.layout_task_deal_people)
    public RelativeLayout mLayoutTaskDealPeople;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.recy_content)
    public RecyclerView mRecyContent;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.layout_task_send_time)
    public RelativeLayout mLayoutTaskSendTime;
    @BindView(R.id.tev_task_send_time)
    public TextView mTevTaskSendTime;
    @BindView(R.id.tev_complaint_time)
    public TextView mTevComplaintTime;
    @BindView(R.id.tev_complaint_people)
    public TextView mTevComplaintPeople;
    @BindView(R.id.tev_complaint_contact)
    public TextView mTevComplaintContact;
    @BindView(R.id.tev_complaint_addr)
    public TextView mTevComplaintAddr;
    @BindView(R.id.recy_apply_picture)
    public RecyclerView mRecyApplyPicture;
    @BindView(R.id.tev_complaint_remark)
    public TextView mTevComplaintRemark;
    @BindView(R.id.layout_complaint_bill)
    public LinearLayout mLayoutComplaintBill;
    @BindView(R.id.recy_deal_picture)
    public RecyclerView mRecyDealPicture;
    @BindView(R.id.edt_deal_remark)
    public EditText mEdtDealRemark;
    @BindView(R.id.layout_worker_deal)
    public LinearLayout mLayoutWorkerDeal;
    @BindView(R.id.tev_confirm_result)
    public TextView mTevConfirmResult;
    @BindView(R.id.tev_confirm_remark)
    public TextView mTevConfirmRemark;
    @BindView(R.id.layout_reporter_confirm_result)
    public LinearLayout mLayoutReporterConfirmResult;
    @BindView(R.id.tev_deal_people)
    public TextView mTevDealPeople;
    @BindView(R.id.tev_deal_time)
    public TextView mTevDealTime;
    @BindView(R.id.tev_deal_remark)
    public TextView mTevDealRemark;
    @BindView(R.id.layout_worker_done_result)
    public LinearLayout mLayoutWorkerDoneResult;
    @BindView(R.id.tev_repair_area)
    public TextView mTevRepairArea;
    @BindView(R.id.tev_repair_type)
    public TextView mTevRepairType;
    @BindView(R.id.tev_repair_phone)
    public TextView mTevRepairPhone;
    @BindView(R.id.tev_repair_people)
    public TextView mTevRepairPeople;
    @BindView(R.id.tev_repair_addr)
    public TextView mTevRepairAddr;
    @BindView(R.id.tev_repair_remark)
    public TextView mTevRepairRemark;
    @BindView(R.id.tev_repair_no)
    public TextView mTevRepairNo;
    @BindView(R.id.tev_repair_time)
    public TextView mTevRepairTime;
    @BindView(R.id.layout_estimate)
    public RelativeLayout mLayoutEstimate;
    @BindView(R.id.ratingbar_service_estimate)
    public RatingBar mRatingbarServiceEstimate;
    @BindView(R.id.layout_repair_bill)
    public LinearLayout mLayoutRepairBill;
    @BindView(R.id.tev_repair_status)
    public TextView mTevRepairStatus;
    @BindView(R.id.tev_complaint_status)
    public TextView mTevComplaintStatus;
    @BindView(R.id.layout_repair_addr)
    public RelativeLayout mLayoutRepairAddr;
    @BindView(R.id.tev_complaint_no)
    public TextView mTevComplaintNo;
    @BindView(R.id.recy_add_picture)
    public RecyclerView mRecyAddPicture;
    /**
     * Passed to applyPictureAdapter as its data; showWorkDetail clears and refills this same list,
     * so the adapter keeps seeing it.
     */
    public ArrayList<String> applyPictures;//申请图片list
    /**
     * Backs dealPictureAdapter; it is refilled only when the task status is 3.
     */
    public ArrayList<String> dealPictures;//处理图片list
    public StringImageAdapter applyPictureAdapter;
    public StringImageAdapter dealPictureAdapter;
    /**
     * Backed by the presenter's picture box list; the presenter changes that list and then calls
     * refreshAddPictures.
     */
    public PictureAdapter addPictureAdapter;
    /**
     * Backed by presenter.getAuditList() and redrawn at the end of each showWorkDetail call.
     */
    public AuditDataAdapter auditDataAdapter;//显示审核数据
    /**
     * Starts true, so a tap before any detail arrives goes to verifyCode; showWorkDetail sets it
     * to whether the status is 1.
     */
    public boolean isWaitWork = true;
    /**
     * Replaced with a new dialog on every showDealDialog call.
     */
    public CommonDialog dialog;

    /**
     * Static accessor for the inherited context field, reached through an activity reference.
     */
    public static Context getHostContext(TaskDetailActivity host) {
        return host.context;
    }

    public static Context getActivityContext(TaskDetailActivity activity) {
        return activity.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public WorkDetailPresenter createPresenter() {
        return new WorkDetailPresenter();
    }

    /**
     * Presenter callback that moves input focus to the deal remark field.
     */
    @Override
    public void requestDealRemarkFocus() {
        mEdtDealRemark.requestFocus();
    }

    /**
     * Redraws the whole add-picture strip after the presenter has changed its picture boxes.
     */
    @Override
    public void refreshAddPictures() {
        addPictureAdapter.notifyDataSetChanged();
    }

    /**
     * Missing int extras default to 0, and a missing work number extra reaches setInputCode as
     * null.
     */
    public void initData() {
        presenter.setInputCode(getIntent().getStringExtra("BUNDLE_WORK_NO"));
        presenter.setAlarmType(getIntent().getIntExtra("COMMON_MSG", 0));
        presenter.setAuditStatus(getIntent().getIntExtra("BUNDLE_MESSAGE_ID", 0));
        // The layout manager is set before the adapter is bound so the list can lay out.
        mRecyContent.setLayoutManager(new LinearLayoutManager(context));

        //评审模块
        auditDataAdapter = new AuditDataAdapter(0, 1, presenter.getAuditList());//传入数据源
        auditDataAdapter.bindToRecyclerView(mRecyContent);//绑定Adapter和Recy
        // Runs only after the audit adapter is bound to mRecyContent, so audit data the presenter
        // adds to its list has a bound view.
        presenter.submitAudit();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        // A successful submit is reported only through the blocking dialog below.
        showDealDialog();
    }

    /**
     * Builds a dialog that the back key and outside touches cannot close; closing is left to
     * TaskDetailCancelClickListener, which receives this activity.
     */
    public final void showDealDialog() {
        dialog = new CommonDialog(context);
        dialog.setConfirmTextColor(getResources().getColorStateList(R.color.colorText0D));
        dialog.setBackCancelable(false);
        dialog.setMessage(R.string.work_task_submitpending_success);
        dialog.setup();
        dialog.setOutsideCancelable(false);
        dialog.setOnDialogClickListener(new TaskDetailCancelClickListener(this));
        dialog.show();
    }

    @Override
    public String getWorkNo() {
        // Returns whatever is typed in the deal remark field, which the presenter reads through
        // WorkDetailView under this name.
        return mEdtDealRemark.getText().toString();
    }

    public void initViews() {
        mTvTitle.setText(R.string.work_task_taskdetail);
        mTvTitle.setVisibility(View.VISIBLE);
        // Lets a long remark scroll inside the field; see onTouch.
        mEdtDealRemark.setOnTouchListener(this);
        /*
         * 申请图片
         */
        applyPictures = new ArrayList<>();
        // Three columns, so for example seven apply pictures take three rows.
        GridLayoutManager gl = new GridLayoutManager(context, 3);
        mRecyApplyPicture.setLayoutManager(gl);
        applyPictureAdapter = new StringImageAdapter(R.layout.view_myicon, applyPictures);
        applyPictureAdapter.bindToRecyclerView(mRecyApplyPicture);
        applyPictureAdapter.notifyDataSetChanged();
        // Each listener gets this activity so it can reach the public fields and the presenter.
        applyPictureAdapter.setOnItemClickListener(new TaskDetailPhotoClickListener(this));
        /*
         * 处理图片
         */
        dealPictures = new ArrayList<>();
        GridLayoutManager gl2 = new GridLayoutManager(context, 3);
        mRecyDealPicture.setLayoutManager(gl2);
        dealPictureAdapter = new StringImageAdapter(R.layout.view_myicon, dealPictures);
        dealPictureAdapter.bindToRecyclerView(mRecyDealPicture);
        dealPictureAdapter.notifyDataSetChanged();
        dealPictureAdapter.setOnItemClickListener(new TaskDetailSecondPhotoClickListener(this));
        /*
         * 添加图片
         */
        addPictureAdapter = new PictureAdapter(R.layout.view_addpicture, presenter.getPictureBoxes());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The add-picture boxes form one horizontal strip instead of a grid.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyAddPicture.setLayoutManager(layoutManager);
        addPictureAdapter.bindToRecyclerView(mRecyAddPicture);
        addPictureAdapter.notifyDataSetChanged();
        addPictureAdapter.setOnItemClickListener(new TaskDetailPictureClickListener(this));
        // Item clicks and clicks on child views inside an item go to separate listeners.
        addPictureAdapter.setOnItemChildClickListener(new TaskDetailChildClickListener(this));

    }


    /**
     * Request 1002 is handled as a Matisse picker result and UCrop.REQUEST_CROP as a crop result.
     * A crop error is reported for any request code, but only when neither branch above matched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Only the first selected path is used; it is wrapped as a file Uri for the presenter.
            List<String> select = Matisse.obtainPathResult(data);
            File select_file = new File(select.get(0));
            AppLog.debug("====", "选择图片：" + select_file.getPath());
            AppLog.debug("====", "图片大小：" + select_file.length());
            presenter.choosePhotoUri(Uri.fromFile(select_file));
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri result = UCrop.getOutput(data);
            //获取选取图片的命名&对应路径
            AppLog.debug("====", "裁剪图片：" + result.getPath());
            // The cropped image Uri goes to choosePhotoPath, separate from the choosePhotoUri path
            // used for freshly picked images.
            presenter.choosePhotoPath(result);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            AppLog.debug("====", "裁剪失败：" + cropError);
            showToast("裁剪失败");
        }
    }

    /**
     * initViews must come first: it creates applyPictures, dealPictures and their adapters, which
     * showWorkDetail fills.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         * 初始化界面
         */
        initViews();
        /*
         * 设置界面数据
         */
        initData();
    }


    /**
     * While the remark text can scroll, the parent is told not to intercept touches, so a drag
     * scrolls the text instead of the page. On ACTION_UP the parent gets interception back.
     * Returning false lets the EditText still handle the event for cursor and focus.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (v.getId() == R.id.edt_deal_remark) {
            if (isEditTextScrollable(mEdtDealRemark)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * 判断EditText是否可以滚动
     *
     * @param editText
     * @return true：可以滚动 false: 不可以滚动
     */
    public final boolean isEditTextScrollable(EditText editText) {
        // scrollerHeight is the text layout height minus the visible content height. For example,
        // a 600 px layout in a 400 px field with 20 px top and bottom padding gives 600 - 360 =
        // 240.
        int scrollY = editText.getScrollY();
        int scrollerHeight = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Text that exactly fills the visible area gives 0 and counts as not scrollable.
        if (scrollerHeight == 0) {
            return false;
        }
        // With 240 and scrollY 0, 0 < 239 gives true. With short text, for example a 100 px layout
        // giving -260, scrollY 0 gives false.
        return scrollY > 0 || scrollY < scrollerHeight - 1;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Status 1 goes to verifyCode; every other status goes to submitRemark, which uses the
        // typed remark.
        if (isWaitWork) {
            presenter.verifyCode();
        } else {
            presenter.submitRemark();
        }
    }

    @Override
    public void showWorkDetail(WorkDTO workDTO, ApplyDTO applyDTO) {
        // 绑定状态按钮
        isWaitWork = (workDTO.getStatus() == 1);
        // 绑定任务信息
        bindTaskInfo(workDTO);
        // With a null applyDTO, the repair, complaint, picture and confirmation views keep
        // whatever they showed before.
        if (applyDTO != null) {
            // applyType 1 is shown as a repair bill; any other value is shown as a complaint bill.
            if (applyDTO.getApplyType() == 1) {
                // 绑定报修信息
                bindRepairInfo(applyDTO);
            } else {
                // 绑定投诉信息
                bindComplaintInfo(applyDTO);
            }
            // 绑定申请图片信息
            applyPictures.clear();
            // The apply DTO's picture string is split into entries by WorkTextUtils.splitToList.
            applyPictures.addAll(WorkTextUtils.splitToList(applyDTO.getPictures()));
            // 绑定确认结果信息
            bindConfirmResult(applyDTO);
        }
        // 根据返回的状态值更新工单处理状态
        updateWorkerStatus(workDTO);
        // 刷新评审模块
        auditDataAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定任务信息
     */
    public void bindTaskInfo(WorkDTO workDTO) {
        // A get time of 0 means none: the send time row is shown only if its own value is nonzero.
        // A nonzero get time hides the send time row and shows only the get time.
        WorkTextUtils.setStatusView(workDTO, mTevTaskStatus);
        mTevTaskNo.setText(workDTO.getWorkNo());
        mTevTaskFrom.setText(WorkTextUtils.getWorkSourceText(workDTO));
        AppLog.logError("workDTO.getGetTime() = " + workDTO.getGetTime());
        if (workDTO.getGetTime() == 0) {
            mLayoutTaskGetTime.setVisibility(View.GONE);
            if (workDTO.getSendTime() == 0) {
                mLayoutTaskSendTime.setVisibility(View.GONE);
            } else {
                mLayoutTaskSendTime.setVisibility(View.VISIBLE);
                mTevTaskSendTime.setText(DateUtils.formatDateTime(workDTO.getSendTime()));
            }
        } else {
            mLayoutTaskSendTime.setVisibility(View.GONE);
            mLayoutTaskGetTime.setVisibility(View.VISIBLE);
            mTevTaskGetTime.setText(DateUtils.formatDateTime(workDTO.getGetTime()));
        }
        // Repair-only users never see the get time row, whatever its value.
        if (UserManager.getInstance().isRepairOnly()) {
            mLayoutTaskGetTime.setVisibility(View.GONE);
        }
        mTevTaskSendPeople.setText(workDTO.getSendPerson());
        mTevTaskRemark.setText(TextUtils.isEmpty(workDTO.getSendRemark()) ? getString(R.string.no_remarks) : workDTO.getSendRemark());

        // The send person and remark rows are only ever hidden here when empty, never shown again.
        if (TextUtils.isEmpty(workDTO.getSendPerson())) {
            mRlSendPeople.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(workDTO.getSendRemark())) {
            mRlRemark.setVisibility(View.GONE);
        }

        applyPictureAdapter.notifyDataSetChanged();

        // The handler row appears for any status other than 1 and shows the actual account name.
        if (workDTO.getStatus() == 1) {
            mLayoutTaskDealPeople.setVisibility(View.GONE);
        } else {
            mLayoutTaskDealPeople.setVisibility(View.VISIBLE);
            mTevTaskDealPeople.setText(workDTO.getActualAccountName());
        }
    }

    /**
     * 绑定投诉信息
     */
    public void bindComplaintInfo(ApplyDTO applyDTO) {
        // Reveals the complaint block and hides its status label before the fields are filled.
        if (applyDTO != null) {
            mTevComplaintStatus.setVisibility(View.GONE);
            mLayoutComplaintBill.setVisibility(View.VISIBLE);
        }
        mTevComplaintNo.setText(applyDTO.getApplyNo());
        mTevComplaintTime.setText(DateUtils.formatDateTime(applyDTO.getCreateTime()));
        mTevComplaintPeople.setText(applyDTO.getReporter());
        mTevComplaintAddr.setText(applyDTO.getAddress());
        mTevComplaintContact.setText(applyDTO.getContact());
        mTevComplaintRemark.setText(TextUtils.isEmpty(applyDTO.getRemark()) ? getString(R.string.no_remarks) : applyDTO.getRemark());
    }

    /**
     * 绑定报修信息
     */
    public void bindRepairInfo(ApplyDTO applyDTO) {
        if (applyDTO != null) {
            mTevRepairStatus.setVisibility(View.GONE);
            mLayoutRepairBill.setVisibility(View.VISIBLE);
        }
        mTevRepairNo.setText(applyDTO.getApplyNo());
        mTevRepairTime.setText(DateUtils.formatDateTime(applyDTO.getCreateTime()));
        mTevRepairArea.setText(WorkTextUtils.getApplyAreaText(applyDTO));
        mTevRepairType.setText(WorkTextUtils.getApplyTypeText(applyDTO));
        mTevRepairPeople.setText(applyDTO.getReporter());
        // An empty repair address is shown as "-" rather than a blank row.
        mTevRepairAddr.setText((TextUtils.isEmpty(applyDTO.getAddress())) ? "-" : applyDTO.getAddress());
        mTevRepairPhone.setText(applyDTO.getContact());
        mTevRepairRemark.setText(TextUtils.isEmpty(applyDTO.getRemark()) ? getString(R.string.no_remarks) : applyDTO.getRemark());
    }


    /**
     * Status 1 hides both worker sections and labels the button for the done step. Status 2 shows
     * the deal form and button only with work_deal permission. Status 3 shows the finished result
     * with its pictures and hides the button. Other status values change nothing here.
     */
    public void updateWorkerStatus(WorkDTO workDTO) {
        if (workDTO == null) {
            return;
        }
        switch (workDTO.getStatus()) {
            case 1:
                mLayoutWorkerDoneResult.setVisibility(View.GONE);
                mLayoutWorkerDeal.setVisibility(View.GONE);
                mBtnSubmit.setText(R.string.work_task_submitdone);
                break;
            case 2:
                mLayoutWorkerDoneResult.setVisibility(View.GONE);
                if (UserManager.getInstance().getPermission().isWork_deal()) {
                    mLayoutWorkerDeal.setVisibility(View.VISIBLE);
                    mBtnSubmit.setText(R.string.work_task_submitdeal);
                } else {
                    mLayoutWorkerDeal.setVisibility(View.GONE);
                    mBtnSubmit.setVisibility(View.GONE);
                }
                break;
            case 3:
                mLayoutWorkerDoneResult.setVisibility(View.VISIBLE);
                mLayoutWorkerDeal.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.GONE);
                mTevDealPeople.setText(workDTO.getActualAccountName());
                mTevDealTime.setText(DateUtils.formatDateTime(workDTO.getDealTime()));
                mTevDealRemark.setText(TextUtils.isEmpty(workDTO.getRemark()) ? getString(R.string.no_remarks) : workDTO.getRemark());
                dealPictures.clear();
                // The deal pictures are split from the work DTO's picture string, and the adapter
                // is told because it holds this same list.
                dealPictures.addAll(WorkTextUtils.splitToList(workDTO.getPictures()));
                dealPictureAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void bindConfirmResult(ApplyDTO applyDTO) {
        // checkType 0 hides the confirmation block. 1 gives the positive text, and any other
        // nonzero value gives the negative one. For repairs that means qualified or unqualified;
        // for complaints, resolved or not resolved.
        if (applyDTO.getCheckType() == 0) {
            mLayoutReporterConfirmResult.setVisibility(View.GONE);
        } else {
            mLayoutReporterConfirmResult.setVisibility(View.VISIBLE);
            if (applyDTO.getApplyType() == 1) {
                mTevConfirmResult.setText(applyDTO.getCheckType() == 1 ? R.string.work_done_qualified : R.string.work_unqualified);
            } else {
                mTevConfirmResult.setText(applyDTO.getCheckType() == 1 ? R.string.work_has_resolved : R.string.work_not_resolved);
            }
            mTevConfirmRemark.setText(TextUtils.isEmpty(applyDTO.getCheckRemark()) ? getString(R.string.no_remarks) : applyDTO.getCheckRemark());
            // The star value from the apply DTO is set directly on the rating bar.
            mRatingbarServiceEstimate.setRating(applyDTO.getStar());
        }
    }

}
