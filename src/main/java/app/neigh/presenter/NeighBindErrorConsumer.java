/*
 * Error path of NeighPresenter.bindNeighbor: it toasts a load error and hides the loading
 * indicator, then posts NeighBindEvent and closes the screen in the same order NeighBindConsumer
 * uses for an ok response.
 */
package app.neigh.presenter;

import com.telvozo.property.R;

import app.bus.EventBus;
import app.model.NeighBindEvent;

import io.reactivex.functions.Consumer;

/**
 * 绑定小区错误的回调
 */
public class NeighBindErrorConsumer implements Consumer<Throwable> {
    public final NeighPresenter presenter;

    /**
     * 构造函数
     *
     * @param presenter presenter
     */
    public NeighBindErrorConsumer(final NeighPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.neighView.showToast(R.string.load_err);
        presenter.neighView.hideLoading();
        EventBus.getInstance().post(new NeighBindEvent());
        presenter.neighView.close();
    }
}
