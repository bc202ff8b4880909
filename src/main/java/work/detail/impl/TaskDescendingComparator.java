/*
 * Orders tasks by recordId from highest to lowest. TaskListPresenter.loadMore relies on this order
 * when it reads the last element as the smallest id; the presenter field is stored but not used in
 * compare.
 */
package work.detail.impl;

import com.telvozo.property.db.bean.Task;

import java.util.Comparator;

public class TaskDescendingComparator implements Comparator<Task> {

    public final TaskListPresenter presenter;

    public TaskDescendingComparator(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Task left, Task right) {
        // Highest recordId first.
        return Long.compare(right.getRecordId(), left.getRecordId());
    }
}
