/*
 * Shows a month calendar above a pull-to-refresh list of patrol tasks and keeps both in step with
 * a presenter. onCreate runs initCalendar, which sets the year, month and day fields to today,
 * selects that date, builds the list and asks the presenter for its status; onResume asks again
 * for the date held in the static CalendarView.selectedDate. Each PatrolOverviewView callback
 * hands a listener object to runOnUiThread rather than touching views itself. The month arrows
 * change the year and month fields and scroll the calendar, and listener classes elsewhere read
 * and write those fields through the static getters and setters.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myapplication.calendar.CalendarLayout;
import com.example.myapplication.calendar.CalendarView;
import com.holenzhou.pullrecyclerview.PullRecyclerView;
import com.holenzhou.pullrecyclerview.layoutmanager.XLinearLayoutManager;
import com.telvozo.pickerview.TimePickerView;
import com.telvozo.pickerview.lib.WheelView;
import com.telvozo.property.R;
import com.telvozo.property.R2;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import app.patrol.adapter.PatrolTaskAdapter;
import app.patrol.decoration.PatrolItemDecoration;
import app.patrol.listeners.PatrolTaskCalendarCollapseConsumer;
import app.patrol.listeners.PatrolTaskCalendarMapUpdater;
import app.patrol.listeners.PatrolTaskCalendarModeListener;
import app.patrol.listeners.PatrolTaskCalendarMonthConsumer;
import app.patrol.listeners.PatrolTaskCalendarSelectListener;
import app.patrol.listeners.PatrolTaskDateSelectListener;
import app.patrol.listeners.PatrolTaskDetailNavigator;
import app.patrol.listeners.PatrolTaskListRefresher;
import app.patrol.listeners.PatrolTaskRefreshListener;
import app.patrol.listeners.PatrolTaskSpanSizeLookup;
import app.patrol.listeners.PatrolTaskStatusUpdater;
import app.patrol.task.PatrolTaskPresenter;
import app.patrol.view.PatrolOverviewView;

import app.calendar.CalendarDate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Patrol task list with a calendar of inspection states.
 */
public class PatrolTaskActivity extends BaseAppActivity<PatrolTaskPresenter>
        implements PatrolOverviewView {
    /**
     * The view fields below are assigned by the PatrolTaskActivity_ViewBinding constructor and set
     * back to null by its unbind, so they are only usable between the two.
     */
    @BindView(R2.id.cv_calendar)
    public CalendarView mCvCalendar;
    @BindView(R2.id.calendarLayout)
    public CalendarLayout mCalendarLayout;
    @BindView(R2.id.f_pull_recycler_view)
    public PullRecyclerView mPullRecyclerView;
    @BindView(R2.id.tv_title_time)
    public TextView mTvTitleTime;
    @BindView(R2.id.v_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R2.id.tv_title_left)
    public TextView mTvTitleLeft;
    @BindView(R2.id.tv_ctrl_calendar)
    public ImageView mTvCtrlCalendar;
    @BindView(R2.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R2.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R2.id.title_bottom_line)
    public View mTitleBottomLine;
    @BindView(R2.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R2.id.iv_ctrl_left)
    public ImageView mIvCtrlLeft;
    @BindView(R2.id.iv_ctrl_right)
    public ImageView mIvCtrlRight;
    @BindView(R2.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R2.id.ll_ctrl_calendar)
    public LinearLayout mLlCtrlCalendar;
    @BindView(R2.id.iv_point_1)
    public ImageView mIvPoint1;
    @BindView(R2.id.tv_normal)
    public TextView mTvNormal;
    @BindView(R2.id.iv_point_2)
    public ImageView mIvPoint2;
    @BindView(R2.id.tv_abnormal)
    public TextView mTvAbnormal;
    @BindView(R2.id.iv_point_3)
    public ImageView mIvPoint3;
    @BindView(R2.id.tv_missed_inspection)
    public TextView mTvMissedInspection;
    @BindView(R2.id.iv_point_4)
    public ImageView mIvPoint4;
    @BindView(R2.id.tv_time_out)
    public TextView mTvTimeOut;
    @BindView(R2.id.iv_point_5)
    public ImageView mIvPoint5;
    @BindView(R2.id.tv_state_on_guard)
    public TextView mTvStateOnGuard;
    @BindView(R2.id.iv_point_6)
    public ImageView mIvPoint6;
    @BindView(R2.id.tv_state_not_started)
    public TextView mTvStateNotStarted;
    @BindView(R2.id.img_no_data)
    public ImageView mImgNoData;
    @BindView(R2.id.tev_no_data)
    public TextView mTevNoData;
    @BindView(R2.id.layout_no_data)
    public RelativeLayout mLayoutNoData;
    @BindView(R2.id.sv_no_data)
    public ScrollView mSvNoData;
    /**
     * Built in initRecyclerView over the presenter's task list; listener classes reach it through
     * getAdapter.
     */
    public PatrolTaskAdapter adapter;
    /**
     * Handle for the 50 ms timer started in onCreate; onDestroy disposes it if it is still live.
     */
    public Disposable initDisposable;
    /**
     * Handle for the 1000 ms timer started in initCalendar; onDestroy disposes it if it is still
     * live.
     */
    public Disposable clockDisposable;
    /**
     * Shown date; month is 1-based (1 to 12) because initCalendar adds 1 to Calendar.MONTH, and
     * changeMonth, the title and showTimePicker all rely on that.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Today's date as built in initCalendar; the same object is also stored in the static
     * CalendarView.selectedDate.
     */
    public CalendarDate selectedDate;
    /**
     * Set only in onBackPressed and read through isExiting, so other classes can see that a back
     * press has begun.
     */
    public boolean exiting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(R.string.str_patrol_mission);
        // initCalendar dereferences the bound view fields, so they must already be assigned when
        // it runs.
        initCalendar();
        // The collapse consumer runs once on the main thread 50 ms after creation; the handle is
        // kept so onDestroy can cancel it if the activity is destroyed first.
        initDisposable = Observable.timer(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatrolTaskCalendarCollapseConsumer(this));
    }

    @Override
    public void onBackPressed() {
        // Set before calling super, so the flag is already true while the activity finishes.
        exiting = true;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either timer may be null or already disposed, hence both checks; disposing stops a
        // pending consumer from running against a destroyed activity.
        if (null != clockDisposable && !clockDisposable.isDisposed()) {
            clockDisposable.dispose();
        }
        if (null != initDisposable && !initDisposable.isDisposed()) {
            initDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPullRecyclerView.a();
        // Reloads status for the date stored in CalendarView.selectedDate, which initCalendar sets to today
        // before the first resume.
        presenter.loadStatusByDate(CalendarView.selectedDate);
    }

    public final void initCalendar() {
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12; March gives 2 + 1 = 3.
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        updateTitleTime();
        // Stops the list's parent from intercepting touch events, so scroll gestures stay with the
        // list.
        mPullRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        mCvCalendar.scrollToToday();
        // start with today selected
        selectedDate = new CalendarDate();
        selectedDate.setYear(year);
        selectedDate.setMonth(month);
        selectedDate.setDay(day);
        // Publishes the selection through the static field that onResume reloads from.
        CalendarView.selectedDate = selectedDate;
        // The list and its adapter are set up before the first status load is requested.
        initRecyclerView();
        presenter.loadStatusByDate(selectedDate);
        // Calendar listeners are registered after the first load request; date selection and
        // view-mode changes go to listener classes that hold this activity.
        mCvCalendar.setOnCalendarSelectListener(new PatrolTaskCalendarSelectListener(this));
        mCvCalendar.setOnViewChangeListener(new PatrolTaskCalendarModeListener(this));
        // The month consumer runs once on the main thread 1 s later; its handle goes into
        // clockDisposable so onDestroy can cancel it.
        clockDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatrolTaskCalendarMonthConsumer(this));
    }

    /**
     * Sets up the task list, its decoration and its listeners.
     */
    public final void initRecyclerView() {
        mPullRecyclerView.setLayoutManager(new XLinearLayoutManager(this));
        // The adapter shows the presenter's task list using the item_patrol_task row layout.
        adapter = new PatrolTaskAdapter(this, R.layout.item_patrol_task,
                presenter.getTaskList());
        mPullRecyclerView.setAdapter(adapter);
        // setup the line style
        PatrolItemDecoration itemDecoration = new PatrolItemDecoration(this);
        // Width, start x, top offset and dot radius are passed as raw numbers, and the same
        // ic_node_wh drawable serves as divider, section and last node.
        itemDecoration.setBandColorRes(R.color.patrol_band);
        itemDecoration.setDividerWidth(0.5f);
        itemDecoration.setStartX(25);
        itemDecoration.setTopOffset(21);
        itemDecoration.setDividerResource(R.drawable.ic_node_wh);
        itemDecoration.setSectionDrawableResource(R.drawable.ic_node_wh);
        itemDecoration.setLastDrawableResource(R.drawable.ic_node_wh);
        itemDecoration.setDotRadius(4f);
        itemDecoration.setDotColorRes(R.color.patrol_dot);
        itemDecoration.setCallback(new PatrolTaskSpanSizeLookup(this));
        mPullRecyclerView.a(itemDecoration);
        //  swipe refresh layout
        mPullRecyclerView.setColorSchemeResources(R.color.repair_status_evaluate);
        mPullRecyclerView.b(true);
        mPullRecyclerView.a(true, R.string.load_done_tip);
        // Pull-to-refresh events go to PatrolTaskRefreshListener, which holds this activity.
        mPullRecyclerView.setOnRecyclerRefreshListener(new PatrolTaskRefreshListener(this));
        // listen to item click event
        adapter.setListener(new PatrolTaskDetailNavigator(this));
    }

    @Override
    public void showErrorCode(int loadType) {
        // Only loadType 1 takes the first branch; every other value, including 0 or a negative
        // one, takes the second.
        if (loadType == 1) {
            mPullRecyclerView.h();
        } else {
            mPullRecyclerView.g();
        }
    }

    @OnClick({R2.id.iv_ctrl_left, R2.id.tv_title_time, R2.id.iv_ctrl_right, R2.id.ll_ctrl_calendar})
    public void onViewClicked(View view) {
        // The ids match the four in @OnClick; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_ctrl_left:
                changeMonth(false);
                break;
            case R.id.iv_ctrl_right:
                changeMonth(true);
                break;
            case R.id.tv_title_time:
                showTimePicker(TimePickerView.Type.YEAR_MONTH);
                break;
            case R.id.ll_ctrl_calendar:
                // Toggles the calendar: an expanded layout collapses and a collapsed one expands.
                if (mCalendarLayout.isExpanded()) {
                    mCalendarLayout.collapse();
                } else {
                    mCalendarLayout.expand();
                }
                break;
        }
    }

    /**
     * These static accessors and setters let listener classes read and write the date fields; each
     * setter returns the value it stored.
     */
    public static int getYear(PatrolTaskActivity activity) {
        return activity.year;
    }
    /**
     * Whether the month has 31 days.
     *
     * @param month month, 1 to 12
     * @return true for a 31-day month
     */
    public static boolean isLongMonth(int month) {
        // Expects a 1-based month; 2, 4, 6, 9 and 11 and any value outside 1 to 12 return false.
        return month == 1 || month == 3 || month == 5 || month == 7 ||
                month == 8 || month == 10 || month == 12;
    }
    /**
     * Whether the year is a leap year.
     *
     * @param year year
     * @return true for a leap year
     */
    public static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400: 2024 gives true, 1900 false, 2000 true.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }
    /**
     * Shows the current year and month in the title.
     */
    public final void updateTitleTime() {
        // No zero padding: year 2024 and month 3 show 2024年3月.
        mTvTitleTime.setText(year + "年" + month + "月");
    }
    /**
     * Moves the calendar by one month.
     *
     * @param isNext true  to go to the next month
     *               false to go to the previous month
     */
    public final void changeMonth(boolean isNext) {
        // December rolls to January of the next year and January to December of the previous year,
        // so month stays within 1 to 12.
        if (isNext) {
            if (month == 12) {
                month = 1;
                year += 1;
            } else {
                month += 1;
            }
        } else {
            if (month == 1) {
                month = 12;
                year -= 1;
            } else {
                month -= 1;
            }
        }
        // The day is clamped to fit the new month: day 31 moving from January to February 2024
        // becomes 29, and in 2023 becomes 28; day 31 moving to April becomes 30. The February
        // check runs first, and its result of at most 29 never meets the second check.
        if (month == 2 && day > 28) {
            day = isLeapYear(year) ? 29 : 28;
        }
        if (day > 30) {
            day = isLongMonth(month) ? 31 : 30;
        }
        mCvCalendar.scrollToDate(year, month, day);
    }
    /**
     * Shows the date picker.
     */
    public final void showTimePicker(final TimePickerView.Type type) {
        Calendar calendar = Calendar.getInstance();
        // The 1-based month is passed as Calendar's 0-based month with day 0, and Calendar's
        // lenient rollover lands on the last day of the shown month: year 2024, month 3 sets April
        // 0, which becomes March 31.
        calendar.set(year, month, 0, 0, 0, 0);
        // The chosen date goes to PatrolTaskDateSelectListener, built with this activity and the
        // same picker type.
        TimePickerView timePickerView = new TimePickerView
                .Builder(context, new PatrolTaskDateSelectListener(this, type))
                .setDate(calendar)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(14)
                .setTitleSize(14)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.WHITE)
                .setSubmitColor(0XFF2FA8FC)
                .setCancelColor(0XFF666666)
                .setDividerType(WheelView.DividerType.RECTANGLE)
                .setDividerColor(0XFF2FA8FC)
                .isCenterLabel(true)
                .build();
        // show the selector
        timePickerView.show();
    }

    public static void start(Context context) {
        // A plain intent with no extras, so the screen always opens on today's date.
        context.startActivity(new Intent(context, PatrolTaskActivity.class));
    }
    public static int getMonth(PatrolTaskActivity activity) {
        return activity.month;
    }
    public static int getDay(PatrolTaskActivity activity) {
        return activity.day;
    }
    public static boolean isExiting(PatrolTaskActivity activity) {
        return activity.exiting;
    }
    public static int setYear(PatrolTaskActivity activity, int year){
        activity.year = year;
        return activity.year;
    }
    public static int setMonth(PatrolTaskActivity activity, int month){
        activity.month = month;
        return activity.month;
    }
    public static int setDay(PatrolTaskActivity activity, int day){
        activity.day = day;
        return activity.day;
    }

    @Override
    public PatrolTaskPresenter createPresenter() {
        return new PatrolTaskPresenter();
    }

    @Override
    public void showProgress(boolean cancelable, final int loadType) {
        // Posted to the UI thread so the presenter may call from any thread; the refresher
        // receives loadType and cancelable.
        runOnUiThread(new PatrolTaskListRefresher(this, loadType, cancelable));
    }

    @Override
    public void showPositionStatus(final PositionStatusResult result) {
        // A null result, null details or an empty list leaves the shown status as it was; only a
        // list with at least one entry is posted.
        if (null != result && null != result.getDetails() && result.getDetails().size() >= 1) {
            runOnUiThread(new PatrolTaskStatusUpdater(this, result));
        }
    }

    @Override
    public void showStatusMap(final Map<String, CalendarDate> map) {
        // The map, keyed by String, is handed unchanged to the updater on the UI thread.
        runOnUiThread(new PatrolTaskCalendarMapUpdater(this, map));
    }

    public static PatrolTaskAdapter getAdapter(PatrolTaskActivity activity) {
        return activity.adapter;
    }

    /**
     * Keeps the title in sync with the shown month and reloads the shown dates.
     */
    public class CalendarSelectListener implements CalendarView.OnMonthChangeListener {
        @Override
        public void onMonthChange(int year, int month, List<CalendarDate> selectDateList) {
            // A year or month of -1 skips storing them, but the title is still rebuilt from the
            // stored fields and distances still load for the given date list.
            if (year != -1 && month != -1) {
                setYear(PatrolTaskActivity.this,year);
                setMonth(PatrolTaskActivity.this,month);
            }
            refreshTitleTime(PatrolTaskActivity.this);
            presenter.loadDistances(selectDateList);
        }
    }

    /**
     * Static wrapper so listener classes can refresh the title from the current year and month
     * fields.
     */
    public static void refreshTitleTime(PatrolTaskActivity activity){
        activity.updateTitleTime();
    }
}
