/*
 * Stand-in for JPush's cn.jpush.android.api.JPushMessage: the result of an alias, tag or mobile
 * number operation, as the receiver's callbacks take it. The app starts no such operation.
 */
package cn.jpush.android.api;

public class JPushMessage {
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + '}';
    }
}
