/*
 * Drives the customer workbench screens end to end under Robolectric. Each test may first edit the
 * backend's in-memory "workbench" JSON store, then logs in, opens the workbench from a home card
 * and goes on through the customer list, a customer's detail, the house's work orders and the
 * house editor. Each step reads the intent the current screen started and builds the next activity
 * from it. It then waits for background work so the new screen has loaded its data. All helpers
 * share the rule's server, so edits made to the store before a screen opens decide what it shows,
 * and saves a screen makes can be read back from the same store.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.workbench.CustomerInfoDetailActivity;
import com.fennotec.ponetexlifepro.workbench.CustomerInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.CustomerManageWorkbenchActivity;
import com.fennotec.ponetexlifepro.workbench.HouseInfoEditActivity;
import com.fennotec.ponetexlifepro.workbench.HouseWorkBillListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static com.fennotec.ponetexlifepro.Screens.row;
import static com.fennotec.ponetexlifepro.Screens.rows;
import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer workbench from its home card: statistics, the customer search, a customer's detail,
 * the house's work orders and the house editor, against the stand-in's "workbench" store.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    /**
     * JUnit builds a fresh test instance, and so a fresh rule, for every test. Store edits
     * therefore never leak from one test into another.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Scans the named array of the workbench store for the element whose idKey property equals id,
     * and returns that live object. A caller's addProperty therefore changes what the screens will
     * load. An id that is not present fails the test with an AssertionError carrying the id.
     */
    private JsonObject store(String list, String idKey, String id) {
        for (JsonElement e : backend.server.store().getAsJsonObject("workbench").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Of the six app users, one was active this month, one two months ago, one five months ago. */
    private void activeDates() {
        // Today is read once so that all three recent dates count back from the same day.
        LocalDate today = LocalDate.now();
        // These three get a date far in the past, so they fall outside every period the tests
        // pick. Only the three below can count as active.
        for (String id : new String[]{"U007", "U009", "U010"}) {
            store("customers", "userId", id).addProperty("appActiveDate", "2020-01-01");
        }
        // One user is active in the current month: 1 of 6, which the workbench test expects as
        // 100/6 ≈ 16.67. Over half a year three are active (today, two and five months ago): 3/6 =
        // 50%.
        store("customers", "userId", "U001").addProperty("appActiveDate", today.toString());
        store("customers", "userId", "U003").addProperty("appActiveDate", today.minusMonths(2).toString());
        store("customers", "userId", "U004").addProperty("appActiveDate", today.minusMonths(5).toString());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // Checking the target class before building the activity makes a wrong navigation fail
        // here, with both class names. Otherwise it would fail later with an unrelated error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume. The wait after it lets the
        // loads started there finish before any assertion reads the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.waitForBackground();
        return activity;
    }

    private CustomerManageWorkbenchActivity openWorkbench() throws InterruptedException {
        // The wait lets the main screen's own startup requests finish before the card is tapped.
        // Card 13 must start the workbench activity, which open() checks.
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        return open(CustomerManageWorkbenchActivity.class, Screens.tapHomeCard(main, 13));
    }

    private CustomerInfoListActivity openCustomers() throws InterruptedException {
        CustomerManageWorkbenchActivity workbench = openWorkbench();
        // The customer-count entry on the workbench is what starts the customer search screen.
        tap(workbench, R.id.tv_customer_manager_user);
        return open(CustomerInfoListActivity.class, shadowOf(workbench).getNextStartedActivity());
    }

    /** The detail of the first customer found: 王建国 of 锦华苑 1栋1单元101. */
    private CustomerInfoDetailActivity openDetail() throws InterruptedException {
        CustomerInfoListActivity list = openCustomers();
        // The first row's detail area is the part clicked. It starts the detail screen for that
        // customer.
        row(list, R.id.rv_customer_list, 0).findViewById(R.id.ll_customer_detail).performClick();
        return open(CustomerInfoDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Taps the view as the screen lays it out. */
    private static void tap(Activity activity, int id) {
        Screens.frame();
        activity.findViewById(id).performClick();
        // the bindings drop a second click until the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE for the view with that id in the activity's layout.
     */
    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Picks the option at position in the option dialog the last tap opened, and confirms. */
    private static void pickOption(int position) throws InterruptedException {
        // Waits first so the dialog the last tap opened is shown and filled before it is read.
        // Position counts rows of the dialog's recycler, and btn_sure applies the choice.
        Screens.waitForBackground();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.getWindow().getDecorView(), R.id.recyclerView, position).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    /** Opens the project drawer, checks the project at the grid's position and confirms. */
    private static void pickProject(Activity activity, int position) throws InterruptedException {
        tap(activity, R.id.tv_change_project);
        // The drawer is slid open before its grid is touched. Position counts every cell of the
        // grid, including the header cells listed in the period test.
        Screens.slide(activity);
        row(activity, R.id.rv_project, position).findViewById(R.id.tv_project_name).performClick();
        // After the click the checked cell's name must still be legible against its selected
        // background.
        Screens.assertReadable(row(activity, R.id.rv_project, position).findViewById(R.id.tv_project_name));
        tap(activity, R.id.btn_confirm);
        Screens.waitForBackground();
    }

    @Test
    public void theWorkbenchShowsTheStoresCountsAndTheKeepersOwnFigures() throws Exception {
        // The dates are seeded before the workbench opens, because its figures are fetched while
        // it opens.
        activeDates();
        CustomerManageWorkbenchActivity a = openWorkbench();
        // The seeded store holds 7 houses, 10 customers and 6 registered app users.
        assertEquals("7", text(a, R.id.tv_cust_house_count));
        assertEquals("10", text(a, R.id.tv_cust_count));
        assertEquals("6", text(a, R.id.tv_register_count));
        // this month one of the six app users was active
        assertEquals(100f / 6, (float) ReflectionHelpers.getField(a.findViewById(R.id.cirView), "value"), 0.01f);
        // zhangwei keeps two houses with five people whose profiles are 56% complete
        assertEquals("房屋绑定数", text(a, R.id.tv_housekeeper));
        assertEquals("2", text(a, R.id.tv_housekeeper_count));
        assertEquals("5", text(a, R.id.tv_house_count));
        assertEquals("56%", text(a, R.id.tv_data_count));
        // For a keeper the staff, data and city sections are all hidden.
        assertEquals(View.GONE, visibility(a, R.id.ll_staff_statistics));
        assertEquals(View.GONE, visibility(a, R.id.ll_data_statistics));
        assertEquals(View.GONE, visibility(a, R.id.ll_city_project_statistics));
    }

    @Test
    public void aProjectStaffMemberSeesTheKeepersAndTheirCustomers() throws Exception {
        // Marking staff 1001, the logged-in user, as not a keeper switches the same screen to
        // project-staff figures: keeper count, houses and a keeper list.
        store("staff", "staffId", "1001").addProperty("isKeeper", "N");
        CustomerManageWorkbenchActivity a = openWorkbench();
        assertEquals("项目员工统计", text(a, R.id.tv_staff_statistics_title));
        assertEquals("管家人数", text(a, R.id.tv_housekeeper));
        assertEquals("4", text(a, R.id.tv_housekeeper_count));
        assertEquals("6", text(a, R.id.tv_house_count));
        assertEquals(View.GONE, visibility(a, R.id.ll_data_count));
        // The keeper list starts with four rows, and the open/close toggle changes it to three.
        assertEquals(4, rows(a, R.id.rv_staff));
        tap(a, R.id.tv_open_close_staff);
        assertEquals(3, rows(a, R.id.rv_staff));
        View chen = row(a, R.id.rv_staff, 1);
        // The second row's name, house count, completeness and visit rate are joined with spaces
        // so one assertion checks all four: 2 houses, 40%, 50%.
        assertEquals("陈刚 2 40% 50%", text(chen, R.id.tv_staff_name) + " " + text(chen, R.id.tv_house_count) + " "
                + text(chen, R.id.tv_integrity_rate) + " " + text(chen, R.id.tv_visit_rate));

        // a keeper's row lists the owners of the houses he keeps
        row(a, R.id.rv_staff, 0).performClick();
        // Clicking a keeper's row starts the customer list for that keeper, which holds one owner.
        CustomerInfoListActivity list = open(CustomerInfoListActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(1, rows(list, R.id.rv_customer_list));
        assertEquals("刘强", text(row(list, R.id.rv_customer_list, 0), R.id.tv_user_name));
    }

    @Test
    public void aCityCompanySeesCompletenessAndVisitsByCity() throws Exception {
        // partType "A" turns the same user into a city-company viewer. The ordinary statistics
        // section hides and the figures come per city.
        store("staff", "staffId", "1001").addProperty("partType", "A");
        CustomerManageWorkbenchActivity a = openWorkbench();
        assertEquals(View.GONE, visibility(a, R.id.ll_statistics));
        assertEquals("城市公司完整率统计", text(a, R.id.tv_city_project_title));
        // Two city rows, in the order 上海 then 杭州.
        assertEquals(2, rows(a, R.id.rv_city_project_statistics));
        View shanghai = row(a, R.id.rv_city_project_statistics, 0);
        View hangzhou = row(a, R.id.rv_city_project_statistics, 1);
        assertEquals("上海 50% 25%", text(shanghai, R.id.tv_staff_name) + " " + text(shanghai, R.id.tv_integrity_rate) + " " + text(shanghai, R.id.tv_visit_rate));
        assertEquals("杭州 75% 0%", text(hangzhou, R.id.tv_staff_name) + " " + text(hangzhou, R.id.tv_integrity_rate) + " " + text(hangzhou, R.id.tv_visit_rate));
    }

    @Test
    public void periodRangeRoleAndProjectReloadTheirFigures() throws Exception {
        activeDates();
        store("staff", "staffId", "1001").addProperty("isKeeper", "N");
        CustomerManageWorkbenchActivity a = openWorkbench();

        tap(a, R.id.tv_change_datetype);
        // The period selector opens a popup window whose content is a ListView. performItemClick
        // with position and id both 2 drives the menu's item listener as a tap on the third entry
        // would.
        ListView menu = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 2, 2);
        Screens.waitForBackground();
        assertEquals("近半年", text(a, R.id.tv_change_datetype));
        // The ring reads its value from the custom view's "value" field. Three of six app users
        // are active within half a year, giving 50.
        assertEquals(50f, (float) ReflectionHelpers.getField(a.findViewById(R.id.cirView), "value"), 0.01f);

        // the residents who are not owners, 20-40% complete: two in 锦华苑, averaging 25%
        tap(a, R.id.tv_two_region);
        // Changing the range starts a new load, which must finish before the rows are read.
        Screens.waitForBackground();
        View jinhua = row(a, R.id.rv_statistics, 1);
        assertEquals("锦华苑 2 25%", text(jinhua, R.id.tv_project_name) + " " + text(jinhua, R.id.tv_customer_count) + " " + text(jinhua, R.id.tv_integrity_rate));
        // owners from the first range again: one in 滨江花园, 10% complete
        Screens.touch(a.findViewById(R.id.radio_botton_tj_yes));
        Screens.assertReadable(a.findViewById(R.id.radio_botton_tj_yes));
        Screens.waitForBackground();
        View binjiang = row(a, R.id.rv_statistics, 2);
        assertEquals("滨江花园 1 10%", text(binjiang, R.id.tv_project_name) + " " + text(binjiang, R.id.tv_customer_count) + " " + text(binjiang, R.id.tv_integrity_rate));

        // the drawer's grid: 所属项目, 全部, 上海, 锦华苑, 滨江花园, 杭州, 西溪雅苑
        pickProject(a, 4);
        assertEquals("滨江花园", text(a, R.id.tv_change_project));
        // the role goes back to non-owners with its radio, and the keepers are those of 滨江花园
        assertTrue(((RadioButton) a.findViewById(R.id.radio_botton_tj_no)).isChecked());
        // One keeper in that project, keeping two houses.
        assertEquals("1 2", text(a, R.id.tv_housekeeper_count) + " " + text(a, R.id.tv_house_count));
        // The house, customer and registered counts now cover only 滨江花园: 2, 2 and 1.
        assertEquals("2", text(a, R.id.tv_cust_house_count));
        assertEquals("2", text(a, R.id.tv_cust_count));
        assertEquals("1", text(a, R.id.tv_register_count));
        assertEquals(1, rows(a, R.id.rv_staff));
        assertEquals(2, rows(a, R.id.rv_statistics));
    }

    @Test
    public void searchCustomersByPhoneHouseNumberNameAndAttribute() throws Exception {
        CustomerInfoListActivity list = openCustomers();
        // The unfiltered search counts all 7 customers of the seeded store.
        assertEquals("为您找到相关用户约7个", text(list, R.id.tv_user_num));

        ((EditText) list.findViewById(R.id.et_phone_num)).setText("0004");
        tap(list, R.id.tv_search);
        Screens.waitForBackground();
        assertEquals("张丽", text(row(list, R.id.rv_customer_list, 0), R.id.tv_user_name));
        assertEquals(1, rows(list, R.id.rv_customer_list));

        // Reset comes first, so only the house-number and name filters below narrow the list.
        tap(list, R.id.tv_reset);
        ((EditText) list.findViewById(R.id.et_house_num)).setText("1单元");
        ((EditText) list.findViewById(R.id.et_user_name)).setText("王");
        tap(list, R.id.tv_search);
        Screens.waitForBackground();
        View wang = row(list, R.id.rv_customer_list, 0);
        assertEquals(1, rows(list, R.id.rv_customer_list));
        assertEquals("锦华苑 1栋1单元101", text(wang, R.id.tv_project_name));
        assertEquals("业主(易)", text(wang, R.id.tv_user_type));
        assertEquals("100%", text(wang, R.id.tv_data_integrity));
        // The customer's household has 3 members.
        assertEquals("3", text(wang, R.id.tv_family_member));

        tap(list, R.id.tv_reset);
        ((RadioButton) list.findViewById(R.id.radio_botton_caton_yes)).setChecked(true);
        assertEquals(View.VISIBLE, visibility(list, R.id.ll_customer_attribute));
        tap(list, R.id.tv_customer_attribute);
        pickOption(1);
        assertEquals("意见领袖", text(list, R.id.tv_customer_attribute));
        tap(list, R.id.tv_search);
        Screens.waitForBackground();
        assertEquals(1, rows(list, R.id.rv_customer_list));
        assertEquals("刘强", text(row(list, R.id.rv_customer_list, 0), R.id.tv_user_name));
    }

    @Test
    public void theNextPageLoadsAtTheBottomAndTheDrawerFiltersByProject() throws Exception {
        JsonObject workbench = backend.server.store().getAsJsonObject("workbench");
        // Adds ten houses in project 3002, each with one owner of userType "1". This takes the
        // customer count from 7 to 17, so the list needs a second page.
        for (int i = 1; i <= 10; i++) {
            JsonObject house = new JsonObject();
            house.addProperty("houseId", "N" + i);
            house.addProperty("projectId", "3002");
            house.addProperty("houseNbr", "5栋" + i);
            workbench.getAsJsonArray("houses").add(house);
            JsonObject owner = new JsonObject();
            owner.addProperty("userId", "NU" + i);
            owner.addProperty("houseId", "N" + i);
            owner.addProperty("name", "新业主" + i);
            owner.addProperty("userType", "1");
            workbench.getAsJsonArray("customers").add(owner);
        }
        CustomerInfoListActivity list = openCustomers();
        assertEquals("为您找到相关用户约17个", text(list, R.id.tv_user_num));
        // The first page holds 10 rows, and the other 7 wait for the next page: 10 + 7 = 17.
        assertEquals(10, rows(list, R.id.rv_customer_list));
        NestedScrollView scroll = list.findViewById(R.id.scroll_view);
        Screens.frame();
        // offline the next page fails; back online, the bottom asks for that page again
        Screens.setOnline(false);
        // Scrolling to the content height minus the viewport height reaches the very bottom, where
        // the next page is requested.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        Screens.waitForBackground();
        // Offline, that request fails and the list keeps its 10 rows.
        assertEquals(10, rows(list, R.id.rv_customer_list));
        Screens.setOnline(true);
        // Going back to the top first makes the next scroll a fresh arrival at the bottom, so the
        // page is asked for again.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        Screens.waitForBackground();
        assertEquals(17, rows(list, R.id.rv_customer_list));

        // Position 6 of the drawer grid is 西溪雅苑, which has 2 customers.
        pickProject(list, 6);
        assertEquals("西溪雅苑", text(list, R.id.tv_change_project));
        assertEquals(2, rows(list, R.id.rv_customer_list));
        assertEquals("西溪雅苑 3栋101", text(row(list, R.id.rv_customer_list, 0), R.id.tv_project_name));
    }

    @Test
    public void aCustomersDetailShowsTheHouseItsPeoplePetsParkingAndOrders() throws Exception {
        CustomerInfoDetailActivity d = openDetail();
        assertEquals("1栋1单元101", text(d, R.id.tv_house_name));
        assertEquals("自住", text(d, R.id.tv_house_status));
        assertEquals("住宅", text(d, R.id.tv_bustype));
        assertEquals("王建国", text(d, R.id.tv_user_name));
        // The date is read as text, exactly as the store holds it.
        assertEquals("2027-06-30", text(d, R.id.tv_wyf_end_time));
        // The shop-number row stays hidden for a residential house.
        assertEquals(View.GONE, visibility(d, R.id.ll_busroom_name));
        // Three household members. The second row is a family member the app itself created.
        assertEquals(3, rows(d, R.id.rv_member_info));
        assertEquals("家属(自建)", text(row(d, R.id.rv_member_info, 1), R.id.tv_user_type));
        assertEquals("狗", text(row(d, R.id.rv_pets_info, 0), R.id.tv_pets_type));
        assertEquals(View.VISIBLE, visibility(d, R.id.rl_parking_relationship));
        assertEquals("车位编号：B1-023", text(row(d, R.id.rv_park_info, 0), R.id.tv_park_code));
        // The four order counts are joined into one string: 2, 1, 0 and 1.
        assertEquals("2 1 0 1", text(d, R.id.tv_bsbx_count) + " " + text(d, R.id.tv_ts_count) + " " + text(d, R.id.tv_zx_count) + " " + text(d, R.id.tv_by_count));

        // scrolling down to the members selects their tab
        Screens.frame();
        View scroll = d.findViewById(R.id.tab_scrollView);
        // getTop() is relative to the direct parent only. Summing it up the chain until the scroll
        // view gives the member section's offset inside the scrolled content.
        int top = 0;
        for (View v = d.findViewById(R.id.ll_member_info); v != scroll; v = (View) v.getParent()) {
            top += v.getTop();
        }
        scroll.scrollTo(0, top);
        // Scrolling the member section to the top selects tab 1.
        assertEquals(1, ((TabLayout) d.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // Tapping a member's phone number starts ACTION_DIAL with a tel: URI, which opens the
        // dialer rather than placing a call.
        row(d, R.id.rv_member_info, 0).findViewById(R.id.tv_phone_num).performClick();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void aHousesRepairOrdersListNewestFirstAndOpenTheirPage() throws Exception {
        CustomerInfoDetailActivity d = openDetail();
        // The repair entry opens the house's work-order list. That list reuses the id rv_park_info
        // for its rows.
        tap(d, R.id.ll_bsbx);
        HouseWorkBillListActivity bills = open(HouseWorkBillListActivity.class, shadowOf(d).getNextStartedActivity());
        // Two orders, newest first. Row 0's page URL must therefore end with workbillId=WB002.
        assertEquals(2, rows(bills, R.id.rv_park_info));
        assertEquals("客厅灯不亮", text(row(bills, R.id.rv_park_info, 0), R.id.tv_content));
        assertEquals("上海锦华苑", text(row(bills, R.id.rv_park_info, 0), R.id.tv_place));
        row(bills, R.id.rv_park_info, 0).performClick();
        Intent page = shadowOf(bills).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("tempUrl").endsWith("workbillId=WB002"));
        // Both extra keys are spelled as the app spells them, "temptitile" included.
        assertEquals("工单详情", page.getStringExtra("temptitile"));
    }

    @Test
    public void editingAHouseNeedsTheShopNumberOfAShopAndReloadsTheDetail() throws Exception {
        CustomerInfoDetailActivity d = openDetail();
        // The editor is started with an intent that is kept. Its result is later handed back
        // against that same intent.
        tap(d, R.id.tv_house_info_edit);
        Intent editIntent = shadowOf(d).getNextStartedActivity();
        HouseInfoEditActivity edit = open(HouseInfoEditActivity.class, editIntent);
        assertEquals("自住", text(edit, R.id.tv_house_status));
        tap(edit, R.id.tv_house_status);
        // Option 1 of the status dialog is 出租, and option 3 of the type dialog is 商铺. Choosing a
        // shop shows the shop-number row.
        pickOption(1);
        assertEquals("出租", text(edit, R.id.tv_house_status));
        tap(edit, R.id.tv_bustype);
        pickOption(3);
        assertEquals("商铺", text(edit, R.id.tv_bustype));
        assertEquals(View.VISIBLE, visibility(edit, R.id.ll_busroom_name));

        // a shop without its number is refused, and the screen says why
        tap(edit, R.id.tv_sure);
        // The refused submit leaves the editor open, shows a toast with the reason and leaves the
        // stored busType at "1".
        Screens.waitForBackground();
        // store() returns the live element, so the same object shows the later successful save
        // without a second lookup.
        JsonObject house = store("houses", "houseId", "H001");
        assertFalse(edit.isFinishing());
        assertEquals("请填写商铺号", ShadowToast.getTextOfLatestToast());
        assertEquals("1", house.get("busType").getAsString());

        ((EditText) edit.findViewById(R.id.et_busroom_name)).setText("A-01");
        tap(edit, R.id.tv_sure);
        Screens.waitForBackground();
        assertTrue(edit.isFinishing());
        // The save writes houseStatus "2", busType "8" and the typed shop number into the store.
        assertEquals("2 8 A-01", house.get("houseStatus").getAsString() + " " + house.get("busType").getAsString() + " " + house.get("busRoomName").getAsString());
        // receiveResult passes the editor's result code and intent to the detail's
        // onActivityResult, keyed by the intent that started the editor. The detail then reloads,
        // and the wait lets that finish.
        shadowOf(d).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.waitForBackground();
        assertEquals("出租", text(d, R.id.tv_house_status));
        assertEquals("商铺", text(d, R.id.tv_bustype));
        assertEquals("A-01", text(d, R.id.tv_busroom_name));
    }
}
