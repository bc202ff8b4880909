/*
 * checkVersion passes the current version name to the inherited model's checkVersion and returns
 * that stream unchanged, leaving threading and disposal to the subscriber.
 */
package about.model;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import about.contract.AboutMarker;

import io.reactivex.Observable;

/**
 * 检查更新的model
 */
public class CheckVersionModel extends BaseModel implements AboutMarker{

    public CheckVersionModel(){
    }

    /**
     * 检查版本更新
     */
    public Observable<BaseResponse<CheckVersionResponseParams>> checkVersion(String currentVersionName) {
        return model.checkVersion(currentVersionName);
    }
}
