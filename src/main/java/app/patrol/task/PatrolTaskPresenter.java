/*
 * Drives the patrol overview screen: calendar days marked when they have patrol data, the task
 * list of the selected day, and a day's check-in status. Each load turns CalendarDate values into
 * local-time millisecond bounds with toDayMillis and calls PatrolOverviewRepository. It observes
 * the result on the main thread, disposes it at ON_DESTROY, and passes it to handler classes.
 * Those handlers call back into applyDistanceMap, setTaskList and the view. loadTaskList needs
 * setSelectedDate first, and applyDistanceMap relies on the dates stored by the latest
 * loadDistances call.
 */
package app.patrol.task;

import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.UserManager;
import app.base.BasePresenter;
import app.data.NeighPermissionDao;
import app.patrol.repository.PatrolOverviewRepository;
import app.patrol.repository.PatrolTaskRepository;
import app.patrol.view.PatrolOverviewPresenter;
import app.patrol.view.PatrolOverviewView;
import android.arch.lifecycle.Lifecycle;
import app.calendar.CalendarDate;
import com.uber.autodispose.AutoDispose;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class PatrolTaskPresenter extends BasePresenter implements PatrolOverviewPresenter {

    private PatrolOverviewView view;

    private PatrolOverviewRepository distanceRepo = new PatrolOverviewRepository();
    private PatrolTaskRepository taskRepo = new PatrolTaskRepository();

    /**
     * Must be set before refreshTasks or loadTaskList; toDayMillis dereferences it, so null throws
     * NullPointerException.
     */
    private CalendarDate selectedDate;
    /**
     * Kept from loadDistances so that applyDistanceMap can pair each returned value with its date
     * by index.
     */
    private List<CalendarDate> dates;
    /**
     * TaskListResponseHandler replaces this list as a whole through setTaskList. loadMoreTasks
     * uses its last task id as the cursor.
     */
    private List<GetPatrolTaskListResult> taskList = new ArrayList<>();

    @Override
    public void attachView(PatrolOverviewView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void setSelectedDate(CalendarDate date) {
        this.selectedDate = date;
    }

    public void refreshTasks() {
        // Without the patrol permission no request is sent, and the view's progress is stopped for
        // page type 1.
        if(!NeighPermissionDao.getInstance().findNeighPermission().isPatrol()) {
            view.showProgress(false, 1);
            return;
        }
        this.loadTaskList(1, 0L, 50);
    }

    public void loadMoreTasks() {
        // Same paging scheme as refreshTasks, 20 per page after the last task id; an empty list
        // makes get(-1) throw IndexOutOfBoundsException.
        this.loadTaskList(2, taskList.get(taskList.size() - 1).getTaskId(), 20);
    }

    /**
     * 加载日期区间内每天的数据
     */
    public void loadDistances(List<CalendarDate> dates) {
        // Null or empty input is ignored, and the previously stored dates stay in place.
        if(dates == null || dates.size() == 0) {
            return;
        }
        this.dates = dates;
        // Only the first and last entries set the range, from 00:00:00.000 of the first to
        // 23:59:59.999 of the last.
        long begin = toDayMillis(dates.get(0), true);
        long end = toDayMillis(dates.get(dates.size() - 1), false);
        long neighNo = Long.parseLong(UserManager.getInstance().getCurrentUser().getNeighNo());
        distanceRepo.getTaskTrend(neighNo, begin, end)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DistanceResponseHandler(this), new DistanceErrorHandler(this));
    }

    /**
     * 加载选中日期任务列表
     */
    public void loadTaskList(final int pageType, long lastTaskId, final int pageSize) {
        long neighNo = Long.parseLong(UserManager.getInstance().getCurrentUser().getNeighNo());
        // Both bounds come from the same day, which gives a one-day window.
        long begin = toDayMillis(selectedDate, true);
        long end = toDayMillis(selectedDate, false);
        distanceRepo.getPatrolTaskList(neighNo, lastTaskId, pageSize, pageType, begin, end)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TaskListResponseHandler(this, pageType),
                        new TaskListErrorHandler(this, pageType));
    }

    /**
     * 加载某天的打卡状态
     */
    public void loadStatusByDate(CalendarDate date) {
        if(date == null) {
            return;
        }
        long begin = toDayMillis(date, true);
        long end = toDayMillis(date, false);
        long neighNo = Long.parseLong(UserManager.getInstance().getCurrentUser().getNeighNo());
        distanceRepo.getTaskOverview(neighNo, begin, end)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new PositionStatusResponseHandler(this),
                        new PositionStatusErrorHandler(this));

    }

    /**
     * Builds a map keyed by CalendarDate.toString() holding each date whose value is non-zero, and
     * skips values beyond the end of dates. Example: dates [1st, 2nd, 3rd] with values [0.0, 2.5,
     * 1.0, 4.0] mark the 2nd and 3rd and drop the fourth value.
     */
    public final void applyDistanceMap(List<Double> distances) {
        if(dates == null || dates.size() == 0) {
            return;
        }
        Map<String, CalendarDate> map = new HashMap<>();
        for(int i = 0; i < distances.size(); i++) {
            // The Double is unboxed for the != 0d comparison, so a null element throws
            // NullPointerException.
            if(distances.get(i) != 0d && dates.size() > i) {
                CalendarDate date = dates.get(i);
                map.put(date.toString(), date);
            }
        }
        // view is not null-checked here, so it must still be attached.
        view.showStatusMap(map);
    }

    public List<GetPatrolTaskListResult> getTaskList() {
        return taskList;
    }

    /**
     * Returns the list it was given, unchanged.
     */
    public List<GetPatrolTaskListResult> setTaskList(List<GetPatrolTaskListResult> list) {
        this.taskList = list;
        return list;
    }

    /**
     * Starts from the current time in the default time zone and overrides the year, month and day.
     * Calendar.MONTH is 0-based, so month 3, day 5 becomes Calendar month 2 (March), day 5. The
     * time is 00:00:00.000 when first is true and 23:59:59.999 otherwise.
     */
    public long toDayMillis(CalendarDate date, boolean first) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, date.getYear());
        calendar.set(Calendar.MONTH, date.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
        if(first) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
        }

        return calendar.getTimeInMillis();
    }

    public PatrolOverviewView getView(){
        return this.view;
    }

}
