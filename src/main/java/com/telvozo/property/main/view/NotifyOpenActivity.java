/*
 * Passes a notification tap on to NotificationBroadcastReceiver. The intent that launched this
 * activity is given an action, a package and an explicit component, so it keeps its original
 * extras, and it is then broadcast through the application context. The activity finishes at once
 * without showing anything.
 */
package com.telvozo.property.main.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

public class NotifyOpenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        Intent intent = getIntent();
        intent.getIntExtra("NOTIFICATION_TYPE", -1);

        intent.setAction("notification_clicked");
        intent.setPackage("com.telvozo.property");
        intent.setComponent(new ComponentName("com.telvozo.property",
                "com.telvozo.property.common.notification.NotificationBroadcastReceiver"));

        PropertyApplication.getContext().sendBroadcast(intent);
        finish();
    }
}
