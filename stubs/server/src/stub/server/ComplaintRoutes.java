/*
 * Stand-in for the app's backend: the complaint endpoints (copa/*). The store's "complaints" belong
 * to a community (partnerId) and move on through disposeStatus: "1" waiting, "2" handling once
 * appointed to a staff member of that community, "3" handled once a staff member replies with the
 * result (the owner's evaluation then makes it "4", outside the app). Each step adds a line to the
 * complaint's scheduleList. The home card's figures count the user's community's complaints by status.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class ComplaintRoutes {

    private static final String[] LIST_FIELDS = {"id", "cpNbr", "cpType", "disposeStatus", "userName", "userPhone", "createDate", "ynReply"};
    private final StubServer server;

    ComplaintRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/copa/selectStaffComplaintsParaiseList.shtml", this::list);
        server.route("/wap_web/copa/showStaffByPrimaryKey.shtml", this::detail);
        server.route("/wap_web/copa/selectDesignateStaffInfo.shtml", this::staff);
        server.route("/wap_web/copa/updateDisposeStaffInfo.shtml", this::appoint);
        server.route("/wap_web/copa/updateDisposeReplyInfo.shtml", this::answer);
        server.cards.put("complaint", user -> {
            int[] counts = new int[5];
            for (JsonObject complaint : of(user)) {
                counts[0]++;
                counts[Integer.parseInt(str(complaint, "disposeStatus"))]++;
            }
            JsonObject card = new JsonObject();
            card.addProperty("total", counts[0]);
            card.addProperty("unhandle", counts[1]);
            card.addProperty("effictive", counts[2]);
            card.addProperty("appraising", counts[3]);
            card.addProperty("finished", counts[4]);
            return card;
        });
    }

    /** The complaints of the user's community. */
    private List<JsonObject> of(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("complaints")) {
            if (user != null && str(e.getAsJsonObject(), "partnerId").equals(str(user, "communityId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject complaint(StubServer.Request request) {
        for (JsonObject complaint : of(request.user)) {
            if (str(complaint, "id").equals(str(request.param, "id"))) {
                return complaint;
            }
        }
        return null;
    }

    /** A page of the community's complaints in one status, newest first; cpCount is all of them. */
    private Object list(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject complaint : of(request.user)) {
            if (str(complaint, "disposeStatus").equals(str(request.param, "disposeStatus"))) {
                found.add(complaint);
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "createDate")).reversed());
        int size = Integer.parseInt(str(request.param, "pageSize"));
        int from = Math.min((Integer.parseInt(str(request.param, "pageNum")) - 1) * size, found.size());
        JsonArray cpList = new JsonArray();
        for (JsonObject complaint : found.subList(from, Math.min(from + size, found.size()))) {
            JsonObject row = new JsonObject();
            for (String key : LIST_FIELDS) {
                row.add(key, complaint.get(key));
            }
            cpList.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("cpList", cpList);
        data.addProperty("cpCount", String.valueOf(found.size()));
        return reply("0", "查询成功", data);
    }

    private Object detail(StubServer.Request request) {
        JsonObject complaint = complaint(request);
        return complaint == null ? reply("1", "投诉不存在", null) : reply("0", "查询成功", complaint);
    }

    /** The staff of the user's community, to appoint a complaint to. */
    private Object staff(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        JsonArray staffList = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "communityId").equals(str(request.user, "communityId"))) {
                JsonObject staff = new JsonObject();
                staff.add("staffId", user.get("userId"));
                staff.add("staffName", user.get("userName"));
                staff.add("staffImg", user.get("userImg"));
                staffList.add(staff);
            }
        }
        JsonObject data = new JsonObject();
        data.add("staffList", staffList);
        return reply("0", "查询成功", data);
    }

    /** Appoints a waiting complaint to a staff member of its community. */
    private Object appoint(StubServer.Request request) {
        JsonObject complaint = complaint(request);
        if (complaint == null) {
            return reply("1", "投诉不存在", null);
        }
        if (!str(complaint, "disposeStatus").equals("1")) {
            return reply("1", "该投诉已指派", null);
        }
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            JsonObject staff = e.getAsJsonObject();
            if (str(staff, "userId").equals(str(request.param, "disposeStaffId"))
                    && str(staff, "communityId").equals(str(complaint, "partnerId"))) {
                complaint.add("disposeStaffId", staff.get("userId"));
                complaint.add("disposeStaff", staff.get("userName"));
                complaint.addProperty("disposeStatus", "2");
                complaint.addProperty("disposeStaffStatus", "1");
                complaint.addProperty("ynAssign", "1");
                log(complaint, str(request.user, "userName") + "指派给" + str(staff, "userName"));
                return reply("0", "指派成功", null);
            }
        }
        return reply("1", "处理人不存在", null);
    }

    /** Records the result of a waiting or handling complaint: it is handled, by the replier if nobody was appointed. */
    private Object answer(StubServer.Request request) {
        JsonObject complaint = complaint(request);
        String result = str(request.param, "disposeResult");
        if (complaint == null) {
            return reply("1", "投诉不存在", null);
        }
        if (!str(complaint, "disposeStatus").equals("1") && !str(complaint, "disposeStatus").equals("2")) {
            return reply("1", "该投诉已处理", null);
        }
        if (result.trim().isEmpty()) {
            return reply("1", "回复内容不能为空", null);
        }
        if (str(complaint, "disposeStaff").isEmpty()) {
            complaint.add("disposeStaffId", request.user.get("userId"));
            complaint.add("disposeStaff", request.user.get("userName"));
        }
        complaint.addProperty("disposeResult", result);
        complaint.addProperty("disposeImages", str(request.param, "disposeImages"));
        complaint.addProperty("cpEi", str(request.param, "cpEi"));
        complaint.addProperty("disposeStatus", "3");
        complaint.addProperty("disposeStaffStatus", "2");
        complaint.addProperty("ynReply", "1");
        log(complaint, str(request.user, "userName") + "已处理：" + result);
        return reply("0", "回复成功", null);
    }

    private static void log(JsonObject complaint, String details) {
        JsonObject step = new JsonObject();
        step.addProperty("details", details);
        step.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        complaint.getAsJsonArray("scheduleList").add(step);
    }
}
