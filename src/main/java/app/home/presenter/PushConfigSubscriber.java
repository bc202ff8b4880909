/*
 * Syncs the local voice-notification switch with the server's push configuration. Only entries of
 * type 2 are read: status 0 turns voice off and any other status turns it on, so if several type-2
 * entries arrive, the last one decides. Other types, non-ok responses and a null or empty list
 * leave the stored setting as it was.
 */
package app.home.presenter;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.SetPushConfigParams;

import app.feedback.PreferenceStore;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PushConfigSubscriber implements Consumer<BaseResponse<List<SetPushConfigParams>>> {
    public final HomePresenter presenter;

    public PushConfigSubscriber(HomePresenter target) {
        presenter = target;
    }

    @Override public void accept(BaseResponse<List<SetPushConfigParams>> response) throws Exception {
        //更新本地消息推送开关
        if (response.isOk()) {
            List<SetPushConfigParams> configParams = response.getParams();
            // Guards the loop from a null list; an empty list returns here too.
            if (configParams == null || configParams.size() <= 0) {
                return;
            }
            for (SetPushConfigParams param : configParams) {
                if (param.getType() == 2) {
                    if (param.getStatus() == 0) {
                        PreferenceStore.setVoiceEnabled(false);
                    } else {
                        PreferenceStore.setVoiceEnabled(true);
                    }
                }
            }
        }
    }
}
