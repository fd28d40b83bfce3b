/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * a live stream from the platform.
 */
package com.mm.Api;

public class DPSRTCamera extends Camera {

    private final DPSRTCameraParam cameraParam;

    public DPSRTCamera(DPSRTCameraParam cameraParam) {
        this.cameraParam = cameraParam;
    }

    public DPSRTCameraParam getCameraParam() {
        return cameraParam;
    }
}
