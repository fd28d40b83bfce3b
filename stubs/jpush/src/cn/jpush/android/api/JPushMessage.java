/*
 * Stand-in for the JPush SDK, which no registry here serves: the result of a tag or alias
 * operation (passed on by the app to its helper).
 */
package cn.jpush.android.api;

public class JPushMessage {
}
