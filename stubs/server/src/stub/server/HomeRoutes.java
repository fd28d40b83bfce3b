/*
 * Stand-in endpoints of the home dashboard (part of the backend stand-in, see StubServer).
 * getpropertyInforV3 answers the cards of the role of the user the token names: the role's card
 * list of data.json ("roles"), each card merged with the figures its area computes from its own
 * store (StubServer.cards). The date bar's weather comes by city ("weather"), the announcements
 * ticker from the community's bulletins ("bulletins"), newest first, a page at a time.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/ownerLogin/getpropertyInforV3.shtml", this::home);
        server.route("/wap_web/weather/findWeather.shtml", this::weather);
        server.route("/wap_web/bulletin/getBulletinList.shtml", this::bulletins);
    }

    /** The cards of the token's user: its role's cards and listData, with their figures. */
    private Object home(StubServer.Request request) {
        JsonObject user = server.sessions.get(StubServer.str(request.param, "token"));
        if (user == null) {
            return StubServer.reply("1", "登录已失效", null);
        }
        JsonObject role = server.store.getAsJsonObject("roles").getAsJsonObject(StubServer.str(user, "roleId"));
        JsonObject data = new JsonObject();
        JsonArray listData = new JsonArray();
        if (role != null) {
            for (Map.Entry<String, JsonElement> card : role.getAsJsonObject("cards").entrySet()) {
                data.add(card.getKey(), withFigures(card.getKey(), card.getValue().getAsJsonObject(), user));
            }
            for (JsonElement menu : role.getAsJsonArray("listData")) {
                listData.add(withFigures(StubServer.str(menu.getAsJsonObject(), "menuType"), menu.getAsJsonObject(), user));
            }
        }
        data.add("listData", listData);
        return StubServer.reply("0", "查询成功", data);
    }

    private JsonObject withFigures(String name, JsonObject card, JsonObject user) {
        JsonObject answer = card.deepCopy();
        if (server.cards.containsKey(name)) {
            for (Map.Entry<String, JsonElement> figure : server.cards.get(name).apply(user).entrySet()) {
                answer.add(figure.getKey(), figure.getValue());
            }
        }
        return answer;
    }

    /** The weather of the city the app names (its name without the last character, as it saves it). */
    private Object weather(StubServer.Request request) {
        JsonElement weather = server.store.getAsJsonObject("weather").get(StubServer.str(request.param, "citypinyin"));
        return weather == null ? StubServer.reply("1", "暂无该城市天气", null) : StubServer.reply("0", "查询成功", weather);
    }

    /** The bulletins of a community and type, newest first, page pageNum of pageSize. */
    private Object bulletins(StubServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("bulletins")) {
            JsonObject bulletin = e.getAsJsonObject();
            if (StubServer.str(bulletin, "partnerId").equals(StubServer.str(request.param, "partnerId"))
                    && StubServer.str(bulletin, "type").equals(StubServer.str(request.param, "type"))) {
                found.add(bulletin);
            }
        }
        found.sort(Comparator.comparing((JsonObject b) -> StubServer.str(b, "createDate")).reversed());
        int size = Integer.parseInt(StubServer.str(request.param, "pageSize"));
        int from = (Integer.parseInt(StubServer.str(request.param, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (JsonObject bulletin : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "title", "createDate"}) {
                row.add(key, bulletin.get(key));
            }
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("bulletinList", page);
        return StubServer.reply("0", "查询成功", data);
    }
}
