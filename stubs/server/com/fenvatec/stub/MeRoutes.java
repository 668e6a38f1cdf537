package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Me tab and its pages: learner info, daily check-in, profile edits, coins (read only), help
 * center (FAQs, feedback and its history), password change, training camps and achievements.
 * Per-user state is kept here, keyed by userID; FAQs, camps and achievement rules come from
 * stubs/data/me.json. Nothing here credits coins or makes anyone VIP: check-in records the day only.
 */
public class MeRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Days checked in, per user. */
    final Map<Integer, NavigableSet<LocalDate>> checkins = new ConcurrentHashMap<>();
    /** Feedback sent, per user, oldest first. */
    final Map<Integer, List<Map<String, Object>>> feedbacks = new ConcurrentHashMap<>();
    /** Training camps joined, per user. */
    final Map<Integer, Set<Integer>> joinedCamps = new ConcurrentHashMap<>();
    private final AtomicInteger nextCheckinId = new AtomicInteger(1);

    static void register(BackendServer server, Store store) {
        new MeRoutes().routes(server, store);
    }

    private void routes(BackendServer server, Store store) {
        JsonObject seed = store.seed("me.json", JsonObject.class, new JsonObject());
        JsonArray faqs = seed.has("faqs") ? seed.getAsJsonArray("faqs") : new JsonArray();
        JsonArray camps = seed.has("camps") ? seed.getAsJsonArray("camps") : new JsonArray();
        JsonArray achievements = seed.has("achievements") ? seed.getAsJsonArray("achievements") : new JsonArray();

        // ---- Me tab: learner info ----
        server.route("/api/user/myPage/learnerInfo", request -> {
            User user = store.session(request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("activeDays", user.activeDays);
            info.put("balanceSum", VipRoutes.of(store).coins.getOrDefault(user.userID, 0));
            info.put("lastLoginDate", LocalDate.now().format(DAY));
            info.put("appCName", user.appCName);
            info.put("appEName", user.appEName);
            info.put("avatar", user.avatar);
            String end = vipEnd(user);
            info.put("endTime", end);
            info.put("vipExpire", end);
            info.put("introduction", user.introduction);
            info.put("nickName", user.nickName);
            info.put("telephone", user.userName != null && user.userName.matches("1\\d{10}") ? user.userName : null);
            return info;
        });

        // ---- the Me tab's record lists (the lists themselves and single deletes are AnswerRoutes') ----
        server.route("/api/testBank/deleteAllTest", request -> {
            AnswerRoutes.Record record = AnswerRoutes.record(store, store.session(request));
            switch (request.require("type")) {
                case "1": // the wrong answers
                    record.history.values().removeIf(row -> row.get("IsRight") instanceof Number
                            && ((Number) row.get("IsRight")).intValue() == 0);
                    break;
                case "2":
                    record.notes.clear();
                    break;
                case "3":
                    record.favs.clear();
                    break;
                default:
                    throw new Failure(300, "参数错误");
            }
            return new LinkedHashMap<>();
        });
        // "错题将被清除，但是收藏、笔记依旧保留": the answer history goes, favourites and notes stay
        server.route("/api/testBank/clearTestHistory", request -> {
            User user = store.session(request);
            AnswerRoutes.record(store, user).history.clear();
            user.doneByChapter.clear();
            return new LinkedHashMap<>();
        });

        // ---- check-in (with and without /api/, as the Me tab and the check-in page call it) ----
        BackendServer.Handler checkinInfo = request -> checkinData(store.session(request));
        server.route("/api/user/myPage/getInfo", checkinInfo);
        server.route("/user/myPage/getInfo", checkinInfo);
        server.route("/zyhs/api/user/myPage/getInfo", checkinInfo);
        BackendServer.Handler checkin = request -> {
            User user = store.session(request);
            LocalDate today = LocalDate.now();
            if (!days(user).add(today)) throw new Failure(300, "今日已签到");
            String now = LocalDateTime.now().format(TIME);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("checkInDate", today.format(DAY));
            result.put("coin", 0); // check-in records the day; it credits no coins
            result.put("createTime", now);
            result.put("id", nextCheckinId.getAndIncrement());
            result.put("updateTime", now);
            result.put("userid", user.userID);
            return result;
        };
        server.route("/api/user/myPage/checkin", checkin);
        server.route("/user/myPage/checkin", checkin);
        server.route("/zyhs/api/user/myPage/checkin", checkin);

        // ---- profile ----
        server.route("/api/user/myPage/saveNickName", request -> {
            User user = store.session(request);
            String nickName = request.require("nickName").trim();
            if (nickName.isEmpty() || nickName.length() > 20) throw new Failure(300, "昵称长度应为1-20个字");
            user.nickName = nickName;
            return new LinkedHashMap<>();
        });
        server.route("/api/user/myPage/changeIntroduction", request -> {
            User user = store.session(request);
            String introduction = request.param("introduction");
            if (introduction != null && introduction.length() > 100) throw new Failure(300, "简介不能超过100个字");
            user.introduction = introduction == null ? "" : introduction;
            return new LinkedHashMap<>();
        });
        server.route("/api/user/myPage/changeAvatar", request -> {
            User user = store.session(request);
            String file = request.require("file"); // the server keeps the part's file name only
            user.avatar = "https://profile-api.example/avatar/" + user.userID + "/" + file;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", user.avatar);
            return data;
        });

        // ---- coins: read only, from the balance and the paid orders that VipRoutes keeps ----
        server.route("/api/user/pay/getCoinNum", request -> {
            User user = store.session(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("coinNum", VipRoutes.of(store).coins.getOrDefault(user.userID, 0));
            return data;
        });
        server.route("/api/user/pay/rechargeAndPayInfo", request -> {
            User user = store.session(request);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"myCoin", "other", "trainingCamp", "vipRec"}) data.put(key, new ArrayList<>());
            for (Map<String, Object> order : VipRoutes.of(store).ordersOf(user.userID)) {
                if (!Boolean.TRUE.equals(order.get("paid"))) continue;
                boolean coin = "coin".equals(order.get("kind"));
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("category", coin ? 0 : 1); // 0 recharge, else spending
                record.put("coin", String.valueOf(order.get("amount")));
                record.put("createTime", order.get("createTime"));
                record.put("remark", (coin ? "考拉币充值 " : "K会员 ") + order.get("out_trade_no"));
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) data.get(coin ? "myCoin" : "vipRec");
                list.add(record);
            }
            return data;
        });

        // ---- help center ----
        server.route("/api/user/pay/paymentFAQs", request -> {
            store.session(request);
            JsonArray list = new JsonArray();
            for (JsonElement faq : faqs) if (faq.getAsJsonObject().get("is_del").getAsInt() == 0) list.add(faq);
            return list;
        });
        server.route("/api/user/myPage/FAQsSearch", request -> {
            store.session(request);
            String keyword = request.require("keyword").trim().toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement faq : faqs) {
                JsonObject qa = faq.getAsJsonObject();
                if (qa.get("is_del").getAsInt() != 0) continue;
                if (qa.get("title").getAsString().toLowerCase().contains(keyword)
                        || qa.get("content").getAsString().toLowerCase().contains(keyword)) list.add(qa);
            }
            return list;
        });
        server.route("/api/user/myPage/feedback", request -> {
            User user = store.session(request);
            String desc = request.require("problem_desc").trim();
            if (desc.isEmpty()) throw new Failure(300, "请描述您的问题");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("problem_desc", desc);
            item.put("create_time", LocalDateTime.now().format(TIME));
            // every "pictures" part, as its file name
            List<String> pictures = new ArrayList<>();
            for (String picture : request.parts("pictures")) {
                if (!picture.isEmpty()) pictures.add("https://api.example/feedback/" + user.userID + "/" + picture);
            }
            item.put("pictures", pictures.isEmpty() ? null : BackendServer.GSON.toJson(pictures));
            item.put("remark", null);
            feedbacks.computeIfAbsent(user.userID, k -> new CopyOnWriteArrayList<>()).add(item);
            return new LinkedHashMap<>();
        });
        server.route("/api/user/myPage/feedbackHistory", request -> {
            User user = store.session(request);
            List<Map<String, Object>> list = new ArrayList<>(feedbacks.getOrDefault(user.userID, Collections.emptyList()));
            Collections.reverse(list); // newest first
            return list;
        });

        // ---- password ----
        server.route("/api/user/myPage/setPwd", request -> {
            User user = store.session(request);
            String newPwd = request.require("newPwd");
            if (!newPwd.matches("[0-9a-fA-F]{32}")) throw new Failure(300, "密码格式错误");
            if ("2".equals(request.param("type"))) {
                if (user.passWord == null || !user.passWord.equalsIgnoreCase(request.require("oldPwd"))) {
                    throw new Failure(300, "原密码错误");
                }
            } else if (user.passWord != null) {
                throw new Failure(300, "已设置密码，请输入原密码修改");
            }
            user.passWord = newPwd.toLowerCase();
            user.hasPwd = 1;
            user.oldUser = 0;
            return new LinkedHashMap<>();
        });

        // ---- training camps ----
        server.route("/api/trainingCamp/getTrainingCampActive", request -> {
            User user = store.session(request);
            Set<Integer> joined = joinedCamps.getOrDefault(user.userID, Collections.emptySet());
            JsonArray sections = new JsonArray();
            for (JsonElement element : camps) {
                JsonObject section = element.getAsJsonObject().deepCopy();
                for (JsonElement active : section.getAsJsonArray("content")) {
                    JsonObject a = active.getAsJsonObject();
                    int id = a.get("id").getAsInt();
                    a.addProperty("joined", joined.contains(id));
                    a.addProperty("joinedNum", a.get("joinedNum").getAsInt() + joinedCount(id));
                }
                sections.add(section);
            }
            return sections;
        });
        server.route("/api/trainingCamp/joinTrainingCamp", request -> {
            User user = store.session(request);
            int activeId = Integer.parseInt(request.require("activeId"));
            JsonObject active = findCamp(camps, activeId);
            if (active == null) throw new Failure(300, "训练营不存在");
            if (active.get("vip").getAsBoolean() && vipEnd(user) == null) throw new Failure(300, "该训练营仅限会员参加");
            if (!joinedCamps.computeIfAbsent(user.userID, k -> ConcurrentHashMap.newKeySet()).add(activeId)) {
                throw new Failure(300, "您已加入该训练营");
            }
            // a member of the camp's ranking from now on
            VipRoutes.of(store).campMembers.computeIfAbsent(activeId, k -> new ConcurrentHashMap<>())
                    .putIfAbsent(user.userID, VipRoutes.record(activeId, user.userID, user.nickName != null ? user.nickName : String.valueOf(user.userName)));
            return new LinkedHashMap<>();
        });
        server.route("/api/trainingCamp/getInfo", request -> {
            User user = store.session(request);
            NavigableSet<LocalDate> days = days(user);
            boolean checkedToday = days.contains(LocalDate.now());
            List<Map<String, Object>> joined = new ArrayList<>();
            for (JsonElement element : camps) {
                JsonObject section = element.getAsJsonObject();
                for (JsonElement active : section.getAsJsonArray("content")) {
                    JsonObject a = active.getAsJsonObject();
                    int id = a.get("id").getAsInt();
                    if (!joinedCamps.getOrDefault(user.userID, Collections.emptySet()).contains(id)) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("activeId", id);
                    for (String key : new String[]{"activeName", "banner", "categoryName", "endTime", "startTime", "teacherQr", "teacherWx"}) {
                        item.put(key, a.get(key).getAsString());
                    }
                    item.put("color", section.get("color").getAsInt());
                    item.put("contentType", a.get("contentType").getAsInt());
                    item.put("joinedNum", a.get("joinedNum").getAsInt() + joinedCount(id));
                    item.put("vip", a.get("vip").getAsBoolean());
                    item.put("checked", checkedToday);
                    joined.add(item);
                }
            }
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("continuousCheckTimes", streak(days));
            data.put("cumulativeCheckTimes", days.size());
            data.put("joinedActive", joined);
            data.put("thisWeekCheckTimes", days.tailSet(monday, true).size());
            return data;
        });

        // one camp, for the check-in camp's details page (on api.example)
        server.route("api.example/api/trainingCamp/getInfo", request -> {
            User user = store.session(request);
            JsonObject active = findCamp(camps, Integer.parseInt(request.require("activeId")));
            if (active == null) throw new Failure(300, "训练营不存在");
            JsonObject info = active.deepCopy();
            int id = info.get("id").getAsInt();
            info.addProperty("joined", joinedCamps.getOrDefault(user.userID, Collections.emptySet()).contains(id));
            info.addProperty("joinedNum", info.get("joinedNum").getAsInt() + joinedCount(id));
            return info;
        });

        // ---- achievements, computed from the user's own records ----
        server.route("/api/user/myPage/getUserAchievementList", request -> {
            User user = store.session(request);
            NavigableSet<LocalDate> days = days(user);
            Map<String, Integer> metrics = new LinkedHashMap<>();
            metrics.put("checkins", days.size());
            metrics.put("streak", streak(days));
            metrics.put("activeDays", user.activeDays);
            metrics.put("feedbacks", feedbacks.getOrDefault(user.userID, Collections.emptyList()).size());
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonElement element : achievements) {
                JsonObject group = element.getAsJsonObject();
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement rule : group.getAsJsonArray("categories")) {
                    JsonObject r = rule.getAsJsonObject();
                    int threshold = r.get("threshold").getAsInt();
                    int value = metrics.getOrDefault(r.get("metric").getAsString(), 0);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userid", user.userID);
                    item.put("level", value >= threshold ? 1 : 0);
                    item.put("name", r.get("name").getAsString());
                    item.put("picture_url", r.has("picture_url") ? r.get("picture_url").getAsString() : null);
                    item.put("category", group.get("name").getAsString());
                    item.put("exp_count", (float) Math.min(value, threshold));
                    item.put("total_exp", (float) threshold);
                    item.put("illustrate", r.has("illustrate") ? r.get("illustrate").getAsString() : null);
                    list.add(item);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("categories", list);
                data.put("name", group.get("name").getAsString());
                groups.add(data);
            }
            return groups;
        });
    }

    private NavigableSet<LocalDate> days(User user) {
        return checkins.computeIfAbsent(user.userID, k -> new ConcurrentSkipListSet<>());
    }

    /** Consecutive days checked in, ending today (or yesterday when today is not checked yet). */
    private static int streak(NavigableSet<LocalDate> days) {
        LocalDate day = LocalDate.now();
        if (!days.contains(day)) day = day.minusDays(1);
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    /** Continuous and cumulative check-ins, and this week Monday..Sunday: 1 checked, 2 missed, 3 today not yet, 4 future. */
    private Map<String, Object> checkinData(User user) {
        NavigableSet<LocalDate> days = days(user);
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<Integer> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            if (days.contains(day)) week.add(1);
            else if (day.isBefore(today)) week.add(2);
            else if (day.equals(today)) week.add(3);
            else week.add(4);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("continuousCheckTimes", streak(days));
        data.put("cumulativeCheckTimes", days.size());
        data.put("thisWeekCheckTimes", week);
        return data;
    }

    private int joinedCount(int activeId) {
        int count = 0;
        for (Set<Integer> set : joinedCamps.values()) if (set.contains(activeId)) count++;
        return count;
    }

    private static JsonObject findCamp(JsonArray camps, int activeId) {
        for (JsonElement section : camps) {
            for (JsonElement active : section.getAsJsonObject().getAsJsonArray("content")) {
                if (active.getAsJsonObject().get("id").getAsInt() == activeId) return active.getAsJsonObject();
            }
        }
        return null;
    }

    /** The VIP end time of the user's current subject (from what the user bought), or null when not VIP. */
    static String vipEnd(User user) {
        for (Map<String, Object> item : user.payList) {
            if (user.appEName != null && user.appEName.equals(item.get("appEName")) && item.get("endTime") != null) {
                return String.valueOf(item.get("endTime"));
            }
        }
        return user.isVip && user.vipExpire != null && !user.vipExpire.isEmpty() ? user.vipExpire : null;
    }
}
