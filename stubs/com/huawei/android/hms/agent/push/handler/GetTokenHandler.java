/*
 * Stand-in for Huawei HMS Agent's com.huawei.android.hms.agent.push.handler.GetTokenHandler:
 * told the result code of HMSAgent.Push.getToken (0 = requested); the token itself comes to the
 * app's PushReceiver.onToken.
 */
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
