/*
 * Wraps the inherited model's illegal-list request as an Observable for IllegalListPresenter. The
 * params carry neighborhood, start record, count and page type, and are passed through unchanged.
 */
package app.decoration.api;

import app.base.BaseModel;
import app.decoration.view.ListMarker;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.GetIllegalListBean;
import com.telvozo.property.work.decoration.bean.GetIllegalListParams;

import io.reactivex.Observable;

import java.util.List;

public class IllegalListApi extends BaseModel implements ListMarker {
    public Observable<BaseResponse<List<GetIllegalListBean>>> fetchIllegalList(GetIllegalListParams params) {
        return model.getIllegalList(params);
    }
}
