// Stands in for the app's backend endpoints: start-up, login, uploads, H5 pages, version check and the main home tabs
// (index, shop, panic-buy, mine, messages, equity centre), with the account data they keep (addresses, cart, collects,
// follows, profile, sign-in, orders, refunds, payments). Another area adds its endpoints the same way: on("METHOD path", h).
package backend;

import backend.Backend.Handler;
import backend.Backend.Reply;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import static backend.Backend.auth;
import static backend.Backend.error;

final class Routes {
    static final Random RANDOM = new Random();
    static final int RUSH_PER_DAY = 3; // panic buys a member may make a day
    static final String[] H5 = {"userAgreementRegister", "userAgreementPrivacy", "agreementOther", "helpDetail", "signUser", "ck",
            "messageInfo", "logistics", "coupon", "pages/h5Sub/download/index", "pages/h5Sub/other/serviceOrder",
            "pages/h5Sub/coupon/index", "pages/conversionSub/shopDetail", "pages/rushtopurchaseSub/shopDetail",
            "pages/subIndex/mchInfo/index"};
    static final String[] STATUS = {"", "待付款", "待使用", "待发货", "待收货", "", "已完成", "已取消"};

    static Store s() { return Backend.store; }

    static void on(String key, Handler h) { Backend.ROUTES.put(key, h); }

    static void install() {
        start();
        home();
        account();
        IndexRoutes.install();
        LoginMessageRoutes.install();
        MineRoutes.install();
        AccountRoutes.install();
        MainHomeRoutes.install();
        ShopRoutes.install();
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    static double num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static List<JsonObject> each(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray where(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonObject o : each(a)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Page (1-based) of a list; limit 0 gives all. */
    static JsonArray page(JsonArray a, int page, int limit) {
        if (limit <= 0) return a;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, page - 1) * limit; i < a.size() && out.size() < limit; i++) out.add(a.get(i));
        return out;
    }

    static JsonArray page(JsonArray a, Req r) { return page(a, r.qi("page", r.qi("pageIndex", 1)), r.qi("limit", r.qi("pageSize", 0))); }

    /** Panic buys a member has left today: the daily allowance less the member's rush orders made today. */
    static String rushLeft(JsonObject user) {
        String today = Store.now().substring(0, 10);
        return String.valueOf(Math.max(0, RUSH_PER_DAY - where(MineRoutes.rushOrders(user), o -> str(o, "createTime").startsWith(today)).size()));
    }

    static JsonObject total(JsonArray all, Req r) { return obj("data", page(all, r), "total", all.size()); }

    static boolean has(String text, String part) { return part.isEmpty() || text.contains(part); }

    /** Metres from the caller's position (0 when the caller sends none). */
    static int distance(JsonObject m, Req r) {
        double lon = r.qd("longitude"), lat = r.qd("latitude");
        if (lon == 0 && lat == 0) return 0;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(num(m, "latitude"));
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(num(m, "longitude") - lon) / 2), 2);
        return (int) Math.round(12742000 * Math.asin(Math.sqrt(a)));
    }

    static JsonObject mch(String mchId) { return Store.find(s().list("merchants"), "mchId", mchId); }

    static JsonObject goods(Object productId) { return Store.find(s().list("goods"), "productId", productId); }

    // ---- start, login, uploads, H5, version ----

    static void start() {
        on("GET app/version/user/*", r -> obj("versionNum", 17, "isForce", false, "downloadUrl", Backend.url + "files/app.apk",
                "remark", "当前已是最新版本"));
        for (String p : H5)
            on("GET " + p, r -> new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>/" + r.path
                    + "</title></head><body><h1>/" + r.path + "</h1><p>" + r.query + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("POST api/auth/sendcode", r -> {
            String phone = r.bs("phone", "");
            if (!phone.matches("1\\d{10}")) return error(400, "请输入正确的手机号");
            s().codes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return "验证码已发送";
        });
        on("POST api/auth/register", r -> {
            String phone = r.bs("phone", ""), code = r.bs("code", "");
            if (code.isEmpty() || !code.equals(s().codes.get(phone))) return error(400, "验证码错误");
            s().codes.remove(phone);
            boolean isNew = !s().members.containsKey(phone);
            JsonObject m = s().member(phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            s().tokens.put(token, m);
            return obj("token", token, "expires", "2099-12-31 23:59:59", "isNew", isNew, "isWXOfficeBind", m.get("IsWXOfficeBind"),
                    "isWXAppBind", m.get("IsWXAppBind"), "isAliBind", m.get("IsAliBind"),
                    "isShowStoredMoney", num(m, "StoredMoney") > 0);
        });
        // A key pair per request: the user info comes back RSA-encrypted (PKCS#1 v1.5, 117-byte chunks, Base64) with the
        // public key; the client decrypts it with privateKey (Base64 PKCS#8).
        on("GET api/auth/key", r -> {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            KeyPair kp = g.generateKeyPair();
            String id = UUID.randomUUID().toString();
            s().keys.put(id, kp);
            return obj("requestId", id, "privateKey", Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded()));
        });
        on("GET api/user/userinfo/*", auth(r -> {
            KeyPair kp = s().keys.remove(r.tail(0));
            return kp == null ? error(400, "请求已失效") : encrypt(counted(r.user).toString(), kp.getPublic());
        }));
        on("GET api/user/userinfo", auth(r -> counted(r.user)));
        Handler upload = auth(r -> {
            List<String> urls = saveFiles(r);
            return r.path.contains("multi") ? urls : urls.isEmpty() ? error(400, "没有上传文件") : urls.get(0);
        });
        for (String p : new String[]{"upload/member/image", "upload/member/multi", "upload/image/validate", "upload/multi/validate"})
            on("POST " + p, upload);
        on("GET files/*", r -> {
            byte[] f = s().files.get(r.tail(0));
            String type = java.net.URLConnection.guessContentTypeFromName(r.tail(0));
            return f == null ? error(404, "文件不存在") : new Reply(200, type == null ? "application/octet-stream" : type, f);
        });
        // A picture that an answer named (see Store.pictures): a small PNG of one solid colour, picked by its name.
        on("GET img/*", r -> s().pictures.contains(r.tail(0)) ? new Reply(200, "image/png", png(r.tail(0).hashCode())) : error(404, "图片不存在"));
        on("GET api/other/getsysparam", r -> str(s().seed.getAsJsonObject("sysparams"), r.q("name", "")));
        on("GET api/other/helpers", r -> s().list("helpers"));
        on("GET api/other/helper/*", r -> {
            JsonObject h = Store.find(s().list("helpers"), "id", r.tail(0));
            return h == null ? error(404, "没有这条帮助") : h;
        });
    }

    /** The member with the mine tab's counters counted from its lists: those that 我的收藏, 优惠券, 会员卡, 我的关注 and 我的足迹 (goods and merchants) list. */
    static JsonObject counted(JsonObject u) {
        u.addProperty("CollectProductAmount", s().list("collects", u).size());
        u.addProperty("CouponPreferentialCount", where(s().list("userCoupons", u), c -> num(c, "userCouponState") == 0).size()); // 未使用, where 优惠券 opens
        u.addProperty("MemberShipCardCount", s().list("memberCards", u).size());
        u.addProperty("MchCount", s().list("follows", u).size());
        u.addProperty("PageRecordCount", s().list("footGoods", u).size() + s().list("footMchs", u).size());
        return u;
    }

    static String encrypt(String text, PublicKey key) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, key);
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 117) out.write(c.doFinal(in, i, Math.min(117, in.length - i)));
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A 160x160 PNG filled with one colour of the hue that the number picks. */
    static byte[] png(int hue) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((hue & 0xff) / 256f, 0.45f, 0.9f);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stores each file part of a multipart body and returns the URLs it is served at. */
    static List<String> saveFiles(Req r) {
        List<String> urls = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!b.find()) return urls;
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!f.find()) continue;
            String name = s().nextId() + "_" + f.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            s().files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add(Backend.url + "files/" + name);
        }
        return urls;
    }

    // ---- main home: index, shop, panic-buy, equity ----

    static JsonObject mchView(JsonObject m, Req r) {
        JsonObject v = m.deepCopy();
        v.addProperty("distance", distance(m, r));
        JsonArray products = new JsonArray(), acts = new JsonArray();
        for (JsonObject g : each(where(s().list("goods"), g -> str(g, "mchId").equals(str(m, "mchId")))))
            if (products.size() < 4) products.add(pointsAsPrice(g));
        for (JsonObject c : each(where(s().list("coupons"), c -> str(c, "mchId").equals(str(m, "mchId"))))) acts.add(obj("title", str(c, "name")));
        v.add("products", products);
        v.add("mchActivityIndexView", acts.size() == 0 ? new JsonArray() : Backend.GSON.toJsonTree(Arrays.asList(obj("type", 6, "mchActivities", acts))));
        return v;
    }

    /** A goods for the cards and template pages, whose goods have no points field: a points goods (productType 5) shows its points as its price. */
    static JsonObject pointsAsPrice(JsonObject g) {
        if (num(g, "productType") != 5) return g;
        JsonObject p = g.deepCopy();
        p.add("price", g.get("points"));
        return p;
    }

    static JsonObject couponView(JsonObject c, Req r) {
        JsonObject v = c.deepCopy(), m = mch(str(c, "mchId"));
        v.addProperty("mchName", str(m, "name"));
        v.addProperty("address", str(m, "streetAddress"));
        v.addProperty("phone", str(m, "contactCellphone"));
        v.addProperty("themeType", str(m, "themeType"));
        for (String k : new String[]{"longitude", "latitude", "bD_Longitude", "bD_Latitude", "tX_Longitude", "tX_Latitude"})
            v.addProperty(k, num(m, k.replaceAll(".*_L", "l")));
        v.addProperty("distance", distance(m, r));
        return v;
    }

    /** Goods of the cash lists (GetProducts); points-only goods are left out: GetPointsProductList lists them. */
    static final Predicate<JsonObject> CASH = g -> num(g, "productType") != 5 || num(g, "goodsType") != 0;

    static JsonArray goodsList(Req r, Predicate<JsonObject> p) {
        String kw = r.q("keyword", ""), cat = r.q("CategoryId", ""), sub = r.q("SubCategoryId", "");
        JsonArray out = new JsonArray();
        for (JsonObject g : each(page(where(s().list("goods"), g -> p.test(g) && has(str(g, "title"), kw) && (cat.isEmpty() || cat.equals("0")
                || str(g, "categoryId").equals(cat)) && (sub.isEmpty() || sub.equals("0") || str(g, "subCategoryId").equals(sub))), r))) {
            JsonObject v = g.deepCopy();
            v.add("outQuantity_Month", g.get("outQuantity")); // 销售N件: the store keeps one sold count a goods, none by month
            out.add(v);
        }
        return out;
    }

    /** A panic-buy session: it starts fromHour hours after the current hour began and lasts hours; timeState 1 running, 2 coming, 3 over. */
    static JsonObject session(JsonObject s) {
        LocalDateTime now = LocalDateTime.now(), start = now.truncatedTo(ChronoUnit.HOURS).plusHours(s.get("fromHour").getAsInt()),
                end = start.plusHours(s.get("hours").getAsInt());
        DateTimeFormatter full = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), hm = DateTimeFormatter.ofPattern("HH:mm");
        JsonObject v = s.deepCopy();
        int state = now.isBefore(start) ? 2 : now.isBefore(end) ? 1 : 3;
        v.addProperty("timeStart", start.format(hm));
        v.addProperty("timeEnd", end.format(hm));
        v.addProperty("startTime", start.format(full));
        v.addProperty("endTime", end.format(full));
        v.addProperty("timeStr", start.format(hm));
        v.addProperty("timeState", state);
        v.addProperty("timeStateStr", state == 1 ? "抢购中" : state == 2 ? "即将开始" : "已结束");
        return v;
    }

    static void home() {
        on("GET theme/main", r -> s().seed.get("theme"));
        on("GET api/banner/Get", r -> where(s().list("banners"), b -> str(b, "type").equals(r.q("type", "0"))));
        on("GET adv/data", r -> where(s().list("ads"), a -> str(a, "advPosition").equals(r.q("AdvPosition", "1"))));
        on("GET api/mch/industry", r -> where(s().list("industries"), i -> str(i, "parentID").equals(r.q("parentID", "0"))));
        Handler mchList = r -> {
            String name = r.q("name", r.bs("name", "")), ind = r.q("industry", r.q("Industrys", r.bs("industry", ""))),
                    city = r.q("cityCode", r.bs("cityCode", ""));
            JsonArray out = new JsonArray();
            for (JsonObject m : each(s().list("merchants")))
                if (has(str(m, "name"), name) && (ind.isEmpty() || Arrays.asList(ind.split(",")).contains(str(m, "industry")))
                        && (city.isEmpty() || str(m, "cityCode").equals(city)))
                    out.add(mchView(m, r));
            List<JsonObject> l = each(out);
            l.sort(Comparator.comparingInt(o -> o.get("distance").getAsInt()));
            return page(Backend.GSON.toJsonTree(l).getAsJsonArray(), r.qi("pageIndex", r.body.has("pageIndex") ? r.body.get("pageIndex").getAsInt() : 1),
                    r.qi("pageSize", r.body.has("pageSize") ? r.body.get("pageSize").getAsInt() : 0));
        };
        on("GET api/mch/mchlist", mchList);
        on("POST api/mch/mchlist", mchList);
        on("GET api/mch/mchinfo/index", r -> {
            JsonObject m = mch(r.q("mchId", ""));
            if (m == null) return error(404, "商家不存在");
            JsonObject info = mchView(m, r);
            JsonObject follow = r.user == null ? null : Store.find(s().list("follows", r.user), "mchId", str(m, "mchId"));
            info.addProperty("isCollect", follow != null);
            info.addProperty("collectId", follow == null ? 0 : follow.get("id").getAsInt());
            info.remove("products");
            info.remove("mchActivityIndexView");
            JsonArray coupons = new JsonArray(), goods = where(s().list("goods"), g -> str(g, "mchId").equals(str(m, "mchId")));
            for (JsonObject c : each(where(s().list("coupons"), c -> str(c, "mchId").equals(str(m, "mchId"))))) coupons.add(couponView(c, r));
            return obj("mchInfo", info, "mchDiscounts", obj("mchCouponPreferential", coupons, "products", goods, "memberCardActivity", new JsonArray(),
                    "random_IsOpen", false), "anyMch", true, "anyProduct", goods.size() > 0, "isRoundPackOpen", m.get("isRoundPackOpen"),
                    "description", str(m, "description"));
        });
        on("GET api/mch/GetMchProduct", r -> {
            JsonArray g = where(s().list("goods"), x -> str(x, "mchId").equals(r.q("MchId", "")));
            return obj("result", page(g, r.qi("pageindex", 1), r.qi("pageSize", 0)), "count", g.size());
        });
        Handler coupons = r -> {
            String name = r.q("MchName", ""), type = r.q("CouponType", "0"), mchId = r.q("mchId", ""), ex = r.q("IsExChange", "");
            JsonArray out = new JsonArray();
            for (JsonObject c : each(s().list("coupons"))) {
                JsonObject v = couponView(c, r);
                if (has(str(v, "mchName"), name) && (type.equals("0") || str(c, "type").equals(type)) && (mchId.isEmpty() || str(c, "mchId").equals(mchId))
                        && (!ex.equals("1") || str(c, "isExChange").equals("true"))) out.add(v);
            }
            return page(out, r);
        };
        on("GET activity/preferential/List", coupons);
        on("GET activity/preferential/MchCouponList", coupons);
        on("POST activity/preferential/ChangeCoupon/Alert/*", auth(r -> Store.find(s().list("coupons"), "id", r.tail(0)) == null ? error(404, "券不存在") : "可以领取"));
        on("POST activity/preferential/ChangeCoupon", auth(r -> {
            JsonObject c = Store.find(s().list("coupons"), "id", r.bs("couponId", r.bs("id", "")));
            if (c == null) return error(404, "券不存在");
            // couponPwd comes hashed as setpwd stores PayPwd (AppUtils.encodePassword)
            if (str(r.user, "PayPwd").isEmpty()) return error(400, "请先设置支付密码");
            if (!str(r.user, "PayPwd").equals(r.bs("couponPwd", ""))) return error(400, "支付密码错误");
            JsonArray mine = s().list("userCoupons", r.user);
            if (c.get("surplus").getAsInt() <= 0) return error(400, "已抢光");
            if (where(mine, u -> str(u, "couponId").equals(str(c, "id"))).size() >= Math.max(1, c.get("everyoneChangeCount").getAsInt()))
                return error(400, "已达领取上限");
            c.addProperty("surplus", c.get("surplus").getAsInt() - 1);
            JsonObject u = couponView(c, r);
            u.addProperty("couponId", c.get("id").getAsInt());
            u.addProperty("id", s().nextId());
            u.addProperty("codeNum", String.valueOf(100000000 + RANDOM.nextInt(900000000)));
            u.addProperty("createTime", Store.now());
            u.addProperty("userCouponState", 0);
            mine.add(u);
            r.user.addProperty("CouponPreferentialCount", mine.size());
            return "领取成功";
        }));
        on("GET activity/preferential/UserCouponList", auth(r -> page(where(s().list("userCoupons", r.user),
                u -> r.q("UserCouponState", "").isEmpty() || r.q("UserCouponState", "").equals(str(u, "userCouponState"))), r)));

        on("GET RushProduct/RushSessionList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : each(s().list("sessions"))) out.add(session(x));
            return out;
        });
        on("GET RushProduct/rushindex", r -> {
            JsonObject cur = null;
            for (JsonObject x : each(s().list("sessions"))) {
                JsonObject v = session(x);
                if (cur == null || v.get("timeState").getAsInt() < cur.get("timeState").getAsInt()) cur = v;
            }
            JsonObject c = cur;
            return obj("now", Store.now(), "startTime", str(c, "startTime"), "endTime", str(c, "endTime"), "timeStr", str(c, "timeStr"),
                    "products", where(s().list("rushGoods"), g -> str(g, "sessionId").equals(str(c, "sessionId"))));
        });
        on("GET RushProduct/RushProducts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : each(s().list("sessions"))) {
                JsonObject v = session(x);
                if (!r.q("SessionId", str(x, "sessionId")).equals(str(x, "sessionId"))) continue;
                for (JsonObject g : each(where(s().list("rushGoods"), g -> str(g, "sessionId").equals(str(x, "sessionId")) && has(str(g, "title"), r.q("keyword", ""))))) {
                    JsonObject p = g.deepCopy();
                    int st = v.get("timeState").getAsInt(), state = st == 2 ? 4 : st == 3 ? 3 : g.get("stockQuantity").getAsInt() > 0 ? 1 : 2;
                    p.addProperty("rushProState", state);
                    p.addProperty("rushProStateStr", new String[]{"", "抢购中", "已抢完", "已结束", "待开始"}[state]);
                    p.addProperty("startTime", str(v, "startTime"));
                    p.addProperty("endTime", str(v, "endTime"));
                    p.addProperty("prograss", 100 * (g.get("quantity").getAsInt() - g.get("stockQuantity").getAsInt()) / Math.max(1, g.get("quantity").getAsInt()));
                    out.add(p);
                }
            }
            return total(out, r);
        });
        on("GET RushProduct/HadAddress", auth(r -> obj("state", s().list("addresses", r.user).size() > 0 ? "1" : "0")));
        on("GET RushProduct/productstore/surplus", auth(r -> obj("count", rushLeft(r.user), "userPullNew", str(s().seed.getAsJsonObject("sysparams"), "PullNewRushTimes"))));
        on("GET RushProduct/productstore/*/*", r -> { // the stock, and the member's panic buys left today
            JsonObject g = Store.find(s().list("rushGoods"), "productId", r.tail(1));
            return g == null ? error(404, "商品不存在") : obj("stockQuantity", str(g, "stockQuantity"), "quantity", str(g, "quantity"),
                    "count", r.user == null ? "0" : rushLeft(r.user));
        });
        on("GET api/roundpack/IsJxOpenID", auth(r -> obj("isJxOpenID", r.user.get("IsWXOfficeBind").getAsBoolean())));

        on("GET product/GetPointsRange", r -> s().list("pointsRanges"));
        on("GET product/AllCategoryPacketList", r -> s().list("categories"));
        on("GET product/allcategory", r -> s().list("categories"));
        on("GET product/category/hadproducts", r -> where(s().list("categories"), c -> Store.find(where(s().list("goods"), CASH), "categoryId", str(c, "id")) != null));
        on("GET product/GetProducts", r -> goodsList(r, CASH));
        on("GET product/GetRecommentProducts", r -> goodsList(r, g -> g.get("isRecomment").getAsBoolean()));
        on("GET product/GetPointsProductList", r -> {
            double min = r.qd("Min"), max = r.qd("Max") > 0 ? r.qd("Max") : Double.MAX_VALUE;
            return goodsList(r, g -> num(g, "points") > 0 && num(g, "points") >= min && num(g, "points") <= max);
        });
        Handler detail = r -> {
            JsonObject g = goods(r.q("productid", r.tail(0)));
            if (g == null) return error(404, "商品不存在");
            JsonObject v = g.deepCopy(), m = mch(str(g, "mchId"));
            JsonObject c = r.user == null ? null : Store.find(s().list("collects", r.user), "productId", str(g, "productId"));
            v.addProperty("id", g.get("productId").getAsInt());
            v.addProperty("isCollect", c != null);
            v.addProperty("collectId", c == null ? 0 : c.get("id").getAsInt());
            v.addProperty("slideshow", str(g, "mainImage"));
            v.addProperty("detailImages", str(g, "mainImage"));
            for (String[] k : new String[][]{{"mchName", "name"}, {"mchLogo", "logo"}, {"streetAddress", "streetAddress"}, {"contactCellphone", "contactCellphone"},
                    {"industryName", "mchIndustryName"}, {"serviceTel", "contactCellphone"}})
                v.addProperty(k[0], str(m, k[1]));
            v.addProperty("latitude", num(m, "latitude"));
            v.addProperty("longitude", num(m, "longitude"));
            if (!v.has("ispecial")) v.addProperty("ispecial", false);
            if (!v.has("productSkus")) v.add("productSkus", new com.google.gson.JsonArray());
            return v;
        };
        on("GET product/GetProductDetail", detail);
        on("GET product/GetProductDetail/*", detail);
        on("GET app/integralindex", r -> obj("tip", "兑换商品可获得红包奖励", "integral", r.user == null ? "0" : str(r.user, "Integral")));
        on("GET api/banner/share", r -> obj("headPhoto", r.user == null ? "" : str(r.user, "HeadPhoto"), "nickName", r.user == null ? "" : str(r.user, "NickName"),
                "bannerDescription", "邀请好友一起逛，领红包", "img", Backend.url + "files/share.png"));

        on("GET equity/product/equitys", r -> s().list("equity"));
        on("GET equity/product/detail", r -> {
            JsonObject sku = equitySku(r.q("skuId", ""));
            if (sku == null) return error(404, "权益不存在");
            return obj("img", str(sku, "background"), "publicTitle", str(sku, "fullName"), "publicContent", str(sku, "notice"), "exchangeDay", 1,
                    "exchangeSum", 10, "superPack", 0, "readPack", 0, "equitySkus", Arrays.asList(sku));
        });
        on("GET equity/product/recharges", r -> {
            JsonArray skus = new JsonArray();
            for (JsonObject c : each(s().list("equity"))) for (JsonObject p : each(c.getAsJsonArray("eqProducts"))) skus.add(p.get("sku"));
            return obj("readPack", 0, "superPack", 0, "exchangeDay", 1, "exchangeSum", 10, "productsByCate", new JsonArray(), "equitySkus", skus);
        });
        on("GET equity/order/verify/*", auth(r -> {
            JsonObject p = equityProduct(r.tail(0));
            if (p == null) return error(404, "权益不存在");
            JsonObject sku = p.getAsJsonObject("sku");
            return obj("productName", str(sku, "fullName"), "equityType", p.getAsJsonObject("product").get("equityType"), "skuId", sku.get("skuId"),
                    "parValue", sku.get("parValue"), "payAmount", sku.get("purchsaePrice"),
                    "payAmount_AfterSuperPacket", sku.get("purchsaePrice"), "points", sku.get("points"), "userIntegralCount", r.user.get("Integral"),
                    "isControlled", false, "isUseSuperPacket", false, "msg", "");
        }));
    }

    /** The equity product entry (product and sku) of a sku id. */
    static JsonObject equityProduct(String skuId) {
        for (JsonObject c : each(s().list("equity")))
            for (JsonObject p : each(c.getAsJsonArray("eqProducts"))) if (str(p.getAsJsonObject("sku"), "skuId").equals(skuId)) return p;
        return null;
    }

    static JsonObject equitySku(String skuId) {
        JsonObject p = equityProduct(skuId);
        return p == null ? null : p.getAsJsonObject("sku");
    }

    // ---- the member's own data: profile, sign-in, addresses, cart, collects, follows, orders, refunds, payments, messages ----

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        int st = o.get("orderStatus").getAsInt(), refund = o.has("orderRefundStatus") ? o.get("orderRefundStatus").getAsInt() : 0;
        JsonObject first = o.getAsJsonArray("prodInfos").get(0).getAsJsonObject();
        double amount = 0;
        for (JsonObject p : each(o.getAsJsonArray("prodInfos"))) amount += num(p, "unitPrice") * num(p, "quantity");
        v.addProperty("orderStatusName", STATUS[st]);
        v.addProperty("orderAmount", amount);
        v.addProperty("payAmount", amount + num(o, "expressFeePay"));
        v.addProperty("mchName", str(mch(str(o, "mchId")), "name"));
        for (String k : new String[]{"productId", "skuId", "productTitle", "productMainImage", "skuDescribe", "quantity", "unitPrice", "orderProductId"})
            v.add(k, first.get(k));
        v.add("orderProducts", o.get("prodInfos"));
        v.addProperty("btnIsShow_Pay", st == 1);
        v.addProperty("btnIsShow_Cancel", st == 1);
        v.addProperty("btnIsShow_Refund", (st == 2 || st == 3 || st == 4) && refund == 0);
        v.addProperty("btnIsShow_RefundDetail", refund > 0);
        v.addProperty("btnIsShow_Receipt", st == 4);
        v.addProperty("btnIsShow_CheckLogistics", st == 4 || st == 6 && o.get("orderType").getAsInt() == 1);
        v.addProperty("btnIsShow_CheckPickupCode", st == 2);
        v.addProperty("btnIsShow_Delete", st == 6 || st == 7);
        v.addProperty("btnIsShow_OnceAgain", st == 6 || st == 7);
        v.addProperty("isRefundOrder", refund > 0);
        return v;
    }

    /** Puts goods g into the member's collects (once) and keeps CollectProductAmount; the member's collect of it. */
    static JsonObject collect(JsonObject user, JsonObject g) {
        JsonArray a = s().list("collects", user);
        JsonObject c = Store.find(a, "productId", str(g, "productId"));
        if (c == null) {
            a.add(c = obj("id", s().nextId(), "productId", g.get("productId"), "createTime", Store.now()));
            user.addProperty("CollectProductAmount", a.size());
        }
        return c;
    }

    static JsonObject order(Req r, String no) { return Store.find(s().list("orders", r.user), "orderNo", no); }

    static JsonObject payParams(JsonObject o) {
        boolean paid = o.get("orderStatus").getAsInt() != 1;
        String no = str(o, "orderNo"), nonce = UUID.randomUUID().toString().replace("-", "");
        return obj("orderNo", no, "paid", paid, "ali", "app_id=standin&out_trade_no=" + no + "&total_amount=" + orderView(o).get("payAmount") + "&paid=" + paid,
                "wechat", obj("appid", "wxstandin", "partnerid", "1000000001", "prepayid", "wx" + no, "package", "Sign=WXPay", "noncestr", nonce,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.substring(0, 16).toUpperCase()));
    }

    /** A recharge is an order of type 9 that setPaid credits to the member's stored money. */
    static JsonObject recharge(Req r, double amount, String title) {
        JsonObject o = obj("orderNo", "R" + System.currentTimeMillis() + s().nextId(), "orderType", 9, "orderStatus", 1, "createTime", Store.now(),
                "mchId", "", "rechargeMoney", amount, "prodInfos", Arrays.asList(obj("orderProductId", s().nextId(), "productId", 0, "skuId", 0,
                        "productTitle", title, "productMainImage", "", "mainImage", "", "skuDescribe", "", "quantity", 1, "unitPrice", amount, "payPrice", amount)));
        s().list("orders", r.user).add(o);
        return o;
    }

    static void account() {
        String[][] edits = {{"editnickname", "nickname", "NickName"}, {"editgender", "gender", "Gender"}, {"editbirthday", "birthday", "BirthDay"},
                {"editheadphoto", "imageUrl", "HeadPhoto"}};
        for (String[] e : edits)
            on("PUT api/user/" + e[0], auth(r -> {
                String v = r.q(e[1], null);
                if (v == null) return error(400, "参数不能为空");
                if (e[2].equals("Gender")) r.user.addProperty(e[2], Integer.valueOf(v)); else r.user.addProperty(e[2], v);
                return "修改成功";
            }));

        on("GET userlevel/sign/index", auth(r -> {
            JsonArray signs = s().list("signs", r.user), records = new JsonArray();
            String today = Store.now().substring(0, 10);
            int cont = continuous(signs);
            boolean signed = signs.contains(new JsonPrimitive(today));
            int start = signed ? cont - 1 : cont;
            for (int i = 0; i < 7; i++) {
                String day = LocalDate.now().plusDays(i - start % 7).toString();
                records.add(obj("sort", i + 1, "continuousDay", i + 1, "packCount", i + 1, "signDate", day, "isSign", signs.contains(new JsonPrimitive(day))));
            }
            return obj("continuousDay", cont, "integral", r.user.get("UScore"), "isSign", signed, "rules", "连续签到领红包，第N天领N个", "totalDays", signs.size(),
                    "totalPack", signs.size(), "records", records, "signMessage", true);
        }));
        on("POST userlevel/sign", auth(r -> {
            JsonArray signs = s().list("signs", r.user);
            String today = Store.now().substring(0, 10);
            if (signs.contains(new JsonPrimitive(today))) return error(400, "今天已签到");
            signs.add(today);
            int pack = Math.min(7, continuous(signs));
            r.user.addProperty("UScore", r.user.get("UScore").getAsInt() + 5);
            return obj("packCount", pack, "uCount", 5);
        }));
        on("GET userlevel/index", auth(r -> obj("level", Integer.parseInt(str(r.user, "UserLevel")), "uScore", r.user.get("UScore"), "rule", "完成任务得U分，U分越高等级越高",
                "rushWhiteStandardRate", "0", "uScoreOffsetTip", "", "uScoreOffsetTips", new JsonArray(),
                "consummateInfos", Arrays.asList(obj("uScore", 10, "uScoreType", "上传头像", "isFinished", !str(r.user, "HeadPhoto").isEmpty()),
                        obj("uScore", 10, "uScoreType", "填写生日", "isFinished", !str(r.user, "BirthDay").isEmpty())),
                "interactionInfos", Arrays.asList(obj("uScore", "5", "uScoreType", "每日签到", "description", "每天签到得5U分",
                        "isFinished", s().list("signs", r.user).contains(new JsonPrimitive(Store.now().substring(0, 10))))))));

        on("GET api/address/list", auth(r -> s().list("addresses", r.user)));
        on("GET api/address/default", auth(r -> {
            JsonArray a = s().list("addresses", r.user);
            JsonObject d = Store.find(a, "isDefault", true);
            return d != null ? d : a.size() > 0 ? a.get(0) : ""; // no address: an empty answer, which the app reads as no data
        }));
        on("GET api/address/detail", auth(r -> Store.find(s().list("addresses", r.user), "addressId", r.q("addressId", r.q("id", "")))));
        Handler saveAddress = auth(r -> {
            JsonArray a = s().list("addresses", r.user);
            JsonObject old = r.path.endsWith("add") ? null : Store.find(a, "addressId", r.bs("addressId", ""));
            if (old == null && !r.path.endsWith("add")) return error(404, "地址不存在");
            if (r.bs("name", "").isEmpty() || r.bs("phone", "").isEmpty() || r.bs("detail", "").isEmpty()) return error(400, "请填写完整的收货信息");
            JsonObject o = old != null ? old : obj("addressId", s().nextId());
            for (String k : new String[]{"name", "phone", "province", "city", "area", "detail"}) o.addProperty(k, r.bs(k, ""));
            boolean def = a.size() == 0 || "true".equals(r.bs("isDefault", ""));
            if (def) for (JsonObject x : each(a)) x.addProperty("isDefault", false);
            o.addProperty("isDefault", def || old != null && old.get("isDefault").getAsBoolean());
            if (old == null) a.add(o);
            return old == null ? "添加成功" : "修改成功";
        });
        for (String p : new String[]{"add", "update", "updete"}) on("POST api/address/" + p, saveAddress);
        on("POST api/address/delete", auth(r -> {
            JsonArray a = s().list("addresses", r.user);
            JsonObject o = Store.find(a, "addressId", r.bs("addressId", r.bs("id", "")));
            if (o == null) return error(404, "地址不存在");
            a.remove(o);
            if (o.get("isDefault").getAsBoolean() && a.size() > 0) a.get(0).getAsJsonObject().addProperty("isDefault", true);
            return "删除成功";
        }));
        on("GET api/address/setdefault", auth(r -> {
            JsonArray a = s().list("addresses", r.user);
            JsonObject o = Store.find(a, "addressId", r.q("addressid", ""));
            if (o == null) return error(404, "地址不存在");
            for (JsonObject x : each(a)) x.addProperty("isDefault", x == o);
            return obj("addressId", o.get("addressId"), "isDefault", true);
        }));

        on("POST shoppingcar/product/add", auth(r -> {
            JsonObject g = goods(r.bs("productId", ""));
            if (g == null) return error(404, "商品不存在");
            int n = Integer.parseInt(r.bs("num", r.bs("count", "1")));
            JsonArray cart = s().list("cart", r.user);
            JsonArray same = where(cart, c -> str(c, "prodcutId").equals(str(g, "productId")) && str(c, "skuId").equals(r.bs("skuId", "0")));
            JsonObject item = same.size() > 0 ? same.get(0).getAsJsonObject() : null;
            if (item == null) cart.add(obj("cartId", s().nextId(), "prodcutId", g.get("productId"), "skuId", Integer.parseInt(r.bs("skuId", "0")), "count", n));
            else item.addProperty("count", item.get("count").getAsInt() + n);
            return "加入购物车成功";
        }));
        on("POST shoppingcar/product/setnum", auth(r -> { // {"numChanges":[{"cardId","num","isCollect"}]}: num 0 takes the row out, isCollect also collects its goods
            JsonArray cart = s().list("cart", r.user), changes = r.b("numChanges") != null && r.b("numChanges").isJsonArray() ? r.b("numChanges").getAsJsonArray() : new JsonArray();
            for (JsonObject c : each(changes)) if (Store.find(cart, "cartId", str(c, "cardId")) == null) return error(404, "购物车里没有这件商品");
            for (JsonObject c : each(changes)) {
                JsonObject item = Store.find(cart, "cartId", str(c, "cardId"));
                int n = (int) num(c, "num");
                if ("true".equals(str(c, "isCollect"))) collect(r.user, goods(item.get("prodcutId")));
                if (n <= 0) cart.remove(item); else item.addProperty("count", n);
            }
            return "修改成功";
        }));
        on("GET shoppingcar/product/count", auth(r -> {
            int n = 0;
            for (JsonObject c : each(s().list("cart", r.user))) n += c.get("count").getAsInt();
            return obj("count", String.valueOf(n));
        }));
        on("GET shoppingcar/product/listall", auth(r -> {
            JsonArray shops = new JsonArray(), failures = new JsonArray();
            int n = 0;
            for (JsonObject c : each(s().list("cart", r.user))) {
                JsonObject g = ShopRoutes.spec(goods(c.get("prodcutId")), c.get("skuId")), m = mch(str(g, "mchId"));
                JsonObject row = obj("cartId", c.get("cartId"), "prodcutId", g.get("productId"), "skuId", c.get("skuId"), "mchId", str(g, "mchId"),
                        "mainImage", str(g, "mainImage"), "productTitle", str(g, "title"), "skuDescribe", str(g, "skuDescribe"), "price", num(g, "price"),
                        "sendRedCount", num(g, "sendPacket"), "productState", 1, "stockQuantity", g.get("stockQuantity"), "count", c.get("count"), "stepNum", g.get("stepNum"), "originOrderCount", g.get("originOrderCount"),
                        "skus", ShopRoutes.cartSkus(g));
                if (g.get("stockQuantity").getAsInt() <= 0) { failures.add(row); continue; } // no stock left for the goods or its spec: a failed row (productState 1, 已售空), not counted
                JsonObject shop = Store.find(shops, "mchId", str(g, "mchId"));
                if (shop == null) shops.add(shop = obj("mchId", str(g, "mchId"), "mchName", str(m, "name"), "mchCollectionType", 1, "selectAll", true, "products", new JsonArray())); // every row listed here can be ticked: none is sent reSelection
                shop.getAsJsonArray("products").add(row);
                n += c.get("count").getAsInt();
            }
            return obj("count", n, "shops", shops, "failureProducts", failures);
        }));

        on("PUT product/AddUserCollect/*", auth(r -> {
            JsonObject g = goods(r.tail(0));
            if (g == null) return error(404, "商品不存在");
            return collect(r.user, g).get("id").getAsString();
        }));
        on("PUT product/CancleUserCollect", auth(r -> {
            JsonArray a = s().list("collects", r.user);
            JsonElement all = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)), ids = all.isJsonArray() ? all : r.b("ids");
            List<String> l = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) l.add(e.getAsString());
            else if (ids != null) l.addAll(Arrays.asList(ids.getAsString().split(",")));
            for (JsonObject c : each(a)) if (l.contains(str(c, "id")) || str(c, "productId").equals(r.bs("productId", "-"))) a.remove(c);
            r.user.addProperty("CollectProductAmount", a.size());
            return "已取消收藏";
        }));
        on("GET product/GetUserCollectList", auth(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : each(s().list("collects", r.user))) {
                JsonObject g = goods(c.get("productId"));
                out.add(obj("id", c.get("id"), "productId", g.get("productId"), "title", str(g, "title"), "mainImage", str(g, "mainImage"), "price", num(g, "price"),
                        "oldPrice", num(g, "oldPrice"), "points", num(g, "points"), "outQuantity", g.get("outQuantity"), "productType", g.get("productType"), "goodsType", g.get("goodsType"), "productState", 1));
            }
            return page(out, r);
        }));
        on("PUT api/mch/AddUserCollectMch", auth(r -> {
            JsonObject m = mch(r.bs("mchId", ""));
            if (m == null) return error(404, "商家不存在");
            JsonArray a = s().list("follows", r.user);
            if (Store.find(a, "mchId", str(m, "mchId")) == null) a.add(obj("id", s().nextId(), "mchId", str(m, "mchId"), "createTime", Store.now()));
            return "关注成功";
        }));
        on("PUT api/mch/CancleUserCollectMch", auth(r -> {
            JsonArray a = s().list("follows", r.user);
            for (JsonObject f : each(a)) if (str(f, "mchId").equals(r.bs("mchId", "-")) || r.bs("ids", "").contains(str(f, "id"))) a.remove(f);
            return "已取消关注";
        }));
        on("GET api/mch/GetUserCollectMchList", auth(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : each(s().list("follows", r.user))) {
                JsonObject m = mch(str(f, "mchId"));
                out.add(obj("id", f.get("id"), "mchId", str(m, "mchId"), "name", str(m, "name"), "state", 1, "consumptionCount", m.get("consumptionCount"),
                        "createTime", str(f, "createTime"), "mchIndustryName", str(m, "mchIndustryName"), "storePhoto", str(m, "storePhoto"), "themeType", str(m, "themeType")));
            }
            return page(out, r);
        }));

        Handler count = auth(r -> {
            int[] n = new int[8];
            int refunds = 0;
            for (JsonObject o : each(s().list("orders", r.user))) {
                n[o.get("orderStatus").getAsInt()]++;
                if (o.has("orderRefundStatus") && o.get("orderRefundStatus").getAsInt() == 1) refunds++;
            }
            return obj("payCount", n[1], "pickingCount", n[2], "deliveryCount", n[3], "receiveCount", n[4], "refundCount", refunds);
        });
        on("GET shoppingcar/order/count", count);
        on("GET productorder/GetOrderCount", count);
        on("GET shoppingcar/order/listpage", auth(r -> {
            int st = r.qi("OrderStatus", 0);
            JsonArray out = new JsonArray();
            for (JsonObject o : each(s().list("orders", r.user)))
                if ((st == 0 || o.get("orderStatus").getAsInt() == st) && has(o.toString(), r.q("Keyword", ""))) out.add(orderView(o));
            return total(out, r);
        }));
        Handler orderDetail = auth(r -> {
            JsonObject o = order(r, r.q("orderno", ""));
            return o == null ? error(404, "订单不存在") : orderView(o);
        });
        on("GET shoppingcar/order/detail", orderDetail);
        on("GET productorder/GetOrderDetail", orderDetail);
        on("GET shoppingcar/order/refund/detail", orderDetail);
        Handler refund = auth(r -> {
            JsonObject o = order(r, r.bs("orderNo", ""));
            if (o == null) return error(404, "订单不存在");
            int st = o.get("orderStatus").getAsInt();
            if (st == 1 || st >= 6 || o.has("orderRefundStatus") && o.get("orderRefundStatus").getAsInt() > 0) return error(400, "订单不能申请退款");
            String reason = LoginMessageRoutes.REASONS[Integer.parseInt(r.bs("reasonId", "0"))];
            o.addProperty("orderRefundStatus", 1);
            o.addProperty("orderRefundStatusName", "退款中");
            o.addProperty("refundNo", "T" + str(o, "orderNo"));
            o.addProperty("refundType", Integer.parseInt(r.bs("refundType", "1")));
            o.addProperty("applyRefundTime", Store.now());
            o.addProperty("refundReasonDescribe", reason);
            o.add("negotiations", Backend.GSON.toJsonTree(Arrays.asList(obj("createTime", Store.now(), "negotiationType", 1, "reasonDescribe", reason,
                    "refundDescribe", r.bs("refundDescribe", ""), "refundMoney", orderView(o).get("payAmount"), "refundImages", r.bs("refundImages", "")))));
            return "退款申请已提交";
        });
        on("POST shoppingcar/order/applyrefund", refund);
        on("PUT productorder/ApplyRefund", refund);
        on("GET shoppingcar/order/refund/listpage", auth(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : each(s().list("orders", r.user))) if (o.has("orderRefundStatus")) out.add(orderView(o));
            return total(out, r);
        }));

        Handler pay = auth(r -> {
            JsonObject o = order(r, r.bs("orderNo", ""));
            return o == null ? error(404, "订单不存在") : payParams(o);
        });
        on("POST productorder/ContinuedPay", pay);
        on("POST equity/order/pay", pay);
        on("POST api/user/store/orderpay", auth(r -> {
            double amount = Double.parseDouble(r.bs("amount", r.bs("paymentAmount", "0")));
            JsonObject o = r.bs("orderNo", "").isEmpty() ? null : order(r, r.bs("orderNo", ""));
            if (o == null && amount <= 0) return error(400, "请输入充值金额");
            return payParams(o != null ? o : recharge(r, amount, "储值充值"));
        }));

        on("GET msg/index", auth(r -> {
            int[] n = new int[5];
            int all = 0;
            for (JsonObject m : each(s().list("messages", r.user)))
                if (!m.get("isRead").getAsBoolean()) { n[m.get("messageType").getAsInt()]++; all++; }
            return obj("count", all, "messageTypeCount", obj("1", n[1], "2", n[2], "3", n[3], "4", n[4]));
        }));
        on("GET msg/index/data", auth(r -> page(s().list("messages", r.user), r)));
        on("GET msg/types/list", auth(r -> page(where(s().list("messages", r.user), m -> str(m, "messageType").equals(r.q("messageType", ""))), r)));
        on("GET msg/unread/count", auth(r -> where(s().list("messages", r.user), m -> !m.get("isRead").getAsBoolean())));
        on("GET api/user/NewNumForUser", auth(r -> String.valueOf(where(s().list("messages", r.user), m -> !m.get("isRead").getAsBoolean()).size())));
        on("GET msg/types", auth(r -> {
            JsonArray out = new JsonArray();
            String[] names = {"", "物流通知", "服务通知", "互动消息", "系统通知"};
            for (int t = 1; t <= 4; t++) {
                String type = String.valueOf(t);
                JsonArray l = where(s().list("messages", r.user), m -> str(m, "messageType").equals(type));
                JsonObject last = l.size() > 0 ? l.get(0).getAsJsonObject() : new JsonObject();
                out.add(obj("messageType", t, "title", names[t], "content", str(last, "title"), "sendTime", str(last, "sendTime"),
                        "count", where(l, m -> !m.get("isRead").getAsBoolean()).size()));
            }
            return out;
        }));
        on("POST msg/read/all", auth(r -> {
            for (JsonObject m : each(s().list("messages", r.user))) m.addProperty("isRead", true);
            return "全部已读";
        }));
        on("POST msg/read/*", auth(r -> {
            JsonObject m = Store.find(s().list("messages", r.user), "id", r.tail(0));
            if (m == null) return error(404, "消息不存在");
            m.addProperty("isRead", true);
            return "已读";
        }));
        on("GET msg/push/switch/state", auth(r -> obj("enablePush", r.user.get("EnablePush"), "enablePushService", r.user.get("EnablePushService"),
                "enablePushLogistic", r.user.get("EnablePushLogistic"), "enablePushInteract", r.user.get("EnablePushInteract"),
                "enablePushSystem", r.user.get("EnablePushSystem"))));
        on("PUT msg/push/switch", auth(r -> {
            for (String k : new String[]{"EnablePush", "EnablePushService", "EnablePushLogistic", "EnablePushInteract", "EnablePushSystem"})
                if (r.b(k) != null) r.user.addProperty(k, r.b(k).getAsBoolean());
            return "设置成功";
        }));
    }

    /** Days signed in a row, ending today or yesterday. */
    static int continuous(JsonArray signs) {
        LocalDate d = LocalDate.now();
        if (!signs.contains(new JsonPrimitive(d.toString()))) d = d.minusDays(1);
        int n = 0;
        while (signs.contains(new JsonPrimitive(d.toString()))) { n++; d = d.minusDays(1); }
        return n;
    }
}
