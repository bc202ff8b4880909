/*
 * Shows one complaint order and lets the user act on it: review it yes or no, choose dispatch by
 * assignment or by grabbing, pick a worker and a time, submit, or request closure. onCreate reads
 * the dispatch restriction, then builds the picture grid and the flow list on lists owned by the
 * presenter, and only then asks the presenter to load the order by the apply number from the
 * intent. The presenter reports back through the view methods showComplain, loadMore, refresh,
 * getKeyword and close. The adapters wrap the presenter's lists, so each update becomes visible
 * only after notifyDataSetChanged.
 */
package com.telvozo.property.work.complaint.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.common.view.widget.MyRecyclerScrollView;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;
import com.telvozo.property.work.complaint.bean.ComplainDTO;

import app.util.DateUtils;
import app.util.ToastUtils;
import app.dialog.action.ActionSheetDialog;
import app.ui.worker.dialogs.WorkerSelectDialog;
import app.ui.complain.contracts.ComplainDetailView;
import complaint.presenter.ComplaintDetailPresenter;
import app.complaint.listener.ComplaintDetailCallListener;
import app.complaint.listener.ComplaintDetailLayoutManager;
import app.complaint.listener.ComplaintPhotoClickListener;
import app.complaint.listener.RobPeopleListener;
import app.complaint.listener.RobTimeListener;
import repair.adapter.StringImageAdapter;
import app.ui.flow.adapters.FlowRecordAdapter;
import app.user.UserManager;

import com.telvozo.property.R;

/**
 * 投诉单详情页
 */
public class ComplaintDetailActivity extends BaseAppActivity<ComplaintDetailPresenter> implements ComplainDetailView, View.OnTouchListener {
    /**
     * ButterKnife fills these views by id when binding runs. All view code here runs after
     * super.onCreate and reads them from then on.
     */
    @BindView(R.id.scrollView)
    public MyRecyclerScrollView mScrollView;
    @BindView(R.id.tev_complaint_status)
    public TextView mTevComplaintStatus;
    @BindView(R.id.tev_complaint_no)
    public TextView mTevComplaintNo;
    @BindView(R.id.tev_complaint_time)
    public TextView mTevComplaintTime;
    @BindView(R.id.tev_complaint_people)
    public TextView mTevComplaintPeople;
    @BindView(R.id.tev_complaint_addr)
    public TextView mTevComplaintAddr;
    @BindView(R.id.tev_complaint_contact)
    public TextView mTevComplaintContact;
    @BindView(R.id.tev_complaint_remark)
    public TextView mTevComplaintRemark;
    @BindView(R.id.recy_complaint_picture)
    public RecyclerView mRecyComplaintPicture;
    @BindView(R.id.layout_reporter_confirm_result)
    public LinearLayout mLayoutReporterConfirmResult;
    @BindView(R.id.tev_confirm_result)
    public TextView mTevConfirmResult;
    @BindView(R.id.tev_confirm_remark)
    public TextView mTevConfirmRemark;
    @BindView(R.id.tev_request_close)
    public TextView mTevRequestClose;
    @BindView(R.id.layout_estimate)
    public RelativeLayout mLayoutEstimate;
    @BindView(R.id.ratingbar_service_estimate)
    public RatingBar mRatingbarServiceEstimate;
    @BindView(R.id.tev_title)
    public TextView mTvTitle;
    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom;
    @BindView(R.id.btn_request_close)
    public Button mBtnRequestClose;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.recy_complaint_flow)
    public MyRecyclerView mRecyFlow;
    @BindView(R.id.layout_msg_title)
    public LinearLayout mLayoutMsgTitle;
    @BindView(R.id.tev_msg_title)
    public TextView mTevMsgTitle;
    @BindView(R.id.tev_msg_neigh)
    public TextView mTevMsgNeigh;
    @BindView(R.id.tev_msg_time)
    public TextView mTevMsgTime;
    @BindView(R.id.btn_check_yes)
    public Button mBtnCheckYes;
    @BindView(R.id.btn_check_no)
    public Button mBtnCheckNo;
    @BindView(R.id.tev_assign_people)
    public TextView mTevAssignPeople;
    @BindView(R.id.ll_assign)
    public LinearLayout mLlAssign;
    @BindView(R.id.btn_check_assign)
    public Button mBtnCheckAssign;
    @BindView(R.id.btn_check_rob)
    public Button mBtnCheckRob;
    @BindView(R.id.tev_rob_people)
    public TextView mTevRobPeople;
    @BindView(R.id.tev_rob_time)
    public TextView mTevRobTime;
    @BindView(R.id.ll_grab)
    public LinearLayout mLlGrab;
    @BindView(R.id.edt_remark)
    public EditText mEdtRemark;
    @BindView(R.id.layout_dispatching)
    public LinearLayout mLayoutDispatching;
    @BindView(R.id.layout_deal)
    public LinearLayout mLayoutDeal;

    /**
     * 是否是派单模式
     */
    public boolean isAssignMode = true;
    /**
     * 用作图片展示的适配器
     */
    public StringImageAdapter pictureAdapter;
    /**
     * 处理流程列表适配器
     */
    public FlowRecordAdapter flowAdapter;

    /**
     * Read once in onCreate from UserManager. When true, setCheckResult hides the grab and assign
     * rows, and setBottomButtons never shows the request-close button.
     */
    public boolean noDispatchPermission;

    @Override
    public int getLayoutId() {
        return R.layout.ac_complaint_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView and loadApplyNo, so the later showComplain callback already sees
        // the restriction.
        noDispatchPermission = UserManager.getInstance().isDispatchRestricted();
        // Pan mode moves the window so the focused remark field stays in view, instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        // Runs after initView because showComplain notifies pictureAdapter and flowAdapter, and
        // both must exist before the detail arrives.
        loadApplyNo();
    }

    public void loadApplyNo() {
        Intent intent = getIntent();
        // A missing extra yields null, and that null is passed to the presenter unchanged.
        String applyNo = intent.getStringExtra("BUNDLE_APPLY_NO");
        presenter.setApplyNo(applyNo);
        presenter.loadApplyDetail();
    }

    public void initView() {
        // The flag must be stored before the next lines, because the title text and the message
        // header both read isSubmitting.
        presenter.setSubmitting(getIntent().getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false));
        mTvTitle.setText(presenter.isSubmitting() ? R.string.title_send_new_complaint : R.string.title_complaint_detail);
        mLayoutMsgTitle.setVisibility(presenter.isSubmitting() ? View.VISIBLE : View.GONE);
        Message message = (Message) getIntent().getSerializableExtra("BUNDLE_MESSAGE");
        // The header is filled only when the flag is set and a message was passed. With the flag
        // set and no message, the header is visible but keeps its layout defaults.
        if (presenter.isSubmitting() && message != null) {
            mTevMsgTitle.setText(message.getTitle());
            mTevMsgNeigh.setText(message.getNeighName());
            mTevMsgTime.setText(DateUtils.formatDateTime(message.getCreateTime()));
        }
        mTvTitle.setVisibility(View.VISIBLE);
        mEdtRemark.setOnTouchListener(this);
        // Three-column grid for the complaint pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,
                3);
        mRecyComplaintPicture.setLayoutManager(gridLayoutManager);
        // The adapter wraps the presenter's picture list itself, so pictures the presenter adds
        // later appear after the notify in showComplain.
        pictureAdapter = new StringImageAdapter(
                R.layout.widget_complaint_add_bottom_picture, presenter
                .getPictureList());
        pictureAdapter.bindToRecyclerView(mRecyComplaintPicture);
        pictureAdapter.notifyDataSetChanged();
        //图片的点击事件
        pictureAdapter.setOnItemClickListener(new ComplaintPhotoClickListener(this));
        ComplaintDetailLayoutManager linearLayoutManager = new ComplaintDetailLayoutManager(this, this);
        mRecyFlow.setLayoutManager(linearLayoutManager);
        // The flow adapter likewise wraps the presenter's flow list; ComplaintDetailCallListener
        // handles clicks on child views inside its rows.
        flowAdapter = new FlowRecordAdapter(this, R.layout.item_flow, presenter.getFlowList());
        flowAdapter.bindToRecyclerView(mRecyFlow);
        flowAdapter.setOnItemChildClickListener(new ComplaintDetailCallListener(this));
        flowAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_check_no, R.id.btn_check_yes, R.id.btn_request_close, R.id.btn_submit, R.id.btn_check_assign, R.id.tev_assign_people, R.id.btn_check_rob, R.id.tev_rob_people, R.id.tev_rob_time})
    public void onViewClicked(View view) {
        // The decision buttons toggle the review result, and the assign and grab buttons set send
        // type 2 or 3. The worker and time fields open a picker only once the presenter has loaded
        // its options; a null list leaves the click with no effect.
        switch (view.getId()) {
            case R.id.btnCheckNo:
                setCheckResult(false);
                break;
            case R.id.btnCheckYes:
                setCheckResult(true);
                break;
            case R.id.btnRequestClose:
                // Opens the close-request screen with this order's apply number and a fixed apply
                // type, under request code 100. Its result comes back in onActivityResult.
                Intent intent = new Intent(this, RequestCloseActivity.class);
                intent.putExtra("BUNDLE_APPLY_NO", presenter.getComplainDTO().getApplyNo());
                intent.putExtra("BUNDLE_APPLY_TYPE", "complaintCloseApply");
                startActivityForResult(intent, 100);
                break;
            case R.id.btnSubmit:
                // Submission goes through only for status 1. Any other status ignores the click.
                if (presenter.getComplainDTO().getStatus() == 1) {
                    presenter.submit();
                }
                break;
            case R.id.btnCheckAssign:
                setCheckType(2);
                break;
            case R.id.tevAssignPeople:
                // Both worker fields open the same dialog, so this flag records which field the
                // choice is for.
                isAssignMode = true;
                if (presenter.getWorkers() != null) {
                    showWorkerPicker();
                }
                break;
            case R.id.btnCheckRob:
                setCheckType(3);
                break;
            case R.id.tevRobPeople:
                isAssignMode = false;
                if (presenter.getWorkers() != null) {
                    showWorkerPicker();
                }
                break;
            case R.id.tevRobTime:
                if (presenter.getTimeOptions() != null) {
                    showTimePicker();
                }
                break;
        }
    }

    @Override
    public void loadMore() {
        // Prefills both the assign and the grab name with the first worker. An empty or null list
        // leaves both fields unchanged.
        if (presenter.getWorkers() != null && presenter.getWorkers().size() > 0) {
            mTevAssignPeople.setText(presenter.getWorkers().get(0).getRealName());
            mTevRobPeople.setText(presenter.getWorkers().get(0).getRealName());
        }
    }

    public void setCheckType(int checkType) {
        // The value is stored in the presenter and then read back. For 2, assign gets the
        // left-solid shape and grab the right-solid one; 3 swaps them. Any other value changes
        // nothing visible.
        presenter.setSendType(checkType);
        switch (presenter.getSendType()) {
            case 2:
                mBtnCheckAssign.setBackgroundResource(R.drawable.green_left_solid_right_stroke_shape);
                mBtnCheckRob.setBackgroundResource(R.drawable.green_right_solid_left_stroke_shape);
                break;
            case 3:
                mBtnCheckAssign.setBackgroundResource(R.drawable.green_right_solid_left_stroke_shape);
                mBtnCheckRob.setBackgroundResource(R.drawable.green_left_solid_right_stroke_shape);
                break;
        }
    }

    public void setCheckResult(boolean isCheck) {
        // True shows the dispatching section and styles the yes button as selected; false hides
        // the section and styles no as selected.
        presenter.setRemarkEnabled(isCheck);
        mLayoutDispatching.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        if (presenter.isRemarkEnabled()) {
            mBtnCheckNo.setBackgroundResource(R.drawable.green_right_solid_left_stroke_shape);
            mBtnCheckYes.setBackgroundResource(R.drawable.green_left_solid_right_stroke_shape);
            // -1f marks a time that has not been loaded yet, so the options are requested.
            // Otherwise the stored value is shown, for example 2.5f as "2.5".
            if (presenter.getTimeValue() == -1f) {
                presenter.loadTimeOptions();
            } else {
                mTevRobTime.setText(String.valueOf(presenter.getTimeValue()));
            }
        } else {
            mBtnCheckNo.setBackgroundResource(R.drawable.green_left_solid_right_stroke_shape);
            mBtnCheckYes.setBackgroundResource(R.drawable.green_right_solid_left_stroke_shape);
        }
        // Scrolls to the bottom so the section that was just shown or hidden is brought into view.
        mScrollView.fullScroll(View.FOCUS_DOWN);
        // Restricted users never see the grab or assign rows, even after choosing yes.
        if (noDispatchPermission) {
            mLlGrab.setVisibility(View.GONE);
            mLlAssign.setVisibility(View.GONE);
        }
    }

    public void showWorkerPicker() {
        WorkerSelectDialog.show(this, presenter.getWorkers(), new RobPeopleListener(this));
    }

    public void showTimePicker() {
        ActionSheetDialog.show(this, presenter.getTimeOptions(), new RobTimeListener(this));
    }

    @Override
    public void refresh() {
        // Shows the chosen time as a float string; for example, 3f displays as "3.0".
        mTevRobTime.setText(String.valueOf(presenter.getTimeValue()));
    }

    @Override
    public String getKeyword() {
        // A remark shorter than five characters shows an error toast but is still returned. For
        // example, "abcd" (length 4) shows the toast and returns "abcd", so the caller must decide
        // whether to stop.
        String remark = mEdtRemark.getText().toString();
        if (remark.length() < 5) {
            ToastUtils.showShortRes(ComplaintDetailActivity.this, R.string.complaint_close_remark_err);
        }
        return remark;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public ComplaintDetailPresenter createPresenter() {
        return new ComplaintDetailPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //请求关闭成功返回路单列表界面
        if (data != null && data.getBooleanExtra(RequestCloseActivity.RESULT_KEY, false)) {
            // Opens the complaint list whenever the returned data carries a true result flag. The
            // request code is not checked, and this screen is not finished here.
            startActivity(new Intent(context, ComplaintActivity.class));
        }
    }

    @Override
    public void showComplain(ComplainDTO complainDTO) {
        // Statuses 1 to 5 each set a status label and its color. Any other value keeps whatever
        // text and color the view already had.
        switch (complainDTO.getStatus()) {
            case 1:
                mTevComplaintStatus.setText(R.string.repair_not_dealt);
                mTevComplaintStatus.setTextColor(getResources().getColor(R.color.colorRepairNotDealt));
                break;
            case 2:
                mTevComplaintStatus.setText(R.string.repair_being_dealt);
                mTevComplaintStatus.setTextColor(getResources().getColor(R.color.colorRepairing));
                break;
            case 3:
                mTevComplaintStatus.setText(R.string.repair_pending_check);
                mTevComplaintStatus.setTextColor(getResources().getColor(R.color.colorRepairPendingCheck));
                break;
            case 4:
                mTevComplaintStatus.setText(R.string.repair_has_been_checked);
                mTevComplaintStatus.setTextColor(getResources().getColor(R.color.colorRepairChecked));
                break;
            case 5:
                mTevComplaintStatus.setText(R.string.repair_has_been_returned);
                mTevComplaintStatus.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        mTevComplaintNo.setText(complainDTO.getApplyNo());
        mTevComplaintTime.setText(DateUtils.formatDateTime(complainDTO.getCreateTime()));
        mTevComplaintPeople.setText(complainDTO.getReporter());
        mTevComplaintAddr.setText(complainDTO.getAddress());
        mTevComplaintContact.setText(complainDTO.getContact());
        mTevComplaintRemark.setText(complainDTO.getRemark());

        // Status 4 shows the reporter's confirmation: checkType 1 selects the done text and any
        // other value the not-done text. An empty or null check remark falls back to the judge_err
        // string.
        if (complainDTO.getStatus() == 4) {
            mLayoutReporterConfirmResult.setVisibility(View.VISIBLE);
            mTevConfirmResult.setText(getResources().getString(complainDTO
                    .getCheckType() == 1 ? R.string.recheck_judge_has_done : R.string.recheck_judge_has_not_done));
            mTevConfirmRemark.setText(TextUtils.isEmpty(complainDTO.getCheckRemark()) ? getResources().getString(R.
                    string.judge_err) : complainDTO.getCheckRemark());

            // A star value of 0 is treated as no rating, and it hides both the rating bar and its
            // layout.
            if (complainDTO.getStar() != 0) {
                mRatingbarServiceEstimate.setRating(complainDTO.getStar());
                mRatingbarServiceEstimate.setVisibility(View.VISIBLE);
                mLayoutEstimate.setVisibility(View.VISIBLE);
            } else {
                mRatingbarServiceEstimate.setVisibility(View.GONE);
                mLayoutEstimate.setVisibility(View.GONE);
            }
        } else {
            mLayoutReporterConfirmResult.setVisibility(View.GONE);
        }
        //如果该单子已经申请过取消, 则只显示“已申请关闭”, 不显示任何按钮
        mTevRequestClose.setVisibility(complainDTO.getSonStatus() == 3 ? View.VISIBLE : View.GONE);
        // The deal section shows only for status 1 and only when workStatus is empty or parses to
        // a number other than 1. A non-numeric workStatus makes Integer.valueOf throw
        // NumberFormatException here.
        if (complainDTO.getSonStatus() == 3) {
            mLayoutDeal.setVisibility(View.GONE);
        } else if (complainDTO.getStatus() == 1) {        //未处理
            if (!TextUtils.isEmpty(complainDTO.getWorkStatus())) {
                if (Integer.valueOf(complainDTO.getWorkStatus()) == 1) {
                    mLayoutDeal.setVisibility(View.GONE);
                } else {
                    mLayoutDeal.setVisibility(View.VISIBLE);
                }
            } else {
                mLayoutDeal.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutDeal.setVisibility(View.GONE);
        }
        // True when workStatus parses to exactly 1. Together with sonStatus 3, it suppresses every
        // bottom button below.
        boolean splitOrder = false;
        if (!TextUtils.isEmpty(complainDTO.getWorkStatus())) {
            if (Integer.valueOf(complainDTO.getWorkStatus()) == 1) {
                splitOrder = true;
            }
        }
        //未申请关闭且工作状态不为1时, 按状态显示底部按钮
        if (complainDTO.getSonStatus() != 3 && !splitOrder) {
            // For status 1, request close follows the applyClose permission and submit follows the
            // deal permission. For status 3, submit is always off, and other statuses hide the
            // bottom bar.
            switch (complainDTO.getStatus()) {
                case 1:
                    setBottomButtons(UserManager.getInstance().getPermission().isComplaint_applyClose(), UserManager.getInstance().getPermission().isComplaint_deal(), R.string.complaint_send_to_neighbor);
                    break;
                case 3:
                    setBottomButtons(UserManager.getInstance().getPermission().isComplaint_applyClose(), false, R.string.complaint_send_to_neighbor);
                    break;
                default:
                    mLayoutBottom.setVisibility(View.GONE);
                    break;
            }
        } else {
            mLayoutBottom.setVisibility(View.GONE);
        }
        // The presenter has filled its lists by now, so both adapters redraw from them.
        flowAdapter.notifyDataSetChanged();
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * 设置底部显示按钮
     */
    public void setBottomButtons(boolean isShowRequestClose, boolean isShowSubmit, int submitButtonTxt) {
        // Restricted users lose the request-close button whatever the permission says, which can
        // leave this method with only the submit case or no buttons.
        isShowRequestClose = noDispatchPermission ? false : isShowRequestClose;
        //如果两个按钮都不显示, 则不显示布局
        if (!isShowRequestClose && !isShowSubmit) {
            mLayoutBottom.setVisibility(View.GONE);
            // With the send-to-neighbor text, hiding the bottom bar also hides the deal section.
            // Both callers in showComplain pass that text.
            if (submitButtonTxt == R.string.complaint_send_to_neighbor) {
                mLayoutDeal.setVisibility(View.GONE);
            }
        } else if (isShowRequestClose && !isShowSubmit) {  //只显示申请关闭按钮
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.GONE);
            if (submitButtonTxt == R.string.complaint_send_to_neighbor) {
                mLayoutDeal.setVisibility(View.GONE);
            }
            // When only one button remains, it is stretched to full width. setLayoutParams is
            // needed to apply the changed width.
            ViewGroup.LayoutParams params = mBtnRequestClose.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBtnRequestClose.setLayoutParams(params);
        } else if (!isShowRequestClose && isShowSubmit) {  //只显示提交按钮
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnRequestClose.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            // The submit label comes from the caller's string resource, so the same button can
            // carry different actions.
            mBtnSubmit.setText(getResources().getString(submitButtonTxt));
            ViewGroup.LayoutParams params = mBtnSubmit.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBtnSubmit.setLayoutParams(params);
        } else if (isShowRequestClose && isShowSubmit) {  //两个按钮都显示
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            mBtnSubmit.setText(getResources().getString(submitButtonTxt));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the remark text can scroll, the parent is told not to intercept, so drags scroll
        // the text rather than the outer scroll view. ACTION_UP gives interception back. Returning
        // false lets the EditText still handle the event itself.
        if (v.getId() == R.id.edtRemark) {
            if (canScroll(mEdtRemark)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }


    public final boolean canScroll(EditText editText) {
        int offset = editText.getScrollY();//可滚动偏移
        // The range is the text layout height minus the visible content height. For example, a 300
        // px layout in a 200 px view with 10 px top and bottom padding gives 300 - 180 = 120.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        // Zero means the text fits exactly, so nothing can scroll.
        if (scrollRange == 0) {
            return false;
        }
        // With range 120, offset 0 gives 0 < 119 and returns true. With range -50 (text shorter
        // than the box), offset 0 fails both tests and returns false.
        return offset > 0 || offset < scrollRange - 1;
    }
}
