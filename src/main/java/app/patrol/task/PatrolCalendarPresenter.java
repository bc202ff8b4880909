/*
 * Loads the patrol task overview for either a calendar month or a week. loadTasks turns the
 * selection into an inclusive millisecond range in the device's default time zone, reads the
 * user's neighbourhood number and subscribes to the repository on the main thread. Results reach
 * the attached PositionStatusView through PositionStatusHandler and PositionStatusError, which
 * read it through the static getView. The subscription is disposed when the lifecycle reaches
 * ON_DESTROY. toMillis and daysInMonth are the calendar helpers behind the month range.
 */
package app.patrol.task;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.pickerview.WeekDataBean;
import com.telvozo.pickerview.utils.GetWeekUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.user.UserManager;
import app.base.BasePresenter;
import app.patrol.repository.PatrolOverviewRepository;
import app.patrol.view.PositionStatusPresenter;
import app.patrol.view.PositionStatusView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PatrolCalendarPresenter extends BasePresenter implements PositionStatusPresenter {

    /**
     * Set by attachView and cleared to null by detachView; the callback classes reach it only
     * through getView, so it is null between a detach and the next attach.
     */
    public PositionStatusView statusView = null;
    public final PatrolOverviewRepository dataSource;
    /**
     * Holds 1-based month numbers, as strings, for months with 31 days; daysInMonth compares month
     * + 1 against these.
     */
    public final List<String> longMonths;
    public final List<String> shortMonths;

    {
        // Built in an instance initializer, so every constructor gets the repository and both
        // month tables.
        dataSource = new PatrolOverviewRepository();
        String[] longArray = {"1", "3", "5", "7", "8", "10", "12"};
        longMonths = Arrays.asList(longArray);
        String[] shortArray = {"4", "6", "9", "11"};
        shortMonths = Arrays.asList(shortArray);
    }

    public static PositionStatusView getView(PatrolCalendarPresenter presenter) {
        return presenter.statusView;
    }

    @Override
    public void attachView(PositionStatusView view) {
        statusView = view;
    }

    @Override
    public void detachView() {
        statusView = null;
    }

    /**
     * 巡更计划任务总览
     *
     * @param year 年
     * @param mouth （月）0-11
     * @param week 周
     * @param type 0按月，其他按周
     */
    public void loadTasks(int year, int mouth, int week, int type) {
        long startTime;
        long endTime;
        // Month mode runs from day 1 at 00:00:00.000 to the last day at 23:59:59.999; for month 1
        // in a leap year that is the 1st to the 29th.
        if (type ==0) {
            startTime = toMillis(year, mouth, 1, true);
            endTime = toMillis(year, mouth, daysInMonth(year, mouth), false);
        } else {
            WeekDataBean rqBean = GetWeekUtils.getWeek(year, week);
            // The WeekDataBean months are 1-based and Calendar months are 0-based, hence the - 1.
            startTime = toMillis(rqBean.getYearMonday(), rqBean.getMonthMonday() - 1, rqBean.getDayMonday(), true);
            // The end is Sunday's midnight plus 86,400,000 ms minus 1, which is Sunday
            // 23:59:59.999, the same value toMillis gives with isStart false.
            endTime = toMillis(rqBean.getYearSunday(), rqBean.getMonthSunday() - 1, rqBean.getDaySunday(), true) + 24 * 60 * 60 * 1000 - 1;
        }
        // Long.parseLong throws NumberFormatException if the neighbourhood number is not numeric.
        long neighNo = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
        dataSource.getTaskOverview(neighNo, startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new PositionStatusHandler(this), new PositionStatusError(this));

    }

    //根据年月日转成毫秒
    public long toMillis(int year, int month, int day, boolean isStart) {
        // Starts from the current instant in the default zone, then overwrites every date and time
        // field, so only the zone carries over. Calendar is lenient by default, so an out-of-range
        // day such as 32 rolls into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        if (isStart) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }
        return calendar.getTimeInMillis();
    }

    //判断月份有几天
    public final int daysInMonth(int year, int month) {
        int days = 0;
        // month is 0-based, so month 0 is looked up as "1".
        if (longMonths.contains(String.valueOf(month + 1))) {
            days = 31;
        } else if (shortMonths.contains(String.valueOf(month + 1))) {
            days = 30;
        }
        // Any month + 1 found in neither list gets the Gregorian leap-year rule; for months 0-11
        // that is only month 1. A year divisible by 4 and not by 100, or divisible by 400, gives
        // 29; any other year gives 28.
        if (days == 0) {//只处理平年闰年
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                days = 29;
            } else {
                days = 28;
            }
        }
        return days;
    }
}
