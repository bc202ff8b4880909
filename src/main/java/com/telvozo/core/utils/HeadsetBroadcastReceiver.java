/*
 * Keeps one headset state from wired plug, Bluetooth headset connection and Bluetooth adapter
 * broadcasts, and calls stateListener only when connectionState really changes. A wired headset
 * counts first: while headsetPlugged is true, Bluetooth headset changes are ignored. When the
 * wired headset is pulled out or the adapter turns off, the state falls back to the other source.
 * The reported values are BluetoothProfile constants (0 disconnected, 1 connecting, 2 connected),
 * which the listener reads as no headset, wired headset and Bluetooth headset. stateListener must
 * be set before the first broadcast arrives, since it is called without a null check.
 */
package com.telvozo.core.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppLog;

/**
 * 耳机插拔接受广播
 */
public class HeadsetBroadcastReceiver extends BroadcastReceiver {

    public String tag;
    public boolean headsetPlugged;
    /**
     * Last state sent to the listener. It starts at 0 (STATE_DISCONNECTED), so a first "no
     * headset" result is never reported.
     */
    public int connectionState;
    public HeadsetStateListener stateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AppLog.info(tag,"action:" + action);
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            if (intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", 0);
                AppLog.info(tag,"ACTION_HEADSET_PLUG state:" + state);
                AppLog.info(tag, "isBluetoothHeadsetConnected():" + isBluetoothHeadsetConnected2());
                switch (state) {
                    // On unplug, the state comes from Bluetooth: 2 if a Bluetooth headset is
                    // connected, otherwise 0.
                    case 0://拔出
                        headsetPlugged = false;
                        if (isBluetoothHeadsetConnected2()) {
                            //蓝牙耳机已连接
                            if (connectionState != BluetoothProfile.STATE_CONNECTED) {
                                connectionState = BluetoothProfile.STATE_CONNECTED;
                                stateListener.onStateChanged(connectionState);
                            }
                        } else {
                            //蓝牙耳机未连接
                            if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
                                connectionState = BluetoothProfile.STATE_DISCONNECTED;
                                stateListener.onStateChanged(connectionState);
                            }
                        }
                        break;
                    // A wired headset is reported as STATE_CONNECTING (1), whatever the Bluetooth
                    // state is.
                    case 1://插入
                        headsetPlugged = true;
                        if (connectionState != BluetoothProfile.STATE_CONNECTING) {
                            connectionState = BluetoothProfile.STATE_CONNECTING;
                            stateListener.onStateChanged(connectionState);
                        }
                        break;
                }
            }
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            int state = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
            AppLog.info(tag,"ACTION_CONNECTION_STATE_CHANGED state:" + state);
            AppLog.info(tag, "isBluetoothHeadsetConnected():" + isBluetoothHeadsetConnected2());
            // While a wired headset is plugged, Bluetooth connects and disconnects are not
            // reported, so the wired state stays current.
            if (!headsetPlugged) {
                if (isBluetoothHeadsetConnected2()) {
                    //蓝牙耳机已连接
                    if (connectionState != BluetoothProfile.STATE_CONNECTED) {
                        connectionState = BluetoothProfile.STATE_CONNECTED;
                        stateListener.onStateChanged(connectionState);
                    }
                } else {
                    //蓝牙耳机未连接
                    if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
                        connectionState = BluetoothProfile.STATE_DISCONNECTED;
                        stateListener.onStateChanged(connectionState);
                    }
                }
            }
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 1000);
            AppLog.info(tag,"ACTION_STATE_CHANGED:" + state);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    AppLog.info(tag, "isBluetoothHeadsetConnected():" + isBluetoothHeadsetConnected2());
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        // Only a reported Bluetooth connection is dropped here. It becomes 1 if a
                        // wired headset is still plugged, otherwise 0.
                        connectionState = (headsetPlugged) ? BluetoothProfile.STATE_CONNECTING
                                : BluetoothProfile.STATE_DISCONNECTED;
                        stateListener.onStateChanged(connectionState);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 蓝牙耳机是否已连接
     */
    public final boolean isBluetoothHeadsetConnected2() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case counts as not
        // connected.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && (BluetoothProfile.STATE_CONNECTED == adapter
                .getProfileConnectionState(BluetoothProfile.HEADSET));
    }

    public interface HeadsetStateListener {
        /**
         * 耳机状态改变监听
         *
         * @param state 0 无耳机， 1 连接耳机，2 连接蓝牙
         */
        void onStateChanged(int state);
    }
}
