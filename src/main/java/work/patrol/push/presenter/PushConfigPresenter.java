/*
 * Exposes push-configuration calls as Observables by delegating to the inherited model; only the
 * refresh call adds a side effect.
 */
package work.patrol.push.presenter;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.SetPushConfigParams;

import io.reactivex.Observable;

import work.patrol.push.contract.PushConfigContract;

import java.util.List;

public class PushConfigPresenter extends BaseModel implements PushConfigContract {
	
	public Observable<BaseResponse<List<SetPushConfigParams>>> getPushConfig() {
		return model.getPushConfig();
	}
	
	public Observable<BaseResponse> refreshPushConfig() {
		// doOnNext runs the consumer on each emitted response before downstream subscribers see
		// it. Like the other calls, nothing happens until something subscribes.
		return model.refreshPushConfig().doOnNext(new PushConfigResponseConsumer(this));
	}
	
	public Observable<BaseResponse> setPushConfig(List<SetPushConfigParams> configs) {
		return model.setPushConfig(configs);
	}
}
