package com.fennotec.ponetexlifepro;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app the way a user does: through the real login screen, then hands on the screens the
 * app itself starts.
 */
public class Screens {

    /** Lets the app's AsyncTasks (on their own executors) finish, then runs what they posted. */
    public static void waitForBackground() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in through LoginAty and starts the screen it opens (the main screen). */
    public static NewMainAty logIn(String account, String pwd) throws InterruptedException {
        // Each test is a fresh start of the app: the tab set (a process-wide singleton) starts anew.
        UIConfig.instance = null;
        // and the double-click guard forgets the last test's tap (the clock starts anew each test)
        ButtonUtils.isFastDoubleClick(View.NO_ID);
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.usr_name_edit)).setText(account);
        ((EditText) login.findViewById(R.id.psw_edit)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        waitForBackground();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NewMainAty.class.getName(), next.getComponent().getClassName());
        NewMainAty main = Robolectric.buildActivity(NewMainAty.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static Fragment visibleFragment(NewMainAty main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** The home tab's card list, laid out whole so that every card has its view. */
    public static RecyclerView homeCards(NewMainAty main) {
        RecyclerView list = main.findViewById(R.id.home_role);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps the card at position and answers the screen it opens. */
    public static Intent tapHomeCard(NewMainAty main, int position) {
        // a second tap on the same view within a second is dropped as a double click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what opened before the tap, such as the delayed permission request
        }
        View card = homeCards(main).findViewHolderForAdapterPosition(position).itemView;
        View target = card.findViewById(R.id.layout_home);
        // the patrol card listens on the whole card
        (target.hasOnClickListeners() ? target : card).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Drags a finger over a pull-to-refresh layout: down (dy &gt; 0) refreshes, up (dy &lt; 0) loads
     * more. The layout must have been laid out.
     */
    public static void pull(View layout, float dy) {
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

    /** The text of the app's custom toast (NDToast puts it in tips_msg). */
    public static String lastToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }
}
