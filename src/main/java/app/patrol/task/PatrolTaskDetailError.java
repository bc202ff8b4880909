/*
 * Error consumer for a patrol task detail request: on any failure it disables submitting on the
 * PatrolPositionPresenter's view and shows the get_data_fail toast.
 */
package app.patrol.task;

import com.telvozo.property.R;
import io.reactivex.functions.Consumer;

public class PatrolTaskDetailError implements Consumer<Throwable> {
    public final PatrolPositionPresenter presenter;

    public PatrolTaskDetailError(PatrolPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        PatrolPositionPresenter.getView(presenter).setSubmitEnabled(false);
        PatrolPositionPresenter.getView(presenter).showToast(R.string.get_data_fail);
    }
}
