// Stands in for the backend endpoints of the "mine" screens: order lists, panic-buy (rush) orders, parcels,
// pick-up merchants, footprints, coupons used on orders, WeChat-change (round) records and withdrawals of stored money.
package backend;

import backend.Backend.Handler;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.each;
import static backend.Routes.has;
import static backend.Routes.mch;
import static backend.Routes.num;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.order;
import static backend.Routes.s;
import static backend.Routes.str;
import static backend.Routes.where;

final class MineRoutes {
    static final String[] RUSH_STATE = {"", "待选择提货方式", "待使用", "待发货", "待收货", "", "已完成", "已取消"};
    static Store rushSeeded;

    static void install() {
        orders();
        footprints();
        account();
    }

    static JsonObject parcel(JsonObject o) {
        return obj("id", Math.abs(str(o, "orderNo").hashCode() % 1000000), "orderNo", str(o, "orderNo"), "expressNo", "SF" + str(o, "orderNo").substring(1),
                "expressName", "顺丰速运");
    }

    /** The parcels an order was shipped in: those a split order lists, else one. */
    static JsonArray parcels(JsonObject o) {
        JsonArray out = new JsonArray();
        if (!o.has("parcels")) out.add(parcel(o));
        else for (JsonObject p : each(o.getAsJsonArray("parcels"))) out.add(obj("id", p.get("id"), "orderNo", str(o, "orderNo"),
                "expressNo", str(p, "expressNo"), "expressName", str(p, "expressName")));
        return out;
    }

    static JsonArray rushOrders(Req r) { return rushOrders(r.user); }

    /** The member's panic-buy orders; the seeded member starts with one shipped and one to-shop order, made on the day their numbers name. */
    static JsonArray rushOrders(JsonObject user) {
        JsonArray a = s().list("rushOrders", user);
        if (rushSeeded != s() && user.get("AutoID").getAsInt() == s().member.get("AutoID").getAsInt()) {
            rushSeeded = s();
            JsonArray goods = s().list("rushGoods");
            for (int i = 0; i < goods.size() && i < 2; i++) {
                JsonObject g = goods.get(i).getAsJsonObject();
                a.add(obj("orderNo", "P2024011500" + (i + 1), "orderType", i == 0 ? 7 : 8, "orderStatus", i == 0 ? 4 : 2, "sessionId", g.get("sessionId"),
                        "productId", g.get("productId"), "skuId", 0, "productTitle", str(g, "title"), "productMainImage", str(g, "mainImage"), "skuDescribe", "默认",
                        "quantity", 1, "unitPrice", num(g, "price"), "orderAmount", num(g, "price"), "paymentAmount", num(g, "price"), "expressFee", 0,
                        "mchName", "平台自营", "publishType", g.get("publishType"), "hasTakeNum", 1, "createTime", "2024-01-15 10:01:0" + i, "payTime", Store.now(), "addrName", str(user, "NickName"), "addrPhone", str(user, "Phone"),
                        "addrDetail", "北京市朝阳区建国路88号1单元101", "pickupMchId", "M1003", "pickupMchName", str(mch("M1003"), "name")));
            }
        }
        return a;
    }

    static JsonObject rushView(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String[] k : new String[][]{{"productTitle", "title"}, {"productMainImage", "mainImage"}, {"unitPrice", "price"}, {"orderAmount", "price"},
                {"paymentAmount", "price"}}) if (!v.has(k[0]) && v.has(k[1])) v.add(k[0], v.get(k[1]));
        if (!v.has("mchName")) v.addProperty("mchName", "平台自营");
        int st = o.get("orderStatus").getAsInt();
        boolean post = !str(o, "orderType").equals("8");
        v.addProperty("orderState", st);
        v.addProperty("orderStateStr", RUSH_STATE[st]);
        v.addProperty("orderStatusName", RUSH_STATE[st]);
        v.addProperty("autoCancelSeconds", LoginMessageRoutes.left(str(o, "createTime"), st == 1 ? 1800 : 0));
        v.addProperty("autoReceiptSeconds", LoginMessageRoutes.left(str(o, "payTime"), st == 4 ? 7 * 86400 : 0));
        if (post && st >= 4) for (java.util.Map.Entry<String, JsonElement> e : parcel(o).entrySet()) if (!e.getKey().equals("id")) v.add(e.getKey(), e.getValue());
        v.addProperty("btnIsShow_CheckLogistics", post && st >= 4 && st != 7);
        v.addProperty("btnIsShow_Receipt", post && st == 4);
        v.addProperty("btnIsShow_CheckPickupPoint", !post && st == 2);
        v.addProperty("btnIsShow_CheckPickupCode", !post && st == 2);
        v.addProperty("btnIsShow_Delete", st >= 6);
        return v;
    }

    static JsonObject rush(Req r, String no) { return Store.find(rushOrders(r), "orderNo", no); }

    /** A handler that answers for panic-buy orders itself and passes every other order on. */
    static Handler orRush(String key, String noParam, java.util.function.BiFunction<Req, JsonObject, Object> h) {
        Handler next = Backend.ROUTES.get(key);
        return auth(r -> {
            String no = r.q(noParam, "");
            JsonObject o = order(r, no) == null ? rush(r, no) : null;
            return o == null ? next.handle(r) : h.apply(r, o);
        });
    }

    /** The refund centre's tab of a refund: 1 待退款, 3 待退货退款 (refundType 2), 4 退款成功 (orderRefundStatus 2), 5 退款失败 (3). */
    static int refundTab(JsonObject o) {
        int refund = o.get("orderRefundStatus").getAsInt();
        return refund == 2 ? 4 : refund == 3 ? 5 : o.has("refundType") && o.get("refundType").getAsInt() == 2 ? 3 : 1;
    }

    static void orders() {
        Handler list = Backend.ROUTES.get("GET shoppingcar/order/listpage");
        on("GET shoppingcar/order/listpage", r -> {
            Object out = list.handle(r);
            if (out instanceof JsonObject && ((JsonObject) out).has("data"))
                for (JsonObject o : each(((JsonObject) out).getAsJsonArray("data")))
                    if (o.has("orderProducts")) o.addProperty("count", o.getAsJsonArray("orderProducts").size());
            return out;
        });
        Handler refunds = Backend.ROUTES.get("GET shoppingcar/order/refund/listpage");
        on("GET shoppingcar/order/refund/listpage", r -> { // the refund search sends its words as Keyword, the refund centre's tab an OrderStatus
            Object out = refunds.handle(r);
            int st = r.qi("OrderStatus", 0);
            if (out instanceof JsonObject && ((JsonObject) out).has("data"))
                ((JsonObject) out).add("data", where(((JsonObject) out).getAsJsonArray("data"), o -> has(o.toString(), r.q("Keyword", "")) && (st == 0 || st == refundTab(o))));
            return out;
        });
        on("GET RushProduct/RushOrderList", auth(r -> {
            int st = r.qi("OrderStatus", 0);
            JsonArray out = new JsonArray();
            for (JsonObject o : each(rushOrders(r)))
                if ((st == 0 || o.get("orderStatus").getAsInt() == st) && has(str(o, "productTitle") + " " + str(o, "orderNo"), r.q("Keyword", ""))) out.add(rushView(o));
            return Routes.total(out, r);
        }));
        on("GET RushProduct/RushOrderDetail", auth(r -> {
            JsonObject o = rush(r, r.q("OrderNo", ""));
            return o == null ? error(404, "订单不存在") : rushView(o);
        }));
        on("GET shoppingcar/order/delete", orRush("GET shoppingcar/order/delete", "orderno", (r, o) -> {
            if (o.get("orderStatus").getAsInt() < 6) return error(400, "订单不能删除");
            rushOrders(r).remove(o);
            return "删除成功";
        }));
        on("GET shoppingcar/order/receipt", orRush("GET shoppingcar/order/receipt", "orderno", (r, o) -> {
            if (o.get("orderStatus").getAsInt() != 4) return error(400, "订单状态已变化");
            o.addProperty("orderStatus", 6);
            o.addProperty("dealTime", Store.now());
            return "已确认收货";
        }));
        Handler express = Backend.ROUTES.get("GET api/address/GetExpressList");
        on("GET api/address/GetExpressList", auth(r -> {
            JsonObject o = rush(r, r.q("OrderNo", ""));
            Object out = o == null ? express.handle(r) : new JsonArray();
            if (o != null && rushView(o).get("btnIsShow_CheckLogistics").getAsBoolean()) ((JsonArray) out).add(parcel(o));
            return out;
        }));
        on("GET api/address/ExpressQuery", auth(r -> {
            for (JsonArray a : new JsonArray[]{s().list("orders", r.user), rushOrders(r)})
                for (JsonObject o : each(a))
                    for (JsonObject p : each(parcels(o))) if (str(p, "id").equals(r.q("Id", "")) && o.get("orderStatus").getAsInt() >= 4) return p;
            return error(404, "包裹不存在");
        }));
        on("POST productorder/GetNearByPickupPoint", auth(r -> {
            JsonObject g = Routes.goods(r.bs("productId", ""));
            JsonArray out = new JsonArray();
            double lon = Double.parseDouble(r.bs("longitude", "0")), lat = Double.parseDouble(r.bs("latitude", "0"));
            for (JsonObject m : each(s().list("merchants"))) {
                if (g != null && !str(g, "mchId").equals(str(m, "mchId"))) continue;
                String[] t = str(m, "businessTime").split("-");
                String now = LocalTime.now().toString().substring(0, 5);
                out.add(obj("mchId", str(m, "mchId"), "mchName", str(m, "name"), "address", str(m, "streetAddress"), "businessTime", str(m, "businessTime"),
                        "contactCellphone", str(m, "contactCellphone"), "logo", str(m, "logo"), "latitude", num(m, "latitude"), "longitude", num(m, "longitude"),
                        "bD_Latitude", num(m, "latitude"), "bD_Longitude", num(m, "longitude"), "tX_Latitude", num(m, "latitude"), "tX_Longitude", num(m, "longitude"),
                        "businessState", t.length == 2 && now.compareTo(t[0]) >= 0 && now.compareTo(t[1]) < 0,
                        "distance", lon == 0 && lat == 0 ? 0 : (int) Math.round(111320 * Math.hypot((num(m, "longitude") - lon) * Math.cos(Math.toRadians(lat)),
                                num(m, "latitude") - lat))));
            }
            return out;
        }));
        on("GET RushProduct/ChooseOrderType", auth(r -> {
            JsonObject o = rush(r, r.q("OrderNo", ""));
            String pid = r.q("ProductId", "0").equals("0") && o != null ? str(o, "productId") : r.q("ProductId", "");
            JsonObject g = Store.find(s().list("rushGoods"), "productId", pid);
            if (g == null) return error(404, "商品不存在");
            JsonArray addrs = s().list("addresses", r.user);
            JsonObject a = Store.find(addrs, "isDefault", true), m = mch("M1003");
            return obj("orderNo", o == null ? "" : str(o, "orderNo"), "productId", g.get("productId"), "mainImage", str(g, "mainImage"), "title", str(g, "title"),
                    "price", str(g, "price"), "oldPrice", str(g, "oldPrice"), "sessionId", g.get("sessionId"), "mchName", "平台自营",
                    "transport_IsDelivery", g.get("transport_IsDelivery"), "transport_IsPickUp", g.get("transport_IsPickUp"), "transportType", g.get("transportType"),
                    "productType", g.get("productType"), "stockQuantity", g.get("stockQuantity"), "addressId", a == null ? 0 : a.get("addressId").getAsInt(),
                    "addrName", str(a, "name"), "addrPhone", str(a, "phone"), "addrDetail", a == null ? "" : str(a, "province") + str(a, "city") + str(a, "area") + str(a, "detail"),
                    "delivery", obj("mchName", str(m, "name"), "mchAddress", str(m, "streetAddress"), "mchPhone", str(m, "contactCellphone"), "logo", str(m, "logo"),
                            "businessTime", str(m, "businessTime"), "businessState", true, "longitude", num(m, "longitude"), "latitude", num(m, "latitude"),
                            "bD_Longitude", num(m, "longitude"), "bD_Latitude", num(m, "latitude"), "tX_Longitude", num(m, "longitude"), "tX_Latitude", num(m, "latitude")));
        }));
        on("POST RushProduct/UpdateOrderType", auth(r -> {
            JsonObject o = rush(r, r.bs("orderNo", ""));
            if (o == null) return error(404, "订单不存在");
            boolean post = !"8".equals(r.bs("orderType", "7"));
            JsonObject a = Store.find(s().list("addresses", r.user), "addressId", r.bs("addressId", ""));
            if (post && a == null) return error(400, "请选择收货地址");
            o.addProperty("orderType", post ? 7 : 8);
            o.addProperty("orderStatus", post ? 3 : 2);
            if (a != null) {
                o.addProperty("addrName", str(a, "name"));
                o.addProperty("addrPhone", str(a, "phone"));
                o.addProperty("addrDetail", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "detail"));
            }
            return "提交成功";
        }));
        on("GET api/roundpack/orderRecords", auth(r -> {
            String no = r.q("FromMerSeqNo", "");
            JsonArray all = s().list("roundRecords", r.user);
            if (!no.isEmpty() && where(all, x -> str(x, "fromMerSeqNo").equals(no)).size() == 0)
                for (int i = 1; i <= 2; i++)
                    all.add(obj("merSeqNo", no + "-" + i, "fromMerSeqNo", no, "mchName", "微信零钱", "packAmount", 0.5 * i, "totalAmount", 0.5 * i, "type", 1,
                            "createTime", "2024-01-1" + i + " 12:00:00"));
            return Routes.page(where(all, x -> str(x, "fromMerSeqNo").equals(no) && has(x.toString(), r.q("keyword", ""))), r);
        }));
        Handler follows = Backend.ROUTES.get("GET api/mch/GetUserCollectMchList");
        on("GET api/mch/GetUserCollectMchList", r -> {
            Object out = follows.handle(r);
            if (out instanceof JsonArray) for (JsonObject f : each((JsonArray) out)) f.addProperty("state", 0);
            return out;
        });
        Handler coupons = Backend.ROUTES.get("GET activity/preferential/UserCouponList");
        on("GET activity/preferential/UserCouponList", auth(r -> {
            String st = r.q("UserCouponState", ""); // tab 0 all, 1 used, 2 unused, 3 expired; a coupon's state: 0 unused, 1 used, 2 expired
            if ("0".equals(st)) r.query.remove("usercouponstate");
            else if (st.matches("[1-3]")) r.query.put("usercouponstate", "_102".substring(Integer.parseInt(st)).substring(0, 1));
            Object out = coupons.handle(r);
            if (out instanceof JsonArray) for (JsonObject c : each((JsonArray) out)) c.addProperty("mchPhone", str(c, "phone"));
            return out;
        }));
        on("GET activity/preferential/GetCouponOrder", auth(r -> {
            JsonObject u = Store.find(s().list("userCoupons", r.user), "id", r.q("CouponRecordId", ""));
            if (u == null || u.get("userCouponState").getAsInt() != 1) return error(400, "券码未使用");
            double total = Math.max(num(u, "satisfyMoney"), num(u, "cashMoney")), dis = num(u, "cashMoney");
            return obj("totalAmount", total, "couponDisAmount", dis, "transAmount", total - dis);
        }));
    }

    static JsonArray byDay(JsonArray records) {
        JsonArray out = new JsonArray();
        for (JsonObject x : each(records)) {
            String day = str(x, "time").substring(0, 10);
            JsonObject g = Store.find(out, "date", day);
            if (g == null) out.add(g = obj("date", day, "records", new JsonArray()));
            g.getAsJsonArray("records").add(x);
        }
        return out;
    }

    /** Records a footprint (newest first, one per item) after the wrapped detail handler answered. */
    static void trace(String key, String list, java.util.function.BiFunction<Req, JsonObject, JsonObject> record) {
        Handler h = Backend.ROUTES.get(key);
        on(key, r -> {
            Object out = h.handle(r);
            if (r.user != null && out instanceof JsonObject) {
                JsonObject f = record.apply(r, (JsonObject) out);
                if (f != null) {
                    JsonArray a = s().list(list, r.user);
                    for (JsonObject x : each(a)) if (str(x, "key").equals(str(f, "key"))) a.remove(x);
                    f.addProperty("id", s().nextId());
                    f.addProperty("time", Store.now());
                    JsonArray n = new JsonArray();
                    n.add(f);
                    n.addAll(a);
                    s().lists.put(list + ":" + r.user.get("AutoID").getAsInt(), n);
                }
            }
            return out;
        });
    }

    static void footprints() {
        for (String k : new String[]{"GET product/GetProductDetail", "GET product/GetProductDetail/*"})
            trace(k, "footGoods", (r, g) -> !g.has("productId") ? null : obj("key", str(g, "productId"), "productId", g.get("productId"), "tite", str(g, "title"),
                    "img", str(g, "mainImage"), "price", num(g, "price"), "points", num(g, "points"), "productType", g.get("productType"), "productState", 1,
                    "goodsType", g.get("goodsType")));
        trace("GET api/mch/mchinfo/index", "footMchs", (r, i) -> {
            JsonObject m = i.has("mchInfo") ? i.getAsJsonObject("mchInfo") : null;
            return m == null ? null : obj("key", str(m, "mchId"), "mchId", str(m, "mchId"), "tite", str(m, "name"), "logo", str(m, "logo"),
                    "mchIndustryName", str(m, "mchIndustryName"), "streetAddress", str(m, "streetAddress"), "consumptionCount", m.get("consumptionCount"),
                    "themeType", str(m, "themeType"), "state", 0);
        });
        on("GET app/collection/page/product", auth(r -> byDay(Routes.page(s().list("footGoods", r.user), r))));
        on("GET app/collection/page/mch", auth(r -> {
            JsonArray page = Routes.page(s().list("footMchs", r.user), r);
            for (JsonObject x : each(page)) x.addProperty("distance", Routes.distance(mch(str(x, "mchId")), r));
            return byDay(page);
        }));
        on("PUT app/collection/pages/delete", auth(r -> {
            JsonElement ids = r.b("ids") != null ? r.b("ids") : JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            for (String list : new String[]{"footGoods", "footMchs"})
                for (JsonObject x : each(s().list(list, r.user))) if (ids.toString().matches(".*\\b" + str(x, "id") + "\\b.*")) s().list(list, r.user).remove(x);
            return "删除成功";
        }));
    }

    static BigDecimal stored(Req r) { return new BigDecimal(str(r.user, "StoredMoney")); }

    static void account() {
        on("GET api/user/withdraw/userstore", auth(r -> obj("canWidthraw", stored(r).toPlainString(), "tip", "可退款金额" + stored(r).toPlainString() + "元",
                "presentStored", "0", "persentTip", "")));
        on("GET api/user/withdraw/setting", r -> obj("actualArriveWithdrawRate", "1. 退款实时到账，以支付宝到账为准", "withdrawalServiceFee", "2. 退款不收取手续费",
                "minWithdraw", "3. 单笔最低退款1元", "persent", "4. 赠送金额不可退款", "maxWithdrawOfDay", "5. 每日最多退款3次", "withdrawTime", "6. 退款时间 00:00-24:00"));
        on("GET api/user/withdraw/before", auth(r -> {
            BigDecimal amount = new BigDecimal(r.q("amount", "0"));
            if (amount.signum() <= 0) return error(400, "请输入退款金额");
            if (amount.compareTo(stored(r)) > 0) return error(400, "超出可退款金额");
            if (!r.user.get("IsCardBind").getAsBoolean()) return error(400, "请先绑定支付宝");
            return "请输入支付密码";
        }));
        on("POST api/user/withdraw", auth(r -> {
            BigDecimal amount = new BigDecimal(r.bs("amount", "0"));
            if (str(r.user, "PayPwd").isEmpty()) return error(400, "请先设置支付密码");
            if (!str(r.user, "PayPwd").equals(r.bs("pwd", ""))) return error(400, "支付密码错误");
            if (amount.signum() <= 0 || amount.compareTo(stored(r)) > 0) return error(400, "超出可退款金额");
            r.user.addProperty("StoredMoney", stored(r).subtract(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            String no = "W" + System.currentTimeMillis();
            s().list("withdrawals", r.user).add(obj("outBizNO", no, "amount", amount, "createTime", Store.now()));
            return obj("code", "0", "outBizNO", no);
        }));
        on("GET api/user/withdraw/query", auth(r -> Store.find(s().list("withdrawals", r.user), "outBizNO", r.q("outTradeNo", "")) == null
                ? error(404, "退款记录不存在") : obj("code", "1", "outBizNO", r.q("outTradeNo", ""), "msg", "退款成功")));
    }
}
