/*
 * Success handler for the account info request made by fetchNeighs. It checks neither the response
 * status nor its params; it shows the empty view and stops loading, which ends the load chain.
 */
package app.neigh.presenter2;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class RefreshLoadingSuccessConsumer implements Consumer<BaseResponse> {

    public final NeighListPresenter presenter;

    public RefreshLoadingSuccessConsumer(NeighListPresenter p) {
        presenter = p;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {

        presenter.taskView.showEmptyView();
        presenter.taskView.stopLoading();
    }
}
