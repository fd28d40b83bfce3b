/*
 * Robolectric tests that drive the video surveillance screens and the intercom call screen, with a
 * StubBackend rule applied around each test. The video tests log in, open the Mine tab, tap its
 * video row and build each next screen from the Intent the previous one recorded, waiting for
 * background loads after every step that fetches data. The call tests seed extras or the static
 * AppMgr.incomingCall before building CallActivity. They then read the results back from toasts,
 * from the on-screen text of the blank player and from ShadowLog messages under the
 * "VideoPlatform" and "weiju_sdk_http" tags.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.videosurveillance.PlayBackAty;
import com.fennotec.ponetexlifepro.ui.videosurveillance.VideoPlayAty;
import com.fennotec.ponetexlifepro.ui.videosurveillance.VideoSurveillanceAty;
import com.fennotec.ponetexlifepro.ui.xw.CallActivity;
import com.cynonex.voip.sdk.EVVoipAccount;
import com.cynonex.voip.sdk.EVVoipCall;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video surveillance (Mine's video row, live play, playback) and the intercom call screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoIntercomTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** Logs in, opens the Mine tab and taps its video row: the camera list screen. */
    private VideoSurveillanceAty openVideo(String account, String pwd) throws Exception {
        NewMainAty main = Screens.logIn(account, pwd);
        main.findViewById(R.id.contactsLayout).performClick();
        Screens.waitForBackground();
        ListView list = (ListView) main.findViewById(R.id.mine_list);
        // Position 6 of the Mine list is the video row; its layout_s child must be visible before
        // the click, since for a user without video projects it is GONE.
        View row = Screens.row(list, 6);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_s).getVisibility());
        list.performItemClick(row, 6, 6);
        // Robolectric records the Intent instead of launching the activity, so the test builds
        // VideoSurveillanceAty from it and runs setup() to take it through create, start and
        // resume.
        Intent next = shadowOf(main).getNextStartedActivity();
        VideoSurveillanceAty video = Robolectric.buildActivity(VideoSurveillanceAty.class, next).setup().get();
        // Lets the camera list load before the caller reads it.
        Screens.waitForBackground();
        return video;
    }

    /**
     * Collects each row's dev_name text in adapter order, so a toString() of the result can be
     * compared against one expected string.
     */
    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Screens.row(list, i).findViewById(R.id.dev_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void videoRowListsTheProjectsCamerasAndSwitchesProject() throws Exception {
        VideoSurveillanceAty video = openVideo("zhangwei", "123456");
        assertEquals("锦华苑", ((TextView) video.findViewById(R.id.name)).getText().toString());
        RecyclerView list = (RecyclerView) video.findViewById(R.id.video_recycler);
        assertEquals("[锦华苑东门, 锦华苑地库, 锦华苑南门]", rowNames(list).toString());

        // The right toolbar text opens a popup of projects; choosing position 1 reloads the same
        // RecyclerView in place, so the earlier list reference still shows the new cameras.
        video.getRightText().performClick();
        PopupWindow projects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) projects.getContentView();
        choices.performItemClick(Screens.row(choices, 1), 1, 1);
        Screens.waitForBackground();
        assertEquals("绿荫湾", ((TextView) video.findViewById(R.id.name)).getText().toString());
        assertEquals("[绿荫湾大堂]", rowNames(list).toString());
    }

    /** The text the player window shows over its (blank) picture. */
    private static String picture(View playWindow) {
        // The player's first child is a TextView, and the tests compare its whole text to check
        // which camera, mode, time and stream are shown.
        return ((TextView) ((ViewGroup) playWindow).getChildAt(0)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0, and each event is dispatched straight to
        // the view without going through a window.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void liveRowPlaysTheCameraWhichSnapsGoesFullScreenAndPans() throws Exception {
        VideoSurveillanceAty video = openVideo("zhangwei", "123456");
        RecyclerView list = (RecyclerView) video.findViewById(R.id.video_recycler);
        // Row 0 is an online camera; its live button records the VideoPlayAty Intent.
        Screens.row(list, 0).findViewById(R.id.live).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        VideoPlayAty play = Robolectric.buildActivity(VideoPlayAty.class, next).setup().get();
        Screens.waitForBackground();
        View window = play.findViewById(R.id.play_window);
        // The assist stream it asked for first was switched to the main stream once it played.
        assertEquals("1000001$1$0$0 实时 码流1", picture(window));

        play.findViewById(R.id.snap).performClick();
        // The toast ends with the saved file's path, so stripping the fixed prefix leaves a path
        // whose file must be non-empty.
        String saved = Screens.lastToastText();
        assertTrue(saved, saved.startsWith("抓拍成功已保存到" + Constact.DIR_TEMP_PHOTO_PATH));
        assertTrue(new File(saved.substring("抓拍成功已保存到".length())).length() > 0);

        // Runs the tasks that the snap posted to the main looper, so that the full-screen click is
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.full).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        assertEquals(View.GONE, play.findViewById(R.id.playonline_control_layout).getVisibility());
        // In landscape the first back press only returns to portrait and shows the toolbar again,
        // so the activity keeps running.
        play.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertEquals(View.VISIBLE, play.baseTopToolbar.getVisibility());
        assertFalse(play.isFinishing());

        // A drag of 100 px right and 10 px down is mostly horizontal, so it becomes one "right"
        // pan that is started on the move and stopped on the release.
        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, MotionEvent.ACTION_MOVE, 200, 110);
        touch(window, MotionEvent.ACTION_UP, 200, 110);
        Screens.waitForBackground();
        List<String> ptz = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VideoPlatform")) {
            ptz.add(item.msg);
        }
        // each command is sent on its own thread
        Collections.sort(ptz);
        // Sorting gives a fixed order even though the two threads may log in either order; "start"
        // sorts before "stop" because 'a' comes before 'o'.
        assertEquals("[PTZ ch-jhy-east right step 4 start, PTZ ch-jhy-east right step 4 stop]", ptz.toString());
    }

    @Test
    public void anOfflineCameraDoesNotOpen() throws Exception {
        VideoSurveillanceAty video = openVideo("zhangwei", "123456");
        RecyclerView list = (RecyclerView) video.findViewById(R.id.video_recycler);
        // Row 1 is an offline camera, so the live button only shows a toast and records no Intent.
        Screens.row(list, 1).findViewById(R.id.live).performClick();
        assertEquals("当前摄像头处于离线状态", Screens.lastToastText());
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutVideoProjectsHasNoVideoRow() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        main.findViewById(R.id.contactsLayout).performClick();
        Screens.waitForBackground();
        ListView list = (ListView) main.findViewById(R.id.mine_list);
        // the row before it is on the screen, and the video row there shows nothing
        Screens.row(list, 5);
        // getChildAt counts only the attached children, so position 6 is found by subtracting the
        // first visible position; if that is 2, child 4 is the video row.
        assertEquals(View.GONE, list.getChildAt(6 - list.getFirstVisiblePosition()).findViewById(R.id.layout_s).getVisibility());
    }

    private static TextView dayOf(RecyclerView days, int day) {
        // Days of the month are 1-based and adapter positions 0-based, so day 15 is position 14.
        return (TextView) Screens.row(days, day - 1);
    }

    /** How many recorded periods the time scale draws (as bars). */
    private static int bars(View scale) {
        // The scale is drawn onto a bitmap of its own size, and the shadow canvas counts every
        // rectangle painted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(scale.getWidth(), scale.getHeight(), Bitmap.Config.ARGB_8888));
        scale.draw(canvas);
        return shadowOf(canvas).getRectPaintHistoryCount();
    }

    @Test
    public void playbackShowsTheMonthsRecordDaysPlaysAPastDayAndSeeks() throws Exception {
        VideoSurveillanceAty video = openVideo("zhangwei", "123456");
        RecyclerView list = (RecyclerView) video.findViewById(R.id.video_recycler);
        Screens.row(list, 0).findViewById(R.id.playback).performClick();
        PlayBackAty back = Robolectric.buildActivity(PlayBackAty.class, shadowOf(video).getNextStartedActivity()).setup().get();
        Screens.waitForBackground();
        View window = back.findViewById(R.id.playWindow);
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Playback opens on today at midnight at normal speed.
        assertEquals("1000001$1$0$0 回放 " + today + " 00:00:00 ×1.0", picture(window));
        RecyclerView days = (RecyclerView) back.findViewById(R.id.rvDataList);
        // Today is drawn in blue, and the following day, which cannot have recordings yet, in
        // gray; the second check is skipped on the month's last day.
        assertEquals(Color.parseColor("#2677E3"), dayOf(days, day.get(Calendar.DAY_OF_MONTH)).getCurrentTextColor());
        if (day.get(Calendar.DAY_OF_MONTH) < day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            assertEquals(Color.GRAY, dayOf(days, day.get(Calendar.DAY_OF_MONTH) + 1).getCurrentTextColor());
        }

        // back to the last November at least a month ago: its 30 days, the 30th played and drawn
        TextView date = back.findViewById(R.id.dataTime);
        // The do-while clicks at least once, so if the current month is November it goes back
        // twelve months; the date text shows the first of each month it reaches.
        do {
            back.findViewById(R.id.preMonth).performClick();
            Screens.waitForBackground();
        } while (!date.getText().toString().endsWith("-11-01"));
        assertEquals(30, days.getAdapter().getItemCount());
        // The first 8 characters of "yyyy-MM-dd" are "yyyy-MM-", so appending "30" names the 30th
        // of that November.
        String thirtieth = date.getText().toString().substring(0, 8) + "30";
        dayOf(days, 30).performClick();
        Screens.waitForBackground();
        assertEquals(thirtieth, date.getText().toString());
        assertEquals("1000001$1$0$0 回放 " + thirtieth + " 00:00:00 ×1.0", picture(window));
        View scale = back.findViewById(R.id.timeView);
        // At least one recorded period must be drawn for the chosen day.
        assertTrue(bars(scale) > 0);

        // Dragging the scale 60 px to the left moves it about an hour on (60 dp an hour).
        touch(scale, MotionEvent.ACTION_DOWN, 300, 10);
        touch(scale, MotionEvent.ACTION_MOVE, 240, 10);
        touch(scale, MotionEvent.ACTION_UP, 240, 10);
        Screens.waitForBackground();
        String time = ((TextView) back.findViewById(R.id.timeText)).getText().toString();
        // The minute may land just before or on the hour, so both are accepted; the player must
        // then show that same time.
        assertTrue(time, time.startsWith("00:59") || time.startsWith("01:00"));
        assertEquals("1000001$1$0$0 回放 " + thirtieth + " " + time + " ×1.0", picture(window));

        back.findViewById(R.id.snap).performClick();
        // lets the click debouncer take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.lastToastText().startsWith("抓拍成功已保存到" + Constact.DIR_TEMP_PHOTO_PATH));
    }

    /** Taps a call button, then lets the SDK's and the command's threads answer. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Messages under the SDK's HTTP tag, kept in the order they were logged.
     */
    private static List<String> sdkLog() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("weiju_sdk_http")) {
            sent.add(item.msg);
        }
        return sent;
    }

    /** An incoming call from a door station, as the VoIP SDK hands it to the app. */
    private static EVVoipCall ringFrom(String callerJson) throws Exception {
        // The constructor is not public, so reflection opens it; Gson turns the caller JSON into
        // the account the call comes from.
        Constructor<EVVoipCall> ring = EVVoipCall.class.getDeclaredConstructor(EVVoipCall.CallDirection.class, EVVoipAccount.class);
        ring.setAccessible(true);
        return ring.newInstance(EVVoipCall.CallDirection.INCOMING, new Gson().fromJson(callerJson, EVVoipAccount.class));
    }

    @Test
    public void callingADoorMonitorConnectsTogglesSnapsAndUnlocks() throws Exception {
        MonitorInfo monitor = new Gson().fromJson("{\"name\":\"1栋门口机\",\"device_code\":\"DC-0101\",\"community_id\":12}", MonitorInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("sip_number", "8001").putExtra("monitor", monitor).putExtra("apartment_id", "A-0301");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        Screens.waitForBackground();
        // The label joins "呼叫 ", the SIP number and the monitor name with no separator between the
        // last two.
        assertEquals("呼叫 80011栋门口机", ((TextView) call.findViewById(R.id.call_info)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.btn_snapshot).getVisibility());

        // One tap of each toggle leaves the microphone off, the speaker on and the video off.
        tap(call, R.id.btn_mic);
        tap(call, R.id.btn_speaker);
        tap(call, R.id.btn_switch_video);
        assertFalse(AppMgr.monitorCall.isMicrophoneEnabled());
        assertTrue(AppMgr.monitorCall.isSpeakerEnabled());
        assertFalse(AppMgr.monitorCall.isEnableVideo());

        // Only ACTION_DOWN is sent to the talk button, and the toast confirms the floor was taken.
        touch(call.findViewById(R.id.button), MotionEvent.ACTION_DOWN, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("抢麦成功", ShadowToast.getTextOfLatestToast());

        tap(call, R.id.btn_snapshot);
        File photos = new File(Environment.getExternalStorageDirectory(), "WeijuSDK");
        // Snapshots go into the WeijuSDK folder in external storage, and exactly one file must be
        // written.
        assertEquals("保存至" + photos + File.separator, ShadowToast.getTextOfLatestToast());
        assertEquals(1, photos.listFiles().length);

        tap(call, R.id.btn_unlock);
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        // A single cloud unlock is sent, carrying the monitor's community_id as cid, its
        // device_code and the apartment_id extra.
        assertEquals("[cloud unlock cid:12 device_code:DC-0101 apartment_id:A-0301]", sdkLog().toString());
    }

    @Test
    public void unlockingACallPlacedWithoutAMonitorSendsNothing() throws Exception {
        // Without a monitor extra the label shows only the number, and unlock must neither close
        // the screen nor send an SDK request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class).putExtra("sip_number", "8001");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        Screens.waitForBackground();
        assertEquals("呼叫 8001", ((TextView) call.findViewById(R.id.call_info)).getText().toString());
        tap(call, R.id.btn_unlock);
        assertFalse(call.isFinishing());
        assertTrue(sdkLog().isEmpty());
    }

    @Test
    public void answeringADoorStationUnlocksByGroupAndCallsTheElevator() throws Exception {
        // The incoming call is put in the static field before the activity is built, and the
        // Intent carries no extras.
        AppMgr.incomingCall = ringFrom("{\"username\":\"8002\",\"displayName\":\"2栋门口机\",\"payLoad\":{\"cid\":12,\"deviceCode\":\"DC-0201\",\"group\":\"G-2\"}}");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)).setup().get();
        assertEquals("来电 80022栋门口机", ((TextView) call.findViewById(R.id.call_info)).getText().toString());

        tap(call, R.id.btn_answer);
        // Answering hides the answer button and shows the snapshot button.
        assertEquals(View.GONE, call.findViewById(R.id.btn_answer).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.btn_snapshot).getVisibility());
        tap(call, R.id.btn_unlock);
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        tap(call, R.id.btn_elevator);
        assertEquals("招梯成功", ShadowToast.getTextOfLatestToast());
        // Because the payload names a group, unlock goes by group, and the elevator call reuses
        // the same cid, group and device code.
        assertEquals("[cloud unlock by group cid:12 device_code:DC-0201 group:G-2, elevator call cid:12 group:G-2 device_code:DC-0201]", sdkLog().toString());
    }

    @Test
    public void theElevatorCallFailsWhenTheStationNamesNoGroup() throws Exception {
        AppMgr.incomingCall = ringFrom("{\"username\":\"8003\",\"displayName\":\"3栋门口机\",\"payLoad\":{\"cid\":12,\"deviceCode\":\"DC-0301\"}}");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)).setup().get();
        tap(call, R.id.btn_answer);
        tap(call, R.id.btn_elevator);
        // With no group in the payload the elevator request goes out with group:null, and the
        // toast reports error 400 along with the message.
        assertEquals("招梯失败 错误码 400 message:missing parameter: elevator call cid:12 group:null device_code:DC-0301", ShadowToast.getTextOfLatestToast());
    }
}
