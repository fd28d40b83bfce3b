/*
 * Drives the patrol screens end to end under Robolectric against the server of the StubBackend
 * rule, whose JSON store the tests read, and sometimes edit, to check what each screen action
 * sent. The helpers build on each other: patrolHome logs in through Screens and opens a home card,
 * myOrders goes on to the order tabs, and openPoint goes on to a point's submission screen.
 * takePhoto answers the picture request that each photo tap leaves pending. Because the app works
 * on background threads, every wait goes through until, which alternates idling the main looper
 * with real sleeps, while tap idles once so that the next tap is taken. Orders are looked up by id
 * in the store's watchOrder orders array.
 */
package com.fennotec.ponetexlifepro;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.adpter.BasePagerAdapter;
import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.guardtour.AbnormalAty;
import com.fennotec.ponetexlifepro.ui.guardtour.AssignedAty;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.guardtour.GuardtorAumAty;
import com.fennotec.ponetexlifepro.ui.guardtour.SosAty;
import com.fennotec.ponetexlifepro.ui.guardtour.MyTaskAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.guardtour.TaskFragment;
import com.fennotec.ponetexlifepro.ui.guardtour.TaskSmbitAty;
import com.fennotec.ponetexlifepro.ui.guardtour.UntreatedDetailsAty;
import com.fennotec.ponetexlifepro.ui.guardtour.WorkOrderDetailsAty;
import com.fennotec.ponetexlifepro.ui.guardtour.WorkOrderListAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import static com.fennotec.ponetexlifepro.Screens.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The patrol (guard tour): a worker's tasks, orders and submissions, and the director's view. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

    /**
     * JUnit builds a new test instance, and so a new backend, for each test. order and status read
     * this backend's live store, so a change made there, such as the pointId swap, reaches the
     * app's next request.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /** The phone is on WiFi. */
    @Before
    public void online() {
        // setOnline is shared static state. Resetting it before each test means an offline switch
        // made by one test does not carry into the next.
        setOnline(true);
    }

    /**
     * Runs the main looper, its clock keeping pace, while the app's background work goes on, until
     * what is awaited holds.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        // 800 rounds, each advancing the looper clock 25 ms and sleeping 25 ms, give about 20
        // simulated seconds and 20 real seconds before the test fails.
        for (int i = 0; i < 800; i++) {
            // Advancing the clock, and not only idling, lets the app's delayed posts and timers
            // fire while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            // The condition is checked right after idling, so results that background work posted
            // to the main thread are seen in the same round.
            if (done.call()) {
                return;
            }
            // The real sleep gives background threads, such as the app's calls to the backend,
            // time to finish; idling the looper alone does not wait for them.
            Thread.sleep(25);
        }
        fail("still waiting");
    }

    private static void untilToast(String text) throws Exception {
        // The null check keeps lastToastText from being read before any toast exists. The text
        // must match exactly.
        until(() -> ShadowToast.getLatestToast() != null && text.equals(Screens.lastToastText()));
    }

    /**
     * Static so the static helpers and the tests can reach the home cards of the latest login.
     * Each patrolHome call replaces it.
     */
    private static NewMainAty main;

    /** Logs in and opens the patrol card: the worker's StaffHomeAty or the director's DirectorAty. */
    private static <T extends Activity> T patrolHome(Class<T> screen, String account, String pwd, int card) throws Exception {
        main = Screens.logIn(account, pwd);
        // Waits until the card list holds more items than the card index, so the tapped position
        // exists; card 5, for example, needs at least six items.
        until(() -> Screens.homeCards(main).getAdapter() != null && Screens.homeCards(main).getAdapter().getItemCount() > card);
        Intent next = Screens.tapHomeCard(main, card);
        // The card must start the expected screen class, so a login with the wrong role fails here
        // rather than on a later lookup.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the screen begins loading with the extras the
        // card put in the intent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static int count(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // -1 stands for a list that is not yet bound, so waits such as count(...) > 0 or == 2 keep
        // waiting until an adapter is set.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static View row(View list, int position) {
        return Screens.row((ViewGroup) list, position);
    }

    private static String text(View list, int position, int id) {
        // Throws if the row has no TextView with this id, which fails the test at the lookup.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a view; ButterKnife takes the next tap only once the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The worker's orders screen, opened from the patrol home, with its first tab loaded. */
    private static ActivityController<MyTaskAty> myOrders() throws Exception {
        // Card 5 is the patrol card for this worker login.
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        tap(home.findViewById(R.id.mt_task));
        // The my-orders tap only records a started intent; the screen is built here from that
        // intent.
        ActivityController<MyTaskAty> screen = Robolectric.buildActivity(MyTaskAty.class, shadowOf(home).getNextStartedActivity()).setup();
        // Waits for both the first tab's rows and its badge, because callers read the tab badges
        // right away without waiting.
        until(() -> count(tab(screen.get(), 0)) > 0 && !badge(screen.get(), 0).isEmpty());
        return screen;
    }

    /** A tab of MyTaskAty, and its order list. */
    private static View page(MyTaskAty screen, int position) {
        // Assumes the pager's adapter is a BasePagerAdapter whose items are TaskFragments; the
        // fragment's root view holds the list.
        return ((TaskFragment) ((BasePagerAdapter) screen.viewpager.getAdapter()).getItem(position)).getView();
    }

    private static View tab(MyTaskAty screen, int position) {
        return page(screen, position).findViewById(R.id.recycler);
    }

    private static String badge(MyTaskAty screen, int position) {
        // The badge is the second child of each tab view in tab_layout. A hidden badge reads as
        // empty, which lets myOrders wait on isEmpty.
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(position)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** Plays the camera: the picture screen the app opened answers a new JPEG. */
    private static void takePhoto(Activity screen, String name) throws Exception {
        // Takes the pending startActivityForResult left by the photo tap and checks that it
        // targets SelectPicAty.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectPicAty.class.getName(), pick.intent.getComponent().getClassName());
        // A real 64×48 JPEG is written to the cache dir, so the app has a readable file to store
        // and upload.
        File photo = new File(screen.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file path in the photo_path extra back through the screen's
        // onActivityResult.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getAbsolutePath()));
    }

    /** Opens the patrol point of a row of the in-progress tab. */
    private static TaskSmbitAty openPoint(MyTaskAty screen, int position) {
        // Tapping rl_layout of an in-progress row starts TaskSmbitAty, and the point screen is
        // built from that intent.
        tap(row(tab(screen, 0), position).findViewById(R.id.rl_layout));
        return Robolectric.buildActivity(TaskSmbitAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Whether the stand-in serves a stored picture under this id. */
    private static boolean picture(String id) throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL("http://api.example:81/wap_web/AttchMap/" + id + "/" + id + ".jpg").openConnection();
        // openConnection does not connect. Because && short-circuits, getResponseCode, the actual
        // request, runs only for a non-empty id.
        return !id.isEmpty() && get.getResponseCode() == 200;
    }

    private JsonObject order(String id) {
        // A linear search over the store's orders by id. It returns null when nothing matches, so
        // status on an unknown id throws NullPointerException.
        for (JsonElement e : backend.server.store().getAsJsonObject("watchOrder").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String status(String id) {
        return order(id).get("orderStatus").getAsString();
    }

    @Test
    public void staffHomeShowsTodaysShiftsFilteredByShiftTypeAndTheOrderCounts() throws Exception {
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        // The patrol card on the main screen itself shows two counts, read here from the card row
        // rather than from the patrol home.
        assertEquals("2", text(Screens.homeCards(main), 5, R.id.exit_num));
        assertEquals("1", text(Screens.homeCards(main), 5, R.id.untreated_num));
        BGABadgeImageView myOrders = home.findViewById(R.id.my_task_image);
        // The task list and the my-orders badge fill independently, so the wait covers both before
        // either is read.
        until(() -> count(home.findViewById(R.id.task_recycle)) == 2 && myOrders.getBadgeViewHelper().getBadgeText() != null);
        assertEquals("白班巡更", text(home.findViewById(R.id.task_recycle), 0, R.id.task_name));
        assertEquals("2", myOrders.getBadgeViewHelper().getBadgeText());
        assertEquals("1", ((BGABadgeImageView) home.findViewById(R.id.record_image)).getBadgeViewHelper().getBadgeText());

        // The fab opens a filter popup. Picking night_shift and confirming with determine reloads
        // the list with a single shift.
        tap(home.findViewById(R.id.fab));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(filter.findViewById(R.id.night_shift));
        tap(filter.findViewById(R.id.determine));
        until(() -> count(home.findViewById(R.id.task_recycle)) == 1);
        assertEquals("夜班巡更", text(home.findViewById(R.id.task_recycle), 0, R.id.task_name));
    }

    @Test
    public void aTasksOrdersListAndAnOpenOneIsGrabbed() throws Exception {
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        until(() -> count(home.findViewById(R.id.task_recycle)) > 0);
        tap(row(home.findViewById(R.id.task_recycle), 0));
        WorkOrderListAty orders = Robolectric.buildActivity(WorkOrderListAty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Tapping a task opens its order list, which holds six orders. The first order starts out
        // not yet taken.
        until(() -> count(orders.findViewById(R.id.base_recy)) == 6);
        assertEquals("未接单", text(orders.findViewById(R.id.base_recy), 0, R.id.order_status));

        // Grabbing the first row updates the row's status on screen. The store records the new
        // status and the staffId the app sent.
        tap(row(orders.findViewById(R.id.base_recy), 0).findViewById(R.id.grab_single));
        untilToast("抢单成功");
        assertEquals("已接单", text(orders.findViewById(R.id.base_recy), 0, R.id.order_status));
        assertEquals("A002", status("W101"));
        assertEquals("1001", order("W101").get("staffId").getAsString());
    }

    @Test
    public void myOrdersByStatusWithTabCountsAndTheInProgressListCachedForOffline() throws Exception {
        MyTaskAty screen = myOrders().get();
        // Each tab's badge count is checked without waiting, which relies on myOrders having
        // waited for the first badge.
        assertEquals("2", badge(screen, 0));
        assertEquals("1", badge(screen, 1));
        assertEquals("1", badge(screen, 2));
        assertEquals("1", badge(screen, 3));
        assertEquals(2, count(tab(screen, 0)));
        assertEquals("开始巡逻", text(tab(screen, 0), 0, R.id.start_patrol));
        // Passing false switches tabs without smooth scrolling; the wait that follows covers the
        // tab's own load.
        screen.viewpager.setCurrentItem(2, false);
        until(() -> count(tab(screen, 2)) == 1);
        assertEquals("查看详情", text(tab(screen, 2), 0, R.id.start_patrol));
        // On a finished row the same button opens WorkOrderDetailsAty, whose completion line ends
        // with the finish time.
        tap(row(tab(screen, 2), 0).findViewById(R.id.start_patrol));
        WorkOrderDetailsAty late = Robolectric.buildActivity(WorkOrderDetailsAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) late.findViewById(R.id.complete)).getText().toString().endsWith(" 21:25完成"));

        setOnline(false);
        // Offline, a new MyTaskAty built with no intent still lists the two in-progress orders
        // from the earlier online load, and shows the net_error banner.
        MyTaskAty offline = Robolectric.buildActivity(MyTaskAty.class).setup().get();
        until(() -> count(tab(offline, 0)) == 2);
        TextView banner = offline.findViewById(R.id.net);
        until(() -> banner.getText().length() > 0);
        assertEquals(offline.getString(R.string.net_error), banner.getText().toString());
        Screens.assertReadable(banner);
        assertEquals("白班巡更", text(tab(offline, 0), 1, R.id.task_name));
    }

    /** Takes the point's selfie, and waits until the patrol list's copy of the point holds it. */
    private static void selfie(TaskSmbitAty point) throws Exception {
        tap(point.findViewById(R.id.take));
        takePhoto(point, "selfie");
        // Assumes the opened point is entry 0 of the stored patrol list. The wait ends once that
        // entry holds the selfie's local path.
        until(() -> NDSharedPref.getPatrol().get(0).getWatchOrderAttrBean().getLocalPath1() != null);
    }

    /** Takes the point's selfie and environment photo; with both, the point is kept and its screen closes. */
    private static void photograph(TaskSmbitAty point) throws Exception {
        selfie(point);
        tap(point.findViewById(R.id.environment_add));
        takePhoto(point, "surroundings");
        // After the second photo, the app stores the point, shows the cached-data toast and
        // finishes the point screen.
        untilToast("数据已缓存，请在有网环境提交");
        assertTrue(point.isFinishing());
    }

    @Test
    public void aPointIsRefusedWithoutPhotosThenWithThemUploadedAndSubmitted() throws Exception {
        ActivityController<MyTaskAty> controller = myOrders();
        MyTaskAty screen = controller.get();
        TaskSmbitAty point = openPoint(screen, 0);
        selfie(point);
        // With only the selfie, submitting is refused. The toast is read without waiting because
        // the refusal is already shown once tap has idled.
        tap(point.findViewById(R.id.smbit_task));
        assertEquals("请上传环境照", Screens.lastToastText());
        tap(point.findViewById(R.id.environment_add));
        takePhoto(point, "surroundings");
        untilToast("数据已缓存，请在有网环境提交");

        // pause then resume makes MyTaskAty reload, after which the first row's button offers to
        // submit the stored data.
        controller.pause().resume();
        until(() -> "提交数据".equals(text(tab(screen, 0), 0, R.id.start_patrol)));
        TaskSmbitAty again = openPoint(screen, 0);
        // Submitting from the reopened point reaches the backend. Order W103 gets the status G001
        // and both picture ids, and each picture must be served back.
        tap(again.findViewById(R.id.smbit_task));
        untilToast("提交成功");
        assertTrue(again.isFinishing());
        assertEquals("G001", status("W103"));
        String selfie = order("W103").getAsJsonObject("watchOrderAttrBean").get("extendValue1").getAsString();
        assertTrue(picture(selfie));
        assertTrue(picture(order("W103").getAsJsonObject("watchOrderAttrBean").get("extendValue2").getAsString()));

        screen.viewpager.setCurrentItem(1, false);
        // Tapping the title's right text on tab 1 leads to that tab listing two orders.
        tap(screen.getRightText());
        until(() -> count(tab(screen, 1)) == 2);
        tap(row(tab(screen, 1), 0).findViewById(R.id.start_patrol));
        WorkOrderDetailsAty details = Robolectric.buildActivity(WorkOrderDetailsAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("北门消防通道", ((TextView) details.findViewById(R.id.location)).getText().toString());
        // The details screen fills its pictures in the background. Each tap leaves one started
        // intent, which getNextStartedActivity consumes, and the loop repeats until the pager
        // intent carries a first URL.
        until(() -> {
            tap(details.findViewById(R.id.take_layout));
            Intent pager = shadowOf(details).getNextStartedActivity();
            return pager != null && ((List<?>) pager.getSerializableExtra(ImagePagerActivity.INTENT_IMGURLS)).get(0) != null;
        });
        // One more tap gives a fresh pager intent, whose first URL must be built from the selfie's
        // id.
        tap(details.findViewById(R.id.take_layout));
        List<?> urls = (List<?>) shadowOf(details).getNextStartedActivity().getSerializableExtra(ImagePagerActivity.INTENT_IMGURLS);
        assertTrue(urls.get(0).toString().endsWith("/AttchMap/" + selfie + "/" + selfie + ".jpg"));
    }

    @Test
    public void offlineAPointIsKeptAndTheListSubmitsItOnceOnline() throws Exception {
        ActivityController<MyTaskAty> controller = myOrders();
        MyTaskAty screen = controller.get();
        // The network is cut before the point opens, so the selfie toast reports that it was
        // cached.
        setOnline(false);
        TaskSmbitAty point = openPoint(screen, 0);
        tap(point.findViewById(R.id.take));
        takePhoto(point, "selfie");
        untilToast("当前无网络，已缓存");
        tap(point.findViewById(R.id.environment_add));
        takePhoto(point, "surroundings");
        untilToast("数据已缓存，请在有网环境提交");

        controller.pause().resume();
        until(() -> "提交数据".equals(text(tab(screen, 0), 0, R.id.start_patrol)));
        // Offline, the list's submit button shows the net_error toast and the store keeps W103 at
        // A002.
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        assertEquals(screen.getString(R.string.net_error), Screens.lastToastText());
        assertEquals("A002", status("W103"));

        setOnline(true);
        // Back online, the same button uploads both pictures and submits. The in-progress tab then
        // drops to one row while tab 1's badge rises to 2.
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        until(() -> "G001".equals(status("W103")));
        JsonObject attr = order("W103").getAsJsonObject("watchOrderAttrBean");
        assertTrue(picture(attr.get("extendValue1").getAsString()));
        assertTrue(picture(attr.get("extendValue2").getAsString()));
        until(() -> count(tab(screen, 0)) == 1 && "1".equals(badge(screen, 0)));
        assertEquals("2", badge(screen, 1));
    }

    @Test
    public void aListSubmissionTheServerRefusesGoesThroughOnTheNextTap() throws Exception {
        ActivityController<MyTaskAty> controller = myOrders();
        MyTaskAty screen = controller.get();
        photograph(openPoint(screen, 0));
        controller.pause().resume();
        until(() -> "提交数据".equals(text(tab(screen, 0), 0, R.id.start_patrol)));
        String point = order("W103").get("pointId").getAsString();
        // With W103's pointId changed in the store, the next list submission is refused with a
        // toast.
        order("W103").addProperty("pointId", "none");
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        until(() -> "该工单不可提交".equals(ShadowToast.getTextOfLatestToast()));

        // Restoring pointId lets the next tap through, so the stored point survives the refusal.
        order("W103").addProperty("pointId", point);
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        until(() -> "G001".equals(status("W103")));
    }

    @Test
    public void anAbnormalPointIsReportedWithPhotoAndTextAsPartOfItsSubmission() throws Exception {
        ActivityController<MyTaskAty> controller = myOrders();
        MyTaskAty screen = controller.get();
        TaskSmbitAty point = openPoint(screen, 0);
        tap(point.findViewById(R.id.abnormal));
        ShadowActivity.IntentForResult report = shadowOf(point).getNextStartedActivityForResult();
        AbnormalAty abnormal = Robolectric.buildActivity(AbnormalAty.class, report.intent).setup().get();
        // An empty report is refused before any photo or text is given.
        tap(abnormal.findViewById(R.id.smbit));
        assertEquals("请填写异常信息或上传异常图片", Screens.lastToastText());
        GridView grid = abnormal.findViewById(R.id.grid_abnormal);
        // The first grid item starts the picture request. Once the photo comes back the grid grows
        // from one item to two.
        grid.performItemClick(Screens.row(grid, 0), 0, 0);
        takePhoto(abnormal, "blocked");
        until(() -> grid.getAdapter().getCount() == 2);
        ((EditText) abnormal.findViewById(R.id.abnormal_text)).setText("消防通道被占用");
        tap(abnormal.findViewById(R.id.smbit));
        // With text and a photo but no handling state, the report is refused again. Choosing
        // no_processed lets it finish.
        assertEquals("请选择处理状态", Screens.lastToastText());
        tap(abnormal.findViewById(R.id.no_processed));
        tap(abnormal.findViewById(R.id.smbit));
        assertTrue(abnormal.isFinishing());
        // Robolectric does not route results between activities built separately, so the report's
        // result code and intent are handed to the point by hand.
        shadowOf(point).receiveResult(report.intent, shadowOf(abnormal).getResultCode(), shadowOf(abnormal).getResultIntent());
        photograph(point);

        controller.pause().resume();
        until(() -> "提交数据".equals(text(tab(screen, 0), 0, R.id.start_patrol)));
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        // A submission with a report sets the status to E001. extendValue3 holds comma-separated
        // photo ids, whose first one is checked; extendValue4 holds the text; errState is 1 after
        // no_processed.
        until(() -> "E001".equals(status("W103")));
        JsonObject attr = order("W103").getAsJsonObject("watchOrderAttrBean");
        assertTrue(picture(attr.get("extendValue3").getAsString().split(",")[0]));
        assertEquals("消防通道被占用", attr.get("extendValue4").getAsString());
        assertEquals("1", attr.getAsJsonObject("errorOperationBean").get("errState").getAsString());

        // Tab 3 lists two orders, and the first of them is W103 with its report.
        screen.viewpager.setCurrentItem(3, false);
        until(() -> count(tab(screen, 3)) == 2);
        tap(row(tab(screen, 3), 0).findViewById(R.id.start_patrol));
        WorkOrderDetailsAty details = Robolectric.buildActivity(WorkOrderDetailsAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("消防通道被占用", ((TextView) details.findViewById(R.id.abnormal_text)).getText().toString());
        GridView photos = details.findViewById(R.id.photo_grid);
        photos.performItemClick(Screens.row(photos, 0), 0, 0);
        List<?> urls = (List<?>) shadowOf(details).getNextStartedActivity().getSerializableExtra(ImagePagerActivity.INTENT_IMGURLS);
        String id = attr.get("extendValue3").getAsString().split(",")[0];
        // The pager URL is built on the https photos host from the report's first photo id.
        assertEquals("https://photos.example:81/wap_web/AttchMap/" + id + "/" + id + ".jpg", urls.get(0));
    }

    @Test
    public void anAbnormalReportOpenedAgainKeepsItsEarlierPhoto() throws Exception {
        TaskSmbitAty point = openPoint(myOrders().get(), 0);
        tap(point.findViewById(R.id.abnormal));
        ShadowActivity.IntentForResult report = shadowOf(point).getNextStartedActivityForResult();
        AbnormalAty abnormal = Robolectric.buildActivity(AbnormalAty.class, report.intent).setup().get();
        GridView grid = abnormal.findViewById(R.id.grid_abnormal);
        grid.performItemClick(Screens.row(grid, 0), 0, 0);
        takePhoto(abnormal, "blocked");
        until(() -> grid.getAdapter().getCount() == 2);
        tap(abnormal.findViewById(R.id.no_processed));
        tap(abnormal.findViewById(R.id.smbit));
        // Submitting already uploaded the photo, and the result carries its id in errPhoto.
        String photo = shadowOf(abnormal).getResultIntent().getStringExtra("errPhoto");
        assertTrue(picture(photo));
        shadowOf(point).receiveResult(report.intent, shadowOf(abnormal).getResultCode(), shadowOf(abnormal).getResultIntent());

        // Reopening the report starts with the earlier photo in the grid, and submitting it
        // unchanged returns the same id.
        tap(point.findViewById(R.id.abnormal));
        AbnormalAty again = Robolectric.buildActivity(AbnormalAty.class, shadowOf(point).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(2, ((GridView) again.findViewById(R.id.grid_abnormal)).getAdapter().getCount());
        tap(again.findViewById(R.id.smbit));
        assertEquals(photo, shadowOf(again).getResultIntent().getStringExtra("errPhoto"));
    }

    @Test
    public void sosListsTheStaffRecordsTheCallAndDials() throws Exception {
        MyTaskAty screen = myOrders().get();
        TaskSmbitAty point = openPoint(screen, 0);
        // The point screen's right title text opens SosAty.
        tap(point.getRightText());
        SosAty sos = Robolectric.buildActivity(SosAty.class, shadowOf(point).getNextStartedActivity()).setup().get();
        until(() -> count(sos.findViewById(R.id.sos_recy)) == 1);
        assertEquals("王强 13800000003", text(sos.findViewById(R.id.sos_recy), 0, R.id.sos_phone));

        // Granting CALL_PHONE lets the row tap start ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(row(sos.findViewById(R.id.sos_recy), 0));
        Intent call = shadowOf(sos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());
        // The call is also recorded in the store's sos array, with the order id and the id of the
        // staff member called.
        until(() -> backend.server.store().getAsJsonObject("watchOrder").has("sos"));
        JsonObject record = backend.server.store().getAsJsonObject("watchOrder").getAsJsonArray("sos").get(0).getAsJsonObject();
        assertEquals("W103", record.get("orderId").getAsString());
        assertEquals("1003", record.get("sosStaffId").getAsString());
    }

    @Test
    public void theDirectorSeesTheCountsAndAssignsOneOrSeveralOrders() throws Exception {
        // Card 3 is the patrol card for the director login.
        DirectorAty director = patrolHome(DirectorAty.class, "wangqiang", "888888", 3);
        // The wait is on today's count; the other two counts are then read without waiting.
        until(() -> "10".equals(((TextView) director.findViewById(R.id.today_num)).getText().toString()));
        assertEquals("3", ((TextView) director.findViewById(R.id.hava_num)).getText().toString());
        assertEquals("2", ((TextView) director.findViewById(R.id.has_num)).getText().toString());

        tap(director.findViewById(R.id.hava_layout));
        ActivityController<MyTaskAty> controller = Robolectric.buildActivity(MyTaskAty.class, shadowOf(director).getNextStartedActivity()).setup();
        MyTaskAty screen = controller.get();
        until(() -> count(tab(screen, 0)) == 3);
        assertEquals("指派", text(tab(screen, 0), 0, R.id.start_patrol));
        tap(row(tab(screen, 0), 0).findViewById(R.id.start_patrol));
        // Assigns the first order to the staff member at position 1, which the store records as
        // staffId 1004.
        assign(screen, 1);
        until(() -> "1004".equals(order("W101").get("staffId").getAsString()));
        assertEquals("A002", status("W101"));

        // After the reload, the assigned order leaves the first tab, which drops from three rows
        // to two.
        controller.pause().resume();
        until(() -> count(tab(screen, 0)) == 2);
        // The right text, two assign_box ticks and the assgin button assign both remaining orders
        // in one step.
        tap(screen.getRightText());
        tap(row(tab(screen, 0), 0).findViewById(R.id.assign_box));
        tap(row(tab(screen, 0), 1).findViewById(R.id.assign_box));
        tap(page(screen, 0).findViewById(R.id.assgin));
        assign(screen, 0);
        until(() -> "1001".equals(order("W102").get("staffId").getAsString()) && "1001".equals(order("W110").get("staffId").getAsString()));
    }

    /** The assignment screen the list opened: picks the staff member at position and confirms. */
    private static void assign(MyTaskAty screen, int position) throws Exception {
        AssignedAty assigned = Robolectric.buildActivity(AssignedAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        until(() -> count(assigned.findViewById(R.id.assigned_recy)) == 2);
        // Confirming before anyone is picked must be refused before the pick is made.
        tap(assigned.getRightText());
        assertEquals("请选择指派人员", Screens.lastToastText());
        tap(row(assigned.findViewById(R.id.assigned_recy), position).findViewById(R.id.assign_box));
        tap(assigned.getRightText());
        untilToast("指派成功");
        assertTrue(assigned.isFinishing());
    }

    @Test
    public void theDirectorGivesAnUnfinishedOrderItsReason() throws Exception {
        DirectorAty director = patrolHome(DirectorAty.class, "wangqiang", "888888", 3);
        tap(director.findViewById(R.id.err_layout));
        MyTaskAty screen = Robolectric.buildActivity(MyTaskAty.class, shadowOf(director).getNextStartedActivity()).setup().get();
        // Tab 5 lists orders that still lack a reason.
        screen.viewpager.setCurrentItem(5, false);
        until(() -> count(tab(screen, 5)) == 2);
        assertEquals("处理", text(tab(screen, 5), 0, R.id.start_patrol));
        tap(row(tab(screen, 5), 0).findViewById(R.id.start_patrol));
        UntreatedDetailsAty details = Robolectric.buildActivity(UntreatedDetailsAty.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        tap(details.findViewById(R.id.submit));
        assertEquals("请选择处理描述", Screens.lastToastText());

        tap(details.findViewById(R.id.choose_desc));
        ListView reasons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        until(() -> reasons.getAdapter().getCount() == 3);
        // The popup lists three reasons. The stored remark joins the reason at position 1 and the
        // typed text with a comma, and isProcess becomes 2.
        reasons.performItemClick(Screens.row(reasons, 1), 1, 1);
        ((EditText) details.findViewById(R.id.desc_text)).setText("临时支援北门");
        tap(details.findViewById(R.id.submit));
        untilToast("处理成功");
        assertEquals("2", order("W108").get("isProcess").getAsString());
        assertEquals("人员调配,临时支援北门", order("W108").getAsJsonObject("unOrder").get("remart").getAsString());
    }

    @Test
    public void patrolNoticesOpenTheirPage() throws Exception {
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        tap(home.findViewById(R.id.annum));
        GuardtorAumAty notices = Robolectric.buildActivity(GuardtorAumAty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        until(() -> count(notices.findViewById(R.id.recycler)) == 2);
        // Tapping the first notice opens WebViewTempAty on the notice page, with the notice's id
        // in the query.
        assertEquals("国庆期间巡更安排", text(notices.findViewById(R.id.recycler), 0, R.id.adrname_two));
        tap(row(notices.findViewById(R.id.recycler), 0));
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebViewTempAty.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("tempUrl").endsWith("/watch/electronicsPatrolSystemNotice.html?id=N1"));
    }
}
