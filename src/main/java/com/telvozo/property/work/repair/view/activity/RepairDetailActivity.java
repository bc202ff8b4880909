/*
 * Shows one repair order's details and lets the user act on it, based on the order's status and
 * the user's permissions. onCreate reads whether the user is a manager, initViews builds the
 * message header and binds the photo grid and flow-record list to lists the presenter owns, and
 * initData sets the editable flag and repair id before asking the presenter to load. The presenter
 * then calls back showRepair, showActions and hideActions, which fill the views and decide which
 * sections and bottom buttons are visible. showRepair only notifies the adapters, so the
 * presenter's picture and flow lists must already hold the new data when it calls.
 */
package com.telvozo.property.work.repair.view.activity;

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

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.common.view.widget.MyRecyclerScrollView;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;
import com.telvozo.property.work.repair.bean.RepairDTO;

import app.util.DateUtils;
import app.util.AppLog;
import app.util.ToastUtils;
import app.dialog.action.ActionSheetDialog;
import app.ui.worker.dialogs.WorkerSelectDialog;
import app.repair.contract.RepairDetailView;
import app.repair.presenter.RepairDetailPresenter;
import app.repair.listener.RepairDetailPhotoClickListener;
import app.repair.listener.RepairDetailLayoutManager;
import app.repair.listener.RepairDetailPhoneClickListener;
import app.repair.listener.RepairDetailRobTimeListener;
import app.repair.listener.RepairDetailPeopleListener;
import repair.adapter.StringImageAdapter;
import app.ui.flow.adapters.FlowRecordAdapter;
import app.user.UserSession;

/**
 * Implements the presenter's view contract and also serves as the touch listener for the remark
 * edit box, whose handler is onTouch below.
 */
public class RepairDetailActivity extends BaseAppActivity<RepairDetailPresenter> implements RepairDetailView,
        View.OnTouchListener {

    @BindView(R.id.scrollView)
    public MyRecyclerScrollView mScrollView;   //外层滑动ScrollView
    @BindView(R.id.tev_repair_status)
    public TextView mTevRepairStatus;          //维修状态
    @BindView(R.id.tev_repair_no)
    public TextView mTevRepairNo;              //报修单号
    @BindView(R.id.tev_repair_time)
    public TextView mTevRepairTime;            //报修时间
    @BindView(R.id.tev_repair_area)
    public TextView mTevRepairArea;            //报修区域
    @BindView(R.id.tev_repair_type)
    public TextView mTevRepairType;            //报修类型
    @BindView(R.id.tev_repair_wantTime)
    public TextView mTevRepairWantTime;        //维修期望时间
    @BindView(R.id.tev_repair_people)
    public TextView mTevRepairPeople;          //报修人
    @BindView(R.id.layout_repair_want_time)
    public RelativeLayout mLayoutRepairWantTime;
    @BindView(R.id.tev_repair_address)
    public TextView mTevRepairAddr;            //报修地址
    @BindView(R.id.tev_repair_phone)
    public TextView mTevRepairPhone;           //报修人电话
    @BindView(R.id.tev_repair_remark)
    public TextView mTevRepairRemark;          //报修内容
    @BindView(R.id.recyclerview_repair_picture)
    public RecyclerView mRecyRepairPicture;    //图片RecyclerView
    @BindView(R.id.tev_request_close)
    public TextView mTevRequestClose;          //申请关闭提示
    @BindView(R.id.layout_repair_deal)
    public LinearLayout mLayoutDeal;           //请填写处理建议
    @BindView(R.id.edt_repair_remark2)
    public EditText mEdtRemark;                //处理内容编辑框
    @BindView(R.id.recyclerView_dealFlow)
    public MyRecyclerView mRecyFlow;           //处理流程RecyclerView
    @BindView(R.id.tev_activity_title)
    public TextView mTvTitle;

    @BindView(R.id.tev_confirm_result)
    public TextView mTevConfirmResult; //验证结果
    @BindView(R.id.tev_confirm_remark)
    public TextView mTevConfirmRemark; //验证回复
    @BindView(R.id.ratingbar_service_estimate)
    public RatingBar mRatingbarServiceEstimate;//服务评价
    @BindView(R.id.linearLayout_repair_evaluate)
    public LinearLayout mLayoutReporterConfirmResult;  //申请人验收结果
    @BindView(R.id.rl_service_estimate)
    public RelativeLayout mLayoutEstimate;//服务评价

    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom; //底部操作栏
    @BindView(R.id.btn_requestClose)
    public Button mBtnRequestClose;    //申请关闭
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;          //提交评价；  确认；   开始处理
    @BindView(R.id.btn_check_yes_dispatching)
    public Button mBtnCheckYes;
    @BindView(R.id.btn_check_no_dispatching)
    public Button mBtnCheckNo;
    @BindView(R.id.ll_dispatching)
    public LinearLayout mLayoutDispatching;

    @BindView(R.id.ll_assign)
    public LinearLayout mLlAssign; //指派
    @BindView(R.id.ll_grab)
    public LinearLayout mLlGrab;   //抢单

    @BindView(R.id.layout_msg_title)
    public LinearLayout mLayoutMsgTitle; //额外消息提示
    @BindView(R.id.tev_msg_title)
    public TextView mTevMsgTitle;
    @BindView(R.id.tev_msg_neigh)
    public TextView mTevMsgNeigh;
    @BindView(R.id.tev_msg_time)
    public TextView mTevMsgTime;

    @BindView(R.id.layout_addr)
    public RelativeLayout mLayoutRepairAddr;   //地址布局

    @BindView(R.id.btn_check_rob)
    public Button mBtnCheckRob;       //抢单
    @BindView(R.id.btn_check_assign)
    public Button mBtnCheckAssign;    //指定
    @BindView(R.id.tev_rob_time)
    public TextView mTevRobTime;   //抢单耗时
    @BindView(R.id.tev_assign_people)
    public TextView mTevAssignPeople; //指定对象
    @BindView(R.id.tev_rob_people)
    public TextView mTevRobPeople; //抢单对象

    /**
     * Created in initViews over the presenter's picture list; showRepair calls
     * notifyDataSetChanged on it, so it must exist before any load result arrives.
     */
    public StringImageAdapter pictureAdapter;
    /**
     * Built over the presenter's flow list in initViews and, like the picture adapter, refreshed
     * only by notifyDataSetChanged in showRepair.
     */
    public FlowRecordAdapter flowAdapter;

    /**
     * Set to true just before the worker dialog opens from the assign-target view, and false when
     * it opens from the rob-target view. The dialog listener is constructed with this activity.
     */
    public boolean isAssignMode = true;

    /**
     * 当前用户是否为管理人员
     */
    public boolean isManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews and initData, because later methods consult this flag.
        isManager = UserSession.getInstance().isManager();
        //edittext 在scrollview中
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initViews creates the adapters that showRepair notifies, so it has to run before
        // initData starts the load.
        initViews();
        initData();
    }

    @Override
    public RepairDetailPresenter createPresenter() {
        return new RepairDetailPresenter();
    }

    public void initViews() {
        //消息传来的页面 消息头栏
        presenter.setNeedsRefresh(getIntent().getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false));
        // The message-type extra doubles as the presenter's needs-refresh flag. When it is true,
        // the generic details title and the message header are shown; otherwise the repair-detail
        // title is used and the header is hidden.
        mTvTitle.setText(presenter.isNeedsRefresh() ? R.string.str_details : R.string.repair_detail);
        mLayoutMsgTitle.setVisibility(presenter.isNeedsRefresh() ? View.VISIBLE : View.GONE);
        Message message = (Message) getIntent().getSerializableExtra("BUNDLE_MESSAGE");
        // The header texts are filled only when the page came from a message and a Message extra
        // is present. With the flag set but no Message, the header stays visible but empty.
        if (presenter.isNeedsRefresh() && message != null) {
            mTevMsgTitle.setText(message.getTitle());
            mTevMsgNeigh.setText(message.getNeighName());
            mTevMsgTime.setText(DateUtils.formatDateTime(message.getCreateTime()));
        }
        mTvTitle.setVisibility(View.VISIBLE);

        //横向滑动冲突
        mEdtRemark.setOnTouchListener(this);

        //图片列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Photos are laid out three per row.
        mRecyRepairPicture.setLayoutManager(gridLayoutManager);
        // The adapter holds the presenter's picture list itself. Later changes to that list appear
        // once notifyDataSetChanged runs in showRepair.
        pictureAdapter = new StringImageAdapter(R.layout.item_repair_detail_picture, presenter.getPictures());
        pictureAdapter.bindToRecyclerView(mRecyRepairPicture);
        pictureAdapter.notifyDataSetChanged();
        pictureAdapter.setOnItemClickListener(new RepairDetailPhotoClickListener(this));
        //处理流程 recyclerView
        RepairDetailLayoutManager manager = new RepairDetailLayoutManager(this, this);
        // The custom layout manager receives this activity twice, once as context and once as a
        // second argument.
        mRecyFlow.setLayoutManager(manager);
        // Like the picture adapter, this adapter wraps the presenter's list, here the flow
        // records.
        flowAdapter = new FlowRecordAdapter(this, R.layout.item_repair_detail_flow, presenter.getFlows());
        flowAdapter.bindToRecyclerView(mRecyFlow);
        // Clicks on child views inside flow rows go to a phone listener built with this activity.
        flowAdapter.setOnItemChildClickListener(new RepairDetailPhoneClickListener(this));
        flowAdapter.notifyDataSetChanged();
    }

    public void initData() {
        // -99 is the value used when the extra is absent, and that case counts as editable.
        // Otherwise only 1 makes the page editable; for example, 0 or 2 give false.
        int dealEd = getIntent().getIntExtra("BUNDLE_DEAL_ABLE", -99);
        if (dealEd == -99) {
            presenter.setEditable(true);
        } else {
            presenter.setEditable(dealEd == 1);
        }

        // The repair id comes from the apply-number extra and must be set before loadRepairDetail,
        // which is called next.
        presenter.setRepairId(getIntent().getStringExtra("BUNDLE_APPLY_NO"));
        presenter.loadRepairDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request and result codes are not checked. Any returning intent whose RESULT_KEY extra is
        // true opens RepairActivity; a null intent does nothing.
        if (data != null && data.getBooleanExtra(RequestCloseActivity.RESULT_KEY, false)) {
            startActivity(new Intent(context, RepairActivity.class));
        }
    }

    /**
     * 获取处理备注，少于5个字时提示
     */
    @Override
    public String getApplyNo2() {
        //请填写备注
        String remake = mEdtRemark.getText().toString();
        //校验
        if (remake.length() < 5) {
            // Under five characters only a toast is shown. For example, "abc" has length 3 and
            // triggers it. The text is returned from both branches, so the caller receives it
            // either way.
            ToastUtils.showShortRes(this, R.string.task_deal_edit_hint);
            return remake;
        }
        return remake;
    }

    @OnClick({R.id.btn_check_no_dispatching, R.id.btn_check_yes_dispatching, R.id.btn_requestClose, R.id.btn_submit, R.id.btn_check_assign, R.id.tev_assign_people, R.id.btn_check_rob, R.id.tev_rob_people, R.id.tev_rob_time})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Type 2 marks assign mode and type 3 marks rob mode; selectCheckType stores the value
            // in the presenter and swaps the checked backgrounds.
            case R.id.btn_check_assign: //指派
                selectCheckType(2);
                break;
            case R.id.btn_check_rob:    //抢单
                selectCheckType(3);
                break;
            case R.id.btn_check_no:    //否
                toggleDispatching(false);
                break;
            case R.id.btn_check_yes://是
                toggleDispatching(true);
                break;
            case R.id.tev_assign_people://指派对象
                // The mode flag is set first so that the shared worker dialog knows which target
                // it is picking. The dialog opens only once the presenter has a non-null worker
                // list.
                isAssignMode = true;
                if(presenter.getWorkers() != null){
                    showAssignDialog();
                }
                break;
            case R.id.tev_rob_people://抢单对象
                isAssignMode = false;
                if(presenter.getWorkers() != null) {
                    showAssignDialog();
                }
                break;
            case R.id.tev_rob_time:
                //抢单耗时
                if(presenter.getDurationOptions() != null) {
                    showRobDialog();
                }
                break;
            case R.id.btn_request_close://申请关闭
                // Starts RequestCloseActivity with request code 1000, the current apply number and
                // the close-apply type. The result returns through onActivityResult.
                intent = new Intent(this, RequestCloseActivity.class);
                intent.putExtra("BUNDLE_APPLY_NO", presenter.getRepair().getApplyNo());
                intent.putExtra("BUNDLE_APPLY_TYPE", "repairCloseApply");
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_submit:  //提交评价，确认，开始处理
                // Reads the loaded repair, so it expects loadRepairDetail to have succeeded.
                // Status 1 submits directly, status 3 opens ConfirmRepairActivity with the whole
                // DTO, and status 4 opens PraiseRepairActivity only while the star rating is 0.
                // Other statuses do nothing.
                switch (presenter.getRepair().getStatus()) {
                    case 1: //待处理
                        presenter.submitRepair();
                        break;
                    case 3: //合格，不合格，重新指派
                        intent = new Intent(this, ConfirmRepairActivity.class);
                        intent.putExtra("BUNDLE_REPAIR_DTO", presenter.getRepair());
                        startActivity(intent);
                        break;
                    case 4: //去评价
                        if (presenter.getRepair().getStar() == 0) {
                            intent = new Intent(this, PraiseRepairActivity.class);
                            intent.putExtra("BUNDLE_APPLY_NO", presenter.getRepair().getApplyNo());
                            startActivity(intent);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 抢单耗时
     */
    public void showRobDialog() {
        // The chosen duration is handled by RepairDetailRobTimeListener, which is built with this
        // activity.
        ActionSheetDialog.show(this, presenter.getDurationOptions(), new RepairDetailRobTimeListener(this));
    }

    /**
     * 指派/抢单对象
     */
    public void showAssignDialog() {
        // One worker list serves both the assign and the rob pickers; isAssignMode, set by the
        // caller, tells the two uses apart.
        WorkerSelectDialog.show(this, presenter.getWorkers(), new RepairDetailPeopleListener(this));
    }

    @Override
    public void showActions() {
        // Both target labels default to the first worker's real name. A null or empty list leaves
        // their text unchanged.
        if(presenter.getWorkers() != null && presenter.getWorkers().size() > 0){
            mTevAssignPeople.setText(presenter.getWorkers().get(0).getRealName());
            mTevRobPeople.setText(presenter.getWorkers().get(0).getRealName());
        }
    }

    @Override
    public void hideActions() {
        // Shows the presenter's duration as text; for example, a float of 1.5 displays as "1.5".
        mTevRobTime.setText(String.valueOf(presenter.getDuration()));
    }

    /**
     * 工单模式切换
     */
    public void toggleDispatching(boolean isWorkOrderMode) {
        // Choosing yes shows the dispatching row and choosing no hides it. The presenter keeps the
        // mode, and the mode is read back below.
        presenter.setWorkOrderMode(isWorkOrderMode);
        mLayoutDispatching.setVisibility(isWorkOrderMode ? View.VISIBLE : View.GONE);

        if(presenter.isWorkOrderMode()){
            mBtnCheckNo.setBackgroundResource(R.drawable.ic_check_normal);
            mBtnCheckYes.setBackgroundResource(R.drawable.ic_check_ed);
            //获取耗时可选内容
            if(presenter.getDuration() == -1f){
                presenter.loadDurationOptions();
            }else{
                mTevRobTime.setText(String.valueOf(presenter.getDuration()));
            }
        }else{
            mBtnCheckNo.setBackgroundResource(R.drawable.ic_check_ed);
            mBtnCheckYes.setBackgroundResource(R.drawable.ic_check_normal);
        }
        //滑动到底部
        mScrollView.fullScroll(View.FOCUS_DOWN);

        //管理人员没有抢单指派功能
        if(isManager) {
            // This runs after the visibility change on every toggle, so managers never see the
            // grab or assign rows inside the dispatching area.
            mLlGrab.setVisibility(View.GONE);
            mLlAssign.setVisibility(View.GONE);
        }
    }

    /**
     * 抢单
     * 指派按钮切换 设置背景
     */
    public void selectCheckType(int type) {
        // The type is stored in the presenter and read back. Values other than 2 or 3 leave both
        // button backgrounds as they were.
        presenter.setRepairType(type);
        switch (presenter.getRepairType()) {
            case 2:
                mBtnCheckRob.setBackgroundResource(R.drawable.ic_check_normal);
                mBtnCheckAssign.setBackgroundResource(R.drawable.ic_check_ed);
                break;
            case 3:
                mBtnCheckAssign.setBackgroundResource(R.drawable.ic_check_normal);
                mBtnCheckRob.setBackgroundResource(R.drawable.ic_check_ed);
                break;
        }
    }

    /**
     * 数据绑定
     */
    @Override
    public void showRepair(RepairDTO repairDetailDTO) {
        // Status codes 1 to 5 each set a label and a color. Any other value leaves the previous
        // text.
        switch (repairDetailDTO.getStatus()) {
            case 1: //待处理
                mTevRepairStatus.setText(R.string.repair_status_wait_deal);
                mTevRepairStatus.setTextColor(getResources().getColor(R.color.repair_status_pending));
                break;
            case 2:  //待评价
                mTevRepairStatus.setText(R.string.repair_status_dealing);
                mTevRepairStatus.setTextColor(getResources().getColor(R.color.repair_status_evaluate));
                break;
            case 3:  //待验证
                mTevRepairStatus.setText(R.string.repair_status_wait_confirm);
                mTevRepairStatus.setTextColor(getResources().getColor(R.color.repair_status_verify));
                break;
            case 4:  //已完成
                mTevRepairStatus.setText(R.string.repair_status_complete);
                mTevRepairStatus.setTextColor(getResources().getColor(R.color.repair_status_completed));
                break;
            case 5:  //已关闭
                mTevRepairStatus.setText(R.string.repair_status_closed);
                mTevRepairStatus.setTextColor(getResources().getColor(R.color.repair_status_closed));
                break;
        }

        mTevRepairNo.setText(repairDetailDTO.getApplyNo());                                                 //报修单号
        mTevRepairTime.setText(DateUtils.formatDateTime(repairDetailDTO.getCreateTime()));             //报修日期
        // Area codes other than 1 or 2 leave the area text unchanged.
        switch (repairDetailDTO.getArea()) {
            case 1: //室内
                mTevRepairArea.setText(R.string.repair_area_public);
                break;
            case 2: //公区
                mTevRepairArea.setText(R.string.repair_area_private);
                break;
        }
        // Type codes other than 1 to 4 likewise leave the type text unchanged.
        switch (repairDetailDTO.getType()) {
            case 1:
                mTevRepairType.setText(R.string.repair_type_electric_appliance);
                break;
            case 2:
                mTevRepairType.setText(R.string.repair_type_kitchen_bathroom);
                break;
            case 3:
                mTevRepairType.setText(R.string.repair_type_other);
                break;
            case 4:
                mTevRepairType.setText(R.string.repair_type_common);
                break;
        }
        // Type 4 hides the expected-time row, but its text is still filled on the next line.
        mLayoutRepairWantTime.setVisibility(repairDetailDTO.getType() == 4 ? View.GONE : View.VISIBLE);
        //预计上门时间 Date
        mTevRepairWantTime.setText(DateUtils.formatDateTime(repairDetailDTO.getPromiseStartTime()) + "~" + DateUtils.formatMillis(repairDetailDTO.getPromiseEndTime(), "HH:mm"));
        // The reporter, contact and remark are set as given, while an empty address falls back to
        // the placeholder string.
        mTevRepairPeople.setText(repairDetailDTO.getReporter());                                             //报修人
        //报修地址
        mTevRepairAddr.setText(TextUtils.isEmpty(repairDetailDTO.getAddress()) ? getResources().getString(R.string.str_null) : repairDetailDTO.getAddress());
        //报修人联系方式
        mTevRepairPhone.setText(repairDetailDTO.getContact());
        mTevRepairRemark.setText(repairDetailDTO.getRemark());                                          //报修原因

        //申请人验收结果
        if (repairDetailDTO.getStatus() == 4) {
            // The acceptance result block is shown only for status 4. A check type of 1 reads as
            // passed, and any other value reads as failed.
            mLayoutReporterConfirmResult.setVisibility(View.VISIBLE);
            //验收结果
            mTevConfirmResult.setText(getResources().getString(repairDetailDTO.getCheckType() == 1 ? R.string.repair_ok : R.string.repair_no));
            //验收评价
            mTevConfirmRemark.setText(TextUtils.isEmpty(repairDetailDTO.getCheckRemark()) ? getResources().getString(R.string.str_null) : repairDetailDTO.getCheckRemark());
            //服务评价
            if(repairDetailDTO.getStar() != 0){
                // A non-zero star count shows the rating bar and its row; 0 means not rated and
                // hides both.
                mRatingbarServiceEstimate.setRating(repairDetailDTO.getStar());
                mRatingbarServiceEstimate.setVisibility(View.VISIBLE);
                mLayoutEstimate.setVisibility(View.VISIBLE);
            }else{
                mRatingbarServiceEstimate.setVisibility(View.GONE);
                mLayoutEstimate.setVisibility(View.GONE);
            }
        } else {
            mLayoutReporterConfirmResult.setVisibility(View.GONE);
            // For every status other than 4, the submit text defaults to confirm.
            // updateBottomButtons may replace it later in this method.
            mBtnSubmit.setText(getResources().getString(R.string.str_confirm));
        }

        //处理流程
        flowAdapter.notifyDataSetChanged();
        //图片列表
        pictureAdapter.notifyDataSetChanged();
        // These log lines only record the editable flag and the work status.
        AppLog.log("有处理权限 = " + presenter.isEditable());
        AppLog.log("抢单中 = " + repairDetailDTO.getWorkStatus());
        // A sub-status of 3 marks a pending close request. The same test is repeated three times,
        // to show this notice, to hide the deal input and to hide the whole bottom bar.
        if (repairDetailDTO.getSonStatus() == 3) {
            mTevRequestClose.setVisibility(View.VISIBLE);                                    //申请关闭提示
        } else {
            mTevRequestClose.setVisibility(View.GONE);                                    //申请关闭提示
        }

        //是否为申请关闭态
        if (repairDetailDTO.getSonStatus() == 3) {
            mLayoutDeal.setVisibility(View.GONE);                                       //请填写处理建议
        } else {
            // Without a close request, the deal input is offered only while the status is 1.
            mLayoutDeal.setVisibility(repairDetailDTO.getStatus() == 1 ? View.VISIBLE : View.GONE);                                       //请填写处理建议
        }

        //底部按钮布局
        if (repairDetailDTO.getSonStatus() == 3) {
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            switch (repairDetailDTO.getStatus()) {
                case 1: //待处理
                    // Status 1 offers actions only when the page is editable and the work status
                    // is 0. In every other case both the deal input and the bottom bar are hidden.
                    if (presenter.isEditable()) {
                        if (repairDetailDTO.getWorkStatus() == 0) {
                            // The close and deal permissions come from the session config. The
                            // submit text marks this as the status-1 flow inside
                            // updateBottomButtons.
                            updateBottomButtons(UserSession.getInstance().getConfig().isRepair_applyClose(), UserSession.getInstance().getConfig().isRepair_deal(), R.string.str_submit);
                        } else {
                            mLayoutDeal.setVisibility(View.GONE); //请填写处理建议
                            mLayoutBottom.setVisibility(View.GONE);
                        }
                    } else {
                        mLayoutDeal.setVisibility(View.GONE); //请填写处理建议
                        mLayoutBottom.setVisibility(View.GONE);
                    }
                    break;
                case 2:  //待评价
                    mLayoutBottom.setVisibility(View.GONE);
                    break;
                case 3:  //待验证
                    // Status 3 offers the confirm button only when the config allows confirming
                    // and the current user created the repair, meaning selfCreate is 1.
                    updateBottomButtons(UserSession.getInstance().getConfig().isRepair_applyClose(), UserSession.getInstance().getConfig().isRepair_confirm() && repairDetailDTO.getSelfCreate() == 1, R.string.str_confirm2);
                    break;
                case 4:  //已完成  评论按钮
                    //已经评论 不显示底部按钮
                    if (repairDetailDTO.getStar() != 0 || repairDetailDTO.getSelfCreate() != 1 || !UserSession.getInstance().getConfig().isRepair_appraise()) {
                        mLayoutBottom.setVisibility(View.GONE);
                    } else {
                        //提交评价
                        mBtnSubmit.setText(getResources().getString(R.string.str_estimate));
                        //隐藏关闭申请按钮
                        mBtnRequestClose.setVisibility(View.GONE);
                        mLayoutBottom.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:  //已关闭
                    mLayoutBottom.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 底部按钮根据条件显示隐藏
     */
    public void updateBottomButtons(boolean hasRequest, boolean hasDeal, int btn_text) {
        //管理人员在申请关闭页面 可以查看 但是没有申请关闭人员的权限
        if(isManager){
            // Managers never get the close-request button, whatever the config says.
            hasRequest = false;
        }
        // Each of the four flag combinations is handled. For example, hasRequest true and hasDeal
        // false shows only the close button, stretched to full width. When btn_text is the submit
        // string, meaning the status-1 flow, the deal input is hidden whenever there is no deal
        // button.
        if (!hasRequest && !hasDeal) {
            mLayoutBottom.setVisibility(View.GONE);
            if (btn_text == R.string.str_submit)
                mLayoutDeal.setVisibility(View.GONE);
        } else if (hasRequest && !hasDeal) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.GONE);
            if (btn_text == R.string.str_submit)
                mLayoutDeal.setVisibility(View.GONE); //请填写处理建议
            //设置宽度 只显示申请关闭按钮
            ViewGroup.LayoutParams layoutParams = mBtnRequestClose.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBtnRequestClose.setLayoutParams(layoutParams);
        } else if (!hasRequest && hasDeal) {
            // Only the action button is shown, at full width, with the text the caller passed in.
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnRequestClose.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            mBtnSubmit.setText(getResources().getString(btn_text));
            ViewGroup.LayoutParams layoutParams = mBtnSubmit.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBtnSubmit.setLayoutParams(layoutParams);
        } else if (hasRequest && hasDeal) {
            // Both buttons are shown, and only the submit text is updated.
            mLayoutBottom.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            //更新按钮文字
            mBtnSubmit.setText(getResources().getString(btn_text));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the remark box can scroll, the parent is told not to intercept touches, so the box
        // scrolls instead of the outer scroll view; interception is allowed again on ACTION_UP.
        // Returning false lets the EditText still handle the event.
        if (v.getId() == R.id.edt_remark && isEditTextScrollable(mEdtRemark)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    public final boolean isEditTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text layout height minus the visible content height, which is the view
        // height less the compound top and bottom padding. For example, a layout of 500, a height
        // of 220 and paddings of 10 each give 500 - 200 = 300.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        // With a range of 300, scrollY 0 still returns true because 0 < 299. If the text is
        // shorter than the box, for example a range of -50, scrollY 0 fails both tests and the
        // method returns false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }
}
