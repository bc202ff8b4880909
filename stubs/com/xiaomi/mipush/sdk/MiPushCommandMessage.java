/*
 * Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushCommandMessage: only the members this
 * app calls. The result of a command such as "register" (result code 0 = success).
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    String command;
    List<String> commandArguments;
    long resultCode;
    String reason;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason
                + "}, commandArguments={" + commandArguments + "}";
    }
}
