/*
 * Stand-in for the backend's endpoints behind the Messages and Mine tabs and the settings screen:
 * messages with read flags per user, group notices, the door permission of the on-duty switch,
 * the app package of the newest version, feedback, password change, shares and prizes, ranks and
 * evaluations. Answers are computed from the store (stubs/server/data.json) and the request.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.server.StubServer.Request;

class MineRoutes {

    /** Message class number -> the field of its unread count in getReadflagTag's rfvo. */
    private static final String[] UNREAD_FIELDS = {"sysMsg", "orderMsg", "actMsg", "feeMsg"};
    private static final String STORE_TIME = "yyyy-MM-dd HH:mm:ss";

    private final JsonObject store;

    MineRoutes(StubServer server) {
        this.store = server.store;
        // The version record signs its package (see apk) as a release would.
        JsonObject version = store.getAsJsonObject("version");
        if (str(version, "md5Sign").isEmpty()) {
            version.addProperty("md5Sign", md5(apk(store)));
        }
        server.route("/wap_web/message/getMessageInfo.shtml", this::messageInfo);
        server.route("/wap_web/message/getReadflagTag.shtml", this::unreadCounts);
        server.route("/wap_web/message/updateReadflagReset.shtml", this::markClassRead);
        server.route("/platproxy/content/doQueryContentList", this::groupNotices);
        server.route("/wap_web/faceRecognition/selectOpenDoorStaffOne.shtml", this::doorStaff);
        server.route("/wap_web/faceRecognition/addOpenDoorStaffAndChangeState.shtml", this::addDoorStaff);
        server.route("/wap_web/helpFeedback/insertFeedback.shtml", this::insertFeedback);
        server.route("/wap_web/helpFeedback/selectMyFeedList.action", this::myFeedbacks);
        server.route("/wap_web/helpFeedback/selectFeedDetail.action", this::feedbackDetail);
        server.route("/wap_web/ownerLogin/updateStaffPwd.shtml", this::changePassword);
        server.route("/wap_web/share/addShareRecord.shtml", this::addShareRecord);
        server.route("/wap_web/share/getMyShareUser.shtml", this::sharedUsers);
        server.route("/wap_web/share/getSharePrizeList.shtml", this::prizes);
        server.route("/wap_web/share/getShareSuccCount.shtml", this::shareCount);
        server.route("/wap_web/share/addShareConvert.shtml", this::exchangePrize);
        server.route("/wap_web/ownerLogin/selectRankById.shtml", this::ranks);
        server.route("/wap_web/ownerLogin/selectCommentById.shtml", this::evaluations);
    }

    // ---------------------------------------------------------------- messages

    /** The ids of the messages the user has read, kept under messageReads/<userId>. */
    private JsonArray reads(String userId) {
        JsonObject reads = store.getAsJsonObject("messageReads");
        if (!reads.has(userId)) {
            reads.add(userId, new JsonArray());
        }
        return reads.getAsJsonArray(userId);
    }

    /** Every message class with its messages, newest first. */
    private Object messageInfo(Request request) {
        JsonArray groups = new JsonArray();
        for (JsonElement c : store.getAsJsonArray("messageClasses")) {
            JsonObject group = c.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "classNbr").equals(str(group, "classNbr"))) {
                    JsonObject item = m.deepCopy();
                    item.addProperty("createDate", appDate(str(m, "createDate")));
                    list.add(item);
                }
            }
            List<JsonElement> sorted = new ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort((a, b) -> str(b.getAsJsonObject(), "id").compareTo(str(a.getAsJsonObject(), "id")));
            JsonArray newestFirst = new JsonArray();
            sorted.forEach(newestFirst::add);
            group.add("listMessage", newestFirst);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("listMessage", groups);
        return StubServer.reply("0", "查询成功", data);
    }

    /** The user's unread messages counted per class. */
    private Object unreadCounts(Request request) {
        JsonArray read = reads(str(request.param, "userId"));
        int[] counts = new int[UNREAD_FIELDS.length];
        for (JsonElement e : store.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            int cls = Integer.parseInt(str(m, "classNbr")) - 1;
            if (cls >= 0 && cls < counts.length && !read.contains(m.get("id"))) {
                counts[cls]++;
            }
        }
        JsonObject rfvo = new JsonObject();
        for (int i = 0; i < counts.length; i++) {
            rfvo.addProperty(UNREAD_FIELDS[i], String.valueOf(counts[i]));
        }
        JsonObject data = new JsonObject();
        data.add("rfvo", rfvo);
        return StubServer.reply("0", "查询成功", data);
    }

    /** Marks all messages of one class read for the user. */
    private Object markClassRead(Request request) {
        String userId = str(request.param, "userId");
        String classNbr = str(request.param, "classNbr");
        if (userId.isEmpty() || classNbr.isEmpty()) {
            return StubServer.reply("1", "参数错误", null);
        }
        JsonArray read = reads(userId);
        for (JsonElement e : store.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "classNbr").equals(classNbr) && !read.contains(m.get("id"))) {
                read.add(m.get("id"));
            }
        }
        return StubServer.reply("0", "已全部标为已读", null);
    }

    /** One page (start = page number from 1, length) of the group notices. */
    private Object groupNotices(Request request) {
        JsonArray page = page(store.getAsJsonArray("groupNotices"), num(request.param, "start", 1), num(request.param, "length", 10));
        JsonObject body = new JsonObject();
        body.add("data", page);
        body.addProperty("recordsTotal", store.getAsJsonArray("groupNotices").size());
        return StubServer.platReply(true, "查询成功", body);
    }

    // ---------------------------------------------------------------- door permission

    private JsonObject doorEntry(Request request) {
        for (JsonElement e : store.getAsJsonArray("openDoorStaff")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "projectId").equals(str(request.param, "projectId")) && str(s, "staffId").equals(str(request.param, "staffId"))) {
                return s;
            }
        }
        return null;
    }

    /** Whether the staff member may open the project's doors. */
    private Object doorStaff(Request request) {
        JsonObject entry = doorEntry(request);
        return entry != null && str(entry, "state").equals("1")
                ? StubServer.reply("0", "已开通开门权限", entry)
                : StubServer.reply("1", "未开通开门权限", null);
    }

    /** Gives the staff member the project's door permission (or turns it back on). */
    private Object addDoorStaff(Request request) {
        if (str(request.param, "projectId").isEmpty() || str(request.param, "staffId").isEmpty()) {
            return StubServer.reply("1", "参数错误", null);
        }
        JsonObject entry = doorEntry(request);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("projectId", str(request.param, "projectId"));
            entry.addProperty("staffId", str(request.param, "staffId"));
            store.getAsJsonArray("openDoorStaff").add(entry);
        }
        entry.addProperty("phone", str(request.param, "phone"));
        entry.addProperty("state", "1");
        return StubServer.reply("0", "开门权限已添加", null);
    }

    // ---------------------------------------------------------------- app package

    /**
     * The package of the store's newest version (https://downloads.example/download/app.apk, served
     * by PackageServer): fileSize bytes spelled from the version's name and code.
     */
    static byte[] apk(JsonObject store) {
        JsonObject version = store.getAsJsonObject("version");
        byte[] line = ("PonetexLifePro " + str(version, "name") + " (" + str(version, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8);
        byte[] apk = new byte[version.get("fileSize").getAsInt()];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = line[i % line.length];
        }
        return apk;
    }

    /** Lower-case hex MD5, as the app's MD5Util writes it. */
    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- feedback

    private JsonObject user(String userId) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores a feedback (type A or B, text, picture ids) as pending. */
    private Object insertFeedback(Request request) {
        JsonObject p = request.param;
        String type = str(p, "feedbackType");
        if (!type.equals("A") && !type.equals("B") || str(p, "feedbackContent").isEmpty()) {
            return StubServer.reply("1", "请填写反馈类型和内容", null);
        }
        if (user(str(p, "userId")) == null) {
            return StubServer.reply("1", "用户不存在", null);
        }
        JsonArray all = store.getAsJsonArray("feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("feedbackId", "fb" + (all.size() + 1));
        f.addProperty("userId", str(p, "userId"));
        f.addProperty("areaId", str(p, "areaId"));
        f.addProperty("feedbackType", type);
        f.addProperty("feedbackContent", str(p, "feedbackContent"));
        f.addProperty("feedbackPicIds", str(p, "pictureIds"));
        f.addProperty("feedbackTime", new SimpleDateFormat(STORE_TIME).format(new Date()));
        f.addProperty("handleState", "A");
        all.add(f);
        return StubServer.reply("0", "反馈成功，感谢您的意见", null);
    }

    /** The user's feedbacks, newest first. */
    private Object myFeedbacks(Request request) {
        JsonArray list = new JsonArray();
        JsonArray all = store.getAsJsonArray("feedbacks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (str(f, "userId").equals(str(request.param, "userId"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"feedbackId", "feedbackType", "handleState", "backStaffName", "feedbackContent"}) {
                    row.addProperty(key, str(f, key));
                }
                row.addProperty("createTime", str(f, "feedbackTime"));
                list.add(row);
            }
        }
        JsonObject reply = StubServer.reply("0", "查询成功", null);
        reply.add("data", list);
        return reply;
    }

    /** One feedback with its sender, community, reply and picture ids. */
    private Object feedbackDetail(Request request) {
        for (JsonElement e : store.getAsJsonArray("feedbacks")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "feedbackId").equals(str(request.param, "feedbackId"))) {
                JsonObject d = f.deepCopy();
                JsonObject sender = user(str(f, "userId"));
                d.addProperty("feedbackName", str(sender, "userName"));
                d.addProperty("phone", str(sender, "account"));
                if (str(sender, "communityId").equals(str(f, "areaId"))) {
                    d.addProperty("partnerName", str(sender, "community"));
                }
                d.addProperty("feedbackTime", appDate(str(f, "feedbackTime")));
                d.addProperty("backtTime", appDate(str(f, "backtTime")));
                return StubServer.reply("0", "查询成功", d);
            }
        }
        return StubServer.reply("1", "反馈不存在", null);
    }

    // ---------------------------------------------------------------- password

    /** Changes the staff member's password when the old one matches and the new one is repeated. */
    private Object changePassword(Request request) {
        JsonObject p = request.param;
        JsonObject staff = user(str(p, "staffId"));
        if (staff == null) {
            return StubServer.reply("1", "用户不存在", null);
        }
        if (!str(staff, "pwd").equals(str(p, "oldPwd"))) {
            return StubServer.reply("1", "原密码错误", null);
        }
        if (str(p, "pwd").isEmpty() || !str(p, "pwd").equals(str(p, "verifyPwd"))) {
            return StubServer.reply("1", "两次输入的新密码不一致", null);
        }
        staff.addProperty("pwd", str(p, "pwd"));
        return StubServer.reply("0", "密码修改成功，请重新登录", null);
    }

    // ---------------------------------------------------------------- shares and prizes

    /** Records one successful share of the user's invitation. */
    private Object addShareRecord(Request request) {
        if (user(str(request.param, "userId")) == null) {
            return StubServer.reply("1", "用户不存在", null);
        }
        JsonObject record = request.param.deepCopy();
        record.addProperty("createDate", new SimpleDateFormat(STORE_TIME).format(new Date()));
        store.getAsJsonArray("shareRecords").add(record);
        return StubServer.reply("0", "分享成功", null);
    }

    /** The people who signed up through the user's invitation. */
    private Object sharedUsers(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("sharedUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "sharerId").equals(str(request.param, "userId"))) {
                JsonObject row = u.deepCopy();
                row.addProperty("createDate", appDate(str(u, "createDate")));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("listUhi", list);
        return StubServer.reply("0", "查询成功", data);
    }

    /** The user's shares not yet spent on prizes: shares recorded less the cost of exchanges. */
    private int remainingShares(String userId) {
        int remaining = 0;
        for (JsonElement e : store.getAsJsonArray("shareRecords")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                remaining++;
            }
        }
        for (JsonElement e : store.getAsJsonArray("shareConverts")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                remaining -= e.getAsJsonObject().get("meetNum").getAsInt();
            }
        }
        return remaining;
    }

    private Object prizes(Request request) {
        JsonObject data = new JsonObject();
        data.add("listSp", store.getAsJsonArray("sharePrizes"));
        return StubServer.reply("0", "查询成功", data);
    }

    private Object shareCount(Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("succeedNum", remainingShares(str(request.param, "userId")));
        return StubServer.reply("0", "查询成功", data);
    }

    /** Exchanges a prize when the user has enough shares left; the exchange spends its meetNum. */
    private Object exchangePrize(Request request) {
        String userId = str(request.param, "userId");
        for (JsonElement e : store.getAsJsonArray("sharePrizes")) {
            JsonObject prize = e.getAsJsonObject();
            if (str(prize, "id").equals(str(request.param, "prizeId"))) {
                int cost = prize.get("meetNum").getAsInt();
                if (remainingShares(userId) < cost) {
                    return StubServer.reply("1", "可兑换次数不足", null);
                }
                JsonObject convert = request.param.deepCopy();
                convert.addProperty("meetNum", cost);
                store.getAsJsonArray("shareConverts").add(convert);
                return StubServer.reply("0", "兑换成功", null);
            }
        }
        return StubServer.reply("1", "奖品不存在", null);
    }

    // ---------------------------------------------------------------- ranks and evaluations

    /** The staff member's average evaluation grade, 0 without evaluations. */
    private float averageGrade(String staffId) {
        float sum = 0;
        int n = 0;
        for (JsonElement e : store.getAsJsonArray("evaluations")) {
            if (str(e.getAsJsonObject(), "staffId").equals(staffId)) {
                sum += e.getAsJsonObject().get("grade").getAsFloat();
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10f;
    }

    /**
     * The staff ranked by their average grade: type 1 within the user's community, 2 within its
     * city, 3 the whole group.
     */
    private Object ranks(Request request) {
        if (request.user == null) {
            return StubServer.reply("1", "未登录", null);
        }
        String type = str(request.param, "type");
        JsonObject me = null;
        for (JsonElement e : store.getAsJsonArray("rankStaff")) {
            if (str(e.getAsJsonObject(), "staffId").equals(str(request.user, "userId"))) {
                me = e.getAsJsonObject();
            }
        }
        List<JsonObject> staff = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("rankStaff")) {
            JsonObject s = e.getAsJsonObject();
            boolean in = type.equals("3")
                    || type.equals("2") && me != null && str(s, "city").equals(str(me, "city"))
                    || type.equals("1") && str(s, "communityId").equals(str(request.user, "communityId"));
            if (in) {
                JsonObject row = s.deepCopy();
                row.addProperty("grade", averageGrade(str(s, "staffId")));
                staff.add(row);
            }
        }
        staff.sort((a, b) -> Float.compare(b.get("grade").getAsFloat(), a.get("grade").getAsFloat()));
        JsonArray rank = new JsonArray();
        for (int i = 0; i < staff.size(); i++) {
            staff.get(i).addProperty("rank", String.valueOf(i + 1));
            rank.add(staff.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        return StubServer.reply("0", "查询成功", data);
    }

    /** One page of the logged-in staff member's evaluations, newest first, with the average. */
    private Object evaluations(Request request) {
        if (request.user == null) {
            return StubServer.reply("1", "未登录", null);
        }
        String staffId = str(request.user, "userId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("evaluations")) {
            if (str(e.getAsJsonObject(), "staffId").equals(staffId)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray all = new JsonArray();
        for (JsonObject e : mine) {
            JsonObject row = e.deepCopy();
            row.addProperty("date", appDate(str(e, "date")));
            all.add(row);
        }
        JsonObject grade = new JsonObject();
        grade.addProperty("avgGrade", averageGrade(staffId));
        grade.addProperty("orderTotal", String.valueOf(mine.size()));
        JsonObject data = new JsonObject();
        data.add("comment", page(all, num(request.param, "pageNum", 1), num(request.param, "pageSize", 10)));
        data.add("grade", grade);
        return StubServer.reply("0", "查询成功", data);
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String key) {
        return o == null ? "" : StubServer.str(o, key);
    }

    private static int num(JsonObject o, String key, int fallback) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Page `page` (from 1) of `size` items. */
    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" time in the form the app parses ("MMM dd, yyyy hh:mm:ss aa"). */
    private static String appDate(String time) {
        try {
            return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH).format(new SimpleDateFormat(STORE_TIME).parse(time));
        } catch (ParseException e) {
            return "";
        }
    }
}
