/*
 * Robolectric tests that drive the community, web-page, housing and staff-corner screens from
 * login onward, against the backend that the StubBackend rule sets up for each test. The tests
 * read that backend's JSON store after app actions to check what was saved. Each test logs in
 * through Screens and then follows the intents each screen starts: open checks the target class
 * before building the next activity. Between steps, taps, picker results and bridge calls are
 * followed by flushing the main looper or waiting for background work, so assertions see settled
 * views. The only state the helpers share is the backend field; page calls the JavaScript bridge
 * from its own thread, as a page script does, before idling the main looper.
 */
package com.fennotec.ponetexlifepro;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.module.service.ReportService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.bhouse.BHouseAty;
import com.fennotec.ponetexlifepro.ui.btwy.BtwyAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertyFeeHomeAty;
import com.fennotec.ponetexlifepro.ui.communtiy.IntroductionAty;
import com.fennotec.ponetexlifepro.ui.communtiy.MoreCommunityAty;
import com.fennotec.ponetexlifepro.ui.communtiy.MyReleaseAty;
import com.fennotec.ponetexlifepro.ui.communtiy.ReleaseAty;
import com.fennotec.ponetexlifepro.ui.completeimage.CallServiceAty;
import com.fennotec.ponetexlifepro.ui.fragment.CommunityFrgament;
import com.fennotec.ponetexlifepro.ui.jqqd.NextopenAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.setting.MyFeedbackAty;
import com.fennotec.ponetexlifepro.ui.web.BanghouseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.ImgScroll;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community posts, the web pages and their JS bridge, housing and the staff corner. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own rule and its own
     * store; post and the tests read that store's community section after the app has written to
     * it.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Prefix of a post's detail page. A tapped row's tempUrl is this prefix, then the post id,
     * then the viewer's query fields; for example, notice 1 gives
     * postId=1&ownerType=2&postType=5&staffId=1001.
     */
    private static final String DETAIL = "https://portal.example:81/wap_web/wapweb/pages/template/comDetails.html?postId=";

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call consumes
     * one started screen and returns null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // Fails before building anything when the previous screen started some other screen than
        // expected; an intent with no component would throw here instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the screen's views exist
        // and its first loads have begun before the wait.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Waiting here lets work started while the screen was coming up finish before callers read
        // its lists.
        Screens.waitForBackground();
        return activity;
    }

    private static void tap(View view) {
        view.performClick();
        // Some click effects are posted rather than run at once; idling the main looper runs them
        // so started activities and list changes are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ViewGroup list, int position) {
        return Screens.row(list, position);
    }

    /** Picks a picture width pixels wide for the screen that asked the picker for one. */
    private static void pick(Activity screen, int width) throws Exception {
        // The screen must have asked the picker for a result; its recorded intent is handed back
        // with the result below so the screen receives it under the same request.
        ShadowActivity.IntentForResult picking = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectPicAty.class.getName(), picking.intent.getComponent().getClassName());
        // The width is part of the file name, so each picked picture is its own file in the cache
        // directory.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + width + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Every picture is 30 pixels high and only the width varies, which is what lets
            // widthOf tell uploaded pictures apart.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path travels in the photo_path extra with RESULT_OK, as the picker's reply.
        shadowOf(screen).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getPath()));
        Screens.waitForBackground();
    }

    /** The width of an uploaded picture, as the stand-in serves it back. */
    private static int widthOf(String picId) throws Exception {
        // The picture id names both the folder and the file; the id is whatever the store recorded
        // for the upload.
        try (InputStream in = new URL("http://img.example:81/wap_web/AttchMap/" + picId + "/" + picId + ".jpg").openStream()) {
            return BitmapFactory.decodeStream(in).getWidth();
        }
    }

    /** Calls the JS bridge as a page's script does (on a thread of its own), then lets the screen act. */
    private static void page(WebView web, String json) throws Exception {
        // The bridge is the object the screen registered on its WebView under the name
        // webViewFuaction.
        WebView4JSFuaction bridge = (WebView4JSFuaction) shadowOf(web).getJavascriptInterface("webViewFuaction");
        // The call runs on a thread of its own, not the main thread, as it would from page script,
        // so any work the bridge hands to the UI thread goes through the main looper.
        Thread script = new Thread(() -> {
            try {
                bridge.doAction(json);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        script.start();
        // Joining before idling makes sure everything the call posted is already queued when the
        // looper runs.
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear scan of the stored community posts for exact content text; the first match is
     * returned, or null when there is none, which the delete test checks.
     */
    private JsonObject post(String content) {
        for (JsonElement e : backend.server.store().getAsJsonObject("community").getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("content").getAsString().equals(content)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void switchingProjectShowsTheChosenProjectsNoticesAndTeamPage() throws Exception {
        // EventBus.getDefault is a process-wide instance, so sticky events left by an earlier test
        // would otherwise be delivered to the new fragment when it registers.
        EventBus.getDefault().removeAllStickyEvents();
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // nothing in the app shows the community screen; it is put on the main screen here
        CommunityFrgament community = new CommunityFrgament();
        // commitNow attaches the fragment at once, so getView is not null on the following lines.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, community).commitNow();
        Screens.waitForBackground();
        View screen = community.getView();
        RecyclerView notices = screen.findViewById(R.id.cm_recy);
        // After login the screen shows project 3001, which has three notices.
        assertEquals(3, notices.getAdapter().getItemCount());
        assertEquals("3月12日9:00至17:00小区停水检修，请提前储水。", text(row(notices, 0), R.id.ni_maintext));

        tap(screen.findViewById(R.id.change));
        // The project list slides in; Screens.slide lets it finish moving before its rows are
        // read.
        Screens.slide(main);
        RecyclerView projects = screen.findViewById(R.id.recycler);
        assertEquals("锦华苑", text(row(projects, 0), R.id.baseText));
        // Row 1 is the second project; choosing it reloads the notices and the team page for
        // partnerId 3002.
        tap(row(projects, 1));
        Screens.waitForBackground();
        assertEquals("翠湖居", text(screen, R.id.change));
        assertEquals(1, notices.getAdapter().getItemCount());
        assertEquals("翠湖居3月15日下午举行消防演练。", text(row(notices, 0), R.id.ni_maintext));
        WebView team = screen.findViewById(R.id.web_view);
        // The team page URL carries the chosen project's partnerId together with the logged-in
        // staffId 1001.
        assertTrue(shadowOf(team).getLastLoadedUrl().contains("sunshinePropertyMain.html?ownerType=2&partnerId=3002&partType=1&staffId=1001"));
    }

    @Test
    public void noticesAndLostAndFoundListTheProjectsPostsNewestFirstAndOpenTheirPage() throws Exception {
        Screens.logIn("zhangwei", "123456");
        // type 1 lists notices and type 2 lists lost and found; partnerId picks the project.
        Intent notices = new Intent(RuntimeEnvironment.getApplication(), MoreCommunityAty.class)
                .putExtra("type", "1").putExtra("partnerId", "3001").putExtra("partType", "1");
        MoreCommunityAty list = open(MoreCommunityAty.class, notices);
        assertEquals("社区公告", text(list.baseTopToolbar, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.base_recy);
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("王强", text(first, R.id.ni_name));
        assertEquals("项目总监", text(first, R.id.ni_rose));
        assertEquals("2025-03-10 15:30:00", text(first, R.id.ni_time));
        assertEquals("本周六上午2号楼电梯例行保养。", text(row(rows, 1), R.id.ni_maintext));
        tap(first);
        // The detail page opens in a new screen whose tempUrl is DETAIL followed by the row's post
        // id and query.
        assertEquals(DETAIL + "1&ownerType=2&postType=5&staffId=1001", next(list).getStringExtra("tempUrl"));

        // putExtra replaces the type on the same intent, so this list is lost and found for
        // project 3001.
        MoreCommunityAty lost = open(MoreCommunityAty.class, notices.putExtra("type", "2"));
        assertEquals("失物招领", text(lost.baseTopToolbar, R.id.tv_title));
        rows = lost.findViewById(R.id.base_recy);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("张伟", text(row(rows, 0), R.id.ni_name));

        // The intent still says type 2, so project 3002 with no lost-and-found posts shows the
        // empty layout.
        MoreCommunityAty none = open(MoreCommunityAty.class, notices.putExtra("partnerId", "3002"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.nolayout).getVisibility());
    }

    @Test
    public void aPostWithPicturesIsStoredWithoutTheDeletedPictureAndListedAsMine() throws Exception {
        Screens.logIn("zhangwei", "123456");
        MyReleaseAty mine = open(MyReleaseAty.class, new Intent(RuntimeEnvironment.getApplication(), MyReleaseAty.class));
        // The right toolbar text on the list of my posts starts the release screen.
        tap(mine.getRightText());
        ReleaseAty release = open(ReleaseAty.class, next(mine));
        // post_add asks the picker for the first picture, 40 wide.
        tap(release.findViewById(R.id.post_add));
        pick(release, 40);
        GridView grid = release.findViewById(R.id.photo_grid);
        for (int width : new int[]{50, 60}) {
            // Once a picture is in the grid, its last cell is the add cell; clicking it starts the
            // picker again.
            grid.performItemClick(null, grid.getCount() - 1, 0);
            pick(release, width);
        }
        // Three pictures plus the add cell.
        assertEquals(4, grid.getCount());
        // the newest picture comes first; the second one (50 wide) is deleted
        tap(row(grid, 1).findViewById(R.id.post_delect));
        ((EditText) release.findViewById(R.id.edit_title)).setText("拾到雨伞");
        // With a title but no body, sending stops at a toast and nothing is stored.
        tap(release.getRightText());
        assertEquals("请填写正文", Screens.lastToastText());
        ((EditText) release.findViewById(R.id.edit_content)).setText("在会所前台拾到一把蓝色雨伞。");
        tap(release.getRightText());
        Screens.waitForBackground();
        // A successful send finishes the release screen.
        assertTrue(release.isFinishing());

        JsonObject post = post("在会所前台拾到一把蓝色雨伞。");
        assertEquals("6", post.get("flockId").getAsString());
        // The post is stored under the logged-in user's project 3001.
        assertEquals("3001", post.get("partnerId").getAsString());
        List<Integer> widths = new ArrayList<>();
        // pImage is a comma-separated list of picture ids; reading each one back by width shows
        // which pictures were kept and in what order.
        for (String picId : post.get("pImage").getAsString().split(",")) {
            widths.add(widthOf(picId));
        }
        // 60 and then 40: newest first, and the deleted 50-wide picture is gone.
        assertEquals(List.of(60, 40), widths);

        MyReleaseAty again = open(MyReleaseAty.class, new Intent(RuntimeEnvironment.getApplication(), MyReleaseAty.class));
        ((ViewPager) again.findViewById(R.id.release_pager)).setCurrentItem(1);
        Screens.slide(again);
        Screens.idleFor(2);
        RecyclerView lost = (RecyclerView) ((ViewGroup) again.findViewById(R.id.release_pager)).getChildAt(1).findViewById(R.id.base_recy);
        // The user's one lost-and-found post already stored for project 3001, plus the new post,
        // which is listed first.
        assertEquals(2, lost.getAdapter().getItemCount());
        assertEquals("在会所前台拾到一把蓝色雨伞。", text(row(lost, 0), R.id.ni_maintext));
    }

    @Test
    public void deletingMyPostFromTheRowMenuRemovesItFromTheListAndTheStore() throws Exception {
        Screens.logIn("zhangwei", "123456");
        MyReleaseAty mine = open(MyReleaseAty.class, new Intent(RuntimeEnvironment.getApplication(), MyReleaseAty.class));
        Screens.idleFor(2);
        RecyclerView notices = (RecyclerView) ((ViewGroup) mine.findViewById(R.id.release_pager)).getChildAt(0).findViewById(R.id.base_recy);
        assertEquals(1, notices.getAdapter().getItemCount());
        // downopen on a row opens that post's popup menu.
        tap(row(notices, 0).findViewById(R.id.downopen));
        // The menu is a PopupWindow; Robolectric keeps the most recently shown one on the
        // application shadow.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // On the user's own post the reply entry is hidden and only delete is offered.
        assertEquals(View.GONE, menu.findViewById(R.id.cm_reply).getVisibility());
        tap(menu.findViewById(R.id.cm_delect));
        Screens.waitForBackground();
        assertEquals(0, notices.getAdapter().getItemCount());
        // Once deleted, no stored post has this content any more.
        assertNull(post("本周三起修剪中心花园绿化。"));
    }

    @Test
    public void theTeamIntroductionOpensFromAPageAndIsSavedWithItsPicture() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // Home card 0 opens a web page screen with the JS bridge.
        WebViewTempAty page = open(WebViewTempAty.class, Screens.tapHomeCard(main, 0));
        // actionId 12 asks the screen to open the introduction editor.
        page(page.findViewById(R.id.tutorialView), "{\"actionId\":12}");
        IntroductionAty introduction = open(IntroductionAty.class, next(page));
        tap(introduction.getRightText());
        // Saving with no text stops at a toast.
        assertEquals("请输入简介", Screens.lastToastText());
        tap(introduction.findViewById(R.id.post_add));
        pick(introduction, 40);
        // Picking a picture shows it in add_image.
        assertEquals(View.VISIBLE, introduction.findViewById(R.id.add_image).getVisibility());
        ((EditText) introduction.findViewById(R.id.edit_introduction)).setText("锦华苑物业团队，服务每一户。");
        tap(introduction.getRightText());
        Screens.waitForBackground();
        assertTrue(introduction.isFinishing());
        // Introductions are stored per project id, here 3001.
        JsonObject saved = backend.server.store().getAsJsonObject("community").getAsJsonObject("introductions").getAsJsonObject("3001");
        assertEquals("锦华苑物业团队，服务每一户。", saved.get("info").getAsString());
        // The saved image id serves back the 40-wide picture that was picked.
        assertEquals(40, widthOf(saved.get("image").getAsString()));
    }

    @Test
    public void aCardsPageOpensWithItsTitleAndHeadersAndTheMonthDrawerLoadsTheChosenMonth() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        Intent card = Screens.tapHomeCard(main, 0);
        WebViewTempAty page = open(WebViewTempAty.class, card);
        WebView web = page.findViewById(R.id.tutorialView);
        // The card's title is shown in the toolbar.
        assertEquals("诉求管理", text(page.getWindow().getDecorView(), R.id.tv_title));
        // The page loads exactly the tempUrl the card put in the intent.
        assertEquals(card.getStringExtra("tempUrl"), shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        // The load also sends the saved login token and a 17-digit timestamp as HTTP headers.
        assertEquals(NDSharedPref.getLoginToken(), headers.get("token"));
        assertTrue(headers.get("timestamp").matches("\\d{17}"));

        // the month button is on the page, and opens the month drawer
        assertTrue(page.findViewById(R.id.beforeB).getGlobalVisibleRect(new Rect()));
        // The months open in a drawer that slides in; it is read after the slide.
        tap(page.findViewById(R.id.beforeB));
        Screens.slide(page);
        ListView months = page.findViewById(R.id.report_list);
        String month = (String) months.getAdapter().getItem(0);
        months.performItemClick(row(months, 0), 0, 0);
        // Choosing a month loads the report page whose data parameter is
        // ReportService.getreport(month), followed by an empty key parameter.
        assertEquals("https://report.example:81/wap_web/statement/getOrderStatement.shtml?data=" + ReportService.getreport(month) + "&key=",
                shadowOf(web).getLastLoadedUrl());
        assertFalse(ReportService.getreport(month).equals(ReportService.getreport("")));
    }

    @Test
    public void aPageKeepsTheChosenMonthWhenResumedAndBackGoesBackOnePage() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // The controller is kept so this same activity can be paused and resumed later.
        ActivityController<WebViewTempAty> controller = Robolectric.buildActivity(WebViewTempAty.class, Screens.tapHomeCard(main, 0)).setup();
        WebViewTempAty page = controller.get();
        WebView web = page.findViewById(R.id.tutorialView);
        tap(page.findViewById(R.id.beforeB));
        Screens.slide(page);
        ListView months = page.findViewById(R.id.report_list);
        months.performItemClick(row(months, 0), 0, 0);
        Screens.slide(page);
        String report = shadowOf(web).getLastLoadedUrl();
        // A pause and resume must not load another page over the chosen month's report.
        controller.pause().resume();
        assertEquals(report, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView shadow is told there is history to go back to.
        shadowOf(web).setCanGoBack(true);
        // The back key goes back one page in the WebView, not out of the screen.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The toolbar's left button also goes back one page while there is history, and the screen
        // stays open.
        tap(page.findViewById(R.id.btn_left));
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theFeeHelpPageOpensWithItsTitleAndHeaders() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // Home card 12 opens the property fee screen.
        PropertyFeeHomeAty fees = open(PropertyFeeHomeAty.class, Screens.tapHomeCard(main, 12));
        tap(fees.findViewById(R.id.tv_help));
        WebViewActivity help = open(WebViewActivity.class, next(fees));
        WebView web = help.findViewById(R.id.tutorialView);
        assertEquals("使用帮助", text(help.getWindow().getDecorView(), R.id.tv_title));
        // The help page is a fixed URL, loaded with the same token and timestamp headers as other
        // pages.
        assertEquals("https://portal.example:81/fee/levyPaymentHelp.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(NDSharedPref.getLoginToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("timestamp"));
    }

    @Test
    public void thePagesScriptBridgePerformsEachAction() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        WebViewTempAty page = open(WebViewTempAty.class, Screens.tapHomeCard(main, 0));
        WebView web = page.findViewById(R.id.tutorialView);
        // Each pair is an actionId and the screen that action must start.
        Object[][] screens = {{0, LoginAty.class}, {12, IntroductionAty.class}, {26, MyFeedbackAty.class}};
        for (Object[] action : screens) {
            page(web, "{\"actionId\":" + action[0] + "}");
            assertEquals(((Class<?>) action[1]).getName(), next(page).getComponent().getClassName());
        }
        // actionId 11 starts CallServiceAty and passes orderId on as the orderbasicid extra.
        page(web, "{\"actionId\":11,\"orderId\":\"O-77\"}");
        Intent call = next(page);
        assertEquals(CallServiceAty.class.getName(), call.getComponent().getClassName());
        assertEquals("O-77", call.getStringExtra("orderbasicid"));
        // With the call permission granted, actionId 10 starts a dial intent for the given phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page(web, "{\"actionId\":10,\"phone\":\"4008001234\"}");
        Intent dial = next(page);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        page(web, "{\"actionId\":13,\"targetUrl\":\"http://portal.example:81/wap_web/a.html\"}");
        assertEquals("http://portal.example:81/wap_web/a.html", next(page).getStringExtra("tempUrl"));
        // actionId 5 shows its message as a toast.
        page(web, "{\"actionId\":5,\"message\":\"已提交\"}");
        assertEquals("已提交", Screens.lastToastText());
        // actionId 2 hides the page's title bar.
        page(web, "{\"actionId\":2}");
        assertEquals(View.GONE, page.findViewById(R.id.title).getVisibility());
        // Only the increase matters, so the reload count is read just before the call.
        int reloads = shadowOf(web).getReloadInvocations();
        page(web, "{\"actionId\":17}");
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        shadowOf(web).setCanGoBack(true);
        // actionId 16 goes back one page in the WebView and leaves the screen open.
        page(web, "{\"actionId\":16}");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // actionId 18 opens targetUrl in a new page screen and finishes this one.
        page(web, "{\"actionId\":18,\"targetUrl\":\"http://portal.example:81/wap_web/b.html\"}");
        assertEquals("http://portal.example:81/wap_web/b.html", next(page).getStringExtra("tempUrl"));
        assertTrue(page.isFinishing());

        // The first page has finished, so a fresh one is opened to check that actionId 6 closes
        // the screen.
        WebViewTempAty other = open(WebViewTempAty.class, Screens.tapHomeCard(main, 0));
        page(other.findViewById(R.id.tutorialView), "{\"actionId\":6}");
        assertTrue(other.isFinishing());
    }

    @Test
    public void housingShowsTheBannersWhoseTapOpensTheirPageAndTheRentAndSellTabs() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // Home card 2 shows three housing counts.
        View card = Screens.row(Screens.homeCards(main), 2);
        assertEquals("4", text(card, R.id.title_num));
        assertEquals("3", text(card, R.id.exit_num));
        assertEquals("1", text(card, R.id.complete_num));
        BHouseAty house = open(BHouseAty.class, Screens.tapHomeCard(main, 2));
        ImgScroll banners = house.findViewById(R.id.imgSroll);
        // The store has two banners, so vb holds two and the default image is hidden.
        assertEquals(2, ((ViewGroup) house.findViewById(R.id.vb)).getChildCount());
        assertEquals(View.GONE, house.findViewById(R.id.morenimage).getVisibility());
        // A frame lays out the banner scroller so its first child can be tapped.
        Screens.frame();
        tap(banners.getChildAt(0));
        assertEquals("https://banner.example:81/wap_web/rental/activity.shtml", next(house).getStringExtra("tempUrl"));

        // Each rent and sell tab loads this portal with rentalUrl and a type code appended.
        String portal = "https://portal.example:81/wap_web/rental/toRentalPortal.shtml?rentalUrl=";
        tap(house.findViewById(R.id.bfc_rent));
        BanghouseAty rent = open(BanghouseAty.class, next(house));
        WebView web = rent.findViewById(R.id.tutorialView);
        // Rent opens on houses with type 11; the second tab gives 12 and the third gives parking
        // with 13.
        assertEquals(portal + "rentHouse&type=11", shadowOf(web).getLastLoadedUrl());
        tap(rent.findViewById(R.id.bhousetitle2));
        assertEquals(portal + "rentHouse&type=12", shadowOf(web).getLastLoadedUrl());
        tap(rent.findViewById(R.id.bhousetitle3));
        assertEquals(portal + "rentParking&type=13", shadowOf(web).getLastLoadedUrl());
        assertEquals(NDSharedPref.getLoginToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));

        // Sell is opened from the same house screen; its tabs use types 21 and 22.
        tap(house.findViewById(R.id.bfc_sell));
        BanghouseAty sell = open(BanghouseAty.class, next(house));
        web = sell.findViewById(R.id.tutorialView);
        assertEquals(portal + "sellHouse&type=21", shadowOf(web).getLastLoadedUrl());
        // On the sell screen the third tab is labelled as parking.
        assertEquals("车位", text(sell.getWindow().getDecorView(), R.id.bhousetitle3));
        tap(sell.findViewById(R.id.bhousetitle3));
        assertEquals(portal + "sellParking&type=22", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theStaffCornersFirstPageOpensItsPageAndTheOthersTheComingSoonScreen() throws Exception {
        Screens.logIn("zhangwei", "123456");
        BtwyAty corner = open(BtwyAty.class, new Intent(RuntimeEnvironment.getApplication(), BtwyAty.class));
        ViewPager pages = corner.findViewById(R.id.guide_viewpager_t);
        // The staff corner has four pages.
        assertEquals(4, pages.getAdapter().getCount());
        ListView caption = corner.findViewById(R.id.list_view);
        for (int i = 0; i < 4; i++) {
            // The page changes without animation, so one frame is enough to lay it out.
            pages.setCurrentItem(i, false);
            Screens.frame();
            // ViewPager also keeps neighbouring pages as children, so the current page is found by
            // which image was created from BTWY_ICON[i].
            for (int c = 0; c < pages.getChildCount(); c++) {
                ImageView image = pages.getChildAt(c).findViewById(R.id.guid_img);
                if (shadowOf(image.getDrawable()).getCreatedFromResId() == Constact.BTWY_ICON[i]) {
                    tap(image);
                }
            }
            Intent opened = next(corner);
            // Only page 0 opens a web page; pages 1 to 3 start the coming-soon screen.
            if (i == 0) {
                assertEquals("https://portal.example:81/wap_web/btwy/ygfc.html", opened.getStringExtra("tempUrl"));
            } else {
                assertEquals(NextopenAty.class.getName(), opened.getComponent().getClassName());
            }
        }
        // The caption list's first row names the first page.
        assertEquals("学习园地", text(row(caption, 0), R.id.text_title));
    }
}
