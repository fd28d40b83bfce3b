/*
 * Scans a code from the camera preview: each preview frame goes to a ZXing MultiFormatReader, and
 * the first frame that decodes ends the activity with its text. openCamera is called from
 * onResume, surfaceCreated and the permission result, but opens nothing until the surface holder
 * exists. onPause and surfaceDestroyed close the camera. Frames arrive one at a time through
 * one-shot preview callbacks, which are re-armed after each failed decode.
 */
package com.fennotec.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码：相机预览帧交给zxing识别，识别到后以结果码12返回，extra "result"为码的内容
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final int RESULT_CODE = 12;
    private static final int REQUEST_CAMERA = 1;

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * Null until surfaceCreated and again after surfaceDestroyed; openCamera needs it to attach
     * the preview.
     */
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_capture);
        SurfaceView previewView = (SurfaceView) findViewById(R.id.preview_view);
        previewView.getHolder().addCallback(this);
    }

    /**
     * 识别一帧NV21预览数据，识别不到返回null
     */
    public String decodeFrame(byte[] data, int width, int height) {
        // The crop is the whole frame, from (0,0) at full width and height, so it reads the first
        // width times height bytes, which in NV21 are the luminance plane; false leaves the image
        // unmirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // A frame with no code, or with a checksum or format error, throws a ReaderException
            // subtype, which is reported as null; reset in finally readies the shared reader for
            // the next frame.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String result = decodeFrame(data, size.width, size.height);
        if (result == null) {
            // A one-shot callback delivers one frame, so a failed frame must re-arm it or scanning
            // stops.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        setResult(RESULT_CODE, new Intent().putExtra("result", result));
        finish();
    }

    private void openCamera() {
        // onResume and surfaceCreated both call this; only the later of the two, once the holder
        // is set, gets past here, and a camera already open is never opened twice.
        if (camera != null || holder == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Returns without opening; onRequestPermissionsResult calls openCamera again on a
            // grant.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            // Camera.open() returns null when there is no back-facing camera; the next call then
            // throws, and the catch closes, shows a toast and finishes.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            closeCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, and it is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, "没有相机权限", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Closing before super.onPause frees the camera while this screen is in the background;
        // onResume reopens it if the surface still exists.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        closeCamera();
    }
}
