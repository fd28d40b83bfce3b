/*
 * Stand-in for the backend's housekeeper endpoints (/wap_web/houseKeeper/*): the owners' message
 * board, its conversations and replies, the building -> unit -> house picker, the residents of a
 * house, the order classes, and the repair / housekeeping / complaint orders a housekeeper creates
 * for an owner. All of it lives under the store's "houseKeeper" key; the logged-in user's
 * communityId picks the community.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

/**
 * Serves the housekeeper screens from the store's "houseKeeper" object, which the constructor
 * fetches once and every handler then reads and changes in place. Records are found by linear
 * scans: find returns the first entry of a named array whose field equals a value, and housePath
 * walks buildings, units and houses. A house's community is its building's partnerId, which the
 * board and picker compare with the logged-in user's communityId. A conversation keeps its
 * messages in time order. The board counts the unbroken run of type "2" messages at the end as
 * unread (for types 1,2,2 that gives 2), while replies and orders append staff messages of type
 * "1" stamped with the current time. Orders get the id "GD" followed by 1001 plus the number
 * already stored, so the first is GD1001; when an order's tsId names a conversation, that
 * conversation also receives a message whose urlData is JSON holding trId and orderType.
 */
class HouseKeeperRoutes {

    private static final String PATH = "/wap_web/houseKeeper/";
    private final JsonObject data;

    HouseKeeperRoutes(StubServer server) {
        data = server.store.getAsJsonObject("houseKeeper");
        server.route(PATH + "messageBoard.shtml", this::messageBoard);
        server.route(PATH + "getUserHouseName.shtml", this::houseName);
        server.route(PATH + "leaveMessageDetails.shtml", this::messages);
        server.route(PATH + "replyLeaveMessage.shtml", this::addReply);
        server.route(PATH + "getBuildOrUnitOrHouseList.shtml", this::choose);
        server.route(PATH + "getUserInfoByHouseId.shtml", this::residents);
        server.route(PATH + "getOrderClassName.shtml", this::orderClasses);
        server.route(PATH + "addRepairOrder.shtml", r -> addOrder(r, false));
        server.route(PATH + "addComplaintsOrder.shtml", r -> addOrder(r, true));
        server.route("/wap_web/copa/complaintType.shtml", r -> reply("0", "查询成功", classes("P")));
    }

    /** The conversations of the user's community, in store order, each with its owner and last message. */
    private Object messageBoard(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("conversations")) {
            JsonObject talk = e.getAsJsonObject();
            JsonObject[] house = housePath(str(talk, "houseId"));
            JsonObject building = house == null ? null : house[0];
            if (building == null || !str(building, "partnerId").equals(str(request.user, "communityId"))) {
                continue;
            }
            JsonObject owner = find("residents", "userId", str(talk, "userId"));
            JsonArray messages = talk.getAsJsonArray("messages");
            int unread = 0;
            for (int i = messages.size() - 1; i >= 0 && str(messages.get(i).getAsJsonObject(), "type").equals("2"); i--) {
                unread++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ts_id", str(talk, "ts_id"));
            row.addProperty("userId", str(talk, "userId"));
            row.addProperty("houseId", str(talk, "houseId"));
            row.addProperty("partnerId", str(building, "partnerId"));
            row.addProperty("name", str(owner, "name"));
            row.addProperty("phone", str(owner, "phone"));
            row.addProperty("image", str(owner, "image"));
            row.addProperty("num", String.valueOf(unread));
            row.addProperty("content", messages.size() == 0 ? "" : str(messages.get(messages.size() - 1).getAsJsonObject(), "content"));
            rows.add(row);
        }
        return reply("0", "查询成功", page(rows, request.param));
    }

    /** The house of a conversation as "building-unit-house". */
    private Object houseName(StubServer.Request request) {
        JsonObject talk = find("conversations", "ts_id", str(request.param, "ts_id"));
        JsonObject[] house = talk == null ? null : housePath(str(talk, "houseId"));
        if (house == null) {
            return reply("1", "留言不存在", null);
        }
        return reply("0", "查询成功", new JsonPrimitive(str(house[0], "name") + "-" + str(house[1], "name") + "-" + str(house[2], "name")));
    }

    /** One conversation's messages a page at a time, the newest page first, each page in time order as the list shows it. */
    private Object messages(StubServer.Request request) {
        JsonObject talk = find("conversations", "ts_id", str(request.param, "tsId"));
        if (talk == null || !str(talk, "userId").equals(str(request.param, "userId"))) {
            return reply("1", "留言不存在", null);
        }
        JsonArray all = talk.getAsJsonArray("messages");
        int size = Integer.parseInt(str(request.param, "pageSize"));
        int to = all.size() - (Integer.parseInt(str(request.param, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, to - size); i < to; i++) {
            page.add(all.get(i));
        }
        return reply("0", "查询成功", page);
    }

    /** Adds the staff's reply to the conversation. */
    private Object addReply(StubServer.Request request) {
        JsonObject talk = find("conversations", "ts_id", str(request.param, "id"));
        if (talk == null) {
            return reply("1", "留言不存在", null);
        }
        if (str(request.param, "content").trim().isEmpty()) {
            return reply("1", "回复内容不能为空", null);
        }
        talk.getAsJsonArray("messages").add(message(str(request.param, "content"), "N", null));
        return reply("0", "回复成功", null);
    }

    /** Level 1: the buildings of the user's community; 2: the units of building id; 3: the houses of unit id. */
    private Object choose(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        String type = str(request.param, "type");
        String id = str(request.param, "id");
        if (!type.matches("[123]")) {
            return reply("1", "类型错误", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("buildings")) {
            JsonObject building = b.getAsJsonObject();
            if (!str(building, "partnerId").equals(str(request.user, "communityId"))) {
                continue;
            }
            if (type.equals("1")) {
                rows.add(row(building, building));
            }
            for (JsonElement u : building.getAsJsonArray("units")) {
                JsonObject unit = u.getAsJsonObject();
                if (type.equals("2") && str(building, "id").equals(id)) {
                    rows.add(row(unit, building));
                }
                if (type.equals("3") && str(unit, "id").equals(id)) {
                    for (JsonElement h : unit.getAsJsonArray("houses")) {
                        rows.add(row(h.getAsJsonObject(), building));
                    }
                }
            }
        }
        return reply("0", "查询成功", rows);
    }

    /** The residents living in a house. */
    private Object residents(StubServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("residents")) {
            JsonObject resident = e.getAsJsonObject();
            if (str(resident, "houseId").equals(str(request.param, "houseId"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"name", "phone", "userId"}) {
                    row.addProperty(key, str(resident, key));
                }
                rows.add(row);
            }
        }
        return reply("0", "查询成功", rows);
    }

    /** The second-level classes of an order type (C housekeeping, B repair, P complaint). */
    private Object orderClasses(StubServer.Request request) {
        JsonArray classes = classes(str(request.param, "type"));
        return classes == null ? reply("1", "工单类型错误", null) : reply("0", "查询成功", classes);
    }

    /**
     * Checks and stores an order under "orders"; an order made from a conversation (tsId) is
     * announced there by a message that links to it.
     */
    private Object addOrder(StubServer.Request request, boolean complaint) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        JsonObject p = request.param;
        String type = complaint ? "P" : str(p, "oType");
        JsonArray classes = complaint || type.matches("[BC]") ? classes(type) : null;
        JsonObject resident = find("residents", "userId", str(p, "userId"));
        if (resident == null || !str(resident, "houseId").equals(str(p, "houseId"))) {
            return reply("1", "住户与房屋不符", null);
        }
        if (classes == null || !classes.contains(p.get("className"))) {
            return reply("1", "工单类型错误", null);
        }
        for (String key : new String[]{"content", "linkMan", "mobilePhone"}) {
            if (str(p, key).trim().isEmpty()) {
                return reply("1", "请填写完整的工单信息", null);
            }
        }
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject order = p.deepCopy();
        String orderId = "GD" + (1001 + orders.size());
        order.addProperty("orderId", orderId);
        order.addProperty("orderType", type);
        orders.add(order);
        JsonObject talk = find("conversations", "ts_id", str(p, "tsId"));
        if (talk != null) {
            JsonObject link = new JsonObject();
            link.addProperty("trId", orderId);
            link.addProperty("orderType", type);
            talk.getAsJsonArray("messages").add(message("已为您创建工单：" + str(p, "className"), "Y", link.toString()));
        }
        return reply("0", "工单创建成功", null);
    }

    private JsonArray classes(String type) {
        JsonObject all = data.getAsJsonObject("orderClasses");
        return all.has(type) ? all.getAsJsonArray(type) : null;
    }

    /** A staff message (type "1") sent now. */
    private static JsonObject message(String content, String jump, String urlData) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "1");
        message.addProperty("content", content);
        message.addProperty("time", new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH).format(new Date()));
        message.addProperty("mJump", jump);
        message.addProperty("urlData", urlData);
        return message;
    }

    private static JsonObject row(JsonObject item, JsonObject building) {
        JsonObject row = new JsonObject();
        row.addProperty("id", str(item, "id"));
        row.addProperty("name", str(item, "name"));
        row.addProperty("houseId", str(item, "id"));
        row.addProperty("partnerId", str(building, "partnerId"));
        return row;
    }

    private static JsonArray page(JsonArray all, JsonObject param) {
        int size = Integer.parseInt(str(param, "pageSize"));
        int from = (Integer.parseInt(str(param, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The building, unit and house of a house id, or null. */
    private JsonObject[] housePath(String houseId) {
        for (JsonElement b : data.getAsJsonArray("buildings")) {
            for (JsonElement u : b.getAsJsonObject().getAsJsonArray("units")) {
                for (JsonElement h : u.getAsJsonObject().getAsJsonArray("houses")) {
                    if (str(h.getAsJsonObject(), "id").equals(houseId)) {
                        return new JsonObject[]{b.getAsJsonObject(), u.getAsJsonObject(), h.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }
}
