package app.login.model;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.base.BaseModel;

import io.reactivex.Observable;

/**
 * Asks the server for the address of the privacy policy (NetworkRepository.ping).
 */
public class AgreementModel extends BaseModel {

    public Observable<BaseResponse> getAgreement() {
        return model.ping();
    }
}
