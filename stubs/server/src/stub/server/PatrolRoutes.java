/*
 * Stand-in endpoints of equipment inspection (part of the backend stand-in, see StubServer), under
 * /wap_web/patrol/. The store's "patrol" key holds the rooms (macros) with their devices and
 * attributes, the inspection and maintenance tasks, the records that starting a task opens, and
 * the fault orders that abnormal attributes of a submitted room raise. A fault order moves through
 * assign (1), repair (2), confirm (3) and complete (4); the managers' roles assign, confirm and
 * complete, the assigned staff repairs.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class PatrolRoutes {

    private static final String PATROL = "/wap_web/patrol/";
    private final StubServer server;

    PatrolRoutes(StubServer server) {
        this.server = server;
        server.route(PATROL + "getPatrolHomeData.shtml", this::home);
        server.route(PATROL + "getPatrolTask.shtml", this::tasks);
        server.route(PATROL + "startTask.shtml", this::startTask);
        server.route(PATROL + "submitPatrolMacroResult.shtml", this::submit);
        server.route(PATROL + "finishTask.shtml", this::finishTask);
        server.route(PATROL + "getPatrolMacroStaff.shtml", this::staff);
        server.route(PATROL + "getPatrolFaultorderList.shtml", this::faultList);
        server.route(PATROL + "getPatrolFaultorderInfo.shtml", this::faultInfo);
        server.route(PATROL + "repairFaultorder.shtml", this::repairFault);
        server.cards.put("sbrecord", user -> {
            JsonObject figures = new JsonObject();
            figures.addProperty("recordCount", String.valueOf(monthRecords(str(user, "userId")).size()));
            figures.addProperty("faulCount", String.valueOf(openFaults(user)));
            return figures;
        });
    }

    private JsonObject patrol() {
        return server.store.getAsJsonObject("patrol");
    }

    private JsonArray list(String key) {
        return patrol().getAsJsonArray(key);
    }

    private JsonObject find(String key, String id) {
        for (JsonElement e : list(key)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(String userId) {
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String name(String userId) {
        JsonObject user = user(userId);
        return user == null ? "" : str(user, "userName");
    }

    private boolean manager(JsonObject user) {
        return user != null && patrol().getAsJsonArray("managerRoles").contains(user.get("roleId"));
    }

    /** The app's date form (Gson's default for java.util.Date). */
    private static String date(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH).format(new Date(millis));
    }

    private static boolean isMine(JsonObject task, String userId) {
        return str(task, "staffId").equals(userId) || str(task, "joinStaffId").equals(userId);
    }

    private JsonArray monthRecords(String userId) {
        Calendar now = Calendar.getInstance();
        Calendar created = Calendar.getInstance();
        JsonArray records = new JsonArray();
        for (JsonElement e : list("records")) {
            created.setTimeInMillis(e.getAsJsonObject().get("created").getAsLong());
            if (str(e.getAsJsonObject(), "staffId").equals(userId) && created.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && created.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                records.add(e);
            }
        }
        return records;
    }

    /** A manager sees every fault order, anyone else those they reported or repair. */
    private boolean sees(JsonObject user, JsonObject fault) {
        String userId = str(user, "userId");
        return manager(user) || str(fault, "staffId").equals(userId) || str(fault, "repairStaffId").equals(userId);
    }

    private int openFaults(JsonObject user) {
        int open = 0;
        for (JsonElement e : list("faultOrders")) {
            if (sees(user, e.getAsJsonObject()) && !str(e.getAsJsonObject(), "faultStatus").equals("5")) {
                open++;
            }
        }
        return open;
    }

    /** The step the user may take on the order: 1 assign, 2 repair, 3 confirm, 4 complete, 0 none. */
    private String operation(JsonObject fault, JsonObject user) {
        String status = str(fault, "faultStatus");
        if (status.equals("2")) {
            return user != null && str(fault, "repairStaffId").equals(str(user, "userId")) ? "2" : "0";
        }
        return manager(user) && (status.equals("1") || status.equals("3") || status.equals("4")) ? status : "0";
    }

    /** A task's rooms as the app caches them, with the record's submitted rooms marked "2". */
    private JsonArray rooms(JsonObject task, JsonObject record) {
        JsonArray rooms = new JsonArray();
        for (JsonElement id : task.getAsJsonArray("macroIds")) {
            JsonObject room = find("macros", id.getAsString()).deepCopy();
            room.addProperty("iscomplete", record != null && record.getAsJsonObject("rooms").has(id.getAsString()) ? "2" : "0");
            room.addProperty("type", str(task, "type"));
            room.addProperty("staffName", name(str(task, "staffId")));
            rooms.add(room);
        }
        return rooms;
    }

    private JsonObject openRecord(String taskId) {
        for (JsonElement e : list("records")) {
            if (str(e.getAsJsonObject(), "taskId").equals(taskId) && !e.getAsJsonObject().get("finished").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores comma-joined Base64 pictures and answers their ids, comma-joined. */
    private String pictures(String base64s) {
        StringBuilder ids = new StringBuilder();
        for (String picture : base64s.split(",")) {
            if (!picture.isEmpty()) {
                String id = UUID.randomUUID().toString().replace("-", "");
                server.pictures.put(id, Base64.getMimeDecoder().decode(picture));
                ids.append(ids.length() > 0 ? "," : "").append(id);
            }
        }
        return ids.toString();
    }

    private Object home(StubServer.Request request) {
        String staffId = str(request.param, "staffId");
        int tasks = 0;
        for (JsonElement e : list("tasks")) {
            if (isMine(e.getAsJsonObject(), staffId) && !str(e.getAsJsonObject(), "nowStatus").equals("3")) {
                tasks++;
            }
        }
        JsonArray recordList = new JsonArray();
        for (JsonElement e : monthRecords(staffId)) {
            JsonObject record = e.getAsJsonObject();
            int faults = 0;
            for (JsonElement fault : list("faultOrders")) {
                faults += str(fault.getAsJsonObject(), "recordId").equals(str(record, "id")) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("staffName", name(staffId));
            row.addProperty("createDate", date(record.get("created").getAsLong()));
            row.addProperty("macroCount", String.valueOf(find("tasks", str(record, "taskId")).getAsJsonArray("macroIds").size()));
            row.addProperty("eqCount", String.valueOf(faults));
            row.addProperty("staffImg", user(staffId) == null ? "" : str(user(staffId), "userImg"));
            recordList.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("taskCount", String.valueOf(tasks));
        data.addProperty("faulCount", String.valueOf(user(staffId) == null ? 0 : openFaults(user(staffId))));
        data.add("recordList", recordList);
        return reply("0", "查询成功", data);
    }

    private Object tasks(StubServer.Request request) {
        JsonArray taskList = new JsonArray();
        for (JsonElement e : list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (isMine(task, str(request.param, "staffId"))) {
                JsonObject row = new JsonObject();
                row.add("id", task.get("id"));
                row.addProperty("type", str(task, "type"));
                row.addProperty("frequency", str(task, "frequency"));
                row.addProperty("staffName", name(str(task, "staffId")));
                row.addProperty("joinStaffName", name(str(task, "joinStaffId")));
                row.addProperty("endDate", date(java.sql.Date.valueOf(str(task, "endDate")).getTime()));
                row.addProperty("nowStatus", str(task, "nowStatus"));
                row.addProperty("macroListCount", String.valueOf(task.getAsJsonArray("macroIds").size()));
                row.add("macroList", rooms(task, openRecord(str(task, "id"))));
                taskList.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("taskList", taskList);
        return reply("0", "查询成功", data);
    }

    /** Opens a record of the task for the user (with the helper for maintenance) and hands back its rooms. */
    private Object startTask(StubServer.Request request) {
        JsonObject task = find("tasks", str(request.param, "taskId"));
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        if (task == null || !isMine(task, str(request.user, "userId"))) {
            return reply("1", "任务不存在", null);
        }
        if (!str(task, "nowStatus").equals("1")) {
            return reply("1", "任务已开始", null);
        }
        String helper = str(request.param, "staffId");
        if (!helper.isEmpty()) {
            if (user(helper) == null) {
                return reply("1", "配合人不存在", null);
            }
            task.addProperty("joinStaffId", helper);
        }
        task.addProperty("nowStatus", "2");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(9001 + list("records").size()));
        record.addProperty("taskId", str(task, "id"));
        record.addProperty("staffId", str(request.user, "userId"));
        record.addProperty("created", System.currentTimeMillis());
        record.addProperty("finished", false);
        record.add("rooms", new JsonObject());
        list("records").add(record);
        JsonObject data = new JsonObject();
        data.addProperty("recordId", str(record, "id"));
        data.addProperty("taskcomplete", "0");
        data.add("macroList", rooms(task, record));
        return reply("0", "任务已开始", data);
    }

    /**
     * Keeps the results of the rooms the app marks finished ("1"); each abnormal attribute of a room
     * submitted for the first time raises a fault order.
     */
    private Object submit(StubServer.Request request) {
        JsonObject record = find("records", str(request.param, "recordId"));
        if (record == null || record.get("finished").getAsBoolean()) {
            return reply("1", "巡检记录不存在或已结束", null);
        }
        JsonObject task = find("tasks", str(record, "taskId"));
        int pending = 0;
        for (JsonElement e : request.param.getAsJsonArray("resultJson")) {
            JsonObject room = e.getAsJsonObject();
            if (!str(room, "iscomplete").equals("1") || !task.getAsJsonArray("macroIds").contains(room.get("id"))) {
                continue;
            }
            pending++;
            if (record.getAsJsonObject("rooms").has(str(room, "id"))) {
                continue;
            }
            room.addProperty("imgs", pictures(str(room, "imgs")));
            for (JsonElement device : room.getAsJsonArray("eqList")) {
                JsonObject eq = device.getAsJsonObject();
                eq.addProperty("imgs", pictures(str(eq, "imgs")));
                for (JsonElement a : eq.getAsJsonArray("attrList")) {
                    JsonObject attr = a.getAsJsonObject();
                    attr.addProperty("imgs", pictures(str(attr, "imgs")));
                    if (str(attr, "status").equals("2")) {
                        JsonObject fault = new JsonObject();
                        fault.addProperty("id", 101 + list("faultOrders").size());
                        fault.addProperty("recordId", str(record, "id"));
                        fault.addProperty("equipId", str(eq, "id"));
                        fault.addProperty("faultStatus", "1");
                        fault.addProperty("created", System.currentTimeMillis());
                        fault.addProperty("attrName", str(attr, "name"));
                        fault.addProperty("eqName", str(eq, "name"));
                        fault.addProperty("macroName", str(room, "name"));
                        fault.addProperty("staffId", str(record, "staffId"));
                        fault.addProperty("taskType", str(task, "type"));
                        fault.addProperty("exDesc", str(attr, "remark"));
                        fault.addProperty("exImg", str(attr, "imgs"));
                        fault.addProperty("exType", str(attr, "suggest"));
                        list("faultOrders").add(fault);
                    }
                }
            }
            record.getAsJsonObject("rooms").add(str(room, "id"), room);
        }
        return pending == 0 ? reply("1", "没有待提交的机房", null) : reply("0", "提交成功", null);
    }

    private Object finishTask(StubServer.Request request) {
        JsonObject record = find("records", str(request.param, "recordId"));
        if (record == null || record.get("finished").getAsBoolean()) {
            return reply("1", "巡检记录不存在或已结束", null);
        }
        JsonObject task = find("tasks", str(record, "taskId"));
        for (JsonElement id : task.getAsJsonArray("macroIds")) {
            if (!record.getAsJsonObject("rooms").has(id.getAsString())) {
                return reply("1", "还有机房未提交", null);
            }
        }
        record.addProperty("finished", true);
        task.addProperty("nowStatus", "3");
        return reply("0", "任务已完成", null);
    }

    /** The staff of the community, and its rooms. */
    private Object staff(StubServer.Request request) {
        JsonArray staffList = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "communityId").equals(str(request.param, "commId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("staffId", str(user, "userId"));
                row.addProperty("staffName", str(user, "userName"));
                row.addProperty("staffImgs", str(user, "userImg").isEmpty() ? "0" : str(user, "userImg"));
                staffList.add(row);
            }
        }
        JsonArray macroList = new JsonArray();
        for (JsonElement e : list("macros")) {
            JsonObject row = new JsonObject();
            row.add("id", e.getAsJsonObject().get("id"));
            row.add("name", e.getAsJsonObject().get("name"));
            macroList.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("staffList", staffList);
        data.add("macroList", macroList);
        return reply("0", "查询成功", data);
    }

    private Object faultList(StubServer.Request request) {
        JsonObject user = user(str(request.param, "staffId"));
        JsonArray pfoList = new JsonArray();
        for (JsonElement e : list("faultOrders")) {
            JsonObject fault = e.getAsJsonObject();
            if (user != null && sees(user, fault)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "recordId", "equipId", "faultStatus", "attrName", "eqName", "macroName", "taskType"}) {
                    row.add(key, fault.get(key));
                }
                row.addProperty("createDate", date(fault.get("created").getAsLong()));
                row.addProperty("staffName", name(str(fault, "staffId")));
                pfoList.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("pfoList", pfoList);
        return reply("0", "查询成功", data);
    }

    private Object faultInfo(StubServer.Request request) {
        JsonObject fault = find("faultOrders", str(request.param, "id"));
        if (fault == null) {
            return reply("1", "故障订单不存在", null);
        }
        JsonObject pfoBean = new JsonObject();
        for (String key : new String[]{"id", "exDesc", "exImg", "exType", "faultDesc", "faultStatus", "faultType", "imgs"}) {
            pfoBean.add(key, fault.get(key));
        }
        pfoBean.addProperty("faultDate", fault.has("faultDate") ? date(fault.get("faultDate").getAsLong()) : "");
        pfoBean.addProperty("operationStatus", operation(fault, request.user));
        pfoBean.addProperty("exStaffName", name(str(fault, "repairStaffId")));
        JsonObject data = new JsonObject();
        data.add("pfoBean", pfoBean);
        return reply("0", "查询成功", data);
    }

    /** Takes the step the user may take on the order, and no other. */
    private Object repairFault(StubServer.Request request) {
        JsonObject fault = find("faultOrders", str(request.param, "id"));
        String step = str(request.param, "faultStatus");
        if (fault == null) {
            return reply("1", "故障订单不存在", null);
        }
        if (step.equals("0") || !step.equals(operation(fault, request.user))) {
            return reply("1", "无权进行此操作", null);
        }
        if (step.equals("1")) {
            if (user(str(request.param, "staffId")) == null) {
                return reply("1", "请选择指派人", null);
            }
            fault.addProperty("repairStaffId", str(request.param, "staffId"));
        } else if (step.equals("2")) {
            for (String key : new String[]{"faultDesc", "faultType", "imgs"}) {
                fault.addProperty(key, str(request.param, key));
            }
            fault.addProperty("faultDate", System.currentTimeMillis());
        }
        fault.addProperty("faultStatus", String.valueOf(Integer.parseInt(step) + 1));
        return reply("0", "操作成功", null);
    }
}
