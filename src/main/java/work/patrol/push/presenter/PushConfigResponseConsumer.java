package work.patrol.push.presenter;

import app.session.UserSession;

import com.telvozo.property.common.http.bean.BaseResponse;

import g.a.d.f_2;

public class PushConfigResponseConsumer implements f_2<BaseResponse> {
	public final PushConfigPresenter presenter;
	
	public PushConfigResponseConsumer(PushConfigPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void accept(BaseResponse response) throws Exception {
		// Only an ok response notifies UserSession; other responses pass without any effect here.
		if (response.isOk()) {
			UserSession.getInstance().onPushConfigRefreshed();
		}
	}
}
