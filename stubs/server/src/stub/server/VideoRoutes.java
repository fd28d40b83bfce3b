/*
 * Stand-in for the app's backend: the video-surveillance endpoints. The projects with cameras are
 * the store's "videoProjects", each with its video platform's address and account, the ids of its
 * devices there and the staff (userId) who may watch it.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class VideoRoutes {

    private final StubServer server;

    VideoRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/monitor/videoAuth.shtml", this::videoAuth);
        server.route("/wap_web/monitor/partList.shtml", this::partList);
        server.route("/wap_web/monitor/videoInfor.shtml", this::videoInfor);
    }

    /** The projects the logged-in user may watch. */
    private JsonArray projects(JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("videoProjects")) {
            JsonObject project = e.getAsJsonObject();
            if (user != null && project.getAsJsonArray("staffIds").contains(user.get("userId"))) {
                mine.add(project);
            }
        }
        return mine;
    }

    /** Success when the user may watch at least one project (the Mine tab shows its video row). */
    private Object videoAuth(StubServer.Request request) {
        return projects(request.user).size() > 0 ? reply("0", "有视频权限", null) : reply("1", "无视频权限", null);
    }

    private Object partList(StubServer.Request request) {
        JsonArray partnerList = new JsonArray();
        for (JsonElement e : projects(request.user)) {
            JsonObject partner = new JsonObject();
            partner.add("partnerId", e.getAsJsonObject().get("partnerId"));
            partner.add("partnerName", e.getAsJsonObject().get("partnerName"));
            partnerList.add(partner);
        }
        JsonObject data = new JsonObject();
        data.add("partnerList", partnerList);
        return reply("0", "查询成功", data);
    }

    /** The video platform account of one of the user's projects. */
    private Object videoInfor(StubServer.Request request) {
        for (JsonElement e : projects(request.user)) {
            if (str(e.getAsJsonObject(), "partnerId").equals(str(request.param, "partnerId"))) {
                JsonObject video = e.getAsJsonObject().deepCopy();
                video.remove("staffIds");
                JsonObject data = new JsonObject();
                data.add("video", video);
                return reply("0", "查询成功", data);
            }
        }
        return reply("1", "项目不存在", null);
    }
}
