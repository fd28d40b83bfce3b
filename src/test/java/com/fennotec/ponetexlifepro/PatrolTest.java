package com.fennotec.ponetexlifepro;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.guardtour.WorkOrderListAty;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The patrol (guard tour): a worker's tasks, orders and submissions, and the director's view. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** The click guard outlives a test; the clock does not. A fresh start has clicked nothing yet. */
    @Before
    public void freshClickGuard() {
        ButtonUtils.isFastDoubleClick(0);
    }

    /** Logs in and opens the patrol card: the worker's StaffHomeAty or the director's DirectorAty. */
    private <T extends android.app.Activity> T patrolHome(Class<T> screen, String account, String pwd, int card) throws Exception {
        NewMainAty main = Screens.logIn(account, pwd);
        Screens.waitForBackground();
        Intent next = Screens.tapHomeCard(main, card);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T home = Robolectric.buildActivity(screen, next).setup().get();
        Screens.waitForBackground();
        return home;
    }

    /** Lays a list out whole so that every row has its view. */
    private static RecyclerView rows(android.app.Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps a view; ButterKnife takes the next tap only once the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private JsonObject order(String id) {
        for (JsonElement e : backend.server.store().getAsJsonObject("patrol").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void staffHomeShowsTodaysShiftsFilteredByShiftTypeAndTheOrderCounts() throws Exception {
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        RecyclerView tasks = rows(home, R.id.task_recycle);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("白班巡更", text(tasks, 0, R.id.task_name));
        assertEquals("2", ((BGABadgeImageView) home.findViewById(R.id.my_task_image)).getBadgeViewHelper().getBadgeText());
        assertEquals("1", ((BGABadgeImageView) home.findViewById(R.id.record_image)).getBadgeViewHelper().getBadgeText());

        tap(home.findViewById(R.id.fab));
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(filter.findViewById(R.id.night_shift));
        tap(filter.findViewById(R.id.determine));
        Screens.waitForBackground();
        tasks = rows(home, R.id.task_recycle);
        assertEquals(1, tasks.getAdapter().getItemCount());
        assertEquals("夜班巡更", text(tasks, 0, R.id.task_name));
    }

    @Test
    public void aTasksOrdersListAndAnOpenOneIsGrabbed() throws Exception {
        StaffHomeAty home = patrolHome(StaffHomeAty.class, "zhangwei", "123456", 5);
        rows(home, R.id.task_recycle).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        WorkOrderListAty orders = Robolectric.buildActivity(WorkOrderListAty.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitForBackground();
        RecyclerView list = rows(orders, R.id.base_recy);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("未接单", text(list, 0, R.id.order_status));

        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grab_single));
        Screens.waitForBackground();
        assertEquals("抢单成功", Screens.lastToastText());
        assertEquals("已接单", text(rows(orders, R.id.base_recy), 0, R.id.order_status));
        assertEquals("A002", order("W101").get("orderStatus").getAsString());
        assertEquals("1001", order("W101").get("staffId").getAsString());
    }
}
