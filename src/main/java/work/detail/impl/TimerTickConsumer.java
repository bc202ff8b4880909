/*
 * Fires once when getWorkNo's one-second timer emits. Whatever the tick value, it toasts a network
 * error, hides loading and closes the page.
 */
package work.detail.impl;

import com.telvozo.property.R;

import io.reactivex.functions.Consumer;

public class TimerTickConsumer implements Consumer<Long> {

    public final WorkDetailPresenter presenter;

    public TimerTickConsumer(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.view.showToast(R.string.network_error);
        presenter.view.hideLoading();
        presenter.view.finishPage();
    }
}
