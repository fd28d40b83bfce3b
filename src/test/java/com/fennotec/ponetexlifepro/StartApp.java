package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.load.LoadAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): launches the app the way Android does (the launcher intent on LoadAty)
 * with the backend stand-in running, follows the screen it opens, logs in there when
 * -Dstart.account and -Dstart.pwd are given, then prints the screen's class and texts and writes
 * a PNG of it to target/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = follow(Robolectric.buildActivity(LoadAty.class, launch).setup().get());
        String account = System.getProperty("start.account");
        if (screen instanceof LoginAty && account != null) {
            ((EditText) screen.findViewById(R.id.usr_name_edit)).setText(account);
            ((EditText) screen.findViewById(R.id.psw_edit)).setText(System.getProperty("start.pwd", ""));
            screen.findViewById(R.id.login_btn).performClick();
            Screens.waitForBackground();
            screen = follow(screen);
        }
        Screens.waitForBackground();
        System.out.println("Screen: " + screen.getClass().getName());
        // what the background work filled in is laid out first
        Screens.png(screen, "start");
        printTexts(screen.getWindow().getDecorView());
        System.out.println("Picture: " + new File("target/start.png").getAbsolutePath());
    }

    /** Starts the screen that the given one opened, if any, and returns the one now in front. */
    private static Activity follow(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
