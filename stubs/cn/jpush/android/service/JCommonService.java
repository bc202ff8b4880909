/*
 * Stand-in for JPush's cn.jpush.android.service.JCommonService: the service the app subclasses
 * so that the SDK can run in its process. The stand-in SDK needs no service work: it binds
 * nothing and stops when started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
