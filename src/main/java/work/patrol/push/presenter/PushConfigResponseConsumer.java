/*
 * RxJava Consumer attached with doOnNext on the refresh call; it tells UserSession that push
 * configuration was refreshed.
 */
package work.patrol.push.presenter;

import app.user.UserSession;

import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class PushConfigResponseConsumer implements Consumer<BaseResponse> {
	public final PushConfigPresenter presenter;
	
	public PushConfigResponseConsumer(PushConfigPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void accept(BaseResponse response) throws Exception {
		// Responses that are not OK pass through with no session update.
		if (response.isOk()) {
			UserSession.getInstance().onPushConfigRefreshed();
		}
	}
}
