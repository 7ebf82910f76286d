// Stands in for the backend endpoints of the index screens: theme-channel template pages, the channel list, the old
// merchant detail, merchant member cards (top-up), equity orders and the scanned lock-merchant switch.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.each;
import static backend.Routes.mch;
import static backend.Routes.mchView;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.s;
import static backend.Routes.str;

final class IndexRoutes {
    /** Member-card top-up tiers every merchant offers here: recharge amount and the amount given on top. */
    static final double[][] TIERS = {{100, 10}, {200, 30}, {500, 100}};

    static JsonArray tiers(String mchId) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < TIERS.length; i++)
            a.add(obj("id", i + 1, "mchId", mchId, "rechargeAmount", TIERS[i][0], "presentAmount", TIERS[i][1]));
        return a;
    }

    /** A merchant as the template pages list it: up to four goods and its activity groups. */
    static JsonObject templateMch(JsonObject m, Backend.Req r) {
        JsonObject v = mchView(m, r);
        v.add("fourProducts", v.remove("products"));
        return v;
    }

    /** The three classifies of a template page (coupons 9, merchants 7, goods 1), for the industry when one is given; each has a
     *  goods list (template 7 shows one per tab). */
    static JsonArray classifies(String industry, Backend.Req r) {
        JsonArray coupons = new JsonArray(), mches = new JsonArray(), goods = new JsonArray();
        for (JsonObject m : each(s().list("merchants"))) {
            if (!industry.isEmpty() && !str(m, "industry").equals(industry)) continue;
            mches.add(templateMch(m, r));
            for (JsonObject c : each(s().list("coupons"))) if (str(c, "mchId").equals(str(m, "mchId"))) coupons.add(Routes.couponView(c, r));
            for (JsonObject g : each(s().list("goods"))) if (str(g, "mchId").equals(str(m, "mchId"))) goods.add(Routes.pointsAsPrice(g));
        }
        JsonArray out = new JsonArray();
        out.add(obj("name", "优惠券", "image", "img/t9.png", "channelContentType", 9, "couponPreferentials", coupons, "products", new JsonArray()));
        out.add(obj("name", "好店推荐", "image", "img/t7.png", "channelContentType", 7, "mches", mches, "products", new JsonArray()));
        out.add(obj("name", "精选好物", "image", "img/t1.png", "channelContentType", 1, "products", goods));
        return out;
    }

    /** Whether a home tile opens a channel's template page (menu 11 or 13; its param is the channel id, its channel the template). */
    static boolean isChannel(JsonObject tile) { return tile.get("directMenu").getAsInt() == 11 || tile.get("directMenu").getAsInt() == 13; }

    static void install() {
        // A channel's template page, as its home tile names it; the channel id is an industry id when it names one. Its background is an image.
        on("GET theme/channelactivity", r -> {
            String id = r.q("id", "");
            JsonObject ind = Store.find(s().list("industries"), "id", id), ch = null;
            for (JsonObject t : each(s().seed.getAsJsonObject("theme").getAsJsonArray("kingKongContents"))) if (isChannel(t) && str(t, "param").equals(id)) ch = t;
            JsonArray images = new JsonArray();
            for (JsonObject b : each(s().seed.getAsJsonObject("theme").getAsJsonArray("bannerContents"))) {
                JsonObject i = b.deepCopy();
                i.addProperty("width", 750);
                i.addProperty("height", 300);
                if (str(i, "subParam").isEmpty()) i.addProperty("subParam", "0"); // read as a number
                images.add(i);
            }
            JsonArray cls = classifies(ind == null ? "" : id, r);
            return obj("title", ch == null ? "精选频道" : str(ch, "paramName"), "channel", ch == null ? 0 : ch.get("channel").getAsInt(), "background", "img/channel_bg.png",
                    "classifyBackgroundColor", "#FFFFFF", "classifyBackgroundColor_Choose", "#FF4B25", "classifyWordsColor", "#333333",
                    "classifyWordsColor_Choose", "#FF4B25", "channelImages", images, "channelClassifies", cls, "isRecommendClassifies", cls);
        });
        // The category listing sends its industries as "[02,07]": bracketed, zero-padded ids.
        Backend.Handler mchList = Backend.ROUTES.get("GET api/mch/mchlist");
        on("GET api/mch/mchlist", r -> {
            if (r.query.containsKey("industrys")) r.query.put("industrys", r.q("Industrys", "").replaceAll("[\\[\\]]|\\b0+(?=\\d)", ""));
            return mchList.handle(r);
        });
        // The "more channels" grid: every channel the home page links to.
        on("GET theme/activity/all", r -> {
            JsonArray out = new JsonArray();
            JsonObject theme = s().seed.getAsJsonObject("theme");
            for (String k : new String[]{"kingKongContents", "porcelainPieceContents"})
                for (JsonObject c : each(theme.getAsJsonArray(k))) if (isChannel(c))
                    out.add(obj("id", str(c, "param"), "title", str(c, c.has("title") ? "title" : "paramName"), "ico", str(c, "img"), "channel", c.get("channel")));
            return out;
        });
        // The old merchant detail endpoint.
        on("POST api/mch/mchinfo", r -> {
            JsonObject m = mch(r.bs("mchId", ""));
            return m == null ? error(404, "商家不存在") : mchView(m, r);
        });
        // The merchant page lists the member-card top-up tiers with its discounts.
        Backend.Handler mchInfo = Backend.ROUTES.get("GET api/mch/mchinfo/index");
        on("GET api/mch/mchinfo/index", r -> {
            Object o = mchInfo.handle(r);
            if (o instanceof JsonObject) ((JsonObject) o).getAsJsonObject("mchDiscounts").add("memberCardActivity", tiers(r.q("mchId", "")));
            return o;
        });
        // Following a merchant answers the follow's id, which the merchant page keeps to unfollow.
        Backend.Handler follow = Backend.ROUTES.get("PUT api/mch/AddUserCollectMch");
        on("PUT api/mch/AddUserCollectMch", auth(r -> {
            Object o = follow.handle(r);
            JsonObject f = Store.find(s().list("follows", r.user), "mchId", r.bs("mchId", ""));
            return o instanceof String && f != null ? f.get("id").getAsString() : o;
        }));
        on("GET UserCard/ChackMchBind", auth(r -> "可以储值"));
        on("GET UserCard/UserAgreement", r -> obj("id", "8", "name", "会员储值服务协议"));
        on("GET UserCard/CardInfo", auth(r -> {
            JsonObject m = mch(r.q("mchId", r.q("MchId", "")));
            JsonObject card = Store.find(s().list("memberCards", r.user), "mchId", str(m, "mchId"));
            return obj("mchId", str(m, "mchId"), "mchName", str(m, "name"), "logo", str(m, "logo"), "balance", card == null ? 0 : card.get("balance"),
                    "memberCardActivity", tiers(str(m, "mchId")));
        }));
        // A top-up is a recharge order of the tier's amount, paid like any order.
        on("POST UserCard/alirecharge/*", auth(r -> {
            int tier = Integer.parseInt(r.tail(0)) - 1;
            if (tier < 0 || tier >= TIERS.length) return error(404, "储值活动不存在");
            return Routes.payParams(Routes.recharge(r, TIERS[tier][0], "会员卡储值")).get("ali").getAsString();
        }));
        // An equity purchase becomes an unpaid order of the sku's price; the client then pays it by its number.
        on("POST equity/order/generate", auth(r -> {
            JsonObject sku = Routes.equitySku(r.bs("skuId", ""));
            if (sku == null) return error(404, "权益不存在");
            JsonObject o = Routes.recharge(r, sku.get("purchsaePrice").getAsDouble(), str(sku, "fullName"));
            o.addProperty("orderType", 8);
            o.addProperty("rechargeNumber", r.bs("rechargeNumber", ""));
            return obj("orderNo", str(o, "orderNo"));
        }));
        // Scanning a merchant's code switches the member's lock merchant to it.
        on("GET api/user/switch/*", auth(r -> {
            JsonObject m = mch(r.tail(0));
            if (m == null) return error(404, "商家不存在");
            r.user.addProperty("LockMchId", str(m, "mchId"));
            return "更换锁客成功";
        }));
    }
}
