/*
 * Success callback for the agreement load. When the response is OK and its params are non-null,
 * the params are cast to a String URL and loaded into the view. A failed response and a null
 * params value both show the load error.
 */
package app.login.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class AgreementSuccessConsumer
implements Consumer<BaseResponse> {
    public final AgreementPresenter presenter;

    public AgreementSuccessConsumer(AgreementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()) {
            String data = (String)baseResponse.getParams();
            if (data != null) {
                AgreementPresenter.viewOf(this.presenter).loadUrl(data);
            } else {
                AgreementPresenter.viewOf(this.presenter).showLoadError();
            }
        } else {
            AgreementPresenter.viewOf(this.presenter).showLoadError();
        }
    }
}
