/*
 * Drives the home screen's scan icon end to end: scan() taps the icon, hands the capture screen a
 * rendered QR frame through Screens.scanQr, and returns the activity the decoded text starts, or
 * null when only a toast shows. Each test logs in and seeds what the scan looks up (greenDAO bills
 * and a step, or started-task JSON in NDSharedPref), then checks the screen chosen and its extras.
 */
package com.fennotec.ponetexlifepro;

import android.content.Intent;

import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Step;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.MaDatilsAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.ChooseTaskAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.EquipMeninspectionAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkDetailAty;
import com.fennotec.ponetexlifepro.ui.fm.SaomaWorkBillAty;
import com.fennotec.ponetexlifepro.ui.mine.ZxingLoginSureAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code from the home screen's toolbar and where its result leads; the camera is the device, so the test hands the scanner a frame. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** Taps the home toolbar's scan icon, shows the camera a QR code of text and answers the screen the result opens. */
    static Intent scan(NewMainAty main, String text) throws Exception {
        // Drops activities the home screen started earlier, so the capture request that
        // Screens.scanQr reads is the one this tap made.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.img_left).performClick();
        Screens.scanQr(main, text);
        // Null when the decoded text starts nothing, as for the refused and the unknown codes
        // below.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scanningALoginCodeAndConfirmingLogsThatCodeIn() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        Intent next = scan(main, "K8Q2P_1");
        // The decoded text is a login code: the confirmation screen gets only its part before the
        // underscore, so K8Q2P_1 arrives as K8Q2P.
        assertEquals(ZxingLoginSureAty.class.getName(), next.getComponent().getClassName());
        assertEquals("K8Q2P", next.getStringExtra("ZxingLogingCode"));

        ZxingLoginSureAty sure = Robolectric.buildActivity(ZxingLoginSureAty.class, next).setup().get();
        sure.findViewById(R.id.btn_sure_login).performClick();
        Screens.waitForBackground();
        // The backend store maps the scanned code to the account that confirmed it.
        assertEquals("lina", backend.server.store().getAsJsonObject("qrLogins").get("K8Q2P").getAsString());
        assertTrue(sure.isFinishing());
    }

    /** A bill in the greenDAO cache, of template 1 (a cached bill is found with its template's steps). */
    private static void cachedBill(long id, String facility, String device, String deal) {
        Workbill bill = new Workbill();
        bill.setWorkbillId(id);
        bill.setFacilitiesCode(facility);
        bill.setDeviceCode(device);
        // The deal flag decides access: bill 504, saved with "0", is refused with a toast, while
        // the bills saved with "1" open.
        bill.setDeal(deal);
        bill.setTemplateId(1L);
        DaoFactory.getInstance().getWorkBillManager().saveOrUpdate(bill);
    }

    @Test
    public void withTheNewInspectionAFacilityOrDeviceCodeOpensItsCachedBills() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        Step step = new Step();
        step.setStepId(1L);
        step.setTemplateId(1L);
        DaoFactory.getInstance().getStepManager().saveOrUpdate(step);
        cachedBill(501L, "F-01", "", "1");
        cachedBill(502L, "", "D-07", "1");
        cachedBill(503L, "", "D-07", "1");
        cachedBill(504L, "F-02", "", "0");

        Intent one = scan(main, "{facilities}###F-01###");
        assertEquals(PlanWorkDetailAty.class.getName(), one.getComponent().getClassName());
        // A single match opens its detail directly, with the bill id passed as the string 501.
        assertEquals("501", one.getStringExtra("workbillId"));
        Intent several = scan(main, "{device}###D-07###");
        assertEquals(SaomaWorkBillAty.class.getName(), several.getComponent().getClassName());
        // Two bills share D-07 (502 and 503), so the list screen opens instead, and both go into
        // the paramers JSON array.
        assertEquals(2, new JSONArray(several.getStringExtra("paramers")).length());

        assertNull(scan(main, "{facilities}###F-02###"));
        assertEquals("你没有执行该工单的权限", Screens.lastToastText());
        // F-09 has no cached bill at all, which gives a different toast from the refused F-02.
        assertNull(scan(main, "{facilities}###F-09###"));
        assertEquals("未查找到你有该设施的工单，请确定工单已缓存", Screens.lastToastText());
    }

    @Test
    public void withoutItAnEquipmentCodeOpensItsInspectionAndAnAssetCodeItsInventory() throws Exception {
        NewMainAty main = Screens.logIn("lina", "abc123");
        Screens.waitForBackground();
        // EQ-9 appears in one task's macroList (T1), while EQ-5 appears in both T1 and T2; that
        // count decides the screen each scan opens.
        NDSharedPref.saveStartTask("[{\"taskid\":\"T1\",\"macroList\":[{\"id\":\"M1\",\"equipNbr\":\"EQ-9\"},{\"id\":\"M2\",\"equipNbr\":\"EQ-5\"}]},"
                + "{\"taskid\":\"T2\",\"macroList\":[{\"id\":\"M3\",\"equipNbr\":\"EQ-5\"}]}]");

        Intent one = scan(main, "EqInsp://code=EQ-9");
        assertEquals(EquipMeninspectionAty.class.getName(), one.getComponent().getClassName());
        // A code found in exactly one started task opens that inspection, with the code as EiNbr.
        assertEquals("EQ-9", one.getStringExtra("EiNbr"));
        // EQ-5 matches two tasks, so the user must choose one first.
        assertEquals(ChooseTaskAty.class.getName(), scan(main, "EqInsp://code=EQ-5").getComponent().getClassName());

        Intent asset = scan(main, "asset://code=A-100");
        assertEquals(MaDatilsAty.class.getName(), asset.getComponent().getClassName());
        // The asset prefix routes to the asset details screen, with the code in the aesscode
        // extra.
        assertEquals("A-100", asset.getStringExtra("aesscode"));
    }
}
