/*
 * Drives the customer workbench screens end to end under Robolectric by clicking real views, then
 * checks both what the screens show and what reached the backend rule's JSON store. Each test logs
 * in and walks from the home screen or a customer's detail through list, see, edit and add
 * screens. Navigation is followed by hand: next builds the activity the last click started, and
 * back hands a finished screen's result code and intent to the screen that opened it, which is
 * what makes callers reload. The lookup helper returns the store's own entries, so an object
 * fetched before an edit shows that edit afterwards. A wait on background work follows each step
 * that loads or saves, because the assertions read data the screens fetch off the main thread.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail.BodyBean.VisitCustDetailsVoBean;
import com.fennotec.ponetexlifepro.property.ChooseBuildingListActivity;
import com.fennotec.ponetexlifepro.property.ChooseHouseListActivity;
import com.fennotec.ponetexlifepro.property.ChooseUnitListActivity;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.photo.SelectPicAty;
import com.fennotec.ponetexlifepro.workbench.CustomerInfoDetailActivity;
import com.fennotec.ponetexlifepro.workbench.CustomerInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.CustomerManageWorkbenchActivity;
import com.fennotec.ponetexlifepro.workbench.FamilyMemberInfoEditActivity;
import com.fennotec.ponetexlifepro.workbench.FamilyMemberInfoSeeActivity;
import com.fennotec.ponetexlifepro.workbench.MemberInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.ParkInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.PetsInfoEditActivity;
import com.fennotec.ponetexlifepro.workbench.PetsInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.PetsInfoSeeActivity;
import com.fennotec.ponetexlifepro.workbench.AddVisitInfoActivity;
import com.fennotec.ponetexlifepro.workbench.VisitInfoDetailActivity;
import com.fennotec.ponetexlifepro.workbench.VisitInfoSatisfactionActivity;
import com.fennotec.ponetexlifepro.workbench.VisitOwnerSignActivity;
import com.fennotec.ponetexlifepro.workbench.VisitUserInfoListActivity;
import com.fennotec.ponetexlifepro.workbench.WriteSignActivity;
import com.fennotec.ponetexlifepro.workbench.VisitRecordInfoListActivity;
import com.google.gson.JsonElement;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static com.fennotec.ponetexlifepro.Screens.row;
import static com.fennotec.ponetexlifepro.Screens.rows;
import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer workbench from a customer's detail: family members, pets, parking places, and the
 * visits (also from the home card "BF"), against the stand-in's "workbench" store.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchMembersTest {

    /**
     * A JUnit rule on an instance field, so every test gets a fresh one. Its server's store is
     * both the data the screens load and the place their saves land.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Scans the named array under the store's workbench object and returns the first entry whose
     * idKey, read as a string, equals id, or null if none does. Entries that lack the key are
     * skipped. Gson's getAsJsonObject hands back the element itself rather than a copy, so a later
     * check of the result sees any change made to that entry in place.
     */
    private JsonObject stored(String list, String idKey, String id) {
        for (JsonElement e : backend.server.store().getAsJsonObject("workbench").getAsJsonArray(list)) {
            JsonElement value = e.getAsJsonObject().get(idKey);
            if (value != null && value.getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Asserts that the intent really names type before building, so a click that navigated
     * elsewhere fails here with both class names shown. setup() takes the activity through create,
     * start and resume, and the wait then lets its first loads finish before any assertion reads
     * the screen.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.waitForBackground();
        return activity;
    }

    /** Opens the screen the last tap in from started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // getNextStartedActivity removes the intent from the shadow's queue. A second call after
        // one click therefore gets whatever was started after it, or null, in which case open
        // throws on the missing component.
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void back(Activity caller, Activity finished) throws InterruptedException {
        // A result is passed only from a screen that has called finish, so a screen still open
        // cannot hand back a stale or unset result by mistake.
        assertTrue(finished.isFinishing());
        // receiveResult matches the finished screen's own intent to the request that started it,
        // then feeds the caller's onActivityResult the code and data the screen set. The wait lets
        // any reload that the result triggers complete.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.waitForBackground();
    }

    /** The detail of 王建国 of 锦华苑 1栋1单元101, the first customer the search finds. */
    private CustomerInfoDetailActivity openDetail() throws InterruptedException {
        // Every test that starts here shares this path: log in, open the workbench from home card
        // 13, move to the customer list and open the detail of its first row, waiting at each step
        // for data to arrive.
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        CustomerManageWorkbenchActivity workbench = open(CustomerManageWorkbenchActivity.class, Screens.tapHomeCard(main, 13));
        tap(workbench, R.id.tv_customer_manager_user);
        CustomerInfoListActivity list = next(workbench, CustomerInfoListActivity.class);
        row(list, R.id.rv_customer_list, 0).findViewById(R.id.ll_customer_detail).performClick();
        return next(list, CustomerInfoDetailActivity.class);
    }

    /** Taps the view as the screen lays it out; a later tap of the same view counts again. */
    private static void tap(Activity activity, int id) {
        // Screens.frame runs first so the view has been measured and placed before it is clicked.
        Screens.frame();
        activity.findViewById(id).performClick();
        // Idling the main looper for two seconds advances its clock as well as running posted
        // work, so delayed callbacks scheduled by the click run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * setText fires any text watchers on the field, but gives it no focus and sends no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the field, picks the options at the positions in the option dialog it opens, and confirms. */
    private static void pick(Activity activity, int field, int... positions) throws InterruptedException {
        // The field must open a dialog. getLatestDialog returns the most recent one shown, so a
        // field that opened none would leave the clicks below landing on an older dialog.
        tap(activity, field);
        Screens.waitForBackground();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Positions are zero-based rows of the dialog's list, clicked in the order given. Several
        // positions make a multiple choice: the hobby pick of 0 and 2 shows two options joined by
        // a comma.
        for (int position : positions) {
            row(dialog.getWindow().getDecorView(), R.id.recyclerView, position).performClick();
        }
        // btn_sure writes the selection back into the field and closes the choice.
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void membersListSeeAndDeleteButNotTheImportedOnes() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        tap(detail, R.id.tv_query_more_member_info);
        MemberInfoListActivity list = next(detail, MemberInfoListActivity.class);
        // The household starts with three members in the store.
        assertEquals(3, rows(list, R.id.rv_member_info));

        row(list, R.id.rv_member_info, 0).findViewById(R.id.ll_family_member_info).performClick();
        FamilyMemberInfoSeeActivity wang = next(list, FamilyMemberInfoSeeActivity.class);
        // The fields are joined with spaces into one string, so a single failed comparison shows
        // every field at once. The same pattern is used throughout these tests.
        assertEquals("王建国 业主 汉族 身份证 10-30万 阅读 是 VIP客户", text(wang, R.id.tv_owner_name) + " " + text(wang, R.id.tv_owner_relationship) + " "
                + text(wang, R.id.tv_nation) + " " + text(wang, R.id.tv_certificates_type) + " " + text(wang, R.id.tv_consumption_level) + " "
                + text(wang, R.id.tv_hobby) + " " + text(wang, R.id.tv_is_akey_customer) + " " + text(wang, R.id.tv_customer_attribute));
        // no work address recorded: the field stays empty
        assertEquals("", text(wang, R.id.tv_job_address));
        // imported from the old system: refused
        tap(wang, R.id.tv_delete);
        // The refusal is only a toast. The see screen stays open, which is why no back call
        // follows for it.
        assertEquals("易软数据不能删除", Screens.lastToastText());
        assertFalse(wang.isFinishing());

        row(list, R.id.rv_member_info, 1).findViewById(R.id.ll_family_member_info).performClick();
        FamilyMemberInfoSeeActivity li = next(list, FamilyMemberInfoSeeActivity.class);
        assertEquals("李秀英 家属", text(li, R.id.tv_owner_name) + " " + text(li, R.id.tv_owner_relationship));
        // Unlike the refused delete, this one asks for confirmation first. bt_common_sure accepts
        // it, and the wait lets the delete request reach the store.
        tap(li, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_common_sure).performClick();
        Screens.waitForBackground();
        assertNull(stored("customers", "userId", "U002"));
        // Passing the finished see screen's result back makes the list reload, now one row
        // shorter.
        back(list, li);
        assertEquals(2, rows(list, R.id.rv_member_info));
    }

    @Test
    public void addAMemberThroughItsPickersThenEditIt() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        tap(detail, R.id.tv_add_family_member_info);
        FamilyMemberInfoEditActivity add = next(detail, FamilyMemberInfoEditActivity.class);
        type(add, R.id.et_owner_name, "赵小雨");
        type(add, R.id.et_phone_num, "13900000009");
        // With only a name and a phone filled in, the save stops at the relationship check and the
        // add screen stays open.
        tap(add, R.id.tv_sure);
        assertEquals("请选择与业主关系", Screens.lastToastText());
        assertFalse(add.isFinishing());

        pick(add, R.id.tv_owner_relat, 1);
        pick(add, R.id.tv_nation, 1);
        pick(add, R.id.tv_post_info, 2);
        pick(add, R.id.tv_consumption_level, 2);
        pick(add, R.id.tv_healthy_info, 1);
        // The illness-type row must be visible after the health pick, because the next pick taps a
        // field inside it.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_beill_type).getVisibility());
        pick(add, R.id.tv_beill_type, 0);
        pick(add, R.id.tv_hobby, 0, 2);
        assertEquals("家属 回族 教师 30万以上 患病 高血压 阅读,音乐", text(add, R.id.tv_owner_relat) + " " + text(add, R.id.tv_nation) + " "
                + text(add, R.id.tv_post_info) + " " + text(add, R.id.tv_consumption_level) + " " + text(add, R.id.tv_healthy_info) + " "
                + text(add, R.id.tv_beill_type) + " " + text(add, R.id.tv_hobby));
        tap(add, R.id.tv_birth_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is the fifth month and shows as 05 in the
        // field.
        date.updateDate(2010, 4, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(add, R.id.tv_job_address);
        Screens.waitForBackground();
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The area dialog descends one level per click: position 0 at the first level, 0 at the
        // second and 1 at the third. Each click waits for the next level's list to load before the
        // following row is tapped.
        for (int position : new int[]{0, 0, 1}) {
            row(area, R.id.recycler_list, position).performClick();
            Screens.waitForBackground();
        }
        assertEquals("2010-05-03 四川省-成都市-武侯区", text(add, R.id.tv_birth_date) + " " + text(add, R.id.tv_job_address));
        tap(add, R.id.tv_sure);
        Screens.waitForBackground();
        // The test holds no id for the new member, so it finds the entry by the name typed.
        JsonObject added = stored("customers", "name", "赵小雨");
        // The store keeps ids rather than display names: each picked option is saved as its code,
        // and the three area fields hold numeric ids for the place chosen in the dialog.
        assertEquals("H001 2 03 3 3 2 1 阅读,音乐 2010-05-03 510000 510100 510107", added.get("houseId").getAsString() + " "
                + added.get("userType").getAsString() + " " + added.get("nation").getAsString() + " " + added.get("duty2").getAsString() + " "
                + added.get("earninglevel").getAsString() + " " + added.get("isHealth").getAsString() + " " + added.get("illnessTypeId").getAsString() + " "
                + added.get("memo").getAsString() + " " + added.get("dateofbirth").getAsString() + " " + added.get("provinceId").getAsString() + " "
                + added.get("cityId").getAsString() + " " + added.get("areaId").getAsString());
        // The detail reloads on the add screen's result and the new member comes fourth, which is
        // why the edit below opens row 3.
        back(detail, add);
        assertEquals(4, rows(detail, R.id.rv_member_info));

        // the edit screen keeps the ids of what it shows by name, and sends them back
        row(detail, R.id.rv_member_info, 3).findViewById(R.id.ll_family_member_info).performClick();
        FamilyMemberInfoSeeActivity see = next(detail, FamilyMemberInfoSeeActivity.class);
        assertEquals("教师 30万以上 四川省-成都市-武侯区", text(see, R.id.tv_job_information) + " " + text(see, R.id.tv_consumption_level) + " " + text(see, R.id.tv_job_address));
        tap(see, R.id.tv_edit);
        FamilyMemberInfoEditActivity edit = next(see, FamilyMemberInfoEditActivity.class);
        assertEquals("教师 30万以上", text(edit, R.id.tv_post_info) + " " + text(edit, R.id.tv_consumption_level));
        type(edit, R.id.et_phone_num, "13900000010");
        tap(edit, R.id.tv_sure);
        Screens.waitForBackground();
        // added is the store's own entry, so it now carries the new phone. duty2, earninglevel and
        // nation still hold 3, 3 and 03 after an edit that touched only the phone, rather than
        // being blanked.
        assertEquals("13900000010 3 3 03", added.get("phone").getAsString() + " " + added.get("duty2").getAsString() + " "
                + added.get("earninglevel").getAsString() + " " + added.get("nation").getAsString());
        back(see, edit);
        // The see screen redraws from the edit's result and shows the changed phone.
        assertEquals("13900000010", text(see, R.id.tv_phone));
    }

    @Test
    public void addAPetWithItsOwnerTypeAndPhoto() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        tap(detail, R.id.tv_query_more_pets_info);
        PetsInfoListActivity list = next(detail, PetsInfoListActivity.class);
        // The customer starts with two pets in the store.
        assertEquals(2, rows(list, R.id.rv_pets_info));
        tap(list, R.id.tv_add_pets_info);
        PetsInfoEditActivity add = next(list, PetsInfoEditActivity.class);
        type(add, R.id.et_pet_nicename, "旺财");
        tap(add, R.id.tv_sure);
        assertEquals("请选择宠物类型", Screens.lastToastText());

        pick(add, R.id.tv_master, 1);
        // getLatestDialog is still the owner dialog just confirmed, so its title shows which list
        // the owner pick came from.
        assertEquals("宠物主人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        pick(add, R.id.tv_pet_type, 1);
        // Row 0 of the photo grid starts SelectPicAty for a result, so the request is read with
        // getNextStartedActivityForResult, which also keeps its intent for the reply.
        row(add, R.id.rv_photo, 0).findViewById(R.id.img_photo).performClick();
        ShadowActivity.IntentForResult photoPick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(SelectPicAty.class.getName(), photoPick.intent.getComponent().getClassName());
        // A real 40 by 30 JPEG is written into the activity's cache directory, so the path handed
        // back below names a readable image file.
        File photo = File.createTempFile("pet", ".jpg", add.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The chosen path comes back under the photo_path extra. Answering the same intent that
        // was started lets the screen match its request code.
        shadowOf(add).receiveResult(photoPick.intent, Activity.RESULT_OK, new Intent().putExtra("photo_path", photo.getPath()));
        Screens.waitForBackground();
        // After the photo arrives the grid holds two items.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        tap(add, R.id.tv_sure);
        Screens.waitForBackground();
        // The pet is found by its nickname. Owner position 1 saved it under U002, and the one
        // photo gives one entry in files.
        JsonObject pet = stored("pets", "subPetName", "旺财");
        assertEquals("H001 U002 2 1", pet.get("houseId").getAsString() + " " + pet.get("userId").getAsString() + " "
                + pet.get("petType").getAsString() + " " + pet.getAsJsonArray("files").size());
        back(list, add);
        assertEquals(3, rows(list, R.id.rv_pets_info));
        // The new pet comes third, at index 2, showing its nickname and the type name for the code
        // picked.
        assertEquals("旺财 狗", text(row(list, R.id.rv_pets_info, 2), R.id.tv_pets_name) + " " + text(row(list, R.id.rv_pets_info, 2), R.id.tv_pets_type));
        // its photo is the avatar, which opens the picture preview
        row(list, R.id.rv_pets_info, 2).findViewById(R.id.iv_header).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extra holds the ImageInfo list the preview shows. Its first big-image URL must equal
        // the URL the store recorded for the file, so the avatar points at the saved photo and not
        // at the local temp file.
        List<ImageInfo> images = (List<ImageInfo>) preview.getSerializableExtra(ImagePreviewActivity.IMAGE_INFO);
        assertEquals(pet.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString(), images.get(0).getBigImageUrl());
    }

    @Test
    public void seeAPetEditItAndDeleteIt() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        // Row 1 of the detail's pets section opens that pet's see screen through its
        // rl_see_pets_info area.
        row(detail, R.id.rv_pets_info, 1).findViewById(R.id.rl_see_pets_info).performClick();
        PetsInfoSeeActivity see = next(detail, PetsInfoSeeActivity.class);
        assertEquals("咪咪 李秀英 猫", text(see, R.id.tv_pet_nicename) + " " + text(see, R.id.tv_master) + " " + text(see, R.id.tv_pet_type));
        tap(see, R.id.tv_edit);
        PetsInfoEditActivity edit = next(see, PetsInfoEditActivity.class);
        assertEquals("编辑宠物信息 咪咪", text(edit, R.id.tv_title) + " " + text(edit, R.id.et_pet_nicename));
        type(edit, R.id.et_pet_age, "3");
        // The owner switches to position 0 of the owner dialog.
        pick(edit, R.id.tv_master, 0);
        tap(edit, R.id.tv_sure);
        Screens.waitForBackground();
        // back delivers the edit's result, and the see screen shows the new age and owner.
        back(see, edit);
        assertEquals("3 王建国", text(see, R.id.tv_pet_age) + " " + text(see, R.id.tv_master));

        // This delete goes straight to the store with no confirmation dialog, unlike the member
        // delete.
        tap(see, R.id.tv_delete);
        Screens.waitForBackground();
        assertNull(stored("pets", "petId", "P002"));
        // The detail gets the see screen's result and reloads with one pet left.
        back(detail, see);
        assertEquals(1, rows(detail, R.id.rv_pets_info));
    }

    @Test
    public void parkingPlacesListAndCallTheirContact() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        tap(detail, R.id.tv_query_more_park_info);
        ParkInfoListActivity parking = next(detail, ParkInfoListActivity.class);
        // The customer has a single parking place in the store.
        assertEquals(1, rows(parking, R.id.rv_park_info));
        View place = row(parking, R.id.rv_park_info, 0);
        assertEquals("车位编号：B1-023 私家车：川A12345", text(place, R.id.tv_park_code) + " " + text(place, R.id.tv_park_name));
        // Tapping the phone number starts the dialer with the contact number as a tel: URI.
        // ACTION_DIAL only fills the number in; it does not place the call.
        place.findViewById(R.id.tv_phone_num).performClick();
        Intent call = shadowOf(parking).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800000001", call.getAction() + " " + call.getDataString());
    }

    @Test
    public void visitRecordsFromTheHomeCardLoadMoreSearchAndShowOne() throws Exception {
        // Ten copies of visit V001 are added before log-in, with ids OLD1 to OLD10, so the list
        // has more than one page of data. The expression 10 + day gives days 11 to 20, which keeps
        // each day two digits in the fixed time format.
        for (int day = 1; day <= 10; day++) {
            // deepCopy keeps each added entry separate from V001, so changing its id and time
            // leaves the original entry intact.
            JsonObject old = stored("visits", "visitId", "V001").deepCopy();
            old.addProperty("visitId", "OLD" + day);
            old.addProperty("visitTime", "2025-01-" + (10 + day) + " 10:00:00");
            backend.server.store().getAsJsonObject("workbench").getAsJsonArray("visits").add(old);
        }
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        VisitRecordInfoListActivity list = open(VisitRecordInfoListActivity.class, Screens.tapHomeCard(main, 14));
        // The first page holds ten rows even though more visits are stored.
        assertEquals(10, rows(list, R.id.rv_visit_record_info));
        View first = row(list, R.id.rv_visit_record_info, 0);
        assertEquals("王建国 业主 13800000001 锦华苑 张伟 2026-11-20", text(first, R.id.tv_user_name) + " " + text(first, R.id.tv_user_type) + " "
                + text(first, R.id.tv_phone_num) + " " + text(first, R.id.tv_project_name) + " " + text(first, R.id.tv_visit_name) + " "
                + text(first, R.id.tv_visit_date));
        // Fetching row 9 checks that the tenth row of the first page exists before paging on.
        row(list, R.id.rv_visit_record_info, 9);
        // offline the next page fails; back online, the next pull asks for that page again
        Screens.setOnline(false);
        // A drag of -400 on the refresh layout asks for the next page. While offline the request
        // fails and the count stays at ten.
        Screens.pull(list.findViewById(R.id.refreshlayout), -400);
        Screens.idleFor(1);
        assertEquals(10, rows(list, R.id.rv_visit_record_info));
        Screens.setOnline(true);
        Screens.pull(list.findViewById(R.id.refreshlayout), -400);
        Screens.idleFor(1);
        // The retried page brings the count from ten to twelve.
        assertEquals(12, rows(list, R.id.rv_visit_record_info));

        // The search term narrows the list to a single visit.
        type(list, R.id.et_search, "2单元");
        tap(list, R.id.iv_search);
        Screens.waitForBackground();
        assertEquals(1, rows(list, R.id.rv_visit_record_info));
        assertEquals("陈静", text(row(list, R.id.rv_visit_record_info, 0), R.id.tv_user_name));
        // btn_search and Screens.slide bring out the filter drawer whose project grid is clicked
        // next.
        tap(list, R.id.btn_search);
        Screens.slide(list);
        // the drawer's grid: 所属项目, 全部, 上海, 锦华苑, 滨江花园, 杭州, 西溪雅苑
        row(list, R.id.rv_project, 4).findViewById(R.id.tv_project_name).performClick();
        // Confirming the project filter still leaves one row, the same visit the search found.
        tap(list, R.id.btn_confirm);
        Screens.waitForBackground();
        assertEquals(1, rows(list, R.id.rv_visit_record_info));

        row(list, R.id.rv_visit_record_info, 0).performClick();
        VisitInfoDetailActivity visit = next(list, VisitInfoDetailActivity.class);
        assertEquals("滨江花园 2栋2单元201 陈静 陈刚", text(visit, R.id.tv_project_name) + " " + text(visit, R.id.tv_house_name) + " "
                + text(visit, R.id.tv_cust_name) + " " + text(visit, R.id.tv_visit_staff_name));
        // The visit detail lists three question rows.
        assertEquals(3, rows(visit, R.id.rv_visit_info));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths, as the choices of the form's rows do on a phone
    public void recordAVisitThroughTheFormTheStepsAndTheOwnersSignature() throws Exception {
        NewMainAty main = Screens.logIn("zhangwei", "123456");
        Screens.waitForBackground();
        VisitRecordInfoListActivity list = open(VisitRecordInfoListActivity.class, Screens.tapHomeCard(main, 14));
        // tn_right on the visit list opens the form for a new visit.
        tap(list, R.id.tn_right);
        AddVisitInfoActivity form = next(list, AddVisitInfoActivity.class);
        // The project is chosen through the helper shared with TaskBillTest, which searches with
        // the given text.
        TaskBillTest.project(form, form.findViewById(R.id.tv_project_name), "锦华");
        tap(form, R.id.tv_house_name);
        // Building, unit and house are each chosen on their own chained screen, taking row 0 every
        // time. Clicking the house closes all three at once, and the form shows the joined name.
        ChooseBuildingListActivity buildings = next(form, ChooseBuildingListActivity.class);
        row(buildings, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout).performClick();
        ChooseUnitListActivity units = next(buildings, ChooseUnitListActivity.class);
        row(units, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout).performClick();
        ChooseHouseListActivity houses = next(units, ChooseHouseListActivity.class);
        row(houses, R.id.recycler_view, 0).findViewById(R.id.ll_build_layout).performClick();
        assertTrue(houses.isFinishing() && units.isFinishing() && buildings.isFinishing());
        assertEquals("锦华苑-1栋-1单元-101", text(form, R.id.tv_house_name));
        tap(form, R.id.iv_cust_name);
        VisitUserInfoListActivity people = next(form, VisitUserInfoListActivity.class);
        row(people, R.id.rv_member_info, 0).performClick();
        // Returning the chosen person fills the form's name, relationship, phone and hobby fields.
        back(form, people);
        assertEquals("陈静 业主 13800000001 阅读", text(form, R.id.et_cust_name) + " " + text(form, R.id.tv_owner_relat) + " "
                + text(form, R.id.et_phone) + " " + text(form, R.id.tv_hobby));
        // Choosing the third visit mode shows the field for naming another way of visiting.
        Screens.touch(form.findViewById(R.id.radio_botton_visit_mode_3));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_other_visit_way).getVisibility());
        type(form, R.id.et_other_visit_way, "微信拜访");
        // Saving without a title is refused with a toast.
        tap(form, R.id.tv_sure);
        assertEquals("请输入拜访主题及内容", Screens.lastToastText());
        // A title of only spaces is refused too. The check is that nothing was started; it does
        // not pin down which message shows.
        type(form, R.id.et_visit_title, "  ");
        tap(form, R.id.tv_sure);
        // peekNextStartedActivity leaves the queue untouched, so the steps screen started later is
        // still the next one taken.
        assertNull(shadowOf(form).peekNextStartedActivity());
        type(form, R.id.et_visit_title, "年度回访");
        tap(form, R.id.tv_sure);

        VisitInfoSatisfactionActivity steps = next(form, VisitInfoSatisfactionActivity.class);
        // rv_visit_info holds one row per question, each with an inner list of the same id. Inner
        // row 1 of question 0 is a choice clicked here, and inner row 0 of question 2 holds a text
        // field that gets a comment.
        row(row(steps, R.id.rv_visit_info, 0), R.id.rv_visit_info, 1).performClick();
        ((EditText) row(row(steps, R.id.rv_visit_info, 2), R.id.rv_visit_info, 0).findViewById(R.id.et_item_visit)).setText("希望增加绿化");
        tap(steps, R.id.tv_next);
        VisitOwnerSignActivity sign = next(steps, VisitOwnerSignActivity.class);
        // The sign screen shows the typed way of visiting, not the label of the radio button.
        assertEquals("陈静 张伟 微信拜访", text(sign, R.id.tv_cust_name) + " " + text(sign, R.id.tv_visit_staff_name) + " " + text(sign, R.id.tv_visit_way));
        tap(sign, R.id.tv_sign);
        WriteSignActivity pad = next(sign, WriteSignActivity.class);
        // the title is drawn in the bar's white, as its 确定 is
        assertEquals(((TextView) pad.findViewById(R.id.tn_right)).getCurrentTextColor(), ((TextView) pad.findViewById(R.id.tv_title)).getCurrentTextColor());
        // The pad gets a four-event stroke in view coordinates: down, two moves and up, all
        // stamped with the one time t. Screens.frame lays the pad out first, so those points fall
        // inside it.
        View lines = pad.findViewById(R.id.lpv_sign);
        Screens.frame();
        long t = SystemClock.uptimeMillis();
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 60, 100}, {MotionEvent.ACTION_MOVE, 160, 200}, {MotionEvent.ACTION_MOVE, 280, 120}, {MotionEvent.ACTION_UP, 280, 120}}) {
            lines.dispatchTouchEvent(MotionEvent.obtain(t, t, p[0], p[1], p[2], 0));
        }
        // tn_right accepts the drawing and finishes the pad, which back then requires.
        tap(pad, R.id.tn_right);
        back(sign, pad);
        // next on the sign screen submits the whole visit, and the wait lets it reach the store.
        tap(sign, R.id.tv_next);
        Screens.waitForBackground();

        // The new visit is found by its title under the key vistTitle, spelled as the store spells
        // it.
        JsonObject visit = stored("visits", "vistTitle", "年度回访");
        // vistWay is 3 for the third radio button, and vistWayName carries the typed text. answers
        // holds two entries, the choice and the comment.
        assertEquals("H301101 C9001 3001 1001 3 微信拜访 2", visit.get("houseId").getAsString() + " " + visit.get("custId").getAsString() + " "
                + visit.get("projectId").getAsString() + " " + visit.get("staffId").getAsString() + " " + visit.get("vistWay").getAsString() + " " + visit.get("vistWayName").getAsString() + " "
                + visit.getAsJsonArray("answers").size());
        // The signature is stored as a non-empty string.
        assertFalse(visit.get("sign").getAsString().isEmpty());
        // Results are passed back in reverse order of opening, so each caller receives its child's
        // result. The list then reloads with the new visit first.
        back(steps, sign);
        back(form, steps);
        back(list, form);
        assertEquals("陈静 锦华苑 张伟", text(row(list, R.id.rv_visit_record_info, 0), R.id.tv_user_name) + " "
                + text(row(list, R.id.rv_visit_record_info, 0), R.id.tv_project_name) + " " + text(row(list, R.id.rv_visit_record_info, 0), R.id.tv_visit_name));

        // the visit shows its answers
        row(list, R.id.rv_visit_record_info, 0).performClick();
        VisitInfoDetailActivity detail = next(list, VisitInfoDetailActivity.class);
        View chosen = row(row(detail, R.id.rv_visit_info, 0), R.id.rv_visit_info, 1);
        assertEquals("满意", text(chosen, R.id.tv_item_visit));
        // The chosen answer is marked by its background, checked through the resource the drawable
        // was created from.
        assertEquals(R.drawable.shape_bg_blue_yes, shadowOf(chosen.findViewById(R.id.tv_item_visit).getBackground()).getCreatedFromResId());
        assertEquals("希望增加绿化", text(row(row(detail, R.id.rv_visit_info, 2), R.id.rv_visit_info, 0), R.id.et_item_visit));
        ImageView signature = detail.findViewById(R.id.riv_sign);
        // The signature image arrives after the screen opens, so the test waits for a drawable
        // before checking it.
        TaskBillTest.await(() -> signature.getDrawable() != null);
        assertNotNull(signature.getDrawable());
    }

    @Test
    public void aCustomersVisitsFromTheDetailAndANewVisitForThem() throws Exception {
        CustomerInfoDetailActivity detail = openDetail();
        // tn_right on a customer's detail opens the visit list for that customer only, so it shows
        // one row.
        tap(detail, R.id.tn_right);
        VisitRecordInfoListActivity list = next(detail, VisitRecordInfoListActivity.class);
        assertEquals(1, rows(list, R.id.rv_visit_record_info));
        assertEquals("王建国", text(row(list, R.id.rv_visit_record_info, 0), R.id.tv_user_name));
        tap(list, R.id.tn_right);
        AddVisitInfoActivity form = next(list, AddVisitInfoActivity.class);
        // The form opens already filled with this customer's project, room, name, relationship and
        // phone.
        assertEquals("锦华苑 1栋1单元101 王建国 业主 13800000001", text(form, R.id.tv_project_name) + " " + text(form, R.id.tv_house_name) + " "
                + text(form, R.id.et_cust_name) + " " + text(form, R.id.tv_owner_relat) + " " + text(form, R.id.et_phone));
        // a name typed over the customer's is visited as someone else, not under the customer's id
        Screens.touch(form.findViewById(R.id.et_cust_name));
        type(form, R.id.et_cust_name, "王建华");
        pick(form, R.id.tv_owner_relat, 1);
        type(form, R.id.et_phone, "13800000009");
        Screens.touch(form.findViewById(R.id.radio_botton_visit_mode_1));
        type(form, R.id.et_visit_title, "年度回访");
        // The form's next screen is not built here. Its intent is read only to inspect the
        // visitBaseBean it carries.
        tap(form, R.id.tv_sure);
        VisitCustDetailsVoBean visit = (VisitCustDetailsVoBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("visitBaseBean");
        // custId prints as empty rather than null, so the expected string ends in a space: the
        // typed name leaves the visit with a blank customer id.
        assertEquals("王建华 ", visit.getCustName() + " " + visit.getCustId());
        // another project drops the room and the customer of this one
        TaskBillTest.project(form, form.findViewById(R.id.tv_project_name), "滨江");
        // The two trailing spaces are the emptied room and customer-name fields.
        assertEquals("滨江花园  ", text(form, R.id.tv_project_name) + " " + text(form, R.id.tv_house_name) + " " + text(form, R.id.et_cust_name));
    }
}
