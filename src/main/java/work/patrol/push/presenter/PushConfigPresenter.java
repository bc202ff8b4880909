package work.patrol.push.presenter;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.SetPushConfigParams;

import g.a.p;

import work.patrol.push.contract.PushConfigContract;

import java.util.List;

public class PushConfigPresenter extends BaseModel implements PushConfigContract {
	
	public p<BaseResponse<List<SetPushConfigParams>>> getPushConfig() {
		return model.getPushConfig();
	}
	
	public p<BaseResponse> refreshPushConfig() {
		// Only refresh adds a side effect: an ok response notifies UserSession. Get and set pass
		// straight to model.
		return model.refreshPushConfig().doOnNext(new PushConfigResponseConsumer(this));
	}
	
	public p<BaseResponse> setPushConfig(List<SetPushConfigParams> configs) {
		return model.setPushConfig(configs);
	}
}
