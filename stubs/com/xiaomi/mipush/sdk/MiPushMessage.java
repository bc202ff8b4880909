/*
 * Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushMessage: only the members this app
 * calls (getContent, toString). Built by PushMessageReceiver from the broadcast's extras.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    String messageId;
    String title;
    String description;
    String content;
    int passThrough;

    public String getContent() {
        return content;
    }

    /** 1 for a pass-through message, 0 for a notification. */
    public int getPassThrough() {
        return passThrough;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},passThrough={" + passThrough + "},title={" + title
                + "},description={" + description + "},content={" + content + "}";
    }
}
