/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the base of the entries the SDK lists.
 */
package com.android.business.entity;

import java.io.Serializable;

public class DataInfo implements Serializable {
}
