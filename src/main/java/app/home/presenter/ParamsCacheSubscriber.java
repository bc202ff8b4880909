/*
 * On an ok response, turns the response params back into a JSON string and hands it to
 * DictionaryManager to load. A non-ok response leaves the current dictionary untouched.
 */
package app.home.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.photo.DictionaryManager;

import com.alibaba.fastjson.JSON;
import io.reactivex.functions.Consumer;

public class ParamsCacheSubscriber implements Consumer<BaseResponse> {
    public final HomePresenter presenter;

    public ParamsCacheSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        if (response.isOk()) {
            // fastjson serialises whatever object getParams returns, so loadDict receives the
            // server's data in JSON text form.
            String jsonStr = JSON.toJSONString(response.getParams());
            DictionaryManager.getInstance().loadDict(jsonStr);

        }
    }
}
