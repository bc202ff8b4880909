/*
 * Drives a paged task list. refresh shows locally stored tasks and then requests up to 50 from the
 * server; loadMore requests 20 older ones; TaskListConsumer and TaskListErrorConsumer write
 * results into the shared taskList. The list is re-sorted by descending recordId after every load,
 * so its last element is the cursor for loadMore. A TaskRefreshEvent only sets refreshNeeded,
 * which refresh clears. attachView must precede any request, since view is used without checks and
 * detachView nulls it.
 */
package work.detail.impl;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.Task;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.BasePresenter;
import app.bus.EventBus;
import app.data.NeighPermissionDao;
import app.data.TaskStore;
import app.model.TaskRefreshEvent;
import app.user.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import work.task.contract.TaskListView;
import work.task.model.TaskListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskListPresenter extends BasePresenter implements work.task.contract.TaskListPresenter {

    public TaskListView view;
    public boolean refreshNeeded = false;
    public TaskListModel repository;

    public List<Task> taskList = new ArrayList<>();

    public TaskListPresenter() {
        repository = new TaskListModel();
    }

    public void sortTasks(List<Task> taskList) {
        Collections.sort(taskList, new TaskDescendingComparator(this));
    }

    public void refresh() {
        refreshNeeded = false;
        // When work_compete is off, page index 1 returns here with refreshNeeded already cleared
        // and the view's refreshing state untouched.
        if (!UserManager.getInstance().getConfig().isWork_compete() && view.getPageIndex() == 1) {
            return;
        }
        // Without the work permission the view is told refreshing stopped on an empty list, and no
        // request is made.
        if (!NeighPermissionDao.getInstance().findNeighPermission().isWork()) {
            view.setRefreshing(false, true);
            return;
        }
        // Type 1 with cursor 0 and size 50 is a full reload, and TaskListConsumer compares the row
        // count against that 50.
        requestTasks(1, 0L, 50);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is disposed at ON_DESTROY, and events are handled on the main thread.
        EventBus.getDefault().observe(TaskRefreshEvent.class).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new RefreshEventConsumer(this));
    }

    @Override
    public void attachView(TaskListView view) {
        this.view = view;
    }

    /**
     * 拉取更多内容
     */
    public void loadMore() {
        // An empty list keeps cursor 0; otherwise the descending sort makes it the smallest id,
        // e.g. ids [9, 7, 4] give 4.
        long maxId = 0;
        if (taskList.size() != 0) {
            maxId = taskList.get(taskList.size() - 1).getRecordId();
        }
        requestTasks(2, maxId, 20);
    }

    /**
     * 请求任务列表
     */
    public final void requestTasks(final int type, long maxId, final int size) {
        view.showLoading(R.string.loading);
        // Only a full reload shows cached tasks first, while the server request is still pending.
        if (type == 1) {
            loadLocalTasks();
        }
        // The view's page index is passed as the model's first argument, and results arrive on the
        // main thread.
        repository.getTaskList(view.getPageIndex(), type, maxId, size).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new TaskListConsumer(this, type), new TaskListErrorConsumer(this));
    }

    /**
     * 加载本地数据
     */
    public void loadLocalTasks() {
        taskList.clear();
        // Index -1 loads every stored task; any other index is passed to loadTasksByStatus.
        if (view.getPageIndex() == -1) {
            taskList.addAll(TaskStore.getInstance().loadTasks());
        } else {
            taskList.addAll(TaskStore.getInstance().loadTasksByStatus(view.getPageIndex()));
        }
        sortTasks(taskList);
        // Refreshing stays true here because the server request is still pending.
        view.setRefreshing(true, taskList.isEmpty());
    }


    public List<Task> getTaskList() {
        return taskList;
    }

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }
}
