/*
 * An RxJava Consumer for server responses that stores the NotificationBroadcastReceiver given to
 * its constructor. accept has an empty body, so each response is consumed with no effect.
 */
package app.notification;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.common.notification.NotificationBroadcastReceiver;

import io.reactivex.functions.Consumer;

/**
 * 给服务器响应的接受者
 */

public class ResponseConsumer implements Consumer<BaseResponse> {
    public final NotificationBroadcastReceiver receiver;
    public ResponseConsumer(NotificationBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {

    }
}
