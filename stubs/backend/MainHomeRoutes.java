// Stands in for the backend endpoints of the home tabs' panic buy (rush, queue, lottery, prize) and the auto-pay
// (自动扣费) switch the panic buy requires.
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.s;
import static backend.Routes.str;

final class MainHomeRoutes {

    static JsonObject rushGoods(Backend.Req r) {
        return Store.find(s().list("rushGoods"), "productId", r.bs("productId", ""));
    }

    static void install() {
        // Help pages the home tabs open by id: 17 exchange rules, 18 panic-buy rules, 19 mall rules, 20 agent (创客) guide.
        String[][] helps = {{"17", "红包兑换规则", "用红包兑换商品，兑换后可获得红包奖励。"}, {"18", "抢购规则", "每场限时抢购，每人每天有抢购次数，余额不足时请先充值。"},
                {"19", "商城规则", "商城商品支持到店自提与物流配送。"}, {"20", "创客指南", "成为创客，分享商品赚取收益。"}};
        for (String[] h : helps)
            if (Store.find(s().list("helpers"), "id", h[0]) == null) s().list("helpers").add(obj("id", h[0], "title", h[1], "value", h[2]));
        // Auto-pay: the state as text ("true"/"false"), and switching it (1 on, anything else off).
        on("GET app/of/state", auth(r -> String.valueOf(r.user.get("IsOF").getAsBoolean())));
        on("PATCH app/of/state/*", auth(r -> {
            r.user.addProperty("IsOF", "1".equals(r.tail(0)));
            return "1".equals(r.tail(0)) ? "已开通自动扣费" : "已关闭自动扣费";
        }));
        // Rush buy: 1 bought (stored money paid, stock taken, a rush order made), 2 sold out (a lottery follows),
        // 0 with a message when the session is not running, 5 when the member has no panic buys left today.
        on("PUT RushProduct/beginrush/put", auth(r -> {
            JsonObject g = rushGoods(r);
            if (g == null) return error(404, "商品不存在");
            JsonObject session = Store.find(s().list("sessions"), "sessionId", str(g, "sessionId"));
            int state = session == null ? 1 : Routes.session(session).get("timeState").getAsInt();
            if (state != 1) return obj("result", "0", "orderNo", "", "msg", state == 2 ? "本场抢购未开始" : "本场抢购已结束");
            if ("0".equals(Routes.rushLeft(r.user))) return obj("result", "5", "orderNo", "", "msg", "今日抢购次数已用完");
            double money = Double.parseDouble(str(r.user, "StoredMoney")), price = g.get("price").getAsDouble();
            if (money < price) return obj("result", "4", "orderNo", "", "msg", "联盟卡余额不足");
            if (g.get("stockQuantity").getAsInt() <= 0) return obj("result", "2", "orderNo", "R" + s().nextId(), "msg", "已抢完");
            g.addProperty("stockQuantity", g.get("stockQuantity").getAsInt() - 1);
            r.user.addProperty("StoredMoney", String.format("%.2f", money - price));
            String orderNo = "R" + System.currentTimeMillis() + s().nextId();
            s().list("rushOrders", r.user).add(obj("orderNo", orderNo, "productId", g.get("productId"), "sessionId", g.get("sessionId"),
                    "title", str(g, "title"), "mainImage", str(g, "mainImage"), "price", price, "createTime", Store.now(), "orderStatus", 1));
            return obj("result", "1", "orderNo", orderNo, "msg", "抢购成功");
        }));
        // Lottery of a failed rush: the two amounts drawn and the number of prizes to take.
        on("PUT RushProduct/finishrush/put", auth(r -> obj("result", 1, "numList", new double[]{0.5, 0.3}, "takeNum", 1, "takeState", 0,
                "msg", "")));
        on("PUT RushProduct/taskwelfare/put", auth(r -> "领取成功"));
        // Agent account shown after the signing page: phone and initial password once the contract is signed
        // (ContractState 1), else nothing, and the page just closes.
        on("GET api/agent/agentloginview", auth(r -> r.user.get("ContractState").getAsInt() == 1
                ? obj("phone", str(r.user, "Phone"), "pwd", "123456") : new JsonObject()));
        // Queueing for a session that has not started: code 1 done (as the number the client compares with "1.0").
        on("POST RushProduct/RushCaution", auth(r -> {
            JsonObject g = rushGoods(r);
            if (g == null) return obj("code", 3, "msg", "商品不存在");
            g.addProperty("isCaution", true);
            return obj("code", 1, "msg", "排队成功，开抢前会提醒您");
        }));
        on("POST RushProduct/rushcaution_cancel", auth(r -> {
            JsonObject g = rushGoods(r);
            if (g == null) return obj("code", 3, "msg", "商品不存在");
            g.addProperty("isCaution", false);
            return obj("code", 1, "msg", "已取消排队");
        }));
    }

    private MainHomeRoutes() {
    }
}
