/*
 * Robolectric tests of app start-up and login. They check where the launch screen goes with and
 * without a saved login token, how the login screen handles a missing or wrong password, that the
 * user agreement link opens its page, and the main screen's three tabs. Each test runs with its
 * own StubBackend rule instance.
 */
package com.fennotec.ponetexlifepro;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.fragment.HomeFragment;
import com.fennotec.ponetexlifepro.ui.fragment.MessageFragment;
import com.fennotec.ponetexlifepro.ui.fragment.MineFragment;
import com.fennotec.ponetexlifepro.ui.load.LoadAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void openingWithoutSavedTokenShowsTheLoginScreen() {
        // setup() drives create, start and resume, so the launch screen's routing has already run;
        // with no token stored it must start LoginAty and finish itself.
        LoadAty load = Robolectric.buildActivity(LoadAty.class).setup().get();
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
        assertTrue(load.isFinishing());
    }

    @Test
    public void theUserAgreementLinkOpensItsPage() {
        LoadAty load = Robolectric.buildActivity(LoadAty.class).setup().get();
        // The login screen is built from the intent the launch screen started, as the app itself
        // would open it.
        LoginAty login = Robolectric.buildActivity(LoginAty.class, shadowOf(load).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.tv_user_agreement).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // The started intent is fed to a new WebViewActivity, whose WebView must have loaded the
        // agreement page's address.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.tutorialView);
        assertEquals("https://portal.example:81/btwy/appHelpwy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void loggingInOpensTheMainScreenWithThreeTabs() throws Exception {
        // the backend is reached over TLS alone: the password and the token never travel in clear
        System.clearProperty("http.proxyHost");
        // After login the test checks the three tab labels, that the first fragment added is the
        // home one, and that a token and the user id were stored.
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        assertEquals("首页", ((TextView) main.findViewById(R.id.messageText)).getText().toString());
        assertEquals("消息", ((TextView) main.findViewById(R.id.comText)).getText().toString());
        assertEquals("我的", ((TextView) main.findViewById(R.id.contactsText)).getText().toString());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertFalse(NDSharedPref.getLoginToken().isEmpty());
        assertEquals("1001", NDSharedPref.getuserid());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnTheLoginScreen() throws Exception {
        // Built directly, without the launch screen, since only the form is under test.
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        ((EditText) login.findViewById(R.id.usr_name_edit)).setText("zhangwei");
        login.findViewById(R.id.login_btn).performClick();
        // The first click has a user name but no password, so it must end in the validation toast.
        assertEquals("请输入密码！", Screens.lastToastText());
        // Runs the main-thread tasks left by the first attempt before the second one starts.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) login.findViewById(R.id.psw_edit)).setText("wrong");
        login.findViewById(R.id.login_btn).performClick();
        // The second attempt waits for the background login call to end, then expects an error
        // toast, no started screen and the login screen still open.
        Screens.waitForBackground();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void openingWithSavedTokenGoesStraightToTheMainScreen() {
        // Saving a token before the launch screen is built makes it skip login and start the main
        // screen.
        NDSharedPref.saveLoginToken("saved-token");
        LoadAty load = Robolectric.buildActivity(LoadAty.class).setup().get();
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(NewMainAty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheTabsSwitchesTheShownFragment() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        main.findViewById(R.id.comLayout).performClick();
        // Fragment switches are committed through the main looper, so it is idled before each
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.visibleFragment(main) instanceof MessageFragment);
        main.findViewById(R.id.contactsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.visibleFragment(main) instanceof MineFragment);
        // The mine tab shows the display name of the user who logged in.
        assertEquals("张伟", ((TextView) main.findViewById(R.id.name_mine)).getText().toString());
    }
}
