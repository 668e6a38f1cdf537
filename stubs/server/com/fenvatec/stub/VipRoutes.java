/*
 * Serves the VIP, coin, random-practice and check-in-camp endpoints from in-memory maps that are
 * filled once per Store from the seed file. register builds the one instance for a Store, files it
 * in a weak map keyed by that Store so that either of can find it later, and then wires the three
 * groups of routes. Orders, coin balances, redeem codes and saved rules change only through these
 * routes and the test-side methods.
 */
package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * VIP (prices, privileges, FAQs, VIP state, coin balance, orders, redeem codes), random practice
 * rules, and the check-in camp ranking. Seeded from stubs/data/vip.json.
 *
 * The purchase check stays in force: orders are created unpaid, nothing here accepts a payment,
 * credits coins or hands out a redeem code by itself. Only a test's own call ({@link #markPaid},
 * {@link #addRedeemCode}, {@link #creditCoins}) puts such a state in.
 */
public class VipRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, VipRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The VIP module's state of one running server. */
    public static VipRoutes of(BackendServer server) {
        return of(server.store);
    }

    /** The same, for another group's routes (e.g. the mock paper built from the saved random rule). */
    public static VipRoutes of(Store store) {
        return INSTANCES.get(store);
    }

    private final Store store;
    private final JsonObject seed;
    /** The answer pages' question bank, which the random-practice styles count. */
    private final List<JsonObject> bank;
    /** Every order created, by out_trade_no; each has userID, sku, kind ("vip"/"coin"), paid. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Coin balance per userID (nothing credits it but a test's creditCoins or a paid coin order). */
    public final Map<Integer, Integer> coins = new ConcurrentHashMap<>();
    /** Redeem codes a test put in: code → VIP days; a used code is removed. */
    public final Map<String, Integer> redeemCodes = new ConcurrentHashMap<>();
    /** The random-practice rule each user saved (the RuleCfg shape the app reads). */
    public final Map<Integer, Map<String, Object>> randomCfg = new ConcurrentHashMap<>();
    /** Check-in records per camp: activeId → userid → record. */
    public final Map<Integer, Map<Integer, Map<String, Object>>> campMembers = new ConcurrentHashMap<>();

    private VipRoutes(Store store) {
        this.store = store;
        this.seed = store.seed("vip.json", JsonObject.class, new JsonObject());
        this.bank = AnswerRoutes.bank(store);
        if (seed.has("camps")) {
            for (JsonElement camp : seed.getAsJsonArray("camps")) {
                int activeId = camp.getAsJsonObject().get("activeId").getAsInt();
                Map<Integer, Map<String, Object>> members = new ConcurrentHashMap<>();
                for (JsonElement m : camp.getAsJsonObject().getAsJsonArray("members")) {
                    JsonObject member = m.getAsJsonObject();
                    Map<String, Object> record = record(activeId, member.get("userid").getAsInt(), member.get("nickName").getAsString());
                    record.put("continuousCheckTimes", member.get("continuousCheckTimes").getAsInt());
                    record.put("cumulativeCheckTimes", member.get("cumulativeCheckTimes").getAsInt());
                    record.put("thisWeekCheckTimes", member.get("thisWeekCheckTimes").getAsInt());
                    members.put((Integer) record.get("userid"), record);
                }
                campMembers.put(activeId, members);
            }
        }
    }

    static void register(BackendServer server, Store store) {
        VipRoutes vip = new VipRoutes(store);
        INSTANCES.put(store, vip);
        vip.registerVip(server);
        vip.registerRandom(server);
        vip.registerCamp(server);
    }

    // ---------------------------------------------------------------- test-side state changes

    /** A test's call: a redeem code worth days of VIP that the server will then accept once. */
    public void addRedeemCode(String code, int days) {
        redeemCodes.put(code, days);
    }

    /** A test's call: credits coins to a user (standing in for a paid recharge). */
    public void creditCoins(int userID, int amount) {
        coins.merge(userID, amount, Integer::sum);
    }

    /** A test's call: marks an order paid (standing in for the payment provider's notice). */
    public void markPaid(String outTradeNo) {
        Map<String, Object> order = orders.get(outTradeNo);
        if (order == null || Boolean.TRUE.equals(order.get("paid"))) return;
        order.put("paid", true);
        User user = store.users.get((Integer) order.get("userID"));
        JsonObject sku = findSku((String) order.get("kind"), (Integer) order.get("skuId"));
        if (user == null || sku == null) return;
        if ("vip".equals(order.get("kind"))) {
            extendVip(user, sku.has("days") ? sku.get("days").getAsInt() : 31);
        } else {
            creditCoins(user.userID, sku.get("coin").getAsInt());
        }
    }

    /** The orders of one user, oldest first. */
    public List<Map<String, Object>> ordersOf(int userID) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) if (order.get("userID").equals(userID)) list.add(order);
        list.sort(Comparator.comparing(o -> (String) o.get("createTime")));
        return list;
    }

    /** The random-practice rule a user saved, or null: for the paper endpoint (testBank/getRandomTest). */
    public Map<String, Object> randomCfg(int userID) {
        return randomCfg.get(userID);
    }

    // ---------------------------------------------------------------- biz_vip

    private void registerVip(BackendServer server) {
        server.route("/api/user/pay/getVipPrice", request -> {
            store.session(request);
            return skuList("vipSkus");
        });
        server.route("/api/user/pay/getVipMenus", request -> {
            store.session(request);
            return seed.get("menus");
        });
        server.route("vip-api.example/api/user/pay/paymentFAQs", request -> {
            store.session(request);
            return seed.get("faqs");
        });
        server.route("vip-api.example/api/user/pay/getVipInfo", request -> {
            User user = store.session(request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("vipExpire", activeVipExpire(user));
            return info;
        });
        server.route("vip-api.example/api/user/myPage/learnerInfo", request -> learnerInfo(store.session(request)));
        server.route("vip-api.example/api/user/pay/rechargeNew", request -> createOrder(request, "vip"));
        server.route("exam-api.example/api/user/pay/rechargeNew", request -> createOrder(request, "coin"));
        server.route("service.example/api/user/pay/getRechargePrice", request -> {
            store.session(request);
            return skuList("coinSkus");
        });
        // on every host: the VIP pages report on service.example, the home start-up on exam-api
        server.route("/api/user/pay/payRetroactively", request -> {
            User user = store.session(request);
            Map<String, Object> order = orders.get(request.require("outTradeNo"));
            if (order == null || !order.get("userID").equals(user.userID)) throw new Failure(300, "订单不存在");
            if (Boolean.TRUE.equals(order.get("paid"))) return new LinkedHashMap<>();
            // the purchase token can only be checked with Huawei's server, which this one is not
            throw new Failure(300, "支付凭证校验失败，订单未支付");
        });
        server.route("api.vip-service.example/api/user/pay/activeCode", request -> {
            User user = store.session(request);
            String code = request.require("code").trim();
            Integer days = redeemCodes.remove(code);
            if (days == null) throw new Failure(300, "兑换码无效或已被使用");
            extendVip(user, days);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("vipExpire", user.vipExpire);
            return reply;
        });
        server.route("vip-api.example/api/pay/virtualCoinPay", request -> {
            User user = store.session(request);
            JsonObject sku = findSku("vip", Integer.parseInt(request.require("vipId")));
            if (sku == null) throw new Failure(300, "套餐不存在");
            int cost = Math.round(Float.parseFloat(sku.get("discountPrice").getAsString()) * 10);
            int balance = coins.getOrDefault(user.userID, 0);
            if (balance < cost) throw new Failure(300, "余额不足");
            coins.put(user.userID, balance - cost);
            extendVip(user, sku.has("days") ? sku.get("days").getAsInt() : 31);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("vipExpire", user.vipExpire);
            reply.put("balance", balance - cost);
            return reply;
        });
    }

    private JsonArray skuList(String key) {
        JsonArray list = seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
        for (JsonElement sku : list) sku.getAsJsonObject().remove("days");
        return list;
    }

    private JsonObject findSku(String kind, int id) {
        JsonArray list = seed.getAsJsonArray("vip".equals(kind) ? "vipSkus" : "coinSkus");
        if (list == null) return null;
        for (JsonElement sku : list) if (sku.getAsJsonObject().get("id").getAsInt() == id) return sku.getAsJsonObject();
        return null;
    }

    /** An unpaid order for the sku; what the payment SDKs need to start paying it, never a payment. */
    private Map<String, Object> createOrder(BackendServer.Request request, String kind) throws Failure {
        User user = store.session(request);
        if (user.userName == null) throw new Failure(300, "登录或者绑定手机号后才能购买");
        int skuId = Integer.parseInt(request.require("rechargePriceId"));
        String payMode = request.require("payMode");
        if (!payMode.equals("zfb") && !payMode.equals("wx") && !payMode.equals("huawei")) throw new Failure(300, "不支持的支付方式");
        JsonObject sku = findSku(kind, skuId);
        if (sku == null) throw new Failure(300, "套餐不存在");
        String tradeNo = "KO" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 6);
        String amount = "vip".equals(kind) ? sku.get("discountPrice").getAsString() : sku.get("price").getAsString();
        String subject = "vip".equals(kind) ? "会员" + sku.get("coin").getAsInt() + sku.get("timeType").getAsString() : sku.get("coin").getAsInt() + "学习币";
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("out_trade_no", tradeNo);
        order.put("userID", user.userID);
        order.put("appEName", user.appEName);
        order.put("kind", kind);
        order.put("skuId", skuId);
        order.put("payMode", payMode);
        order.put("amount", amount);
        order.put("paid", false);
        order.put("createTime", LocalDateTime.now().format(TIME));
        orders.put(tradeNo, order);

        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("out_trade_no", tradeNo);
        // Unlike a real payment backend, the stub leaves both sign fields empty, puts no signature
        // in the Alipay order string and uses a fixed placeholder WeChat appid. The Alipay and
        // WeChat SDKs only start a payment from server-signed parameters, so these replies cannot
        // lead to a real payment.
        reply.put("sign", "");
        if (payMode.equals("zfb")) {
            reply.put("alipay", "out_trade_no=" + tradeNo + "&total_amount=" + amount + "&subject=" + subject);
        } else if (payMode.equals("wx")) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "YOUR_WECHAT_APP_ID");
            wx.put("partnerid", "");
            wx.put("prepayid", "wx" + tradeNo);
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("package", "Sign=WXPay");
            wx.put("sign", "");
            wx.put("signType", "RSA");
            reply.put("wxpay", wx);
        } else {
            reply.put("productID", sku.has("hwid") ? sku.get("hwid").getAsString() : String.valueOf(skuId));
            reply.put("priceType", "vip".equals(kind) ? 2 : 0);
            reply.put("developerPayload", tradeNo);
        }
        return reply;
    }

    private static String activeVipExpire(User user) {
        if (!user.isVip || user.vipExpire == null || user.vipExpire.isEmpty()) return null;
        try {
            if (LocalDateTime.parse(user.vipExpire, TIME).isBefore(LocalDateTime.now())) return null;
        } catch (RuntimeException ignored) {
            // an expiry in another form is taken as given
        }
        return user.vipExpire;
    }

    private Map<String, Object> learnerInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("activeDays", user.activeDays);
        info.put("appCName", user.appCName);
        info.put("appEName", user.appEName);
        info.put("avatar", user.avatar);
        info.put("balanceSum", coins.getOrDefault(user.userID, 0));
        String expire = activeVipExpire(user);
        info.put("endTime", expire);
        info.put("vipExpire", expire);
        info.put("introduction", user.introduction);
        info.put("lastLoginDate", LocalDate.now().toString());
        info.put("nickName", user.nickName);
        info.put("telephone", user.userName);
        return info;
    }

    /** Adds days of VIP from the later of now and the current expiry, for the user's subject. */
    private static void extendVip(User user, int days) {
        LocalDateTime from = LocalDateTime.now();
        String current = activeVipExpire(user);
        if (current != null) {
            try {
                from = LocalDateTime.parse(current, TIME);
            } catch (RuntimeException ignored) {
                // keep now
            }
        }
        String until = from.plusDays(days).format(TIME);
        user.isVip = true;
        user.vipExpire = until;
        if (user.appEName != null) {
            Map<String, Object> item = null;
            for (Map<String, Object> pay : user.payList) if (user.appEName.equals(pay.get("appEName"))) item = pay;
            if (item == null) {
                item = new LinkedHashMap<>();
                item.put("appEName", user.appEName);
                item.put("startTime", LocalDateTime.now().format(TIME));
                item.put("vn", user.appID);
                item.put("vnName", user.appCName == null ? "" : user.appCName);
                user.payList.add(item);
            }
            item.put("endTime", until);
        }
    }

    // ---------------------------------------------------------------- biz_random

    private void registerRandom(BackendServer server) {
        server.route("/api/testBank/randomCptList", request -> {
            store.session(request);
            return seed.get("randomRanges");
        });
        server.route("/api/testBank/randomStyleByCpt", request -> {
            store.session(request);
            return styles(chapterIds(request.require("testCptIDS")));
        });
        server.route("/api/testBank/saveRandomCfg", request -> {
            User user = store.session(request);
            Set<String> chapters = chapterIds(request.require("testCptIDS"));
            Map<Integer, Integer> available = new LinkedHashMap<>();
            for (JsonElement style : styles(chapters)) {
                JsonObject s = style.getAsJsonObject();
                available.put(s.get("StyleID").getAsInt(), s.get("TestCount").getAsInt());
            }
            int rule;
            try {
                rule = Integer.parseInt(request.require("rule"));
            } catch (NumberFormatException e) {
                rule = -1;
            }
            if (rule < 0 || rule > 2) throw new Failure(300, "请选择优先的抽题规则");
            JsonArray styleData;
            try {
                styleData = JsonParser.parseString(request.require("styleData")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Failure(300, "题型设置有误");
            }
            int total = 0;
            for (JsonElement item : styleData) {
                JsonObject s = item.getAsJsonObject();
                int id = s.get("StyleID").getAsInt();
                int num = Integer.parseInt(s.get("TestNum").getAsString());
                if (!available.containsKey(id) || num < 0 || num > available.get(id)) throw new Failure(300, "题量超出范围");
                total += num;
            }
            if (total == 0) throw new Failure(300, "请至少选择一道题");
            Map<String, Object> cfg = new LinkedHashMap<>();
            cfg.put("ID", user.userID);
            cfg.put("UserID", user.userID);
            cfg.put("AppEName", request.param("appEName") != null ? request.param("appEName") : user.appEName);
            cfg.put("StyleData", styleData.toString());
            cfg.put("TestCptIDS", String.join(",", chapters));
            cfg.put("rule", rule);
            cfg.put("IsVip", user.isVip ? 1 : 0);
            randomCfg.put(user.userID, cfg);
            return new LinkedHashMap<>();
        });
        server.route("/api/testBank/getRandomCfg", request -> {
            User user = store.session(request);
            Map<String, Object> cfg = randomCfg.get(user.userID);
            if (cfg == null) throw new Failure(300, "未设置随机模考规则");
            cfg.put("IsVip", user.isVip ? 1 : 0);
            return cfg;
        });
    }

    /** The known chapter ids among a comma-joined list; refuses an empty or unknown selection. */
    private Set<String> chapterIds(String joined) throws Failure {
        Set<String> known = new LinkedHashSet<>();
        for (JsonElement range : seed.getAsJsonArray("randomRanges")) {
            Collections.addAll(known, range.getAsJsonObject().get("CptIDS").getAsString().split(","));
        }
        Set<String> ids = new LinkedHashSet<>();
        for (String id : joined.split(",")) {
            String trimmed = id.trim();
            if (trimmed.isEmpty()) continue;
            if (!known.contains(trimmed)) throw new Failure(300, "抽题范围有误");
            ids.add(trimmed);
        }
        if (ids.isEmpty()) throw new Failure(300, "请选择抽题范围");
        return ids;
    }

    /** The question styles found in these chapters, with the bank's count of questions of each. */
    private JsonArray styles(Set<String> chapters) {
        JsonArray list = new JsonArray();
        for (JsonElement style : seed.getAsJsonArray("randomStyles")) {
            JsonObject s = style.getAsJsonObject();
            int count = 0;
            for (JsonObject q : bank) if (chapters.contains(q.get("cptID").getAsString()) && AnswerRoutes.fits(q, s)) count++;
            if (count == 0) continue;
            JsonObject out = s.deepCopy();
            out.addProperty("TestCount", count);
            out.addProperty("TestNum", String.valueOf(Math.min(count, 5)));
            list.add(out);
        }
        return list;
    }

    // ---------------------------------------------------------------- biz_checkin_camp

    private void registerCamp(BackendServer server) {
        server.route("api.exam-service.example/api/trainingCamp/getRankList", request -> {
            User user = store.session(request);
            Map<Integer, Map<String, Object>> members = campMembers.get(Integer.parseInt(request.require("activeId")));
            if (members == null) throw new Failure(300, "打卡营不存在");
            List<Map<String, Object>> continuous = new ArrayList<>(members.values());
            continuous.sort(Comparator.comparing((Map<String, Object> r) -> -(Integer) r.get("continuousCheckTimes")));
            List<Map<String, Object>> cumulative = new ArrayList<>(members.values());
            cumulative.sort(Comparator.comparing((Map<String, Object> r) -> -(Integer) r.get("cumulativeCheckTimes")));
            Map<String, Object> mine = members.get(user.userID);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("continuousRank", mine == null ? 0 : continuous.indexOf(mine) + 1);
            reply.put("continuousRanks", continuous);
            reply.put("cumulativeRank", mine == null ? 0 : cumulative.indexOf(mine) + 1);
            reply.put("cumulativeRanks", cumulative);
            reply.put("cumulativeCheckTimes", mine == null ? 0 : mine.get("cumulativeCheckTimes"));
            reply.put("continuousCheckTimes", mine == null ? 0 : mine.get("continuousCheckTimes"));
            return reply;
        });
    }

    /** A user's check-in record in a camp (the RankItem shape), made when the user joins. */
    static Map<String, Object> record(int activeId, int userid, String nickName) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("activeId", activeId);
        record.put("id", activeId * 100000 + userid % 100000);
        record.put("userid", userid);
        record.put("nickName", nickName);
        record.put("avatar", null);
        record.put("continuousCheckTimes", 0);
        record.put("cumulativeCheckTimes", 0);
        record.put("thisWeekCheckTimes", 0);
        String now = LocalDateTime.now().format(TIME);
        record.put("createTime", now);
        record.put("updateTime", now);
        return record;
    }
}
