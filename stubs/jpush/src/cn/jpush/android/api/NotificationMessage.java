/*
 * Stand-in for the JPush SDK, which no registry here serves: a notification push, by its extras
 * JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
