/*
 * Stand-in endpoints of the home dashboard (part of the backend stand-in, see StubServer).
 * getpropertyInforV3 answers the cards of the role of the user the token names: the role's card
 * list of data.json ("roles"), each card merged with the figures its area computes from its own
 * store (StubServer.cards).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class HomeRoutes {

    private final StubServer server;

    HomeRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/ownerLogin/getpropertyInforV3.shtml", this::home);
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
}
