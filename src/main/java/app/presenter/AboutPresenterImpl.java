/*
 * Builds the observable from the model's cancelInspection call, keyed by the current neighbourhood
 * number. When looking up that number throws, the default of 0 is passed instead and no error
 * reaches the caller.
 */
package app.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.user.UserManager;
import app.base.BaseModel;
import app.view.ViewMarker;

import io.reactivex.Observable;

public class AboutPresenterImpl extends BaseModel implements ViewMarker {

    public Observable<BaseResponse> loadNeighCount() {
        Long neighNo = 0L;
        try {
            neighNo = UserManager.getInstance().getCurrentNeigh().getNeighNoLong();
        } catch (Exception e) {
            // 取不到当前小区编号时使用0
        }
        return model.cancelInspection(neighNo);
    }
}
