/*
 * Stand-in endpoints of the customer workbench, part 2 (part of the backend stand-in, see
 * StubServer): a house's family members and pets (see, add, edit, delete), the province / city /
 * area lists, and the customer visits (list, detail, the visit theme's steps, recording a visit).
 * Members, pets and visits live in the "workbench" store beside the houses they belong to (see
 * WorkbenchRoutes, which lists them); "workbenchMembers" in data.json adds the option lists the
 * member and pet pickers use (merged into workbench.columnFields), the regions, the visit themes
 * and the residents of the houses the visit form's room picker offers (merged into
 * workbench.customers). Names shown beside ids (relation, nation, ...) are looked up in the options.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.StubServer.str;

class WorkbenchMembersRoutes {

    private static final String PLAT = "/platproxy/";
    /** A member's fields the add and edit screens send, stored as sent. */
    private static final String[] MEMBER = {"name", "userType", "nation", "cardType", "cardNum", "sex", "phone", "address", "userAttrId",
            "dateofbirth", "userAttrRemark", "duty2", "dutyName", "provinceId", "cityId", "areaId", "unitaddress", "isHealth",
            "illnessTypeId", "earninglevel", "paymentHabit", "activityJoin", "memo", "remark"};
    /** The edit screen also sends these, as it loaded them. */
    private static final String[] MEMBER_EDIT = {"headAttchId", "duty", "leaseStartDate", "leaseEndDate", "education", "fileName"};
    private static final String[] PET = {"subPetName", "userId", "age", "petType", "birthday", "vaccineDate", "remart"};
    private static final String[] VISIT = {"projectId", "projectName", "houseId", "houseNum", "custId", "custName", "roleName", "phone",
            "hobby", "otherHobby", "visitTime", "vistThemeId", "vistTitle", "vistWay", "vistWayName", "sign"};

    private final StubServer server;
    private final JsonObject store;
    private final JsonObject own;
    private int lastId;

    WorkbenchMembersRoutes(StubServer server) {
        this.server = server;
        store = server.store.getAsJsonObject("workbench");
        own = server.store.getAsJsonObject("workbenchMembers");
        for (Map.Entry<String, JsonElement> table : own.getAsJsonObject("columnFields").entrySet()) {
            for (Map.Entry<String, JsonElement> column : table.getValue().getAsJsonObject().entrySet()) {
                store.getAsJsonObject("columnFields").getAsJsonObject(table.getKey()).add(column.getKey(), column.getValue());
            }
        }
        store.getAsJsonArray("customers").addAll(own.getAsJsonArray("residents"));
        server.route(PLAT + "user/doQueryCustV2", this::member);
        server.route(PLAT + "user/doCustAddV4", r -> saveMember(r, null));
        server.route(PLAT + "user/doEditCustV4", r -> saveMember(r, find("customers", "userId", str(r.param, "userId"))));
        server.route(PLAT + "partner/doEditHouseCustState2V2", this::deleteMember);
        server.route(PLAT + "user/doQueryPet", this::pet);
        server.route(PLAT + "user/doAddPet", r -> savePet(r, null));
        server.route(PLAT + "user/doEditPet", r -> savePet(r, find("pets", "petId", str(r.param, "petId"))));
        server.route(PLAT + "user/doEditPetState", this::deletePet);
        server.route(PLAT + "system/doQueryProvinceList", r -> regions(own.getAsJsonArray("regions"), "provinceId", null, null));
        server.route(PLAT + "system/doQueryCityList", r -> regions(region(own.getAsJsonArray("regions"), "provinceId", str(r.param, "provinceId"), "cities"), "cityId", null, null));
        server.route(PLAT + "system/doQueryAreaList", r -> regions(cities(), "cityId", str(r.param, "cityId"), "areas"));
        server.route(PLAT + "user/doQueryVisitCustPagination", this::visits);
        server.route(PLAT + "user/doQueryVisitCust", this::visit);
        server.route(PLAT + "user/doQueryVistTheme", r -> theme(str(r.param, "vistThemeId"), null));
        server.route(PLAT + "user/doAddVisitCust", this::addVisit);
    }

    private static JsonObject ok(JsonElement body) {
        return StubServer.platReply(true, "操作成功", body);
    }

    private static JsonObject fail(String msg) {
        return StubServer.platReply(false, msg, null);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String key, String idKey, String id) {
        for (JsonObject o : list(key)) {
            if (str(o, idKey).equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** A field of a record that may be missing (null): "" then. */
    private static String s(JsonObject o, String key) {
        return o == null ? "" : str(o, key);
    }

    /** A project's name: the projects are those the work bills know (TaskbillRoutes' store), as for WorkbenchRoutes. */
    private String projectName(String projectId) {
        for (JsonElement city : server.store.getAsJsonObject("taskbill").getAsJsonArray("cities")) {
            for (JsonElement p : city.getAsJsonObject().getAsJsonArray("projects")) {
                if (str(p.getAsJsonObject(), "projectId").equals(projectId)) {
                    return str(p.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    private String newId(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000 + (++lastId);
    }

    /** The names of a column's options for comma-joined values, e.g. tf_user nation "01" is 汉族. */
    private String names(String table, String column, String values) {
        StringBuilder names = new StringBuilder();
        for (String value : values.split(",")) {
            for (JsonElement e : store.getAsJsonObject("columnFields").getAsJsonObject(table).getAsJsonArray(column)) {
                if (str(e.getAsJsonObject(), "fieldValue").equals(value)) {
                    names.append(names.length() == 0 ? "" : ",").append(str(e.getAsJsonObject(), "name"));
                }
            }
        }
        return names.toString();
    }

    // ---- family members ----

    /** A house's member with the names of its options and of its work address. */
    private Object member(StubServer.Request request) {
        JsonObject c = find("customers", "userId", str(request.param, "userId"));
        if (c == null || !str(c, "houseId").equals(str(request.param, "houseId"))) {
            return fail("住户不存在");
        }
        JsonObject body = c.deepCopy();
        body.addProperty("userTypeName", names("tf_user", "usertype", str(c, "userType")));
        body.addProperty("nationName", names("tf_user", "nation", str(c, "nation")));
        body.addProperty("cardTypeName", names("tf_user", "cardtype", str(c, "cardType")));
        body.addProperty("userAttrName", names("tf_custothermsg", "user_attr_id", str(c, "userAttrId")));
        // the screens show duty2 and earninglevel as names; the edit screen loads their ids from duty2Id and earninglevelId
        body.addProperty("duty2Id", str(c, "duty2"));
        body.addProperty("duty2", names("tf_user", "duty", str(c, "duty2")));
        body.addProperty("earninglevelId", str(c, "earninglevel"));
        body.addProperty("earninglevel", names("tf_user", "earninglevel", str(c, "earninglevel")));
        body.addProperty("isHealthName", names("tf_user", "ishealth", str(c, "isHealth")));
        body.addProperty("illnessTypeName", names("tf_custothermsg", "illness_type_id", str(c, "illnessTypeId")));
        body.addProperty("paymentHabitName", names("tf_user", "paymenthabit", str(c, "paymentHabit")));
        body.addProperty("activityJoinName", names("tf_user", "activityjoin", str(c, "activityJoin")));
        JsonObject province = region(own.getAsJsonArray("regions"), "provinceId", str(c, "provinceId"));
        JsonObject city = region(cities(), "cityId", str(c, "cityId"));
        JsonObject area = region(areas(), "areaId", str(c, "areaId"));
        body.addProperty("provinceName", str(province, "name"));
        body.addProperty("citysName", str(city, "name"));
        body.addProperty("areaName", str(area, "name"));
        return ok(body);
    }

    /** Adds a member to a house (existing null) or stores an edit; name, relation and phone are required. */
    private Object saveMember(StubServer.Request request, JsonObject existing) {
        JsonObject p = request.param;
        if (existing == null ? p.has("userId") || find("houses", "houseId", str(p, "houseId")) == null : !str(existing, "houseId").equals(str(p, "houseId"))) {
            return fail("房屋或住户不存在");
        }
        if (str(p, "name").isEmpty() || str(p, "phone").isEmpty() || names("tf_user", "usertype", str(p, "userType")).isEmpty()) {
            return fail("姓名、与业主关系和联系电话必填");
        }
        JsonObject c = existing;
        if (c == null) {
            c = new JsonObject();
            c.addProperty("userId", newId("U"));
            c.addProperty("houseId", str(p, "houseId"));
            c.addProperty("isYr", "1");
            store.getAsJsonArray("customers").add(c);
        }
        for (String key : MEMBER) {
            c.addProperty(key, str(p, key));
        }
        for (String key : existing == null ? new String[0] : MEMBER_EDIT) {
            c.addProperty(key, str(p, key));
        }
        // the screen sends the checked radio's index: 0 an A-class customer, 1 not, -1 neither
        c.addProperty("custAttrType", str(p, "custAttrType").equals("-1") ? "" : str(p, "custAttrType"));
        return ok(null);
    }

    /** Takes a member off a house; the members imported from the old system (isYr 0) stay. */
    private Object deleteMember(StubServer.Request request) {
        JsonObject c = find("customers", "userId", str(request.param, "custId"));
        if (c == null || !str(c, "houseId").equals(str(request.param, "houseId"))) {
            return fail("住户不存在");
        }
        if ("0".equals(str(c, "isYr"))) {
            return fail("易软数据不能删除");
        }
        store.getAsJsonArray("customers").remove(c);
        return ok(null);
    }

    // ---- pets ----

    /** A pet with its type's name, its owner, its house and project, and its photos. */
    private Object pet(StubServer.Request request) {
        JsonObject pet = find("pets", "petId", str(request.param, "petId"));
        if (pet == null) {
            return fail("宠物不存在");
        }
        JsonObject house = find("houses", "houseId", str(pet, "houseId"));
        JsonObject owner = find("customers", "userId", str(pet, "userId"));
        JsonObject body = pet.deepCopy();
        body.addProperty("petTypeName", names("tf_user", "pet", str(pet, "petType")));
        body.addProperty("petOwner", owner == null ? str(pet, "petOwner") : str(owner, "name"));
        body.addProperty("projectId", s(house, "projectId"));
        body.addProperty("projectName", projectName(s(house, "projectId")));
        body.addProperty("houseName", s(house, "houseNbr"));
        return ok(body);
    }

    /** Adds a pet to a house (existing null) or stores an edit; name and type are required, photos must be uploaded ones. */
    private Object savePet(StubServer.Request request, JsonObject existing) {
        JsonObject p = request.param;
        if (existing == null && (p.has("petId") || find("houses", "houseId", str(p, "houseId")) == null)) {
            return fail("宠物或房屋不存在");
        }
        if (str(p, "subPetName").isEmpty() || names("tf_user", "pet", str(p, "petType")).isEmpty()) {
            return fail("宠物昵称和宠物类型必填");
        }
        JsonObject owner = find("customers", "userId", str(p, "userId"));
        if (!str(p, "userId").isEmpty() && (owner == null || !str(owner, "houseId").equals(existing == null ? str(p, "houseId") : str(existing, "houseId")))) {
            return fail("宠物主人不是本房屋住户");
        }
        JsonArray files = new JsonArray();
        JsonObject uploaded = server.store.getAsJsonObject("taskbill").getAsJsonObject("files");
        for (String name : str(p, "fileIds").split(",")) {
            if (!name.isEmpty()) {
                if (!uploaded.has(name)) {
                    return fail("图片不存在");
                }
                JsonObject file = new JsonObject();
                file.addProperty("fileName", name);
                file.addProperty("url", str(uploaded.getAsJsonObject(name), "absolutePath"));
                files.add(file);
            }
        }
        JsonObject pet = existing;
        if (pet == null) {
            pet = new JsonObject();
            pet.addProperty("petId", newId("P"));
            pet.addProperty("houseId", str(p, "houseId"));
            store.getAsJsonArray("pets").add(pet);
        }
        for (String key : PET) {
            pet.addProperty(key, str(p, key));
        }
        pet.addProperty("petOwner", str(p, "petOwner"));
        pet.add("files", files);
        return ok(null);
    }

    private Object deletePet(StubServer.Request request) {
        JsonObject pet = find("pets", "petId", str(request.param, "petId"));
        if (pet == null || !"D".equals(str(request.param, "state"))) {
            return fail("宠物不存在");
        }
        store.getAsJsonArray("pets").remove(pet);
        return ok(null);
    }

    // ---- provinces, cities, areas ----

    private static JsonObject region(JsonArray regions, String idKey, String id) {
        for (JsonElement e : regions) {
            if (str(e.getAsJsonObject(), idKey).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The sub-regions (cities or areas) of the region with the id, empty when none has it. */
    private static JsonArray region(JsonArray regions, String idKey, String id, String children) {
        JsonObject region = region(regions, idKey, id);
        return region.has(children) ? region.getAsJsonArray(children) : new JsonArray();
    }

    private JsonArray cities() {
        JsonArray cities = new JsonArray();
        for (JsonElement province : own.getAsJsonArray("regions")) {
            cities.addAll(province.getAsJsonObject().getAsJsonArray("cities"));
        }
        return cities;
    }

    private JsonArray areas() {
        JsonArray areas = new JsonArray();
        for (JsonElement city : cities()) {
            areas.addAll(city.getAsJsonObject().getAsJsonArray("areas"));
        }
        return areas;
    }

    /** {data: [{<idKey>, name}]}: the regions, or the sub-regions of the one whose id is given. */
    private static Object regions(JsonArray regions, String idKey, String parentId, String children) {
        JsonArray data = new JsonArray();
        for (JsonElement e : children == null ? regions : region(regions, idKey, parentId, children)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"provinceId", "cityId", "areaId", "name"}) {
                if (e.getAsJsonObject().has(key)) {
                    row.add(key, e.getAsJsonObject().get(key));
                }
            }
            data.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return ok(body);
    }

    // ---- visits ----

    /** A visit as listed and shown: its own fields, else those of its house, customer and staff. */
    private JsonObject visitRow(JsonObject v) {
        JsonObject row = v.deepCopy();
        JsonObject house = find("houses", "houseId", str(v, "houseId"));
        JsonObject cust = find("customers", "userId", str(v, "custId"));
        JsonObject staff = find("staff", "staffId", str(v, "staffId"));
        String projectId = str(v, "projectId").isEmpty() ? s(house, "projectId") : str(v, "projectId");
        String[][] fallbacks = {{"projectId", projectId}, {"projectName", projectName(projectId)},
                {"houseNum", s(house, "houseNbr")}, {"custName", s(cust, "name")}, {"phone", s(cust, "phone")},
                {"roleName", names("tf_user", "usertype", s(cust, "userType"))}, {"staffName", s(staff, "staffName")},
                {"hobby", s(cust, "hobby")}, {"otherHobby", s(cust, "otherHobby")}};
        for (String[] f : fallbacks) {
            if (str(row, f[0]).isEmpty()) {
                row.addProperty(f[0], f[1]);
            }
        }
        // a date without its time is read as that day's start
        row.addProperty("visitTime", str(v, "visitTime").length() == 10 ? str(v, "visitTime") + " 00:00:00" : str(v, "visitTime"));
        row.remove("answers");
        return row;
    }

    /** The visits of the user's projects (or of those named), matching the search fields, newest first, a page at a time. */
    private Object visits(StubServer.Request request) {
        JsonObject p = request.param;
        JsonObject self = request.user == null ? null : find("staff", "staffId", str(request.user, "userId"));
        Set<String> scope = new LinkedHashSet<>();
        for (JsonElement id : self == null ? new JsonArray() : self.getAsJsonArray("projectIds")) {
            scope.add(id.getAsString());
        }
        if (p.has("projectIds") && p.get("projectIds").isJsonArray()) {
            Set<String> asked = new LinkedHashSet<>();
            for (JsonElement id : p.getAsJsonArray("projectIds")) {
                asked.add(id.getAsString());
            }
            scope.retainAll(asked);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : list("visits")) {
            JsonObject row = visitRow(v);
            String all = str(row, "custName") + " " + str(row, "phone") + " " + str(row, "houseNum") + " " + str(row, "projectName")
                    + " " + str(row, "staffName") + " " + str(row, "vistTitle");
            if (scope.contains(str(row, "projectId")) && (str(p, "houseId").isEmpty() || str(p, "houseId").equals(str(row, "houseId")))
                    && str(row, "custName").contains(str(p, "vistCustName")) && str(row, "phone").contains(str(p, "vistCustPhone"))
                    && str(row, "houseNum").contains(str(p, "vistCustHouse")) && str(row, "staffName").contains(str(p, "vistStaffName"))
                    && all.contains(str(p, "keywords"))) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> str(b, "visitTime").compareTo(str(a, "visitTime")));
        int length = Integer.parseInt(str(p, "length"));
        int from = (Integer.parseInt(str(p, "start")) - 1) * length;
        JsonArray data = new JsonArray();
        for (int i = from; i < rows.size() && i < from + length; i++) {
            data.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", rows.size());
        body.addProperty("hasNextPage", from + length < rows.size());
        body.add("data", data);
        return ok(body);
    }

    /** One visit with the steps of its theme and the answers given. */
    private Object visit(StubServer.Request request) {
        JsonObject v = find("visits", "visitId", str(request.param, "visitId"));
        if (v == null) {
            return fail("拜访记录不存在");
        }
        JsonObject reply = theme(str(v, "vistThemeId").isEmpty() ? "1" : str(v, "vistThemeId"), v.getAsJsonArray("answers"));
        JsonObject row = visitRow(v);
        row.addProperty("signUrl", s(server.store.getAsJsonObject("taskbill").getAsJsonObject("files").getAsJsonObject(str(v, "sign")), "absolutePath"));
        reply.getAsJsonObject("body").add("visitCustDetailsVo", row);
        return reply;
    }

    /**
     * The steps of a theme: each with its items; with answers, the chosen items marked (isChoose Y)
     * and a text step's text as its resultContent.
     */
    private JsonObject theme(String themeId, JsonArray answers) {
        JsonArray steps = own.getAsJsonObject("visitThemes").getAsJsonArray(themeId);
        if (steps == null) {
            return fail("拜访主题不存在");
        }
        steps = steps.deepCopy();
        for (JsonElement s : steps) {
            JsonObject step = s.getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (JsonElement a : answers == null ? new JsonArray() : answers) {
                JsonObject answer = a.getAsJsonObject();
                if (!str(answer, "stepId").equals(str(step, "vistStepId"))) {
                    continue;
                }
                for (JsonElement item : step.getAsJsonArray("stepItemVos")) {
                    if (str(item.getAsJsonObject(), "stepItemId").equals(str(answer, "itemId"))) {
                        item.getAsJsonObject().addProperty("isChoose", "Y");
                    }
                }
                if (step.getAsJsonArray("stepItemVos").size() == 0) {
                    text.append(text.length() == 0 ? "" : " ").append(str(answer, "text"));
                }
            }
            step.addProperty("resultContent", text.toString());
        }
        JsonObject body = new JsonObject();
        body.add("vistStepVos", steps);
        return ok(body);
    }

    /** Records a visit of the logged-in staff member: customer, phone, time, way and title are required; answers to the theme's steps. */
    private Object addVisit(StubServer.Request request) {
        JsonObject p = request.param;
        JsonArray steps = own.getAsJsonObject("visitThemes").getAsJsonArray(str(p, "vistThemeId"));
        if (request.user == null) {
            return fail("未登录");
        }
        for (String key : new String[]{"houseId", "custName", "phone", "visitTime", "vistWay", "vistTitle"}) {
            if (str(p, key).isEmpty()) {
                return fail("拜访信息不完整：" + key);
            }
        }
        if (steps == null) {
            return fail("拜访主题不存在");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement a : p.has("vistSubs") ? p.getAsJsonArray("vistSubs") : new JsonArray()) {
            JsonObject answer = a.getAsJsonObject();
            for (JsonElement s : steps) {
                if (str(s.getAsJsonObject(), "vistStepId").equals(str(answer, "stepId"))) {
                    answers.add(answer);
                }
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("visitId", newId("V"));
        for (String key : VISIT) {
            v.addProperty(key, str(p, key));
        }
        v.addProperty("staffId", str(request.user, "userId"));
        JsonObject staff = find("staff", "staffId", str(request.user, "userId"));
        v.addProperty("staffName", staff == null ? str(request.user, "userName") : str(staff, "staffName"));
        v.add("answers", answers);
        store.getAsJsonArray("visits").add(v);
        JsonObject body = new JsonObject();
        body.addProperty("visitId", str(v, "visitId"));
        return ok(body);
    }
}
