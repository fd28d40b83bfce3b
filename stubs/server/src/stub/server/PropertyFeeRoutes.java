/*
 * Stand-in for the app's backend: the property-fee endpoints (/platproxy/datamigration/*). The
 * store's "feeProjects" hold the buildings and units, "feeHouses" the houses with their owners and
 * their bills (each bill a period with its charge lines), "feeOrders" the bills a staff member has
 * generated for an owner to pay. A bill is owed until an order that covers it is paid; an order is
 * unpaid (payStatus "-1") until the owner pays it, outside the app, and may be voided (orderStatus "D").
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import static stub.server.StubServer.platReply;
import static stub.server.StubServer.str;

class PropertyFeeRoutes {

    private static final String PATH = "/platproxy/datamigration/";
    private final StubServer server;

    PropertyFeeRoutes(StubServer server) {
        this.server = server;
        server.route(PATH + "doQueryProjectList", this::projects);
        server.route(PATH + "doQueryBuildingUnitList", this::buildings);
        server.route(PATH + "doQueryHouseList", this::houses);
        server.route(PATH + "doQueryArrearageFeeList", this::arrears);
        server.route(PATH + "doAddPropertyFee", this::addFee);
        server.route(PATH + "doQueryOrderInfo", this::orderInfo);
        server.route(PATH + "doQueryFeeList", this::feeList);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray array(String key) {
        return server.store.getAsJsonArray(key);
    }

    private Object projects(StubServer.Request request) {
        JsonArray body = new JsonArray();
        for (JsonElement e : array("feeProjects")) {
            JsonObject project = new JsonObject();
            for (String key : new String[]{"cityProjectName", "projectId", "projectName"}) {
                project.add(key, e.getAsJsonObject().get(key));
            }
            body.add(project);
        }
        return platReply(true, "查询成功", body);
    }

    private Object buildings(StubServer.Request request) {
        JsonObject project = find(array("feeProjects"), "projectId", str(request.param, "projectId"));
        return project == null ? platReply(false, "项目不存在", null) : platReply(true, "查询成功", project.get("buildings"));
    }

    /** One row per owner of each house of the unit (buildId), sorted by house number, page start of length. */
    private Object houses(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array("feeHouses")) {
            JsonObject house = e.getAsJsonObject();
            if (str(house, "unitId").equals(str(request.param, "buildId"))) {
                for (JsonElement owner : house.getAsJsonArray("owners")) {
                    JsonObject row = owner.getAsJsonObject().deepCopy();
                    row.add("id", house.get("id"));
                    row.add("houseNum", house.get("houseNum"));
                    rows.add(row);
                }
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(row -> str(row, "houseNum"));
        rows.sort("desc".equals(str(request.param, "sortDirection")) ? order.reversed() : order);
        int length = Integer.parseInt(str(request.param, "length"));
        long from = Math.min((Long.parseLong(str(request.param, "start")) - 1) * length, rows.size());
        JsonArray data = new JsonArray();
        rows.subList((int) from, (int) Math.min(from + length, rows.size())).forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("recordsTotal", rows.size());
        return platReply(true, "查询成功", body);
    }

    /** The house the request names, if the user it names owns it. */
    private JsonObject house(StubServer.Request request) {
        JsonObject house = find(array("feeHouses"), "id", str(request.param, "houseId"));
        return house != null && find(house.getAsJsonArray("owners"), "userId", str(request.param, "userId")) != null ? house : null;
    }

    /** The owner and house, as the bill screens show them. */
    private JsonObject userInfo(JsonObject house, String userId) {
        JsonObject project = find(array("feeProjects"), "projectId", str(house, "projectId"));
        String place = "";
        for (JsonElement building : project.getAsJsonArray("buildings")) {
            JsonObject unit = find(building.getAsJsonObject().getAsJsonArray("unitList"), "unitId", str(house, "unitId"));
            if (unit != null) {
                place = str(building.getAsJsonObject(), "buildingName") + str(unit, "unitName");
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("accountId", "");
        info.add("id", house.get("id"));
        info.add("partnerId", project.get("projectId"));
        info.add("partnerName", project.get("projectName"));
        info.addProperty("houseNum", place + str(house, "houseNum"));
        info.add("userName", find(house.getAsJsonArray("owners"), "userId", userId).get("userName"));
        return info;
    }

    private static boolean paid(JsonObject order) {
        return !str(order, "payStatus").equals("-1") && !str(order, "orderStatus").equals("D");
    }

    /** A bill as a fee item: its period, its lines and their sum, owed (debtFlag 1) or not (-1). */
    private JsonObject item(JsonObject bill, boolean owed) {
        JsonObject item = new JsonObject();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement line : bill.getAsJsonArray("lines")) {
            amount = amount.add(new BigDecimal(str(line.getAsJsonObject(), "Amount")));
        }
        for (String key : new String[]{"Name", "Desc", "SDate", "TDate", "ChargeId"}) {
            item.add(key, bill.get(key));
        }
        item.addProperty("Amount", amount.setScale(2).toPlainString());
        item.addProperty("debtFlag", owed ? 1 : -1);
        item.add("data", bill.get("lines"));
        return item;
    }

    /** The house's bills as fee items; a bill is owed until a paid order covers it. */
    private JsonArray items(JsonObject house) {
        JsonArray items = new JsonArray();
        for (JsonElement e : house.getAsJsonArray("bills")) {
            boolean owed = true;
            for (JsonElement order : array("feeOrders")) {
                if (paid(order.getAsJsonObject()) && order.getAsJsonObject().getAsJsonArray("chargeIds").contains(e.getAsJsonObject().get("ChargeId"))) {
                    owed = false;
                }
            }
            items.add(item(e.getAsJsonObject(), owed));
        }
        return items;
    }

    private Object arrears(StubServer.Request request) {
        JsonObject house = house(request);
        if (house == null) {
            return platReply(false, "该业主不在此房屋", null);
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("Result", "true");
        fee.addProperty("ErrorMesage", "成功");
        fee.add("data", items(house));
        JsonObject data = new JsonObject();
        data.add("userInfo", userInfo(house, str(request.param, "userId")));
        data.addProperty("fee", server.gson.toJson(fee));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return platReply(true, "查询成功", body);
    }

    private static String wyCall(String weborder) {
        return "http://portal.example:81/fee/pay.html?weborder=" + weborder;
    }

    /** A bill of the owed items whose periods start on the feeTime dates; orderMoney must be their sum, to the cent. */
    private Object addFee(StubServer.Request request) {
        JsonObject house = house(request);
        if (house == null) {
            return platReply(false, "该业主不在此房屋", null);
        }
        List<String> starts = Arrays.asList(str(request.param, "feeTime").split("@"));
        JsonArray chargeIds = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : items(house)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("debtFlag").getAsInt() == 1 && starts.contains(str(item, "SDate"))) {
                chargeIds.add(item.get("ChargeId"));
                total = total.add(new BigDecimal(str(item, "Amount")));
            }
        }
        if (chargeIds.size() == 0 || chargeIds.size() != starts.size()) {
            return platReply(false, "所选账期没有欠费", null);
        }
        if (total.compareTo(new BigDecimal(str(request.param, "orderMoney")).setScale(2, RoundingMode.HALF_UP)) != 0) {
            return platReply(false, "账单金额与欠费不符", null);
        }
        String weborder = String.format("WY%06d", array("feeOrders").size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("weborder", weborder);
        order.add("houseId", house.get("id"));
        order.addProperty("userId", str(request.param, "userId"));
        order.addProperty("staffId", str(request.param, "staffId"));
        order.add("chargeIds", chargeIds);
        order.addProperty("orderMoney", total.setScale(2).toPlainString());
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("orderStatus", "A");
        order.addProperty("payStatus", "-1");
        array("feeOrders").add(order);
        JsonObject body = new JsonObject();
        body.addProperty("webOrder", weborder);
        body.add("totalFee", order.get("orderMoney"));
        body.addProperty("wyCall", wyCall(weborder));
        return platReply(true, "生成成功", body);
    }

    /** A generated bill: its owner and house, its items (orderFee, as JSON text), what it comes to and how to pay it. */
    private Object orderInfo(StubServer.Request request) {
        JsonObject order = find(array("feeOrders"), "weborder", str(request.param, "weborder"));
        if (order == null) {
            return platReply(false, "账单不存在", null);
        }
        JsonObject house = find(array("feeHouses"), "id", str(order, "houseId"));
        JsonArray fee = new JsonArray();
        TreeSet<String> names = new TreeSet<>();
        TreeSet<String> dates = new TreeSet<>();
        for (JsonElement bill : house.getAsJsonArray("bills")) {
            if (order.getAsJsonArray("chargeIds").contains(bill.getAsJsonObject().get("ChargeId"))) {
                fee.add(item(bill.getAsJsonObject(), true));
                names.add(str(bill.getAsJsonObject(), "Name"));
                dates.add(str(bill.getAsJsonObject(), "SDate"));
                dates.add(str(bill.getAsJsonObject(), "TDate"));
            }
        }
        JsonObject orderinfo = new JsonObject();
        orderinfo.add("weborder", order.get("weborder"));
        orderinfo.add("orderStatus", order.get("orderStatus"));
        orderinfo.add("peyStatus", order.get("payStatus"));
        orderinfo.add("payMoney", order.get("orderMoney"));
        orderinfo.add("createDate", order.get("createDate"));
        orderinfo.addProperty("feeDesc", String.join("、", names) + " " + dates.first() + "-" + dates.last());
        orderinfo.addProperty("orderFee", server.gson.toJson(fee));
        JsonObject body = new JsonObject();
        body.add("userinfo", userInfo(house, str(order, "userId")));
        body.add("orderinfo", orderinfo);
        body.addProperty("wyCall", wyCall(str(order, "weborder")));
        return platReply(true, "查询成功", body);
    }

    /**
     * The bills the logged-in staff member generated, newest first: unpaid (feeType "1"), paid ("2")
     * or all; narrowed by a keyword (bill number, owner's name or phone) and a yyyy-MM-dd date range.
     */
    private Object feeList(StubServer.Request request) {
        if (request.user == null) {
            return platReply(false, "未登录", null);
        }
        String feeType = str(request.param, "feeType");
        String keyWord = str(request.param, "keyWord");
        String start = str(request.param, "startTime");
        String end = str(request.param, "endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array("feeOrders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject owner = find(find(array("feeHouses"), "id", str(order, "houseId")).getAsJsonArray("owners"), "userId", str(order, "userId"));
            String day = str(order, "createDate").substring(0, 10);
            if (str(order, "staffId").equals(str(request.user, "userId"))
                    && (feeType.isEmpty() || feeType.equals(paid(order) ? "2" : str(order, "orderStatus").equals("D") ? "D" : "1"))
                    && (str(order, "weborder").contains(keyWord) || str(owner, "userName").contains(keyWord) || str(owner, "phone").contains(keyWord))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                JsonObject row = new JsonObject();
                row.add("weborder", order.get("weborder"));
                row.add("orderStatus", order.get("orderStatus"));
                row.add("payStatus", order.get("payStatus"));
                row.add("phone", owner.get("phone"));
                row.add("createDate", order.get("createDate"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "createDate")).reversed());
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return platReply(true, "查询成功", body);
    }
}
