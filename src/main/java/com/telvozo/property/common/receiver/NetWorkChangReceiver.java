/*
 * Listens for connectivity-change broadcasts. When a Wi-Fi or mobile network becomes connected and
 * available, it posts a PendingUploadEvent on the default EventBus so that event's subscribers can
 * react; disconnections are only logged.
 */
package com.telvozo.property.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.bus.EventBus;
import app.event.PendingUploadEvent;

public class NetWorkChangReceiver extends BroadcastReceiver {

	public NetWorkChangReceiver() {
	}

	// 这个方法会在廣播來到時回扣
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
		{

			NetworkInfo netWorkInfo = intent
					.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

			if (netWorkInfo != null)
			{
				// Both checks must pass, so a network that is connected but unavailable falls to
				// the disconnect branch and is only logged.
				if (NetworkInfo.State.CONNECTED == netWorkInfo.getState()
						&& netWorkInfo.isAvailable())
				{
					// A connected network of any other type posts nothing and logs nothing.
					if (netWorkInfo.getType() == ConnectivityManager.TYPE_WIFI
							|| netWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
					{
						Log.i("TAG", "网络连上");
						EventBus.getDefault().post(new PendingUploadEvent());
					}

				} else
				{
					// 没网络
					Log.i("TAG", "网络断开");
				}
			}
		}

	}

}
