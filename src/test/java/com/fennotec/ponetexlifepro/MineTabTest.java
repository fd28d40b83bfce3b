/*
 * Robolectric tests that drive the Mine tab of the main screen against the StubBackend rule. Each
 * test first logs in and switches to the tab through openMineTab, then taps one view. It then
 * checks the next started activity, a dialog, the backend's stored JSON or NDSharedPref values.
 * Screens.waitForBackground runs before the update dialog, the uploaded avatar id and the logout
 * results are read.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ListView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.ui.setting.SettingAty;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab: its list, the avatar change and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Logs in with the zhangwei account and taps contactsLayout. Idling the main looper then runs
     * what the click posted, so that work is done before the caller looks up views.
     */
    private NewMainAty openMineTab() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        main.findViewById(R.id.contactsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void settingsRowOpensSettingsWhichFindsTheNewerVersion() throws Exception {
        NewMainAty main = openMineTab();
        ListView list = (ListView) main.findViewById(R.id.mine_list);
        // Row 0 of mine_list is the settings entry, and its view, position and id all go to the
        // list's item click listener.
        list.performItemClick(Screens.row(list, 0), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingAty.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started activities, so the recorded intent is used to build a
        // SettingAty by hand.
        SettingAty settings = Robolectric.buildActivity(SettingAty.class, next).setup().get();
        settings.findViewById(R.id.checkupdate).performClick();
        Screens.waitForBackground();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The message is compared exactly, including its \r\n line break.
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
        assertEquals("修复已知问题\r\n新增Android分享入口", shadowOf(offer).getMessage().toString());
    }

    @Test
    public void changingTheAvatarUploadsThePictureAndSavesItsId() throws Exception {
        NewMainAty main = openMineTab();
        main.findViewById(R.id.pic_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectPicAty.class.getName(), pick.intent.getComponent().getClassName());

        // A real 40 by 30 JPEG is written to the cache directory, so the photo_path handed back
        // points at a decodable file.
        File photo = new File(main.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Plays back a RESULT_OK from SelectPicAty with photo_path, delivered for the request that
        // main started.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getAbsolutePath()));
        Screens.waitForBackground();

        JsonObject user = backend.server.store().getAsJsonArray("users").get(0).getAsJsonObject();
        // Checked non-empty first, so two empty strings cannot pass the equality below.
        assertFalse(NDSharedPref.getLocalpicid().isEmpty());
        assertEquals(user.get("userImg").getAsString(), NDSharedPref.getLocalpicid());
    }

    @Test
    public void loggingOutClearsTheTokenAndReturnsToLogin() throws Exception {
        NewMainAty main = openMineTab();
        // Drops intents started during login and the tab switch, so the intent read below is the
        // one the exit tap started.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.layout_exit).performClick();
        Screens.waitForBackground();

        assertEquals(LoginAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", NDSharedPref.getLoginToken());
        assertTrue(main.isFinishing());
    }
}
