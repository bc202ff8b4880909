/*
 * Loads and pages the patrol points of one task for a TaskDetailView, and submits the task's
 * check-in status. The view attaches and detaches through attachView and detachView, and setTaskId
 * must be called before any load. Every request parses the current user's neighbourhood number and
 * goes through PatrolTaskRepository. Results are observed on the main thread and disposed at
 * ON_DESTROY of lifecycleOwner, then passed to separate handler classes. The static accessors give
 * those handlers the view, the point list, the keyword and the context.
 */
package app.patrol.task;

import android.content.Context;

import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;

import app.user.UserManager;
import app.base.BasePresenter;
import app.patrol.repository.PatrolTaskRepository;
import app.patrol.view.TaskDetailPresenter;
import app.patrol.view.TaskDetailView;
import app.util.AppLog;
import android.arch.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PatrolPositionPresenter extends BasePresenter implements TaskDetailPresenter {
    /**
     * Null until attachView and again after detachView; handlers that call getView in that gap get
     * null.
     */
    private TaskDetailView view = null;

    private Context context;
    /**
     * Starts empty rather than null, and setKeyword ignores null, so it never becomes null.
     */
    private String keyword = "";
    private PatrolTaskRepository model = new PatrolTaskRepository();
    /**
     * Zero until setTaskId is called; both requests send it.
     */
    private long taskId;
    /**
     * This class only reads it: loadMore takes the last entry's task position id as its paging
     * cursor.
     */
    private List<PatrolTaskDetailResult.PositionsDetail> positions = new ArrayList<>();

    public PatrolPositionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(TaskDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public TaskDetailView getView() {
        return view;
    }

    public String getKeyword() {
        return keyword;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置taskId
     * @param taskId taskId
     */
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * 获取巡更点列表
     */
    public List<PatrolTaskDetailResult.PositionsDetail> getPositions() {
        return this.positions;
    }

    /**
     * 检测是否有待提交的
     */
    public void checkPendingSubmit() {
        AppLog.error(tag, "\u68c0\u6d4b\u5f85\u63d0\u4ea4");
        // A new uploader is made on each call and bound to lifecycleOwner from BasePresenter; its
        // callback, which holds this presenter, is set before start is called.
        PendingPointUploader submiter = new PendingPointUploader(lifecycleOwner);
        submiter.setCallback(new PendingUploadCallback(this));
        submiter.start();
    }

    /**
     * 搜索
     */
    public void setKeyword(String keyword) {
        if(keyword != null) {
            this.keyword = keyword;
        }
    }

    /**
     * 刷新 => 默认加载50条
     */
    public void refresh() {
        // Page type 1 with cursor 0 requests the first 50 points.
        loadPositions(1, 0L, 50);
    }

    /**
     * 加载更多 => 默认加载20条
     */
    public void loadMore() {
        // Page type 2 continues after the last loaded point, 20 at a time. If the list is empty,
        // get(-1) throws IndexOutOfBoundsException.
        loadPositions(2, positions.get(positions.size() - 1).getTaskPositionId(), 20);
    }

    /**
     * 分页加载任务的巡更点
     */
    public void loadPositions(final int pageType, final long lastId, final int pageSize) {
        // Long.parseLong throws NumberFormatException if the stored neighbourhood number is not
        // numeric.
        long neighNo = Long.parseLong(UserManager.getInstance().getCurrentUser().getNeighNo());
        // The success handler is given the page type along with the presenter.
        model.getPatrolTaskDetail(neighNo, lastId, pageSize, pageType, taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new PatrolTaskDetailHandler(this, pageType), new PatrolTaskDetailError(this));
    }

    /**
     * 提交打卡结果
     */
    public void loadPositionStatus(int status) {
        long neighNo = Long.parseLong(UserManager.getInstance().getCurrentUser().getNeighNo());

        // The status is sent together with the task id. PointCommitHandler takes the success, and
        // PositionsLoadErrorHandler hides loading and shows a network error toast on failure.
        model.submitPatrolTask(neighNo, taskId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new PointCommitHandler(this), new PositionsLoadErrorHandler(this));
    }

    /**
     * Static accessors through which the handler classes read the presenter's fields; the list is
     * returned as the live object, not a copy.
     */
    public static TaskDetailView getView(PatrolPositionPresenter presenter) {
        return presenter.view;
    }

    public static List<PatrolTaskDetailResult.PositionsDetail> getPositionList(PatrolPositionPresenter presenter) {
        return presenter.positions;
    }

    public static String getKeyword(PatrolPositionPresenter presenter) {
        return presenter.keyword;
    }

    public static Context getContext(PatrolPositionPresenter presenter) {
        return presenter.context;
    }
}
