package app.notification;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.common.notification.NotificationBroadcastReceiver;

import g.a.d.f_2;

/**
 * 给服务器响应的接受者
 */

public class ResponseConsumer implements f_2<BaseResponse> {
    public final NotificationBroadcastReceiver receiver;
    public ResponseConsumer(NotificationBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {

    }
}
