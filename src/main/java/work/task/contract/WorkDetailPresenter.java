package work.task.contract;

import app.mvp.Presenter;

/**
 * Presenter to detail
 */

public interface WorkDetailPresenter extends Presenter<WorkDetailView> {
}
