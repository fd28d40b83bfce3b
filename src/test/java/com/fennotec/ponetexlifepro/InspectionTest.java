/*
 * Robolectric tests that walk the equipment inspection flow: the dashboard counts, starting tasks,
 * and scanning a room's code. They also cover recording each device's result with remarks, photos
 * and a room summary, submitting rooms, finishing a task, and a fault order going from assigned to
 * repaired, confirmed and completed. The app's own navigation is replayed by hand. A test takes
 * the intent the current screen started from its shadow and builds that activity with open or
 * load, which also records the controller in opened so closeScreens can tear it down afterwards.
 * Assertions read the UI, the StubBackend store under "patrol" and the started-task cache in
 * NDSharedPref, to check what a step sent or kept. tap idles the main looper before each click
 * because the bound clicks drop rapid repeats.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.AssignAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.ChooseTaskAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.ComputerRoomGeneralizationAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.DevRemarkAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.EquipMeninspectionAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.FailureDevAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.FailureDevDetailsAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.FailureEquipmentAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.HasInspectionAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.InspectionHomeAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.RepairAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.TaskDetailsAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.TaskListAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Equipment inspection: the dashboard, tasks, inspecting rooms by their codes, and fault orders. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own backend and store.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /** The screens a test opened; closed after it, so that none hears the next test's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Controllers are torn down in opening order. Screens built elsewhere, such as by
     * Screens.logIn or by buildActivity in a test, are not in the list and are not closed here.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /** Builds the screen the intent names, as Android does when the app starts it. */
    private <T extends Activity> T open(Intent next, Class<T> screen) {
        // Checking the intent's target first makes a wrong navigation fail here rather than
        // building a screen from the wrong intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the intent hands its extras to the screen; setup runs it through create,
        // start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        opened.add(controller);
        // Idles the main looper so the work the screen posted while starting runs before the test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Opens a screen that loads from the backend, and lets it load. */
    private <T extends Activity> T load(Intent next, Class<T> screen) throws Exception {
        // Unlike open, this also waits for the backend calls the new screen made.
        T activity = open(next, screen);
        Screens.waitForBackground();
        return activity;
    }

    private static void tap(View view) {
        // the bound clicks drop a second tap until the main looper runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A two-second idle comes first, so the debounce window of any earlier tap has passed.
        view.performClick();
        // Runs what the click posted, so its effects are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a photo through the picture grid's first tile: the picker hands back a file. */
    private static void addPhoto(Activity screen, GridView grid) throws Exception {
        // Clicking tile 0 starts the picture picker for a result.
        grid.performItemClick(Screens.row(grid, 0), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectPicAty.class.getName(), pick.intent.getComponent().getClassName());
        // A real 40 by 30 JPEG at quality 90 in the screen's cache directory, so the screen gets a
        // readable image file.
        File photo = File.createTempFile("photo", ".jpg", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the picker's answer as an OK result whose photo_path extra points at the file.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getPath()));
    }

    /** The started task of the cache with the task id. */
    private static ReturnStartTakBean.DataBean cached(String taskId) {
        // The started-task cache is a JSON list of tasks; the TypeToken keeps the element type, so
        // each entry parses as a DataBean.
        List<ReturnStartTakBean.DataBean> cache = new Gson().fromJson(NDSharedPref.getStartTask(), new TypeToken<List<ReturnStartTakBean.DataBean>>() {
        }.getType());
        for (ReturnStartTakBean.DataBean task : cache) {
            // Returns the first task with the matching id, or null when none matches. The last
            // test uses that null to check that a finished task leaves the cache.
            if (task.getTaskid().equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    private JsonObject patrol(String key, int index) {
        // Answers the store's patrol[key][index] object, so assertions see exactly what the app
        // sent to the backend.
        return backend.server.store().getAsJsonObject("patrol").getAsJsonArray(key).get(index).getAsJsonObject();
    }

    /** Logs in, opens the fault orders the way the role reaches them, and the first order's detail. */
    private FailureDevDetailsAty openFirstFault(String account, String pwd, int card) throws Exception {
        // The card index depends on the role: wangqiang's card 1 opens the fault list directly,
        // while lina's card 2 opens the inspection dashboard.
        NewMainAty main = Screens.logIn(account, pwd);
        Screens.waitForBackground();
        Intent next = Screens.tapHomeCard(main, card);
        if (!next.getComponent().getClassName().equals(FailureDevAty.class.getName())) {
            // Reaches the fault list through the dashboard's assign_layout when the card led to
            // the dashboard instead.
            InspectionHomeAty home = load(next, InspectionHomeAty.class);
            tap(home.findViewById(R.id.assign_layout));
            next = shadowOf(home).getNextStartedActivity();
        }
        FailureDevAty faults = load(next, FailureDevAty.class);
        ListView list = faults.findViewById(R.id.base_list);
        // Clicks the first order with the adapter's own item id, as a real tap would pass it.
        list.performItemClick(Screens.row(list, 0), 0, list.getAdapter().getItemId(0));
        return load(shadowOf(faults).getNextStartedActivity(), FailureDevDetailsAty.class);
    }

    private InspectionHomeAty openDashboard() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        // For lina, card 2 is the inspection dashboard.
        return load(Screens.tapHomeCard(main, 2), InspectionHomeAty.class);
    }

    private TaskListAty openTasks(InspectionHomeAty home) throws Exception {
        tap(home.findViewById(R.id.task));
        return load(shadowOf(home).getNextStartedActivity(), TaskListAty.class);
    }

    /** Scans the code of a room from the dashboard and answers the screen the scan opens. */
    private static Intent scan(InspectionHomeAty home, String code) throws Exception {
        tap(home.findViewById(R.id.ma_zxing));
        Screens.scanQr(home, "EqInsp://code=" + code);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsTheCountsAndThisMonthsRecords() throws Exception {
        JsonArray records = backend.server.store().getAsJsonObject("patrol").getAsJsonArray("records");
        // Adds two finished records for task 501 by staff 1002: one now and one at a fixed past
        // instant, so only the first falls in this month. On an empty store the ids come out as
        // "9000" and then "8999".
        for (long created : new long[]{System.currentTimeMillis(), 1600000000000L}) {
            JsonObject record = new JsonObject();
            record.addProperty("id", records.size() == 0 ? "9000" : "8999");
            record.addProperty("taskId", "501");
            record.addProperty("staffId", "1002");
            record.addProperty("created", created);
            record.addProperty("finished", true);
            records.add(record);
        }
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        View card = Screens.row(Screens.homeCards(main), 2);
        // The dashboard card on the home tab shows these counts once the added records are in the
        // store.
        assertEquals("1", ((TextView) card.findViewById(R.id.complete_num)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.exit_num)).getText().toString());

        InspectionHomeAty home = load(Screens.tapHomeCard(main, 2), InspectionHomeAty.class);
        // The dashboard shows 3 in total, 1 fault, and 1 record this month, because the older
        // record is left out of the monthly count.
        assertEquals("3", text(home, R.id.total_numbers));
        assertEquals("1", text(home, R.id.fault));
        assertEquals("本月历史记录：1条", text(home, R.id.pandian));
        // The first history row shows the staff name for 1002, its two rooms and its one faulty
        // device.
        View record = Screens.row(home.findViewById(R.id.ma_list), 0);
        assertEquals("李娜", ((TextView) record.findViewById(R.id.inhome_name)).getText().toString());
        assertEquals("机房数：2", ((TextView) record.findViewById(R.id.iphome_check_num)).getText().toString());
        assertEquals("故障设备：1", ((TextView) record.findViewById(R.id.ipdev_num)).getText().toString());
    }

    /** Nothing in the app starts it; it opens with its intent. */
    @Test
    public void hasInspectionOpensWithItsIntent() {
        // Built with no extras, the screen must still show its list.
        HasInspectionAty screen = Robolectric.buildActivity(HasInspectionAty.class).setup().get();
        assertTrue(screen.findViewById(R.id.hasinpectlist).isShown());
    }

    @Test
    public void startingTasksCachesTheirRoomsAndAMaintenanceTaskTakesAHelper() throws Exception {
        InspectionHomeAty home = openDashboard();
        TaskListAty tasks = openTasks(home);
        ListView list = tasks.findViewById(R.id.base_list);
        // lina has three tasks.
        assertEquals(3, list.getAdapter().getCount());
        TextView start = Screens.row(list, 0).findViewById(R.id.task_staer);
        assertEquals("开始任务", start.getText().toString());
        // Starting the first task changes its label from start to in progress. It also caches the
        // task's rooms, which is why room code JH-SB-02 appears in the cached JSON.
        tap(start);
        Screens.waitForBackground();
        assertEquals("巡检中", ((TextView) Screens.row(list, 0).findViewById(R.id.task_staer)).getText().toString());
        assertTrue(NDSharedPref.getStartTask().contains("JH-SB-02"));

        // Starting the second task, a maintenance task, opens the helper picker instead of
        // starting it at once.
        tap(Screens.row(list, 1).findViewById(R.id.task_staer));
        AssignAty assign = load(shadowOf(tasks).getNextStartedActivity(), AssignAty.class);
        RecyclerView staff = assign.findViewById(R.id.recy_assign);
        // Starting at -1 and adding one for each user of community 3001 leaves out the logged-in
        // user. For example, with three such users, two are listed.
        int colleagues = -1; // the community's staff but the user
        for (JsonElement user : backend.server.store().getAsJsonArray("users")) {
            colleagues += "3001".equals(user.getAsJsonObject().get("communityId").getAsString()) ? 1 : 0;
        }
        assertEquals(colleagues, staff.getAdapter().getItemCount());
        // Picking the first colleague and assigning stores that colleague as task 1's joinStaffId;
        // the task row then names the helper.
        tap(Screens.row(staff, 0).findViewById(R.id.assign_pic));
        tap(assign.findViewById(R.id.assign));
        Screens.waitForBackground();
        assertEquals("1001", patrol("tasks", 1).get("joinStaffId").getAsString());
        assertEquals("配合人：张伟", ((TextView) Screens.row(list, 1).findViewById(R.id.cp_)).getText().toString());

        // JH-PD-01 opens the chooser, and its maintenance button opens the room screen titled for
        // maintenance.
        ChooseTaskAty choose = open(scan(home, "JH-PD-01"), ChooseTaskAty.class);
        tap(choose.findViewById(R.id.maintenance));
        EquipMeninspectionAty room = open(shadowOf(choose).getNextStartedActivity(), EquipMeninspectionAty.class);
        assertEquals("设备保养", text(room, R.id.tv_title));

        // a room of two started inspection tasks opens once, with one header
        tap(Screens.row(list, 2).findViewById(R.id.task_staer));
        // With the third task also started, JH-SB-02 belongs to two started inspection tasks, so
        // scanning it goes through the chooser.
        Screens.waitForBackground();
        choose = open(scan(home, "JH-SB-02"), ChooseTaskAty.class);
        tap(choose.findViewById(R.id.inspection));
        room = open(shadowOf(choose).getNextStartedActivity(), EquipMeninspectionAty.class);
        // Four rows: the room's single header plus its device rows, even though two tasks include
        // this room.
        assertEquals(4, ((RecyclerView) room.findViewById(R.id.equim_recy)).getAdapter().getItemCount());
    }

    @Test
    public void inspectingARoomBySubmittingItsResultsToFinishingTheTask() throws Exception {
        InspectionHomeAty home = openDashboard();
        TaskListAty tasks = openTasks(home);
        ListView list = tasks.findViewById(R.id.base_list);
        // Only the third task, with id 503, is started in this test.
        tap(Screens.row(list, 2).findViewById(R.id.task_staer));
        Screens.waitForBackground();
        // Opens task 503's details by item click, passing the task id as the item id.
        list.performItemClick(Screens.row(list, 2), 2, 503);
        ListView unfinished = open(shadowOf(tasks).getNextStartedActivity(), TaskDetailsAty.class).findViewById(R.id.base_list);
        // Touching the first unfinished room's state label while nothing has been recorded must
        // leave that label in place.
        Screens.touch(Screens.row(unfinished, 0).findViewById(R.id.failure_devc_state));
        Screens.waitForBackground();
        assertTrue(Screens.row(unfinished, 0).findViewById(R.id.failure_devc_state).isShown());

        // With only task 503 started, scanning JH-SB-02 opens the room screen without the chooser.
        EquipMeninspectionAty room = open(scan(home, "JH-SB-02"), EquipMeninspectionAty.class);
        RecyclerView rows = room.findViewById(R.id.equim_recy);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 0 is the header naming the room.
        assertEquals("机    房：2号楼水泵房", ((TextView) Screens.row(rows, 0).findViewById(R.id.ei)).getText().toString());
        // The next button on the last row refuses while any device is unanswered.
        tap(Screens.row(rows, 3).findViewById(R.id.equi_newxt));
        assertEquals("请先完成巡检", Screens.lastToastText());

        // Checking a device as abnormal opens the fault form for it.
        tap(Screens.row(rows, 2).findViewById(R.id.abnormal_box));
        FailureEquipmentAty fault = open(shadowOf(room).getNextStartedActivity(), FailureEquipmentAty.class);
        // Submitting without an engineering suggestion is refused; box_w picks one, and the
        // description and photo complete the form.
        tap(fault.findViewById(R.id.failure_sumbit));
        assertEquals("请选择工程建议", Screens.lastToastText());
        tap(fault.findViewById(R.id.box_w));
        ((EditText) fault.findViewById(R.id.failure_describe)).setText("压力偏低");
        addPhoto(fault, fault.findViewById(R.id.f_e_grid));
        tap(fault.findViewById(R.id.failure_sumbit));
        // A successful submit closes the fault form.
        assertTrue(fault.isFinishing());

        // The edit button on row 1 opens the remark form for that device; the remark and a photo
        // are recorded against it.
        tap(Screens.row(rows, 1).findViewById(R.id.ei_edit));
        DevRemarkAty remark = open(shadowOf(room).getNextStartedActivity(), DevRemarkAty.class);
        ((EditText) remark.findViewById(R.id.remark_edit)).setText("压力=0.3MPa");
        addPhoto(remark, remark.findViewById(R.id.remark_grid));
        tap(remark.findViewById(R.id.remark_sumbit));

        // With every row answered, the next button opens the room summary instead of the toast.
        tap(Screens.row(rows, 3).findViewById(R.id.equi_newxt));
        ComputerRoomGeneralizationAty summary = open(shadowOf(room).getNextStartedActivity(), ComputerRoomGeneralizationAty.class);
        ((EditText) summary.findViewById(R.id.crg_text)).setText("机房整洁");
        tap(summary.findViewById(R.id.crg_sumbit));
        // Submitting the summary closes the room screen and writes the results into task 503's
        // cache entry.
        assertTrue(room.isFinishing());
        // The cached room is marked complete ("1"), its first device keeps the remark, and that
        // device's first attribute is stored with status "2".
        ReturnStartTakBean.DataBean.MacroListBean done = cached("503").getMacroList().get(0);
        assertEquals("1", done.getIscomplete());
        assertEquals("压力=0.3MPa", done.getEqList().get(0).getRemark());
        assertEquals("2", done.getEqList().get(0).getAttrList().get(0).getStatus());

        // starting another task keeps what the cache holds
        tap(Screens.row(list, 0).findViewById(R.id.task_staer));
        Screens.waitForBackground();
        // The remark recorded for task 503 survives the cache being rewritten when task 501
        // starts.
        assertEquals("压力=0.3MPa", cached("503").getMacroList().get(0).getEqList().get(0).getRemark());

        list.performItemClick(Screens.row(list, 2), 2, 503);
        TaskDetailsAty details = open(shadowOf(tasks).getNextStartedActivity(), TaskDetailsAty.class);
        ListView detailRows = details.findViewById(R.id.base_list);
        // Finishing the task is refused while a room's data is recorded but not submitted.
        tap(details.findViewById(R.id.sumbit_task));
        assertEquals("请提交完数据", Screens.lastToastText());
        TextView state = Screens.row(detailRows, 0).findViewById(R.id.failure_devc_state);
        assertEquals("提交数据", state.getText().toString());
        // Tapping the room's submit label sends its data; the label then reads as submitted.
        tap(state);
        Screens.waitForBackground();
        assertEquals("提交成功", ((TextView) Screens.row(detailRows, 0).findViewById(R.id.failure_devc_state)).getText().toString());

        // the submitted room opens where another task still has it pending, and once done there shows as done
        room = open(scan(home, "JH-SB-02"), EquipMeninspectionAty.class);
        // Task 501 still has this room pending, so the room opens without the done marker.
        assertFalse(room.findViewById(R.id.ei_complect).isShown());
        rows = room.findViewById(R.id.equim_recy);
        // Marking the device normal is enough to reach the summary this time.
        tap(Screens.row(rows, 2).findViewById(R.id.normal_box));
        tap(Screens.row(rows, 3).findViewById(R.id.equi_newxt));
        summary = open(shadowOf(room).getNextStartedActivity(), ComputerRoomGeneralizationAty.class);
        ((EditText) summary.findViewById(R.id.crg_text)).setText("机房整洁");
        tap(summary.findViewById(R.id.crg_sumbit));
        // Opens task 501's details and submits its row 1, the room just inspected for this task.
        list.performItemClick(Screens.row(list, 0), 0, 501);
        ListView other = open(shadowOf(tasks).getNextStartedActivity(), TaskDetailsAty.class).findViewById(R.id.base_list);
        tap(Screens.row(other, 1).findViewById(R.id.failure_devc_state));
        Screens.waitForBackground();
        // With two started tasks covering the room, the scan goes through the chooser again. Both
        // tasks have now submitted the room, so it opens with the done marker.
        ChooseTaskAty choose = open(scan(home, "JH-SB-02"), ChooseTaskAty.class);
        tap(choose.findViewById(R.id.inspection));
        assertTrue(open(shadowOf(choose).getNextStartedActivity(), EquipMeninspectionAty.class).findViewById(R.id.ei_complect).isShown());

        // Index 1 is the order the fault form raised. It carries the form's description, type "1"
        // and a 32-character image value.
        JsonObject raised = patrol("faultOrders", 1);
        assertEquals("压力偏低", raised.get("exDesc").getAsString());
        assertEquals("1", raised.get("exType").getAsString());
        assertEquals(32, raised.get("exImg").getAsString().length());

        // With every room submitted, finishing succeeds: the backend task gets status "3" and task
        // 503 is dropped from the cache.
        tap(details.findViewById(R.id.sumbit_task));
        Screens.waitForBackground();
        assertEquals("当前任务已完成", Screens.lastToastText());
        assertEquals("3", patrol("tasks", 2).get("nowStatus").getAsString());
        assertNull(cached("503"));
    }

    @Test
    public void leavingTheFaultScreenUnsubmittedClearsTheAnswerAndAnyPhotoComesOff() throws Exception {
        InspectionHomeAty home = openDashboard();
        TaskListAty tasks = openTasks(home);
        tap(Screens.row(tasks.findViewById(R.id.base_list), 2).findViewById(R.id.task_staer));
        Screens.waitForBackground();
        EquipMeninspectionAty room = open(scan(home, "JH-SB-02"), EquipMeninspectionAty.class);
        RecyclerView rows = room.findViewById(R.id.equim_recy);
        // Marking the device abnormal opens the fault form, where four photos are added.
        tap(Screens.row(rows, 2).findViewById(R.id.abnormal_box));
        FailureEquipmentAty fault = open(shadowOf(room).getNextStartedActivity(), FailureEquipmentAty.class);
        GridView photos = fault.findViewById(R.id.f_e_grid);
        for (int i = 0; i < 4; i++) {
            addPhoto(fault, photos);
        }
        // Clicking base_text on tile 4 removes a photo. That leaves four tiles, and the first tile
        // reads 3/6.
        Screens.row(photos, 4).findViewById(R.id.base_text).performClick();
        assertEquals(4, photos.getAdapter().getCount());
        assertEquals("3/6", ((TextView) Screens.row(photos, 0).findViewById(R.id.base_text)).getText().toString());

        // Leaving the fault form by its back button without submitting unchecks the abnormal box.
        tap(fault.findViewById(R.id.img_left));
        assertFalse(((CheckBox) Screens.row(rows, 2).findViewById(R.id.abnormal_box)).isChecked());
        // With that answer cleared, the room counts as unanswered again and next is refused.
        tap(Screens.row(rows, 3).findViewById(R.id.equi_newxt));
        assertEquals("请先完成巡检", Screens.lastToastText());
    }

    @Test
    public void aFaultOrderIsAssignedRepairedConfirmedAndCompleted() throws Exception {
        // Opened as wangqiang, the first order is still unassigned, so its action button reads as
        // assign.
        FailureDevDetailsAty detail = openFirstFault("wangqiang", "888888", 1);
        assertEquals("指派", text(detail, R.id.assign));
        tap(detail.findViewById(R.id.assign));
        AssignAty assign = load(shadowOf(detail).getNextStartedActivity(), AssignAty.class);
        RecyclerView staff = assign.findViewById(R.id.recy_assign);
        // Picking the second staff member makes 1002 the order's repairStaffId.
        tap(Screens.row(staff, 1).findViewById(R.id.assign_pic));
        tap(assign.findViewById(R.id.assign));
        Screens.waitForBackground();
        assertEquals("1002", patrol("faultOrders", 0).get("repairStaffId").getAsString());

        // Opened as lina, the repair staff just assigned, the same button now offers repair.
        detail = openFirstFault("lina", "abc123", 2);
        assertEquals("修复", text(detail, R.id.assign));
        tap(detail.findViewById(R.id.assign));
        RepairAty repair = open(shadowOf(detail).getNextStartedActivity(), RepairAty.class);
        tap(repair.findViewById(R.id.box_g));
        ((EditText) repair.findViewById(R.id.failure_describe)).setText("更换压力表");
        GridView photos = repair.findViewById(R.id.f_e_grid);
        // While the test holds the server's monitor, the backend cannot answer the upload. The
        // photo is removed before its upload completes.
        synchronized (backend.server) { // the upload waits for the backend: the photo comes off first
            addPhoto(repair, photos);
            Screens.row(photos, 1).findViewById(R.id.base_text).performClick();
        }
        // A second photo is added outside the lock, and its upload is allowed to finish.
        addPhoto(repair, photos);
        Screens.waitForBackground();
        tap(repair.findViewById(R.id.failure_sumbit));
        Screens.waitForBackground();
        assertEquals("提交成功", Screens.lastToastText());
        // The order's imgs holds a single 32-character value after the repair is submitted.
        assertEquals(32, patrol("faultOrders", 0).get("imgs").getAsString().length());
        // Reloads the detail from its own intent. The order now reads as handled, and its button
        // can no longer be clicked.
        detail = load(detail.getIntent(), FailureDevDetailsAty.class);
        assertEquals("已处理", text(detail, R.id.assign));
        assertFalse(detail.findViewById(R.id.assign).isClickable());

        detail = openFirstFault("wangqiang", "888888", 1);
        // wangqiang's view shows the repair staff and the repair type that lina submitted.
        assertEquals("维修人员：李娜", text(detail, R.id.repairStaffName));
        assertEquals("修复类型：更换", text(detail, R.id.repairfaultType));
        // The first tap confirms the repair. After a reload, the second tap completes the order,
        // whose faultStatus becomes "5".
        tap(detail.findViewById(R.id.assign));
        Screens.waitForBackground();
        assertEquals("已确定", text(detail, R.id.assign));
        detail = load(detail.getIntent(), FailureDevDetailsAty.class);
        tap(detail.findViewById(R.id.assign));
        Screens.waitForBackground();
        assertEquals("已完成", text(detail, R.id.assign));
        assertEquals("5", patrol("faultOrders", 0).get("faultStatus").getAsString());
    }
}
