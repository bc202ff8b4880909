/*
 * Hands out notification ids. nextId counts up and wraps to 0 once it reaches 0xfffe, so it
 * returns 1 to 0xfffd, then 0, always below the fixed default id 0xffff.
 */
package app.notification;

/**
 * 以自增的方式生成通知ID
 */

public class NotificationIdGenerator {
    public static int idCounter;
    public static int defaultId = 0xffff;

    public static int getDefaultId() {
        return defaultId;
    }

    public static int nextId(){
        idCounter++;
        if(idCounter>=0xfffe){
            idCounter = 0;
        }
        return idCounter;
    }
}
