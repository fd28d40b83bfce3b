/*
 * Stand-in endpoints of the asset inventory (part of the backend stand-in, see StubServer). The
 * store keeps a community's assets ("assets") and its inventories ("assetInventories"): an
 * inventory covers every asset of its community and records who inventoried which asset and when;
 * an ended inventory (state "1") takes no more submissions.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class AssetRoutes {

    private final StubServer server;

    AssetRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/iAsset/inventoryData.shtml", this::inventoryData);
        server.route("/wap_web/iAsset/inventoryList.shtml", this::inventoryList);
        server.route("/wap_web/iAsset/detailInventory.shtml", this::detail);
        server.route("/wap_web/iAsset/submitInventory.shtml", this::submit);
        server.route("/wap_web/iAsset/selectInventoryState.shtml", this::state);
        server.route("/wap_web/iAsset/endInventory.shtml", this::end);
        server.cards.put("inventory", user -> {
            JsonObject inventory = current(user);
            JsonObject card = new JsonObject();
            if (inventory != null) {
                card.addProperty("inventoryCode", StubServer.str(inventory, "inventoryCode"));
                card.addProperty("total", assetsOf(inventory).size());
                card.addProperty("inventoriedTotal", inventory.getAsJsonObject("inventoried").size());
            }
            return card;
        });
    }

    /** The latest inventory of the user's community. */
    private JsonObject current(JsonObject user) {
        JsonObject found = null;
        for (JsonElement e : server.store.getAsJsonArray("assetInventories")) {
            if (StubServer.str(e.getAsJsonObject(), "communityId").equals(StubServer.str(user, "communityId"))) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    private JsonObject inventory(String code) {
        for (JsonElement e : server.store.getAsJsonArray("assetInventories")) {
            if (StubServer.str(e.getAsJsonObject(), "inventoryCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> assetsOf(JsonObject inventory) {
        List<JsonObject> assets = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("assets")) {
            if (StubServer.str(e.getAsJsonObject(), "communityId").equals(StubServer.str(inventory, "communityId"))) {
                assets.add(e.getAsJsonObject());
            }
        }
        return assets;
    }

    /** The dashboard: totals of the current inventory and what each staff member inventoried. */
    private Object inventoryData(StubServer.Request request) {
        JsonObject inventory = request.user == null ? null : current(request.user);
        if (inventory == null) {
            return StubServer.reply("1", "暂无盘点任务", null);
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : inventory.getAsJsonObject("inventoried").entrySet()) {
            JsonObject record = e.getValue().getAsJsonObject();
            JsonObject group = groups.get(StubServer.str(record, "staffId"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("headId", headOf(StubServer.str(record, "staffId")));
                group.addProperty("staffName", StubServer.str(record, "staffName"));
                group.addProperty("total", "0");
                groups.put(StubServer.str(record, "staffId"), group);
            }
            group.addProperty("total", String.valueOf(Integer.parseInt(StubServer.str(group, "total")) + 1));
            group.add("inventoryTime", record.get("inventoryTime"));
        }
        JsonArray inventoriedGroup = new JsonArray();
        groups.values().forEach(inventoriedGroup::add);
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(assetsOf(inventory).size()));
        data.addProperty("inventoriedTotal", String.valueOf(inventory.getAsJsonObject("inventoried").size()));
        data.addProperty("inventoryCode", StubServer.str(inventory, "inventoryCode"));
        data.add("inventoriedGroup", inventoriedGroup);
        return StubServer.reply("0", "查询成功", data);
    }

    private String headOf(String userId) {
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            if (StubServer.str(e.getAsJsonObject(), "userId").equals(userId)) {
                return StubServer.str(e.getAsJsonObject(), "userImg");
            }
        }
        return "";
    }

    /** A page of the inventory's assets: inventoried ("1"), not inventoried ("0") or all ("3"). */
    private Object inventoryList(StubServer.Request request) {
        JsonObject inventory = inventory(StubServer.str(request.param, "inventoryCode"));
        if (inventory == null) {
            return StubServer.reply("1", "盘点单不存在", null);
        }
        String state = StubServer.str(request.param, "inventoryState");
        JsonObject inventoried = inventory.getAsJsonObject("inventoried");
        List<JsonObject> all = assetsOf(inventory);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject asset : all) {
            boolean done = inventoried.has(StubServer.str(asset, "assetCode"));
            if (state.equals("3") || state.equals(done ? "1" : "0")) {
                rows.add(asset);
            }
        }
        int size = Integer.parseInt(StubServer.str(request.param, "pageSize"));
        int from = Math.min((Integer.parseInt(StubServer.str(request.param, "pageNum")) - 1) * size, rows.size());
        JsonArray detailList = new JsonArray();
        for (JsonObject asset : rows.subList(from, Math.min(from + size, rows.size()))) {
            JsonObject row = new JsonObject();
            row.add("assetCode", asset.get("assetCode"));
            row.add("assetName", asset.get("assetName"));
            detailList.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.addProperty("inventoriedTotal", inventoried.size());
        data.addProperty("unInventoriedTotal", all.size() - inventoried.size());
        data.add("detailList", detailList);
        return StubServer.reply("0", "查询成功", data);
    }

    private JsonObject asset(JsonObject inventory, String code) {
        for (JsonObject asset : assetsOf(inventory)) {
            if (StubServer.str(asset, "assetCode").equals(code)) {
                return asset;
            }
        }
        return null;
    }

    /** One asset with who inventoried it; flag "1" while the inventory takes submissions. */
    private Object detail(StubServer.Request request) {
        JsonObject inventory = inventory(StubServer.str(request.param, "inventoryCode"));
        JsonObject asset = inventory == null ? null : asset(inventory, StubServer.str(request.param, "assetCode"));
        if (asset == null) {
            return StubServer.reply("1", "该资产不在本次盘点中", null);
        }
        JsonObject row = asset.deepCopy();
        JsonElement record = inventory.getAsJsonObject("inventoried").get(StubServer.str(asset, "assetCode"));
        if (record != null) {
            for (Map.Entry<String, JsonElement> e : record.getAsJsonObject().entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("flag", StubServer.str(inventory, "state").equals("0") ? "1" : "0");
        data.add("data", row);
        return StubServer.reply("0", "查询成功", data);
    }

    /** Records the asset as inventoried by the user, once, while the inventory runs. */
    private Object submit(StubServer.Request request) {
        JsonObject inventory = inventory(StubServer.str(request.param, "inventoryCode"));
        String code = StubServer.str(request.param, "assetCode");
        if (request.user == null) {
            return StubServer.reply("1", "未登录", null);
        }
        if (inventory == null || asset(inventory, code) == null) {
            return StubServer.reply("1", "该资产不在本次盘点中", null);
        }
        if (!StubServer.str(inventory, "state").equals("0")) {
            return StubServer.reply("1", "盘点已结束", null);
        }
        if (inventory.getAsJsonObject("inventoried").has(code)) {
            return StubServer.reply("1", "该资产已盘点", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("staffId", StubServer.str(request.user, "userId"));
        record.addProperty("staffName", StubServer.str(request.user, "userName"));
        record.addProperty("inventoryTime", new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aa", Locale.ENGLISH).format(new Date()));
        inventory.getAsJsonObject("inventoried").add(code, record);
        return StubServer.reply("0", "盘点成功", null);
    }

    private Object state(StubServer.Request request) {
        JsonObject inventory = inventory(StubServer.str(request.param, "inventoryCode"));
        if (inventory == null) {
            return StubServer.reply("1", "盘点单不存在", null);
        }
        JsonObject data = new JsonObject();
        data.add("state", inventory.get("state"));
        return StubServer.reply("0", "查询成功", data);
    }

    private Object end(StubServer.Request request) {
        JsonObject inventory = inventory(StubServer.str(request.param, "inventoryCode"));
        if (inventory == null) {
            return StubServer.reply("1", "盘点单不存在", null);
        }
        inventory.addProperty("state", "1");
        return StubServer.reply("0", "盘点已结束", null);
    }
}
