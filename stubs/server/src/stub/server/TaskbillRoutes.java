/*
 * Stand-in endpoints of the work bills raised by staff (part of the backend stand-in, see
 * StubServer): the pickers of the create screen (projects, categories, place types, the room chain
 * building -> unit -> house -> resident, booking slots), photo upload, creating a bill, and the
 * lists of the user's bills by type and query. Everything lives under "taskbill" in data.json; a
 * created bill joins its "bills" and is listed from there.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class TaskbillRoutes {

    private static final String PLAT = "/platproxy/";
    private final StubServer server;
    private final JsonObject data;

    TaskbillRoutes(StubServer server) {
        this.server = server;
        data = server.store.getAsJsonObject("taskbill");
        server.route(PLAT + "partner/doQueryProjectStaffBySelfForCity", this::projects);
        server.route(PLAT + "taskbill/doQueryChildWorkbillcategoryList", this::categories);
        server.route(PLAT + "taskbill/doQueryPlaceTypeListTree", r -> ok(data.get("placeTypes")));
        server.route(PLAT + "partner/doQueryBuildingList", r -> ok(page(children("buildings", "projectId", r))));
        server.route(PLAT + "partner/doQueryUnitList", r -> ok(page(children("units", "buildingId", r))));
        server.route(PLAT + "partner/doQueryHouseList", this::houses);
        server.route(PLAT + "user/doQueryUserList", this::users);
        server.route(PLAT + "partner/doQueryHouseCustListV2", this::houseCusts);
        server.route(PLAT + "partner/doQueryWorkbillWorktimeList", this::worktimes);
        server.route(PLAT + "file/doAddFile", this::addFile);
        server.route(PLAT + "taskbill/doAddWorkbill", this::addWorkbill);
        server.route(PLAT + "taskbill/doQueryWorkbillPhoneMenu", r -> r.user == null ? fail("未登录") : ok(menu(r.user, StubServer.str(r.param, "workbillType"))));
        server.route(PLAT + "taskbill/doQuerySelfWorkbillTypeRole", this::typeRole);
        server.route(PLAT + "taskbill/doQueryWorkbillList", this::workbills);
        for (String type : new String[]{"BX", "TS", "ZX", "BY"}) {
            server.cards.put(type, user -> {
                JsonObject figures = new JsonObject();
                figures.add("numList", menu(user, type));
                return figures;
            });
        }
    }

    private static JsonObject ok(JsonElement body) {
        return StubServer.platReply(true, "操作成功", body);
    }

    private static JsonObject fail(String respMsg) {
        return StubServer.platReply(false, respMsg, null);
    }

    /** {data: rows}, the shape of the room-chain and user lists. */
    private static JsonObject page(JsonArray rows) {
        JsonObject body = new JsonObject();
        body.add("data", rows);
        return body;
    }

    /** The rows of a list in the store whose parent key equals the request's. */
    private JsonArray children(String list, String parentKey, StubServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (StubServer.str(e.getAsJsonObject(), parentKey).equals(StubServer.str(request.param, parentKey))) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** The user's projects (those naming the user among their staff), by city, filtered by keyword. */
    private Object projects(StubServer.Request request) {
        if (request.user == null) {
            return fail("未登录");
        }
        String keyword = StubServer.str(request.param, "keyword");
        JsonArray cities = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            JsonArray projects = new JsonArray();
            for (JsonElement p : city.getAsJsonArray("projects")) {
                JsonObject project = p.getAsJsonObject();
                if (project.getAsJsonArray("staff").contains(request.user.get("userId")) && StubServer.str(project, "name").contains(keyword)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("cityId", StubServer.str(city, "cityId"));
                    row.addProperty("cityName", StubServer.str(city, "cityName"));
                    row.addProperty("projectId", StubServer.str(project, "projectId"));
                    row.addProperty("name", StubServer.str(project, "name"));
                    projects.add(row);
                }
            }
            if (projects.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("cityId", StubServer.str(city, "cityId"));
                row.addProperty("cityName", StubServer.str(city, "cityName"));
                row.add("projects", projects);
                cities.add(row);
            }
        }
        return ok(cities);
    }

    /** The category groups of the bill type and place type ("" in the store fits any place type). */
    private Object categories(StubServer.Request request) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject group = e.getAsJsonObject();
            String placeType = StubServer.str(group, "placeType");
            if (StubServer.str(group, "type").equals(StubServer.str(request.param, "type"))
                    && (placeType.isEmpty() || placeType.equals(StubServer.str(request.param, "placeType")))) {
                groups.add(group);
            }
        }
        return groups.size() == 0 ? fail("该类型没有问题分类") : ok(groups);
    }

    private Object houses(StubServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : children("houses", "unitId", request)) {
            if (StubServer.str(e.getAsJsonObject(), "houseName").contains(StubServer.str(request.param, "keyword"))) {
                rows.add(e);
            }
        }
        return ok(page(rows));
    }

    /** The residents of a house, of the given userType when one is sent; one phone each. */
    private Object users(StubServer.Request request) {
        String userType = StubServer.str(request.param, "userType");
        JsonArray rows = new JsonArray();
        for (JsonElement e : children("residents", "houseId", request)) {
            JsonObject resident = e.getAsJsonObject();
            if (userType.isEmpty() || userType.equals(StubServer.str(resident, "userType"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", StubServer.str(resident, "userId"));
                row.addProperty("name", StubServer.str(resident, "name"));
                row.addProperty("userTypeName", StubServer.str(resident, "userTypeName"));
                row.add("phone", resident.getAsJsonArray("phones").get(0));
                rows.add(row);
            }
        }
        return ok(page(rows));
    }

    /** The residents of a house as customers, with all their phones. */
    private Object houseCusts(StubServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : children("residents", "houseId", request)) {
            JsonObject resident = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("custId", StubServer.str(resident, "userId"));
            row.addProperty("custName", StubServer.str(resident, "name"));
            row.addProperty("roleName", StubServer.str(resident, "userTypeName"));
            row.add("phone", resident.getAsJsonArray("phones").get(0));
            row.add("phones", resident.get("phones"));
            rows.add(row);
        }
        return ok(rows);
    }

    /** The booking slots of a day (yyyy-MM-dd, today when empty) that has not passed. */
    private Object worktimes(StubServer.Request request) {
        String date = StubServer.str(request.param, "date");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setLenient(false);
        if (date.isEmpty()) {
            date = day.format(new Date());
        }
        try {
            if (day.parse(date).before(day.parse(day.format(new Date())))) {
                return fail("不能预约过去的日期");
            }
        } catch (ParseException e) {
            return fail("日期格式错误");
        }
        JsonArray slots = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("bookingSlots")) {
            String begin = StubServer.str(e.getAsJsonObject(), "begin");
            String end = StubServer.str(e.getAsJsonObject(), "end");
            JsonObject slot = new JsonObject();
            slot.addProperty("timeMsg", begin + "-" + end);
            slot.addProperty("showTimeMsg", date + " " + begin + "-" + end);
            slot.addProperty("beginTime", date + " " + begin + ":00");
            slot.addProperty("endTime", date + " " + end + ":00");
            slots.add(slot);
        }
        return ok(slots);
    }

    /** Stores Base64 files ([{content, fileName}]) and answers each one's stored name and path, where it is served. */
    private Object addFile(StubServer.Request request) {
        JsonElement sent = new JsonParser().parse(request.body).getAsJsonObject().get("body");
        if (request.user == null || sent == null || !sent.isJsonArray()) {
            return fail(request.user == null ? "未登录" : "没有文件");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            String fileName = StubServer.str(e.getAsJsonObject(), "fileName");
            int size;
            try {
                size = Base64.getMimeDecoder().decode(StubServer.str(e.getAsJsonObject(), "content")).length;
            } catch (IllegalArgumentException ex) {
                size = 0;
            }
            if (size == 0) {
                return fail("文件为空");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + fileName.substring(Math.max(0, fileName.lastIndexOf('.')));
            JsonObject file = new JsonObject();
            file.addProperty("fileName", name);
            file.addProperty("originalName", fileName);
            file.addProperty("size", size);
            file.addProperty("absolutePath", "http://api.example:81/platproxy/file/" + name);
            data.getAsJsonObject("files").add(name, file);
            server.pictures.put(name, Base64.getMimeDecoder().decode(StubServer.str(e.getAsJsonObject(), "content")));
            stored.add(file);
        }
        return ok(stored);
    }

    /** Checks and stores a new bill of the logged-in user; answers its order number and page. */
    private Object addWorkbill(StubServer.Request request) {
        JsonObject sent = request.param;
        String type = StubServer.str(sent, "type");
        JsonObject project = project(StubServer.str(sent, "projectId"));
        String[] category = category(StubServer.str(sent, "workbillcategoryId"));
        if (request.user == null) {
            return fail("未登录");
        }
        if (!data.getAsJsonObject("menus").has(type) || type.isEmpty()) {
            return fail("工单类型错误");
        }
        if (project == null) {
            return fail("请选择项目");
        }
        if (StubServer.str(sent, "content").isEmpty()) {
            return fail("请填写报事内容");
        }
        if (category == null && !"BY".equals(type)) {
            return fail("请选择问题分类");
        }
        if ("2".equals(StubServer.str(sent, "scopeRepair")) && find("houses", "houseId", StubServer.str(sent, "houseId")) == null) {
            return fail("请选择房间");
        }
        for (JsonElement file : sent.has("beginFileNames") ? sent.getAsJsonArray("beginFileNames") : new JsonArray()) {
            if (!data.getAsJsonObject("files").has(file.getAsString())) {
                return fail("图片不存在");
            }
        }
        JsonObject bill = sent.deepCopy();
        Date now = new Date();
        JsonArray bills = data.getAsJsonArray("bills");
        String id = UUID.randomUUID().toString();
        bill.addProperty("id", id);
        bill.addProperty("weborder", type + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%04d", bills.size() + 1));
        bill.addProperty("cityName", StubServer.str(project, "cityName"));
        bill.addProperty("projectName", StubServer.str(project, "name"));
        bill.addProperty("workbillcategoryName", category == null ? "" : category[0]);
        bill.addProperty("workbillSubCategoryName", category == null ? "" : category[1]);
        bill.addProperty("createStaffId", StubServer.str(request.user, "userId"));
        bill.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        bill.addProperty("superviseStatus", "1");
        bills.add(bill);
        JsonObject body = new JsonObject();
        body.addProperty("weborder", StubServer.str(bill, "weborder"));
        body.addProperty("workbillId", id);
        body.addProperty("workbillUrl", StubServer.str(data, "detailUrl") + id);
        body.addProperty("workbillUrlJsonParamString", "");
        return ok(body);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (StubServer.str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The project of that id, with its city's name under cityName; null if none. */
    private JsonObject project(String projectId) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("projects")) {
                if (StubServer.str(p.getAsJsonObject(), "projectId").equals(projectId)) {
                    JsonObject project = p.getAsJsonObject().deepCopy();
                    project.add("cityName", c.getAsJsonObject().get("cityName"));
                    return project;
                }
            }
        }
        return null;
    }

    /** A category id's {category name, sub-category name}: its parent's name and its own; null if none. */
    private String[] category(String id) {
        for (JsonElement g : data.getAsJsonArray("categories")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("childList")) {
                JsonObject child = c.getAsJsonObject();
                if (StubServer.str(child, "id").equals(id)) {
                    return new String[]{StubServer.str(g.getAsJsonObject(), "name"), StubServer.str(child, "name")};
                }
                for (JsonElement s : child.getAsJsonArray("childList")) {
                    if (StubServer.str(s.getAsJsonObject(), "id").equals(id)) {
                        return new String[]{StubServer.str(child, "name"), StubServer.str(s.getAsJsonObject(), "name")};
                    }
                }
            }
        }
        return null;
    }

    /** The work-bill types the user's role may list. */
    private Object typeRole(StubServer.Request request) {
        JsonElement types = request.user == null ? null : data.getAsJsonObject("typeRoles").get(StubServer.str(request.user, "roleId"));
        return types == null ? fail("没有工单权限") : ok(types);
    }

    /** The query tabs of a bill type, each with the count of the user's bills it holds. */
    private JsonArray menu(JsonObject user, String type) {
        JsonArray tabs = new JsonArray();
        JsonArray queryTypes = data.getAsJsonObject("menus").getAsJsonArray(type);
        for (JsonElement q : queryTypes == null ? new JsonArray() : queryTypes) {
            JsonObject tab = new JsonObject();
            tab.addProperty("queryType", q.getAsString());
            tab.addProperty("queryName", StubServer.str(data.getAsJsonObject("queries").getAsJsonObject(q.getAsString()), "name"));
            tab.addProperty("name", StubServer.str(tab, "queryName"));
            tab.addProperty("num", String.valueOf(mine(user, type, q.getAsString()).size()));
            tabs.add(tab);
        }
        return tabs;
    }

    /**
     * The user's bills (created or handled by the user) of a type ("" for all) that a query holds:
     * by status, or, for an overdue query, those not finished whose booked end has passed.
     */
    private List<JsonObject> mine(JsonObject user, String type, String queryType) {
        JsonObject query = data.getAsJsonObject("queries").getAsJsonObject(queryType);
        List<JsonObject> rows = new ArrayList<>();
        if (query == null) {
            return rows;
        }
        String userId = StubServer.str(user, "userId");
        for (JsonElement e : data.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            boolean held = query.has("statuses") ? query.getAsJsonArray("statuses").contains(bill.get("status"))
                    : !query.has("overdue") || overdueHours(bill) > 0;
            if ((userId.equals(StubServer.str(bill, "createStaffId")) || userId.equals(StubServer.str(bill, "handleStaffId")))
                    && (type.isEmpty() || type.equals(StubServer.str(bill, "type"))) && held) {
                rows.add(bill);
            }
        }
        return rows;
    }

    /** Hours since an unfinished bill's booked end (0 if it has none, is finished or is not late). */
    private long overdueHours(JsonObject bill) {
        String end = StubServer.str(bill, "fixEndTime");
        if (end.isEmpty() || data.getAsJsonArray("finished").contains(bill.get("status"))) {
            return 0;
        }
        try {
            long late = new Date().getTime() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end).getTime();
            return late > 0 ? late / 3600000 + 1 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A page (start = page number from 1) of the user's bills of a type and query, oldest first for "asc". */
    private Object workbills(StubServer.Request request) {
        if (request.user == null) {
            return fail("未登录");
        }
        List<JsonObject> rows = mine(request.user, StubServer.str(request.param, "type"), StubServer.str(request.param, "queryType"));
        boolean asc = "asc".equals(StubServer.str(request.param, "sortDirection"));
        rows.sort((a, b) -> (asc ? 1 : -1) * StubServer.str(a, "createTime").compareTo(StubServer.str(b, "createTime")));
        int length = Math.max(1, Integer.parseInt(StubServer.str(request.param, "length")));
        int start = Math.max(1, Integer.parseInt(StubServer.str(request.param, "start")));
        JsonArray page = new JsonArray();
        for (int i = (start - 1) * length; i < Math.min(rows.size(), start * length); i++) {
            page.add(row(rows.get(i)));
        }
        JsonObject body = page(page);
        body.addProperty("total", rows.size());
        body.addProperty("pageNum", start);
        body.addProperty("pages", (rows.size() + length - 1) / length);
        return ok(body);
    }

    /** A bill as a list row: its fields, status name and colour, lateness and detail page. */
    private JsonObject row(JsonObject bill) {
        JsonObject row = bill.deepCopy();
        JsonObject status = data.getAsJsonObject("statuses").getAsJsonObject(StubServer.str(bill, "status"));
        long late = overdueHours(bill);
        row.addProperty("staffStatusName", StubServer.str(status, "name"));
        row.addProperty("staffStatusColor", StubServer.str(status, "color"));
        row.addProperty("createTimeTxt", StubServer.str(bill, "createTime").substring(5, 16));
        row.addProperty("timeout", late > 0 ? "超时" + late + "小时" : "");
        row.addProperty("timeoutLevel", late == 0 ? "" : late <= 24 ? "1" : late <= 72 ? "2" : "3");
        row.addProperty("propertyDetailUrl", StubServer.str(data, "detailUrl") + StubServer.str(bill, "id"));
        return row;
    }
}
