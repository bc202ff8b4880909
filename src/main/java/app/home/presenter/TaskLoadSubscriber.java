/*
 * When tasks change, reloads the user session before telling the view tasks are loaded, so it
 * reads fresh session data.
 */
package app.home.presenter;

import app.user.UserSession;
import app.event.TaskChangedEvent;

import io.reactivex.functions.Consumer;

public class TaskLoadSubscriber implements Consumer<TaskChangedEvent> {
    public final HomePresenter view;

    public TaskLoadSubscriber(HomePresenter target) {
        view = target;
    }

    @Override public void accept(TaskChangedEvent model) throws Exception {
        UserSession.getInstance().reload();
        view.mainView.onTaskLoaded();
    }
}
