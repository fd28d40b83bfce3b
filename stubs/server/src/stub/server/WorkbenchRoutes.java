/*
 * Stand-in endpoints of the customer workbench (part of the backend stand-in, see StubServer).
 * Its store is "workbench" in data.json: cities, projects, staff (keepers and their projects),
 * houses (project, keeper, status, business type), customers (the people of a house, with their
 * profile fields, app registration and last activity), pets and parking places of a house, visits,
 * the houses' work bills and the option lists (columnFields). Every figure is computed from it:
 * counts, app coverage and activity by period, profile completeness (the share of PROFILE fields a
 * customer has filled) by range, per keeper and per project or city.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class WorkbenchRoutes {

    /** The profile fields a customer's completeness counts, each an equal share. */
    private static final String[] PROFILE = {"name", "phone", "sex", "nation", "cardType", "cardNum", "dateofbirth", "address", "earninglevel", "memo"};

    private final StubServer server;

    WorkbenchRoutes(StubServer server) {
        this.server = server;
        server.route("/platproxy/datamigration/doQueryStaffInfor", this::staffInfor);
        server.route("/platproxy/partner/doQueryProjectCuststatis", this::projectCustStatis);
        server.route("/platproxy/datamigration/doQueryUserAppCover", this::appCover);
        server.route("/platproxy/datamigration/doQueryUserAppActive", this::appActive);
        server.route("/platproxy/user/doQueryCustInfoDataStatistics", this::completeness);
        server.route("/platproxy/partner/doQueryOtherCountByStaff", this::countByStaff);
        server.route("/platproxy/partner/doQueryOtherCountByProject", this::countByProject);
        server.route("/platproxy/partner/doQueryBindCount", this::bindCount);
        server.route("/platproxy/partner/doQueryOtherCountBySelf", this::countBySelf);
        server.route("/platproxy/user/doQueryHousePaginationByCust", this::searchCustomers);
        server.route("/platproxy/user/doQueryHouseByCust", this::house);
        server.route("/platproxy/partner/doEditHouseOther", this::editHouse);
        server.route("/platproxy/user/doQueryCustListV2", this::members);
        server.route("/platproxy/user/doQueryPetList", this::pets);
        server.route("/platproxy/user/doQueryCarPlacePagination", this::parkingPlaces);
        server.route("/platproxy/taskbill/doQueryOrderCountByHouse", this::orderCounts);
        server.route("/platproxy/taskbill/doQueryWorkbillList", this::houseWorkbills);
        server.route("/platproxy/system/doQueryColumnFieldListForWeb", this::columnFields);
    }

    private JsonObject store() {
        return server.store.getAsJsonObject("workbench");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        if (key.equals("cities") || key.equals("projects")) {
            // the cities and their projects are those the work bills know (TaskbillRoutes' store)
            for (JsonElement c : server.store.getAsJsonObject("taskbill").getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (key.equals("cities")) {
                    JsonObject row = new JsonObject();
                    row.add("cityId", city.get("cityId"));
                    row.add("cityName", city.get("cityName"));
                    list.add(row);
                }
                for (JsonElement p : key.equals("projects") ? city.getAsJsonArray("projects") : new JsonArray()) {
                    JsonObject row = new JsonObject();
                    row.add("projectId", p.getAsJsonObject().get("projectId"));
                    row.add("name", p.getAsJsonObject().get("name"));
                    row.add("cityId", city.get("cityId"));
                    list.add(row);
                }
            }
            return list;
        }
        for (JsonElement e : store().getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String key, String idKey, String id) {
        for (JsonObject o : list(key)) {
            if (StubServer.str(o, idKey).equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        return StubServer.str(o, key);
    }

    private static JsonObject fail(String msg) {
        return StubServer.platReply(false, msg, null);
    }

    private static JsonObject ok(JsonElement body) {
        return StubServer.platReply(true, "操作成功", body);
    }

    // ---- scope: the projects a request covers ----

    /** The staff record of the logged-in user, or null. */
    private JsonObject self(StubServer.Request request) {
        return request.user == null ? null : find("staff", "staffId", s(request.user, "userId"));
    }

    /** The ids a request names, as a JSON array or a comma-joined string; empty when it names none. */
    private static Set<String> ids(JsonObject param, String key) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement e = param.get(key);
        if (e == null || e.isJsonNull()) {
            return ids;
        }
        if (e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else {
            for (String id : e.getAsString().split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** The user's projects that the request names, or all the user's projects when it names none. */
    private Set<String> scope(StubServer.Request request, String key) {
        Set<String> mine = new LinkedHashSet<>();
        JsonObject self = self(request);
        if (self != null) {
            for (JsonElement id : self.getAsJsonArray("projectIds")) {
                mine.add(id.getAsString());
            }
        }
        Set<String> asked = ids(request.param, key);
        if (!asked.isEmpty()) {
            mine.retainAll(asked);
        }
        return mine;
    }

    private List<JsonObject> houses(Set<String> projectIds) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject h : list("houses")) {
            if (projectIds.contains(s(h, "projectId"))) {
                houses.add(h);
            }
        }
        return houses;
    }

    private List<JsonObject> customers(List<JsonObject> houses) {
        Set<String> houseIds = new LinkedHashSet<>();
        for (JsonObject h : houses) {
            houseIds.add(s(h, "houseId"));
        }
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject c : list("customers")) {
            if (houseIds.contains(s(c, "houseId"))) {
                customers.add(c);
            }
        }
        return customers;
    }

    // ---- figures ----

    /** The share (0..100) of PROFILE fields the customer has filled. */
    private static int completeness(JsonObject customer) {
        int filled = 0;
        for (String field : PROFILE) {
            if (!s(customer, field).isEmpty()) {
                filled++;
            }
        }
        return Math.round(100f * filled / PROFILE.length);
    }

    private static int averageCompleteness(List<JsonObject> customers) {
        int sum = 0;
        for (JsonObject c : customers) {
            sum += completeness(c);
        }
        return customers.isEmpty() ? 0 : Math.round((float) sum / customers.size());
    }

    /** The share (0..100) of the customers that have at least one visit. */
    private int visitedShare(List<JsonObject> customers) {
        Set<String> visited = new LinkedHashSet<>();
        for (JsonObject v : list("visits")) {
            visited.add(s(v, "custId"));
        }
        int n = 0;
        for (JsonObject c : customers) {
            if (visited.contains(s(c, "userId"))) {
                n++;
            }
        }
        return customers.isEmpty() ? 0 : Math.round(100f * n / customers.size());
    }

    /** The field's option name for a value, e.g. tf_house.housestatus "1" is 自住. */
    private String optionName(String table, String column, String value) {
        for (JsonElement e : store().getAsJsonObject("columnFields").getAsJsonObject(table).getAsJsonArray(column)) {
            if (s(e.getAsJsonObject(), "fieldValue").equals(value)) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** One page of rows: start is the 1-based page number, length the page size. */
    private static JsonObject page(List<JsonObject> rows, JsonObject param) {
        int length = parse(s(param, "length"), 10);
        int from = (Math.max(parse(s(param, "start"), 1), 1) - 1) * length;
        JsonArray data = new JsonArray();
        for (int i = from; i < rows.size() && i < from + (long) length; i++) {
            data.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", rows.size());
        body.add("data", data);
        return body;
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- endpoints ----

    private Object staffInfor(StubServer.Request request) {
        JsonObject staff = find("staff", "staffId", s(request.param, "staffId"));
        if (staff == null) {
            return fail("员工不存在");
        }
        JsonObject body = new JsonObject();
        for (String key : new String[]{"isKeeper", "partType", "roleId", "roleName"}) {
            body.addProperty(key, s(staff, key));
        }
        return ok(body);
    }

    /** The user's projects grouped by city, those whose name holds the keyword. */
    private Object projectCustStatis(StubServer.Request request) {
        List<JsonObject> houses = houses(scope(request, "projectIds"));
        JsonObject body = new JsonObject();
        body.addProperty("houseCount", String.valueOf(houses.size()));
        body.addProperty("custCount", String.valueOf(customers(houses).size()));
        return ok(body);
    }

    private List<JsonObject> registered(StubServer.Request request) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject c : customers(houses(scope(request, "projectId")))) {
            if (!s(c, "appRegDate").isEmpty()) {
                users.add(c);
            }
        }
        return users;
    }

    /** The customers registered on the app. */
    private Object appCover(StubServer.Request request) {
        JsonObject body = new JsonObject();
        body.addProperty("num1", String.valueOf(registered(request).size()));
        return ok(body);
    }

    /** Registered customers, and those last active in the period: 3 this month, 4 three months, 5 half a year, 6 this year. */
    private Object appActive(StubServer.Request request) {
        LocalDate today = LocalDate.now();
        LocalDate from;
        switch (s(request.param, "dateType")) {
            case "3":
                from = today.withDayOfMonth(1);
                break;
            case "4":
                from = today.minusMonths(3);
                break;
            case "5":
                from = today.minusMonths(6);
                break;
            case "6":
                from = today.withDayOfYear(1);
                break;
            default:
                return fail("统计周期无效");
        }
        List<JsonObject> users = registered(request);
        int active = 0;
        for (JsonObject c : users) {
            String date = s(c, "appActiveDate");
            if (!date.isEmpty() && !LocalDate.parse(date).isBefore(from) && !LocalDate.parse(date).isAfter(today)) {
                active++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("acUser", String.valueOf(active));
        body.addProperty("allUser", String.valueOf(users.size()));
        return ok(body);
    }

    /**
     * Per project: the customers whose completeness is in [startRegion, endRegion) (100 counts in
     * the last range) and their average completeness. custrole "1" counts the owners, "0" the others.
     */
    private Object completeness(StubServer.Request request) {
        int start = parse(s(request.param, "startRegion"), 0);
        int end = parse(s(request.param, "endRegion"), 100);
        boolean owners = "1".equals(s(request.param, "custrole"));
        Set<String> scope = scope(request, "projectIds");
        JsonArray rows = new JsonArray();
        for (JsonObject p : list("projects")) {
            if (!scope.contains(s(p, "projectId"))) {
                continue;
            }
            List<JsonObject> counted = new ArrayList<>();
            for (JsonObject c : customers(houses(Collections.singleton(s(p, "projectId"))))) {
                int rate = completeness(c);
                if ("1".equals(s(c, "userType")) == owners && rate >= start && (rate < end || end == 100)) {
                    counted.add(c);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("codeName", s(p, "name"));
            row.addProperty("custCount", String.valueOf(counted.size()));
            row.addProperty("scaleStr", averageCompleteness(counted) + "%");
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("dataInfoVo", rows);
        return ok(body);
    }

    private List<JsonObject> boundHouses(String staffId, Set<String> projectIds) {
        List<JsonObject> bound = new ArrayList<>();
        for (JsonObject h : houses(projectIds)) {
            if (s(h, "keeperId").equals(staffId)) {
                bound.add(h);
            }
        }
        return bound;
    }

    private List<JsonObject> keepers(Set<String> projectIds) {
        List<JsonObject> keepers = new ArrayList<>();
        for (JsonObject staff : list("staff")) {
            boolean inScope = false;
            for (JsonElement id : staff.getAsJsonArray("projectIds")) {
                inScope |= projectIds.contains(id.getAsString());
            }
            if ("Y".equals(s(staff, "isKeeper")) && inScope) {
                keepers.add(staff);
            }
        }
        return keepers;
    }

    /** Each keeper of the projects: bound houses, their customers' completeness and visited share. */
    private Object countByStaff(StubServer.Request request) {
        Set<String> scope = scope(request, "projectIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject staff : keepers(scope)) {
            List<JsonObject> houses = boundHouses(s(staff, "staffId"), scope);
            List<JsonObject> customers = customers(houses);
            JsonObject row = new JsonObject();
            row.addProperty("staffId", s(staff, "staffId"));
            row.addProperty("staffName", s(staff, "staffName"));
            row.addProperty("bindHouseCount", String.valueOf(houses.size()));
            row.addProperty("custInfoScale", averageCompleteness(customers) + "%");
            row.addProperty("custVisitScale", visitedShare(customers) + "%");
            rows.add(row);
        }
        return ok(page(rows, request.param));
    }

    /** Completeness and visited share per project, or per city for a city company's staff (partType A). */
    private Object countByProject(StubServer.Request request) {
        JsonObject self = self(request);
        boolean byCity = self != null && "A".equals(s(self, "partType"));
        Set<String> scope = scope(request, "projectIds");
        Map<String, Set<String>> groups = new LinkedHashMap<>();
        for (JsonObject p : list("projects")) {
            if (scope.contains(s(p, "projectId"))) {
                String name = byCity ? s(find("cities", "cityId", s(p, "cityId")), "cityName") : s(p, "name");
                groups.computeIfAbsent(name, k -> new LinkedHashSet<>()).add(s(p, "projectId"));
            }
        }
        JsonArray body = new JsonArray();
        for (Map.Entry<String, Set<String>> group : groups.entrySet()) {
            List<JsonObject> customers = customers(houses(group.getValue()));
            JsonObject row = new JsonObject();
            row.addProperty("codeName", group.getKey());
            row.addProperty("custInfoScale", averageCompleteness(customers) + "%");
            row.addProperty("custVisitScale", visitedShare(customers) + "%");
            body.add(row);
        }
        return ok(body);
    }

    /** The keepers of the projects and the houses bound to a keeper. */
    private Object bindCount(StubServer.Request request) {
        Set<String> scope = scope(request, "projectIds");
        int bound = 0;
        for (JsonObject h : houses(scope)) {
            if (!s(h, "keeperId").isEmpty()) {
                bound++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("staffCount", String.valueOf(keepers(scope).size()));
        body.addProperty("bindHouseCount", String.valueOf(bound));
        return ok(body);
    }

    /** The logged-in keeper's own houses, their customers and those customers' completeness. */
    private Object countBySelf(StubServer.Request request) {
        if (request.user == null) {
            return fail("未登录");
        }
        List<JsonObject> houses = boundHouses(s(request.user, "userId"), scope(request, ""));
        List<JsonObject> customers = customers(houses);
        JsonObject body = new JsonObject();
        body.addProperty("bindHouseCount", String.valueOf(houses.size()));
        body.addProperty("custCount", String.valueOf(customers.size()));
        body.addProperty("custInfoScale", String.valueOf(averageCompleteness(customers)));
        return ok(body);
    }

    /** The owners of the houses in scope that match name, phone, house number, attribute and keeper. */
    private Object searchCustomers(StubServer.Request request) {
        JsonObject param = request.param;
        Set<String> attrIds = ids(param, "custAttrId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : houses(scope(request, "projectIds"))) {
            if (!s(h, "houseNbr").contains(s(param, "houseNbr")) || (param.has("staffId") && !s(h, "keeperId").equals(s(param, "staffId")))) {
                continue;
            }
            List<JsonObject> people = customers(Collections.singletonList(h));
            for (JsonObject c : people) {
                Set<String> attrs = ids(c, "userAttrId");
                attrs.retainAll(attrIds);
                if (!"1".equals(s(c, "userType")) || !s(c, "name").contains(s(param, "name")) || !s(c, "phone").contains(s(param, "phone"))
                        || (param.has("custAttrType") && !s(c, "custAttrType").equals(s(param, "custAttrType")))
                        || (!attrIds.isEmpty() && attrs.isEmpty())) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("projectId", s(h, "projectId"));
                row.addProperty("projectName", s(find("projects", "projectId", s(h, "projectId")), "name"));
                row.addProperty("houseId", s(h, "houseId"));
                row.addProperty("houseNbr", s(h, "houseNbr"));
                for (String key : new String[]{"userId", "name", "phone", "hobby", "otherHobby"}) {
                    row.addProperty(key, s(c, key));
                }
                row.addProperty("ifYr", "0".equals(s(c, "isYr")) ? "Y" : "N");
                row.addProperty("dataComplete", completeness(c) + "%");
                row.addProperty("houseUsers", String.valueOf(people.size()));
                rows.add(row);
            }
        }
        return ok(page(rows, param));
    }

    /** A house with its status and business type names, its owner and its project. */
    private Object house(StubServer.Request request) {
        JsonObject h = find("houses", "houseId", s(request.param, "houseId"));
        if (h == null) {
            return fail("房屋不存在");
        }
        JsonObject body = h.deepCopy();
        body.addProperty("projectName", s(find("projects", "projectId", s(h, "projectId")), "name"));
        body.addProperty("houseStatusName", optionName("tf_house", "housestatus", s(h, "houseStatus")));
        body.addProperty("busTypeName", optionName("tf_house", "bustype", s(h, "busType")));
        for (JsonObject c : customers(Collections.singletonList(h))) {
            if ("1".equals(s(c, "userType"))) {
                body.addProperty("name", s(c, "name"));
            }
        }
        return ok(body);
    }

    /** Stores a house's status and business type (and the shop number of a shop, which it needs). */
    private Object editHouse(StubServer.Request request) {
        JsonObject h = find("houses", "houseId", s(request.param, "houseId"));
        String status = s(request.param, "houseStatus");
        String busType = s(request.param, "busType");
        if (h == null) {
            return fail("房屋不存在");
        }
        if (optionName("tf_house", "housestatus", status).isEmpty()) {
            return fail("请选择房屋状态");
        }
        if (optionName("tf_house", "bustype", busType).isEmpty()) {
            return fail("请选择业态");
        }
        if ("8".equals(busType) && s(request.param, "busRoomName").isEmpty()) {
            return fail("请填写商铺号");
        }
        h.addProperty("houseStatus", status);
        h.addProperty("busType", busType);
        h.addProperty("busRoomName", s(request.param, "busRoomName"));
        return ok(null);
    }

    /** The people of a house (of one relation when userType is given). */
    private Object members(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list("customers")) {
            if (s(c, "houseId").equals(s(request.param, "houseId")) && (s(request.param, "userType").isEmpty() || s(request.param, "userType").equals(s(c, "userType")))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"houseId", "userId", "name", "phone", "userType", "hobby", "otherHobby", "isYr"}) {
                    row.addProperty(key, s(c, key));
                }
                row.addProperty("userTypeName", optionName("tf_user", "usertype", s(c, "userType")));
                row.addProperty("isYrName", "0".equals(s(c, "isYr")) ? "易软" : "自建");
                row.addProperty("dataComplete", completeness(c) + "%");
                rows.add(row);
            }
        }
        return ok(page(rows, request.param));
    }

    private List<JsonObject> ofHouse(String key, String houseId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : list(key)) {
            if (s(o, "houseId").equals(houseId)) {
                rows.add(o);
            }
        }
        return rows;
    }

    private Object pets(StubServer.Request request) {
        return ok(page(ofHouse("pets", s(request.param, "houseId")), request.param));
    }

    /** A house's parking places, with the phone and relation of the customer each belongs to. */
    private Object parkingPlaces(StubServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject place : ofHouse("parkingPlaces", s(request.param, "houseId"))) {
            JsonObject row = place.deepCopy();
            JsonObject owner = find("customers", "userId", s(place, "userId"));
            row.addProperty("phone", owner == null ? "" : s(owner, "phone"));
            row.addProperty("roleName", owner == null ? "" : optionName("tf_user", "usertype", s(owner, "userType")));
            rows.add(row);
        }
        return ok(page(rows, request.param));
    }

    /** A house's work bills counted by type. */
    private Object orderCounts(StubServer.Request request) {
        JsonObject body = new JsonObject();
        for (String type : new String[]{"BX", "BY", "TS", "ZX"}) {
            int n = 0;
            for (JsonObject bill : ofHouse("workbills", s(request.param, "houseId"))) {
                if (type.equals(s(bill, "type"))) {
                    n++;
                }
            }
            body.addProperty(type.toLowerCase() + "Counts", String.valueOf(n));
        }
        return ok(body);
    }

    /** A house's work bills of one type (queryType 100), newest first, with their city and project. */
    private Object houseWorkbills(StubServer.Request request) {
        if (!"100".equals(s(request.param, "queryType"))) {
            return null; // the other work-bill lists (TaskbillRoutes)
        }
        JsonObject h = find("houses", "houseId", s(request.param, "houseId"));
        if (h == null) {
            return fail("房屋不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : ofHouse("workbills", s(request.param, "houseId"))) {
            if (s(bill, "type").equals(s(request.param, "type"))) {
                JsonObject project = find("projects", "projectId", s(h, "projectId"));
                JsonObject row = bill.deepCopy();
                row.addProperty("projectName", s(project, "name"));
                row.addProperty("cityName", s(find("cities", "cityId", s(project, "cityId")), "cityName"));
                row.addProperty("propertyDetailUrl", "http://portal.example:81/wap_web/taskbill/workbillDetail.shtml?workbillId=" + s(bill, "workbillId"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> s(b, "createTimeTxt").compareTo(s(a, "createTimeTxt")));
        return ok(page(rows, request.param));
    }

    /** The options of a table's column, e.g. tf_house housestatus. */
    private Object columnFields(StubServer.Request request) {
        JsonObject table = store().getAsJsonObject("columnFields").getAsJsonObject(s(request.param, "tablename"));
        JsonElement options = table == null ? null : table.get(s(request.param, "columnname"));
        if (options == null) {
            return fail("字段不存在");
        }
        return ok(options);
    }
}
