/*
 * Stand-in endpoints of the facility-management work bills (part of the backend stand-in, see
 * StubServer): the /platproxy/fm/* endpoints that ui/fm and the fmcache services call, on whichever
 * host they name, over the store under "fm" in data.json: templates with their steps and step
 * options, work bills, staff and follow logs. Which bills a status tab holds, and what the user may
 * do with each (assign, deal, forward), follow from the bill's status and handler; grabbing,
 * assigning or forwarding, replying and executing a plan change the store. Photos are the pictures
 * of the OSS stand-in (OssRoutes), named by their ids.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import static stub.server.StubServer.str;

class FmRoutes {

    private static final String FM = "/platproxy/fm/";
    /** The template's fields that a bill shows as its own. */
    private static final String[] TEMPLATE_FIELDS = {"templateTypeName", "templateName", "templateTag", "templateTagName", "qrCodeFlag", "pgCodeFlag", "projectName"};

    private final JsonObject fm;

    FmRoutes(StubServer server) {
        fm = server.store.getAsJsonObject("fm");
        server.route(FM + "doQueryWorkbillStatusList", this::statusList);
        server.route(FM + "doQueryTemplateList", this::templateList);
        server.route(FM + "doQueryWorkbillList", this::workbillList);
        server.route(FM + "doQueryWorkbill", this::workbill);
        server.route(FM + "doQueryInHandelWorkbillList", this::inHandList);
        server.route(FM + "doEditAcceptWorkbill", this::accept);
        server.route(FM + "doQueryAssginStaffList", this::staffList);
        server.route(FM + "doEditAssignWorkbill", this::assign);
        server.route(FM + "doQueryOperationLogList", this::logList);
        server.route(FM + "doAddOperationLog", this::addLog);
        server.route(FM + "/doEditPlanWorkbill", this::editPlan);
    }

    /** The status tabs with the number of bills each holds for the user. */
    private Object statusList(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.platReply(false, "未登录", null);
        }
        JsonArray tabs = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("statusTabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            tab.addProperty("num", String.valueOf(bills(request.user, str(tab, "queryType"), "").size()));
            tab.addProperty("workbillType", "1");
            tabs.add(tab);
        }
        return StubServer.platReply(true, "查询成功", tabs);
    }

    /** The templates with how many bills of the tab each holds, and their steps (stepVoList). */
    private Object templateList(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.platReply(false, "未登录", null);
        }
        JsonArray templates = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("templates")) {
            JsonObject template = e.getAsJsonObject().deepCopy();
            template.add("stepVoList", template.remove("stepList"));
            template.addProperty("workbillNum", String.valueOf(bills(request.user, str(request.param, "queryType"), str(template, "templateId")).size()));
            template.add("workbillVoList", new JsonArray());
            templates.add(template);
        }
        return StubServer.platReply(true, "查询成功", templates);
    }

    /** One page (start counts from 1) of a template's bills in the tab. */
    private Object workbillList(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.platReply(false, "未登录", null);
        }
        JsonArray all = bills(request.user, str(request.param, "queryType"), str(request.param, "templateId"));
        int length = Math.max(1, Integer.parseInt(str(request.param, "length")));
        int start = Math.max(1, Integer.parseInt(str(request.param, "start")));
        JsonArray page = new JsonArray();
        for (int i = (start - 1) * length; i < all.size() && i < start * length; i++) {
            page.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", all.size());
        body.addProperty("pages", (all.size() + length - 1) / length);
        body.add("data", page);
        return StubServer.platReply(true, "查询成功", body);
    }

    /** A bill with its template's steps and, once executed, its results. */
    private Object workbill(StubServer.Request request) {
        JsonObject bill = find(str(request.param, "workbillId"));
        if (request.user == null || bill == null) {
            return StubServer.platReply(false, request.user == null ? "未登录" : "工单不存在", null);
        }
        JsonObject detail = view(bill, request.user);
        detail.add("stepList", template(bill).get("stepList").deepCopy());
        return StubServer.platReply(true, "查询成功", detail);
    }

    /** The bills the user is handling, grouped by template. */
    private Object inHandList(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.platReply(false, "未登录", null);
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("templates")) {
            JsonObject template = e.getAsJsonObject();
            JsonArray bills = bills(request.user, "22", str(template, "templateId"));
            if (bills.size() > 0) {
                JsonObject group = new JsonObject();
                for (String key : new String[]{"templateId", "templateTypeName", "templateName"}) {
                    group.add(key, template.get(key));
                }
                group.addProperty("workbillNum", String.valueOf(bills.size()));
                group.add("workbillVoList", bills);
                groups.add(group);
            }
        }
        return StubServer.platReply(true, "查询成功", groups);
    }

    /** Grabs a waiting bill of the version the user saw: the user handles it from now on. */
    private Object accept(StubServer.Request request) {
        JsonObject bill = editable(request);
        if (bill == null || !str(bill, "status").equals("A001")) {
            return StubServer.platReply(false, "工单已被处理，请刷新后重试", null);
        }
        bill.addProperty("status", "A003");
        bill.addProperty("acceptStaffId", str(request.user, "userId"));
        bill.addProperty("acceptStaffName", str(request.user, "userName"));
        bill.addProperty("acceptTime", now());
        handOver(bill, str(request.user, "userId"), str(request.user, "userName"));
        log(request, bill, "抢单", "", new JsonArray());
        return StubServer.platReply(true, "抢单成功", null);
    }

    /** The staff a bill can be handed to: everyone but its handler. */
    private Object staffList(StubServer.Request request) {
        JsonObject bill = find(str(request.param, "workbillId"));
        if (request.user == null || bill == null) {
            return StubServer.platReply(false, request.user == null ? "未登录" : "工单不存在", null);
        }
        JsonArray staff = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("staff")) {
            if (!str(e.getAsJsonObject(), "staffId").equals(str(bill, "dealStaffId"))) {
                staff.add(e.deepCopy());
            }
        }
        return StubServer.platReply(true, "查询成功", staff);
    }

    /** Assigns a waiting bill, or forwards one in hand with a reason and photos, to a staff member. */
    private Object assign(StubServer.Request request) {
        JsonObject bill = editable(request);
        JsonObject staff = null;
        for (JsonElement e : fm.getAsJsonArray("staff")) {
            if (str(e.getAsJsonObject(), "staffId").equals(str(request.param, "assignStaffId"))) {
                staff = e.getAsJsonObject();
            }
        }
        if (bill == null || str(bill, "status").equals("G002")) {
            return StubServer.platReply(false, "工单已被处理，请刷新后重试", null);
        }
        if (staff == null) {
            return StubServer.platReply(false, "请选择接收人", null);
        }
        boolean forward = !str(bill, "status").equals("A001");
        if (forward && str(request.param, "remark2").trim().isEmpty()) {
            return StubServer.platReply(false, "请输入转发原因", null);
        }
        if (!bill.has("firstAssignStaffId")) {
            bill.addProperty("firstAssignStaffId", str(staff, "staffId"));
            bill.addProperty("firstAssignStaffName", str(staff, "staffName"));
        }
        bill.addProperty("status", "A005");
        bill.addProperty("lastAssignStaffId", str(staff, "staffId"));
        bill.addProperty("lastAssignStaffName", str(staff, "staffName"));
        bill.addProperty("lastAssignStaffPhone", str(staff, "phone"));
        bill.addProperty("lastAssignTime", now());
        handOver(bill, str(staff, "staffId"), str(staff, "staffName"));
        log(request, bill, forward ? "转发" : "分派", str(request.param, "remark2"), files(request.param));
        return StubServer.platReply(true, forward ? "转发成功" : "分派成功", null);
    }

    /** The follow log of a bill, oldest first, with its photos' addresses. */
    private Object logList(StubServer.Request request) {
        String id = str(request.param, "workbillId");
        if (request.user == null || find(id) == null) {
            return StubServer.platReply(false, request.user == null ? "未登录" : "工单不存在", null);
        }
        JsonArray logs = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("logs")) {
            if (str(e.getAsJsonObject(), "workbillId").equals(id)) {
                JsonObject log = e.getAsJsonObject().deepCopy();
                log.add("fileUrlList", urls(log.remove("fileList").getAsJsonArray()));
                logs.add(log);
            }
        }
        return StubServer.platReply(true, "查询成功", logs);
    }

    /** Adds the user's reply, with its photos, to a bill's follow log. */
    private Object addLog(StubServer.Request request) {
        JsonObject bill = find(str(request.param, "workbillId"));
        if (request.user == null || bill == null) {
            return StubServer.platReply(false, request.user == null ? "未登录" : "工单不存在", null);
        }
        if (str(request.param, "remark").trim().isEmpty()) {
            return StubServer.platReply(false, "请输入回复内容", null);
        }
        log(request, bill, "回复", str(request.param, "remark"), files(request.param));
        return StubServer.platReply(true, "回复成功", null);
    }

    /**
     * Stores an executed plan: every step's result, the exception flag, the times and the photos of a
     * bill the user handles, at the version the user worked on. The bill is then complete.
     */
    private Object editPlan(StubServer.Request request) {
        JsonObject bill = editable(request);
        JsonObject body = new JsonObject();
        if (bill == null || !str(bill, "dealStaffId").equals(str(request.user, "userId")) || str(bill, "status").equals("G002")) {
            body.addProperty("dataVersion", "工单已被修改，请刷新后重试");
            return StubServer.platReply(false, "工单已被修改，请刷新后重试", body);
        }
        Set<String> steps = new HashSet<>();
        JsonArray results = new JsonArray();
        JsonElement sent = request.param.get("subWorkbillList");
        for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            steps.add(str(e.getAsJsonObject(), "stepId"));
            results.add(result(e.getAsJsonObject()));
        }
        for (JsonElement e : template(bill).getAsJsonArray("stepList")) {
            if (!steps.contains(str(e.getAsJsonObject(), "stepId"))) {
                body.addProperty("subWorkbillList", "检查项未填写完整：" + str(e.getAsJsonObject(), "checkDescribe"));
                return StubServer.platReply(false, "检查项未填写完整", body);
            }
        }
        bill.addProperty("status", "G002");
        bill.addProperty("actualBeginTime", str(request.param, "actualBeginTime"));
        bill.addProperty("actualEndTime", str(request.param, "actualEndTime"));
        bill.addProperty("exception", str(request.param, "exception"));
        bill.add("fileList", files(request.param));
        bill.add("subWorkbillDetailsVoList", results);
        bill.addProperty("dataVersion", String.valueOf(Integer.parseInt(str(bill, "dataVersion")) + 1));
        log(request, bill, "执行完成", "", files(request.param));
        body.addProperty("workbillId", str(bill, "workbillId"));
        return StubServer.platReply(true, "提交成功", body);
    }

    /** A step result as the detail screens read it: sub-results under subWorkbillDetailsVoList, photos as addresses. */
    private JsonObject result(JsonObject sent) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"stepId", "operationType", "checkDescribe", "remark", "booleanFlag", "chooseFlag", "stepOptionName", "fileIds"}) {
            if (sent.has(key) && !sent.get(key).isJsonNull()) {
                result.addProperty(key, str(sent, key));
            }
        }
        JsonArray files = sent.has("fileList") && sent.get("fileList").isJsonArray() ? sent.getAsJsonArray("fileList") : new JsonArray();
        result.add("fileUrlList", urls(files));
        JsonArray children = new JsonArray();
        if (sent.has("subWorkbillList") && sent.get("subWorkbillList").isJsonArray()) {
            for (JsonElement child : sent.getAsJsonArray("subWorkbillList")) {
                children.add(result(child.getAsJsonObject()));
            }
        }
        result.add("subWorkbillDetailsVoList", children);
        return result;
    }

    /** The bill the request names, if the user is logged in and saw its current version. */
    private JsonObject editable(StubServer.Request request) {
        JsonObject bill = find(str(request.param, "workbillId"));
        return request.user != null && bill != null && str(bill, "dataVersion").equals(str(request.param, "dataVersion")) ? bill : null;
    }

    private void handOver(JsonObject bill, String staffId, String staffName) {
        bill.addProperty("dealStaffId", staffId);
        bill.addProperty("dealStaffName", staffName);
        bill.addProperty("dataVersion", String.valueOf(Integer.parseInt(str(bill, "dataVersion")) + 1));
    }

    /** Logs what the user did, under the channel the request came through (its head's channelCode; 4 is this app). */
    private void log(StubServer.Request request, JsonObject bill, String action, String remark, JsonArray files) {
        JsonElement head = request.body.startsWith("{") ? new JsonParser().parse(request.body).getAsJsonObject().get("head") : null;
        String channel = head != null && head.isJsonObject() ? str(head.getAsJsonObject(), "channelCode") : "";
        JsonObject log = new JsonObject();
        log.addProperty("workbillId", str(bill, "workbillId"));
        log.addProperty("actionName", action);
        log.addProperty("channel", channel.isEmpty() ? "4" : channel);
        log.addProperty("createTime", now());
        log.addProperty("staffName", str(request.user, "userName"));
        log.addProperty("remark", remark);
        log.add("fileList", files);
        fm.getAsJsonArray("logs").add(log);
    }

    /** The bills of a status tab (a queryType) for the user, of one template or ("") of all, as the lists show them. */
    private JsonArray bills(JsonObject user, String queryType, String templateId) {
        JsonArray bills = new JsonArray();
        for (JsonElement e : fm.getAsJsonArray("workbills")) {
            JsonObject bill = e.getAsJsonObject();
            String status = str(bill, "status");
            boolean mine = inHand(bill) && str(bill, "dealStaffId").equals(str(user, "userId"));
            boolean inTab = queryType.equals("21") ? status.equals("A001")
                    : queryType.equals("22") ? mine
                    : queryType.equals("23") ? status.equals("G002")
                    : !queryType.equals("24") || str(bill, "overtime").equals("3") && !status.equals("G002");
            if (inTab && (templateId.isEmpty() || str(bill, "templateId").equals(templateId))) {
                bills.add(view(bill, user));
            }
        }
        return bills;
    }

    /** A bill with its template's fields, the user's rights on it and its photos' addresses. */
    private JsonObject view(JsonObject bill, JsonObject user) {
        JsonObject view = bill.deepCopy();
        for (String key : TEMPLATE_FIELDS) {
            view.add(key, template(bill).get(key));
        }
        boolean waiting = str(bill, "status").equals("A001");
        boolean mine = inHand(bill) && str(bill, "dealStaffId").equals(str(user, "userId"));
        view.addProperty("assign", waiting ? "1" : "0");
        view.addProperty("deal", waiting || mine ? "1" : "0");
        view.addProperty("nextFlag", mine ? "1" : "0");
        view.addProperty("operationLog", str(template(bill), "templateName") + "（" + str(bill, "weborder") + "）");
        JsonElement files = view.remove("fileList");
        view.add("fileUrlList", urls(files == null ? new JsonArray() : files.getAsJsonArray()));
        return view;
    }

    private static boolean inHand(JsonObject bill) {
        return str(bill, "status").equals("A003") || str(bill, "status").equals("A005");
    }

    private JsonObject find(String workbillId) {
        for (JsonElement e : fm.getAsJsonArray("workbills")) {
            if (str(e.getAsJsonObject(), "workbillId").equals(workbillId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject template(JsonObject bill) {
        for (JsonElement e : fm.getAsJsonArray("templates")) {
            if (str(e.getAsJsonObject(), "templateId").equals(str(bill, "templateId"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The uploaded files a request names (fileList), kept by their names. */
    private static JsonArray files(JsonObject param) {
        JsonElement files = param.get("fileList");
        return files != null && files.isJsonArray() ? files.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonArray urls(JsonArray files) {
        JsonArray urls = new JsonArray();
        for (JsonElement file : files) {
            urls.add(OssRoutes.url(file.getAsString()));
        }
        return urls;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
