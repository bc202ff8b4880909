/*
 * Collapses the task screen's calendar layout on each value an RxJava stream emits; the emitted
 * Long itself is ignored.
 */
package app.patrol.listeners;

import com.telvozo.property.work.patrol.view.activity.PatrolTaskActivity;

import io.reactivex.functions.Consumer;

public class PatrolTaskCalendarCollapseConsumer implements Consumer<Long> {
    public final PatrolTaskActivity activity;

    public PatrolTaskCalendarCollapseConsumer(PatrolTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        activity.mCalendarLayout.collapse();
    }
}
