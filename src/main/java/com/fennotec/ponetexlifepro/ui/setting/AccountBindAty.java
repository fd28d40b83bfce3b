/*
 * Offers three account actions, each branching on the tapped view's id in onClick or handled in
 * onLongClick. The bind row opens the WeChat app if the package manager can launch it. The two
 * copy rows put a shown name on the clipboard. A long press on the QR code renders that view into
 * a JPEG file. The TextView and ImageView fields must refer to the laid-out views before these
 * handlers run.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 账号绑定：复制公众号/微信号名称，长按保存二维码，去微信绑定
 */
public class AccountBindAty extends ToolbarBaseAty {
    TextView tv_bind_account;
    TextView tvPublicName;
    TextView tvWechatName;
    ImageView ivQrCode;

    @Override
    protected int getContentView() {
        return R.layout.aty_account_bind;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("账号绑定");
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_account:
                // Null means no launchable activity of that package is installed, which the toast
                // below reports.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (intent == null) {
                    NDToast.showToast("未安装微信");
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.tv_copy_public_name:
                copy(tvPublicName.getText().toString());
                break;
            case R.id.tv_copy_wechat_name:
                copy(tvWechatName.getText().toString());
                break;
        }
    }

    /**
     * Replaces the primary clip with the text under the label "name" and confirms with a toast.
     */
    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("name", text));
        NDToast.showToast("已复制");
    }

    /**
     * 长按二维码保存到图片目录
     */
    public boolean onLongClick(View v) {
        // Each side is at least 1 because createBitmap rejects a zero size, which a view that is
        // not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(ivQrCode.getWidth(), 1), Math.max(ivQrCode.getHeight(), 1), Bitmap.Config.ARGB_8888);
        ivQrCode.draw(new Canvas(bitmap));
        File dir = new File(Constact.DIR_TEMP_PHOTO_PATH);
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file name, so earlier saves are kept.
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            NDToast.showToast("二维码已保存到" + file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            NDToast.showToast("保存失败");
        }
        // True marks the long press as handled whether or not the save succeeded.
        return true;
    }
}
