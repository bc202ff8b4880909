/*
 * Exposes the two requests RegistPresenter makes: submitting a registration and fetching the
 * inspection rule. Each delegates straight to the inherited model and returns its Observable with
 * no scheduling added here.
 */
package app.decoration.api;

import app.base.BaseModel;
import app.patrol.view.PointCommitGateway;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.IllegalRegistParams;
import com.telvozo.property.work.decoration.bean.InspectionRuleBean;

import io.reactivex.Observable;

public class IllegalRegistApi extends BaseModel implements PointCommitGateway {
    public Observable<BaseResponse> submitIllegalRegist(IllegalRegistParams params) {
        return model.registerIllegal(params);
    }

    public Observable<BaseResponse<InspectionRuleBean>> fetchInspectionRule(Long neighNoLong) {
        return model.getInspectionRule(neighNoLong);
    }
}
