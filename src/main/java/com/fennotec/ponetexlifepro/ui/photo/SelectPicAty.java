/*
 * Gets one picture for the caller, from the camera or from the media store, and returns its file
 * path. A camera shot is written to a new file in the temporary photo directory; its path is kept
 * in cameraPath and saved across recreation. An album pick uses the media store's file path when
 * that file is readable, and otherwise a copy into the same directory. onActivityResult checks
 * that the file exists before answering the caller.
 */
package com.fennotec.ponetexlifepro.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片：拍照或从相册选，返回RESULT_OK和图片文件路径"photo_path"。
 * 传入"item"="1"时直接拍照；传入的"picnum"原样带回；"entranceType"="1"时另把文件Uri放在data里并带"Uri"
 */
public class SelectPicAty extends Activity implements View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell a camera shot from an album pick.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * 拍照的目标文件
     */
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_select_pic);
        findViewById(R.id.take_photo).setOnClickListener(this);
        findViewById(R.id.pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        // After recreation, the pending camera path is restored and the camera is not started
        // again, so a direct-shot entry opens the camera only once.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        } else if (TextUtils.equals(getIntent().getStringExtra("item"), "1")) {
            takePhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                takePhoto();
                break;
            case R.id.pick_photo:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    private void takePhoto() {
        File file = newPhotoFile();
        cameraPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT > 23
                ? FileProvider.getUriForFile(this, "com.fennotec.ponetexlifepro.fileprovider", file)
                : Uri.fromFile(file));
        // The camera app needs write permission on the URI to store the photo in the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            NDToast.showToast("无法打开相机");
        }
    }

    private File newPhotoFile() {
        File dir = new File(Constact.DIR_TEMP_PHOTO_PATH);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancel or failure, only the direct-shot entry closes; the menu entry stays open for
        // another choice.
        if (resultCode != RESULT_OK) {
            // 直接拍照的入口取消拍照即关闭
            if (TextUtils.equals(getIntent().getStringExtra("item"), "1")) {
                finish();
            }
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            path = cameraPath;
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = getAlbumPath(data.getData());
        }
        // The camera can report OK without writing the file, and an album pick can fail to
        // resolve, so the file's existence is checked. On failure the screen stays open.
        if (path == null || !new File(path).exists()) {
            NDToast.showToast("获取图片失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("photo_path", path);
        // picnum is copied back only if the caller sent it; it must be an int extra, or -1 comes
        // back.
        if (getIntent().hasExtra("picnum")) {
            intent.putExtra("picnum", getIntent().getIntExtra("picnum", -1));
        }
        if (TextUtils.equals(getIntent().getStringExtra("entranceType"), "1")) {
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            intent.putExtra("Uri", uri.toString());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 相册图片的文件路径；取不到路径时复制到临时目录
     */
    private String getAlbumPath(Uri uri) {
        // Asks the media store for the file path column of the picked item.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    // The path is used only if the file can be read directly; otherwise the
                    // content is copied.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        File file = newPhotoFile();
        // The stream is copied 8192 bytes at a time into a new temp file. For example, a
        // 20000-byte picture takes reads of 8192, 8192 and 3616 bytes before read returns -1.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure to open or copy gives null, which onActivityResult reports as a failed
            // pick.
            e.printStackTrace();
            return null;
        }
    }
}
