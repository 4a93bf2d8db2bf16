// Part of the learning-platform server stand-in (see StubServer): the Left area.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Routes of the Left area: coin records and learner info, own news, orders, payment orders for an
 * order or a course tip on each channel (ali, wx, union), and the payment the client reports.
 * Order status: "1" unpaid, "2" paid.
 */
class LeftRoutes {
    private static final String[] CHANNELS = {"ali", "wx", "union"};

    static void register(final StubServer server) {
        // the user's coin records and own news, newest first, by page
        for (final String key : new String[]{"coinRecords", "news"}) {
            server.route("api/left/" + key, new StubServer.Route() {
                @Override
                public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                    return newestFirst(server, key, p);
                }
            });
        }
        server.route("api/left/userInfo", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonObject user = server.find("users", "userId", StubServer.need(p, "userId", "请先登录"));
                if (user == null) throw new StubServer.Fail("用户不存在");
                return LoginRoutes.publicUser(user);
            }
        });
        server.route("api/left/orders", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonArray out = new JsonArray();
                for (JsonElement e : newestFirst(server, "orders", p)) {
                    JsonObject order = e.getAsJsonObject().deepCopy();
                    order.addProperty("detailUrl", server.baseUrl() + "page/order?orderNo=" + order.get("orderNo").getAsString());
                    out.add(order);
                }
                return out;
            }
        });
        for (final String channel : CHANNELS) {
            // a payment order for an existing unpaid order
            server.route("api/left/order/" + channel + "Pay", new StubServer.Route() {
                @Override
                public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                    return payOrder(findOrder(server, StubServer.need(p, "orderNo", "缺少订单号")), channel);
                }
            });
            // a tip for a course: the unpaid tip order named by orderNo, or a new one, then its payment order
            server.route("api/reward/" + channel + "Pay", new StubServer.Route() {
                @Override
                public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                    return payOrder(rewardOrder(server, p, channel), channel);
                }
            });
        }
        server.route("api/left/paySuccess", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                JsonObject order = findOrder(server, StubServer.need(p, "orderNum", "缺少订单号"));
                if (!"1".equals(order.get("status").getAsString())) throw new StubServer.Fail("订单已支付");
                if (!order.has("payChannel")) throw new StubServer.Fail("订单尚未发起支付");
                order.addProperty("status", "2");
                String payTime = p.get("payTime");
                if (payTime != null && !payTime.isEmpty()) order.addProperty("payTime", payTime);
                return order;
            }
        });
    }

    /** The user's list left[key][userId] (empty when none). */
    private static JsonArray ofUser(StubServer server, String key, Map<String, String> p) throws StubServer.Fail {
        JsonArray list = server.data.getAsJsonObject("left").getAsJsonObject(key)
                .getAsJsonArray(StubServer.need(p, "userId", "请先登录"));
        return list == null ? new JsonArray() : list;
    }

    /** The page of the user's list left[key], newest first. */
    private static JsonArray newestFirst(StubServer server, String key, Map<String, String> p) throws StubServer.Fail {
        return StubServer.page(StubServer.sorted(ofUser(server, key, p), "createDate", false), p, "curPage");
    }

    private static JsonObject findOrder(StubServer server, String orderNo) throws StubServer.Fail {
        for (Map.Entry<String, JsonElement> user : server.data.getAsJsonObject("left").getAsJsonObject("orders").entrySet()) {
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("订单不存在");
    }

    private static JsonObject rewardOrder(StubServer server, Map<String, String> p, String channel) throws StubServer.Fail {
        String userId = StubServer.need(p, "userId", "请先登录");
        int amount = Integer.parseInt(StubServer.need(p, "rewardmonery", "请选择打赏金额"));
        int useCoin = p.containsKey("useCoin") ? Integer.parseInt(p.get("useCoin")) : 0;
        JsonObject orders = server.data.getAsJsonObject("left").getAsJsonObject("orders");
        if (!orders.has(userId)) orders.add(userId, new JsonArray());
        JsonObject order;
        if (p.containsKey("orderNo")) {
            order = findOrder(server, p.get("orderNo"));
        } else {
            int count = 0;
            for (Map.Entry<String, JsonElement> user : orders.entrySet()) count += user.getValue().getAsJsonArray().size();
            order = new JsonObject();
            order.addProperty("orderNo", String.format("DS%06d", count + 1));
            order.addProperty("orderName", "课程打赏");
            order.addProperty("status", "1");
            order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            orders.getAsJsonArray(userId).add(order);
        }
        order.addProperty("courseId", p.get("courseStr"));
        order.addProperty("clazzId", p.get("clazzId"));
        order.addProperty("useCoin", useCoin);
        order.addProperty("price", amount - useCoin);
        order.addProperty("payPath", channel);
        return order;
    }

    /** The channel's payment order for an unpaid order; the order keeps its pay time until the client reports payment. */
    private static JsonObject payOrder(JsonObject order, String channel) throws StubServer.Fail {
        if (!"1".equals(order.get("status").getAsString())) throw new StubServer.Fail("订单已支付");
        String orderNo = order.get("orderNo").getAsString();
        String payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String content = "channel=" + channel + "&orderNo=" + orderNo + "&amount=" + order.get("price").getAsString() + "&payTime=" + payTime;
        String sign = content + "&sign=" + Integer.toHexString(content.hashCode());
        order.addProperty("payChannel", channel);
        order.addProperty("payTime", payTime);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderNum", orderNo);
        pay.addProperty("payTime", payTime);
        pay.addProperty("sign", sign);
        if ("wx".equals(channel)) {
            JsonObject unified = new JsonObject();
            unified.addProperty("prepayId", "wx" + orderNo + payTime.replaceAll("\\D", ""));
            unified.addProperty("orderNo", orderNo);
            unified.addProperty("amount", order.get("price").getAsString());
            unified.addProperty("sign", Integer.toHexString(sign.hashCode()));
            pay.add("unifiedorder", unified);
        }
        return pay;
    }
}
