/*
 * Drives the Messages tab, the Mine tab's screens and the settings through Robolectric against a
 * stub backend. Each test checks what the screens show and what the backend's JSON store holds
 * afterwards. Most tests log in through Screens, then move from screen to screen: a tap is
 * followed by reading the intent it started and opening it with open. Screens.waitForBackground
 * drains background work before asserting. Order matters, because each read of a started intent
 * consumes it, so every tap's intent must be taken before the next tap.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.fragment.MessageFragment;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.message.AdminAty;
import com.fennotec.ponetexlifepro.ui.message.GroupMessageFragment;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.message.SystemMessageFragment;
import com.fennotec.ponetexlifepro.ui.mine.MyShareAty;
import com.fennotec.ponetexlifepro.ui.mine.MyevaluationAty;
import com.fennotec.ponetexlifepro.ui.mine.RankListAty;
import com.fennotec.ponetexlifepro.ui.mine.ShareExchangeAty;
import com.fennotec.ponetexlifepro.ui.mine.SharerEcordAty;
import com.fennotec.ponetexlifepro.ui.setting.AboutAty;
import com.fennotec.ponetexlifepro.ui.setting.AccountBindAty;
import com.fennotec.ponetexlifepro.ui.setting.FeeblackTedalistAty;
import com.fennotec.ponetexlifepro.ui.setting.MyFeedbackAty;
import com.fennotec.ponetexlifepro.ui.setting.MyfeedbackListAty;
import com.fennotec.ponetexlifepro.ui.setting.SettingAty;
import com.fennotec.ponetexlifepro.ui.setting.VersionUpdateAty;
import com.fennotec.ponetexlifepro.ui.udptepwd.UdptePwdAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.download.DownloadService;
import com.fennotec.ponetexlifepro.ui.widget.download.HttpDownloader;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab, the Mine tab's screens and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageMineTest {

    /**
     * Tests read backend.server.store() to check what the app wrote, and some change it before
     * opening a screen.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Runs before every test, so screens that check location, storage and phone-state permissions
     * find them granted.
     */
    @Before
    public void grantThePermissions() {
        // the user let the app have the permissions its home screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the screen an intent the app built names, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so an intent without one fails
        // here with a NullPointerException. The unchecked cast lets the caller's variable type
        // pick T, and a wrong type fails only at the caller's assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before the test touches them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets background work that the screen started while opening finish before the caller
        // asserts on it.
        Screens.waitForBackground();
        return activity;
    }

    private static Intent next(Activity from) {
        // Takes one started intent off this activity's queue, or null if there is none. Each call
        // consumes one, so a second read after one tap sees the next start or null.
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent nextFromApp() {
        // Starts made through the application context land on the application's queue, not an
        // activity's. The install intent and the image pager are read this way.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first child fragment of the requested type. If the parent hosts none, it fails
     * the test with an AssertionError naming the type instead of returning null.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a row a moment after the last tap (the app ignores a second tap within a second). */
    private static void tapRow(AbsListView list, int position) {
        // Two seconds clears the one-second window with a margin; idleFor also runs anything
        // posted to the looper in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Screens.row supplies the row's view, and the position is passed as both position and id.
        list.performItemClick(Screens.row(list, position), position, position);
    }

    /** Taps a view and lets the screen settle (the app's click listeners re-arm on the main looper). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo as the picture picker hands it back. */
    private static Intent photo(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 60×40 JPEG is written at quality 90, so code that decodes or uploads the
            // picked path finds an actual image.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries only the file's absolute path under photo_path.
        return new Intent().putExtra("photo_path", file.getAbsolutePath());
    }

    private NewMainAty messagesTab() throws Exception {
        // Uses the default account that most tests log in with.
        return messagesTab("zhangwei", "123456");
    }

    private NewMainAty messagesTab(String account, String pwd) throws Exception {
        NewMainAty main = Screens.logIn(account, pwd);
        // Tapping comLayout makes MessageFragment the visible fragment, which the messages tests
        // cast Screens.visibleFragment to.
        main.findViewById(R.id.comLayout).performClick();
        Screens.waitForBackground();
        return main;
    }

    /** Taps a tab of the messages and lets the pager scroll to its page, as the screen's frames draw it. */
    private static void selectTab(NewMainAty main, int position) throws Exception {
        ((TabLayout) main.findViewById(R.id.cm_tab)).getTabAt(position).select();
        // The one-second idle lets the selection reach the pager before Screens.slide runs the
        // frames of its scroll.
        Screens.idleFor(1);
        Screens.slide(main);
    }

    private NewMainAty mineTab() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        // Tapping contactsLayout shows the page holding mine_list, the list that fromMine taps.
        main.findViewById(R.id.contactsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row of the Mine tab (0 settings, 1 password, 2 share, 3 rank, 4 evaluations). */
    private static <T extends Activity> T fromMine(NewMainAty main, int position) throws Exception {
        // The row tap starts the screen from NewMainAty, so the intent is read from main before it
        // is opened.
        tapRow((ListView) main.findViewById(R.id.mine_list), position);
        return open(next(main));
    }

    private <T extends Activity> T fromMine(int position) throws Exception {
        // Logs in afresh on every call. A test that also needs the main screen uses the
        // two-argument form, as the password-change test does to check that main finishes.
        return fromMine(mineTab(), position);
    }

    // ------------------------------------------------------------------ messages

    @Test
    public void groupAndSystemNoticesShowInTheMessagesTab() throws Exception {
        NewMainAty main = messagesTab("wangqiang", "888888");
        MessageFragment messages = (MessageFragment) Screens.visibleFragment(main);
        selectTab(main, 1);
        // The tab pages live in MessageFragment's child fragment manager. The group page's list is
        // a RecyclerView counted with getItemCount, while the system page below uses a ListView
        // counted with getCount.
        RecyclerView groups = (RecyclerView) child(messages, GroupMessageFragment.class).getView().findViewById(R.id.message_list);
        assertEquals(10, groups.getAdapter().getItemCount());
        assertEquals("关于开展夏季安全检查的通知", text(Screens.row(groups, 0), R.id.m_a_text));

        selectTab(main, 2);
        ListView system = (ListView) child(messages, SystemMessageFragment.class).getView().findViewById(R.id.message_list);
        assertEquals(7, system.getAdapter().getCount());
        assertEquals("巡更提醒", text(Screens.row(system, 0), R.id.m_a_text));
        // tapRow's two-second idle keeps the second tap from falling inside the ignored window.
        // The first system row starts DirectorAty and the last starts WebViewTempAty, so each
        // row's target depends on that row.
        tapRow(system, 0);
        assertEquals(DirectorAty.class.getName(), next(main).getComponent().getClassName());
        tapRow(system, 6);
        Intent notice = next(main);
        assertEquals(WebViewTempAty.class.getName(), notice.getComponent().getClassName());
        // Only a prefix is checked, because the data parameter's value follows it.
        assertTrue(notice.getStringExtra("tempUrl").startsWith("https://app.example:81/wap_web/notice/noticeDetail.shtml?data="));
    }

    @Test
    public void groupNoticesLoadTheirNextPageWhenPulledUp() throws Exception {
        NewMainAty main = messagesTab();
        MessageFragment messages = (MessageFragment) Screens.visibleFragment(main);
        selectTab(main, 1);
        View page = child(messages, GroupMessageFragment.class).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.message_list);
        // Called only for its effect of laying out the tenth row, the last of the first page,
        // before the pull.
        Screens.row(list, 9);
        // A pull of -400 is upward, the load-more direction. The next page adds one row, taking
        // the count from 10 to 11.
        Screens.pull(page.findViewById(R.id.refreshlayout), -400);
        Screens.waitForBackground();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void openingAMessageClassMarksItReadForThatUserOnly() throws Exception {
        NewMainAty main = messagesTab();
        // the contacts button, at the right end of the bar
        View contacts = Screens.visibleFragment(main).getView().findViewById(R.id.img_right);
        // The contacts control must sit at the right edge of its parent: its right coordinate
        // equals the parent's width.
        assertEquals(((View) contacts.getParent()).getWidth(), contacts.getRight());
        // A touch event rather than performClick, so layout and hit testing decide which view
        // receives it.
        Screens.touch(contacts);
        MessageAty classes = open(next(main));
        ListView list = (ListView) classes.findViewById(R.id.message_list);
        // Four message classes. The first row shows its unread-count view, and the fourth, which
        // has no messages, shows the empty subtitle.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("系统消息", text(Screens.row(list, 0), R.id.text_title));
        assertEquals(View.VISIBLE, Screens.row(list, 0).findViewById(R.id.message_num).getVisibility());
        assertEquals("暂无消息", text(Screens.row(list, 3), R.id.text_subtitle));

        // Opening the first class lists its seven messages and records them as read.
        tapRow(list, 0);
        AdminAty group = open(next(classes));
        assertEquals(7, ((ListView) group.findViewById(R.id.message_list)).getAdapter().getCount());
        JsonObject reads = backend.server.store().getAsJsonObject("messageReads");
        // User 1001, the logged-in account, now has all seven in messageReads, while 1002 keeps
        // its single entry, so reads are kept per user.
        assertEquals(7, reads.getAsJsonArray("1001").size());
        assertEquals(1, reads.getAsJsonArray("1002").size());
    }

    @Test
    public void eachMessageOpensTheScreenItsJumpTypeNames() throws Exception {
        NewMainAty main = messagesTab();
        Screens.visibleFragment(main).getView().findViewById(R.id.img_right).performClick();
        MessageAty classes = open(next(main));
        tapRow((ListView) classes.findViewById(R.id.message_list), 0);
        AdminAty group = open(next(classes));
        ListView list = (ListView) group.findViewById(R.id.message_list);
        tapRow(list, 0);
        // The first message's jump type opens no screen, so nothing was started.
        assertNull(next(group));
        // Each row holds the expected screen class, the extra to read and a prefix that the extra
        // must start with. Prefixes are used because some URLs end in a session or data parameter
        // whose value follows.
        String[][] expected = {
                {ComplaindetailAty.class.getName(), "_data", "c01"},
                {WebViewActivity.class.getName(), "tempUrl", "http://app.example:81/wapweb/pages/task/plan.html?cloudSessionId="},
                {WebViewActivity.class.getName(), "tempUrl", "http://app.example:81/wapweb/pages/task/detail.html?taskId=t01&cloudSessionId="},
                {WebViewTempAty.class.getName(), "tempUrl", UrlConfig.GUEST_BOOK()},
                {WebViewTempAty.class.getName(), "tempUrl", "http://app.example:81/wapweb/pages/notice/safety.html"},
                {WebViewTempAty.class.getName(), "tempUrl", "https://portal.example:81/wap_web/notice/noticeDetail.shtml?data="},
        };
        // expected[i] describes list row i + 1, since row 0 was checked above.
        for (int i = 0; i < expected.length; i++) {
            tapRow(list, i + 1);
            Intent opened = next(group);
            assertEquals(expected[i][0], opened.getComponent().getClassName());
            assertTrue(opened.getStringExtra(expected[i][1]).startsWith(expected[i][2]));
        }
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void settingsShowVersionAndCacheAndClearTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        // Writes 3072 zero bytes, so the label reads 3.00KB (3072 / 1024 = 3).
        Files.write(cached.toPath(), new byte[3072]);
        SettingAty settings = fromMine(0);
        assertEquals("1.0", text(settings.getWindow().getDecorView(), R.id.versionname));
        assertEquals("缓存大小:3.00KB", text(settings.getWindow().getDecorView(), R.id.cleansize));

        // Clearing deletes the file. The empty size is then shown as 0K, a different format from
        // the non-empty case.
        click(settings, R.id.clean);
        assertFalse(cached.exists());
        assertEquals("缓存大小:0K", text(settings.getWindow().getDecorView(), R.id.cleansize));
        assertEquals("已清空缓存", Screens.lastToastText());

        // a touch on the back control's left part closes the screen
        View back = settings.findViewById(R.id.img_left);
        // The touch goes to the root view at a point in window coordinates, so dispatch decides
        // who handles it. For a control 48 pixels wide at x 0, the point falls at x 12, a quarter
        // of the way across.
        int[] at = new int[2];
        back.getLocationInWindow(at);
        Screens.touch(back.getRootView(), at[0] + back.getWidth() / 4, at[1] + back.getHeight() / 2);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pushSwitchStopsAndResumesPush() throws Exception {
        SettingAty settings = fromMine(0);
        ToggleButton push = (ToggleButton) settings.findViewById(R.id.pushswitch);
        // The starting state is read, not assumed. Each click sets NewMainAty.ispush to the
        // opposite of its previous value and JPush's stopped flag to the inverse of ispush; a
        // second click restores both.
        boolean on = push.isChecked();
        push.performClick();
        assertEquals(!on, NewMainAty.ispush);
        assertEquals(on, JPushInterface.isPushStopped(settings));
        push.performClick();
        assertEquals(on, NewMainAty.ispush);
        assertEquals(!on, JPushInterface.isPushStopped(settings));
    }

    @Test
    public void goingOnDutyGivesTheDoorPermissionOnce() throws Exception {
        SettingAty settings = fromMine(0);
        ToggleButton duty = (ToggleButton) settings.findViewById(R.id.on_duty_switch);
        // Going on duty adds a record to openDoorStaff with community 3001 and user 1001, the ids
        // that the login returns.
        duty.performClick();
        Screens.waitForBackground();
        assertEquals("开门权限已添加", Screens.lastToastText());
        JsonObject door = backend.server.store().getAsJsonArray("openDoorStaff").get(0).getAsJsonObject();
        assertEquals("3001", door.get("projectId").getAsString());
        assertEquals("1001", door.get("staffId").getAsString());

        // Turning the switch off and on again gets the already-granted message, and openDoorStaff
        // still has one entry, so a repeat adds no duplicate.
        duty.performClick();
        duty.performClick();
        Screens.waitForBackground();
        assertEquals("已开通开门权限", Screens.lastToastText());
        assertEquals(1, backend.server.store().getAsJsonArray("openDoorStaff").size());
    }

    @Test
    public void accountBindingCopiesTheNamesAndAboutShowsTheVersion() throws Exception {
        SettingAty settings = fromMine(0);
        click(settings, R.id.rl_account_bind);
        AccountBindAty bind = open(next(settings));
        click(bind, R.id.tv_copy_wechat_name);
        ClipboardManager clipboard = (ClipboardManager) bind.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the name shown in tv_wechat_name.
        assertEquals(text(bind.getWindow().getDecorView(), R.id.tv_wechat_name), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The settings screen is still alive under the bind screen, so its about row can be
        // clicked and its next started intent read.
        click(settings, R.id.about);
        AboutAty about = open(next(settings));
        assertEquals("版本号：1.0", text(about.getWindow().getDecorView(), R.id.tv_version));
    }

    // ------------------------------------------------------------------ new version

    @Test
    public void settingsCheckDownloadsTheNewVersionOverHttpsAndOffersToInstallIt() throws Exception {
        SettingAty settings = fromMine(0);
        click(settings, R.id.checkupdate);
        Screens.waitForBackground();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Accepting the offer's positive button starts the download. The install ACTION_VIEW
        // intent then comes from the application, and its data path names a package that must be
        // 2048 bytes long.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitForBackground();
        Intent install = nextFromApp();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        File apk = new File(install.getData().getPath());
        assertEquals(2048, apk.length());
    }

    private VersionUpdateAty versionScreen() throws Exception {
        Screens.logIn("zhangwei", "123456");
        VersionUpdateAty screen = open(new Intent(RuntimeEnvironment.getApplication(), VersionUpdateAty.class));
        // Drops services started while opening, so runDownload sees only the one that the update
        // button starts.
        shadowOf(screen).clearStartedServices();
        return screen;
    }

    /** Runs the download service the screen started, with the intent it built. */
    private static void runDownload(Activity from) throws Exception {
        Intent start = shadowOf(from).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Started services do not run on their own here, so the test builds DownloadService with
        // the exact intent the screen sent. It calls startCommand with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Screens.waitForBackground();
    }

    @Test
    public void versionScreenDownloadsTheNewVersionAndInstallsItWhenItsMd5Matches() throws Exception {
        VersionUpdateAty screen = versionScreen();
        // Local version 1.0 together with the not-newest label means the backend offers a newer
        // version.
        assertEquals("1.0", text(screen.getWindow().getDecorView(), R.id.local_version_txt));
        assertEquals(screen.getString(R.string.isnot_newest), text(screen.getWindow().getDecorView(), R.id.is_newest_txt));

        click(screen, R.id.updateversion);
        runDownload(screen);
        Intent install = nextFromApp();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Constact.DIR_UPDATE_PATH + "Pontex.apk", install.getData().getPath());
        // Other broadcasts may be present too, so any action.updateUI broadcast carrying progress
        // 100 will do.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "action.updateUI".equals(i.getAction()) && i.getIntExtra("progress", 0) == 100));

        // A DOWNLOAD_REPEAT state broadcast must make the screen toast that the download has
        // already started.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(HttpDownloader.AUTHORITY_ACTION_CODE)
                .putExtra(HttpDownloader.KEY_DOWNLOAD_STATE, HttpDownloader.DOWNLOAD_REPEAT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已经开始下载", Screens.lastToastText());
    }

    @Test
    public void aPackageWhoseMd5DiffersIsNotInstalled() throws Exception {
        // Overwriting md5Sign before the screen opens makes the served signature disagree with the
        // package. The file must then be absent and no install intent started.
        backend.server.store().getAsJsonObject("version").addProperty("md5Sign", "0123456789abcdef0123456789abcdef");
        VersionUpdateAty screen = versionScreen();
        click(screen, R.id.updateversion);
        runDownload(screen);
        assertFalse(new File(Constact.DIR_UPDATE_PATH + "Pontex.apk").exists());
        assertNull(nextFromApp());
    }

    // ------------------------------------------------------------------ feedback

    @Test
    public void feedbackFromTheHelpPageIsSentWithPicturesAndListedWithItsDetail() throws Exception {
        SettingAty settings = fromMine(0);
        click(settings, R.id.feeblack);
        WebViewTempAty help = open(next(settings));
        WebView web = (WebView) help.findViewById(R.id.tutorialView);
        ((WebView4JSFuaction) shadowOf(web).getJavascriptInterface("webViewFuaction")).doAction("{\"actionId\":26}");
        shadowOf(Looper.getMainLooper()).idle();
        MyFeedbackAty feedback = open(next(help));

        click(feedback, R.id.function_checx);
        ((EditText) feedback.findViewById(R.id.edit_feeb)).setText("工单列表希望能按时间筛选");
        GridView pictures = (GridView) feedback.findViewById(R.id.add_pic_grid);
        // Each pass taps the add cell at position 0, answers the picker with a new photo and
        // waits, so two pictures are attached.
        for (int i = 0; i < 2; i++) {
            pictures.performItemClick(Screens.row(pictures, 0), 0, 0);
            ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
            shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, photo(feedback, "fb" + i + ".jpg"));
            Screens.waitForBackground();
        }
        click(feedback, R.id.feebalck_sumbit);
        Screens.waitForBackground();
        assertEquals("反馈成功，感谢您的意见", Screens.lastToastText());
        assertTrue(feedback.isFinishing());

        MyfeedbackListAty list = open(new Intent(RuntimeEnvironment.getApplication(), MyfeedbackListAty.class));
        ListView rows = (ListView) list.findViewById(R.id.base_list);
        // The store's one existing feedback plus the new one make two, with the new one first,
        // showing its type and pending state.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("功能型", text(Screens.row(rows, 0), R.id.m_type));
        assertEquals("待处理", text(Screens.row(rows, 0), R.id.m_reslt));
        tapRow(rows, 0);
        FeeblackTedalistAty detail = open(next(list));
        assertEquals("反馈内容:工单列表希望能按时间筛选", text(detail.getWindow().getDecorView(), R.id.fb_describe));
        assertEquals("反馈人:张伟", text(detail.getWindow().getDecorView(), R.id.fb_people));
        GridView shown = (GridView) detail.findViewById(R.id.fb_gridvieimg);
        assertEquals(2, shown.getAdapter().getCount());
        shown.performItemClick(Screens.row(shown, 1), 1, 1);
        // The pager is started through the application context, so it is read from the
        // application's queue.
        Intent pager = nextFromApp();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
    }

    @Test
    public void aRepliedFeedbackShowsItsReplyAndTimesOnA24HourClock() throws Exception {
        Screens.logIn("zhangwei", "123456");
        MyfeedbackListAty list = open(new Intent(RuntimeEnvironment.getApplication(), MyfeedbackListAty.class));
        // With nothing submitted, row 0 is the store's existing feedback, which carries a reply.
        // Its time shows the hour as 15, not 3.
        tapRow((ListView) list.findViewById(R.id.base_list), 0);
        FeeblackTedalistAty detail = open(next(list));
        View d = detail.getWindow().getDecorView();
        assertEquals("处理结果:已回复", text(d, R.id.fb_state));
        assertEquals("回复内容:已优化，感谢反馈", text(d, R.id.fb_thisphone));
        assertEquals("反馈时间:2024-05-10 15:20:00", text(d, R.id.fb_time));
    }

    @Test
    public void feedbackNeedsATypeAndATextAndTakesAtMostThreePictures() throws Exception {
        Screens.logIn("zhangwei", "123456");
        MyFeedbackAty feedback = open(new Intent(RuntimeEnvironment.getApplication(), MyFeedbackAty.class));
        // Drops activity starts made while opening, before the picker checks below.
        shadowOf(feedback).clearNextStartedActivities();
        // The type is checked before the text, so an empty form reports the missing type first.
        // Once a type is picked, the missing text is reported.
        click(feedback, R.id.feebalck_sumbit);
        assertEquals("请选择问题反馈类型", Screens.lastToastText());
        click(feedback, R.id.other_checx);
        click(feedback, R.id.feebalck_sumbit);
        assertEquals("请输入问题或者意见", Screens.lastToastText());

        GridView pictures = (GridView) feedback.findViewById(R.id.add_pic_grid);
        // The three results are delivered before a single wait, and together they fill the limit.
        for (int i = 0; i < 3; i++) {
            pictures.performItemClick(Screens.row(pictures, 0), 0, 0);
            shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo(feedback, "p" + i + ".jpg"));
        }
        Screens.waitForBackground();
        // Tapping the add cell again toasts the limit and starts no picker.
        pictures.performItemClick(Screens.row(pictures, 0), 0, 0);
        assertEquals("最多上传三张图片", Screens.lastToastText());
        assertNull(shadowOf(feedback).getNextStartedActivityForResult());
        // Nothing was submitted, so the store still holds only its one existing feedback.
        assertEquals(1, backend.server.store().getAsJsonArray("feedbacks").size());
    }

    // ------------------------------------------------------------------ password

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        UdptePwdAty change = fromMine(1);
        ((EditText) change.findViewById(R.id.oldPwd)).setText("654321");
        ((EditText) change.findViewById(R.id.pwd)).setText("newpass");
        ((EditText) change.findViewById(R.id.verifyPwd)).setText("newpass");
        click(change, R.id.btn_udpte);
        Screens.waitForBackground();
        // An old password other than 123456 is refused with the server's message, and the screen
        // stays open.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        NewMainAty main = mineTab();
        UdptePwdAty change = fromMine(main, 1);
        ((EditText) change.findViewById(R.id.oldPwd)).setText("123456");
        ((EditText) change.findViewById(R.id.pwd)).setText("newpass");
        ((EditText) change.findViewById(R.id.verifyPwd)).setText("newpass");
        click(change, R.id.btn_udpte);
        Screens.waitForBackground();
        // A successful change sends the user to LoginAty, finishes both the change screen and the
        // main screen, and empties the stored login token. The test then logs in with the new
        // password.
        assertEquals(LoginAty.class.getName(), next(change).getComponent().getClassName());
        assertTrue(change.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", NDSharedPref.getLoginToken());
        Screens.logIn("zhangwei", "newpass");
    }

    // ------------------------------------------------------------------ share, prizes, rank, evaluations

    @Test
    public void myShareShowsTheLinkAsQrCodeAndASharedInvitationIsRecorded() throws Exception {
        MyShareAty share = fromMine(2);
        Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((ImageView) share.findViewById(R.id.image_share)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the QR bitmap's pixels, so the test checks the encoded link itself, which
        // must equal UrlConfig.MY_SHARE().
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(UrlConfig.MY_SHARE(), link);
        assertEquals("已成功分享3次", text(share.getWindow().getDecorView(), R.id.share_num));

        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        // Registering a share target for a text/plain ACTION_SEND to that package lets the weixin
        // button start its share.
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mm").setType("text/plain"), wechat);
        click(share, R.id.weixin);
        ShadowActivity.IntentForResult sent = shadowOf(share).getNextStartedActivityForResult();
        assertTrue(sent.intent.getStringExtra(Intent.EXTRA_TEXT).endsWith(UrlConfig.MY_SHARE()));
        // Answering RESULT_OK records the share: shareRecords goes from the three shown above to
        // four.
        shadowOf(share).receiveResult(sent.intent, Activity.RESULT_OK, null);
        Screens.waitForBackground();
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
        assertEquals(4, backend.server.store().getAsJsonArray("shareRecords").size());

        click(share, R.id.qq_myshare);
        // The qq_myshare button, with no target registered, reports failure.
        assertEquals("QQ 分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRecordsListTheInvitedAndPrizesSpendTheRemainingCount() throws Exception {
        Screens.logIn("zhangwei", "123456");
        SharerEcordAty records = open(new Intent(RuntimeEnvironment.getApplication(), SharerEcordAty.class));
        ListView invited = (ListView) records.findViewById(R.id.share_list);
        assertEquals(2, invited.getAdapter().getCount());
        assertEquals("陈晨", text(Screens.row(invited, 0), R.id.share_name));

        records.getRightText().performClick();
        ShareExchangeAty prizes = open(next(records));
        // Three exchanges remain, and the second prize's button is not clickable.
        assertEquals("剩余可兑换次数3", text(prizes.getWindow().getDecorView(), R.id.base_num));
        ListView list = (ListView) prizes.findViewById(R.id.base_list);
        View cheap = Screens.row(list, 0);
        assertFalse(Screens.row(list, 1).findViewById(R.id.exchange).isClickable());
        cheap.findViewById(R.id.exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure_btn).performClick();
        Screens.waitForBackground();
        // Exchanging the first prize costs two (3 → 1), after which its button is no longer
        // clickable either.
        assertEquals("剩余可兑换次数1", text(prizes.getWindow().getDecorView(), R.id.base_num));
        assertEquals("p1", backend.server.store().getAsJsonArray("shareConverts").get(0).getAsJsonObject().get("prizeId").getAsString());
        assertFalse(Screens.row(list, 0).findViewById(R.id.exchange).isClickable());
    }

    @Test
    public void rankShowsCommunityCityAndGroupWithMyOwnRow() throws Exception {
        RankListAty rank = fromMine(3);
        ListView list = (ListView) rank.findViewById(R.id.list_);
        View screen = rank.getWindow().getDecorView();
        // The community ranking lists two people. list_num and list_score sit outside the list, so
        // they are read from the whole screen.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李娜", text(Screens.row(list, 0), R.id.rank_name));
        assertEquals("2", text(screen, R.id.list_num));
        assertEquals("4.6", text(screen, R.id.list_score));

        // The city ranking lists three rows, with the user's rank 3.
        click(rank, R.id.rank_city);
        Screens.waitForBackground();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3", text(screen, R.id.list_num));

        // The group ranking lists four rows, with another person first and the user's rank 4.
        click(rank, R.id.rank_bloc);
        Screens.waitForBackground();
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("赵敏", text(Screens.row(list, 0), R.id.rank_name));
        assertEquals("4", text(screen, R.id.list_num));
    }

    @Test
    public void myEvaluationsPageByTenWhenPulledUp() throws Exception {
        MyevaluationAty evaluations = fromMine(4);
        ListView list = (ListView) evaluations.findViewById(R.id.eval_list);
        View screen = evaluations.getWindow().getDecorView();
        // The first page holds ten of the twelve evaluations that eval_num reports.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("订单编号:WO20240512", text(Screens.row(list, 0), R.id.eval_dNe));
        assertEquals("4.6", text(screen, R.id.eval_all));
        assertEquals("12", text(screen, R.id.eval_num));

        // The first pull adds the remaining two, making 12. The second pull finds nothing more and
        // toasts that; the two-second idle lets each load finish.
        for (int page = 0; page < 2; page++) {
            Screens.pull(evaluations.findViewById(R.id.XRefresh_view), -400);
            Screens.idleFor(2);
        }
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("没有更多了", Screens.lastToastText());
    }
}
