package task.view.listener;

import com.telvozo.property.work.task.view.activity.TaskFragment;

import e.d.a.a.a.g_2;

public class TaskFragmentLoadMoreListener implements g_2.d_2 {

    private final TaskFragment fragment;

    public TaskFragmentLoadMoreListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Paging is handled entirely by the presenter; this listener only forwards the load-more
        // callback.
        fragment.presenter.loadMore();
    }
}
