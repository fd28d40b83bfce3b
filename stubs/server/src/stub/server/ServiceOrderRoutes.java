/*
 * Stand-in for the app's backend: finishing a service order (order/finishOrders). The store's
 * "serviceOrders" are repair and housekeeping orders an owner called, each being served ("1") by a
 * staff member; the one serving it finishes it ("2") with the amount due, a description of the work
 * and the ids of uploaded photos, and is pointed at the order's result page.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

class ServiceOrderRoutes {

    private final StubServer server;

    ServiceOrderRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/order/finishOrders.shtml", this::finish);
    }

    private Object finish(StubServer.Request request) {
        String id = str(request.param, "orderbasicid");
        for (JsonElement e : server.store.getAsJsonArray("serviceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!str(order, "orderbasicid").equals(id)) {
                continue;
            }
            if (request.user == null || !str(order, "staffId").equals(str(request.user, "userId"))) {
                return reply("1", "不是您服务的订单", null);
            }
            if (!str(order, "orderStatus").equals("1")) {
                return reply("1", "订单已完成", null);
            }
            try {
                order.addProperty("payMoney", new BigDecimal(str(request.param, "pay_money")).setScale(2).toPlainString());
            } catch (ArithmeticException | NumberFormatException ex) {
                return reply("1", "金额格式不正确", null);
            }
            order.add("serverDesc", request.param.get("serverDesc"));
            order.add("serverPics", request.param.get("serverPics"));
            order.addProperty("finishDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.addProperty("orderStatus", "2");
            JsonObject data = new JsonObject();
            try {
                data.addProperty("url", URLEncoder.encode("/order/finishResult.shtml?orderbasicid=" + id, "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
            return reply("0", "服务已完成", data);
        }
        return reply("1", "订单不存在", null);
    }
}
