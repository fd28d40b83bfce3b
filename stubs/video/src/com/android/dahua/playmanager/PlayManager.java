/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * plays cameras in the windows of a PlayWindow. No device is reachable and nothing is decoded
 * here: each play reports ePlayFailed to the media listener (on the main thread) and the window
 * stays stopped, so audio, talk, pause, snapshot and PTZ calls fail (-1) or report false.
 */
package com.android.dahua.playmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mm.Api.Camera;
import com.mm.uc.PlayWindow;

import java.util.List;

public class PlayManager {

    private static final int FAILED = -1;

    private Camera[] cameras = new Camera[0];
    private int pageCellNumber;
    private int selectedWindowIndex;
    private boolean windowMax;
    private IMediaPlayListener mediaPlayListener;

    /**
     * maxWindows windows in all, pageCells of them shown per page.
     */
    public void init(Context context, int maxWindows, int pageCells, PlayWindow playWindow) {
        cameras = new Camera[maxWindows];
        pageCellNumber = pageCells;
    }

    public void setVideoTimeOut(int seconds) {
    }

    public void setOnTalkListener(ITalkListener listener) {
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        mediaPlayListener = listener;
    }

    public void setOnPTZListener(IPTZListener listener) {
    }

    public void setOnOperationListener(IOperationListener listener) {
    }

    /**
     * One camera per window, from window 0.
     */
    public void playBatch(List<Camera> cameraList) {
        for (int i = 0; i < cameraList.size() && i < cameras.length; i++) {
            playSingle(i, cameraList.get(i));
        }
    }

    public void playSingle(int windowIndex, Camera camera) {
        if (windowIndex >= 0 && windowIndex < cameras.length) {
            cameras[windowIndex] = camera;
            play(windowIndex);
        }
    }

    public void play(int windowIndex) {
        if (windowIndex < 0 || windowIndex >= cameras.length || cameras[windowIndex] == null) {
            return;
        }
        reportFailed(windowIndex);
    }

    /**
     * Plays again every window that has a camera.
     */
    public void replay() {
        for (int i = 0; i < cameras.length; i++) {
            play(i);
        }
    }

    private void reportFailed(final int windowIndex) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayListener != null) {
                    mediaPlayListener.onPlayeStatusCallback(windowIndex, IMediaPlayListener.PlayStatusType.ePlayFailed);
                }
            }
        });
    }

    public void stop(int windowIndex) {
    }

    public void stopAll(boolean keepCameras) {
    }

    public int getSelectedWindowIndex() {
        return selectedWindowIndex;
    }

    public int getPageCellNumber() {
        return pageCellNumber;
    }

    /**
     * The camera set on a window, or null.
     */
    public WindowChannelInfo getWindowChannelInfo(int windowIndex) {
        if (windowIndex < 0 || windowIndex >= cameras.length || cameras[windowIndex] == null) {
            return null;
        }
        return new WindowChannelInfo(cameras[windowIndex]);
    }

    public void maximizeWindow(int windowIndex) {
        windowMax = true;
    }

    public boolean isWindowMax() {
        return windowMax;
    }

    public boolean isPlaying(int windowIndex) {
        return false;
    }

    public boolean isPlayed(int windowIndex) {
        return false;
    }

    public boolean isPause(int windowIndex) {
        return false;
    }

    public int pause(int windowIndex) {
        return FAILED;
    }

    public int resume(int windowIndex) {
        return FAILED;
    }

    public void seekByTime(int windowIndex, long seconds) {
    }

    public void setPlaySpeed(int windowIndex, float speed) {
    }

    public int snapShot(int windowIndex, String filePath, boolean notify) {
        return FAILED;
    }

    public int openAudio(int windowIndex) {
        return FAILED;
    }

    public int closeAudio(int windowIndex) {
        return FAILED;
    }

    public boolean isOpenAudio(int windowIndex) {
        return false;
    }

    public boolean isNeedOpenAudio(int windowIndex) {
        return false;
    }

    public void setNeedOpenAudio(int windowIndex, boolean need) {
    }

    public boolean hasTalking() {
        return false;
    }

    public int stopTalk(int windowIndex) {
        return FAILED;
    }

    public boolean isOpenPtz(int windowIndex) {
        return false;
    }

    public int setEnablePtz(int windowIndex, boolean enable) {
        return FAILED;
    }

    public void setResumeFlag(int windowIndex, boolean resume) {
    }

    public void setEnableElectronZoom(int windowIndex, boolean enable) {
    }

    /**
     * What a window holds.
     */
    public static class WindowChannelInfo {

        private final Camera cameraParam;

        WindowChannelInfo(Camera cameraParam) {
            this.cameraParam = cameraParam;
        }

        public Camera getCameraParam() {
            return cameraParam;
        }
    }
}
