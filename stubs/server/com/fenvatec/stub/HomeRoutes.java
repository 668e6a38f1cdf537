/*
 * Fetches the seed and the answer bank once, at registration, and shares them with every request;
 * handlers that need an account resolve it through store.session. cptList deep-copies the
 * subject's chapter tree before adding this user's counts, so those counts never reach the shared
 * seed. A coupon goes from status -1 to 0 when it is received, and from 0 to 1 when it is
 * activated; activation also makes the user a VIP for the coupon's duration in days from now.
 */
package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab and its start-up calls: agreement date, version, popups, banners, feature menus,
 * the chapter tree with the user's progress, knowledge menus, trial codes and the ban state.
 * Seeded from stubs/data/home.json, whose "subjects" give a subject (by appEName) its own chapters
 * and knowledge menu; other subjects get the top-level ones (护士资格's).
 */
public class HomeRoutes {

    static void register(BackendServer server, Store store) {
        JsonObject home = store.seed("home.json", JsonObject.class, new JsonObject());
        List<JsonObject> bank = AnswerRoutes.bank(store);
        server.route("/api/user/home/protocolUpdateDate", request -> {
            Map<String, Object> date = new LinkedHashMap<>();
            date.put("updateTime", home.get("protocolUpdateTime").getAsString());
            return date;
        });
        server.route("/api/version/check", request -> {
            JsonObject info = home.getAsJsonObject("version");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("is_update", !info.get("version").getAsString().equals(request.param("version")));
            reply.put("versionInfo", info);
            return reply;
        });
        server.route("/api/popup/getPopups", request -> store.popups);
        server.route("/api/popup/addLog", request -> "ok");
        server.route("/api/user/home/getBannerList", request -> {
            store.session(request);
            return home.get("banners");
        });
        server.route("/api/user/home/getMenus", request -> home.get("menus"));
        server.route("/api/testBank/getKnowledgeCptCompress", request -> subject(home, store.session(request)).get("knowledge"));
        server.route("/api/testBank/cptList", request -> chapters(home, store, bank, store.session(request)));
        server.route("/api/testBank/redoCptTest", request -> {
            User user = store.session(request);
            user.doneByChapter.remove(Integer.parseInt(request.require("cptID")));
            return new LinkedHashMap<>();
        });
        server.route("/api/hklsq/user/info", request -> {
            User user = store.session(request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("banned_endtime", user.bannedEndTime);
            info.put("blacklist_endtime", user.blackListEndTime);
            // the community's unread counters (comments, likes, report/ban notices)
            int[] unread = AslRoutes.of(server).unread(user);
            info.put("new_comment", unread[0]);
            info.put("new_like", unread[1]);
            info.put("new_report", unread[2]);
            return info;
        });
        // trial codes: only those put on an account (by a test) are listed, received and activated
        server.route("/api/user/home/getCouponList", request -> store.session(request).coupons);
        server.route("/api/user/home/receiveCoupon", request -> {
            Map<String, Object> coupon = coupon(store.session(request), request.require("couponId"), -1);
            coupon.put("status", 0);
            return new LinkedHashMap<>();
        });
        server.route("/api/user/home/activeCoupon", request -> {
            User user = store.session(request);
            Map<String, Object> coupon = coupon(user, request.require("couponId"), 0);
            coupon.put("status", 1);
            java.time.LocalDateTime until = java.time.LocalDateTime.now().plusDays(((Number) coupon.get("duration")).longValue());
            user.vipExpire = until.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            user.isVip = true;
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("vipExpire", user.vipExpire);
            return reply;
        });
    }

    private static Map<String, Object> coupon(User user, String id, int status) throws Failure {
        for (Map<String, Object> coupon : user.coupons) {
            if (String.valueOf(((Number) coupon.get("id")).intValue()).equals(id)) {
                if (((Number) coupon.get("status")).intValue() != status) throw new Failure(300, "该体验码不可用");
                return coupon;
            }
        }
        throw new Failure(300, "体验码不存在");
    }

    /** The seed's chapters and knowledge menu of the user's subject. */
    static JsonObject subject(JsonObject home, User user) {
        JsonObject subjects = home.getAsJsonObject("subjects");
        return subjects != null && user.appEName != null && subjects.has(user.appEName) ? subjects.getAsJsonObject(user.appEName) : home;
    }

    /** The chapter tree of the user's subject with this user's counts; chapters past the free ones are locked for non-VIPs. */
    static JsonObject chapters(JsonObject home, Store store, List<JsonObject> bank, User user) {
        JsonArray groups = subject(home, user).getAsJsonArray("chapters").deepCopy();
        int done = 0, total = 0, free = home.get("freeChapters").getAsInt(), index = 0;
        for (JsonElement group : groups) {
            int groupDone = 0, groupTotal = 0, groupRight = 0;
            for (JsonElement leaf : group.getAsJsonObject().getAsJsonArray("Childs")) {
                JsonObject chapter = leaf.getAsJsonObject();
                int count = chapter.get("TestNum").getAsInt();
                int answered = Math.min(count, user.doneByChapter.getOrDefault(chapter.get("ID").getAsInt(), 0));
                int right = AnswerRoutes.graded(store, bank, user, chapter.get("ID").getAsInt())[0];
                chapter.addProperty("DoneNum", answered);
                chapter.addProperty("rightCount", right);
                chapter.addProperty("isLock", !user.isVip && index++ >= free);
                groupDone += answered;
                groupRight += right;
                groupTotal += count;
            }
            group.getAsJsonObject().addProperty("DoneNum", groupDone);
            group.getAsJsonObject().addProperty("TestNum", groupTotal);
            group.getAsJsonObject().addProperty("rightCount", groupRight);
            done += groupDone;
            total += groupTotal;
        }
        JsonObject data = new JsonObject();
        data.addProperty("DoneNum", done);
        data.addProperty("TestNum", total);
        data.addProperty("IsVip", user.isVip ? 1 : 0);
        data.add("TestData", groups);
        data.add("UserTestInfo", new JsonArray());
        return data;
    }
}
