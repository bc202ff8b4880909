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
        // Highest recordId first. This relies on ids differing by less than 2^31, because the long
        // difference is narrowed to int.
        return (int) (right.getRecordId() - left.getRecordId());
    }
}
