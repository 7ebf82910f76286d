// Stands in for the backend endpoints of login, the exchange password, messages and push switches, red-packet records,
// order actions (cancel, receipt, delete), parcels and refunds; a saved birthday is answered with the birthday. It
// also adds to the order answers of Routes the fields the order and refund screens read (count-downs, product refunds).
package backend;

import backend.Backend.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.each;
import static backend.Routes.num;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.order;
import static backend.Routes.s;
import static backend.Routes.str;
import static backend.Routes.where;

final class LoginMessageRoutes {
    static final String[] SWITCHES = {"EnablePush", "EnablePushSystem", "EnablePushLogistic", "EnablePushInteract", "EnablePushService"};
    static final String[] REASONS = {"", "不想要了", "商品信息拍错", "地址/电话填错了", "商家缺货", "质量问题", "少件/漏发"};

    static void install() {
        // No pay password: a 400 whose text the app keeps for its set-password prompt (RefundActivity.onRecordTextChanged).
        on("GET api/user/v2/IsSetPassWord_Intergal", auth(r -> str(r.user, "PayPwd").isEmpty() ? error(400, "您还未设置支付密码，是否前往设置？") : "true"));
        on("PUT api/user/setpwd", auth(r -> {
            String phone = str(r.user, "Phone"), code = r.bs("code", ""), pwd = r.bs("newPwd", "");
            if (code.isEmpty() || !code.equals(s().codes.get(phone))) return error(400, "验证码错误");
            if (pwd.isEmpty() || !pwd.equals(r.bs("renewPwd", ""))) return error(400, "两次输入的密码不一致");
            s().codes.remove(phone);
            r.user.addProperty("PayPwd", pwd);
            return "设置成功";
        }));

        Handler birthday = Backend.ROUTES.get("PUT api/user/editbirthday");
        on("PUT api/user/editbirthday", r -> {
            Object out = birthday.handle(r);
            return out instanceof String ? r.q("birthday", "") : out;
        });

        Handler pushSwitch = Backend.ROUTES.get("PUT msg/push/switch");
        on("PUT msg/push/switch", auth(r -> {
            if (r.b("type") == null) return pushSwitch.handle(r);
            int type = r.b("type").getAsInt();
            if (type < 0 || type >= SWITCHES.length) return error(400, "参数错误");
            r.user.addProperty(SWITCHES[type], r.bs("state", "0").equals("1"));
            return "设置成功";
        }));
        on("GET api/user/packetrecords", auth(r -> {
            JsonArray all = s().list("packetRecords", r.user);
            if (all.size() == 0 && num(r.user, "Integral") > 0) {
                all.add(obj("title", "新人红包", "amount", "300.00", "createTime", "2024-01-01 08:00:00", "packetType", 2));
                all.add(obj("title", "签到奖励", "amount", "80.00", "createTime", "2024-01-08 09:12:00", "packetType", 2));
                all.add(obj("title", "兑换商品", "amount", "-20.00", "createTime", "2024-01-12 20:30:00", "packetType", 2));
            }
            int income = r.qi("IncomeType", 0);
            return Routes.page(where(all, p -> str(p, "packetType").equals(r.q("PacketType", "2"))
                    && (income == 0 || (income == 1) == (num(p, "amount") > 0))), r);
        }));

        on("GET shoppingcar/order/cancel", auth(r -> orderStep(r, r.q("orderno", ""), 1, 7, "订单已取消")));
        on("PUT api/group/cancel/*", auth(r -> orderStep(r, r.tail(0), 1, 7, "订单已取消")));
        on("GET shoppingcar/order/receipt", auth(r -> orderStep(r, r.q("orderno", ""), 4, 6, "已确认收货")));
        on("PUT api/roundpack/RoundIn/*", auth(r -> order(r, r.tail(0)) == null ? error(404, "订单不存在") : "入账成功"));
        on("GET shoppingcar/order/delete", auth(r -> {
            JsonObject o = order(r, r.q("orderno", ""));
            if (o == null) return error(404, "订单不存在");
            if (o.get("orderStatus").getAsInt() < 6) return error(400, "订单不能删除");
            s().list("orders", r.user).remove(o);
            return "删除成功";
        }));
        on("GET api/address/GetExpressList", auth(r -> {
            JsonObject o = order(r, r.q("OrderNo", ""));
            if (o == null) return error(404, "订单不存在");
            JsonArray out = new JsonArray();
            if (o.get("orderType").getAsInt() == 1 && o.get("orderStatus").getAsInt() >= 4)
                out.addAll(MineRoutes.parcels(o));
            return out;
        }));
        on("GET productorder/GetRefundReasonList/*", r -> {
            JsonArray out = new JsonArray();
            for (int i = 1; i < REASONS.length; i++) if (i < 5 || !r.tail(0).equals("1")) out.add(obj("id", i, "reasonDescribe", REASONS[i]));
            return out;
        });

        for (String k : new String[]{"GET shoppingcar/order/detail", "GET productorder/GetOrderDetail", "GET shoppingcar/order/refund/detail",
                "GET shoppingcar/order/listpage", "GET shoppingcar/order/refund/listpage"}) {
            Handler h = Backend.ROUTES.get(k);
            on(k, r -> detail(h.handle(r)));
        }
    }

    /** Moves an order from status from to status to (1 unpaid, 4 to receive, 6 done, 7 cancelled). */
    static Object orderStep(Backend.Req r, String no, int from, int to, String done) {
        JsonObject o = order(r, no);
        if (o == null) return error(404, "订单不存在");
        if (o.get("orderStatus").getAsInt() != from) return error(400, "订单状态已变化");
        o.addProperty("orderStatus", to);
        o.addProperty(to == 7 ? "closeTime" : "dealTime", Store.now());
        return done;
    }

    /** Adds to an order (or to each order of a list or page) the fields the detail screens read. */
    static Object detail(Object answer) {
        if (answer instanceof JsonObject && ((JsonObject) answer).has("orderNo")) fill((JsonObject) answer);
        JsonElement list = answer instanceof JsonArray ? (JsonArray) answer
                : answer instanceof JsonObject ? ((JsonObject) answer).get("data") : null;
        if (list != null && list.isJsonArray()) for (JsonObject o : each(list.getAsJsonArray())) if (o.has("orderNo")) fill(o);
        return answer;
    }

    static void fill(JsonObject o) {
        int st = o.get("orderStatus").getAsInt(), refund = o.has("orderRefundStatus") ? o.get("orderRefundStatus").getAsInt() : 0;
        o.addProperty("autoCancelSeconds", left(str(o, "createTime"), st == 1 ? 1800 : 0));
        o.addProperty("autoReceiptSeconds", left(str(o, "payTime"), st == 4 ? 7 * 86400 : 0));
        o.addProperty("autoRefundSeconds", left(str(o, "applyRefundTime"), refund == 1 ? 2 * 86400 : 0));
        o.addProperty("receivePhone", str(o, "receiverPhone"));
        o.addProperty("payType", 1);
        o.addProperty("turnToPage", o.get("orderType").getAsInt() == 9 ? 2 : 1);
        o.addProperty("refundDealResult", refund == 2 ? 1 : refund == 3 ? 2 : 0);
        o.addProperty("refundedAmount", num(o, "payAmount"));
        JsonObject m = Routes.mch(str(o, "mchId"));
        o.addProperty("mchCollectionType", m == null ? 0 : m.get("mchCollectionType").getAsInt());
        for (JsonObject p : each(o.getAsJsonArray("orderProducts"))) {
            p.addProperty("skuDescrible", str(p, "skuDescribe"));
            p.addProperty("prodAmout", num(p, "unitPrice") * num(p, "quantity"));
            p.addProperty("originOrderCount", p.get("quantity").getAsInt());
            p.addProperty("orderType", o.get("orderType").getAsInt());
            p.addProperty("orderRefundStatus", refund);
            p.addProperty("refundType", o.has("refundType") ? o.get("refundType").getAsInt() : 1);
            p.addProperty("isRefundOrder", refund > 0);
            p.add("prod_BtnIsShow_Refund", o.get("btnIsShow_Refund"));
            p.add("prod_BtnIsShow_RefundDetail", o.get("btnIsShow_RefundDetail"));
            p.add("prod_BtnIsShow_OnceAgain", o.get("btnIsShow_OnceAgain"));
        }
    }

    /** Seconds left of span after the time since (as "1234.0"); "0.0" when over or when span is 0. */
    static String left(String since, long span) {
        long gone = 0;
        try {
            gone = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime()) / 1000;
        } catch (Exception ignored) {
            // no time yet: the whole span is left
        }
        return Math.max(0, span == 0 ? 0 : span - gone) + ".0";
    }
}
