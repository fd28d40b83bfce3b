/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * plays cameras in the windows of a PlayWindow. No stream is decoded here: the PlayWindow shows,
 * in place of the picture, what each window plays (the camera and its stream; for a playback the
 * time played to and the speed), and a snapshot saves that picture as a JPEG. Playing reports
 * eStreamPlayed and ePlayFirstFrame to the media listener, and a playback reports its time
 * (onPlayerTimeAndStamp) when it starts and after each seek, all on the main thread. A finger
 * swiping over a live window with PTZ on (the default) reports its direction to the PTZ listener,
 * and the stop when it lifts. There is no talk; audio only keeps its setting.
 */
package com.android.dahua.playmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mm.Api.Camera;
import com.mm.Api.DPSPBCamera;
import com.mm.Api.DPSRTCamera;
import com.mm.uc.PlayWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlayManager {

    private static final int OK = 0;
    private static final int FAILED = -1;
    /** Swipe directions by eighth of a turn, counter-clockwise from the right. */
    private static final IPTZListener.PtzOperation[] DIRECTIONS = {
            IPTZListener.PtzOperation.right, IPTZListener.PtzOperation.rightUp, IPTZListener.PtzOperation.up,
            IPTZListener.PtzOperation.leftUp, IPTZListener.PtzOperation.left, IPTZListener.PtzOperation.leftDown,
            IPTZListener.PtzOperation.down, IPTZListener.PtzOperation.rightDown};

    private final Handler main = new Handler(Looper.getMainLooper());
    private Window[] windows = new Window[0];
    private int pageCellNumber;
    private int selectedWindowIndex;
    private boolean windowMax;
    private PlayWindow playWindow;
    private TextView picture;
    private IMediaPlayListener mediaPlayListener;
    private IPTZListener ptzListener;

    private static class Window {
        Camera camera;
        boolean played;
        boolean paused;
        boolean audio;
        boolean needAudio;
        boolean ptz = true;
        long time;
        float speed = 1.0f;
    }

    /**
     * maxWindows windows in all, pageCells of them shown per page.
     */
    public void init(Context context, int maxWindows, int pageCells, PlayWindow playWindow) {
        windows = new Window[maxWindows];
        for (int i = 0; i < maxWindows; i++) {
            windows[i] = new Window();
        }
        pageCellNumber = pageCells;
        this.playWindow = playWindow;
        picture = new TextView(context);
        picture.setTextColor(Color.WHITE);
        playWindow.setBackgroundColor(Color.BLACK);
        playWindow.addView(picture);
        playWindow.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private IPTZListener.PtzOperation moving;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                } else if (action == MotionEvent.ACTION_MOVE && moving == null && isOpenPtz(selectedWindowIndex)
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > 20 && ptzListener != null) {
                    double angle = Math.toDegrees(Math.atan2(downY - event.getY(), event.getX() - downX));
                    moving = DIRECTIONS[(int) Math.round(angle / 45) & 7];
                    ptzListener.onPTZControl(selectedWindowIndex, moving, false, false);
                } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving != null) {
                    ptzListener.onPTZControl(selectedWindowIndex, moving, true, false);
                    moving = null;
                }
                return true;
            }
        });
    }

    public void setVideoTimeOut(int seconds) {
    }

    public void setOnTalkListener(ITalkListener listener) {
    }

    public void setOnMediaPlayListener(IMediaPlayListener listener) {
        mediaPlayListener = listener;
    }

    public void setOnPTZListener(IPTZListener listener) {
        ptzListener = listener;
    }

    public void setOnOperationListener(IOperationListener listener) {
    }

    /**
     * One camera per window, from window 0.
     */
    public void playBatch(List<Camera> cameraList) {
        for (int i = 0; i < cameraList.size() && i < windows.length; i++) {
            playSingle(i, cameraList.get(i));
        }
    }

    public void playSingle(int windowIndex, Camera camera) {
        if (windowIndex >= 0 && windowIndex < windows.length) {
            windows[windowIndex].camera = camera;
            play(windowIndex);
        }
    }

    /**
     * Plays the window's camera from its start.
     */
    public void play(final int windowIndex) {
        if (windowIndex < 0 || windowIndex >= windows.length || windows[windowIndex].camera == null) {
            return;
        }
        final Window window = windows[windowIndex];
        window.played = true;
        window.paused = false;
        if (window.camera instanceof DPSPBCamera) {
            window.time = ((DPSPBCamera) window.camera).getCameraParam().getBeginTime();
        }
        showPicture();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayListener != null) {
                    mediaPlayListener.onPlayeStatusCallback(windowIndex, IMediaPlayListener.PlayStatusType.eStreamPlayed);
                    mediaPlayListener.onPlayeStatusCallback(windowIndex, IMediaPlayListener.PlayStatusType.ePlayFirstFrame);
                }
            }
        });
        reportTime(windowIndex);
    }

    /**
     * A playback tells where it is.
     */
    private void reportTime(final int windowIndex) {
        final Window window = windows[windowIndex];
        if (window.camera instanceof DPSPBCamera) {
            final long time = window.time;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayListener != null) {
                        mediaPlayListener.onPlayerTimeAndStamp(windowIndex, time);
                    }
                }
            });
        }
    }

    /**
     * What the windows that play show, one line each.
     */
    private void showPicture() {
        StringBuilder text = new StringBuilder();
        for (Window window : windows) {
            if (!window.played) {
                continue;
            }
            if (window.camera instanceof DPSRTCamera) {
                DPSRTCamera live = (DPSRTCamera) window.camera;
                text.append(live.getCameraParam().getCameraID()).append(" 实时 码流").append(live.getCameraParam().getStreamType());
            } else {
                text.append(((DPSPBCamera) window.camera).getCameraParam().getCameraID()).append(" 回放 ")
                        .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(window.time * 1000)))
                        .append(" ×").append(window.speed);
            }
            text.append(window.paused ? " 暂停\n" : "\n");
        }
        picture.setText(text.toString().trim());
    }

    /**
     * Plays again every window that has a camera.
     */
    public void replay() {
        for (int i = 0; i < windows.length; i++) {
            play(i);
        }
    }

    public void stop(int windowIndex) {
        if (windowIndex >= 0 && windowIndex < windows.length) {
            windows[windowIndex].played = false;
            showPicture();
        }
    }

    /**
     * Stops every window; keepCameras false also empties them.
     */
    public void stopAll(boolean keepCameras) {
        for (Window window : windows) {
            window.played = false;
            if (!keepCameras) {
                window.camera = null;
            }
        }
        showPicture();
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
        if (windowIndex < 0 || windowIndex >= windows.length || windows[windowIndex].camera == null) {
            return null;
        }
        return new WindowChannelInfo(windows[windowIndex].camera);
    }

    public void maximizeWindow(int windowIndex) {
        windowMax = true;
    }

    public boolean isWindowMax() {
        return windowMax;
    }

    public boolean isPlaying(int windowIndex) {
        return isPlayed(windowIndex) && !windows[windowIndex].paused;
    }

    /**
     * Whether the window has played and was not stopped since (paused or not).
     */
    public boolean isPlayed(int windowIndex) {
        return windowIndex >= 0 && windowIndex < windows.length && windows[windowIndex].played;
    }

    public boolean isPause(int windowIndex) {
        return isPlayed(windowIndex) && windows[windowIndex].paused;
    }

    public int pause(int windowIndex) {
        if (!isPlaying(windowIndex)) {
            return FAILED;
        }
        windows[windowIndex].paused = true;
        showPicture();
        return OK;
    }

    public int resume(int windowIndex) {
        if (!isPause(windowIndex)) {
            return FAILED;
        }
        windows[windowIndex].paused = false;
        showPicture();
        return OK;
    }

    /**
     * Moves a playback to the time (seconds).
     */
    public void seekByTime(int windowIndex, long seconds) {
        if (isPlayed(windowIndex) && windows[windowIndex].camera instanceof DPSPBCamera) {
            windows[windowIndex].time = seconds;
            showPicture();
            reportTime(windowIndex);
        }
    }

    public void setPlaySpeed(int windowIndex, float speed) {
        if (windowIndex >= 0 && windowIndex < windows.length) {
            windows[windowIndex].speed = speed;
            showPicture();
        }
    }

    /**
     * Saves the picture of a window that played as a JPEG at filePath.
     */
    public int snapShot(int windowIndex, String filePath, boolean notify) {
        if (!isPlayed(windowIndex)) {
            return FAILED;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(playWindow.getWidth(), 1), Math.max(playWindow.getHeight(), 1), Bitmap.Config.ARGB_8888);
        playWindow.draw(new Canvas(bitmap));
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? OK : FAILED;
        } catch (IOException e) {
            return FAILED;
        }
    }

    public int openAudio(int windowIndex) {
        if (!isPlayed(windowIndex)) {
            return FAILED;
        }
        windows[windowIndex].audio = true;
        return OK;
    }

    public int closeAudio(int windowIndex) {
        if (!isOpenAudio(windowIndex)) {
            return FAILED;
        }
        windows[windowIndex].audio = false;
        return OK;
    }

    public boolean isOpenAudio(int windowIndex) {
        return isPlayed(windowIndex) && windows[windowIndex].audio;
    }

    public boolean isNeedOpenAudio(int windowIndex) {
        return windowIndex >= 0 && windowIndex < windows.length && windows[windowIndex].needAudio;
    }

    public void setNeedOpenAudio(int windowIndex, boolean need) {
        if (windowIndex >= 0 && windowIndex < windows.length) {
            windows[windowIndex].needAudio = need;
        }
    }

    public boolean hasTalking() {
        return false;
    }

    public int stopTalk(int windowIndex) {
        return FAILED;
    }

    /**
     * PTZ works on a live window that plays, unless it was turned off.
     */
    public boolean isOpenPtz(int windowIndex) {
        return isPlayed(windowIndex) && windows[windowIndex].ptz && windows[windowIndex].camera instanceof DPSRTCamera;
    }

    public int setEnablePtz(int windowIndex, boolean enable) {
        if (windowIndex < 0 || windowIndex >= windows.length) {
            return FAILED;
        }
        windows[windowIndex].ptz = enable;
        return OK;
    }

    public void setResumeFlag(int windowIndex, boolean resume) {
    }

    /**
     * There is no picture to zoom here.
     */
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
