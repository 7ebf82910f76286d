// Stands in for the backend endpoints of the account screens (mine): help centre, lock merchant, invite share,
// WeChat change, merchant member cards and their pay/bind codes, creator ("agent") level, team and income, points
// records, stored money, Alipay / WeChat / UnionPay binding, face verification and real name, sign-in reminder,
// the push switch, sign-out and account cancellation, and the member growth page. ID-photo recognition is only a plain
// stand-in: it answers one fixed name and number whatever the picture (see its handler).
package backend;

import backend.Backend.Handler;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static backend.Backend.auth;
import static backend.Backend.error;
import static backend.Routes.each;
import static backend.Routes.mch;
import static backend.Routes.num;
import static backend.Routes.obj;
import static backend.Routes.on;
import static backend.Routes.page;
import static backend.Routes.s;
import static backend.Routes.str;
import static backend.Routes.total;
import static backend.Routes.where;

final class AccountRoutes {
    static final String[] LEVELS = {"", "普通创客", "银牌创客", "金牌创客", "钻石创客"};

    static JsonArray arr(Object... items) { return Backend.GSON.toJsonTree(Arrays.asList(items)).getAsJsonArray(); }

    /** Seed data of the seeded member (its own lists are the shared ones, see Store.list). */
    static void seed() {
        JsonObject m = s().member;
        m.addProperty("LockMchId", "M1001");
        m.addProperty("Mch", "川味小馆");
        s().list("memberCards").add(obj("id", "7001", "mchId", "M1001", "mchName", "川味小馆", "logo", "img/m1001.png", "memberCode", "880010001001", "balance", 120.0));
        s().list("memberCards").add(obj("id", "7002", "mchId", "M1003", "mchName", "邻里便利超市", "logo", "img/m1003.png", "memberCode", "880010001003", "balance", 35.5));
        s().list("cardRecords").add(obj("mchId", "M1001", "title", "储值充值", "tradeNo", "C202401050001", "createTime", "2024-01-05 12:30:00", "amountTotal", 200.0));
        s().list("cardRecords").add(obj("mchId", "M1001", "title", "到店消费", "tradeNo", "C202401090002", "createTime", "2024-01-09 19:02:00", "amountTotal", -80.0));
        s().list("cardRecords").add(obj("mchId", "M1003", "title", "储值充值", "tradeNo", "C202401110003", "createTime", "2024-01-11 08:40:00", "amountTotal", 35.5));
        s().list("storeRecords").add(obj("title", "联盟卡充值", "createTime", "2024-01-02 10:00:00", "amount", 300.0, "storeCommsionType", 1));
        s().list("storeRecords").add(obj("title", "门店消费", "createTime", "2024-01-06 15:20:00", "amount", -270.0, "storeCommsionType", 2));
        s().list("storeRecords").add(obj("title", "消费退款", "createTime", "2024-01-08 18:45:00", "amount", 20.0, "storeCommsionType", 3));

        s().list("scoreRecords").add(obj("userId", 10002, "nickName", "邻居小王", "phone", "139****9000", "headPhoto", "", "score", 50, "scoreType", 1,
                "balanceType", 1, "createTime", "2024-01-03 09:30:00"));
        s().list("scoreRecords").add(obj("userId", 10001, "nickName", "林小满", "phone", "138****8000", "headPhoto", "", "score", -30, "scoreType", 2,
                "balanceType", 2, "createTime", "2024-01-10 20:10:00"));
        s().list("lockHistories").add(obj("name", "悦容美发", "lockTime", "2023-12-01 10:00:00", "remark", "扫码锁客", "transAmount", 0));
        s().list("lockHistories").add(obj("name", "川味小馆", "lockTime", "2024-01-05 12:30:00", "remark", "消费锁客", "transAmount", 200.0));
        s().list("team").add(obj("realName", "王*", "phone", "139****9000", "headPhoto", "", "agentLevel", 1, "creteTime", "2024-01-03 09:30:00"));
        s().list("revenues").add(obj("agentFee", 12.5, "agentRevenueType", 1, "remark", "团队成员消费分润", "createTime", "2024-01-08 18:45:00"));
        s().list("revenues").add(obj("agentFee", 5.0, "agentRevenueType", 2, "remark", "邀请新用户奖励", "createTime", "2024-01-03 09:30:00"));
        s().list("wxRecords").add(obj("id", "6001", "packAmount", "1.20", "mchName", "川味小馆", "createTime", "2024-01-09T19:02:00", "state", "已到账",
                "payMch", "微信支付", "payType", "微信零钱", "payOrderNO", "W202401090001", "remark", "消费返零钱"));
        s().list("wxRecords").add(obj("id", "6002", "packAmount", "0.80", "mchName", "邻里便利超市", "createTime", "2024-01-11T08:40:00", "state", "已到账",
                "payMch", "微信支付", "payType", "微信零钱", "payOrderNO", "W202401110002", "remark", "消费返零钱"));
        s().list("helpers").add(obj("id", "20", "title", "创客规则说明", "value", "邀请好友成为创客，好友消费后您可获得分润。"));
        s().list("superPackets").add(obj("title", "超级红包奖励", "amount", "50.00", "createTime", "2024-01-06 15:20:00", "packetType", 1));
        s().list("superPackets").add(obj("title", "兑换抵扣", "amount", "-10.00", "createTime", "2024-01-12 20:30:00", "packetType", 1));
        JsonObject agent = s().member("13900139000");
        agent.addProperty("NickName", "王创客");
        agent.addProperty("InvitationCode", "AG8888");
    }

    static JsonObject card(Req r, String mchId) {
        JsonArray cards = s().list("memberCards", r.user);
        JsonObject c = Store.find(cards, "mchId", mchId), m = mch(mchId);
        if (c == null && m != null) {
            int id = s().nextId();
            cards.add(c = obj("id", String.valueOf(id), "mchId", mchId, "mchName", str(m, "name"), "logo", str(m, "logo"),
                    "memberCode", "88" + r.uid() + id, "balance", 0));
        }
        return c;
    }

    /** Checks the login code sent to the member's phone (and uses it up), in the form the page sends it: as typed, or as a
     *  number (the unbind page parses it, so a code with leading zeros arrives without them). */
    static boolean code(Req r, String code, boolean number) {
        String phone = str(r.user, "Phone"), sent = s().codes.get(phone);
        if (sent == null || code.isEmpty() || !code.equals(number ? String.valueOf(Integer.parseInt(sent)) : sent)) return false;

        s().codes.remove(phone);
        return true;
    }

    static void install() {
        seed();
        on("GET api/other/helpers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : each(s().list("helpers"))) out.add(obj("key", str(h, "id"), "value", str(h, "title")));
            return out;
        });
        on("GET api/user/lockdetail", auth(r -> {
            JsonObject m = mch(str(r.user, "LockMchId"));
            return obj("currents", m, "histories", s().list("lockHistories", r.user));
        }));
        // Super red packets (PacketType 1) of the balance page; the other packet types stay as they were.
        Handler packets = Backend.ROUTES.get("GET api/user/packetrecords");
        on("GET api/user/packetrecords", auth(r -> !r.q("PacketType", "").equals("1") ? packets.handle(r) : page(where(s().list("superPackets", r.user),
                p -> r.qi("IncomeType", 0) == 0 || (r.qi("IncomeType", 0) == 1) == (num(p, "amount") > 0)), r)));
        on("GET usershare",
 r -> obj("rushParentUserRate", "10", "rushMissParentUserRate", "5", "rateStore", 2.0, "userGainNewNum", 50, "registerStore", "10"));

        // WeChat change: the records and their totals.
        on("GET api/roundPack/records", auth(r -> page(s().list("wxRecords", r.user), r)));
        on("GET api/roundpack/record/detail/*", auth(r -> {
            JsonObject w = Store.find(s().list("wxRecords", r.user), "id", r.tail(0));
            return w == null ? error(404, "记录不存在") : w;
        }));
        on("GET api/roundpack/index", auth(r -> {
            double pack = 0;
            for (JsonObject w : each(s().list("wxRecords", r.user))) pack += num(w, "packAmount");
            JsonArray loose = (JsonArray) Backend.ROUTES.get("GET api/roundpack/orders").handle(r); // all loose orders; imageState 1 still queueing
            int in = where(loose, o -> num(o, "imageState") == 1).size();
            return obj("totalAmount", pack, "onLineTotalAmount", 0, "offLineTotalAmount", pack, "packAmount", pack,
                    "orderCount", loose.size(), "inQueueCount", in, "outQueueCount", loose.size() - in);
        }));

        // Merchant member cards: list, one card (opening it makes the member a card holder), records, pay and bind codes.
        on("GET UserCard/CardList", auth(r -> total(s().list("memberCards", r.user), r)));
        Handler cardInfo = Backend.ROUTES.get("GET UserCard/CardInfo");
        on("GET UserCard/CardInfo", auth(r -> {
            Object o = cardInfo.handle(r);
            JsonObject c = card(r, r.q("MchId", ""));
            if (o instanceof JsonObject && c != null) for (String k : new String[]{"id", "memberCode", "balance"}) ((JsonObject) o).add(k, c.get(k));
            return o;
        }));
        on("GET UserCard/CardRecord", auth(r -> total(where(s().list("cardRecords", r.user), c -> str(c, "mchId").equals(r.q("MchId", ""))), r)));
        on("GET UserCard/CardQRCode", auth(r -> "MPAY" + r.q("MemberCode", "") + System.currentTimeMillis() / 60000));
        on("GET UserCard/bindlist", auth(r -> obj("shipCardId", r.qi("ShipCardId", 0), "aliUserID", r.user.get("IsAliBind"),
                "weChatOffiaccountOpenID", r.user.get("IsWXOfficeBind"), "unionUserId", r.user.get("IsUnionBind"))));
        on("GET UserCard/bindqrcode", auth(r -> "MBIND" + r.q("ShipCardId", "") + "-" + System.currentTimeMillis() / 60000));

        // Creator (agent) level, team and income; binding a parent by invite code.
        on("GET api/agent/agentindex", auth(r -> {
            JsonArray levels = new JsonArray();
            int level = r.user.get("AgentLevel").getAsInt();
            for (int i = 1; i < LEVELS.length; i++)
                levels.add(obj("agentLevel", i, "levName", LEVELS[i], "mark", i == level ? "当前" : "", "msg", "团队" + i * 10 + "人可升级",
                        "brandConsumer", 0, "contractStatus", 10, "inviteCode", str(r.user, "InvitationCode")));
            return obj("agentCurLevel", level, "parentPhone", str(r.user, "ParentPhone"), "inviteCode", str(r.user, "InvitationCode"),
                    "settle", num(r.user, "Settle"), "teamSize", s().list("team", r.user).size(), "agentlev", levels,
                    "agentRevenues", page(s().list("revenues", r.user), 1, 3));
        }));
        on("GET api/agent/agentgroup", auth(r -> page(s().list("team", r.user), r)));
        on("GET api/agent/agentrevenues", auth(r -> page(s().list("revenues", r.user), r)));
        on("POST api/user/bindUserPid/*", auth(r -> {
            if (!str(r.user, "ParentPhone").isEmpty()) return error(400, "已绑定邀请人");
            for (JsonObject m : s().members.values())
                if (m != r.user && str(m, "InvitationCode").equalsIgnoreCase(r.tail(0))) {
                    String phone = str(r.user, "Phone");
                    r.user.addProperty("ParentPhone", str(m, "Phone"));
                    s().list("team", m).add(obj("realName", str(r.user, "NickName"), "phone", phone.substring(0, 3) + "****" + phone.substring(7),
                            "headPhoto", str(r.user, "HeadPhoto"), "agentLevel", 1, "creteTime", Store.now()));
                    return "绑定成功";
                }
            return error(400, "邀请码不存在");
        }));

        // Points (U value) and stored money.
        on("GET api/user/UserScore", auth(r -> str(r.user, "UScore")));
        on("GET api/user/UserScoreList", auth(r -> total(where(s().list("scoreRecords", r.user),
                p -> r.qi("BalanceType", 0) == 0 || str(p, "balanceType").equals(r.q("BalanceType", ""))), r)));
        on("GET api/user/store/commission", auth(r -> page(s().list("storeRecords", r.user), r)));
        on("GET api/user/store/commissionSearch", auth(r -> {
            String from = r.q("StartTime", ""), to = r.q("EndTime", "~");
            JsonArray l = where(s().list("storeRecords", r.user), x -> (r.qi("StoreCommsionType", 0) == 0 || str(x, "storeCommsionType").equals(r.q("StoreCommsionType", "")))
                    && str(x, "createTime").compareTo(from) >= 0 && str(x, "createTime").compareTo(to) <= 0);
            double sum = 0;
            for (JsonObject x : each(l)) sum += num(x, "amount");
            return obj("count", l.size(), "total", sum, "data", page(l, r));
        }));
        on("GET api/user/store/userstorelimit", auth(r -> obj("dayLimit", "5000", "limit", "50000")));
        on("GET api/user/store/generateorder", auth(r -> r.qd("amount") <= 0 ? error(400, "请输入充值金额")
                : obj("orderNo", str(Routes.recharge(r, r.qd("amount"), "联盟卡充值"), "orderNo"))));

        // Alipay / WeChat / UnionPay binding. The Alipay app is a stand-in that authorises nothing, so the auth code is taken as given.
        on("POST api/user/aliauth", auth(r -> obj("sign", "apiname=com.alipay.account.auth&app_id=standin&target_id=" + r.uid())));
        on("POST api/user/bind/*", auth(r -> {
            r.user.addProperty("IsAliBind", true);
            r.user.addProperty("AliNick", "支付宝用户");
            return "绑定成功";
        }));
        on("POST api/user/CardBindAli", auth(r -> {
            r.user.addProperty("IsCardBind", true);
            r.user.addProperty("CardAliNick", "支付宝用户");
            return "绑定成功";
        }));
        on("POST api/user/RelieveCardNo", auth(r -> {
            if (!code(r, r.bs("code", ""), true)) return error(400, "验证码错误");
            r.user.addProperty("IsCardBind", false);
            r.user.addProperty("CardAliNick", "");
            return "解绑成功";
        }));
        on("GET api/user/unionpayauth", auth(r -> Backend.url + "unionpay/bind?userId=" + r.uid()));
        on("GET api/user/relevancyWx", auth(r -> obj("url", Backend.url + "wx/official?userId=" + r.uid())));

        // Face verification (the face app is a stand-in: nothing gets verified) and the real name it guards.
        on("POST api/user/FaceVerificationInitialize", auth(r -> {
            if (r.bs("cert_name", "").isEmpty() || r.bs("cert_no", "").isEmpty()) return error(400, "请填写姓名和身份证号");
            String id = "CERT" + s().nextId();
            s().list("certifies", r.user).add(obj("certify_id", id, "certify_state", "INIT"));
            return obj("message", "ok", "data", obj("certify_id", id));
        }));
        on("POST api/user/FaceVerificationQuery", auth(r -> {
            JsonObject c = Store.find(s().list("certifies", r.user), "certify_id", r.bs("certify_id", ""));
            return c == null ? error(404, "认证不存在") : obj("message", "ok", "data", obj("certify_state", str(c, "certify_state")));
        }));
        on("POST api/user/BindCardNo", auth(r -> {
            if (where(s().list("certifies", r.user), c -> str(c, "certify_state").equals("SUCCESS")).size() == 0) return error(400, "请先完成人脸认证");
            r.user.addProperty("RealName", r.bs("name", ""));
            r.user.addProperty("IdCard", r.bs("cardNo", ""));
            r.user.addProperty("IsCardBind", true);
            return "认证成功";
        }));
        // Stands in for text recognition of the ID photo at ?url=: the picture is not read; one fixed name and number.
        on("GET api/other/discern/id", auth(r -> obj("font", obj("name", "林小满", "number", "110101199005010012"))));

        // Settings: sign-in reminder, the push switch, sign-out, account cancellation.
        on("PUT userlevel/sign/tip", auth(r -> {
            boolean on = r.user.has("SignMessage") && !r.user.get("SignMessage").getAsBoolean();
            r.user.addProperty("SignMessage", on);
            return on ? "已开启签到提醒" : "已关闭签到提醒";
        }));
        Handler signIndex = Backend.ROUTES.get("GET userlevel/sign/index");
        on("GET userlevel/sign/index", auth(r -> {
            Object o = signIndex.handle(r);
            if (o instanceof JsonObject) ((JsonObject) o).addProperty("signMessage", !r.user.has("SignMessage") || r.user.get("SignMessage").getAsBoolean());
            return o;
        }));
        on("PATCH app/push/state/*", auth(r -> {
            r.user.addProperty("EnablePush", "1".equals(r.tail(0)));
            return "设置成功";
        }));
        on("PUT api/user/edit/deviceid/*", auth(r -> {
            s().tokens.values().removeIf(u -> u == r.user);
            return "已退出登录";
        }));
        on("DELETE api/user/del", auth(r -> {
            if (!code(r, r.q("Code", ""), false)) return error(400, "验证码错误");
            s().members.remove(str(r.user, "Phone"));
            s().tokens.values().removeIf(u -> u == r.user);
            return "注销成功";
        }));
        Handler register = Backend.ROUTES.get("POST api/auth/register");
        on("POST api/auth/register", r -> {
            Object o = register.handle(r);
            JsonObject m = s().members.get(r.bs("phone", ""));
            if (o instanceof JsonObject && m != null) {
                ((JsonObject) o).add("isCardBind", m.get("IsCardBind"));
                ((JsonObject) o).addProperty("cardAliNick", str(m, "CardAliNick"));
            }
            return o;
        });

        // The growth page: level cards and the tasks by type code (see MessageDateAdapter / QuestDateAdapter).
        Handler level = Backend.ROUTES.get("GET userlevel/index");
        on("GET userlevel/index", auth(r -> {
            Object o = level.handle(r);
            if (!(o instanceof JsonObject)) return o;
            JsonObject v = (JsonObject) o, u = r.user;
            JsonArray tips = new JsonArray();
            for (int i = 1; i <= 5; i++) tips.add(obj("level", i, "rate", i * 20 + "%", "tip1", "V" + i, "tip2", "U值达到" + (i - 1) * 200));
            v.add("uScoreOffsetTips", tips);
            v.add("consummateInfos", arr(obj("uScore", 10, "uScoreType", "2", "isFinished", !str(u, "HeadPhoto").isEmpty() && !str(u, "BirthDay").isEmpty()),
                    obj("uScore", 20, "uScoreType", "3", "isFinished", u.get("IsCardBind")), obj("uScore", 10, "uScoreType", "4", "isFinished", u.get("IsAliBind")),
                    obj("uScore", 10, "uScoreType", "5", "isFinished", u.get("IsWXOfficeBind")), obj("uScore", 10, "uScoreType", "6", "isFinished", u.get("IsUnionBind")),
                    obj("uScore", 10, "uScoreType", "8", "isFinished", s().list("addresses", u).size() > 0)));
            JsonObject sign = v.getAsJsonArray("interactionInfos").get(0).getAsJsonObject();
            v.add("interactionInfos", arr(obj("uScore", "5", "uScoreType", "9", "description", "每天签到得5U值", "isFinished", sign.get("isFinished")),
                    obj("uScore", "5", "uScoreType", "10", "description", "分享商品给好友", "isFinished", false)));
            return v;
        }));
    }
}
