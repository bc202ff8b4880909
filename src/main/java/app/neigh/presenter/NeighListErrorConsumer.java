/*
 * Error path of NeighPresenter.loadNeighbors: when the fetch stream fails, it hides the loading
 * indicator and shows the same toast as a response that is not ok.
 */
package app.neigh.presenter;

import com.telvozo.property.R;

/**
 * 小区列表错误的回调
 */
public class NeighListErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final NeighPresenter presenter;

    /**
     * 构造函数
     *
     * @param presenter presenter
     */
    public NeighListErrorConsumer(final NeighPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        presenter.neighView.hideLoading();
        presenter.neighView.showToast(R.string.about);
    }
}
