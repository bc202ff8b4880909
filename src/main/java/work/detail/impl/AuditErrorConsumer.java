package work.detail.impl;

import com.telvozo.property.R;

import app.bus.EventBus;
import app.model.TaskRefreshEvent;
import io.reactivex.functions.Consumer;

public class AuditErrorConsumer implements Consumer<Throwable> {

    public final WorkDetailPresenter presenter;

    public AuditErrorConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Even on a request failure, a refresh is posted after the error toast.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideLoading();
        presenter.view.showToast(R.string.network_error);
        EventBus.getDefault().post(new TaskRefreshEvent());
    }
}
