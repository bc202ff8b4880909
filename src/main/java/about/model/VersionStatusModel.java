/*
 * Returns the inherited model's heartbeat stream unchanged; the version list presenter parses its
 * params as versions.
 */
package about.model;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;

import about.contract.UpdateMarker;

import io.reactivex.Observable;

/**
 * 版本列表model
 */
public class VersionStatusModel extends BaseModel implements UpdateMarker{
    public Observable<BaseResponse> fetchStatus() {
        return model.heartbeat();
    }
}
