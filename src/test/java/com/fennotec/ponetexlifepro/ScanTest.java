package com.fennotec.ponetexlifepro;

import android.content.Intent;
import android.hardware.Camera;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.mine.ZxingLoginSureAty;
import com.fennotec.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code from the home screen's toolbar; the camera is the device, so the test hands the scanner a frame. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** An NV21 preview frame (size x size) showing a QR code of text. */
    static byte[] frameOf(String text, int size) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void scanningALoginCodeAndConfirmingLogsThatCodeIn() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        main.findViewById(R.id.img_left).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        capture.onPreviewFrame(frameOf("K8Q2P_1", 240), camera);
        assertEquals(CaptureActivity.RESULT_CODE, shadowOf(capture).getResultCode());

        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ZxingLoginSureAty.class.getName(), next.getComponent().getClassName());
        assertEquals("K8Q2P", next.getStringExtra("ZxingLogingCode"));

        ZxingLoginSureAty sure = Robolectric.buildActivity(ZxingLoginSureAty.class, next).setup().get();
        sure.findViewById(R.id.btn_sure_login).performClick();
        Screens.waitForBackground();
        assertEquals("zhangwei", backend.server.store().getAsJsonObject("qrLogins").get("K8Q2P").getAsString());
        assertTrue(sure.isFinishing());
    }
}
