/*
 * Shows one patrol task and its patrol positions, and drives a submit button from the task status.
 * `start` puts the launch parameters into extras, and `onCreate` reads them back. From them it
 * sets the presenter's task id, builds the adapter over the presenter's position list, and picks
 * either an editable view or a read-only message view. On each resume, positions already held in
 * the local database are marked with status 7, the presenter checks for pending submits, and a
 * refresh task is posted. Several view callbacks post helper tasks to the UI thread, and the
 * static accessors near the end expose this activity's fields through a plain activity argument.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;

import app.dialog.ConfirmDialog;
import app.util.DateUtils;
import app.data.PointStorageDao;
import app.patrol.adapter.PatrolPositionAdapter;
import app.patrol.view.TaskDetailView;
import app.patrol.decoration.PatrolItemDecoration;
import app.patrol.task.PatrolPositionPresenter;
import app.patrol.listeners.BindTaskDetailTask;
import app.patrol.listeners.PatrolTaskDetailItemCallback;
import app.patrol.listeners.PatrolTaskDetailRefreshListener;
import app.patrol.listeners.PatrolTaskDetailSpanSizeLookup;
import app.patrol.listeners.PatrolTaskDetailSwipeRefreshListener;
import app.patrol.listeners.PostRefreshTask;
import app.patrol.listeners.ShowTaskDialogTask;
import app.patrol.listeners.UpdatePositionsTask;
import app.patrol.listeners.TaskDetailDialogCallback;

import java.util.List;

public class PatrolTaskDetailsActivity extends BaseAppActivity<PatrolPositionPresenter>
        implements TaskDetailView {
    /**
     * Every view field below is assigned by the binding class constructor and set back to null by
     * its unbind, so code that may run after unbind has to null-check, as setSubmitEnabled does.
     */
    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tv_title_left)
    public TextView mTvTitleLeft;
    @BindView(R.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.titleBottomLine)
    public View mTitleBottomLine;
    @BindView(R.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_requestPatrolTime)
    public TextView mTvRequestPatrolTime;
    @BindView(R.id.tv_actualPatrolTime)
    public TextView mTvActualPatrolTime;
    @BindView(R.id.tv_describe1)
    public TextView mTvDescribe1;
    @BindView(R.id.tv_stype1)
    public TextView mTvStype1;
    @BindView(R.id.tv_describe2)
    public TextView mTvDescribe2;
    @BindView(R.id.tv_stype2)
    public TextView mTvStype2;
    @BindView(R.id.ll_type2)
    public LinearLayout mLlType2;
    @BindView(R.id.tv_describe3)
    public TextView mTvDescribe3;
    @BindView(R.id.tv_stype3)
    public TextView mTvStype3;
    @BindView(R.id.ll_type3)
    public LinearLayout mLlType3;
    @BindView(R.id.tv_describe4)
    public TextView mTvDescribe4;
    @BindView(R.id.tv_stype4)
    public TextView mTvStype4;
    @BindView(R.id.tv_describe5)
    public TextView mTvDescribe5;
    @BindView(R.id.tv_stype5)
    public TextView mTvStype5;
    @BindView(R.id.ll_type5)
    public LinearLayout mLlType5;
    @BindView(R.id.tv_describe6)
    public TextView mTvDescribe6;
    @BindView(R.id.tv_stype6)
    public TextView mTvStype6;
    @BindView(R.id.ll_type6)
    public LinearLayout mLlType6;
    @BindView(R.id.ll_ctrl_type2)
    public LinearLayout mLlCtrlType2;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_list)
    public RecyclerView mRecyList;
    @BindView(R.id.ll_actual)
    public RelativeLayout mLlActual;
    @BindView(R.id.ll_type1)
    public LinearLayout mLlType1;
    @BindView(R.id.ll_ctrl_type1)
    public LinearLayout mLlCtrlType1;
    @BindView(R.id.ll_type4)
    public LinearLayout mLlType4;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.tv_neigh_name)
    public TextView mTvNeighName;
    @BindView(R.id.tv_create_time)
    public TextView mTvCreateTime;
    @BindView(R.id.rl_message_content)
    public RelativeLayout mRlMessageContent;
    @BindView(R.id.tv_task_name)
    public TextView mTvTaskName;

    /**
     * Zero when the launching intent carried no task id.
     */
    public long taskId;
    public boolean isMessageType;
    public String neighName;
    public long createTime;
    public List<PatrolTaskDetailResult.PositionsDetail> positionsDetails;
    /**
     * Task status, zero until setStatus2 writes it; updateSubmitButton reads it to show, enable or
     * hide the submit button.
     */
    public int status;
    /**
     * Starts as an empty string rather than null, and is read and written only through setContent
     * and getContent.
     */
    public String content = "";
    /**
     * Separate from the inherited dialog field that showItemResult builds; here it is only read
     * and written through getMessageDialogField and setMessageDialog.
     */
    public ConfirmDialog messageDialog;
    /**
     * Created by initTaskList over the presenter's position list, and read by syncLocalPointStatus
     * and getTaskAdapter.
     */
    public PatrolPositionAdapter taskAdapter;

    /**
     * The extra keys written here must match the ones readIntentExtras reads; createTime is later
     * passed to DateUtils.formatMillis for the message header.
     */
    public static void start(Context context, long taskId,
                             boolean isMessageType, String neighName, long createTime) {
        Intent intent = new Intent(context, PatrolTaskDetailsActivity.class);
        intent.putExtra("BUNDLE_TASK_ID", taskId);
        intent.putExtra("BUNDLE_IS_MESSAGE_TYPE", isMessageType);
        intent.putExtra("BUNDLE_NEIGH_NAME", neighName);
        intent.putExtra("BUNDLE_CREATETIME", createTime);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_task_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readIntentExtras uses the presenter and the bound views, so it can only run after
        // super.onCreate has set them up.
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: local statuses are stamped onto the adapter rows first, then the
        // presenter checks pending submits, then a refresh task is posted.
        syncLocalPointStatus();
        presenter.checkPendingSubmit();
        showLoading();
    }

    /**
     * 读取启动该页面的参数
     */
    public final void readIntentExtras() {
        // Missing extras fall back to 0, false and null. The task id reaches the presenter before
        // initTaskList runs, and initTaskList also hands it to the adapter.
        Intent intent = getIntent();
        taskId = intent.getLongExtra("BUNDLE_TASK_ID", 0);
        isMessageType = intent.getBooleanExtra("BUNDLE_IS_MESSAGE_TYPE", false);
        neighName = intent.getStringExtra("BUNDLE_NEIGH_NAME");
        createTime = intent.getLongExtra("BUNDLE_CREATETIME", 0);

        presenter.setTaskId(taskId);
        initTaskList();

        // In message mode the button is hidden and the adapter is read-only. The header with
        // neighName, the formatted create time and the task name appears only when a non-empty
        // neighName was passed.
        if (isMessageType) {
            // 提交按钮隐藏
            mBtnSubmit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(neighName)) {
                mRlMessageContent.setVisibility(View.VISIBLE);
                mTvNeighName.setText(neighName);
                String createTimes = DateUtils.formatMillis(createTime, "yyyy/MM/dd HH:mm");
                mTvCreateTime.setText(createTimes);
                mTvTaskName.setVisibility(View.VISIBLE);
                showTitle(R.string.str_details);
            }
        }
        // In message mode this returns at once. Otherwise status is still 0 unless setStatus2
        // already ran, so the button starts visible but disabled.
        updateSubmitButton();
    }

    @Override
    public PatrolPositionPresenter createPresenter() {
        return new PatrolPositionPresenter(this);
    }

    /**
     * Builds the adapter over the presenter's position list and marks it read-only in message
     * mode. It configures the item decoration, which takes the adapter as its status provider and
     * a span-size callback built with this activity. It then wires load-more and pull-to-refresh
     * to listener classes that are also constructed with this activity.
     */
    public final void initTaskList() {
        taskAdapter = new PatrolPositionAdapter(R.layout.item_patrol_position, presenter.getPositions(), taskId);
        taskAdapter.setReadOnly(isMessageType);
        taskAdapter.setListener(new PatrolTaskDetailItemCallback(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        mRecyList.setLayoutManager(layoutManager);
        PatrolItemDecoration patrolItemDecoration = new PatrolItemDecoration(this);
        patrolItemDecoration.setBandColorRes(R.color.patrol_band);
        patrolItemDecoration.setDividerWidth(0.5f);
        patrolItemDecoration.setStartX(42);
        patrolItemDecoration.setTopOffset(21);
        patrolItemDecoration.setDividerResource(R.drawable.ic_patrol_exception);
        patrolItemDecoration.setSectionDrawableResource(R.drawable.ic_patrol_normal);
        patrolItemDecoration.setLastDrawableResource(R.drawable.ic_patrol_outtime);
        patrolItemDecoration.setDotRadius(4.0f);
        patrolItemDecoration.setDotColorRes(R.color.patrol_dot);
        patrolItemDecoration.setStatusProvider(taskAdapter);
        patrolItemDecoration.setCallback(new PatrolTaskDetailSpanSizeLookup(this));
        mRecyList.addItemDecoration(patrolItemDecoration);
        taskAdapter.bindToRecyclerView(mRecyList);
        taskAdapter.notifyDataSetChanged();
        taskAdapter.setOnLoadMoreListener(new PatrolTaskDetailRefreshListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(new PatrolTaskDetailSwipeRefreshListener(this));
    }

    /**
     * The checks run in order and later ones win. Status 1 with positions enables the button,
     * while status 1 with an empty list is enabled and then disabled. Status 3 with an empty list
     * is hidden, made visible by setSubmitEnabled2(false), then hidden again by the inner check.
     * Any status not listed here, with positions present, leaves the button as it was.
     */
    public final void updateSubmitButton() {
        if (isMessageType) return;
        if (status == 3 || status == 5 || status == 4) {
            mBtnSubmit.setVisibility(View.GONE);
        }
        if (status == 2 || status == 1) {
            setSubmitEnabled2(true);
        }
        // 状态为0或没有点位时，提交按钮不可用
        if (status == 0 || presenter.getPositions().size() < 1) {
            setSubmitEnabled2(false);
            if (status == 3)
                mBtnSubmit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        presenter.loadPositionStatus(0);
    }

    @Override
    public void showSubmitState(boolean showSubmit, boolean updateUI) {
        // runOnUiThread runs the task immediately on the UI thread and posts it otherwise, so this
        // may be called from a background thread.
        runOnUiThread(new UpdatePositionsTask(this, showSubmit));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (mSwipeRefreshLayout == null) return;
        mSwipeRefreshLayout.setRefreshing(enabled);
    }

    /**
     * Always makes the button visible first, so a caller that wants it hidden must set GONE
     * afterwards. The enabled and disabled states also swap the background drawable.
     */
    public void setSubmitEnabled2(boolean enabled) {
        mBtnSubmit.setVisibility(View.VISIBLE);
        if (enabled) {
            mBtnSubmit.setBackground(getDrawable(R.drawable.selector_btn_general_rectangle_long));
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setBackground(getDrawable(R.drawable.shape_submit_disable));
            mBtnSubmit.setEnabled(false);
        }
    }

    /**
     * 同步本地数据库的巡检点状态
     */
    public final void syncLocalPointStatus() {
        // Every stored record is compared against every row, so the cost is records times
        // positions. With taskId 12 and stored records for task 12 at position ids 5 and 9, the
        // rows with those ids get status 7 and the others keep theirs. Nothing changes when the
        // store or the adapter list is empty.
        List<PointStorageBean> all = PointStorageDao.getInstance().findAll();
        if (all.size() > 0) {
            List<PatrolTaskDetailResult.PositionsDetail> positionList = taskAdapter.getData();
            if (positionList == null || positionList.size() < 1) return;

            for (PointStorageBean bean : all) {
                // 比较本地记录的任务id和当前任务的id
                if (bean.getPonitCommintParams().getTaskId() == taskId) {
                    for (int i = 0; i < positionList.size(); i++) {
                        // 任务点的id相同
                        if (bean.getPonitCommintParams().getTaskPositionId() == positionList.get(i).getTaskPositionId()) {
                            // 本地已存储的点位状态置为7
                            positionList.get(i).setStatus(7);
                        }
                    }
                }
            }
            // The rows were changed in place on the adapter's own list, and that same list is
            // handed back through replaceData.
            taskAdapter.replaceData(positionList);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetail(PatrolTaskDetailResult taskDetailResult) {
        // Binding the result to the views happens inside BindTaskDetailTask on the UI thread.
        runOnUiThread(new BindTaskDetailTask(this, taskDetailResult));
    }

    /**
     * Linear scan that returns the first entry whose status matches, or null when none does; the
     * list itself must not be null. For entries with statuses 1, 2, 2 and a requested status of 2,
     * the first of the two status-2 entries is returned.
     */
    public final PatrolTaskDetailResult.PositionStatistics findStatisticsByStatus(List<PatrolTaskDetailResult.PositionStatistics> positionStatistics, int status) {
        for (PatrolTaskDetailResult.PositionStatistics statistics : positionStatistics) {
            if (statistics.getStatus() == status) return statistics;
        }
        return null;
    }

    @Override
    public void showItemResult(String message, int clickPositionId) {
        // The inherited dialog is built once, with its listener created on that first call, and
        // later calls reuse it.
        if (dialog == null) {
            dialog = new ConfirmDialog(this);
            dialog.setCancelable(true);
            dialog.setMessage(message);
            dialog.setConfirmText(R.string.str_confirm_iknow);
            dialog.setConfirmTextColor(getResources().getColorStateList(R.color.patrol_dialog_confirm_text));
            dialog.build();
            dialog.setListener(new TaskDetailDialogCallback(this, clickPositionId));
        }
        // A call made while the dialog is already showing drops its message.
        if (!dialog.isShowing()) {
            dialog.setMessage(message);
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Only posts ShowTaskDialogTask to the UI thread; no view is touched directly here.
        runOnUiThread(new ShowTaskDialogTask(this));
    }

    @Override
    public void showLoading() {
        // Posts PostRefreshTask to the UI thread; onResume and onCommitSuccess both reach the
        // refresh through here.
        runOnUiThread(new PostRefreshTask(this));
    }

    /**
     * The static methods from here on take the activity as an argument and read or write its
     * fields and methods, so outside code can reach them through a plain activity reference.
     */
    public static PatrolTaskDetailResult.PositionStatistics getStatisticsFromActivity(PatrolTaskDetailsActivity activity, List<PatrolTaskDetailResult.PositionStatistics> positionStatistics, int status) {
        return activity.findStatisticsByStatus(positionStatistics, status);
    }

    public static ConfirmDialog getMessageDialogField(PatrolTaskDetailsActivity activity) {
        return activity.messageDialog;
    }

    public static void setMessageDialog(PatrolTaskDetailsActivity activity, ConfirmDialog dialog) {
        activity.messageDialog = dialog;
    }

    /**
     * The dialog of showItemResult.
     */
    public static ConfirmDialog getMessageDialog(PatrolTaskDetailsActivity activity) {
        return activity.dialog;
    }

    public static PatrolPositionAdapter getTaskAdapter(PatrolTaskDetailsActivity activity) {
        return activity.taskAdapter;
    }

    public static boolean isMessageType(PatrolTaskDetailsActivity activity) {
        return activity.isMessageType;
    }

    public static long getTaskId2(PatrolTaskDetailsActivity activity) {
        return activity.taskId;
    }

    /**
     * Returns the inherited activity field, the same one initTaskList passes to
     * LinearLayoutManager.
     */
    public static Context getActivityFragment(PatrolTaskDetailsActivity activity) {
        return activity.activity;
    }

    public static void setStatus2(PatrolTaskDetailsActivity activity, int status) {
        activity.status = status;
    }

    public static void updateSubmitButtonFromActivity(PatrolTaskDetailsActivity activity) {
        activity.updateSubmitButton();
    }

    public static void setContent(PatrolTaskDetailsActivity activity, String content) {
        activity.content = content;
    }

    public static String getContent(PatrolTaskDetailsActivity activity) {
        return activity.content;
    }

    public static void setPositionsDetails(PatrolTaskDetailsActivity activity, List<PatrolTaskDetailResult.PositionsDetail> positionsDetails) {
        activity.positionsDetails = positionsDetails;
    }

    /**
     * getContextA through getContextG all return the same inherited context field.
     */
    public static Context getContextA(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextB(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextC(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextD(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextE(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextF(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    public static Context getContextG(PatrolTaskDetailsActivity activity) {
        return activity.context;
    }

    @Override
    public void dismissProgress() {
        // Ends progress by stopping the refresh spinner through setSubmitEnabled(false).
        setSubmitEnabled(false);
    }

    /**
     * Reloads the task, whose status now hides the submit button.
     */
    @Override
    public void onCommitSuccess() {
        showLoading();
    }
}
