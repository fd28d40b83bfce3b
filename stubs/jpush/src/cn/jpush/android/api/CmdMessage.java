/*
 * Stand-in for the JPush SDK, which no registry here serves: the result of an SDK command (only
 * logged by the app).
 */
package cn.jpush.android.api;

public class CmdMessage {
}
