package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.AssignAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.ChooseTaskAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.EquipMeninspectionAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.InspectionHomeAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.TaskListAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.zxing.activity.CaptureActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Equipment inspection: the dashboard, tasks, inspecting rooms by their codes, and fault orders. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** Builds the screen the intent names, as Android does when the app starts it. */
    private static <T extends Activity> T open(Intent next, Class<T> screen) throws Exception {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        Screens.waitForBackground();
        return activity;
    }

    private static void tap(View view) {
        // the bound clicks drop a second tap until the main looper runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A list's row, laid out. */
    private static View row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.measure(0, 0);
        return row;
    }

    private InspectionHomeAty openDashboard() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        return open(Screens.tapHomeCard(main, 2), InspectionHomeAty.class);
    }

    private TaskListAty openTasks(InspectionHomeAty home) throws Exception {
        tap(home.findViewById(R.id.task));
        return open(shadowOf(home).getNextStartedActivity(), TaskListAty.class);
    }

    /** Scans the code of a room from the dashboard and answers the screen the scan opens. */
    private static Intent scan(InspectionHomeAty home, String code) throws Exception {
        tap(home.findViewById(R.id.ma_zxing));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        capture.onPreviewFrame(ScanTest.frameOf("EqInsp://code=" + code, 240), camera);
        camera.release();
        shadowOf(home).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startingTasksCachesTheirRoomsAndAMaintenanceTaskTakesAHelper() throws Exception {
        InspectionHomeAty home = openDashboard();
        TaskListAty tasks = openTasks(home);
        ListView list = tasks.findViewById(R.id.base_list);
        assertEquals(3, list.getAdapter().getCount());
        TextView start = row(list, 0).findViewById(R.id.task_staer);
        assertEquals("开始任务", start.getText().toString());
        tap(start);
        Screens.waitForBackground();
        assertEquals("巡检中", ((TextView) row(list, 0).findViewById(R.id.task_staer)).getText().toString());
        assertTrue(NDSharedPref.getStartTask().contains("JH-SB-02"));

        tap(row(list, 1).findViewById(R.id.task_staer));
        AssignAty assign = open(shadowOf(tasks).getNextStartedActivity(), AssignAty.class);
        RecyclerView staff = assign.findViewById(R.id.recy_assign);
        staff.measure(0, 0);
        staff.layout(0, 0, 1080, 400);
        assertEquals(2, staff.getAdapter().getItemCount());
        tap(staff.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.assign_pic));
        tap(assign.findViewById(R.id.assign));
        Screens.waitForBackground();
        assertEquals("1001", backend.server.store().getAsJsonObject("patrol").getAsJsonArray("tasks").get(1).getAsJsonObject().get("joinStaffId").getAsString());
        assertEquals("配合人：张伟", ((TextView) row(list, 1).findViewById(R.id.cp_)).getText().toString());

        ChooseTaskAty choose = open(scan(home, "JH-PD-01"), ChooseTaskAty.class);
        tap(choose.findViewById(R.id.maintenance));
        EquipMeninspectionAty room = open(shadowOf(choose).getNextStartedActivity(), EquipMeninspectionAty.class);
        assertEquals("设备保养", text(room, R.id.tv_title));
    }
}
