/*
 * Robolectric tests for the housekeeper board flows, all run against StubBackend's JSON store.
 * openBoard logs in as wanglei, switches to the Mine tab and follows row 5 to BoardAty, and
 * openConversation then follows the board's first row to BoardTalkDetailAty. Most later screens
 * are built by start, which checks the intent's target and builds the activity from that intent,
 * so each step runs on what the previous screen really produced. Bottom option dialogs are
 * answered through pick, and created orders are read back from houseKeeper.orders through
 * orders().
 */
package com.fennotec.ponetexlifepro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardAty;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardTalkDetailAty;
import com.fennotec.ponetexlifepro.ui.jpgj.ChooseOwnerAty;
import com.fennotec.ponetexlifepro.ui.jpgj.ChooseStoriedBuildingAty;
import com.fennotec.ponetexlifepro.ui.jpgj.CreateOrderAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.fennotec.ponetexlifepro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owners' message board (ui/jpgj): conversations, replies, and orders made for owners. */
@RunWith(RobolectricTestRunner.class)
public class OwnerBoardTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /** Logs in as the housekeeper and taps Mine's 管家看板 row. */
    private BoardAty openBoard() throws Exception {
        NewMainAty main = Screens.logIn("wanglei", "888888");
        main.findViewById(R.id.contactsLayout).performClick();
        Screens.idleFor(2);
        // Each getNextStartedActivity call removes one recorded intent. The loop therefore empties
        // the queue, and the read at the end of this method gets only the intent the row tap
        // started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what opened before the tap, such as the delayed permission request
        }
        ListView list = (ListView) main.findViewById(R.id.mine_list);
        // Row 5 is the 管家看板 entry, and its layout_s child must be visible for this account before
        // the tap.
        View boardRow = Screens.row(list, 5);
        assertEquals(View.VISIBLE, boardRow.findViewById(R.id.layout_s).getVisibility());
        list.performItemClick(boardRow, 5, 5);
        return start(BoardAty.class, shadowOf(main).getNextStartedActivity());
    }

    /** Opens 王芳's conversation from the board's first row. */
    private BoardTalkDetailAty openConversation() throws Exception {
        BoardAty board = openBoard();
        // Row 0 of cm_recy is 王芳's conversation, and tapping the row view starts the detail
        // screen.
        Screens.row((RecyclerView) board.findViewById(R.id.cm_recy), 0).performClick();
        return start(BoardTalkDetailAty.class, shadowOf(board).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // Fails before building if the intent targets another screen; building from the given
        // intent lets the screen see its caller's extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work started during setup finish, so callers can read loaded lists right away.
        Screens.waitForBackground();
        return activity;
    }

    /** Picks an entry of the bottom option list (Utils.alertBottomWheelOption) that shows last. */
    private static void pick(int position) throws Exception {
        // Takes the newest AlertDialog, so when two lists open one after the other, each pick call
        // answers the later one; the dialog's view is the option ListView.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = (ListView) shadowOf(dialog).getView();
        options.performItemClick(Screens.row(options, position), position, position);
        Screens.waitForBackground();
    }

    private JsonArray orders() {
        // Created orders land in this array, and the tests read index 0 as the order just made.
        return backend.server.store().getAsJsonObject("houseKeeper").getAsJsonArray("orders");
    }

    @Test
    public void boardRowInMineListsTheCommunitysConversations() throws Exception {
        RecyclerView list = (RecyclerView) openBoard().findViewById(R.id.cm_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("王芳", text(Screens.row(list, 0), R.id.text_title));
        assertEquals("今天还没有人来", text(Screens.row(list, 0), R.id.text_subtitle));
        assertEquals("1", text(Screens.row(list, 0), R.id.message_num));
        assertEquals("刘洋", text(Screens.row(list, 1), R.id.text_title));
    }

    @Test
    public void boardMenuOpensNewOrderWorkRecordAndWorkOrders() throws Exception {
        BoardAty board = openBoard();
        Intent order = menuEntry(board, 0);
        assertEquals(CreateOrderAty.class.getName(), order.getComponent().getClassName());
        // Orders started from the board menu carry isExternal=true.
        assertTrue(order.getBooleanExtra("isExternal", false));
        Intent record = menuEntry(board, 1);
        assertEquals(WebViewTempAty.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("tempUrl").endsWith("workListRecord.html?staffId=1004"));
        assertTrue(menuEntry(board, 2).getStringExtra("tempUrl").endsWith("workListPond.html?staffId=1004&kStaffId=0"));
    }

    /** Opens the board's toolbar menu, taps its entry i and returns the intent it starts. */
    private static Intent menuEntry(BoardAty board, int i) {
        board.findViewById(R.id.img_right).performClick();
        // The menu is a PopupWindow, so it is found through the application shadow's latest popup,
        // not among the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ((ViewGroup) menu.getContentView()).getChildAt(i).performClick();
        return shadowOf(board).getNextStartedActivity();
    }

    @Test
    public void conversationShowsHouseAndMessagesTakesARepliesAndCallsTheOwner() throws Exception {
        BoardTalkDetailAty talk = openConversation();
        // The title joins the owner name and the building-unit-house with two spaces.
        assertEquals("王芳  1栋-1单元-101", text(talk.getWindow().getDecorView(), R.id.tv_titles));
        RecyclerView list = (RecyclerView) talk.findViewById(R.id.message_list);
        // The conversation opens with three stored messages: owner messages fill user_msg and
        // staff replies fill admin_msg.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("楼道灯坏了，麻烦尽快修一下", text(Screens.row(list, 0), R.id.user_msg));
        assertEquals("好的，已通知维修师傅", text(Screens.row(list, 1), R.id.admin_msg));

        ((EditText) talk.findViewById(R.id.et_submit)).setText("师傅下午两点上门");
        talk.findViewById(R.id.rtv_send).performClick();
        Screens.waitForBackground();
        // Sending grows the list from 3 to 4 rows, and the store's messages array also gets the
        // reply at index 3.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("师傅下午两点上门", text(Screens.row(list, 3), R.id.admin_msg));
        JsonArray messages = backend.server.store().getAsJsonObject("houseKeeper").getAsJsonArray("conversations")
                .get(0).getAsJsonObject().getAsJsonArray("messages");
        assertEquals("师傅下午两点上门", messages.get(3).getAsJsonObject().get("content").getAsString());

        // CALL_PHONE is granted first so the phone tap starts an ACTION_CALL intent for the
        // owner's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        talk.findViewById(R.id.iv_phone).performClick();
        Intent call = shadowOf(talk).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void aLongConversationOpensWithItsNewestKeepsAReplyInViewAndPullsOlderOnesDown() throws Exception {
        JsonArray messages = backend.server.store().getAsJsonObject("houseKeeper").getAsJsonArray("conversations")
                .get(0).getAsJsonObject().getAsJsonArray("messages");
        // Appends 22 copies of the first message, named 留言0 to 留言21, so the conversation holds 3 +
        // 22 = 25 messages.
        for (int i = 0; i < 22; i++) {
            JsonObject message = messages.get(0).getAsJsonObject().deepCopy();
            message.addProperty("content", "留言" + i);
            messages.add(message);
        }
        BoardTalkDetailAty talk = openConversation();
        RecyclerView list = (RecyclerView) talk.findViewById(R.id.message_list);
        Screens.frame();
        // Only the newest 20 are loaded, so rows 0 to 19 end with 留言21, and the list is scrolled
        // to show row 19.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(19, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        assertEquals("留言21", text(Screens.row(list, 19), R.id.user_msg));

        ((EditText) talk.findViewById(R.id.et_submit)).setText("师傅下午两点上门");
        talk.findViewById(R.id.rtv_send).performClick();
        Screens.waitForBackground();
        Screens.frame();
        // After the reply the last visible row is still 19 and holds the reply, so the view stays
        // at the newest end.
        assertEquals(19, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        assertEquals("师傅下午两点上门", text(Screens.row(list, 19), R.id.admin_msg));

        // back at the top of the list, the finger pulls down for the older ones
        Screens.row(list, 0);
        // Drags refreshLayout down by 400 to load the older messages.
        Screens.pull(talk.findViewById(R.id.refreshLayout), 400);
        Screens.idleFor(1);
        // The 25 stored messages plus the reply give 26. The original three take rows 0 to 2, so
        // 留言0 is at row 3 and 留言3 at row 6.
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals("楼道灯坏了，麻烦尽快修一下", text(Screens.row(list, 0), R.id.user_msg));
        assertEquals("留言3", text(Screens.row(list, 6), R.id.user_msg));
    }

    @Test
    public void repairOrderFromAConversationIsStoredAndLinkedThere() throws Exception {
        BoardTalkDetailAty talk = openConversation();
        // tn_right starts the order form with this conversation's owner and house filled in.
        talk.findViewById(R.id.tn_right).performClick();
        CreateOrderAty form = start(CreateOrderAty.class, shadowOf(talk).getNextStartedActivity());
        assertEquals("王芳", text(form.getWindow().getDecorView(), R.id.name));
        assertEquals("1栋-1单元-101", text(form.getWindow().getDecorView(), R.id.storied_building));

        form.findViewById(R.id.type).performClick();
        // Two lists open in turn: entry 1 of the type list, then entry 0 of the second-level list.
        // The store records this choice as oType B and className 水电维修.
        pick(1);
        pick(0);
        ((EditText) form.findViewById(R.id.describe)).setText("楼道灯不亮");
        form.findViewById(R.id.sumbit).performClick();
        Screens.waitForBackground();

        assertTrue(form.isFinishing());
        assertEquals("工单创建成功", Screens.lastToastText());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("B", order.get("oType").getAsString());
        assertEquals("水电维修", order.get("className").getAsString());
        assertEquals("5001", order.get("userId").getAsString());
        assertEquals("t1", order.get("tsId").getAsString());

        // Back in the conversation: the order's message links to its work-order page.
        talk = start(BoardTalkDetailAty.class, talk.getIntent());
        RecyclerView list = (RecyclerView) talk.findViewById(R.id.message_list);
        View link = Screens.row(list, 3).findViewById(R.id.admin_msg);
        assertEquals("已为您创建工单：水电维修", ((TextView) link).getText().toString());
        link.performClick();
        String url = shadowOf(talk).getNextStartedActivity().getStringExtra("tempUrl");
        // The link carries the trId, the order type and staffId; url doubles as the failure
        // message.
        assertTrue(url, url.endsWith("workListDetails.html?trId=GD1001&orderType=B&staffId=1004"));
    }

    @Test
    public void complaintForAPickedHouseGoesThroughBuildingUnitHouseAndResident() throws Exception {
        BoardAty board = openBoard();
        // The form comes from the board menu, so nothing is filled in and the house must be
        // picked.
        CreateOrderAty form = start(CreateOrderAty.class, menuEntry(board, 0));

        form.findViewById(R.id.storied_building).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(form).getNextStartedActivityForResult();
        ChooseStoriedBuildingAty picker = start(ChooseStoriedBuildingAty.class, picking.intent);
        RecyclerView levels = (RecyclerView) picker.findViewById(R.id.head_recycler);
        // Taps row 0 (1栋), row 1 (2单元), then row 0 (house 201), waiting after each tap while the
        // next level loads. The third tap finishes the picker.
        for (int position : new int[]{0, 1, 0}) {
            Screens.row(levels, position).findViewById(R.id.choose_text).performClick();
            Screens.waitForBackground();
        }
        assertTrue(picker.isFinishing());
        // Robolectric does not hand results back on finish, so the picker's result code and intent
        // are passed to the form here.
        shadowOf(form).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitForBackground();
        assertEquals("1栋-2单元-201", text(form.getWindow().getDecorView(), R.id.storied_building));
        // Choosing the house opens a resident list, and entry 0 is 刘洋, stored as userId 5003.
        pick(0);
        assertEquals("刘洋", text(form.getWindow().getDecorView(), R.id.name));

        form.findViewById(R.id.source).performClick();
        // Source entry 1 is stored as orderSource B.
        pick(1);
        form.findViewById(R.id.type).performClick();
        // Type entry 2 and then sub entry 1 are stored as orderType P and tType 环境卫生.
        pick(2);
        pick(1);
        ((EditText) form.findViewById(R.id.describe)).setText("门口垃圾三天没人清");
        form.findViewById(R.id.sumbit).performClick();
        Screens.waitForBackground();

        assertTrue(form.isFinishing());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("P", order.get("orderType").getAsString());
        assertEquals("环境卫生", order.get("tType").getAsString());
        assertEquals("h1201", order.get("houseId").getAsString());
        assertEquals("5003", order.get("userId").getAsString());
        assertEquals("B", order.get("orderSource").getAsString());
    }

    @Test
    public void buildingPickerBackStepsUpOneLevel() throws Exception {
        Screens.logIn("wanglei", "888888");
        // Opened straight after login, with no form waiting for its result.
        ChooseStoriedBuildingAty picker = start(ChooseStoriedBuildingAty.class, new Intent(RuntimeEnvironment.getApplication(), ChooseStoriedBuildingAty.class));
        RecyclerView levels = (RecyclerView) picker.findViewById(R.id.head_recycler);
        for (int position : new int[]{0, 0}) {
            Screens.row(levels, position).findViewById(R.id.choose_text).performClick();
            Screens.waitForBackground();
        }
        // After building 0 and unit 0 the list shows houses, and row 0 is 101.
        assertEquals("101", text(Screens.row(levels, 0), R.id.choose_text));

        // Each img_left tap steps up one level: first from houses to units, with the header still
        // showing 1栋, then from units to buildings.
        picker.findViewById(R.id.img_left).performClick();
        assertEquals("1栋", text(picker.getWindow().getDecorView(), R.id.chooseText));
        assertEquals("2单元", text(Screens.row(levels, 1), R.id.choose_text));
        picker.findViewById(R.id.img_left).performClick();
        assertEquals("2栋", text(Screens.row(levels, 1), R.id.choose_text));

        // Picking 2栋 from the building list goes down again, and its units start with 1单元.
        Screens.row(levels, 1).findViewById(R.id.choose_text).performClick();
        Screens.waitForBackground();
        assertEquals("2栋", text(picker.getWindow().getDecorView(), R.id.chooseText));
        assertEquals("1单元", text(Screens.row(levels, 0), R.id.choose_text));
    }

    @Test
    public void orderWithAMissingFieldIsRefused() throws Exception {
        BoardTalkDetailAty talk = openConversation();
        talk.findViewById(R.id.tn_right).performClick();
        CreateOrderAty form = start(CreateOrderAty.class, shadowOf(talk).getNextStartedActivity());
        // Each refused submit shows the toast for the first missing field, checked in this order:
        // description, type, then second-level class.
        submit(form);
        assertEquals("请输入描述", Screens.lastToastText());
        ((EditText) form.findViewById(R.id.describe)).setText("楼道灯不亮");
        submit(form);
        assertEquals("请选择工单类型", Screens.lastToastText());
        form.findViewById(R.id.type).performClick();
        pick(0);
        // Closes the second-level list unanswered, so only the sub-class is missing.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        submit(form);
        assertEquals("请选择二级分类", Screens.lastToastText());
        Screens.waitForBackground();
        // None of the refused submits reached the store.
        assertEquals(0, orders().size());
    }

    /** Taps submit and lets ButterKnife's click debounce re-arm. */
    private static void submit(CreateOrderAty form) {
        form.findViewById(R.id.sumbit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chooseOwnerScreenOpensWithItsList() throws Exception {
        // Built without an intent; only checks that the screen starts and holds a RecyclerView.
        ChooseOwnerAty owners = Robolectric.buildActivity(ChooseOwnerAty.class).setup().get();
        assertTrue(owners.findViewById(R.id.recycler) instanceof RecyclerView);
    }
}
