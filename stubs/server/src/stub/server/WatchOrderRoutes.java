/*
 * Stand-in endpoints of the patrol (guard tour, /wap_web/watchOrder/*), part of the backend
 * stand-in (see StubServer). Its store is "watchOrder" in data.json: tasks with their shifts, the
 * patrol points, the day's work orders (one per point and shift, times of day), the patrol staff,
 * notices and the reasons an unfinished order may be given. Grabbing, submitting, assigning and
 * handling an order change its status (A001 open, A002 taken, G001 done, T001 done late, E001
 * done with an abnormal report, N001 unfinished) and so the counts. An order's times are times of
 * today; dates go out in the form the app reads ("Nov 01, 2026 08:00:00 AM").
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class WatchOrderRoutes {

    private static final DateTimeFormatter APP_TIME = DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
    private static final DateTimeFormatter STORE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final JsonObject patrol;

    WatchOrderRoutes(StubServer server) {
        patrol = server.store.getAsJsonObject("watchOrder");
        String path = "/wap_web/watchOrder/";
        server.route(path + "selectTaskList.shtml", this::tasks);
        server.route(path + "selectOrderList.shtml", r -> reply("0", "查询成功", page(r.param,
                o -> str(o, "taskId").equals(str(r.param, "taskId")) && str(o, "taskTimeId").equals(str(r.param, "taskTimeId")))));
        server.route(path + "selectWatchOrdeListByType.shtml", this::ordersByStatus);
        server.route(path + "updateWatchOrderStaff.shtml", this::grab);
        server.route(path + "subOrder.shtml", this::submit);
        server.route(path + "selectOrderCounts.shtml", this::counts);
        server.route(path + "selectOrderCountsBytype.shtml", r -> reply("0", "查询成功", staffCounts(str(r.param, "staffId"))));
        server.route(path + "gainSeqStaff.shtml", this::staff);
        server.route(path + "dispatchOrder.shtml", this::dispatch);
        server.route(path + "sosRecord.shtml", this::sos);
        server.route(path + "selectNotices.shtml", this::notices);
        server.route(path + "selectUnOrderDesc.shtml", this::unfinishedReasons);
        server.route(path + "subUnOrder.shtml", this::handleUnfinished);
        server.cards.put("watch", user -> staffCounts(str(user, "userId")));
    }

    /** Today's shifts of the partner's tasks, narrowed by shift type and by hours when asked. */
    private Object tasks(StubServer.Request request) {
        String type = str(request.param, "taskType");
        String from = str(request.param, "orderTimeStart");
        String to = str(request.param, "orderTimeEnd");
        JsonArray list = new JsonArray();
        for (JsonElement t : patrol.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (!str(task, "partnerId").equals(str(request.param, "parterId")) || !type.isEmpty() && !type.equals(str(task, "type"))) {
                continue;
            }
            for (JsonElement s : task.getAsJsonArray("shifts")) {
                JsonObject shift = s.getAsJsonObject();
                if (!from.isEmpty() && (hour(shift, "startTime") < Integer.parseInt(from) || hour(shift, "endTime") > Integer.parseInt(to))) {
                    continue;
                }
                List<JsonObject> orders = orders(o -> str(o, "taskTimeId").equals(str(shift, "taskTimeId")));
                JsonObject row = new JsonObject();
                row.addProperty("id", str(task, "id"));
                row.addProperty("taskTimeId", str(shift, "taskTimeId"));
                row.addProperty("name", str(task, "name"));
                row.addProperty("startTime", str(shift, "startTime"));
                row.addProperty("endTime", str(shift, "endTime"));
                row.addProperty("type", str(task, "type"));
                row.addProperty("orderSize", String.valueOf(orders.size()));
                row.addProperty("pointSize", String.valueOf(orders.stream().map(o -> str(o, "pointId")).distinct().count()));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("nowTime", LocalDateTime.now().format(APP_TIME));
        data.add("list", list);
        return reply("0", "查询成功", data);
    }

    /** A staff member's orders (or, with projectId and no staffId, the project's) in one status. */
    private Object ordersByStatus(StubServer.Request request) {
        String staffId = str(request.param, "staffId");
        String projectId = str(request.param, "projectId");
        return reply("0", "查询成功", page(request.param, o -> str(o, "orderStatus").equals(str(request.param, "orderStatus"))
                && (staffId.isEmpty() || staffId.equals(str(o, "staffId")))
                && (projectId.isEmpty() || projectId.equals(str(task(o), "partnerId")))));
    }

    /** Takes an open order for the staff member. */
    private Object grab(StubServer.Request request) {
        JsonObject order = find("orders", "id", str(request.param, "orderId"));
        if (order == null || !"A001".equals(str(order, "orderStatus"))) {
            return reply("1", "该工单已被接单", null);
        }
        order.addProperty("orderStatus", "A002");
        order.addProperty("staffId", str(request.param, "staffId"));
        return reply("0", "抢单成功", null);
    }

    /**
     * Records a patrolled point: the selfie and environment pictures are required, an abnormal
     * report makes it E001, a point done after its end time T001, else G001.
     */
    private Object submit(StubServer.Request request) {
        JsonObject p = request.param;
        JsonObject order = find("orders", "id", str(p, "orderId"));
        if (order == null || !"A002".equals(str(order, "orderStatus")) || !str(order, "staffId").equals(str(p, "staffId"))
                || !str(order, "pointId").equals(str(p, "pointId"))) {
            return reply("1", "该工单不可提交", null);
        }
        if (str(p, "sincePhoto").isEmpty() || str(p, "surroundPhoto").isEmpty()) {
            return reply("1", "请上传自拍照和环境照", null);
        }
        boolean abnormal = "2".equals(str(p, "errType"));
        JsonObject attr = new JsonObject();
        attr.addProperty("createTime", LocalTime.now().withNano(0).toString());
        attr.addProperty("extendValue1", str(p, "sincePhoto"));
        attr.addProperty("extendValue2", str(p, "surroundPhoto"));
        if (abnormal) {
            attr.addProperty("extendValue3", str(p, "errPhoto"));
            attr.addProperty("extendValue4", str(p, "errDesc"));
            JsonObject err = new JsonObject();
            err.addProperty("errState", str(p, "errStatus"));
            attr.add("errorOperationBean", err);
        }
        order.add("watchOrderAttrBean", attr);
        boolean late = LocalTime.now().isAfter(LocalTime.parse(str(order, "endTime")));
        order.addProperty("orderStatus", abnormal ? "E001" : late ? "T001" : "G001");
        return reply("0", "提交成功", null);
    }

    /** The worker's (ordinary) or the project's (director) order counts. */
    private Object counts(StubServer.Request request) {
        String staffId = str(request.param, "staffId");
        JsonObject data = new JsonObject();
        if ("director".equals(str(request.param, "type"))) {
            String projectId = str(request.param, "projectId");
            Predicate<JsonObject> project = o -> projectId.equals(str(task(o), "partnerId"));
            data.addProperty("todays", count(project));
            data.addProperty("havaOrders", count(project.and(status("A001"))));
            data.addProperty("hasOrders", count(project.and(status("A002"))));
            data.addProperty("timeOutOrders", count(project.and(status("T001"))));
            data.addProperty("errOrders", count(project.and(status("E001"))));
        } else {
            Predicate<JsonObject> mine = o -> staffId.equals(str(o, "staffId"));
            data.addProperty("myOrders", count(mine.and(status("A002"))));
            data.addProperty("errOrders", count(mine.and(status("E001"))));
        }
        return reply("0", "查询成功", data);
    }

    /** A staff member's taken, done, late and abnormal orders: the tab badges and the home card. */
    private JsonObject staffCounts(String staffId) {
        Predicate<JsonObject> mine = o -> staffId.equals(str(o, "staffId"));
        JsonObject data = new JsonObject();
        data.addProperty("haveOrders", count(mine.and(status("A002"))));
        data.addProperty("offOrders", count(mine.and(status("G001"))));
        data.addProperty("timeOutOrders", count(mine.and(status("T001"))));
        data.addProperty("errOrders", count(mine.and(status("E001"))));
        return data;
    }

    /** The partner's staff of a role, each with the orders they hold. */
    private Object staff(StubServer.Request request) {
        JsonArray staff = new JsonArray();
        for (JsonElement e : patrol.getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "roleId").equals(str(request.param, "roleId")) && str(s, "partnerId").equals(str(request.param, "partnerId"))) {
                JsonObject row = s.deepCopy();
                row.addProperty("orderCount", count(o -> str(s, "staffId").equals(str(o, "staffId")) && "A002".equals(str(o, "orderStatus"))));
                staff.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("staff", staff);
        return reply("0", "查询成功", data);
    }

    /** Gives open or taken orders to a staff member. */
    private Object dispatch(StubServer.Request request) {
        String staffId = str(request.param, "staffId");
        List<JsonObject> orders = new ArrayList<>();
        for (String id : str(request.param, "orderIds").split(",")) {
            JsonObject order = find("orders", "id", id);
            if (order == null || !Arrays.asList("A001", "A002").contains(str(order, "orderStatus"))) {
                return reply("1", "工单不可指派", null);
            }
            orders.add(order);
        }
        if (find("staff", "staffId", staffId) == null) {
            return reply("1", "人员不存在", null);
        }
        for (JsonObject order : orders) {
            order.addProperty("orderStatus", "A002");
            order.addProperty("staffId", staffId);
        }
        return reply("0", "指派成功", null);
    }

    /** Records an SOS call from an order's patrol to a staff member. */
    private Object sos(StubServer.Request request) {
        if (find("staff", "staffId", str(request.param, "sosStaffId")) == null || find("orders", "id", str(request.param, "orderId")) == null) {
            return reply("1", "求助对象不存在", null);
        }
        JsonObject record = request.param.deepCopy();
        record.addProperty("createTime", LocalDateTime.now().format(STORE_TIME));
        if (!patrol.has("sos")) {
            patrol.add("sos", new JsonArray());
        }
        patrol.getAsJsonArray("sos").add(record);
        return reply("0", "已记录", null);
    }

    private Object notices(StubServer.Request request) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : patrol.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (str(n, "partnerId").equals(str(request.param, "partnerId")) && str(n, "noticeType").equals(str(request.param, "noticeType"))) {
                JsonObject row = n.deepCopy();
                row.addProperty("createTime", LocalDateTime.parse(str(n, "createTime"), STORE_TIME).format(APP_TIME));
                notices.add(row);
            }
        }
        return reply("0", "查询成功", slice(request.param, notices));
    }

    private Object unfinishedReasons(StubServer.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement reason : patrol.getAsJsonArray("unfinishedReasons")) {
            JsonObject row = new JsonObject();
            row.add("orDesc", reason);
            data.add(row);
        }
        return reply("0", "查询成功", data);
    }

    /** Gives an unfinished order the reason it was not done; once. */
    private Object handleUnfinished(StubServer.Request request) {
        JsonObject order = find("orders", "id", str(request.param, "orderId"));
        if (order == null || !"N001".equals(str(order, "orderStatus")) || !"1".equals(str(order, "isProcess"))) {
            return reply("1", "该工单无需处理", null);
        }
        JsonObject unOrder = new JsonObject();
        unOrder.addProperty("remart", str(request.param, "remart"));
        unOrder.addProperty("staffName", staffName(str(request.param, "staffId")));
        unOrder.addProperty("createDate", LocalTime.now().withNano(0).toString());
        order.add("unOrder", unOrder);
        order.addProperty("isProcess", "2");
        return reply("0", "处理成功", null);
    }

    /** One page of the orders that match, in the app's shape: {total, list}. */
    private JsonObject page(JsonObject param, Predicate<JsonObject> match) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders(match)) {
            rows.add(view(order));
        }
        return slice(param, rows);
    }

    private static JsonObject slice(JsonObject param, List<JsonObject> rows) {
        int size = str(param, "pageSize").isEmpty() ? rows.size() : Integer.parseInt(str(param, "pageSize"));
        int from = str(param, "pageNum").isEmpty() ? 0 : (Integer.parseInt(str(param, "pageNum")) - 1) * size;
        JsonArray list = new JsonArray();
        rows.stream().skip(from).limit(size).forEach(list::add);
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("list", list);
        return data;
    }

    /** An order as the app reads it, with its task, point and today's times. */
    private JsonObject view(JsonObject order) {
        JsonObject task = task(order);
        JsonObject row = new JsonObject();
        row.addProperty("id", str(order, "id"));
        row.addProperty("taskName", str(task, "name"));
        row.addProperty("startTime", today(str(order, "startTime")));
        row.addProperty("endTime", today(str(order, "endTime")));
        row.addProperty("nowTime", LocalDateTime.now().format(APP_TIME));
        row.addProperty("orderStatus", str(order, "orderStatus"));
        row.addProperty("isProcess", str(order, "isProcess"));
        row.addProperty("staffName", staffName(str(order, "staffId")));
        row.add("pointBean", find("points", "id", str(order, "pointId")));
        JsonObject watchTask = new JsonObject();
        watchTask.addProperty("frequency", str(task, "type"));
        row.add("watchTaskBean", watchTask);
        JsonObject attr = order.has("watchOrderAttrBean") ? order.getAsJsonObject("watchOrderAttrBean").deepCopy() : new JsonObject();
        if (attr.has("createTime")) {
            attr.addProperty("createTime", today(str(attr, "createTime")));
        }
        row.add("watchOrderAttrBean", attr);
        if (order.has("unOrder")) {
            JsonObject unOrder = order.getAsJsonObject("unOrder").deepCopy();
            unOrder.addProperty("createDate", today(str(unOrder, "createDate")));
            row.add("unOrder", unOrder);
        }
        return row;
    }

    private static String today(String timeOfDay) {
        return LocalDate.now().atTime(LocalTime.parse(timeOfDay)).format(APP_TIME);
    }

    private static int hour(JsonObject shift, String key) {
        return LocalTime.parse(str(shift, key)).getHour();
    }

    private static Predicate<JsonObject> status(String status) {
        return o -> status.equals(str(o, "orderStatus"));
    }

    private int count(Predicate<JsonObject> match) {
        return orders(match).size();
    }

    private List<JsonObject> orders(Predicate<JsonObject> match) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : patrol.getAsJsonArray("orders")) {
            if (match.test(e.getAsJsonObject())) {
                orders.add(e.getAsJsonObject());
            }
        }
        return orders;
    }

    private JsonObject task(JsonObject order) {
        return find("tasks", "id", str(order, "taskId"));
    }

    private String staffName(String staffId) {
        JsonObject staff = find("staff", "staffId", staffId);
        return staff == null ? "" : str(staff, "staffName");
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : patrol.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
