/*
 * clearCache requests the inherited model's token stream. Through CacheSaveConsumer, it stores
 * each ok response's non-empty params as the download QR code URL.
 */
package about.model;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;

import about.contract.BaseMarker;

import io.reactivex.Observable;

/**
 * 清除缓存的模型
 */
public class ClearCacheModel extends BaseModel implements BaseMarker {

    public ClearCacheModel() {
    }

    public Observable<BaseResponse<String>> clearCache() {
        return model.getToken()
                .doOnNext(new CacheSaveConsumer(this));
    }
}
