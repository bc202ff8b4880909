/*
 * Stand-in for Huawei HMS Agent's com.huawei.android.hms.agent.common.handler.ConnectHandler:
 * told the result code of HMSAgent.connect (0 = connected).
 */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
