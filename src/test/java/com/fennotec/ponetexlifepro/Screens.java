package com.fennotec.ponetexlifepro;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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

    /** The text of the app's custom toast (NDToast puts it in tips_msg). */
    public static String lastToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }
}
