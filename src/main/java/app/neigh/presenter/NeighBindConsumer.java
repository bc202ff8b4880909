/*
 * Success path of NeighPresenter.bindNeighbor: it hides the loading indicator. Only on an ok
 * response does it post a NeighBindEvent on the app event bus and close the screen; a response
 * that is not ok leaves the screen open with no message.
 */
package app.neigh.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.bus.EventBus;
import app.model.NeighBindEvent;

import io.reactivex.functions.Consumer;

/**
 * 绑定小区的回调
 */
public class NeighBindConsumer implements Consumer<BaseResponse> {
    public final NeighPresenter presenter;

    /**
     * 构造函数
     *
     * @param presenter presenter
     */
    public NeighBindConsumer(final NeighPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final BaseResponse baseResponse) throws Exception {
        presenter.neighView.hideLoading();
        if (baseResponse.isOk()) {
            EventBus.getInstance().post(new NeighBindEvent());
            presenter.neighView.close();
        }
    }
}
