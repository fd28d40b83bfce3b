/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * a playback of recordings from the platform.
 */
package com.mm.Api;

public class DPSPBCamera extends Camera {

    private final DPSPBCameraParam cameraParam;

    public DPSPBCamera(DPSPBCameraParam cameraParam) {
        this.cameraParam = cameraParam;
    }

    public DPSPBCameraParam getCameraParam() {
        return cameraParam;
    }
}
