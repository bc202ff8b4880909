/*
 * Handles a notification tap delivered as an IntentTitlePair whose title holds a neigh number.
 * When that neigh is known, it switches to it and forwards the intent as an explicit broadcast to
 * the app's notification receiver. It also opens the dispatcher list for alarm notifications.
 */
package app.neigh.presenter2;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.work.dispatcher.view.DispatcherListActivity;

import app.model.IntentTitlePair;

import app.util.AppLog;

import app.user.UserManager;

import io.reactivex.functions.Consumer;

public class NotificationClickConsumer implements Consumer<IntentTitlePair> {

    public final NeighListPresenter p;

    public NotificationClickConsumer(NeighListPresenter presenter) {
        p = presenter;
    }

    @Override
    public void accept(IntentTitlePair pair) throws Exception {
        for (Neigh neigh : UserManager.getInstance().getNeighs()) {
            // The title is compared with each neigh number. With no match nothing happens, not
            // even the broadcast.
            if (neigh.getNeighNo().equals(pair.getTitle())) {
                // Switching first starts the permission load and posts NeighSwitchedEvent, before
                // the broadcast is sent.
                p.switchNeigh(neigh);
                AppLog.logError("发送广播");
                Intent intent = pair.getIntent();
                // Action, package and component are set so the broadcast goes explicitly to the
                // named receiver class in the app's package.
                intent.setAction("notification_clicked");
                intent.setPackage("com.telvozo.property");
                intent.setComponent(new ComponentName("com.telvozo.property",
                        "com.telvozo.property.common.notification" +
                                ".NotificationBroadcastReceiver"));
                PropertyApplication.getContext().sendBroadcast(intent);

                // The TYPE extra is read after the broadcast. Only the exact value "alarm" opens
                // DispatcherListActivity, started from the host context.
                String index = pair.getIntent().getStringExtra("TYPE");
                if (!TextUtils.isEmpty(index)) {
                    if ("alarm".equals(index)) {
                        Intent _intent = new Intent(p.taskView.getHostContext(), DispatcherListActivity.class);
                        p.taskView.getHostContext().startActivity(_intent);
                    }

                }

                // Stops at the first matching neigh, so a duplicated neigh number is handled once.
                break;
            }
        }

    }

}
