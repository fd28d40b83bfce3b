/*
 * Hands push intents straight to the PushMessageReceiver and MyReceiver receivers and checks which
 * activities they start, read from the application's started-activity queue. push idles the
 * looper, then drains the queue; the queue gives back the latest start first, so the list is
 * reversed to put starts in order. inBackground makes the app's process look cached, which the
 * receivers answer by opening the main screen before the target. One test records media sources to
 * see which pushes play a sound.
 */
package com.fennotec.ponetexlifepro;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fennotec.ponetexlifepro.module.receiver.MyReceiver;
import com.fennotec.ponetexlifepro.service.PushMessageReceiver;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardAty;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push notification, as the push service hands it to the app's receivers, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * One application serves as the receiver context and as the owner of the started-activity
     * queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands the push to the receiver and answers the screens it started, in order. */
    private List<Intent> push(BroadcastReceiver receiver, String action, String extras) {
        receiver.onReceive(app, new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        // Drains the queue until it is empty, so leftovers from one push do not show up in the
        // next.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        Collections.reverse(started);
        return started;
    }

    private List<Intent> open(BroadcastReceiver receiver, String extras) {
        return push(receiver, JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
    }

    private void inBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // The only process entry for the app's package gets cached importance, so the app reads as
        // not in the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    private static void assertScreens(List<Intent> started, Class<?>... screens) {
        // Sizes are compared first, so an extra or missing screen fails here; then each class is
        // checked by position.
        assertEquals(screens.length, started.size());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), started.get(i).getComponent().getClassName());
        }
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        assertScreens(open(new PushMessageReceiver(), "{\"type\":\"5\"}"), MessageAty.class);
        assertScreens(open(new PushMessageReceiver(), "{\"type\":\"7\"}"), BoardAty.class);
        // Type 8 starts no screen at all.
        assertScreens(open(new PushMessageReceiver(), "{\"type\":\"8\"}"));

        List<Intent> page = open(new PushMessageReceiver(), "{\"type\":\"6\",\"url\":\"http://portal.example:81/wap_web/order/detail.shtml?id=5\"}");
        assertScreens(page, WebViewActivity.class);
        String url = page.get(0).getStringExtra("tempUrl");
        // The pushed URL is kept, with a session id and channel code appended, and the title comes
        // as temptitile.
        assertTrue(url, url.startsWith("http://portal.example:81/wap_web/order/detail.shtml?id=5&cloudSessionId="));
        assertTrue(url, url.endsWith("&channelCode=4"));
        assertEquals("工单详情", page.get(0).getStringExtra("temptitile"));

        List<Intent> untyped = open(new MyReceiver(), "{\"url\":\"/order/detail.shtml\",\"data\":\"{\\\"id\\\":\\\"5\\\"}\"}");
        assertScreens(untyped, WebViewTempAty.class);
        url = untyped.get(0).getStringExtra("tempUrl");
        // A push with no type, given to MyReceiver, builds an https URL with data and key query
        // parameters.
        assertTrue(url, url.startsWith("https://portal.example:81/wap_web/order/detail.shtml?data=") && url.endsWith("&key="));
    }

    @Test
    public void aNotificationWithoutExtrasOpensNothing() {
        assertScreens(open(new MyReceiver(), ""));
    }

    @Test
    public void inTheBackgroundTheMainScreenOpensFirst() {
        inBackground();
        // The complaint id C9 is read from the param object inside the JSON-encoded data string.
        List<Intent> complaint = open(new PushMessageReceiver(), "{\"type\":\"1\",\"data\":\"{\\\"param\\\":{\\\"id\\\":\\\"C9\\\"}}\"}");
        assertScreens(complaint, NewMainAty.class, ComplaindetailAty.class);
        assertEquals("C9", complaint.get(1).getStringExtra("id"));
        assertScreens(open(new MyReceiver(), "{\"type\":\"1\"}"), NewMainAty.class, ComplainlistAty.class);
        assertScreens(open(new MyReceiver(), "{\"type\":\"5\"}"), NewMainAty.class, MessageAty.class);
    }

    @Test
    public void aWorkBillPushPlaysTheRingtone() {
        List<DataSource> played = new ArrayList<>();
        // Each data source the player is given is recorded, and a 1000 ms duration is reported, so
        // a play can proceed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        push(new PushMessageReceiver(), JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"5\"}");
        // A type 5 notice received plays nothing, while type 6 plays once.
        assertEquals(0, played.size());
        push(new PushMessageReceiver(), JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"6\",\"url\":\"http://portal.example:81/x\"}");
        assertEquals(1, played.size());
    }
}
