/*
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage: only the members this app reads (it logs
 * the message). Built by JPushMessageReceiver from the broadcast's extras.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
