package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;

import com.fennotec.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app the way a user does: through the real login screen, then hands on the screens the
 * app itself starts.
 */
public class Screens {

    /**
     * Lets the app's AsyncTasks (on their own executors) finish and runs what they posted: waits
     * until for 300 ms neither the main looper, nor a thread of the app's executors, nor the backend
     * has had anything to do (5 s at most).
     */
    public static void waitForBackground() throws InterruptedException {
        long quietSince = System.nanoTime();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            if (!shadowOf(Looper.getMainLooper()).isIdle() || executorsBusy()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.nanoTime();
            } else if (System.nanoTime() - quietSince >= 300_000_000L && StubBackend.running != null && StubBackend.running.quietFor(300)) {
                return;
            }
        }
    }

    /** True while a thread of an executor the app made (its AsyncTasks' pools) is running. */
    private static boolean executorsBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("pool-") || name.startsWith("AsyncTask #")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Lets seconds pass on the app's clock (posted delays run), then waits for the work they started. */
    /** On WiFi, or with no network at all. */
    public static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static void idleFor(int seconds) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        waitForBackground();
    }

    /** Logs in through LoginAty and starts the screen it opens (the main screen). */
    public static NewMainAty logIn(String account, String pwd) throws InterruptedException {
        // Each test is a fresh start of the app: the tab set (a process-wide singleton) starts anew,
        // and so do the click guards (the app's double-click guard, whose clock each test starts
        // over, and ButterKnife's, which a test that ends right after a click leaves shut).
        UIConfig.instance = null;
        setStatic(ButtonUtils.class, "lastButtonId", -1);
        setStatic(ButtonUtils.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.usr_name_edit)).setText(account);
        ((EditText) login.findViewById(R.id.psw_edit)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = null;
        // the first log-in of a run can stay quiet longer than a wait (classes load on a busy machine)
        for (int i = 0; i < 5 && next == null; i++) {
            waitForBackground();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(NewMainAty.class.getName(), next.getComponent().getClassName());
        NewMainAty main = Robolectric.buildActivity(NewMainAty.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void setStatic(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Fragment visibleFragment(NewMainAty main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** The home tab's card list, as the screen lays it out. */
    public static RecyclerView homeCards(NewMainAty main) {
        frame();
        return main.findViewById(R.id.home_role);
    }

    /** The text of the TextView id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** How many rows the adapter of the RecyclerView listId holds. */
    public static int rows(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The row at position of the list listId, as the screen shows it (see row(ViewGroup, int)). */
    public static View row(Activity screen, int listId, int position) {
        return row(screen.getWindow().getDecorView(), listId, position);
    }

    public static View row(View root, int listId, int position) {
        return row((ViewGroup) root.findViewById(listId), position);
    }

    /** Lets a frame pass, so that what changed is laid out as the screen lays it out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Draws the screen frame by frame for a second, as a device does, so that a drawer or a page
     * (which move only as the screen draws) slides in.
     */
    public static void slide(Activity screen) {
        View root = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            root.draw(canvas);
            frame();
        }
    }

    /**
     * The row at position of a list as the screen shows it: scrolled to as a user scrolls, laid out
     * by the screen at its size. Fails when the list or the row has no room on the screen.
     */
    public static View row(ViewGroup list, int position) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else {
            ((AbsListView) list).setSelection(position);
        }
        frame();
        View row = list instanceof RecyclerView
                ? ((RecyclerView) list).getLayoutManager().findViewByPosition(position)
                : list.getChildAt(position - ((AbsListView) list).getFirstVisiblePosition());
        assertNotNull("row " + position + " is not on the screen", row);
        // and into view of the lists and scroll views around it (a row of a list inside a row)
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        frame();
        assertTrue("row " + position + " has no room on the screen", row.getGlobalVisibleRect(new Rect()));
        return row;
    }

    /** Touches the screen at the middle of view, as a finger does: what shows at that point takes the touch. */
    public static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frame();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** Touches the window whose root is screen at x, y (pixels from its top left). */
    public static void touch(View screen, int x, int y) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** Asserts that a text stands out from the solid colour behind it, by a contrast of 3:1 at least. */
    public static void assertReadable(TextView text) {
        int behind = android.graphics.Color.WHITE; // the light window, where no view draws a solid colour
        for (View under = text; under != null; under = under.getParent() instanceof View ? (View) under.getParent() : null) {
            android.graphics.drawable.Drawable back = under.getBackground() == null ? null : under.getBackground().getCurrent();
            if (back instanceof android.graphics.drawable.ColorDrawable) {
                behind = ((android.graphics.drawable.ColorDrawable) back).getColor();
                break;
            } else if (back instanceof android.graphics.drawable.GradientDrawable) {
                behind = ((android.graphics.drawable.GradientDrawable) back).getColor().getDefaultColor();
                break;
            }
        }
        double a = android.graphics.Color.luminance(text.getCurrentTextColor()) + 0.05;
        double b = android.graphics.Color.luminance(behind) + 0.05;
        assertTrue(text.getText() + " can't be read on its background", Math.max(a, b) / Math.min(a, b) >= 3);
    }

    /** Taps the card at position and answers the screen it opens. */
    public static Intent tapHomeCard(NewMainAty main, int position) {
        // a second tap on the same view within a second is dropped as a double click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what opened before the tap, such as the delayed permission request
        }
        View card = row(homeCards(main), position);
        View target = card.findViewById(R.id.layout_home);
        // the patrol card listens on the whole card
        (target.hasOnClickListeners() ? target : card).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** An NV21 preview frame (size x size) showing a QR code of text. */
    private static byte[] frameOf(String text, int size) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /**
     * Shows the scanner that host started (CaptureActivity, for a result) a QR code of text, as the
     * camera would, and hands the scanner's result back to host.
     */
    public static void scanQr(Activity host, String text) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(host).clearNextStartedActivities();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        capture.onPreviewFrame(frameOf(text, 240), camera);
        camera.release();
        assertEquals(CaptureActivity.RESULT_CODE, shadowOf(capture).getResultCode());
        shadowOf(host).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /**
     * Drags a finger over a pull-to-refresh layout: down (dy &gt; 0) refreshes, up (dy &lt; 0) loads
     * more (at the end of its list). The layout must have been laid out.
     */
    public static void pull(View layout, float dy) {
        if (layout instanceof ViewGroup && ((ViewGroup) layout).getChildAt(0) instanceof AbsListView) {
            // a finger pulls down at the list's top, and up for more once it shows its last row
            AbsListView list = (AbsListView) ((ViewGroup) layout).getChildAt(0);
            list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.scrollListBy(dy > 0 ? 0 : list.getHeight());
        }
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] moves = {0, dy / 2, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], x, y + moves[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Draws the screen as it stands to target/&lt;name&gt;.png, as StartApp does, for a look at it (real
     * pixels need the test class to be annotated @GraphicsMode(GraphicsMode.Mode.NATIVE)).
     */
    public static void png(Activity screen, String name) throws java.io.IOException {
        frame();
        View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The text of the app's custom toast (NDToast puts it in tips_msg). */
    public static String lastToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }
}
