/*
 * Shows patrol statistics for one week or one month, with tabs to switch between the two periods,
 * arrows to step backward or forward, and a picker opened from the title. The period lives in the
 * fields viewMode, year, month (zero-based, as Calendar uses) and weekNumber. Every change of
 * period goes through refreshStatistics or applyTimeSelection. Both set the title, zero the six
 * counters, the chart and the point sum, and ask the presenter to load tasks for that period.
 * Results come back through showPositionStatus, which posts an updater to the UI thread. The
 * static setters let objects in other classes write the period fields before applyTimeSelection
 * runs.
 */
package com.telvozo.property.work.patrol.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.pickerview.TimePickerView;
import com.telvozo.pickerview.WeekDataBean;
import com.telvozo.pickerview.lib.WheelView;
import com.telvozo.pickerview.utils.GetWeekUtils;
import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;
import com.telvozo.property.work.patrol.view.customview.CustomChatView;

import app.patrol.view.PositionStatusView;
import app.patrol.task.PatrolCalendarPresenter;
import app.patrol.listeners.PatrolStatisticsTimeSelectListener;
import app.patrol.listeners.PatrolStatisticsStatusUpdater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 巡更统计模块
 */

public class PatrolStatisticsActivity extends BaseAppActivity<PatrolCalendarPresenter> implements PositionStatusView {

    @BindView(R.id.view_title_top_bar)
    public View mViewTitleTopBar;
    @BindView(R.id.tv_title_left)
    public TextView mTvTitleLeft;
    @BindView(R.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.title_bottom_line)
    public View mTitleBottomLine;
    @BindView(R.id.layout_title_bar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.cc_patrol_chat)
    public CustomChatView mCcPatrolChat;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.iv_ctrl_left)
    public ImageView mIvCtrlLeft;
    @BindView(R.id.tv_title_time)
    public TextView mTvTitleTime;
    @BindView(R.id.iv_ctrl_right)
    public ImageView mIvCtrlRight;
    @BindView(R.id.tv_point_sum)
    public TextView mTvPointSum;

    // 1 = week view, 0 = month view
    public int viewMode = 1;
    /**
     * Calendar year of the shown period; the arrows change it by one when stepping past week 1,
     * the last week, January or December.
     */
    public int year;
    /**
     * Zero-based month (0 = January, 11 = December); getWeekNum is given month + 1, and the month
     * title shows month + 1.
     */
    public int month;
    /**
     * Week of the year, counted from 1 up to GetWeekUtils.getWeekNumByYear(year); used together
     * with year in week mode.
     */
    public int weekNumber;
    /**
     * Day of month, read once in onCreate and afterwards used only to place the picker's calendar.
     */
    public int dayOfMonth;

    /**
     * Shared Calendar, created in onCreate and moved by showTimePicker before each picker opens.
     */
    public Calendar calendar;

    /**
     * These static setters write a field on the given activity and return the same value, so code
     * in other classes can update the period and use the value in one expression.
     */
    public static int setYear(PatrolStatisticsActivity activity, int year) {
        activity.year = year;
        return year;
    }

    public static int setMonth(PatrolStatisticsActivity activity, int month) {
        activity.month = month;
        return month;
    }

    public static int setWeekNumber(PatrolStatisticsActivity activity, int weekNumber) {
        activity.weekNumber = weekNumber;
        return weekNumber;
    }

    /**
     * Lets other classes hand a picked date and picker type to applyTimeSelection on the given
     * activity.
     */
    public static void onTimeSelected(PatrolStatisticsActivity activity, Date date, TimePickerView.Type type) {
        activity.applyTimeSelection(date, type);
    }

    /**
     * 启动页面
     */
    public static void start(Context context) {
        // No extras are passed; the period always starts from the current date read in onCreate.
        Intent starter = new Intent(context, PatrolStatisticsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calendar months are zero-based, so month + 1 goes to getWeekNum; for a day in March,
        // month is 2 and getWeekNum receives 3.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        weekNumber = GetWeekUtils.getWeekNum(year, month + 1, dayOfMonth);
        // Clears both tabs and then highlights the week tab, matching the default viewMode of 1;
        // the bound views must exist by the time super.onCreate returns.
        resetTabColors();
        mTvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTvWeek.setBackground(getDrawable(R.drawable.bg_patrol_tab_selected));
        refreshStatistics(viewMode);
        showMessageHint();
    }

    /**
     * Sets the title for the mode, clears the shown counts, then requests data. The title follows
     * the argument while the load passes the field this.viewMode; every call in this class passes
     * the field, so the two agree.
     */
    public final void refreshStatistics(int viewMode) {
        if(viewMode== 1){
            // Week mode: the title is the WeekDataBean description for year and weekNumber.
            mTvTitleTime.setText(GetWeekUtils.getWeek(year,weekNumber).getDescribe());
        }else{
            // Month mode: the title is year, the year label, month + 1 and the month label, so
            // month 11 shows as 12.
            mTvTitleTime.setText(year + getResources().getString(R.string.text_year) + (month + 1) + getResources().getString(R.string.text_month));
        }
        // Counts are zeroed before loading so the previous period's figures are not shown while
        // the new data is pending.
        resetStatisticsCounts();
        presenter.loadTasks(year,month,weekNumber,this.viewMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_statistics;
    }

    @Override
    public PatrolCalendarPresenter createPresenter() {
        return new PatrolCalendarPresenter();
    }

    public final void showMessageHint() {
        showTitle(R.string.text_my_statics);
    }

    @OnClick({R.id.tv_week, R.id.tv_month, R.id.iv_ctrl_left, R.id.tv_title_time, R.id.iv_ctrl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab click clears both tab styles, sets viewMode, highlights the clicked tab and
            // reloads; year, month and weekNumber are kept, so switching tabs shows the period
            // already held.
            case R.id.tv_week:
                resetTabColors();
                viewMode = 1;
                mTvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvWeek.setBackground(getDrawable(R.drawable.bg_patrol_tab_selected));
                refreshStatistics(viewMode);
                break;
            case R.id.tv_month:
                resetTabColors();
                viewMode = 0;
                mTvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvMonth.setBackground(getDrawable(R.drawable.bg_patrol_tab_selected));
                refreshStatistics(viewMode);
                break;
            case R.id.iv_ctrl_left:
                if (viewMode == 1) {
                    // Going back from week 1 moves to the last week of the previous year, with
                    // maxWeek taken for year - 1 before year changes: week 1 of year Y becomes
                    // week getWeekNumByYear(Y - 1) of year Y - 1.
                    int maxWeek = GetWeekUtils.getWeekNumByYear(year - 1);
                    if (weekNumber == 1) {
                        weekNumber = maxWeek;
                        year = year - 1;
                    } else {
                        weekNumber = weekNumber - 1;
                    }
                } else {
                    // Month wraps from 0 (January) to 11 (December) of the previous year;
                    // otherwise it just decreases by one.
                    if (month == 0) {
                        month = 11;
                        year = year - 1;
                    } else {
                        month = month - 1;
                    }
                }
                refreshStatistics(viewMode);
                break;
            case R.id.tv_title_time:
                // Opens the picker in the type matching the current mode; nothing loads here, only
                // after a selection.
                if (viewMode == 0) {
                    showTimePicker(TimePickerView.Type.YEAR_MONTH);
                } else {
                    showTimePicker(TimePickerView.Type.YEAR_WEEK);
                }
                break;
            case R.id.iv_ctrl_right:
                if(viewMode == 1){
                    // Stepping past the last week of this year, as given by
                    // getWeekNumByYear(year), moves to week 1 of the next year.
                    int maxWeek = GetWeekUtils.getWeekNumByYear(year);
                    if(weekNumber == maxWeek){
                        weekNumber = 1;
                        year = year + 1;
                    } else {
                        weekNumber = weekNumber + 1;
                    }
                } else {
                    // Month wraps from 11 to 0 and advances the year, the mirror of the left
                    // arrow.
                    if (month == 11) {
                        month = 0;
                        year = year + 1;
                    } else {
                        month = month + 1;
                    }
                }
                refreshStatistics(viewMode);
                break;
        }
    }

    /**
     * 重置取消tab选中颜色
     */
    public final void resetTabColors() {
        // Both tabs lose their highlight; every caller then styles the selected tab.
        mTvMonth.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mTvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mTvMonth.setBackground(null);
        mTvWeek.setBackground(null);
    }

    /**
     * 重置统计信息
     */
    public final void resetStatisticsCounts() {
        // All six status counters show 0 until new results arrive.
        mTvNumNormal.setText(String.valueOf(0));
        mTvNumOutTime.setText(String.valueOf(0));
        mTvNumAbnormal.setText(String.valueOf(0));
        mTvNumOnGuard.setText(String.valueOf(0));
        mTvNumMissedInspection.setText(String.valueOf(0));
        mTvNumNotStarted.setText(String.valueOf(0));

        // The chart gets six zeros, one per counter above.
        int[] data = new int[6];
        data[0] = 0;
        data[1] = 0;
        data[2] = 0;
        data[3] = 0;
        data[4] = 0;
        data[5] = 0;
        mCcPatrolChat.setData(data);

        // The point total is cleared too, so no figure from the previous period stays on screen.
        mTvPointSum.setText(String.valueOf(0));
    }

    @BindView(R.id.tv_num_normal)
    public TextView mTvNumNormal;
    @BindView(R.id.tv_num_out_time)
    public TextView mTvNumOutTime;
    @BindView(R.id.tv_num_abnormal)
    public TextView mTvNumAbnormal;
    @BindView(R.id.tv_num_on_guard)
    public TextView mTvNumOnGuard;
    @BindView(R.id.tv_num_missed_inspection)
    public TextView mTvNumMissedInspection;
    @BindView(R.id.tv_num_not_started)
    public TextView mTvNumNotStarted;

    public final void showTimePicker(TimePickerView.Type type) {
        // Moves the shared calendar to midnight on the selected year and month so the picker opens
        // there. dayOfMonth is set only in onCreate, and Calendar is lenient by default. So the day
        // is capped at the length of the selected month to keep it from rolling over.
        calendar.set(year, month, 1, 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The listener receives this activity and the picker type. The picker starts from the
        // shared calendar and the current weekNumber, cycles its wheels, and closes when touched
        // outside.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new PatrolStatisticsTimeSelectListener(this, type))
                .setDate(calendar,weekNumber)
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(14)
                .setTitleSize(14)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.WHITE)
                .setSubmitColor(0xFF2FA8FC)
                .setCancelColor(0xFF666666)
                .setDividerType(WheelView.DividerType.RECTANGLE)
                .setDividerColor(0xFF2FA8FC)
                .isCenterLabel(true)
                .build();
        pvTime.show();
    }

    public String formatDate(Date date) {
        // A new formatter is built on each call with the default locale; a date in March of year Y
        // formats as Y年03月.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");
        return sf.format(date);
    }

    /**
     * Updates the title and reloads after a picker selection. In week mode the title comes from
     * the year and weekNumber fields, not from date, and loadTasks always uses the fields. So
     * year, month and weekNumber must already hold the picked period when this runs.
     */
    public final void applyTimeSelection(Date date, TimePickerView.Type type) {
        String title;
        if (type == TimePickerView.Type.YEAR_WEEK) {
            WeekDataBean weekDataBean = GetWeekUtils.getWeek(year, weekNumber);
            title = weekDataBean.getDescribe();
            mTvTitleTime.setText(title);
        } else {
            title = formatDate(date);
            mTvTitleTime.setText(title);
        }
        resetStatisticsCounts();
        presenter.loadTasks(year,month,weekNumber,viewMode);
    }

    @Override
    public void showPositionStatus(PositionStatusResult positionStatusResult) {
        // A null result is ignored, leaving the zeroed counts in place; otherwise the update is
        // posted with runOnUiThread, so this method may be called from a background thread.
        if(positionStatusResult==null) return;
        //修改统计
        runOnUiThread(new PatrolStatisticsStatusUpdater(this,positionStatusResult));
    }
}
