/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the failure of an SDK call, here chiefly that no device is reachable.
 */
package com.android.business.exception;

public class BusinessException extends Exception {

    public BusinessException(String message) {
        super(message);
    }
}
