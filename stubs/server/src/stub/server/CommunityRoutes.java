/*
 * Stand-in endpoints of the community and housing pages (part of the backend stand-in, see
 * StubServer). "community" keeps the projects a staff member may switch between ("projects", with
 * their staffIds), the posts ("posts": notices are flockId 5, lost-and-found 6, each stored with the
 * project and part type of the user who posted it) and each project's team introduction
 * ("introductions"). "housing" keeps the banners ("banners", by type) and the houses to rent (kind
 * R) or sell (kind S) of each project ("listings"), which give the home rental card its figures.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class CommunityRoutes {

    private static final String NOTICE = "5";
    private static final String LOST_FOUND = "6";
    private final StubServer server;

    CommunityRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/sunPropertyAction/projectList.shtml", this::projects);
        server.route("/wap_web/sunPropertyAction/communityAnnouncement.shtml", r -> posts(r, NOTICE));
        server.route("/wap_web/sunPropertyAction/lostAndFound.shtml", r -> posts(r, LOST_FOUND));
        server.route("/wap_web/sunPropertyAction/releasePost.shtml", this::release);
        server.route("/wap_web/sunPropertyAction/deletePost.shtml", this::delete);
        server.route("/wap_web/sunPropertyAction/introductionSubmit.shtml", this::introduction);
        server.route("/wap_web/banners/getBannersList.shtml", this::banners);
        server.cards.put("rental", user -> {
            int rent = 0;
            int sell = 0;
            for (JsonElement e : housing().getAsJsonArray("listings")) {
                if (str(e.getAsJsonObject(), "partnerId").equals(str(user, "communityId"))) {
                    if (str(e.getAsJsonObject(), "kind").equals("R")) {
                        rent++;
                    } else {
                        sell++;
                    }
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("total", rent + sell);
            card.addProperty("countR", rent);
            card.addProperty("countS", sell);
            return card;
        });
    }

    private JsonObject community() {
        return server.store.getAsJsonObject("community");
    }

    private JsonObject housing() {
        return server.store.getAsJsonObject("housing");
    }

    /** The projects the user works for, the one the app names first. */
    private Object projects(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : community().getAsJsonArray("projects")) {
            JsonObject project = e.getAsJsonObject();
            if (project.getAsJsonArray("staffIds").contains(request.user.get("userId"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"partnerId", "partnerName", "partType"}) {
                    row.add(key, project.get(key));
                }
                if (str(project, "partnerId").equals(str(request.param, "partnerId"))) {
                    JsonArray first = new JsonArray();
                    first.add(row);
                    first.addAll(list);
                    list = first;
                } else {
                    list.add(row);
                }
            }
        }
        return reply("0", "查询成功", list);
    }

    /**
     * The posts of one kind, newest first, page pageNum of pageSize: a project's (partnerId and
     * partType) or, given staffId, that staff member's own.
     */
    private Object posts(StubServer.Request request, String flockId) {
        String staffId = str(request.param, "staffId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : community().getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            boolean mine = !staffId.isEmpty() && str(post, "staffId").equals(staffId);
            boolean project = staffId.isEmpty() && str(post, "partnerId").equals(str(request.param, "partnerId"))
                    && str(post, "partType").equals(str(request.param, "partType"));
            if (str(post, "flockId").equals(flockId) && (mine || project)) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparing((JsonObject p) -> str(p, "time")).reversed());
        int size = Integer.parseInt(str(request.param, "pageSize"));
        int from = (Integer.parseInt(str(request.param, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (JsonObject post : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JsonObject row = new JsonObject();
            row.add("id", post.get("id"));
            row.add("type", post.get("flockId"));
            row.add("content", post.get("content"));
            row.add("pImage", post.get("pImage"));
            row.addProperty("issue", issue(str(post, "time")));
            JsonObject author = user(str(post, "staffId"));
            row.addProperty("name", str(author, "userName"));
            row.addProperty("bName", str(author, "role"));
            row.addProperty("image", str(author, "userImg"));
            page.add(row);
        }
        return reply("0", "查询成功", page);
    }

    private JsonObject user(String userId) {
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A stored time (yyyy-MM-dd HH:mm:ss) in the form the app reads a post's issue date. */
    private static String issue(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Checks a list of uploaded picture ids ("a,b"; "" or "0" for none). */
    private boolean uploaded(String ids) {
        if (ids.isEmpty() || ids.equals("0")) {
            return true;
        }
        for (String id : ids.split(",")) {
            if (!server.pictures.containsKey(id)) {
                return false;
            }
        }
        return true;
    }

    /** A new post of the user's project and part type. */
    private Object release(StubServer.Request request) {
        String flockId = str(request.param, "flockId");
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        if (!flockId.equals(NOTICE) && !flockId.equals(LOST_FOUND)) {
            return reply("1", "请选择发布栏目", null);
        }
        if (str(request.param, "headline").isEmpty() || str(request.param, "content").isEmpty()) {
            return reply("1", "标题和正文不能为空", null);
        }
        if (!uploaded(str(request.param, "postpicture"))) {
            return reply("1", "图片不存在", null);
        }
        int id = 0;
        for (JsonElement e : community().getAsJsonArray("posts")) {
            id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", String.valueOf(id + 1));
        post.addProperty("partnerId", str(request.user, "communityId"));
        post.addProperty("partType", str(request.user, "partType"));
        post.addProperty("flockId", flockId);
        post.addProperty("staffId", str(request.user, "userId"));
        post.addProperty("headline", str(request.param, "headline"));
        post.addProperty("content", str(request.param, "content"));
        post.addProperty("pImage", str(request.param, "postpicture"));
        post.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        community().getAsJsonArray("posts").add(post);
        return reply("0", "发布成功", null);
    }

    /** Deletes one of the user's own posts. */
    private Object delete(StubServer.Request request) {
        Iterator<JsonElement> posts = community().getAsJsonArray("posts").iterator();
        while (posts.hasNext()) {
            JsonObject post = posts.next().getAsJsonObject();
            if (request.user != null && str(post, "id").equals(str(request.param, "id"))
                    && str(post, "staffId").equals(str(request.user, "userId"))) {
                posts.remove();
                return reply("0", "删除成功", null);
            }
        }
        return reply("1", "帖子不存在", null);
    }

    /** Saves the team introduction of the user's project (image: an uploaded picture, "" or "0"). */
    private Object introduction(StubServer.Request request) {
        if (request.user == null) {
            return reply("1", "未登录", null);
        }
        if (str(request.param, "info").isEmpty()) {
            return reply("1", "请输入简介", null);
        }
        if (!uploaded(str(request.param, "image"))) {
            return reply("1", "图片不存在", null);
        }
        JsonObject introduction = new JsonObject();
        introduction.add("info", request.param.get("info"));
        introduction.add("image", request.param.get("image"));
        introduction.add("staffId", request.user.get("userId"));
        community().getAsJsonObject("introductions").add(str(request.user, "communityId"), introduction);
        return reply("0", "保存成功", null);
    }

    /** The banners of a type, page pageNum of pageSize. */
    private Object banners(StubServer.Request request) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : housing().getAsJsonArray("banners")) {
            if (str(e.getAsJsonObject(), "type").equals(str(request.param, "type"))) {
                found.add(e);
            }
        }
        int size = Integer.parseInt(str(request.param, "pageSize"));
        int from = (Integer.parseInt(str(request.param, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())).forEach(page::add);
        JsonObject data = new JsonObject();
        data.add("bannerList", page);
        return reply("0", "查询成功", data);
    }
}
