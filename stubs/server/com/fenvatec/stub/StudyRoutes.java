package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.BackendServer.Handler;
import com.fenvatec.stub.BackendServer.Request;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Study tools: search (questions and knowledge points), the knowledge reader with its favourites
 * and progress, secret papers, past exams, the learning report and interview practice / mock
 * interview. Seeded from stubs/data/study.json; per-user state lives here, keyed by userID.
 * Interview question titles go out DES-encrypted under the chapter's key, as the app decrypts them.
 */
public class StudyRoutes {

    /** What one user did in these pages. */
    static class State {
        /** Favourite knowledge points, in the order they were saved. */
        final Set<Integer> favKnowledge = new LinkedHashSet<>();
        /** Knowledge points read: id → how often, and when last. */
        final Map<Integer, Integer> learned = new LinkedHashMap<>();
        final Map<Integer, LocalDateTime> learnedAt = new LinkedHashMap<>();
        /** Interview practice answers by question id (types 8). */
        final Map<Integer, Map<String, Object>> practice = new LinkedHashMap<>();
        /** Mock interviews handed in: version → answers. */
        final Map<String, List<JsonObject>> mock = new LinkedHashMap<>();
        int uploads;
    }

    /** Each user's state, by userID (one server, one map). */
    private final Map<Integer, State> states = new ConcurrentHashMap<>();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    State state(User user) {
        return states.computeIfAbsent(user.userID, id -> new State());
    }

    static void register(BackendServer server, Store store) {
        JsonObject data = store.seed("study.json", JsonObject.class, new JsonObject());
        JsonObject home = store.seed("home.json", JsonObject.class, new JsonObject());
        StudyRoutes routes = new StudyRoutes(store, data, home);
        routes.search(server);
        routes.knowledge(server);
        routes.papers(server);
        routes.report(server);
        routes.interview(server);
    }

    private final Store store;
    private final JsonArray questions, knowledges, knowledgeChapters, interviewChapters;
    private final List<JsonObject> bank;
    private final JsonObject data, home;

    private StudyRoutes(Store store, JsonObject data, JsonObject home) {
        this.store = store;
        this.data = data;
        this.home = home;
        questions = bank(store.seed("answer.json", JsonObject.class, new JsonObject()), home);
        bank = AnswerRoutes.bank(store);
        knowledges = array(data, "knowledges");
        knowledgeChapters = array(data, "knowledgeChapters");
        interviewChapters = array(data, "interviewChapters");
    }

    /** The answer pages' question bank (stubs/data/answer.json), as search results name them. */
    private static JsonArray bank(JsonObject answer, JsonObject home) {
        Map<Integer, String> sources = new LinkedHashMap<>();
        for (JsonElement g : array(home, "chapters")) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                sources.put(l.getAsJsonObject().get("ID").getAsInt(),
                        g.getAsJsonObject().get("Name").getAsString() + ">" + l.getAsJsonObject().get("Name").getAsString());
            }
        }
        JsonArray bank = new JsonArray();
        for (JsonElement e : array(answer, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("AllTestID", q.get("id").getAsInt());
            row.addProperty("ChildTableID", 0);
            row.addProperty("CptID", q.get("cptID").getAsInt());
            row.addProperty("types", 1);
            row.addProperty("source", "题库>" + sources.getOrDefault(q.get("cptID").getAsInt(), "章节"));
            row.addProperty("title", q.get("title").getAsString());
            bank.add(row);
        }
        return bank;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static int integer(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }

    private static int intParam(Request request, String name) throws Failure {
        try {
            return Integer.parseInt(request.require(name).trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "参数错误 " + name);
        }
    }

    // ---------------------------------------------------------------- search

    private void search(BackendServer server) {
        server.route("/api/search/searchQuestions", request -> {
            store.session(request);
            String keyword = request.require("keyword").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                String title = q.get("title").getAsString();
                if (!contains(title, keyword)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("AllTestID", String.valueOf(q.get("AllTestID").getAsInt()));
                item.put("ChildTableID", String.valueOf(q.get("ChildTableID").getAsInt()));
                item.put("CptID", String.valueOf(q.get("CptID").getAsInt()));
                item.put("Highlight", Map.of("title", List.of(highlight(title, keyword))));
                item.put("source", q.get("source").getAsString());
                item.put("types", q.get("types").getAsInt());
                found.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("questionNum", found.size());
            reply.put("questions", page(found, request));
            return reply;
        });
        server.route("/api/search/searchKnowledges", request -> {
            User user = store.session(request);
            String keyword = request.require("keyword").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : knowledges) {
                JsonObject k = e.getAsJsonObject();
                if (contains(k.get("Name").getAsString(), keyword) || contains(k.get("Context").getAsString(), keyword)) {
                    found.add(knowledge(k, user));
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("knowledgeNum", found.size());
            reply.put("knowledges", page(found, request));
            return reply;
        });
    }

    private static boolean contains(String text, String keyword) {
        return !keyword.isEmpty() && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static String highlight(String text, String keyword) {
        int at = text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
        return text.substring(0, at) + "<em>" + text.substring(at, at + keyword.length()) + "</em>" + text.substring(at + keyword.length());
    }

    /** Page "page" (1-based) of 30. */
    private static <T> List<T> page(List<T> all, Request request) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(request.param("page")));
        } catch (NumberFormatException ignored) {
        }
        int from = Math.min(all.size(), (page - 1) * 30);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 30)));
    }

    // ---------------------------------------------------------------- knowledge reader

    /** A knowledge point as the app reads it, with this user's favourite flag and the VIP lock. */
    private JsonObject knowledge(JsonObject seed, User user) {
        JsonObject k = seed.deepCopy();
        int index = 0;
        for (JsonElement e : knowledges) {
            if (e.getAsJsonObject().get("ID").getAsInt() == seed.get("ID").getAsInt()) break;
            index++;
        }
        boolean locked = !user.isVip && index >= integer(data, "freeKnowledge", Integer.MAX_VALUE);
        k.addProperty("isFav", state(user).favKnowledge.contains(seed.get("ID").getAsInt()) ? 1 : 0);
        k.addProperty("IsLock", locked ? 1 : 0);
        k.addProperty("source", knowledgeChapterName(seed.get("CptID").getAsInt()));
        if (locked) k.addProperty("Context", "");
        return k;
    }

    private JsonObject knowledgeSeed(int id) throws Failure {
        for (JsonElement e : knowledges) if (e.getAsJsonObject().get("ID").getAsInt() == id) return e.getAsJsonObject();
        throw new Failure(300, "知识点不存在");
    }

    private String knowledgeChapterName(int cptID) {
        for (JsonElement e : knowledgeChapters) {
            if (e.getAsJsonObject().get("ID").getAsInt() == cptID) return e.getAsJsonObject().get("Name").getAsString();
        }
        return "";
    }

    private void knowledge(BackendServer server) {
        server.route("/api/testBank/getKnowledgeCptByCptId", request -> {
            User user = store.session(request);
            int cptID = intParam(request, "CptID");
            String name = knowledgeChapterName(cptID);
            if (name.isEmpty()) throw new Failure(300, "章节不存在");
            JsonArray list = new JsonArray();
            int learned = 0, tests = 0;
            for (JsonElement e : knowledges) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("CptID").getAsInt() != cptID) continue;
                list.add(knowledge(k, user));
                if (state(user).learned.containsKey(k.get("ID").getAsInt())) learned++;
                if (cptOfQuestion(integer(k, "AllTestID", -1)) >= 0) tests++;
            }
            JsonObject section = new JsonObject();
            section.addProperty("DoneNum", learned);
            section.addProperty("ID", cptID);
            section.addProperty("IsHide", "0");
            section.add("knowledgeList", list);
            section.addProperty("learnNum", learned);
            section.addProperty("lock", 0);
            section.addProperty("Name", name);
            section.addProperty("NodeType", "Chapter");
            section.addProperty("open", true);
            section.addProperty("TestNum", tests);
            section.addProperty("totalKnowledgeNum", list.size());
            return section;
        });
        server.route("/api/testBank/getKnowledge", request -> knowledge(knowledgeSeed(intParam(request, "ID")), store.session(request)));
        server.route("/api/testBank/saveKnowledge", request -> {
            User user = store.session(request);
            int id = knowledgeSeed(intParam(request, "KnowledgeID")).get("ID").getAsInt();
            State state = state(user);
            synchronized (state) {
                state.learned.merge(id, 1, Integer::sum);
                state.learnedAt.put(id, LocalDateTime.now());
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("knowledgeID", id);
            reply.put("learnNum", state.learned.get(id));
            return reply;
        });
        server.route("/api/testBank/saveKnowledgeFav", request -> {
            User user = store.session(request);
            JsonObject seed = knowledgeSeed(intParam(request, "knowledgeID"));
            if (knowledge(seed, user).get("IsLock").getAsInt() == 1) throw new Failure(203, "开通VIP后可收藏");
            State state = state(user);
            synchronized (state) {
                if ("0".equals(request.param("isFav"))) state.favKnowledge.remove(seed.get("ID").getAsInt());
                else state.favKnowledge.add(seed.get("ID").getAsInt());
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("favNum", state.favKnowledge.size());
            return reply;
        });
        server.route("/api/testBank/deleteKnowledge", request -> {
            State state = state(store.session(request));
            int removed = 0;
            synchronized (state) {
                for (String id : request.require("ids").split("[,，\\s]+")) {
                    try {
                        if (state.favKnowledge.remove(Integer.parseInt(id.trim()))) removed++;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("removed", removed);
            return reply;
        });
        // the question favourites of this list belong to the answer pages; this adds the knowledge favourites
        wrap(server, "/api/testBank/testFavList", (request, previous) -> {
            User user = store.session(request);
            JsonObject reply = null;
            if (previous != null) {
                JsonElement theirs = BackendServer.GSON.toJsonTree(previous.handle(request));
                if (theirs != null && theirs.isJsonObject()) reply = theirs.getAsJsonObject();
            }
            if (reply == null) reply = new JsonObject();
            if (!reply.has("APPEName")) reply.addProperty("APPEName", user.appEName == null ? "" : user.appEName);
            if (!reply.has("GenDate")) reply.addProperty("GenDate", LocalDateTime.now().format(TIME));
            if (!reply.has("ReturnMessage")) reply.addProperty("ReturnMessage", "");
            for (String name : new String[]{"notFound", "test", "UserFav", "UserHistory", "UserNote"}) {
                if (!reply.has(name) || reply.get(name).isJsonNull()) reply.add(name, new JsonArray());
            }
            JsonArray favs = new JsonArray();
            for (int id : new ArrayList<>(state(user).favKnowledge)) favs.add(knowledge(knowledgeSeed(id), user));
            reply.add("knowledgeFavs", favs);
            return reply;
        });
    }

    private int cptOfQuestion(int allTestID) {
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("AllTestID").getAsInt() == allTestID) return q.get("CptID").getAsInt();
        }
        return -1;
    }

    // ---------------------------------------------------------------- secret papers, past exams

    /**
     * A paper tree (groups with leaves) with this user's progress and each leaf's questions as the answer pages
     * serve them; leaves past the free ones are locked for non-VIPs.
     */
    private JsonArray tree(JsonArray seed, User user, int free) {
        JsonArray groups = new JsonArray();
        int index = 0;
        for (JsonElement g : seed) {
            JsonObject group = node(g.getAsJsonObject(), "1");
            JsonArray leaves = new JsonArray();
            int done = 0, total = 0, right = 0;
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                JsonObject leaf = node(l.getAsJsonObject(), "2");
                int count = AnswerRoutes.served(bank, leaf.get("ID").getAsInt());
                int answered = Math.min(count, user.doneByChapter.getOrDefault(leaf.get("ID").getAsInt(), 0));
                boolean locked = !user.isVip && index++ >= free;
                int leafRight = AnswerRoutes.graded(store, bank, user, leaf.get("ID").getAsInt())[0];
                leaf.addProperty("DoneNum", answered);
                leaf.addProperty("TestNum", count);
                leaf.addProperty("rightCount", leafRight);
                leaf.addProperty("isLock", locked);
                leaf.addProperty("lock", locked ? 1 : 0);
                leaf.add("Childs", new JsonArray());
                leaves.add(leaf);
                done += answered;
                total += count;
                right += leafRight;
            }
            group.addProperty("DoneNum", done);
            group.addProperty("TestNum", total);
            group.addProperty("rightCount", right);
            group.add("Childs", leaves);
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject node(JsonObject seed, String type) {
        JsonObject node = new JsonObject();
        node.addProperty("ID", seed.get("ID").getAsInt());
        node.addProperty("Name", seed.get("Name").getAsString());
        node.addProperty("NodeType", type);
        node.addProperty("IsHide", "0");
        node.addProperty("IsPoint", 0);
        node.addProperty("PermissionID", 0);
        node.addProperty("lock", 0);
        node.addProperty("isLock", false);
        node.addProperty("rightCount", 0);
        node.addProperty("correct", "0");
        return node;
    }

    private JsonArray testInfo(JsonArray tree, User user) {
        JsonArray info = new JsonArray();
        for (JsonElement g : tree) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                int id = l.getAsJsonObject().get("ID").getAsInt();
                Integer done = user.doneByChapter.get(id);
                if (done == null) continue;
                JsonObject row = new JsonObject();
                int[] graded = AnswerRoutes.graded(store, bank, user, id);
                row.addProperty("CptID", id);
                row.addProperty("ErrorCount", graded[1]);
                row.addProperty("LastTime", "");
                row.addProperty("RightCount", graded[0]);
                row.addProperty("TestCount", done);
                info.add(row);
            }
        }
        return info;
    }

    private void papers(BackendServer server) {
        server.route("/api/sprint/testPaperCptList", request -> {
            User user = store.session(request);
            JsonArray papers = tree(array(data, "burnPapers"), user, user.isVip ? Integer.MAX_VALUE : 0);
            JsonObject rootSeed = new JsonObject();
            rootSeed.addProperty("ID", 900);
            rootSeed.addProperty("Name", "考前密卷");
            JsonObject root = node(rootSeed, "0");
            int done = 0, total = 0, right = 0;
            for (JsonElement p : papers) {
                done += p.getAsJsonObject().get("DoneNum").getAsInt();
                total += p.getAsJsonObject().get("TestNum").getAsInt();
                right += p.getAsJsonObject().get("rightCount").getAsInt();
            }
            root.addProperty("DoneNum", done);
            root.addProperty("TestNum", total);
            root.addProperty("rightCount", right);
            root.add("Childs", papers);
            JsonArray nodes = new JsonArray();
            nodes.add(root);
            JsonObject reply = new JsonObject();
            reply.addProperty("IsVip", user.isVip);
            reply.add("Nodes", nodes);
            reply.add("UserTestInfo", testInfo(papers, user));
            return reply;
        });
        server.route("/api/testBank/pastTestList", request -> {
            User user = store.session(request);
            JsonArray papers = tree(array(data, "pastPapers"), user, integer(data, "freePastPapers", 0));
            int last = -1;
            for (JsonElement g : papers) {
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                    if (last < 0 || l.getAsJsonObject().get("DoneNum").getAsInt() > 0) {
                        if (last < 0 || user.doneByChapter.containsKey(l.getAsJsonObject().get("ID").getAsInt())) last = l.getAsJsonObject().get("ID").getAsInt();
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("IsVip", user.isVip ? 1 : 0);
            reply.add("TestData", papers);
            JsonObject lastStudy = new JsonObject();
            lastStudy.addProperty("CptID", last);
            reply.add("CptLastStudy", lastStudy);
            reply.add("UserTestInfo", testInfo(papers, user));
            return reply;
        });
    }

    // ---------------------------------------------------------------- learning report

    /** Questions answered by user: chapters' answered counts plus interview answers. */
    private int answered(User user) {
        int n = 0;
        for (int done : user.doneByChapter.values()) n += done;
        State state = state(user);
        n += state.practice.size();
        for (List<JsonObject> mock : state.mock.values()) n += mock.size();
        return n;
    }

    private void report(BackendServer server) {
        server.route("/api/user/studyReport/getLastWeek", request -> {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("dateStart", monday.format(DAY));
            reply.put("dateEnd", monday.plusDays(6).format(DAY));
            return reply;
        });
        server.route("/api/user/studyReport/homePage", request -> {
            User user = store.session(request);
            int practised = 0, total = 0;
            for (JsonElement g : array(home, "chapters")) {
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                    int count = l.getAsJsonObject().get("TestNum").getAsInt();
                    total += count;
                    if (user.doneByChapter.getOrDefault(l.getAsJsonObject().get("ID").getAsInt(), 0) > 0) practised += count;
                }
            }
            List<Map<String, Object>> learned = new ArrayList<>();
            LocalDateTime weekStart = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay();
            State state = state(user);
            synchronized (state) {
                for (Map.Entry<Integer, LocalDateTime> e : state.learnedAt.entrySet()) {
                    if (e.getValue().isBefore(weekStart)) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("appEName", user.appEName == null ? "" : user.appEName);
                    row.put("knowledgeID", e.getKey());
                    row.put("knowledgeName", knowledgeSeed(e.getKey()).get("Name").getAsString());
                    learned.add(row);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("testNum", practised);
            reply.put("totalNum", total);
            reply.put("answerNum", answered(user));
            reply.put("knowledge", learned);
            return reply;
        });
        server.route("/api/user/studyReport/accurateRate", request -> {
            User user = store.session(request);
            int mine = answered(user);
            List<User> others = new ArrayList<>();
            int below = 0;
            for (User other : store.users.values()) {
                if (other == user) continue;
                others.add(other);
                if (answered(other) < mine) below++;
            }
            others.sort((a, b) -> answered(b) - answered(a));
            Map<String, Object> probability = new LinkedHashMap<>();
            probability.put("nickName", name(user));
            probability.put("avatar", user.avatar == null ? "" : user.avatar);
            probability.put("thisWeek", String.valueOf(mine));
            probability.put("lastWeek", "0");
            probability.put("percent", others.isEmpty() ? "100" : String.valueOf(below * 100 / others.size()));
            // no right/wrong is kept here, so each day of last week reads 0 unless answers say otherwise
            List<Map<String, Object>> days = new ArrayList<>();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
            for (int i = 0; i < 7; i++) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", monday.plusDays(i).format(DAY));
                day.put("baifenbi", "0.0");
                days.add(day);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("userProbability", probability);
            reply.put("accurateRate", days);
            reply.put("up", others.isEmpty() ? null : rateOf(others.get(0)));
            reply.put("fall", others.isEmpty() ? null : rateOf(others.get(others.size() - 1)));
            return reply;
        });
        server.route("/api/user/studyReport/userKnowledge", request -> {
            User user = store.session(request);
            int id = intParam(request, "knowledgeID");
            List<User> readers = new ArrayList<>();
            for (User other : store.users.values()) if (state(other).learned.containsKey(id)) readers.add(other);
            readers.sort((a, b) -> state(b).learned.get(id) - state(a).learned.get(id));
            int most = readers.isEmpty() ? 1 : state(readers.get(0)).learned.get(id);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < readers.size(); i++) {
                User reader = readers.get(i);
                int count = state(reader).learned.get(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("baifenbi", String.format(Locale.ROOT, "%.1f", count * 100.0 / most));
                row.put("nickName", name(reader));
                row.put("count", count);
                row.put("me", reader == user);
                row.put("rank", String.valueOf(i + 1));
                row.put("avatar", reader.avatar == null ? "" : reader.avatar);
                row.put("userName", reader.userName == null ? "" : reader.userName);
                row.put("userId", reader.userID);
                list.add(row);
            }
            return Map.of("list", list);
        });
        server.route("/api/user/studyReport/getKnowledge", request -> {
            User user = store.session(request);
            return List.of(knowledge(knowledgeSeed(intParam(request, "knowledgeID")), user));
        });
        server.route("/api/user/studyReport/bestPartner", request -> {
            User user = store.session(request);
            State state = state(user);
            Integer latest = null;
            synchronized (state) {
                for (Map.Entry<Integer, LocalDateTime> e : state.learnedAt.entrySet()) {
                    if (latest == null || !e.getValue().isBefore(state.learnedAt.get(latest))) latest = e.getKey();
                }
            }
            if (latest == null) throw new Failure(300, "本周还没有学习知识点");
            JsonObject k = knowledgeSeed(latest);
            int cptID = cptOfQuestion(integer(k, "AllTestID", -1));
            if (cptID < 0) throw new Failure(300, "该知识点暂无试题");
            Map<String, Object> leaf = chapterData(cptID, chapterName(cptID), "2", AnswerRoutes.served(bank, cptID),
                    user.doneByChapter.getOrDefault(cptID, 0), List.of());
            Map<String, Object> chapter = chapterData(k.get("CptID").getAsInt(), knowledgeChapterName(k.get("CptID").getAsInt()),
                    "1", AnswerRoutes.served(bank, cptID), user.doneByChapter.getOrDefault(cptID, 0), List.of(leaf));
            Map<String, Object> group = chapterData(0, "知识点练习", "0", AnswerRoutes.served(bank, cptID),
                    user.doneByChapter.getOrDefault(cptID, 0), List.of(chapter));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("name", k.get("Name").getAsString());
            reply.put("list", List.of(group));
            return reply;
        });
        server.route("/api/user/studyReport/rankingList", request -> {
            store.session(request);
            List<User> all = new ArrayList<>(store.users.values());
            all.sort((a, b) -> answered(b) - answered(a));
            List<Map<String, Object>> list = new ArrayList<>();
            for (User other : all.subList(0, Math.min(all.size(), 50))) list.add(userMsg(other));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("rankingList", list);
            reply.put("maxNum", list.isEmpty() ? null : list.get(0));
            return reply;
        });
        server.route("/api/user/studyReport/similarFriends", request -> {
            User user = store.session(request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (User other : store.users.values()) {
                if (other != user && other.appEName != null && other.appEName.equals(user.appEName)) list.add(userMsg(other));
            }
            return Map.of("list", list);
        });
    }

    private String chapterName(int cptID) {
        for (JsonElement g : array(home, "chapters")) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("Childs")) {
                if (l.getAsJsonObject().get("ID").getAsInt() == cptID) return l.getAsJsonObject().get("Name").getAsString();
            }
        }
        return "";
    }

    private static Map<String, Object> chapterData(int id, String name, String type, int tests, int done, List<Map<String, Object>> childs) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("ID", id);
        node.put("Name", name);
        node.put("NodeType", type);
        node.put("DoneNum", Math.min(done, tests));
        node.put("TestNum", tests);
        node.put("IsHide", "0");
        node.put("lock", 0);
        node.put("totalKnowledgeNum", 0);
        node.put("Childs", childs);
        return node;
    }

    private static String name(User user) {
        return user.nickName != null ? user.nickName : user.userName != null ? user.userName : "用户" + user.userID;
    }

    private Map<String, Object> rateOf(User user) {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("nickName", name(user));
        rate.put("avatar", user.avatar == null ? "" : user.avatar);
        rate.put("userId", String.valueOf(user.userID));
        rate.put("accurateRate", "0.0");
        return rate;
    }

    private Map<String, Object> userMsg(User user) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("nickName", name(user));
        msg.put("count", answered(user));
        msg.put("avatar", user.avatar == null ? "" : user.avatar);
        msg.put("userName", user.userName == null ? "" : user.userName);
        msg.put("userId", user.userID);
        return msg;
    }

    // ---------------------------------------------------------------- interview

    /** DES/CBC/PKCS5 under the app's key derivation (adjacent characters swapped; IV = first 8), as upper-case hex. */
    static String encrypt(String text, String chapterKey) {
        try {
            char[] c = chapterKey.toCharArray();
            StringBuilder pwd = new StringBuilder();
            for (int i = 0; i + 1 < c.length; i += 2) pwd.append(c[i + 1]).append(c[i]);
            if (c.length % 2 != 0) pwd.append(c[c.length - 1]);
            byte[] pwdBytes = pwd.toString().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(pwdBytes)),
                    new IvParameterSpec(pwd.substring(0, 8).getBytes(StandardCharsets.UTF_8)));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject interviewChapter(int cptID) {
        for (JsonElement e : interviewChapters) if (e.getAsJsonObject().get("ID").getAsInt() == cptID) return e.getAsJsonObject();
        return null;
    }

    private boolean interviewLocked(User user, int cptID) {
        int index = 0;
        for (JsonElement e : interviewChapters) {
            if (e.getAsJsonObject().get("ID").getAsInt() == cptID) break;
            index++;
        }
        return !user.isVip && index >= integer(data, "freeInterviewChapters", Integer.MAX_VALUE);
    }

    /** The question seed of AllTestID in any interview chapter, with its chapter. */
    private JsonObject[] interviewQuestion(int allTestID) {
        for (JsonElement c : interviewChapters) {
            for (JsonElement q : c.getAsJsonObject().getAsJsonArray("questions")) {
                if (q.getAsJsonObject().get("AllTestID").getAsInt() == allTestID) return new JsonObject[]{c.getAsJsonObject(), q.getAsJsonObject()};
            }
        }
        return null;
    }

    private Map<String, Object> interviewDetails(User user, JsonObject chapter, Integer onlyTest) {
        int cptID = chapter.get("ID").getAsInt();
        String key = chapter.get("key").getAsString();
        List<Map<String, Object>> ids = new ArrayList<>(), items = new ArrayList<>(), history = new ArrayList<>();
        State state = state(user);
        for (JsonElement e : chapter.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int testID = q.get("AllTestID").getAsInt();
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("AllTestID", testID);
            id.put("ChildTableID", -1);
            id.put("CptID", cptID);
            id.put("Enabled", 1);
            id.put("IsState", state.practice.containsKey(testID) ? 1 : 0);
            ids.add(id);
            if (onlyTest != null && onlyTest != testID) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("StyleID", 9);
            item.put("Type", "JDTEST");
            item.put("Style", "面试题");
            item.put("AllTestID", testID);
            item.put("ChildTableID", -1);
            item.put("SrcID", cptID);
            item.put("SbjID", cptID / 100);
            item.put("CptID", cptID);
            item.put("Title", encrypt(q.get("title").getAsString(), key));
            item.put("Answer", q.get("answer").getAsString());
            items.add(item);
            Map<String, Object> answer = state.practice.get(testID);
            if (answer != null) history.add(answer);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("APPEName", user.appEName);
        reply.put("GenDate", LocalDateTime.now().format(TIME));
        reply.put("IDArr", ids);
        reply.put("IsVip", user.isVip ? 1 : 0);
        reply.put("key", key);
        reply.put("ReturnMessage", "");
        reply.put("TestItems", items);
        reply.put("UserFav", List.of());
        reply.put("UserHistory", history);
        reply.put("UserNote", List.of());
        return reply;
    }

    private void interview(BackendServer server) {
        // the nursing-recruitment subject's home also offers the interview tiles
        wrap(server, "/api/user/home/getMenus", (request, previous) -> {
            JsonElement menus = (JsonElement) previous.handle(request);
            if (!"YLZP_ELMS".equals(request.param("appEName"))) return menus;
            JsonArray all = menus.getAsJsonArray().deepCopy();
            all.addAll(array(data, "interviewMenus"));
            return all;
        });
        server.route("/api/interview/getChapterData", request -> {
            User user = store.session(request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : interviewChapters) {
                JsonObject c = e.getAsJsonObject();
                int done = 0;
                for (JsonElement q : c.getAsJsonArray("questions")) {
                    if (state(user).practice.containsKey(q.getAsJsonObject().get("AllTestID").getAsInt())) done++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", c.get("ID").getAsInt());
                row.put("Name", c.get("Name").getAsString());
                row.put("TestNum", c.getAsJsonArray("questions").size());
                row.put("DoneNum", done);
                list.add(row);
            }
            return list;
        });
        // practice questions (types 8) come through the answer pages' endpoints; other chapters go on to them
        wrap(server, "/api/testBank/getChapterDetails", (request, previous) -> {
            String cpt = request.param("cptID");
            JsonObject chapter = null;
            try {
                chapter = cpt == null ? null : interviewChapter(Integer.parseInt(cpt.trim()));
            } catch (NumberFormatException ignored) {
            }
            if (chapter == null) {
                if (previous == null) throw new Failure(404, "no such chapter");
                return previous.handle(request);
            }
            User user = store.session(request);
            if (interviewLocked(user, chapter.get("ID").getAsInt())) throw new Failure(203, "开通VIP后可练习");
            String test = request.param("AllTestID");
            return interviewDetails(user, chapter, "0".equals(request.param("needIds")) && test != null ? Integer.valueOf(test.trim()) : null);
        });
        wrap(server, "/api/testBank/saveTestHistory", (request, previous) -> {
            JsonObject[] question = null;
            if ("8".equals(request.param("types")) && request.param("testID") != null) {
                question = interviewQuestion(intParam(request, "testID"));
            }
            if (question == null) {
                if (previous == null) throw new Failure(404, "no such question");
                return previous.handle(request);
            }
            User user = store.session(request);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("TestID", question[1].get("AllTestID").getAsInt());
            answer.put("ChildID", -1);
            answer.put("CptID", question[0].get("ID").getAsInt());
            answer.put("Answer", request.require("answer"));
            answer.put("IsRight", 0);
            answer.put("Types", "8");
            answer.put("CreateTime", LocalDateTime.now().format(TIME));
            answer.put("userAnswerTime", request.param("userAnswerTime") == null ? "0" : request.param("userAnswerTime"));
            State state = state(user);
            synchronized (state) {
                state.practice.put(question[1].get("AllTestID").getAsInt(), answer);
            }
            return "提交成功";
        });
        server.route("/api/interview/getSimulateTestList", request -> {
            User user = store.session(request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : interviewChapters) {
                JsonObject c = e.getAsJsonObject();
                if (interviewLocked(user, c.get("ID").getAsInt())) continue;
                for (JsonElement q : c.getAsJsonArray("questions")) list.add(simulateItem(c, q.getAsJsonObject()));
            }
            return list;
        });
        server.route("/api/interview/uploadMp3", request -> {
            User user = store.session(request);
            State state = state(user);
            int n;
            synchronized (state) {
                n = ++state.uploads;
            }
            // The request body is never read here, so no audio is kept: the reply is only a
            // made-up address on audio.example, built from the user's ID, the allTestID parameter
            // and a per-user upload counter. A real upload service would store the recording and
            // return where it can be fetched.
            return List.of("https://audio.example/interview/" + user.userID + "/" + request.param("allTestID") + "-" + n + ".mp3");
        });
        server.route("/api/interview/submitTest", request -> {
            User user = store.session(request);
            JsonArray answers = JsonParser.parseString(request.require("test")).getAsJsonArray();
            if (answers.size() == 0) throw new Failure(300, "请先作答");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                if (interviewQuestion(a.get("testID").getAsInt()) == null) throw new Failure(300, "试题不存在");
                kept.add(a);
            }
            State state = state(user);
            synchronized (state) {
                String version = LocalDateTime.now().format(TIME);
                while (state.mock.containsKey(version)) version = version + "'";
                state.mock.put(version, kept);
            }
            return null;
        });
        server.route("/api/interview/getHistoryList", request -> {
            State state = state(store.session(request));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                for (String version : state.mock.keySet()) list.add(0, Map.of("version", version));
            }
            return list;
        });
        server.route("/api/interview/getHistoryDetail", request -> {
            State state = state(store.session(request));
            List<JsonObject> answers = state.mock.get(request.require("version"));
            if (answers == null) throw new Failure(300, "记录不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : answers) {
                JsonObject[] q = interviewQuestion(a.get("testID").getAsInt());
                String key = q[0].get("key").getAsString();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", encrypt(q[1].get("title").getAsString(), key));
                row.put("key", key);
                row.put("jtsl", List.of());
                row.put("explain", "");
                row.put("answer", q[1].get("answer").getAsString());
                row.put("userAnswer", a.has("answer") ? a.get("answer").getAsString() : "");
                row.put("audioTime", a.has("audioTime") ? a.get("audioTime").getAsDouble() : 0);
                list.add(row);
            }
            return list;
        });
        server.route("/api/interview/getPreparationList", request -> {
            store.session(request);
            return array(data, "preparations");
        });
        server.route("/api/interview/getPreparationDetail", request -> {
            store.session(request);
            int id = intParam(request, "id");
            for (JsonElement e : array(data, "preparations")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e;
            throw new Failure(300, "文章不存在");
        });
    }

    private static Map<String, Object> simulateItem(JsonObject chapter, JsonObject q) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("allTestID", q.get("AllTestID").getAsInt());
        item.put("childTableID", -1);
        item.put("cptID", chapter.get("ID").getAsInt());
        item.put("srcID", chapter.get("ID").getAsInt());
        item.put("sbjID", chapter.get("ID").getAsInt() / 100);
        item.put("styleType", "9");
        item.put("title", q.get("title").getAsString());
        item.put("answer", q.get("answer").getAsString());
        return item;
    }

    // ---------------------------------------------------------------- shared paths

    interface Wrapper {
        Object handle(Request request, Handler previous) throws Failure;
    }

    /**
     * Answers path with wrapper, which gets the route another group put on the same path (or null)
     * and passes on the requests that are not this group's. Registered last, so the others are in.
     */
    @SuppressWarnings("unchecked")
    private static void wrap(BackendServer server, String path, Wrapper wrapper) {
        Map<String, Handler> routes;
        try {
            java.lang.reflect.Field field = BackendServer.class.getDeclaredField("routes");
            field.setAccessible(true);
            routes = (Map<String, Handler>) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Handler plain = routes.get(path);
        server.route(path, request -> wrapper.handle(request, plain));
        String hosted = "api.example" + path;
        Handler onHost = routes.get(hosted);
        if (onHost != null) server.route(hosted, request -> wrapper.handle(request, onHost));
    }
}
