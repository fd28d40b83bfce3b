/*
 * Robolectric tests of the asset inventory flow, run against a StubBackend whose stored data the
 * tests also read. open builds a screen from an intent and waits for its background loading.
 * dashboard logs in and opens the asset dashboard from a home card, and inventory returns the
 * first stored inventory record. The tests check that a scanned and submitted asset is recorded
 * and counted, and that the two inventory lists count, page and open assets. They also check that
 * an ended inventory takes no more submits and that the all-assets list recovers from a failed
 * load-more.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.MaDatilsAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.MaRoleAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.ManagementAssetAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.ManagmentTotalNumberAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.TwoMaDatilsAty;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asset inventory from the home card: the dashboard, scanning an asset, the lists and ending the inventory. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest {

    @Rule
    public StubBackend backend = new StubBackend();

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // Waiting after setup lets data requested during start-up arrive before the caller's
        // assertions.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.waitForBackground();
        return activity;
    }

    private ActivityController<ManagementAssetAty> dashboard() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        ActivityController<ManagementAssetAty> dashboard = Robolectric.buildActivity(ManagementAssetAty.class, Screens.tapHomeCard(main, 7)).setup();
        Screens.waitForBackground();
        return dashboard;
    }

    private JsonObject inventory() {
        // Reads the stub server's live store, so it reflects submits made during the test.
        return backend.server.store().getAsJsonArray("assetInventories").get(0).getAsJsonObject();
    }

    @Test
    public void aScannedAssetIsInventoriedOnceAndTheDashboardCountsIt() throws Exception {
        ActivityController<ManagementAssetAty> controller = dashboard();
        ManagementAssetAty dashboard = controller.get();
        // Starting totals: 12 assets, 1 already inventoried.
        assertEquals("12", text(dashboard, R.id.total_number));
        assertEquals("1", text(dashboard, R.id.asset_check));

        dashboard.findViewById(R.id.ma_zxing).performClick();
        // The scanned text carries the asset code, and the dashboard opens the detail screen for
        // it under the current inventory code.
        Screens.scanQr(dashboard, "asset://code=A-102");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("PD202612", next.getStringExtra("inventoryCode"));
        MaDatilsAty detail = open(MaDatilsAty.class, next);
        assertEquals("激光打印机", text(detail, R.id.asset_name));
        assertEquals("提交", text(detail, R.id.mda_sumbit));
        detail.findViewById(R.id.mda_sumbit).performClick();
        Screens.waitForBackground();
        // Submitting shows a toast, closes the detail screen and records the asset under its code
        // with the logged-in user's staff name.
        assertEquals("盘点成功", Screens.lastToastText());
        assertTrue(detail.isFinishing());
        assertEquals("张伟", inventory().getAsJsonObject("inventoried").getAsJsonObject("A-102").get("staffName").getAsString());

        // Pausing and resuming makes the dashboard reload, so the inventoried count goes from 1 to
        // 2 and its list gains a second row, named after the submitting user.
        controller.pause().resume();
        Screens.waitForBackground();
        assertEquals("2", text(dashboard, R.id.asset_check));
        ListView groups = dashboard.findViewById(R.id.ma_list);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("张伟", ((TextView) Screens.row(groups, 1).findViewById(R.id.ma_name)).getText().toString());

        // Opening the same asset again shows it as already inventoried by that user.
        MaDatilsAty again = open(MaDatilsAty.class, next);
        assertEquals("已盘点", text(again, R.id.mda_sumbit));
        assertEquals("张伟", text(again, R.id.asset_inventory_people));
    }

    @Test
    public void theListsCountPageAndOpenAssetsAndAnEndedInventoryTakesNoMore() throws Exception {
        ManagementAssetAty dashboard = dashboard().get();
        dashboard.findViewById(R.id.managenment_role).performClick();
        MaRoleAty lists = open(MaRoleAty.class, shadowOf(dashboard).getNextStartedActivity());
        TabLayout tabs = lists.findViewById(R.id.role_tablayout);
        // The two tab counts add up to the dashboard total: 1 + 11 = 12.
        assertEquals("已盘点(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("未盘点(11)", tabs.getTabAt(1).getText().toString());

        ViewPager pages = lists.findViewById(R.id.role_tab_viewpager);
        pages.setCurrentItem(1, false); // a swipe to the second list
        Fragment notDone = lists.getSupportFragmentManager().getFragments().get(1);
        ListView rows = notDone.getView().findViewById(R.id.base_list);
        // The first page of the not-inventoried list shows 10 of its 11 rows.
        assertEquals(10, rows.getAdapter().getCount());
        // A pull with a negative distance loads the next page, which holds the one remaining row,
        // so the count becomes 11.
        Screens.pull(notDone.getView().findViewById(R.id.refresh_view), -400);
        Screens.idleFor(1);
        assertEquals(11, rows.getAdapter().getCount());
        rows.performItemClick(Screens.row(rows, 0), 0, 0);
        TwoMaDatilsAty asset = open(TwoMaDatilsAty.class, shadowOf(lists).getNextStartedActivity());
        assertEquals("激光打印机", text(asset, R.id.asset_name));

        pages.setCurrentItem(0, false);
        Fragment done = lists.getSupportFragmentManager().getFragments().get(0);
        TextView end = done.getView().findViewById(R.id.end_inventory);
        assertEquals("结束盘点", end.getText().toString());
        // Ending asks for confirmation; after the confirm button and the background call, the
        // label changes and the stored state becomes 1.
        end.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_ensure_btn).performClick();
        Screens.waitForBackground();
        assertEquals("盘点完成", end.getText().toString());
        assertEquals("1", inventory().get("state").getAsString());

        // The intent stands for a scan of another asset in the ended inventory; its detail screen
        // must hide the submit button.
        Intent scanned = new Intent(dashboard, MaDatilsAty.class).putExtra("inventoryCode", "PD202612").putExtra("aesscode", "A-103");
        assertEquals(android.view.View.GONE, open(MaDatilsAty.class, scanned).findViewById(R.id.mda_sumbit).getVisibility());
    }

    @Test
    public void allAssetsRefreshAndLoadMore() throws Exception {
        ManagementAssetAty dashboard = dashboard().get();
        dashboard.findViewById(R.id.managment_num).performClick();
        ManagmentTotalNumberAty all = open(ManagmentTotalNumberAty.class, shadowOf(dashboard).getNextStartedActivity());
        ListView rows = all.findViewById(R.id.base_list);
        // 12 assets at 10 per page: the first load shows 10, and the next page holds the remaining
        // 2.
        assertEquals(10, rows.getAdapter().getCount());
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // the network drops for one load-more
        Screens.pull(all.findViewById(R.id.refresh_view), -400);
        Screens.idleFor(1);
        // Had the failed load-more added rows or moved on a page, the next pull would not give
        // exactly 10 + 2 = 12.
        System.setProperty("http.proxyPort", port);
        Screens.pull(all.findViewById(R.id.refresh_view), -400);
        Screens.idleFor(1);
        assertEquals(12, rows.getAdapter().getCount());
        Screens.row(rows, 11);
        // A pull with a positive distance refreshes from the first page, dropping back to 10 rows.
        Screens.pull(all.findViewById(R.id.refresh_view), 400);
        Screens.idleFor(1);
        assertEquals(10, rows.getAdapter().getCount());
    }
}
