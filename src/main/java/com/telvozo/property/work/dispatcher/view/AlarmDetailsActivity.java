/*
 * Shows one alarm's dispatch details and lets the user review and dispatch it. onCreate reads the
 * alarm from the intent extra, sets the title and builds both list adapters, then hands the alarm
 * to DispatchPresenter and asks it to load the detail. The presenter holds the working state: deal
 * state, deal type, reviewer flag, limit minutes, and the worker and duration lists.
 * showDispatchDetail and showWorkers redraw from data the presenter already holds, and the other
 * methods read the same state to decide which buttons show and which one is highlighted. Taps on
 * the nine bound clickable views all arrive in onViewClicked, which switches on the view id.
 */
package com.telvozo.property.work.dispatcher.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.common.view.activity.RequestCloseActivity;
import com.telvozo.property.work.common.view.widget.MyRecyclerView;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;

import app.util.ToastUtils;
import app.dialog.action.ActionSheetDialog;
import app.user.UserManager;
import app.ui.flow.adapters.FlowRecordAdapter;
import app.audit.view.adapter.AuditDataAdapter;
import app.audit.alarm.AlarmTypeText;
import app.ui.worker.dialogs.WorkerSelectDialog;
import work.alarm.contract.DispatchView;
import work.alarm.presenter.DispatchPresenter;
import dispatcher.listener.AlarmLayoutManager;
import dispatcher.listener.AlarmCallClickListener;
import dispatcher.listener.RobTimeListener;
import dispatcher.listener.PeopleNameListener;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailsActivity extends BaseAppActivity<DispatchPresenter>
    implements DispatchView, View.OnTouchListener {
  @BindView(R.id.mViewTitleTopBar) public View mViewTitleTopBar;
  @BindView(R.id.mTvTitleLeft) public TextView mTvTitleLeft;
  @BindView(R.id.mTvTitleRight) public TextView mTvTitleRight;
  @BindView(R.id.mIvTitleRight) public ImageView mIvTitleRight;
  @BindView(R.id.mTitleBottomLine) public View mTitleBottomLine;
  @BindView(R.id.mLayoutTitleBar) public RelativeLayout mLayoutTitleBar;
  @BindView(R.id.mTevMsgTitle) public TextView mTevMsgTitle;
  @BindView(R.id.mTevMsgNeigh) public TextView mTevMsgNeigh;
  @BindView(R.id.mTevMsgTime) public TextView mTevMsgTime;
  @BindView(R.id.mLayoutMsgTitle) public LinearLayout mLayoutMsgTitle;
  @BindView(R.id.mRecyContent) public RecyclerView mRecyContent;
  @BindView(R.id.mRecyPicture) public RecyclerView mRecyPicture;
  @BindView(R.id.mRecyFlow) public MyRecyclerView mRecyFlow;
  @BindView(R.id.mTevTaskStatus) public TextView mTevTaskStatus;
  @BindView(R.id.mEdtRemark) public EditText mEdtRemark;
  @BindView(R.id.mBtnCheckNo) public Button mBtnCheckNo;
  @BindView(R.id.mBtnCheckYes) public Button mBtnCheckYes;
  @BindView(R.id.mBtnCheckAssign) public Button mBtnCheckAssign;
  @BindView(R.id.mTevAssignPeople) public TextView mTevAssignPeople;
  @BindView(R.id.mBtnCheckRob) public Button mBtnCheckRob;
  @BindView(R.id.mTevRobTime) public TextView mTevRobTime;
  @BindView(R.id.mTevRobPeople) public TextView mTevRobPeople;
  @BindView(R.id.mLayoutDispatching) public LinearLayout mLayoutDispatching;
  @BindView(R.id.mLayoutDeal) public LinearLayout mLayoutDeal;
  @BindView(R.id.mBtnRequestClose) public Button mBtnRequestClose;
  @BindView(R.id.mBtnSubmit) public Button mBtnSubmit;
  @BindView(R.id.mLayoutBottom) public LinearLayout mLayoutBottom;

  /**
   * Created in initContentRecycler over the presenter's audit data list, so notifyDataSetChanged
   * shows whatever that list holds at the time.
   */
  public AuditDataAdapter contentAdapter;
  public FlowRecordAdapter flowAdapter;
  /**
   * The same list instance is handed to flowAdapter, so entries appended here appear once the
   * adapter is notified.
   */
  public List<FlowBean> flowList = new ArrayList<>();
  /**
   * Records which name field opened the worker picker: true for the assign-people field, false for
   * the rob-people field.
   */
  public boolean assignSelected = true;

  /**
   * Read from the intent extra in onCreate; initFlowRecycler needs it for the title, so the extra
   * must be present.
   */
  public AlarmListBean alarmBean;
  public DispatchDetailBean dispatchDetail;

  /**
   * Gives outside classes the live list the flow adapter displays, not a copy.
   */
  public static List<FlowBean> getFlowList(AlarmDetailsActivity activity) {
    return activity.flowList;
  }

  @Override
  public void showDispatchDetail() {
    dispatchDetail = presenter.getDispatchDetail();
    flowList.addAll(dispatchDetail.getReviewedList());
    contentAdapter.notifyDataSetChanged();
    flowAdapter.notifyDataSetChanged();
    // 根据任务状态显示按钮
    updateTaskStatus();
  }

  @Override
  public String getRemark() {
    String remark = mEdtRemark.getText()
        .toString();
    if (remark.length() < 5) {
      /** 留言至少5个字 */
      ToastUtils.showShortRes(this, R.string.message_length_limit);
    }
    return remark;
  }

  /**
   * Stores the deal type in the presenter, then reads it back to highlight the chosen button. 2
   * makes the assign button blue and the rob button white, 3 does the reverse, and 1 or any other
   * value leaves both backgrounds as they were.
   */
  public void setCheckState(int checkState) {
    presenter.setDealType(checkState);
    switch (presenter.getDealType()) {
      case 1:
        break;
      case 2:
        mBtnCheckAssign.setBackgroundResource(R.drawable.button_blue_selected_bg);
        mBtnCheckRob.setBackgroundResource(R.drawable.button_white_selector);
        break;
      case 3:
        mBtnCheckRob.setBackgroundResource(R.drawable.button_blue_selected_bg);
        mBtnCheckAssign.setBackgroundResource(R.drawable.button_white_selector);
        break;
    }
  }

  /**
   * 更新alarm status to header view
   */
  public final void updateTaskStatus() {
    // States 1, 2 and 3 set the status color and text; any other value changes nothing. In state 1
    // only users with dispatch center deal permission get the request-close and submit bar. States
    // 2 and 3 hide the deal area and the bottom bar.
    switch (presenter.getDealState()) {
      case 1:
        // Permission comes from the current user, not from the alarm, so two users can see
        // different buttons on the same pending alarm.
        if (UserManager.getInstance()
            .getPermission()
            .isDispatchCenterDeal()) {
          // Both flags true with the submit label: the bottom bar and the submit button are shown
          // and the submit text is set; widths are left as laid out.
          setBottomButtons(true, true, R.string.btn_submit);
        } else {
          // 无处理权限
          mLayoutDeal.setVisibility(View.GONE);
          mLayoutBottom.setVisibility(View.GONE);
        }
        mTevTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
        mTevTaskStatus.setText(PropertyApplication.getInstance()
            .getString(R.string.conflict_status_pending));
        break;
      case 2:
        mLayoutDeal.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
        mTevTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
        mTevTaskStatus.setText(PropertyApplication.getInstance()
            .getString(R.string.conflict_status_handle));
        break;
      case 3:
        mLayoutDeal.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
        mTevTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.gray));
        mTevTaskStatus.setText(PropertyApplication.getInstance()
            .getString(R.string.conflict_status_close));
        break;
    }
  }

  @Override
  public void showWorkers() {
    // Preselects the first worker in both the assign and the rob name fields; a null or empty list
    // leaves both texts unchanged.
    if (presenter.getWorkers() != null && presenter.getWorkers()
        .size() > 0) {
      mTevAssignPeople.setText(presenter.getWorkers()
          .get(0)
          .getRealName());
      mTevRobPeople.setText(presenter.getWorkers()
          .get(0)
          .getRealName());
    }
  }

  @Override
  public int getLayoutId() {
    // The binding class requires every bound id to be present in this layout.
    return R.layout.activity_alarm_details1;
  }

  public final void initContentRecycler() {
    mRecyContent.setLayoutManager(new LinearLayoutManager(context));
    contentAdapter = new AuditDataAdapter(1, 1, presenter.getAuditDataList());
    contentAdapter.bindToRecyclerView(mRecyContent);
  }

  /**
   * Sets the title from the alarm's category and type, so alarmBean must be set before this runs.
   * It also creates the content list, so it is the single place both adapters are built. Child
   * clicks in flow rows go to AlarmCallClickListener, which is given this activity.
   */
  public final void initFlowRecycler() {
    showTitle(AlarmTypeText.alarmTypeName(alarmBean.getAlarmCategory(), alarmBean.getAlarmType()));
    initContentRecycler();
    AlarmLayoutManager manager = new AlarmLayoutManager(this, this);
    mRecyFlow.setLayoutManager(manager);
    flowAdapter = new FlowRecordAdapter(this, R.layout.item_repair_flow_record, flowList);
    flowAdapter.bindToRecyclerView(mRecyFlow);
    flowAdapter.setOnItemChildClickListener(new AlarmCallClickListener(this));
  }

  /**
   * Records the yes or no choice in the presenter and shows the dispatching area only for yes. On
   * yes, the worker list is loaded when the presenter's limit minutes is -1. Any other value is
   * written into the rob time field instead; for example, 30 shows as "30". The highlight goes to
   * the yes or the no button to match.
   */
  public void setDispatchingVisible(boolean checkReviewer) {
    presenter.setReviewer(checkReviewer);
    mLayoutDispatching.setVisibility(checkReviewer ? View.VISIBLE : View.GONE);
    if (presenter.isReviewer()) {
      mBtnCheckYes.setBackgroundResource(R.drawable.button_blue_selected_bg);
      mBtnCheckNo.setBackgroundResource(R.drawable.button_white_selector);
      if (presenter.getLimitMinutes() == -1) {
        presenter.loadWorkers();
      } else {
        mTevRobTime.setText(String.valueOf(presenter.getLimitMinutes()));
      }
    } else {
      mBtnCheckYes.setBackgroundResource(R.drawable.button_white_selector);
      mBtnCheckNo.setBackgroundResource(R.drawable.button_blue_selected_bg);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra leaves alarmBean null, and initFlowRecycler then throws a
    // NullPointerException when it reads the category.
    alarmBean = (AlarmListBean) getIntent().getSerializableExtra("AlarmDetailsBean");
    // initEvents must run before setAlarm and loadDispatchDetail. It reads alarmBean for the title
    // and creates the adapters that showDispatchDetail later refreshes.
    initEvents();
    presenter.setAlarm(alarmBean);
    presenter.loadDispatchDetail();
  }

  public final void initEvents() {
    initFlowRecycler();
    // Lets the remark box scroll inside the scrolling page; see onTouch.
    mEdtRemark.setOnTouchListener(this);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.getId() == R.id.mEdtRemark) {
      if (isEditTextScrollable(mEdtRemark)) {
        v.getParent()
            .requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
          v.getParent()
              .requestDisallowInterceptTouchEvent(false);
        }
      }
    }
    return false;
  }

  @Override
  public DispatchPresenter createPresenter() {
    return new DispatchPresenter();
  }

  /**
   * Each id here needs a matching view in the layout; the binding class attaches one listener per
   * id.
   */
  @OnClick({
      R.id.mBtnCheckNo, R.id.mBtnCheckYes, R.id.mBtnRequestClose, R.id.mBtnSubmit, R.id.mBtnCheckAssign,
      R.id.mTevAssignPeople, R.id.mBtnCheckRob, R.id.mTevRobPeople, R.id.mTevRobTime
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mBtnCheckNo:
        setDispatchingVisible(false);
        break;
      case R.id.mBtnCheckYes:
        setDispatchingVisible(true);
        break;
      case R.id.mBtnCheckAssign:
        setCheckState(2);// 其他人处理
        break;
      case R.id.mBtnCheckRob:
        setCheckState(3);// 抢单
        break;
      case R.id.mBtnRequestClose:
        // Opens the close request screen with the alarm id under EVENT_ID; request code 1000
        // identifies its result.
        Intent intent = new Intent(context, RequestCloseActivity.class);
        intent.putExtra("EVENT_ID", presenter.getAlarmId());
        startActivityForResult(intent, 1000);
        break;
      case R.id.mBtnSubmit:
        // Submit acts only while the deal state is 1; in any other state the tap does nothing.
        switch (presenter.getDealState()) {
          case 1:
            // 提 交
            presenter.submitDeal();
            break;
        }
        break;
      case R.id.mTevAssignPeople:
        assignSelected = true;
        // The picker opens only once the presenter holds a worker list; with a null list the tap
        // does nothing.
        if (presenter.getWorkers() != null) {
          showWorkerPicker();
        }
        break;
      case R.id.mTevRobPeople:
        assignSelected = false;
        if (presenter.getWorkers() != null) {
          showWorkerPicker();
        }
        break;
      case R.id.mTevRobTime:
        // The same guard applies to the duration list behind the rob time picker.
        if (presenter.getDurations() != null) {
          showRobTimePicker();
        }
        break;
    }
  }

  /**
   * Decides the bottom bar from two flags. Request-close only: the bar is shown, submit is hidden
   * and request-close is stretched to full width. Submit only: request-close is hidden and submit
   * is shown full width with the text of resCode. Both: the bar and submit are shown with that
   * text. Neither: the bar is hidden. When resCode is btn_submit, the request-close-only and
   * neither cases also hide the deal area.
   */
  public void setBottomButtons(boolean bRequestClose, boolean bSubmit, int resCode) {
    // With boolean operands the non-short-circuit | gives the same result as ||.
    if (bRequestClose | bSubmit) {
      if (bRequestClose && !bSubmit) {
        mLayoutBottom.setVisibility(View.VISIBLE);
        mBtnSubmit.setVisibility(View.GONE);
        if (resCode == R.string.btn_submit) {
          mLayoutDeal.setVisibility(View.GONE);
        }
        // request ClOSE expand;
        ViewGroup.LayoutParams layoutParams = mBtnRequestClose.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBtnRequestClose.setLayoutParams(layoutParams);
      } else if (!bRequestClose && bSubmit) {
        mLayoutBottom.setVisibility(View.VISIBLE);
        mBtnRequestClose.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.VISIBLE);
        mBtnSubmit.setText(getResources().getString(resCode));
        ViewGroup.LayoutParams layoutParams = mBtnSubmit.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBtnSubmit.setLayoutParams(layoutParams);
      } else if (bRequestClose && bSubmit) {
        mLayoutBottom.setVisibility(View.VISIBLE);
        mBtnSubmit.setVisibility(View.VISIBLE);
        mBtnSubmit.setText(getResources().getString(resCode));
      }
    } else {
      mLayoutBottom.setVisibility(View.GONE);
      if (resCode == R.string.btn_submit) {
        mLayoutDeal.setVisibility(View.GONE);
      }
    }
  }

  public void showRobTimePicker() {
    // The chosen duration is handled by RobTimeListener, which is given this activity.
    ActionSheetDialog.show(this, presenter.getDurations(), new RobTimeListener(this));
  }

  public void showWorkerPicker() {
    // Both name fields open this same picker, and the caller sets assignSelected before opening
    // it.
    WorkerSelectDialog.show(this, presenter.getWorkers(), new PeopleNameListener(this));
  }

  /**
   * Takes the largest scroll offset as the content height minus the text area, which is the view
   * height less the top and bottom compound padding. For example, content 300 with view 120 and
   * padding 10 and 10 gives 300 - 100 = 200, and at offset 0 the test 0 < 199 is true. A range of
   * exactly 0 returns false. When the content is shorter than the area, for example a range of
   * -40, offset 0 fails both tests and the result is false.
   */
  public final boolean isEditTextScrollable(EditText editText) {
    int offset = editText.getScrollY();
    int scrollRange = editText.getLayout()
        .getHeight();// 内容高度
    // 减去控件高度得到ScrollY的极限值
    int vScrollRange = scrollRange - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
    if (vScrollRange == 0) {
      return false;
    }
    return offset > 0 || offset < vScrollRange - 1;
  }
}
