/*
 * Drives the facility-management screens under Robolectric against a stub backend whose JSON store
 * each test reads and edits. The tests cover the status tabs, the template and bill lists,
 * grabbing, assigning, forwarding, replying, step execution, offline caching with a later sync,
 * code scanning and a cache test page. Most tests log in and reach the equipment screen through
 * openPlanWork, then press views with tap and wait on the app's background work with until, which
 * idles the main looper between polls. Screens are built through open, so the After method can
 * pause, stop and destroy them. Results between screens are handed over explicitly with
 * receiveResult. Changes made by other users are simulated by editing the store before the app's
 * next request.
 */
package com.fennotec.ponetexlifepro;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.StepDao;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.fmcache.ui.FMCacheTest;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.adpter.TrackAdapter;
import com.fennotec.ponetexlifepro.ui.fm.AssignmentBillAty;
import com.fennotec.ponetexlifepro.ui.fm.ForwardWorkBillAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkDetailAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkImplementAty;
import com.fennotec.ponetexlifepro.ui.fm.ReplyWorkBillAty;
import com.fennotec.ponetexlifepro.ui.fm.SaomaWorkBillAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.zxing.activity.CaptureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static com.fennotec.ponetexlifepro.Screens.setOnline;
import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The facility-management work bills (ui/fm) and their greenDAO cache, from the home card on. */
@RunWith(RobolectricTestRunner.class)
public class FmTest {

    /**
     * Serves the app's requests from a JSON store that the tests reach through
     * backend.server.store(), both to check what a request changed and to change a bill behind the
     * app's back.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Every controller built by open, kept so closeScreens can tear each screen down after the
     * test; screens started only as intents and never opened are not in it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // runs what the last taps posted (ButterKnife's click guard opens again only then)
        shadowOf(Looper.getMainLooper()).idle();
        // the screens registered on the app-wide event bus leave it with their end
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy must run in this order on a resumed activity, because the
            // controller drives the lifecycle step by step, as Android would.
            controller.pause().stop().destroy();
        }
    }

    /** Lets the app's background work run until the condition holds (ten seconds at most). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with a 100 ms sleep each, so the wait ends after about ten
        // seconds even if the condition never holds; the test's own assertion then reports the
        // failure.
        for (int i = 0; i < 100 && !holds(done); i++) {
            // The sleep gives the app's worker threads time to finish a request before their
            // results are posted to the main looper.
            Thread.sleep(100);
            // Runs what the background work posted, such as adapter updates and toasts, so the
            // next check of the condition can see it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads a condition that may not be checkable yet as false instead of failing the test.
     */
    private static boolean holds(BooleanSupplier done) {
        try {
            // A row that is not laid out yet, or a list whose adapter is still null, throws here.
            // For example, count on a list without an adapter raises a NullPointerException, and
            // that counts as not yet.
            return done.getAsBoolean();
        } catch (RuntimeException | AssertionError notYet) {
            // AssertionError is caught as well, so a condition may call a helper that asserts, and
            // it is simply retried.
            return false;
        }
    }

    private static String toast() {
        // Yields an empty string when no toast has been shown, so comparisons like
        // toast().equals(...) inside until just stay false rather than reading text from a missing
        // toast.
        return ShadowToast.getLatestToast() == null ? "" : Screens.lastToastText();
    }

    /**
     * Counts the adapter's items, not the child views, so rows that were never laid out are
     * counted too.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views and listeners are ready when the method returns.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Registers the controller for teardown; an activity opened any other way would stay on
        // the event bus after the test.
        opened.add(controller);
        return controller.get();
    }

    /** Logs in as zhangwei and taps the equipment card; the screen loads once the network is reported up. */
    private PlanWorkAty openPlanWork() throws InterruptedException {
        // Screens.logIn returns the home screen, whose cards fill in asynchronously.
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        // The equipment card sits at position 4, the fifth card, so at least five cards must be
        // bound before it is tapped.
        until(() -> count(Screens.homeCards(main)) > 4);
        // Tapping the card only records the intent it starts, so the screen is checked and then
        // built from that intent by open.
        Intent next = Screens.tapHomeCard(main, 4);
        assertEquals(PlanWorkAty.class.getName(), next.getComponent().getClassName());
        PlanWorkAty plan = open(PlanWorkAty.class, next);
        // what Android delivers to a receiver of the (sticky) connectivity broadcast as it registers
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits for the template list to fill, which happens only after the connectivity broadcast
        // has reached the screen.
        until(() -> count(plan.findViewById(R.id.jhgd_rv)) > 0);
        return plan;
    }

    /** The row at position as the screen shows it (Screens.row). */
    private static View row(RecyclerView list, int position) {
        return Screens.row(list, position);
    }

    private static void tap(View view) {
        // Moves the main looper's clock forward two seconds before each click, running tasks
        // posted by earlier taps so the click guard accepts this one. Consecutive taps in a test
        // would otherwise be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The bills list of the template row at position, after a tap that opened it. */
    private static RecyclerView bills(PlanWorkAty plan, int template) {
        // Each template row holds its own nested bills list, filled when the row is opened.
        return row(plan.findViewById(R.id.jhgd_rv), template).findViewById(R.id.rv_PlanInfo);
    }

    /** Whether the template row shows (at least) this many bills: an opened row's list is visible. */
    private static boolean shown(PlanWorkAty plan, int template, int count) {
        RecyclerView list = bills(plan, template);
        // Requires visibility as well as count, because a row's list can keep items from an
        // earlier load while it is hidden.
        return list.getVisibility() == View.VISIBLE && count(list) >= count;
    }

    @Test
    public void statusTabsTemplatesAndBillsWithLoadMore() throws Exception {
        PlanWorkAty plan = openPlanWork();
        RecyclerView tabs = plan.findViewById(R.id.gd_state_rv);
        // Each tab label holds a status and the count the backend reports for it, in the order the
        // tab list shows them.
        String[] names = {"待处理(13)", "处理中(4)", "已完成(1)", "超时(1)", "全部(18)"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(tabs, i), R.id.planwork_text));
        }
        RecyclerView templates = plan.findViewById(R.id.jhgd_rv);
        // The pending tab is selected on entry, and its template list shows two templates.
        assertEquals(2, templates.getAdapter().getItemCount());
        assertEquals("生活水泵月度保养", text(row(templates, 0), R.id.tv_planname));
        // planwork_num shows how many bills the template has, 11, while only the first page is
        // fetched on opening.
        assertEquals("11", text(row(templates, 1), R.id.planwork_num));

        // Opening the second template fetches its first page of bills.
        tap(row(templates, 1).findViewById(R.id.ll_FirstItem));
        until(() -> shown(plan, 1, 1));
        RecyclerView bills = bills(plan, 1);
        // The first page holds 10 of the 11 bills.
        assertEquals(10, bills.getAdapter().getItemCount());
        assertEquals("1号客梯", text(row(bills, 0), R.id.tv_sbname));
        assertEquals("待抢单", text(row(bills, 0), R.id.tv_planstate));

        // Load more fetches the next page; with 11 bills that page holds only the 11th, so the
        // list grows from 10 to 11.
        tap(row(templates, 1).findViewById(R.id.tv_loadmore));
        until(() -> shown(plan, 1, 11));
        bills = bills(plan, 1);
        assertEquals(11, bills.getAdapter().getItemCount());
        assertEquals("11号客梯", text(row(bills, 10), R.id.tv_sbname));
        // A third fetch finds nothing left, and the screen answers with its no-more-data toast
        // instead of adding rows.
        tap(row(templates, 1).findViewById(R.id.tv_loadmore));
        assertEquals("没有更多数据了", toast());
    }

    /** Opens the in-progress tab, which downloads the user's bills and their details into the cache. */
    private static void downloadInProgress(PlanWorkAty plan) throws InterruptedException {
        // Tab 1 is the in-progress tab; selecting it starts downloading its bills and their
        // details into the local cache.
        tap(row(plan.findViewById(R.id.gd_state_rv), 1).findViewById(R.id.planwork_text));
        // The progress label reads done/total. The pattern needs both numbers equal and at least
        // 1, so "4/4" matches while "3/4" and "0/0" do not, and the wait ends only once every bill
        // of a non-empty download is stored.
        until(() -> text(plan.getWindow().getDecorView(), R.id.tv_pro_bar).matches("([1-9]\\d*)/\\1"));
    }

    @Test
    public void inProgressTabDownloadsItsBillsAndReadsThemBackOffline() throws Exception {
        PlanWorkAty plan = openPlanWork();
        downloadInProgress(plan);
        assertEquals("4/4", ((TextView) plan.findViewById(R.id.tv_pro_bar)).getText().toString());
        assertEquals(100, ((ProgressBar) plan.findViewById(R.id.pro_bar)).getProgress());
        // After the download, the bill can be read from the greenDAO cache by its numeric id.
        Workbill cached = DaoFactory.getInstance().getWorkBillManager().query(2018113365L);
        assertEquals("SB-0002", cached.getDeviceCode());
        // The step rows are cached per template; template 26 has seven steps, which also matches
        // the seven execution steps checked later.
        assertEquals(7, DaoFactory.getInstance().getStepManager().queryBuilder().where(StepDao.Properties.TemplateId.eq(26L)).count());

        // With the network reported down, the lists below must come from the cache filled by the
        // download.
        setOnline(false);
        RecyclerView templates = plan.findViewById(R.id.jhgd_rv);
        assertEquals(2, templates.getAdapter().getItemCount());
        tap(row(templates, 0).findViewById(R.id.ll_FirstItem));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bills = bills(plan, 0);
        // The first template has two cached in-progress bills.
        assertEquals(2, bills.getAdapter().getItemCount());
        // forwarding needs the network
        tap(row(bills, 0).findViewById(R.id.btn_right));
        assertEquals(plan.getString(R.string.net_error), toast());
        tap(row(bills, 0).findViewById(R.id.ll_TwoItem));
        // Tapping the row starts the detail screen; only the intent is recorded, so it is
        // inspected before the screen is built from it.
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(PlanWorkDetailAty.class.getName(), next.getComponent().getClassName());
        // Query type 22 marks a bill taken from the in-progress cache; the pending tab uses 21, as
        // the cache page's status list shows.
        assertEquals("22", next.getStringExtra("QueryType"));
        PlanWorkDetailAty detail = open(PlanWorkDetailAty.class, next);
        // One simulated second lets the detail screen read the cached bill and bind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("处理中", text(detail.getWindow().getDecorView(), R.id.tv_statusName));
        assertEquals("SB-0002", text(detail.getWindow().getDecorView(), R.id.tv_equipmenttypemodel));
        // The network icon is shown because the detail was loaded while offline.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_network).getVisibility());
    }

    /** The fm store's bill with this id. */
    private JsonObject bill(String workbillId) {
        // Scans the fm workbills array of the stub's live store. The returned object is that
        // store's own entry, so edits to it change what the backend answers next.
        for (JsonElement e : backend.server.store().getAsJsonObject("fm").getAsJsonArray("workbills")) {
            if (e.getAsJsonObject().get("workbillId").getAsString().equals(workbillId)) {
                return e.getAsJsonObject();
            }
        }
        // A missing id yields null, and the caller's first get on it fails the test.
        return null;
    }

    @Test
    public void grabFromTheListAndFromTheDetail() throws Exception {
        PlanWorkAty plan = openPlanWork();
        RecyclerView templates = plan.findViewById(R.id.jhgd_rv);
        tap(row(templates, 0).findViewById(R.id.ll_FirstItem));
        // At least two rows must be shown, since the second row is used next.
        until(() -> shown(plan, 0, 2));
        // meanwhile lina grabbed the overdue pump's bill
        bill("2018113369").addProperty("status", "A003");
        bill("2018113369").addProperty("dealStaffId", "1002");
        bill("2018113369").addProperty("dataVersion", "2");
        tap(row(bills(plan, 0), 1).findViewById(R.id.btn_right));
        // The refusal arrives asynchronously as a toast, so the wait is on the toast text.
        until(() -> toast().equals("抢单失败，请重新抢单"));
        assertEquals("抢单失败，请重新抢单", toast());

        // Row 0 is unchanged in the store, so grabbing it succeeds.
        tap(row(bills(plan, 0), 0).findViewById(R.id.btn_right));
        // A successful grab reloads the status counts, moving the bill from pending to in progress
        // (4 to 5).
        until(() -> text(row(plan.findViewById(R.id.gd_state_rv), 1), R.id.planwork_text).equals("处理中(5)"));
        assertEquals("抢单成功", toast());
        assertEquals("A003", bill("2018113364").get("status").getAsString());
        // 1001 is the staff id the store records for the logged-in user.
        assertEquals("1001", bill("2018113364").get("dealStaffId").getAsString());
        assertEquals("处理中(5)", text(row(plan.findViewById(R.id.gd_state_rv), 1), R.id.planwork_text));

        tap(row(templates, 1).findViewById(R.id.ll_FirstItem));
        until(() -> shown(plan, 1, 1));
        tap(row(bills(plan, 1), 0).findViewById(R.id.ll_TwoItem));
        Intent next = shadowOf(plan).getNextStartedActivity();
        // The bill was opened from the pending tab, so its query type is 21.
        assertEquals("21", next.getStringExtra("QueryType"));
        PlanWorkDetailAty detail = open(PlanWorkDetailAty.class, next);
        // The status label is filled once the detail is fetched, so an empty label means not
        // loaded yet.
        until(() -> !text(detail.getWindow().getDecorView(), R.id.tv_statusName).isEmpty());
        assertEquals("待抢单", text(detail.getWindow().getDecorView(), R.id.tv_statusName));
        // Grabbing from the detail finishes the screen and reports RESULT_OK to the list that
        // opened it.
        tap(detail.findViewById(R.id.btn_right));
        until(detail::isFinishing);
        assertEquals("1001", bill("2018113401").get("dealStaffId").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    /** Opens the assignment screen the intent names and waits for its staff list. */
    private AssignmentBillAty openAssign(Intent next) throws InterruptedException {
        assertEquals(AssignmentBillAty.class.getName(), next.getComponent().getClassName());
        AssignmentBillAty assign = open(AssignmentBillAty.class, next);
        // The staff list is fetched after the screen opens, so the wait is for its first row.
        until(() -> count(assign.findViewById(R.id.rv_Person)) > 0);
        return assign;
    }

    /** Picks a staff member (by row) and hands the screen's result to the caller. */
    private static void pickStaff(Activity caller, Intent next, AssignmentBillAty assign, int staff) {
        // Selecting a staff row and confirming makes the assignment screen set its result and
        // finish.
        tap(row(assign.findViewById(R.id.rv_Person), staff));
        tap(assign.findViewById(R.id.btn_sure));
        // Robolectric does not pass results between activities by itself, so the assignment
        // screen's result code and intent are fed to the caller as if it had returned.
        shadowOf(caller).receiveResult(next, shadowOf(assign).getResultCode(), shadowOf(assign).getResultIntent());
    }

    @Test
    public void assignAWaitingBillToTheStaffPicked() throws Exception {
        PlanWorkAty plan = openPlanWork();
        RecyclerView templates = plan.findViewById(R.id.jhgd_rv);
        tap(row(templates, 0).findViewById(R.id.ll_FirstItem));
        until(() -> shown(plan, 0, 1));
        // The left button of a pending bill starts the assignment screen.
        tap(row(bills(plan, 0), 0).findViewById(R.id.btn_left));
        Intent next = shadowOf(plan).getNextStartedActivity();
        AssignmentBillAty assign = openAssign(next);
        RecyclerView people = assign.findViewById(R.id.rv_Person);
        // The store offers three staff members.
        assertEquals(3, people.getAdapter().getItemCount());
        assertEquals("李娜", text(row(people, 1), R.id.tv_person));
        // Confirming with no one selected is refused with a toast, and the screen stays open.
        tap(assign.findViewById(R.id.btn_sure));
        assertEquals("请选择负责人", toast());
        // meanwhile the bill was edited elsewhere: the assignment is refused and the list reloads for another try
        bill("2018113364").addProperty("dataVersion", "2");
        pickStaff(plan, next, assign, 1);
        until(() -> toast().equals("分派失败，请重新分派"));
        assertEquals("分派失败，请重新分派", toast());
        // A refused assignment leaves the bill pending (A001) in the store.
        assertEquals("A001", bill("2018113364").get("status").getAsString());
        // Lets the list reload started by the refusal finish before the row is tapped again, so
        // the tap does not hit rows that are about to be replaced.
        Screens.waitForBackground();

        // The reload left the template row closed, so it is opened again for a second try with
        // fresh data.
        tap(row(templates, 0).findViewById(R.id.ll_FirstItem));
        until(() -> shown(plan, 0, 1));
        tap(row(bills(plan, 0), 0).findViewById(R.id.btn_left));
        next = shadowOf(plan).getNextStartedActivity();
        pickStaff(plan, next, openAssign(next), 1);
        // A successful assignment reloads the counts: the pending tab drops from 13 to 12.
        until(() -> text(row(plan.findViewById(R.id.gd_state_rv), 0), R.id.planwork_text).equals("待处理(12)"));
        JsonObject bill = bill("2018113364");
        // The assigned bill's status becomes A005, and the assignee's name and phone are stored on
        // the bill.
        assertEquals("A005", bill.get("status").getAsString());
        assertEquals("李娜", bill.get("lastAssignStaffName").getAsString());
        assertEquals("13800000002", bill.get("lastAssignStaffPhone").getAsString());
    }

    /** A photo on the device, as the picture picker answers it. */
    private static Intent photo(String name) throws IOException {
        // The file goes into the app's cache directory, where the picker's result path can point.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A real 16x12 JPEG, so a later upload sends a decodable image, and its width of 16
        // identifies the same picture when it is downloaded again.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // photo_path is the extra the screens read from the picture picker's result.
        return new Intent().putExtra("photo_path", file.getPath());
    }

    /** Taps the add cell of a photo grid and answers the picker with a photo. */
    private static void addPhoto(Activity screen, RecyclerView grid, String name) throws Exception {
        // The add cell is the grid's last item, so a grid with one photo has two items: the photo,
        // then the add cell.
        tap(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.img_photo));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPicAty.class.getName(), picker.getComponent().getClassName());
        // Answers the picker as if a photo had been chosen, without running the picker screen.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, photo(name));
    }

    @Test
    public void forwardABillWithAReasonAndAPhoto() throws Exception {
        PlanWorkAty plan = openPlanWork();
        // Forwarding needs the bill in the local cache, which the in-progress download provides.
        downloadInProgress(plan);
        tap(row(plan.findViewById(R.id.jhgd_rv), 0).findViewById(R.id.ll_FirstItem));
        // For a bill on the in-progress tab, the right button starts forwarding.
        tap(row(bills(plan, 0), 0).findViewById(R.id.btn_right));
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(ForwardWorkBillAty.class.getName(), next.getComponent().getClassName());
        ForwardWorkBillAty forward = open(ForwardWorkBillAty.class, next);
        tap(forward.findViewById(R.id.ll_jieshouren));
        Intent pick = shadowOf(forward).getNextStartedActivity();
        // Row 0 of the staff list is taken as the receiver, and its name then shows on the forward
        // screen.
        pickStaff(forward, pick, openAssign(pick), 0);
        assertEquals("李娜", text(forward.getWindow().getDecorView(), R.id.tv_jieshouren));
        addPhoto(forward, forward.findViewById(R.id.rv_photo), "leak.jpg");
        // Two grid items mean one photo plus the add cell.
        until(() -> count(forward.findViewById(R.id.rv_photo)) == 2);
        tap(forward.findViewById(R.id.btn_sure));
        // A forward without a reason is refused before anything is sent.
        assertEquals("请输入转发原因", toast());

        ((EditText) forward.findViewById(R.id.et_note)).setText("需要水电班协助");
        tap(forward.findViewById(R.id.btn_sure));
        // The screen finishes only after the forward and its photo upload have succeeded.
        until(forward::isFinishing);
        assertTrue(forward.isFinishing());
        JsonObject bill = bill("2018113365");
        // The receiver's staff id is now the bill's handler in the store.
        assertEquals("1002", bill.get("dealStaffId").getAsString());
        // The newest log entry is the last one in the store's logs array, and it holds the reason
        // and the one uploaded file.
        JsonArray logs = backend.server.store().getAsJsonObject("fm").getAsJsonArray("logs");
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("转发", log.get("actionName").getAsString());
        assertEquals("需要水电班协助", log.get("remark").getAsString());
        assertEquals(1, log.getAsJsonArray("fileList").size());
        // A forwarded bill no longer belongs to the user, so it is removed from the local cache.
        assertNull(DaoFactory.getInstance().getWorkBillManager().query(2018113365L));
    }

    /** Opens the detail of a bill: status tab (whose list shows these templates), template row, bill row. */
    private PlanWorkDetailAty openDetail(PlanWorkAty plan, int tab, String templates, int template, int bill) throws InterruptedException {
        // Selecting a tab reloads the template list, and the old rows stay until the new ones
        // arrive.
        tap(row(plan.findViewById(R.id.gd_state_rv), tab).findViewById(R.id.planwork_text));
        // Waits for the names to match exactly, joined with commas, for example "A,B,C" for three
        // rows, so rows left over from the previous tab are never tapped.
        until(() -> {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < count(plan.findViewById(R.id.jhgd_rv)); i++) {
                names.append(i == 0 ? "" : ",").append(text(row(plan.findViewById(R.id.jhgd_rv), i), R.id.tv_planname));
            }
            return names.toString().equals(templates);
        });
        tap(row(plan.findViewById(R.id.jhgd_rv), template).findViewById(R.id.ll_FirstItem));
        // bill + 1 rows must be shown so the row at index bill exists.
        until(() -> shown(plan, template, bill + 1));
        tap(row(bills(plan, template), bill).findViewById(R.id.ll_TwoItem));
        // The detail intent is read off the plan screen and opened at once, with no checks on it.
        PlanWorkDetailAty detail = open(PlanWorkDetailAty.class, shadowOf(plan).getNextStartedActivity());
        until(() -> !text(detail.getWindow().getDecorView(), R.id.tv_statusName).isEmpty());
        return detail;
    }

    @Test
    public void billDetailByStateFollowLogAndReply() throws Exception {
        PlanWorkAty plan = openPlanWork();
        // Tab 2 holds completed bills; their detail shows the actual end time and the executed
        // steps.
        View done = openDetail(plan, 2, "消防栓巡查", 0, 0).getWindow().getDecorView();
        assertEquals("已完成", text(done, R.id.tv_statusName));
        assertEquals("2026-03-03 10:20:00", text(done, R.id.tv_actualenddate));
        RecyclerView steps = done.findViewById(R.id.rv_PatrolProject);
        assertEquals(2, count(steps));
        // Binding the second step row must not throw; the returned view is not examined.
        row(steps, 1);
        // Tab 3 lists overdue bills; this one shows its device code with the device code title.
        View late = openDetail(plan, 3, "生活水泵月度保养", 0, 0).getWindow().getDecorView();
        assertEquals("SB-0004", text(late, R.id.tv_equipmenttypemodel));
        assertEquals("设备编码：", text(late, R.id.tv_equipmenttypemodel_title));

        // Tab 4 lists all bills across the three templates; the second bill of the first template
        // is in progress.
        PlanWorkDetailAty detail = openDetail(plan, 4, "生活水泵月度保养,消防栓巡查,电梯日常巡检", 0, 1);
        View all = detail.getWindow().getDecorView();
        assertEquals("处理中", text(all, R.id.tv_statusName));
        assertEquals("给排水设备", text(all, R.id.tv_equipmenttype));
        // the follow-log tab, as its tab turns the pager (without the slide, which only drawing runs)
        ((ViewPager) detail.findViewById(R.id.cm_viewpager)).setCurrentItem(1, false);
        RecyclerView follow = detail.findViewById(R.id.rv_follow);
        // The follow log is fetched when its tab is shown and starts with one entry.
        until(() -> count(follow) == 1);
        assertEquals("请本周内完成", text(row(follow, 0), R.id.tv_note));

        // The main button of an in-progress detail opens the reply screen.
        tap(detail.findViewById(R.id.btn_sure));
        Intent next = shadowOf(detail).getNextStartedActivity();
        ReplyWorkBillAty reply = open(ReplyWorkBillAty.class, next);
        // An empty reply is refused with a toast.
        tap(reply.findViewById(R.id.btn_sure));
        assertEquals("请输入回复内容", toast());
        addPhoto(reply, reply.findViewById(R.id.rv_photo), "pump.jpg");
        until(() -> count(reply.findViewById(R.id.rv_photo)) == 2);
        ((EditText) reply.findViewById(R.id.et_note)).setText("已联系厂家，明日到场");
        tap(reply.findViewById(R.id.btn_sure));
        until(reply::isFinishing);
        // 88 is the result code that ReplyWorkBillAty sets when a reply is sent.
        assertEquals(88, shadowOf(reply).getResultCode());
        // Returning that code makes the detail reload its follow log, which grows to two entries.
        shadowOf(detail).receiveResult(next, 88, shadowOf(reply).getResultIntent());
        until(() -> count(follow) == 2);
        assertEquals(2, follow.getAdapter().getItemCount());
        assertEquals("已联系厂家，明日到场", text(row(follow, 1), R.id.tv_note));
        // The new entry is labelled as handled from the Android staff app.
        assertEquals("安卓员工端处理：", text(row(follow, 1), R.id.tv_chuli_mouth));
        // the photo is served back from the storage at the address the log gives
        String photo = ((List<?>) ((TrackAdapter) follow.getAdapter()).getItem(1).getFileUrlList()).get(0).toString();
        // Reading the URL fetches the stored photo; its width of 16 shows it is the picture that
        // was uploaded.
        assertEquals(16, ImageIO.read(new URL(photo)).getWidth());
    }

    /** The operation rows of the step at position on the execution screen. */
    private static RecyclerView step(PlanWorkImplementAty implement, int position) {
        // Each step row of the execution screen holds a nested list of its operation rows.
        return row(implement.findViewById(R.id.rv_PatrolProject), position).findViewById(R.id.rv_Patrol);
    }

    private static void type(PlanWorkImplementAty implement, int step, String text) {
        ((EditText) row(step(implement, step), 0).findViewById(R.id.tv_edit)).setText(text);
    }

    /** Opens the execution of a downloaded bill from the in-progress tab (template row, opened if it is not, bill row). */
    private PlanWorkImplementAty openImplement(PlanWorkAty plan, int template, int bill) {
        // The row is tapped only when it shows no bills, so a second call for the same template
        // reuses the open row.
        if (!shown(plan, template, 1)) {
            tap(row(plan.findViewById(R.id.jhgd_rv), template).findViewById(R.id.ll_FirstItem));
        }
        // For a downloaded in-progress bill, the left button starts execution.
        tap(row(bills(plan, template), bill).findViewById(R.id.btn_left));
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(PlanWorkImplementAty.class.getName(), next.getComponent().getClassName());
        return open(PlanWorkImplementAty.class, next);
    }

    /** Answers a pump's steps but the photo: text, text, a number within 0..80, no, one choice, two of three. */
    private static void answerPump(PlanWorkImplementAty implement) {
        // Steps 0 and 1 take free text.
        type(implement, 0, "声音正常");
        type(implement, 1, "运行平稳，无异响");
        // Step 2 takes a number; 65 lies within 0..80, so no exception hint is shown.
        type(implement, 2, "65");
        // Step 3 is a yes/no step and is answered no, which the store later records as booleanFlag
        // 0.
        tap(row(step(implement, 3), 0).findViewById(R.id.tv_isExpNo));
        // Step 4 is single choice: the first option is picked.
        tap(row(step(implement, 4), 0));
        // Step 5 is multiple choice: options 0 and 2 are picked, stored later as flags "101".
        tap(row(step(implement, 5), 0));
        tap(row(step(implement, 5), 2));
    }

    /** Takes the bill's photo, which the pump's plan asks for, with the camera. */
    private static void takeBillPhoto(PlanWorkImplementAty implement) throws Exception {
        // The camera button needs the camera permission and mounted external storage before it
        // starts the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric gives each test storage of its own, but the app's photo folder (Constact) and
        // the file provider's roots are fixed where they were first used in this JVM: this test's
        // storage goes where the photo folder is, and the provider reads its roots anew
        ShadowEnvironment.setExternalStorageDirectory(new File(Constact.DIR_ROOT_PATH).getParentFile().toPath());
        // FileProvider keeps its path roots in the static sCache map, which outlives a single test
        // in this JVM.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The bill-level photo cell appears only for plans that ask for a photo; isShown confirms
        // it is visible.
        View button = implement.findViewById(R.id.ll_pgCodeFlag).findViewById(R.id.img_photo);
        assertTrue(button.isShown());
        tap(button);
        Intent camera = shadowOf(implement).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes the picture where the app's file provider points (external-path ponetexLifePro/)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is not run, so the test writes the JPEG itself: under the storage root, at
        // the content URI's path.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", new File(Environment.getExternalStorageDirectory(), output.getPath()));
        // A RESULT_OK without data matches a camera that wrote to EXTRA_OUTPUT.
        shadowOf(implement).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The stored result of a bill's step. */
    private static JsonObject result(JsonObject bill, String stepId) {
        // Looks a step result up by stepId in the bill's detail list; null means the step was not
        // submitted.
        for (JsonElement e : bill.getAsJsonArray("subWorkbillDetailsVoList")) {
            if (e.getAsJsonObject().get("stepId").getAsString().equals(stepId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void executeEveryKindOfStepAndSubmitOnline() throws Exception {
        PlanWorkAty plan = openPlanWork();
        downloadInProgress(plan);
        PlanWorkImplementAty implement = openImplement(plan, 0, 0);
        // Online, the main button reads as finish; offline it reads as cache, as executeHydrant
        // checks.
        assertEquals("完成", text(implement.getWindow().getDecorView(), R.id.btn_sure));
        assertEquals(7, ((RecyclerView) implement.findViewById(R.id.rv_PatrolProject)).getAdapter().getItemCount());
        // 95 is above the 80 limit, so the step shows its exception hint; answerPump later types
        // 65 and the hint goes away.
        type(implement, 2, "95");
        assertEquals(View.VISIBLE, row(step(implement, 2), 0).findViewById(R.id.rl_exception_hint_text).getVisibility());
        answerPump(implement);
        assertEquals(View.GONE, row(step(implement, 2), 0).findViewById(R.id.rl_exception_hint_text).getVisibility());
        takeBillPhoto(implement);
        tap(implement.findViewById(R.id.btn_sure));
        // Submitting with step 6's photo missing is refused with a toast that names that step.
        assertEquals("请操作检查项水泵房现场照片", toast());
        addPhoto(implement, step(implement, 6), "room.jpg");
        // The bill-level switch marks the bill as having no exception, stored as exception "0".
        tap(implement.findViewById(R.id.btn_isExpNo));
        tap(implement.findViewById(R.id.btn_sure));
        // The screen finishes only after the photos and the bill have been submitted.
        until(implement::isFinishing);

        assertTrue(implement.isFinishing());
        JsonObject bill = bill("2018113365");
        // G002 is the status the store gives the bill once it is done; actualBeginTime must look
        // like yyyy-MM-dd HH:mm:ss.
        assertEquals("G002", bill.get("status").getAsString());
        assertEquals("0", bill.get("exception").getAsString());
        assertTrue(bill.get("actualBeginTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(7, bill.getAsJsonArray("subWorkbillDetailsVoList").size());
        assertEquals("65", result(bill, "2603").get("remark").getAsString());
        assertEquals("0", result(bill, "2604").get("booleanFlag").getAsString());
        StringBuilder chosen = new StringBuilder();
        // Concatenates each option's chooseFlag in order. Options 0 and 2 were tapped, so the
        // result is "1", "0", "1", which reads "101".
        for (JsonElement option : result(bill, "2606").getAsJsonArray("subWorkbillDetailsVoList")) {
            chosen.append(option.getAsJsonObject().get("chooseFlag").getAsString());
        }
        assertEquals("101", chosen.toString());
        // The step photo's stored URL is downloaded and checked by its width of 16.
        String photo = result(bill, "2607").getAsJsonArray("fileUrlList").get(0).getAsString();
        assertEquals(16, ImageIO.read(new URL(photo)).getWidth());
        // The execution screen's result is handed to the plan screen, whose reload raises the
        // completed count from 1 to 2.
        shadowOf(plan).receiveResult(implement.getIntent(), shadowOf(implement).getResultCode(), shadowOf(implement).getResultIntent());
        until(() -> text(row(plan.findViewById(R.id.gd_state_rv), 2), R.id.planwork_text).equals("已完成(2)"));
    }

    /** Answers a fire hydrant's two steps and the exception switch, then taps the main button. */
    private void executeHydrant(PlanWorkAty plan, int bill) {
        // Template 1's bills are fire hydrant checks with two steps each.
        PlanWorkImplementAty implement = openImplement(plan, 1, bill);
        assertEquals("缓存", text(implement.getWindow().getDecorView(), R.id.btn_sure));
        // Step 0 is answered yes, which the sync later stores as booleanFlag 1.
        tap(row(step(implement, 0), 0).findViewById(R.id.tv_isExpYes));
        tap(row(step(implement, 1), 0));
        tap(implement.findViewById(R.id.btn_isExpNo));
        tap(implement.findViewById(R.id.btn_sure));
        // Offline, the main button saves the answers to the local cache and confirms with a toast
        // instead of sending them.
        assertEquals(implement.getString(R.string.cache), toast());
        // The screen does not close by itself after caching, so it is finished here before the
        // next bill is opened.
        implement.finish();
    }

    @Test
    public void executeOfflineIntoTheCacheThenSyncAll() throws Exception {
        PlanWorkAty plan = openPlanWork();
        downloadInProgress(plan);
        setOnline(false);
        executeHydrant(plan, 0);
        executeHydrant(plan, 1);
        // Each cached execution adds its bill id to the service's list: two bills, two ids.
        assertEquals(2, new WorkBillService().getAllWorkBillId().size());
        // meanwhile the supervisor handed the second hydrant's bill to lina
        bill("2018113367").addProperty("dealStaffId", "1002");
        bill("2018113367").addProperty("dataVersion", "2");

        setOnline(true);
        // The sync button sends every cached bill and reports success and failure counts in one
        // toast.
        tap(plan.findViewById(R.id.drag_tongbu));
        until(() -> toast().startsWith("同步完成"));
        assertEquals("同步完成：成功1个，失败1个", toast());
        // The first bill syncs: it is completed (G002), and its yes answer is stored as 1.
        assertEquals("G002", bill("2018113366").get("status").getAsString());
        assertEquals("1", result(bill("2018113366"), "2701").get("booleanFlag").getAsString());
        // The refused bill keeps its in-progress status (A003) in the store.
        assertEquals("A003", bill("2018113367").get("status").getAsString());
        // the rejected bill stays cached for the next sync
        assertEquals("[2018113367]", new WorkBillService().getAllWorkBillId().toString());
    }

    /** Taps the scan button and answers the scanner with the code. */
    private static Intent scan(PlanWorkAty plan, String code) {
        // The scan button starts the barcode scanner, and only its intent is recorded.
        tap(plan.findViewById(R.id.ll_saoyisao));
        Intent scanner = shadowOf(plan).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Answers the scan with the scanner's result code and the code in the result extra.
        shadowOf(plan).receiveResult(scanner, CaptureActivity.RESULT_CODE, new Intent().putExtra("result", code));
        // Returns the screen the scan started, or null when it started none.
        return shadowOf(plan).getNextStartedActivity();
    }

    @Test
    public void scanACodeToOpenItsCachedBill() throws Exception {
        PlanWorkAty plan = openPlanWork();
        downloadInProgress(plan);
        // A device code that matches exactly one cached bill opens that bill's detail directly.
        Intent one = scan(plan, "{device}###SB-0002");
        assertEquals(PlanWorkDetailAty.class.getName(), one.getComponent().getClassName());
        assertEquals("2018113365", one.getStringExtra("workbillId"));

        // A facility code that matches two cached bills opens a list of them instead.
        Intent several = scan(plan, "{facilities}###SS-0301");
        assertEquals(SaomaWorkBillAty.class.getName(), several.getComponent().getClassName());
        SaomaWorkBillAty saoma = open(SaomaWorkBillAty.class, several);
        RecyclerView list = saoma.findViewById(R.id.rv_workbill);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("FM113367", text(row(list, 1), R.id.tv_plancode));
        tap(row(list, 1).findViewById(R.id.ll_TwoItem));
        Intent detail = shadowOf(saoma).getNextStartedActivity();
        assertEquals("2018113367", detail.getStringExtra("workbillId"));
        // Bills opened from the scan list carry the in-progress query type 22.
        assertEquals("22", detail.getStringExtra("QueryType"));

        // A code with no cached bill starts no screen and shows a toast instead.
        assertNull(scan(plan, "{device}###SB-9999"));
        assertEquals("未查找到你有该设备的工单，请确定工单已缓存", toast());
    }

    @Test
    public void cacheTestPageButtons() throws Exception {
        // The cache page needs a logged-in user but not the home screen, so the returned screen is
        // not opened or used further.
        Screens.logIn("zhangwei", "123456");
        FMCacheTest page = open(FMCacheTest.class, new Intent(RuntimeEnvironment.getApplication(), FMCacheTest.class));
        TextView shown = page.findViewById(R.id.tv_showText);
        tap(page.findViewById(R.id.btn_doQuerylWorkbillStatusList));
        // Each button prints its query result into tv_showText, and waiting on the text's start
        // separates one button's output from the previous one.
        until(() -> shown.getText().toString().startsWith("[WorkBillStatus"));
        assertTrue(shown.getText().toString().startsWith("[WorkBillStatus{statusName='待处理', num='13', queryType='21'"));
        tap(page.findViewById(R.id.btn_doQueryTemplateList));
        until(() -> shown.getText().toString().contains("Template@"));
        // Template 26 is stored with the pending query type and its seven steps.
        assertEquals("21", DaoFactory.getInstance().getTemplatePoManager().query(26L).getQueryType());
        assertEquals(7, DaoFactory.getInstance().getTemplatePoManager().query(26L).getStepList().size());
        // Splitting on the marker counts the templates printed: three markers give four parts, so
        // 4 - 1 = 3.
        assertEquals(3, shown.getText().toString().split("Template@").length - 1);
        // the first page of template 26's waiting bills, fetched once, then read from the cache
        tap(page.findViewById(R.id.btn_doQueryWorkBillList));
        until(() -> shown.getText().toString().contains("Workbill@"));
        // Two bills are printed, and the pending bill 2018113369 is now in the greenDAO cache.
        assertEquals(2, shown.getText().toString().split("Workbill@").length - 1);
        assertEquals("SB-0004", DaoFactory.getInstance().getWorkBillManager().query(2018113369L).getDeviceCode());
        tap(page.findViewById(R.id.btn_doQueryWorkBillDetail));
        until(() -> !shown.getText().toString().startsWith("["));
        // A single bill prints with the default toString, the class name followed by "@", rather
        // than as a list.
        assertTrue(shown.getText().toString().startsWith(Workbill.class.getName() + "@"));
        tap(page.findViewById(R.id.btn_temp_workbill));
        until(() -> shown.getText().toString().startsWith("[TemplateWorkBill"));
        // The template summary reports template 26 with its two bills.
        assertTrue(shown.getText().toString().startsWith("[TemplateWorkBill{templateId='26', templateTypeName='月度保养', templateName='生活水泵月度保养', workbillNum='2'"));

        tap(page.findViewById(R.id.btn_alertDialog));
        // The confirm button must close the dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        tap(alert.findViewById(R.id.dialog_btn_sure));
        assertFalse(alert.isShowing());
        tap(page.findViewById(R.id.btn_inputDialog));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_dervice_code)).setText("SB-0001");
        tap(input.findViewById(R.id.dialog_btn_sure));
        assertFalse(input.isShowing());
    }

    @Test
    public void aPhotoUploadedBeforeAFailedUploadIsNotSentAgain() throws Exception {
        PlanWorkAty plan = openPlanWork();
        downloadInProgress(plan);
        // The second bill of the first template is executed with both photos.
        PlanWorkImplementAty implement = openImplement(plan, 0, 1);
        answerPump(implement);
        takeBillPhoto(implement);
        addPhoto(implement, step(implement, 6), "room.jpg");
        tap(implement.findViewById(R.id.btn_isExpNo));
        // the step's photo is gone when the bill is sent: its upload fails after the bill's photo went up
        File room = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.jpg");
        // Deleting the added step photo makes its upload fail, while the bill-level photo still
        // uploads first.
        assertTrue(room.delete());
        tap(implement.findViewById(R.id.btn_sure));
        until(() -> toast().equals(implement.getString(R.string.uploadphoto_error)));
        assertEquals(implement.getString(R.string.uploadphoto_error), toast());
        // The failed upload stops the submission, so the store still has the bill in progress
        // (A005).
        assertEquals("A005", bill("2018113370").get("status").getAsString());

        // Writes room.jpg again at the same path; the returned intent is not needed.
        photo("room.jpg");
        // The second submission sends the step photo and the bill.
        tap(implement.findViewById(R.id.btn_sure));
        until(implement::isFinishing);
        assertEquals("G002", bill("2018113370").get("status").getAsString());
        // The store holds one bill-level file, so the photo that went up before the failure was
        // not sent again.
        assertEquals(1, bill("2018113370").getAsJsonArray("fileList").size());
    }
}
