/*
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage: only the members this app reads.
 * A custom (pass-through) message, built by JPushMessageReceiver from the broadcast's extras.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
