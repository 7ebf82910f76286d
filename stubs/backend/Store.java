// Stands in for the app's backend data: the in-memory store behind backend.Backend, seeded from stubs/backend/seed.json.
// Lists named in the seed are shared; per-member lists are "name:AutoID" (the seeded member starts with the seed's; the seed's
// other members, under "members", with their own).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    public final JsonObject seed;
    public final Map<String, JsonArray> lists = new HashMap<>();
    public final Map<String, JsonObject> members = new HashMap<>();
    public final Map<String, JsonObject> tokens = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    final Map<String, KeyPair> keys = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The pictures (img/NAME) that an answer has named; GET img/NAME serves each as a placeholder. */
    final java.util.Set<String> pictures = java.util.concurrent.ConcurrentHashMap.newKeySet();
    final JsonObject member;
    int nextId = 5000;

    Store(String path) throws Exception {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        member = seed.getAsJsonObject("member");
        members.put(member.get("Phone").getAsString(), member);
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray()) lists.put(e.getKey(), e.getValue().getAsJsonArray());
        // The seed's other members: registered as a new phone is, then given their seeded fields and lists (their rush orders).
        for (JsonElement e : list("members")) {
            JsonObject m = member(e.getAsJsonObject().get("Phone").getAsString());
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                if (f.getValue().isJsonArray()) list(f.getKey(), m).addAll(f.getValue().getAsJsonArray());
                else m.add(f.getKey(), f.getValue());
        }
    }

    public JsonArray list(String name) { return lists.computeIfAbsent(name, k -> new JsonArray()); }

    /** The member's own list (addresses, orders, cart, ...). */
    public JsonArray list(String name, JsonObject user) {
        String key = name + ":" + user.get("AutoID").getAsInt();
        if (!lists.containsKey(key)) lists.put(key, user == member ? list(name) : new JsonArray());
        return lists.get(key);
    }

    public static JsonObject find(JsonArray a, String key, Object value) {
        for (JsonElement e : a) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    public int nextId() { return ++nextId; }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The member with this phone; a new phone registers a new member (unbound, no creator level, no stored money). */
    JsonObject member(String phone) {
        JsonObject m = members.get(phone);
        if (m == null) {
            m = member.deepCopy();
            for (String k : new String[]{"Balance", "Integral", "UScore", "CouponPreferentialCount", "MemberShipCardCount"}) m.addProperty(k, 0);
            m.addProperty("AutoID", nextId());
            m.addProperty("Phone", phone);
            m.addProperty("NickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            for (String k : new String[]{"HeadPhoto", "BirthDay", "RealName", "IdCard"}) m.addProperty(k, "");
            m.addProperty("Gender", 0);
            m.addProperty("AgentLevel", 0);
            for (String k : new String[]{"IsWXOfficeBind", "IsCardBind"}) m.addProperty(k, false);
            m.addProperty("CardAliNick", "");
            m.addProperty("StoredMoney", "0.00");
            m.addProperty("RoundPackAmount", "0.00");
            m.addProperty("InvitationCode", Integer.toString(36 * 36 * 36 * 36 * 36 + nextId, 36).toUpperCase());
            members.put(phone, m);
        }
        return m;
    }

    /** Marks an unpaid order paid: goods wait for delivery (or pick-up), a recharge is credited and done. */
    boolean setPaid(String orderNo) {
        for (Map.Entry<String, JsonArray> e : lists.entrySet()) {
            if (!e.getKey().startsWith("orders")) continue;
            JsonObject o = find(e.getValue(), "orderNo", orderNo);
            if (o == null) continue;
            if (o.get("orderStatus").getAsInt() == 1) {
                boolean recharge = o.get("orderType").getAsInt() == 9;
                o.addProperty("orderStatus", recharge ? 6 : o.get("orderType").getAsInt() == 2 ? 2 : 3);
                o.addProperty("payTime", now());
                if (recharge) {
                    String uid = e.getKey().contains(":") ? e.getKey().split(":")[1] : member.get("AutoID").getAsString();
                    for (JsonObject m : members.values())
                        if (m.get("AutoID").getAsString().equals(uid)) {
                            BigDecimal v = new BigDecimal(m.get("StoredMoney").getAsString()).add(o.get("rechargeMoney").getAsBigDecimal());
                            m.addProperty("StoredMoney", v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                        }
                }
            }
            return true;
        }
        return false;
    }
}
