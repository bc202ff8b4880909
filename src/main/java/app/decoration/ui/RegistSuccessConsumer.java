/*
 * Marks the registration as finished by reporting progress state 3 to the view once the submit
 * request completes. The response body is not inspected.
 */
package app.decoration.ui;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class RegistSuccessConsumer implements Consumer<BaseResponse> {
    public final RegistPresenter presenter;

    public RegistSuccessConsumer(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        RegistPresenter.viewOf(presenter).showProgress(3);
    }
}
