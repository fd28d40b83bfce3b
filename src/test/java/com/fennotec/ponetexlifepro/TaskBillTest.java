/*
 * Walks staff through raising, listing and opening work bills under Robolectric, with StubBackend
 * answering the app's requests. The helpers share one pattern. A test taps a field, reads the
 * started intent with next(), builds the picker with open(), and taps its rows. answer() then
 * hands the picker's result back to the caller through receiveResult. Submissions are checked by
 * reading the backend store's taskbill.bills array, where lastBill() takes the newest entry.
 * Background work is awaited by polling, since requests run off the main looper.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.property.ChooseAreaListActivity;
import com.fennotec.ponetexlifepro.property.ChooseBuildingListActivity;
import com.fennotec.ponetexlifepro.property.ChooseHouseListActivity;
import com.fennotec.ponetexlifepro.property.ChooseProjectAty;
import com.fennotec.ponetexlifepro.property.ChooseQuestionTypeNewListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUnitListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUserInfoListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUserInfoListExActivity;
import com.fennotec.ponetexlifepro.property.CreateWorkBillActivity;
import com.fennotec.ponetexlifepro.property.MineOrderHistoryListActivity;
import com.fennotec.ponetexlifepro.property.SubmitRepairActivity;
import com.fennotec.ponetexlifepro.property.WorkBillTaskListActivity;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.fragment.ReplaceOwnerFragment;
import com.fennotec.ponetexlifepro.ui.fragment.SelfReportFragment;
import com.fennotec.ponetexlifepro.ui.message.StayMessageFragment;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work bills staff raise: creating one (self report, on an owner's behalf), the lists by type and the to-do tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskBillTest {

    /**
     * Before each test the rule builds a new StubServer from stubs/server/data.json and points the
     * JVM proxies at it, so each test reads and edits its own store.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /** Runs the main looper (its clock too) until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // That is 200 passes of 50 ms, about ten seconds. The loop returns silently if done never
        // holds, so the caller's next assertion is what fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Real time for the request threads, then 50 ms of looper time so that delays they
            // posted also run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps a view (the double-tap guard's time apart), after dropping what its screen opened before. */
    static void tap(View view) {
        // Two seconds of looper time keep the app's double-tap guard from dropping a second tap on
        // the same view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Drains everything the screen started so far, so that next() after this tap returns only
        // what the tap opened. Views whose context is not an Activity skip the drain.
        while (view.getContext() instanceof Activity && next((Activity) view.getContext()) != null) {
            // such as the home screen's delayed permission request
        }
        view.performClick();
        // Runs what the click posted, such as a startActivity or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the target first makes a wrong screen fail with both class names rather than a
        // cast error later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Each call pops one started intent, so a second call returns the following one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row at position of a list, once the list has it, as the screen shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // Waits until the adapter holds position + 1 rows (row 2 needs three), then lets
        // Screens.row scroll to it and lay it out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return Screens.row(list, position);
    }

    static View row(Activity activity, int listId, int position) throws InterruptedException {
        // listId must name a RecyclerView; the cast fails otherwise.
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    static View form(CreateWorkBillActivity create, Class<? extends Fragment> type) {
        // Both fragments are looked up in the same activity (SelfReportFragment and
        // ReplaceOwnerFragment in the tests below), so the type picks which form's view to return.
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // The fragment is missing, and its simple name becomes the failure message.
        throw new AssertionError(type.getSimpleName());
    }

    /** Hands the caller what a picker it started answered. */
    static void answer(Activity caller, Intent started, Activity picker) {
        // Only a finished picker has a final result code and intent to pass on.
        assertTrue(picker.isFinishing());
        // Delivers the answer to the caller's onActivityResult as if the picker had returned.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In a two-level picker: taps a group, a row of it and, if sub >= 0, one of the row's own entries; then confirms. */
    static Activity pick(Activity picker, int group, int item, int sub) throws InterruptedException {
        // rv_Role holds the groups. Tapping one fills rv_Person with that group's rows.
        tap(row(picker, R.id.rv_Role, group));
        tap(row(picker, R.id.rv_Person, item).findViewById(R.id.ll_layout));
        if (sub >= 0) {
            // The chosen row holds its own list, rv_three. The row is fetched again so the nested
            // list is scrolled into view before its entry is tapped.
            tap(row((RecyclerView) row(picker, R.id.rv_Person, item).findViewById(R.id.rv_three), sub).findViewById(R.id.tv_name_title));
        }
        // btn_sure closes the picker with the selection. The callers still have to pass it on with
        // answer().
        tap(picker.findViewById(R.id.btn_sure));
        return picker;
    }

    /** From a form's project field: searches the user's projects for keyword and picks the one found. */
    static void project(Activity caller, View field, String keyword) throws InterruptedException {
        tap(field);
        Intent ask = next(caller);
        ChooseProjectAty projects = open(ChooseProjectAty.class, ask);
        RecyclerView found = projects.findViewById(R.id.rv_project);
        // Waits for at least three projects before searching, so the keyword filters a loaded
        // list.
        row(found, 2);
        ((EditText) projects.findViewById(R.id.et_search_text)).setText(keyword);
        // The keyword typed above must narrow the list to exactly one project, which the next tap
        // picks.
        await(() -> found.getAdapter().getItemCount() == 1);
        tap(row(found, 0));
        answer(caller, ask, projects);
    }

    static String tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // yyyy-MM-dd keeps the fixed offsets the booking step slices: year at 0–4, month at 5–7,
        // day from 8.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    static JsonObject lastBill(StubBackend backend) {
        JsonArray bills = backend.server.store().getAsJsonObject("taskbill").getAsJsonArray("bills");
        // Appended bills go last, so this is the one just submitted. An empty array makes get(-1)
        // throw.
        return bills.get(bills.size() - 1).getAsJsonObject();
    }

    @Test
    public void selfReportFromTheHomeButtonIsStoredWithCategoryRoomResidentSlotAndPhoto() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // The floating create button opens the create screen with the self-report form.
        tap(main.findViewById(R.id.drag_create_bill));
        Intent opened = next(main);
        CreateWorkBillActivity create = open(CreateWorkBillActivity.class, opened);
        View form = form(create, SelfReportFragment.class);
        // The form starts with the user's project already filled in.
        assertEquals("锦华苑", text(form, R.id.tv_project));

        tap(form.findViewById(R.id.tv_question_type));
        Intent ask = next(create);
        // Group 0, row 0, entry 0 of the type picker is the category that the field then shows as
        // 漏水.
        answer(create, ask, pick(open(ChooseQuestionTypeNewListActivity.class, ask), 0, 0, 0));
        assertEquals("漏水", text(form, R.id.tv_question_type));

        tap(form.findViewById(R.id.tv_room));
        Intent chain = next(create);
        // The room is picked through four chained screens: building, unit, house, then resident.
        // Each one opens the next from its first row.
        ChooseBuildingListActivity buildings = open(ChooseBuildingListActivity.class, chain);
        tap(row(buildings, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        ChooseUnitListActivity units = open(ChooseUnitListActivity.class, next(buildings));
        tap(row(units, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        ChooseHouseListActivity houses = open(ChooseHouseListActivity.class, next(units));
        tap(row(houses, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        ChooseUserInfoListExActivity residents = open(ChooseUserInfoListExActivity.class, next(houses));
        tap(row(residents, R.id.rv_UserInfo, 0).findViewById(R.id.ll_build_layout));
        // Picking the resident closes the whole chain at once and leaves only the form open.
        assertTrue(residents.isFinishing() && houses.isFinishing() && units.isFinishing() && buildings.isFinishing());
        assertFalse(create.isFinishing());
        assertEquals("锦华苑-1栋-1单元-101", text(form, R.id.tv_room));
        assertEquals("陈静", text(form, R.id.tv_name));
        assertEquals("13800000001", text(form, R.id.tv_phone));

        tap(form.findViewById(R.id.tv_booking_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A minimum date before now means today itself can still be booked.
        assertTrue(date.getDatePicker().getMinDate() < System.currentTimeMillis()); // today can be booked
        String day = tomorrow();
        // DatePicker months count from 0, hence the minus one on the parsed month.
        date.updateDate(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, Integer.parseInt(day.substring(8)));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time-slot list. Item 1 is chosen below, and the field shows
        // it as 14:00-16:00.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(day + " 14:00-16:00", text(form, R.id.tv_booking_time));

        // A real 40×40 PNG on disk, since the form uploads the file at the returned path.
        File photo = new File(create.getCacheDir(), "leak.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = form.findViewById(R.id.rv_image);
        tap(row(photos, 0).findViewById(R.id.img_photo));
        // Answers the intent the photo slot started with RESULT_OK and the file's path in
        // photo_path.
        shadowOf(create).receiveResult(next(create), Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getPath()));
        // The list grows from one entry to two once the photo is added.
        await(() -> photos.getAdapter().getItemCount() == 2);

        ((EditText) form.findViewById(R.id.content_et)).setText("卫生间天花板漏水");
        tap(form.findViewById(R.id.rtv_submit));
        await(create::isFinishing);
        // The create screen reports success to whatever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject bill = lastBill(backend);
        assertEquals("BX", bill.get("type").getAsString());
        assertEquals("1001", bill.get("createStaffId").getAsString());
        assertEquals("H301101", bill.get("houseId").getAsString());
        assertEquals("C9001", bill.get("custId").getAsString());
        assertEquals("给排水", bill.get("workbillcategoryName").getAsString());
        // The stored start time is the booked day plus the chosen slot's start, 14:00:00.
        assertEquals(day + " 14:00:00", bill.get("fixBeginTime").getAsString());
        assertEquals(1, bill.getAsJsonArray("beginFileNames").size());
        // Exactly one file name is sent, and the backend holds that file under the same name.
        assertTrue(backend.server.store().getAsJsonObject("taskbill").getAsJsonObject("files").has(bill.getAsJsonArray("beginFileNames").get(0).getAsString()));
    }
    @Test
    public void publicAreaBillIsRefusedWithoutItsPlaceAndOffersThePublicCategories() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        // Home card 8 opens the user's bill list, whose submit icon opens the create screen.
        MineOrderHistoryListActivity list = open(MineOrderHistoryListActivity.class, Screens.tapHomeCard(main, 8));
        tap(list.findViewById(R.id.iv_submit));
        Intent opened = next(list);
        CreateWorkBillActivity create = open(CreateWorkBillActivity.class, opened);
        View form = form(create, SelfReportFragment.class);
        // Switching to the public area changes which groups the type picker offers. The first
        // group then reads 公共设施.
        tap(form.findViewById(R.id.rtv_public_area));
        tap(form.findViewById(R.id.tv_question_type));
        Intent ask = next(create);
        ChooseQuestionTypeNewListActivity types = open(ChooseQuestionTypeNewListActivity.class, ask);
        assertEquals("公共设施", text(row(types, R.id.rv_Role, 0), R.id.tv_role_name));
        answer(create, ask, pick(types, 0, 1, -1));
        // Searching 滨江 finds one project, whose id 3002 the stored bill carries.
        project(create, form.findViewById(R.id.tv_project), "滨江");
        assertEquals("滨江花园", text(form, R.id.tv_project));
        ((EditText) form.findViewById(R.id.content_et)).setText("   ");
        // The count before submitting, so the refusals below are seen to store nothing.
        int stored = backend.server.store().getAsJsonObject("taskbill").getAsJsonArray("bills").size();

        tap(form.findViewById(R.id.rtv_submit));
        // The area is checked before the content, so the blank content is not what is reported
        // here.
        assertEquals("请选择公区选择", Screens.lastToastText());
        tap(form.findViewById(R.id.tv_area_type));
        Intent where = next(create);
        answer(create, where, pick(open(ChooseAreaListActivity.class, where), 1, 1, 0));
        assertEquals("东区绿化", text(form, R.id.tv_area_type));
        tap(form.findViewById(R.id.rtv_submit));
        // Content of spaces only is refused as empty.
        assertEquals("请填写报事内容", Screens.lastToastText());
        ((EditText) form.findViewById(R.id.content_et)).setText("东区绿化带路灯不亮");
        tap(form.findViewById(R.id.rtv_submit));
        await(create::isFinishing);
        // Only the final submit added a bill: one more than counted before the refusals.
        assertEquals(stored + 1, backend.server.store().getAsJsonObject("taskbill").getAsJsonArray("bills").size());
        JsonObject bill = lastBill(backend);
        // scopeRepair 1 marks the public-area choice, and P221 is the area picked as group 1, row
        // 1, entry 0.
        assertEquals("1", bill.get("scopeRepair").getAsString());
        assertEquals("P221", bill.get("placeTypeId").getAsString());
        assertEquals("3002", bill.get("projectId").getAsString());
        // Handing the create screen's result back makes the list refresh. Its first tab then
        // counts the new bill.
        shadowOf(list).receiveResult(opened, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        await(() -> "待处理(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("待处理(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("照明", bill.get("workbillSubCategoryName").getAsString());
    }
    @Test
    public void onBehalfOfAnOwnerTheRoomAndReporterArePickedAndTheNewBillsPageOpens() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        tap(main.findViewById(R.id.drag_create_bill));
        Intent opened = next(main);
        CreateWorkBillActivity create = open(CreateWorkBillActivity.class, opened);
        View form = form(create, ReplaceOwnerFragment.class);
        // Switches the form's bill type, which the stored bill shows as TS below.
        tap(form.findViewById(R.id.tv_workbill_ts));
        tap(form.findViewById(R.id.tv_question_type));
        Intent ask = next(create);
        answer(create, ask, pick(open(ChooseQuestionTypeNewListActivity.class, ask), 0, 0, -1));

        tap(form.findViewById(R.id.tv_room));
        ChooseBuildingListActivity buildings = open(ChooseBuildingListActivity.class, next(create));
        tap(row(buildings, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        ChooseUnitListActivity units = open(ChooseUnitListActivity.class, next(buildings));
        tap(row(units, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        ChooseHouseListActivity houses = open(ChooseHouseListActivity.class, next(units));
        tap(row(houses, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout));
        // In this form the house is the last picker. The resident picker is not part of the chain.
        assertTrue(houses.isFinishing() && units.isFinishing() && buildings.isFinishing());
        // The owner is filled in after the house is picked, as a separate step, hence the wait.
        await(() -> text(form, R.id.tv_name).equals("陈静"));
        assertEquals("业主", text(form, R.id.tv_role));

        tap(form.findViewById(R.id.tv_bsr_name));
        ChooseUserInfoListExActivity reporters = open(ChooseUserInfoListExActivity.class, next(create));
        // The reporter is the second resident of the house, a tenant. Their id, name and phone are
        // what the bill stores.
        tap(row(reporters, R.id.rv_UserInfo, 1).findViewById(R.id.ll_build_layout));
        assertTrue(reporters.isFinishing());
        assertFalse(create.isFinishing());
        assertEquals("租户", text(form, R.id.tv_bsr_sf));
        ((EditText) form.findViewById(R.id.content_et)).setText("楼上租户深夜噪音");
        tap(form.findViewById(R.id.rtv_submit));
        await(create::isFinishing);

        JsonObject bill = lastBill(backend);
        Intent page = next(create);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // After submitting, the create screen opens the new bill's page. Its URL ends with the id
        // the backend gave the bill.
        assertTrue(page.getStringExtra("tempUrl").endsWith("=" + bill.get("id").getAsString()));
        assertEquals("TS", bill.get("type").getAsString());
        assertEquals("服务态度", bill.get("workbillSubCategoryName").getAsString());
        assertEquals("C9002", bill.get("custId").getAsString());
        assertEquals("刘洋", bill.get("userName").getAsString());
        assertEquals("13800000002", bill.get("linkPhone").getAsString());
        // A different reporter leaves the house picked earlier unchanged.
        assertEquals("H301101", bill.get("houseId").getAsString());
    }
    @Test
    public void theToDoTabListsTheUsersOpenBillsNewestFirstAndOpensABillsPage() throws Exception {
        // A fresh start of the app: the to-do tab is a process-wide single instance, which earlier
        // tests' main screens (never destroyed here) still hold.
        Field single = StayMessageFragment.class.getDeclaredField("stayMessageFragment");
        single.setAccessible(true);
        // Clearing the static field lets the main screen built below create its own to-do
        // fragment.
        single.set(null, null);
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        tap(main.findViewById(R.id.comLayout));
        // newInstance() hands back that single instance, the one the comLayout tap showed.
        RecyclerView todo = StayMessageFragment.newInstance().getView().findViewById(R.id.message_list);
        // Waits for the third row before the count is checked, since the list loads in the
        // background.
        row(todo, 2);
        assertEquals(3, todo.getAdapter().getItemCount());
        View first = row(todo, 0);
        // The first row is the user's newest open bill.
        assertEquals("咨询工单-ZX202503070004", text(first, R.id.tv_title));
        assertEquals("待处理", text(first, R.id.tv_statusName));
        tap(first.findViewById(R.id.rl_layout));
        Intent page = next(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The row opens the portal's detail page for bill wb-0004 with the session id appended.
        assertTrue(page.getStringExtra("tempUrl").startsWith("http://portal.example:81/wap_web/workbill/detail.shtml?workbillId=wb-0004&cloudSessionId="));
    }

    @Test
    public void aSavedDraftComesBackWhenTheCreateScreenReopens() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        tap(main.findViewById(R.id.drag_create_bill));
        Intent opened = next(main);
        View form = form(open(CreateWorkBillActivity.class, opened), SelfReportFragment.class);
        tap(form.findViewById(R.id.rtv_public_area));
        ((EditText) form.findViewById(R.id.content_et)).setText("电梯按钮失灵");
        // Saving keeps a draft without submitting. The toast confirms it.
        tap(form.findViewById(R.id.rtv_save));
        assertEquals("保存成功", Screens.lastToastText());

        // Reopens with the same intent. The draft restores both the text and the public-area
        // choice, whose area row is visible again.
        View again = form(open(CreateWorkBillActivity.class, opened), SelfReportFragment.class);
        assertEquals("电梯按钮失灵", text(again, R.id.content_et));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_area).getVisibility());
    }

    @Test
    public void aRepairCardFigureOpensItsTabOfTheUsersBillsPageByPageAndTheTitleMenuSwitchesTheType() throws Exception {
        JsonArray bills = backend.server.store().getAsJsonObject("taskbill").getAsJsonArray("bills");
        // Five copies of the first bill, with ids wb-0101 to wb-0105. They are added before
        // logging in, so every count below includes them.
        for (int i = 1; i <= 5; i++) {
            JsonObject more = bills.get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", "wb-010" + i);
            more.addProperty("createTime", "2025-04-0" + i + " 08:00:00");
            bills.add(more);
        }
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        View card = Screens.row(Screens.homeCards(main), 8);
        // The card's second figure counts six in-progress bills: the copied bill plus its five
        // copies.
        assertEquals("6", text(card, R.id.tv_num_2));
        assertEquals("处理中", text(card, R.id.tv_name_2));
        // Tapping that figure opens the list on its tab. The list has five tabs, with the current
        // page at index 1.
        tap(card.findViewById(R.id.ll_layout_2));
        MineOrderHistoryListActivity list = open(MineOrderHistoryListActivity.class, next(main));
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        ViewPager pages = list.findViewById(R.id.plan_viewpager);
        await(() -> tabs.getTabCount() == 5);
        assertEquals("处理中(6)", tabs.getTabAt(1).getText().toString());
        assertEquals(1, pages.getCurrentItem());
        // instantiateItem returns the fragment the pager already holds for page 1.
        RecyclerView rows = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.rv_jhgd);
        View bill = row(rows, 0);
        assertEquals("2栋1单元楼道灯不亮", text(bill, R.id.tv_content));
        assertTrue(bill.findViewById(R.id.tv_btn).isShown());
        // The first row shows its action button and a timeout text.
        assertTrue(text(bill, R.id.tv_time_out).startsWith("超时"));
        View last = row(rows, 4);
        // The first page holds five of the six bills. The sixth is loaded by the tap on the last
        // row's load-more.
        assertEquals(5, rows.getAdapter().getItemCount());
        tap(last.findViewById(R.id.tv_loadmore));
        await(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals(6, rows.getAdapter().getItemCount());
        tap(row(rows, 0).findViewById(R.id.ll_layout));
        Intent detail = next(list);
        // The row opens the detail URL from the backend store with the bill id wb-0001 appended.
        assertEquals(backend.server.store().getAsJsonObject("taskbill").get("detailUrl").getAsString() + "wb-0001", detail.getStringExtra("tempUrl"));
        // Back from the bill's page, the tab already shown is reloaded.
        bills.get(0).getAsJsonObject().addProperty("content", "2栋1单元楼道灯已换");
        // The bill's content was changed in the store just above. Returning from its page reloads
        // the shown tab, so the list is back to its first five rows with the new text.
        shadowOf(list).receiveResult(detail, Activity.RESULT_CANCELED, null);
        await(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("2栋1单元楼道灯已换", text(row(rows, 0), R.id.tv_content));

        tap(list.findViewById(R.id.ll_toolbar_title));
        ListView menu = (ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        // Item 3 of the title's popup menu switches the list to consultations, which have two
        // tabs.
        menu.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("咨询", text(list.getWindow().getDecorView(), R.id.tv_toolbar_title));
        await(() -> tabs.getTabCount() == 2);
        assertEquals("待处理(1)", tabs.getTabAt(0).getText().toString());
        RecyclerView consultations = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.rv_jhgd);
        assertEquals("咨询物业费缴纳方式", text(row(consultations, 0), R.id.tv_content));
    }
    @Test
    public void submitRepairOpenedWithItsTypeStoresARepairOfThePickedProjectPlaceAndCategory() throws Exception {
        Screens.logIn("zhangwei", "123456");
        // Opened directly with the BX type extra, without going through the home screen.
        SubmitRepairActivity repair = open(SubmitRepairActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubmitRepairActivity.class).putExtra("type", "BX"));
        tap(repair.findViewById(R.id.rtv_public_area));
        // 锦华 matches one project, whose id 3001 the stored bill carries.
        project(repair, repair.findViewById(R.id.tv_project), "锦华");
        tap(repair.findViewById(R.id.tv_area_type));
        Intent where = next(repair);
        // Group 0, row 0 of the area picker is stored as P11. The type picker's group 0, row 0
        // becomes 电梯.
        answer(repair, where, pick(open(ChooseAreaListActivity.class, where), 0, 0, -1));
        tap(repair.findViewById(R.id.tv_question_type));
        Intent ask = next(repair);
        answer(repair, ask, pick(open(ChooseQuestionTypeNewListActivity.class, ask), 0, 0, -1));
        ((EditText) repair.findViewById(R.id.content_et)).setText("   ");
        tap(repair.findViewById(R.id.rtv_submit));
        // Blank content is refused with this screen's own message.
        assertEquals("请填写具体内容", Screens.lastToastText());
        ((EditText) repair.findViewById(R.id.content_et)).setText("大堂电梯异响");
        tap(repair.findViewById(R.id.rtv_submit));
        await(repair::isFinishing);
        JsonObject bill = lastBill(backend);
        assertEquals("3001", bill.get("projectId").getAsString());
        assertEquals("P11", bill.get("placeTypeId").getAsString());
        assertEquals("电梯", bill.get("workbillSubCategoryName").getAsString());
        // A bill raised here is stored with this source.
        assertEquals("员工自查", bill.get("sourceConfigName").getAsString());
    }

    @Test
    public void withoutAnAnswerTheTypeMenuAndTheProjectSearchStayOpen() throws Exception {
        // Not logged in: the stand-in refuses the bill types and the projects.
        MineOrderHistoryListActivity list = open(MineOrderHistoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineOrderHistoryListActivity.class).putExtra("type", "BX"));
        tap(list.findViewById(R.id.ll_toolbar_title));
        // With no answer for the bill types, tapping the title leaves the screen open.
        assertFalse(list.isFinishing());
        ChooseProjectAty projects = open(ChooseProjectAty.class, new Intent(RuntimeEnvironment.getApplication(), ChooseProjectAty.class));
        EditText search = projects.findViewById(R.id.et_search_text);
        search.setText("锦华");
        // Lets the search's delayed request run before the text is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.setText("");
        // The refused project request leaves the list empty even after the search is cleared.
        assertEquals(0, ((RecyclerView) projects.findViewById(R.id.rv_project)).getAdapter().getItemCount());
    }

    @Test
    public void theTaskListOpenedWithoutExtrasListsTheUsersToDosAndOpensOne() throws Exception {
        Screens.logIn("zhangwei", "123456");
        // With no extras, the list shows the user's to-do bills. Three load, and the wait on row 2
        // covers all of them.
        WorkBillTaskListActivity tasks = open(WorkBillTaskListActivity.class, new Intent(RuntimeEnvironment.getApplication(), WorkBillTaskListActivity.class));
        View first = row(tasks, R.id.rv_jhgd, 2);
        assertEquals(3, ((RecyclerView) tasks.findViewById(R.id.rv_jhgd)).getAdapter().getItemCount());
        first = row(tasks, R.id.rv_jhgd, 0);
        assertEquals("处理中", text(first, R.id.tv_title));
        // The button joins the bill's category and subcategory with a bar.
        assertEquals("公共设施|照明", text(first, R.id.tv_btn));
        assertTrue(first.findViewById(R.id.tv_btn).isShown());
        tap(first.findViewById(R.id.ll_layout));
        Intent page = next(tasks);
        assertEquals(WebViewTempAty.class.getName(), page.getComponent().getClassName());
        // The task list opens bills in WebViewTempAty, unlike the other lists, which use
        // WebViewActivity.
        assertTrue(page.getStringExtra("tempUrl").endsWith("=wb-0001"));
    }

    @Test
    public void theResidentPickerOpenedWithAHouseAnswersThePickedResident() throws Exception {
        Screens.logIn("zhangwei", "123456");
        ChooseUserInfoListActivity residents = open(ChooseUserInfoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseUserInfoListActivity.class)
                .putExtra("type", 1).putExtra("houseId", "H301101").putExtra("HouseName", "锦华苑-1栋-1单元-101"));
        tap(row(residents, R.id.rv_UserInfo, 1).findViewById(R.id.ll_build_layout));
        assertTrue(residents.isFinishing());
        Intent answer = shadowOf(residents).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(residents).getResultCode());
        // Row 1 answers the tenant, the same person chosen as reporter in the on-behalf test.
        assertEquals("刘洋", answer.getStringExtra("custName"));
        assertEquals("租户", answer.getStringExtra("roleName"));
        assertEquals("13800000002", answer.getStringExtra("phone"));
    }
}
