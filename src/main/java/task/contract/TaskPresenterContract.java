/*
 * Presenter contract bound to TaskView that adds no methods of its own.
 */
package task.contract;

import app.mvp.Presenter;

public interface TaskPresenterContract extends Presenter<TaskView> {

}
