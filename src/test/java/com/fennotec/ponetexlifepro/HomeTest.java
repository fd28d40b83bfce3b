/*
 * Robolectric tests of the home tab of the main screen, run against the StubBackend rule's JSON
 * store. Each test logs in through Screens, waits for background work, then checks the role's
 * cards, the weather, the announcement ticker or the message badge. Several tests edit the store
 * mid-test and then build a second NewMainAty. Before that rebuild they set the static
 * UIConfig.instance to null, so the new screen does not start from the earlier instance. The same
 * card index leads to different screens for different accounts, so every card check is tied to the
 * account that logged in.
 */
package com.fennotec.ponetexlifepro;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;

import com.fennotec.ponetexlifepro.property.MineOrderHistoryListActivity;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.annum.AnnumAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.ManagementAssetAty;
import com.fennotec.ponetexlifepro.ui.bhouse.BHouseAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertyFeeHomeAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.FailureDevAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.InspectionHomeAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkAty;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.fragment.HomeFragment;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.ScrollTopView;
import com.fennotec.ponetexlifepro.workbench.CustomerManageWorkbenchActivity;
import com.fennotec.ponetexlifepro.workbench.VisitRecordInfoListActivity;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the role's cards from the dashboard answer, and where each card leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own backend; tests read
     * and edit its data through backend.server.store().
     */
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void eachCardOfTheRoleOpensItsScreen() throws Exception {
        // The zhangwei account is the one whose role shows all fifteen cards listed below.
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // The expected target for each card, in adapter order. Three cards lead to the web view
        // and four to the order history list, so the extras checked below are what tell those
        // cards apart.
        Class<?>[] screens = {WebViewTempAty.class, WebViewTempAty.class, BHouseAty.class, ComplainlistAty.class,
                PlanWorkAty.class, StaffHomeAty.class, WebViewTempAty.class, ManagementAssetAty.class,
                MineOrderHistoryListActivity.class, MineOrderHistoryListActivity.class, MineOrderHistoryListActivity.class,
                MineOrderHistoryListActivity.class, PropertyFeeHomeAty.class, CustomerManageWorkbenchActivity.class,
                VisitRecordInfoListActivity.class};
        // The count is checked first, so a missing or extra card fails here rather than as a wrong
        // class at some index.
        assertEquals(screens.length, Screens.homeCards(main).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // tapHomeCard answers the intent the tap started; the card index is in the message so
            // a failure names the card.
            assertEquals("card " + i, screens[i].getName(), Screens.tapHomeCard(main, i).getComponent().getClassName());
        }
        // Card 0 passes the statement page to the web view as a tempUrl extra that ends in a data
        // query parameter.
        assertTrue(Screens.tapHomeCard(main, 0).getStringExtra("tempUrl").startsWith("https://portal.example:81/wap_web/statement/getOrderStatement.shtml?data="));
        // The default of -1 makes a missing state extra fail instead of reading as 0.
        assertEquals(0, Screens.tapHomeCard(main, 3).getIntExtra("state", -1));
        // Card 9 is one of the four order history cards; its type extra is what sets it apart from
        // the other three.
        assertEquals("TS", Screens.tapHomeCard(main, 9).getStringExtra("type"));
    }

    @Test
    public void inspectionAndPatrolCardsFollowTheRole() throws Exception {
        // For the lina account, cards 2 and 3 lead to the inspection dashboard and the staff
        // patrol home.
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        assertEquals(InspectionHomeAty.class.getName(), Screens.tapHomeCard(main, 2).getComponent().getClassName());
        assertEquals(StaffHomeAty.class.getName(), Screens.tapHomeCard(main, 3).getComponent().getClassName());

        // Logging in as another account in the same test replaces main. For wangqiang, card 1
        // opens the fault list directly and card 3 opens the director's patrol screen.
        main = Screens.logIn("wangqiang", "888888");
        Screens.waitForBackground();
        assertEquals(FailureDevAty.class.getName(), Screens.tapHomeCard(main, 1).getComponent().getClassName());
        assertEquals(DirectorAty.class.getName(), Screens.tapHomeCard(main, 3).getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloadsTheCardsAndOfflineTheCachedOnesShow() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        // lina's role starts with four cards.
        assertEquals(4, Screens.homeCards(main).getAdapter().getItemCount());
        // The card map of role "12" in the store. Adding the key "clean" with an empty object
        // gives the role a fifth card on its next load.
        JsonObject cards = backend.server.store().getAsJsonObject("roles").getAsJsonObject("12").getAsJsonObject("cards");
        cards.add("clean", new JsonObject());
        // Pulls the swipe-refresh layout, which reloads the cards from the backend.
        Screens.pull(main.findViewById(R.id.swipe_refresh), 400);
        // Idles the main looper for a second so the refresh's posted work runs before waiting on
        // the background load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitForBackground();
        assertEquals(5, Screens.homeCards(main).getAdapter().getItemCount());
        // The fifth row must exist in the list, not just in the adapter's count.
        Screens.row(Screens.homeCards(main), 4);

        // With "clean" gone from the backend, five cards after the rebuild can only come from what
        // the last online load kept.
        cards.remove("clean");
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the rebuilt screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UIConfig.instance = null;
        NewMainAty offline = Robolectric.buildActivity(NewMainAty.class).setup().get();
        Screens.waitForBackground();
        // Still five cards while offline: the cached cards from the refresh, not the backend's
        // current four.
        assertEquals(5, Screens.homeCards(offline).getAdapter().getItemCount());
        Screens.row(Screens.homeCards(offline), 4);
    }

    @Test
    public void aLocationFixShowsTheCitysWeatherAndTheTickersAnnouncementsOpen() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        HomeFragment home = (HomeFragment) Screens.visibleFragment(main);
        // A fix from the "gps" provider carrying only a city name and an area code, which is what
        // the weather lookup receives.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("深圳市");
        fix.setAdCode("440300");
        // Calls the fragment's location callback directly, as the location client would.
        home.onLocationChanged(fix);
        Screens.waitForBackground();
        assertEquals("18", ((TextView) main.findViewById(R.id.text_temperature)).getText().toString());
        // getCreatedFromResId compares the resource the weather icon was loaded from, not its
        // pixels.
        assertEquals(R.mipmap.icon_101, shadowOf(((ImageView) main.findViewById(R.id.weatherImage)).getDrawable()).getCreatedFromResId());
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.home_city)).getText().toString());

        // The ticker holds one TextView per bulletin; this community has three.
        ScrollTopView ticker = main.findViewById(R.id.annumscrolltext);
        assertEquals(3, ticker.getChildCount());
        assertEquals("冬季消防安全提示", ((TextView) ticker.getChildAt(0)).getText().toString());
        // Clears the activities started so far, so the next read answers the ticker's launch only.
        shadowOf(main).clearNextStartedActivities();
        ticker.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnumAty.class.getName(), next.getComponent().getClassName());
        // The first bulletin's id reaches the announcement screen as the annumid extra.
        assertEquals("B103", next.getStringExtra("annumid"));

        // a community with no bulletins: the ticker empties and the plain line opens nothing
        backend.server.store().add("bulletins", new JsonArray());
        // The same fix again reloads the bulletins, now from the empty list.
        home.onLocationChanged(fix);
        Screens.waitForBackground();
        assertEquals(0, ticker.getChildCount());
        assertEquals(View.GONE, ticker.getVisibility());
        main.findViewById(R.id.annun_text).performClick();
        // A null next activity means tapping the plain line started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTickersAnnouncementsComeBackWhenTheUserReturnsHome() throws Exception {
        // Logging in leaves the session in place; the activity it returns is not used, since a
        // fresh one is built below.
        Screens.logIn("zhangwei", "123456");
        UIConfig.instance = null;
        ActivityController<NewMainAty> controller = Robolectric.buildActivity(NewMainAty.class).setup();
        Screens.waitForBackground();
        ScrollTopView ticker = controller.get().findViewById(R.id.annumscrolltext);
        // Runs the full leave-and-return cycle; the ticker must hold the same three bulletins
        // again after resume.
        controller.pause().stop().restart().start().resume();
        Screens.waitForBackground();
        assertEquals(3, ticker.getChildCount());
        assertEquals("冬季消防安全提示", ((TextView) ticker.getChildAt(0)).getText().toString());
    }

    @Test
    public void unreadMessagesShowTheBadgeWhichOpensTheMessages() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        BGABadgeImageView badge = main.findViewById(R.id.home_message);
        // zhangwei has unread messages in the store, so the badge shows on first load.
        assertTrue(badge.isShowBadge());
        shadowOf(main).clearNextStartedActivities();
        badge.performClick();
        assertEquals(MessageAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // once every message is read, the next start shows no badge
        JsonArray read = new JsonArray();
        // Collects the id of every message in the store into one array.
        for (JsonElement message : backend.server.store().getAsJsonArray("messages")) {
            read.add(message.getAsJsonObject().get("id"));
        }
        // Marks all those ids as read for user 1001 in the store's messageReads map.
        backend.server.store().getAsJsonObject("messageReads").add("1001", read);
        UIConfig.instance = null;
        NewMainAty again = Robolectric.buildActivity(NewMainAty.class).setup().get();
        Screens.waitForBackground();
        // With nothing unread, the rebuilt screen hides the badge.
        assertFalse(((BGABadgeImageView) again.findViewById(R.id.home_message)).isShowBadge());
    }
}
