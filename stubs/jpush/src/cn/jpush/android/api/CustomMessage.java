/*
 * Stand-in for the JPush SDK, which no registry here serves: a custom (in-app) push message, its
 * text and its extras JSON.
 */
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
