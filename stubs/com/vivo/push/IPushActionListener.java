/*
 * Stand-in for vivo push's com.vivo.push.IPushActionListener: told the state code of
 * PushClient.turnOnPush (0 = on, 101 = the system does not support vivo push).
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
