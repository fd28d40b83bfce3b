/*
 * Robolectric tests that start from login and the home cards and drive complaint handling,
 * announcements, property fees and finishing a service order. They check both the screens and the
 * JSON store of the backend rule that the app's requests change. Screens reach one another through
 * started intents: open builds the expected activity from an intent, tapForResult and returnTo
 * carry a for-result round trip back to the caller, and photo builds the picker's reply. tap and
 * tapRow first idle or advance the main looper so the app's double-tap guard lets the click
 * through, and clear earlier started activities so the next intent read belongs to that click.
 * Some tests change the store before acting, for example by removing bulletins or an owner's
 * phone.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;

import com.fennotec.androidsdk.webview.WebView4JSFuaction;
import com.fennotec.ponetexlifepro.module.service.AnnumService;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.annum.AnnumAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.ProPertyArrearsBillAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.ProPertyGenerateBillAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.ProPertyRecordAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertyFeeHomeAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertySelectOwnerAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainAppointAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainReplyAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.completeimage.CallServiceAty;
import com.fennotec.ponetexlifepro.ui.fragment.HomeFragment;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.utils.NetWorkChangReceiver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.GregorianCalendar;

import static com.fennotec.ponetexlifepro.Screens.text;
import static com.fennotec.ponetexlifepro.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints, announcements, property fees and finishing a service order, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintFeeTest {

    /**
     * JUnit builds a new test instance for each test, so changes a test makes to the store stay
     * within that test.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Linear scan of the stored complaints by id; the first match is returned, or null when there
     * is none.
     */
    private JsonObject complaint(String id) {
        for (JsonElement e : backend.server.store().getAsJsonArray("complaints")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Logs in, taps the complaint card at position and opens the list it starts. */
    private static ComplainlistAty complaintList(String account, String pwd, int position) throws Exception {
        NewMainAty main = Screens.logIn(account, pwd);
        Screens.waitForBackground();
        // position is the index of the home card to tap; the list it starts is built and given
        // time to load.
        ComplainlistAty list = Robolectric.buildActivity(ComplainlistAty.class, Screens.tapHomeCard(main, position)).setup().get();
        Screens.waitForBackground();
        return list;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Fails before building anything when the intent starts some other screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Screens.waitForBackground();
        return screen;
    }

    /** Opens the detail of the list's row. */
    private static ComplaindetailAty detail(ComplainlistAty list, int row) throws Exception {
        ListView rows = list.findViewById(R.id.complainlist);
        // Earlier intents are cleared so the intent read after the row click is the one that row
        // started.
        shadowOf(list).clearNextStartedActivities();
        // The row's position doubles as its id.
        rows.performItemClick(Screens.row(rows, row), row, row);
        return open(ComplaindetailAty.class, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Taps a view of the screen, once ButterKnife's guard against double taps lets taps through
     * again; the screens started before are forgotten.
     */
    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(id).performClick();
    }

    /** Taps the view of host and answers the screen it starts for a result. */
    private static ShadowActivity.IntentForResult tapForResult(Activity host, int id) {
        tap(host, id);
        // Null when the tap started nothing for a result.
        return shadowOf(host).getNextStartedActivityForResult();
    }

    /** Hands the result of the screen that host started for a result back to host. */
    private static void returnTo(Activity host, ShadowActivity.IntentForResult started, Activity screen) throws Exception {
        // The screen must have finished; its result code and intent go back to host under the
        // original request, and the wait lets host's reload finish.
        assertTrue(screen.isFinishing());
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.waitForBackground();
    }

    /** A photo file, as the picker hands it back. */
    private static Intent photo(Activity screen, Intent pick) throws Exception {
        // Always the same file name in the screen's cache, so each call overwrites the last photo.
        File file = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The reply repeats the picnum extra of the request, or -1 when the request had none, next
        // to the file path.
        return new Intent().putExtra("photo_path", file.getAbsolutePath()).putExtra("picnum", pick.getIntExtra("picnum", -1));
    }

    @Test
    public void theComplaintCardCountsAndOpensTheWaitingComplaintsByTab() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        View card = Screens.row(Screens.homeCards(main), 3);
        // The complaint card at position 3 shows its three counts.
        assertEquals("5", ((TextView) card.findViewById(R.id.title_num)).getText().toString());
        assertEquals("2", ((TextView) card.findViewById(R.id.exit_num)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.complete_num)).getText().toString());

        ComplainlistAty list = Robolectric.buildActivity(ComplainlistAty.class, Screens.tapHomeCard(main, 3)).setup().get();
        Screens.waitForBackground();
        ListView rows = list.findViewById(R.id.complainlist);
        // The waiting tab lists two complaints, with the earliest number first.
        assertEquals(2, rows.getAdapter().getCount());
        View first = Screens.row(rows, 0);
        assertEquals("TS20261214001", ((TextView) first.findViewById(R.id.complainnum)).getText().toString());
        assertEquals("待处理", ((TextView) first.findViewById(R.id.complainstate)).getText().toString());

        // Switching to the completed tab reloads the list with the one finished complaint.
        tap(list, R.id.completedlayout);
        Screens.waitForBackground();
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("已完成", ((TextView) Screens.row(rows, 0).findViewById(R.id.complainstate)).getText().toString());
    }

    @Test
    public void aWaitingComplaintIsAppointedToStaff() throws Exception {
        ComplaindetailAty detail = detail(complaintList("zhangwei", "123456", 3), 0);
        assertEquals("TS20261214001", text(detail, R.id.complainnum));
        assertEquals("楼上夜间装修，噪音很大", text(detail, R.id.complaindescribe));
        // The appoint button shows only while the complaint is waiting.
        assertTrue(detail.findViewById(R.id.appointbtn).isShown());

        ShadowActivity.IntentForResult started = tapForResult(detail, R.id.appointbtn);
        ComplainAppointAty appoint = open(ComplainAppointAty.class, started.intent);
        AdapterView<?> staff = appoint.findViewById(R.id.staffList);
        // Expected staff count: users in the store whose communityId is 3001, so the check follows
        // whatever users the store holds.
        int community = 0;
        for (JsonElement user : backend.server.store().getAsJsonArray("users")) {
            community += user.getAsJsonObject().get("communityId").getAsString().equals("3001") ? 1 : 0;
        }
        assertEquals(community, staff.getAdapter().getCount());
        // no one chosen yet: nothing is sent
        tap(appoint, R.id.appointcomfirm);
        assertEquals("请指派订单", Screens.lastToastText());
        // the staff row scrolls sideways: the second one shows on the screen as it lays it out
        Screens.frame();
        View second = staff.getChildAt(1);
        assertTrue(second.getGlobalVisibleRect(new android.graphics.Rect()));
        // Choosing row 1 picks the second staff member, stored below as 1002.
        staff.performItemClick(second, 1, 1);
        tap(appoint, R.id.appointcomfirm);
        Screens.waitForBackground();
        returnTo(detail, started, appoint);

        JsonObject stored = complaint("C101");
        // Appointing moves the complaint to status 2 with the chosen staff, and the returned
        // result refreshes the detail.
        assertEquals("2", stored.get("disposeStatus").getAsString());
        assertEquals("1002", stored.get("disposeStaffId").getAsString());
        assertEquals("李娜", text(detail, R.id.complainworker));
        assertEquals("处理中", text(detail, R.id.bottomtext));
        assertFalse(detail.findViewById(R.id.appointbtn).isShown());
    }

    @Test
    public void aReplyWithAPhotoHandlesTheComplaint() throws Exception {
        ComplaindetailAty detail = detail(complaintList("zhangwei", "123456", 3), 1);
        ShadowActivity.IntentForResult started = tapForResult(detail, R.id.replybtn1);
        ComplainReplyAty reply = open(ComplainReplyAty.class, started.intent);
        // For this complaint the reply screen hides the validity checkbox.
        assertEquals(View.GONE, reply.findViewById(R.id.isvalid).getVisibility());

        // An empty reply stops at a toast before anything is sent.
        tap(reply, R.id.replycomfirmbtn);
        assertEquals("回复内容不能为空", Screens.lastToastText());
        ShadowActivity.IntentForResult pick = tapForResult(reply, R.id.addpic);
        assertEquals(SelectPicAty.class.getName(), pick.intent.getComponent().getClassName());
        // The picker's reply fills the first picture slot.
        shadowOf(reply).receiveResult(pick.intent, Activity.RESULT_OK, photo(reply, pick.intent));
        Screens.waitForBackground();
        assertEquals(View.VISIBLE, reply.findViewById(R.id.pic1).getVisibility());
        ((EditText) reply.findViewById(R.id.describeedit)).setText("已安排保洁清运");
        tap(reply, R.id.replycomfirmbtn);
        Screens.waitForBackground();
        returnTo(detail, started, reply);

        JsonObject stored = complaint("C102");
        assertEquals("3", stored.get("disposeStatus").getAsString());
        assertEquals("已安排保洁清运", stored.get("disposeResult").getAsString());
        // The uploaded photo id is stored, the replier is the logged-in user, and the detail shows
        // the result text and one picture.
        assertFalse(stored.get("disposeImages").getAsString().isEmpty());
        assertEquals("张伟", stored.get("disposeStaff").getAsString());
        assertEquals("处理结果：已安排保洁清运", text(detail, R.id.handleddescribe));
        assertEquals(1, ((AdapterView<?>) detail.findViewById(R.id.handleddescribepic)).getAdapter().getCount());
    }

    @Test
    public void aRoleWithoutTheFirstTabRepliesOnTheHandlingOneAndMarksItValid() throws Exception {
        // For this account the waiting tab is hidden, so the list opens on complaints being
        // handled.
        ComplainlistAty list = complaintList("zhaomin", "654321", 0);
        assertEquals(View.GONE, list.findViewById(R.id.suspenselayout).getVisibility());
        ComplaindetailAty detail = detail(list, 0);
        assertEquals("李娜:已更换门禁读卡器", text(detail, R.id.handledescribe));

        ShadowActivity.IntentForResult started = tapForResult(detail, R.id.replybtn2);
        ComplainReplyAty reply = open(ComplainReplyAty.class, started.intent);
        // The reply screen opens with the earlier result text and picture already filled in.
        assertEquals("已更换门禁读卡器", text(reply, R.id.describeedit));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.pic1).getVisibility());
        ((CheckBox) reply.findViewById(R.id.isvalid)).setChecked(true);
        tap(reply, R.id.replycomfirmbtn);
        Screens.waitForBackground();
        returnTo(detail, started, reply);

        JsonObject stored = complaint("C103");
        assertEquals("3", stored.get("disposeStatus").getAsString());
        assertEquals("1", stored.get("cpEi").getAsString());
        // The existing picture id P9001 and staff name are kept, since no new photo or text was
        // given.
        assertEquals("P9001", stored.get("disposeImages").getAsString());
        assertEquals("李娜", stored.get("disposeStaff").getAsString());
    }

    /** Logs in and lets a location fix load the home tab's weather and announcements. */
    private static NewMainAty homeWithAnnouncements() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // A location fix with a city lets the home fragment load the weather and announcements.
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("深圳市");
        ((HomeFragment) Screens.visibleFragment(main)).onLocationChanged(fix);
        Screens.waitForBackground();
        // Earlier intents are cleared so the next one read is the announcement screen.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static String bulletinPage(String id) {
        // The bulletin page URL carries AnnumService.getauunmdata(id) as data, followed by an
        // empty key parameter.
        return "https://hsh.portal.example:81/wap_web/bulletin/bulletinShow.shtml?data=" + AnnumService.getauunmdata(id) + "&key=";
    }

    /** Opens the drawer's list of announcements, taps its row and answers the page the screen then loads. */
    private static String pickFromDrawer(AnnumAty annum, int rows, int row) throws Exception {
        tap(annum, R.id.imageannum);
        Screens.waitForBackground();
        // the drawer slides open while the screen draws its frames
        View screen = annum.getWindow().getDecorView();
        // Drawing the decor view ten times, each after a frame, lets the drawer's slide run to its
        // end.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            Screens.frame();
            screen.draw(new Canvas(frame));
        }
        ListView list = annum.findViewById(R.id.annum_list);
        // the list's pull-to-refresh header is its first row
        assertEquals(rows, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Offset by one for the header row.
        View picked = Screens.row(list, row + 1);
        // on the open drawer, not under it
        int[] at = new int[2];
        picked.getLocationOnScreen(at);
        // The row's left edge must be inside the open drawer.
        assertTrue(at[0] >= annum.findViewById(R.id.drawer_navigat_annum).getLeft());
        list.performItemClick(picked, row + 1, row + 1);
        // The page loaded after the tap tells which bulletin was chosen.
        return shadowOf((WebView) annum.findViewById(R.id.annum_webview)).getLastLoadedUrl();
    }

    @Test
    public void theTickersAnnouncementShowsItsPageAndTheDrawerListsTheOthers() throws Exception {
        NewMainAty main = homeWithAnnouncements();
        main.findViewById(R.id.annumscrolltext).performClick();
        AnnumAty annum = open(AnnumAty.class, shadowOf(main).getNextStartedActivity());
        // Opened from the ticker, the screen loads B103 first.
        assertEquals(bulletinPage("B103"), shadowOf((WebView) annum.findViewById(R.id.annum_webview)).getLastLoadedUrl());
        // With three bulletins listed newest first, row 2 is B101.
        assertEquals(bulletinPage("B101"), pickFromDrawer(annum, 3, 2));
    }

    @Test
    public void theOnlyAnnouncementOpensWithoutAPositionAndItsDrawerListStillWorks() throws Exception {
        JsonArray bulletins = backend.server.store().getAsJsonArray("bulletins");
        // Index 2 is removed before index 1 so the second removal is not shifted, leaving only the
        // first bulletin.
        bulletins.remove(2);
        bulletins.remove(1);
        NewMainAty main = homeWithAnnouncements();
        Screens.idleFor(2);
        // With one bulletin the home text opens it directly, with no list position.
        tap(main, R.id.annun_text);
        AnnumAty annum = open(AnnumAty.class, shadowOf(main).getNextStartedActivity());
        assertEquals(bulletinPage("B101"), shadowOf((WebView) annum.findViewById(R.id.annum_webview)).getLastLoadedUrl());
        // one more is posted meanwhile: the drawer lists both and opens the newer
        JsonObject posted = bulletins.get(0).getAsJsonObject().deepCopy();
        posted.addProperty("id", "B104");
        posted.addProperty("createDate", "2026-12-16 08:00:00");
        // The copy is added after the screen opened; the drawer loads its list from the store, so
        // both rows show.
        bulletins.add(posted);
        assertEquals(bulletinPage("B104"), pickFromDrawer(annum, 2, 0));
    }

    /** Taps the row of a recycler list, as the screen shows it, once the app's double-click guard lets it through. */
    private static void tapRow(Activity screen, int listId, int row) {
        // Moving the clock two seconds lets the double-click guard accept the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View item = Screens.row(screen.findViewById(listId), row);
        shadowOf(screen).clearNextStartedActivities();
        item.performClick();
    }

    /** From the property-fee card, picks project, building, unit and house by row, then the house's first owner. */
    private static PropertyFeeHomeAty feesOfOwner(int house) throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        PropertyFeeHomeAty fees = open(PropertyFeeHomeAty.class, Screens.tapHomeCard(main, 12));
        ShadowActivity.IntentForResult started = tapForResult(fees, R.id.tv_owner_select);
        PropertySelectOwnerAty picker = open(PropertySelectOwnerAty.class, started.intent);
        // The picker starts on a list of two projects.
        assertEquals(2, rows(picker, R.id.recy_ownerinfo));
        // Each tap goes one level deeper: project, building, unit, house, then owner; only the
        // house level uses the given row.
        for (int row : new int[]{0, 0, 0, house, 0}) {
            tapRow(picker, R.id.recy_ownerinfo, row);
            Screens.waitForBackground();
        }
        // The chosen owner and house come back to the fee screen.
        returnTo(fees, started, picker);
        return fees;
    }

    @Test
    public void anOwnersArrearsBecomeABillToPay() throws Exception {
        PropertyFeeHomeAty fees = feesOfOwner(0);
        assertEquals("陈明", text(fees, R.id.tv_ownername));
        assertEquals("1栋1单元101", text(fees, R.id.tv_storiedbuild));
        tap(fees, R.id.tv_query);
        Screens.waitForBackground();
        ProPertyArrearsBillAty bill = open(ProPertyArrearsBillAty.class, shadowOf(fees).getNextStartedActivity());
        assertEquals("锦华苑 1栋1单元101", text(bill, R.id.tv_partnername));
        // Two owed items make up the bill.
        assertEquals("共2笔", text(bill, R.id.tv_count));
        // the owed items, 120.10 and 130.20, don't add up in binary: the bill is made to the cent
        assertEquals("250.3", text(bill, R.id.tv_money_acount));
        assertEquals(2, rows(bill, R.id.recy_ownerinfo));

        tap(bill, R.id.tv_generatebills);
        Screens.waitForBackground();
        // Generating a bill starts the generated bill screen for a result.
        ShadowActivity.IntentForResult started = shadowOf(bill).getNextStartedActivityForResult();
        ProPertyGenerateBillAty generated = open(ProPertyGenerateBillAty.class, started.intent);
        JsonArray orders = backend.server.store().getAsJsonArray("feeOrders");
        // The new order is the last one in the store.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The stored amount and the generated screen show two decimals, while the arrears screen
        // shows 250.3.
        assertEquals("250.30", order.get("orderMoney").getAsString());
        assertEquals("-1", order.get("payStatus").getAsString());
        assertEquals(order.get("weborder").getAsString(), text(generated, R.id.tv_weborder));
        assertEquals("250.30", text(generated, R.id.tv_pay_money));
        assertEquals("物业费 20261001-20261130", text(generated, R.id.tv_fee_desc));
    }

    @Test
    public void aHouseWithNothingOwedOpensNoBill() throws Exception {
        PropertyFeeHomeAty fees = feesOfOwner(1);
        assertEquals("林涛", text(fees, R.id.tv_ownername));
        tap(fees, R.id.tv_query);
        Screens.waitForBackground();
        assertEquals("暂无数据", Screens.lastToastText());
        // With nothing owed, only a toast shows and no screen starts.
        assertNull(shadowOf(fees).getNextStartedActivity());
    }

    @Test
    public void theCollectionRecordsByTabOpenTheirBills() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        PropertyFeeHomeAty fees = open(PropertyFeeHomeAty.class, Screens.tapHomeCard(main, 12));
        tap(fees, R.id.btn_right);
        // The first owner of the first house loses the phone before the records load, so that
        // owner's record shows an empty phone.
        JsonObject owner = backend.server.store().getAsJsonArray("feeHouses").get(0).getAsJsonObject().getAsJsonArray("owners").get(0).getAsJsonObject();
        owner.remove("phone");
        ProPertyRecordAty records = open(ProPertyRecordAty.class, shadowOf(fees).getNextStartedActivity());
        assertEquals(3, rows(records, R.id.recy_record_info));
        TextView noPhone = Screens.row(records, R.id.recy_record_info, 2).findViewById(R.id.tv_phone);
        assertEquals("", noPhone.getText().toString());
        noPhone.performClick();
        // Tapping an empty phone stops at a toast instead of dialling.
        assertEquals("电话号码不能为空", Screens.lastToastText());
        // filtered from a past day on, which the date picker offers
        tap(records, R.id.ll_screen);
        tap(records, R.id.et_start_date);
        DatePickerDialog since = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // GregorianCalendar months count from zero, so 10 is the eleventh month; the picker's
        // lowest allowed date must not come after the day chosen.
        assertTrue(since.getDatePicker().getMinDate() <= new GregorianCalendar(2026, 10, 1).getTimeInMillis());
        since.updateDate(2026, 10, 1);
        since.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the filter leaves two records from that day on.
        tap(records, R.id.tv_sure);
        Screens.waitForBackground();
        assertEquals(2, rows(records, R.id.recy_record_info));
        // The invalid tab lists one record, and the paid tab lists two.
        tap(records, R.id.ll_invalid);
        Screens.waitForBackground();
        assertEquals(1, rows(records, R.id.recy_record_info));
        tap(records, R.id.ll_paid_payment);
        Screens.waitForBackground();
        assertEquals(2, rows(records, R.id.recy_record_info));

        // Row 1 of the paid tab opens its bill.
        tapRow(records, R.id.recy_record_info, 1);
        Screens.waitForBackground();
        ProPertyArrearsBillAty bill = open(ProPertyArrearsBillAty.class, shadowOf(records).getNextStartedActivity());
        assertEquals("物业费 20260901-20260930", text(bill, R.id.tv_context));
        assertEquals("已缴费", text(bill, R.id.tv_text));
        // A paid bill shows its state and hides the generate button.
        assertFalse(bill.findViewById(R.id.tv_generatebills).isShown());
        assertEquals("200.5", text(bill, R.id.tv_money_acount));

        // closed, the fee screens stop listening for the network
        for (Activity screen : new Activity[]{bill, records, fees}) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
        for (ShadowApplication.Wrapper listening : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // No NetWorkChangReceiver may still be registered after the three screens are
            // destroyed.
            assertFalse(listening.getBroadcastReceiver() instanceof NetWorkChangReceiver);
        }
    }

    @Test
    public void aServiceOrderOpenedFromItsPageIsFinishedWithAmountDescriptionAndPhoto() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // Home card 1 opens the service order page.
        WebViewTempAty page = open(WebViewTempAty.class, Screens.tapHomeCard(main, 1));
        // Here the bridge is called on the test thread, and the main looper is idled to run the
        // result.
        WebView4JSFuaction bridge = (WebView4JSFuaction) shadowOf((WebView) page.findViewById(R.id.tutorialView)).getJavascriptInterface("webViewFuaction");
        shadowOf(page).clearNextStartedActivities();
        bridge.doAction("{\"actionId\":11,\"orderId\":\"S2001\"}");
        shadowOf(Looper.getMainLooper()).idle();
        CallServiceAty call = open(CallServiceAty.class, shadowOf(page).getNextStartedActivity());

        tap(call, R.id.getserbtn);
        assertEquals("情况说明不能为空", Screens.lastToastText());
        ShadowActivity.IntentForResult pick = tapForResult(call, R.id.addpic);
        shadowOf(call).receiveResult(pick.intent, Activity.RESULT_OK, photo(call, pick.intent));
        Screens.waitForBackground();
        ((EditText) call.findViewById(R.id.describeedit)).setText("更换水龙头阀芯");
        ((EditText) call.findViewById(R.id.input_money)).setText("88");
        tap(call, R.id.getserbtn);
        Screens.waitForBackground();

        // The first service order is the one with id S2001 that was opened.
        JsonObject order = backend.server.store().getAsJsonArray("serviceOrders").get(0).getAsJsonObject();
        assertEquals("2", order.get("orderStatus").getAsString());
        assertEquals("88.00", order.get("payMoney").getAsString());
        assertEquals("更换水龙头阀芯", order.get("serverDesc").getAsString());
        assertFalse(order.get("serverPics").getAsString().isEmpty());
        Intent result = shadowOf(call).getNextStartedActivity();
        assertEquals(WebViewTempAty.class.getName(), result.getComponent().getClassName());
        // Finishing opens the result page for the order in a new page screen, and the service
        // screen finishes.
        assertEquals("https://service-host.example:81/wap_web/order/finishResult.shtml?orderbasicid=S2001", result.getStringExtra("tempUrl"));
        assertTrue(call.isFinishing());
    }
}
