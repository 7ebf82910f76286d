// Stands in for the backend endpoints of the shop and panic-buy screens: pricing and placing orders (buy now, cart,
// red-packet exchange), the cart's settle/sku/clear calls, the panic-buy detail, its buyers and to-store pickup, and the
// member's red-packet (round pack) orders.
package backend;

import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.each;
import static backend.Routes.goods;
import static backend.Routes.mch;
import static backend.Routes.num;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.s;
import static backend.Routes.str;

final class ShopRoutes {
    /** Integers of a body field sent as an array (cartIds, ids, settleCarIds). */
    static List<String> ids(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    /** The goods as its spec skuId sells it (price, stock, red packets, step, description); with no such spec, as the goods itself ("默认"). */
    static JsonObject spec(JsonObject g, Object skuId) {
        if (g == null) return null;
        JsonObject v = g.deepCopy(), k = g.has("productSkus") ? Store.find(g.getAsJsonArray("productSkus"), "id", skuId) : null;
        v.addProperty("skuDescribe", "默认");
        if (k != null) for (String[] f : new String[][]{{"price", "skuPrice"}, {"stockQuantity", "skuStockQuantity"}, {"sendPacket", "sendPacket"},
                {"stepNum", "stepNum"}, {"originOrderCount", "originOrderCount"}, {"skuDescribe", "skuDescribe"}})
            v.add(f[0], k.get(f[1]));
        return v;
    }

    /** The specs of a goods (priced by spec()) as the cart lists them; a goods of one spec has its default one. */
    static JsonArray cartSkus(JsonObject g) {
        JsonArray out = new JsonArray();
        if (!g.has("productSkus")) out.add(obj("skuId", 0, "skuPrice", g.get("price"), "skuDescribe", str(g, "skuDescribe"), "showImage", str(g, "mainImage"),
                "stockQuantity", g.get("stockQuantity"), "originOrderCount", g.get("originOrderCount"), "stepNum", g.get("stepNum")));
        else for (JsonObject k : each(g.getAsJsonArray("productSkus")))
            out.add(obj("skuId", k.get("id"), "skuPrice", k.get("skuPrice"), "skuDescribe", str(k, "skuDescribe"), "showImage", str(k, "showImage"),
                    "stockQuantity", k.get("skuStockQuantity"), "originOrderCount", k.get("originOrderCount"), "stepNum", k.get("stepNum")));
        return out;
    }

    static JsonObject line(JsonObject g, int count, int skuId, Object cartId) {
        return obj("orderProductId", s().nextId(), "productId", g.get("productId"), "skuId", skuId, "productTitle", str(g, "title"),
                "productMainImage", str(g, "mainImage"), "mainImage", str(g, "mainImage"), "skuDescribe", str(g, "skuDescribe"), "quantity", count,
                "unitPrice", num(g, "price"), "payPrice", num(g, "price") * count, "cartId", cartId, "points", num(g, "points") * count);
    }

    /** A new order of these lines: paid at once when nothing is left to pay, else waiting for payment. Points are taken now. */
    static Object place(Req r, String mchId, List<JsonObject> lines, String remark) {
        double amount = 0, points = 0;
        for (JsonObject p : lines) { amount += num(p, "payPrice"); points += num(p, "points"); }
        if (points > num(r.user, "Integral")) return error(400, "红包不足");
        r.user.addProperty("Integral", num(r.user, "Integral") - points);
        String no = "O" + System.currentTimeMillis() + s().nextId();
        JsonObject a = Store.find(s().list("addresses", r.user), "addressId", r.bs("addressId", "-"));
        s().list("orders", r.user).add(obj("orderNo", no, "mchId", mchId, "orderType", 1, "orderStatus", amount > 0 ? 1 : 3, "createTime", Store.now(),
                "expressFeePay", 0, "remark", remark, "receiveName", str(a, "name"), "receiverPhone", str(a, "phone"),
                "receiveAddr", a == null ? "" : str(a, "province") + str(a, "city") + str(a, "area") + str(a, "detail"), "prodInfos", lines));
        return obj("orderNo", no, "payAmount", amount, "payableAmount", String.valueOf(amount));
    }

    static void install() {
        // Pricing of one product (at its chosen spec) before buying it now (or exchanging a recharge): msg empty when it can be bought.
        on("POST productorder/CartInfo", auth(r -> {
            JsonObject g = spec(goods(r.bs("productId", "")), r.bs("skuId", "0"));
            if (g == null) return error(404, "商品不存在");
            int n = Integer.parseInt(r.bs("count", r.bs("quantity", "1")));
            String msg = g.get("stockQuantity").getAsInt() < n ? "库存不足" : num(g, "points") * n > num(r.user, "Integral") ? "红包不足" : "";
            return obj("payAmount", num(g, "price") * n, "points", num(g, "points") * n, "postage", 0, "sendSuperPacket", num(g, "sendPacket") * n,
                    "integral", num(r.user, "Integral"), "superPacketToFee", 0, "msg", msg, "channel", g.get("channel"), "stepNum", g.get("stepNum"));
        }));
        // Placing an order: from the cart (settleShops with cart ids, one order per shop) or one product bought now.
        on("POST productorder/GenerateOrder", auth(r -> {
            JsonElement shops = r.b("settleShops");
            if (shops == null) {
                JsonObject g = spec(goods(r.bs("productId", "")), r.bs("skuId", "0"));
                if (g == null) return error(404, "商品不存在");
                List<JsonObject> lines = new ArrayList<>();
                lines.add(line(g, Integer.parseInt(r.bs("quantity", r.bs("count", "1"))), Integer.parseInt(r.bs("skuId", "0")), 0));
                return place(r, str(g, "mchId"), lines, r.bs("remark", ""));
            }
            JsonArray cart = s().list("cart", r.user);
            Object out = error(400, "请选择要结算的商品");
            for (JsonObject shop : each(shops.getAsJsonArray())) {
                List<JsonObject> lines = new ArrayList<>();
                String mchId = "";
                for (String id : ids(shop.get("settleCarIds"))) {
                    JsonObject c = Store.find(cart, "cartId", id);
                    if (c == null) continue;
                    JsonObject g = spec(goods(c.get("prodcutId")), c.get("skuId"));
                    mchId = str(g, "mchId");
                    lines.add(line(g, c.get("count").getAsInt(), c.get("skuId").getAsInt(), c.get("cartId")));
                    cart.remove(c);
                }
                if (!lines.isEmpty()) out = place(r, mchId, lines, str(shop, "remark"));
            }
            return out;
        }));
        // The order-confirmation view of the chosen cart items, grouped by shop.
        on("POST shoppingcar/product/settleconfirm", auth(r -> {
            JsonArray shops = new JsonArray();
            double all = 0;
            int count = 0;
            for (String id : ids(r.b("cartIds"))) {
                JsonObject c = Store.find(s().list("cart", r.user), "cartId", id);
                if (c == null) continue;
                JsonObject g = spec(goods(c.get("prodcutId")), c.get("skuId"));
                int n = c.get("count").getAsInt();
                JsonObject shop = Store.find(shops, "mchId", str(g, "mchId"));
                if (shop == null) shops.add(shop = obj("mchId", str(g, "mchId"), "mchName", str(mch(str(g, "mchId")), "name"), "mchCollectionType", 1,
                        "productCount", 0, "total", 0, "postage", 0, "message", "", "remark", "", "superPacketToFee", 0, "availableRed", 0,
                        "settleProducts", new JsonArray()));
                shop.getAsJsonArray("settleProducts").add(obj("cartId", c.get("cartId"), "productId", g.get("productId"), "skuId", c.get("skuId"),
                        "title", str(g, "title"), "mainImage", str(g, "mainImage"), "price", num(g, "price"), "count", n, "skuDescrible", str(g, "skuDescribe"),
                        "channel", g.get("channel"), "mchId", str(g, "mchId")));
                shop.addProperty("productCount", shop.get("productCount").getAsInt() + n);
                shop.addProperty("total", num(shop, "total") + num(g, "price") * n);
                all += num(g, "price") * n;
                count += n;
            }
            return obj("allAmount", all, "allPayable", all, "allPostage", 0, "allCount", count, "allSuperPacketToFee", 0, "isCanUseSuperPacket", false,
                    "shops", shops);
        }));
        on("POST shoppingcar/product/clearfailures", auth(r -> {
            JsonArray cart = s().list("cart", r.user);
            for (String id : ids(r.b("ids"))) cart.remove(Store.find(cart, "cartId", id));
            return "清除成功";
        }));
        on("POST shoppingcar/product/setsku", auth(r -> {
            JsonObject c = Store.find(s().list("cart", r.user), "cartId", r.bs("carId", r.bs("cartId", "")));
            if (c == null) return error(404, "购物车里没有这件商品");
            c.addProperty("skuId", Integer.parseInt(r.bs("skuId", "0")));
            return "修改成功";
        }));
        on("POST app/share/uscore/*", auth(r -> "分享成功"));
        // The goods screens read the cart badge as onCount.
        Backend.Handler count = Backend.ROUTES.get("GET shoppingcar/product/count");
        on("GET shoppingcar/product/count", r -> {
            Object o = count.handle(r);
            if (o instanceof JsonObject) ((JsonObject) o).add("onCount", ((JsonObject) o).get("count"));
            return o;
        });

        // The product page reads isUseSuperPacket and isMulti as Booleans (false: no super red packet, one spec), the member's
        // red packets as user_Points and the exchange state (0 can be exchanged).
        for (String p : new String[]{"GET product/GetProductDetail", "GET product/GetProductDetail/*"}) {
            Backend.Handler d = Backend.ROUTES.get(p);
            on(p, r -> {
                Object o = d.handle(r);
                if (!(o instanceof JsonObject)) return o;
                JsonObject v = (JsonObject) o;
                if (!v.has("isUseSuperPacket")) v.addProperty("isUseSuperPacket", false);
                if (!v.has("isMulti")) v.addProperty("isMulti", false);
                v.addProperty("user_Points", r.user == null ? 0 : num(r.user, "Integral"));
                v.addProperty("changeState", 0);
                v.addProperty("changeStateName", "立即兑换");
                return v;
            });
        }

        // Panic-buy detail: the item in its session, with its state (1 running, 2 sold out, 3 over, 4 not started).
        on("GET RushProduct/RushProductDetail", r -> {
            JsonObject g = Store.find(s().list("rushGoods"), "productId", r.q("ProductId", ""));
            if (g == null) return error(404, "商品不存在");
            JsonObject v = g.deepCopy(), m = mch("M1003");
            JsonObject x = Store.find(s().list("sessions"), "sessionId", str(g, "sessionId"));
            int st = Routes.session(x).get("timeState").getAsInt(), state = st == 2 ? 4 : st == 3 ? 3 : g.get("stockQuantity").getAsInt() > 0 ? 1 : 2;
            v.addProperty("id", g.get("productId").getAsInt());
            v.addProperty("rushProState", state);
            v.addProperty("rushProStateStr", new String[]{"", "抢购中", "已抢完", "已结束", "待开始"}[state]);
            v.addProperty("outQuantity", g.get("quantity").getAsInt() - g.get("stockQuantity").getAsInt());
            v.addProperty("slideshow", str(g, "mainImage"));
            v.addProperty("detailImages", str(g, "mainImage"));
            v.addProperty("mchId", str(m, "mchId"));
            v.addProperty("mchName", "平台自营");
            v.addProperty("shareAmount", 0);
            v.addProperty("nowMaxId", 0);
            v.addProperty("inviteCode", r.user == null ? "" : str(r.user, "InvitationCode"));
            v.addProperty("latitude", num(m, "latitude"));
            v.addProperty("longitude", num(m, "longitude"));
            v.add("productSkus", new JsonArray());
            return v;
        });
        // Who got a panic-buy item: every member's rush orders of it, newest first.
        on("GET RushProduct/RushProductUserList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s().members.values())
                for (JsonObject o : each(MineRoutes.rushOrders(m)))
                    if (str(o, "productId").equals(r.q("productid", "")))
                        out.add(obj("userName", str(m, "NickName"), "userImg", str(m, "HeadPhoto"), "createTime", str(o, "createTime"), "rushState", 2,
                                "amount", str(MineRoutes.rushView(o), "unitPrice")));
            out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return Routes.total(Backend.GSON.toJsonTree(out).getAsJsonArray(), r);
        });
        // The store that hands a to-store panic-buy item out.
        on("GET RushProduct/RushDelivery", r -> {
            JsonObject m = mch("M1003");
            return obj("mchName", str(m, "name"), "mchAddress", str(m, "streetAddress"), "mchPhone", str(m, "contactCellphone"), "logo", str(m, "logo"),
                    "businessTime", str(m, "businessTime"), "businessState", true, "distance", Routes.distance(m, r), "longitude", num(m, "longitude"),
                    "latitude", num(m, "latitude"), "bD_Longitude", num(m, "longitude"), "bD_Latitude", num(m, "latitude"), "tX_Longitude", num(m, "longitude"),
                    "tX_Latitude", num(m, "latitude"));
        });
        // Red-packet orders: one per paid shop order (online); its inQueue (1 still queueing, 0 out; absent = 1) is its
        // state. RoundPackSource and InQueue -1 or absent = all.
        on("GET api/roundpack/orders", auth(r -> {
            JsonArray out = new JsonArray();
            int source = r.qi("RoundPackSource", -1), queue = r.qi("InQueue", -1);
            for (JsonObject o : each(s().list("orders", r.user))) {
                int st = o.get("orderStatus").getAsInt(), in = o.has("inQueue") ? o.get("inQueue").getAsInt() : 1;
                if (st == 1 || st == 7 || source == 0 || queue != -1 && queue != in || !Routes.has(o.toString(), r.q("keyword", ""))) continue;
                double amount = Routes.orderView(o).get("payAmount").getAsDouble();
                out.add(obj("merSeqNo", str(o, "orderNo"), "mchName", str(mch(str(o, "mchId")), "name"), "orderType", o.get("orderType"),
                        "packAmount", Math.round(amount * 10) / 100.0, "roundPackSource", 1, "thresholdOutAmountPercentage", 100, "totalAmount", amount,
                        "progressPercentage", 50, "createTime", str(o, "createTime"), "imageState", in == 1 ? 1 : 2, "type", 1));
            }
            return Routes.page(out, r);
        }));
    }

    private ShopRoutes() {
    }
}
