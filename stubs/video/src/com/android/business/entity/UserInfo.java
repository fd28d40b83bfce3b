/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the account a login returns.
 */
package com.android.business.entity;

public class UserInfo extends DataInfo {
}
