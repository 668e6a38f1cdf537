package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.BackendServer.Request;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The practice screens (biz_answer) and the man-machine exam (biz_machine): a chapter's questions
 * with the user's answers, favourites and notes; saving those; the mock exam paper; the wrong /
 * favourite / note lists; the computer-based exam papers. Questions come from stubs/data/answer.json.
 * Question titles of the chapter replies are DES-encrypted with the key handed out in data.key,
 * the way the app decrypts them (CryptoUtilsOneKey).
 */
public class AnswerRoutes {

    /** One user's saved answers, favourites and notes, each keyed by "testID:childID". */
    public static class Record {
        public final Map<String, Map<String, Object>> history = new ConcurrentHashMap<>();
        public final Map<String, Map<String, Object>> favs = new ConcurrentHashMap<>();
        public final Map<String, Map<String, Object>> notes = new ConcurrentHashMap<>();
        /** Answers counted per knowledge point (studyReport/saveAnswerNum). */
        public final Map<Integer, Integer> answersByKnowledge = new ConcurrentHashMap<>();
    }

    /** Per server (its Store), per user ID. */
    private static final Map<Store, Map<Integer, Record>> RECORDS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static final Map<String, String> STYLES = Map.of("ATEST", "单选题", "XTEST", "多选题", "PDTEST", "判断题", "JDTEST", "简答题", "TKTEST", "填空题", "A3TEST", "A3/A4型题");
    static final Map<String, Integer> STYLE_IDS = Map.of("ATEST", 1, "XTEST", 2, "PDTEST", 3, "JDTEST", 4, "TKTEST", 6, "A3TEST", 5);
    static final Map<String, String> ID_FIELDS = Map.of("ATEST", "ATestID", "XTEST", "XTestID", "PDTEST", "PDTestID", "JDTEST", "JDTestID", "TKTEST", "TKTestID", "A3TEST", "A3TestID");

    /** What user saved on the server of store (tests read it to see what the app sent). */
    public static Record record(Store store, User user) {
        return RECORDS.computeIfAbsent(store, s -> new ConcurrentHashMap<>()).computeIfAbsent(user.userID, id -> new Record());
    }

    static void register(BackendServer server, Store store) {
        JsonObject seed = store.seed("answer.json", JsonObject.class, new JsonObject());
        JsonObject home = store.seed("home.json", JsonObject.class, new JsonObject());
        String key = seed.has("key") ? seed.get("key").getAsString() : "ksq7Tm2xPa9L";
        List<JsonObject> bank = bank(store);

        // the chapter's question list (needIds=1) or one question (AllTestID + ChildTableID), both stacks;
        // a case (A3) goes out as one question per sub-question
        server.route("/api/testBank/getChapterDetails", request -> {
            User user = store.session(request);
            Record record = record(store, user);
            String cpt = request.param("cptID");
            String testId = request.param("AllTestID");
            int childId = intParam(request, "ChildTableID", 0);
            String knowledge = request.param("knowledgeId");
            // a knowledge point (study.json's, as the knowledge page sends it with its own chapter) selects its point's questions
            String point = knowledge == null || knowledge.isEmpty() ? null : pointOf(store, knowledge);
            List<JsonObject> questions = new ArrayList<>();
            for (JsonObject q : bank) {
                if (testId != null && !testId.isEmpty()) {
                    if (testId.equals(q.get("id").getAsString())) {
                        for (JsonObject e : entries(q)) if (childId == 0 || childId == e.get("child").getAsInt()) questions.add(e);
                    }
                } else if (point != null ? point.equals(q.getAsJsonObject("point").get("ID").getAsString())
                        : cpt != null && cpt.equals(q.get("cptID").getAsString())) {
                    questions.addAll(entries(q));
                }
            }
            if (cpt == null && questions.isEmpty()) throw new Failure(400, "缺少参数 cptID");
            int chapter = cpt != null && (point == null || questions.isEmpty()) ? Integer.parseInt(cpt) : questions.get(0).get("cptID").getAsInt();
            if (!user.isVip && chapterIndex(HomeRoutes.subject(home, user), chapter) >= freeChapters(home)) {
                throw new Failure(203, "开通VIP后可练习本章节");
            }
            syncRedo(user, record, chapter, bank);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", key);
            data.put("ReturnMessage", "");
            data.put("APPEName", user.appEName == null ? "" : user.appEName);
            data.put("GenDate", java.time.LocalDate.now().toString());
            data.put("IsVip", user.isVip ? 1 : 0);
            List<Map<String, Object>> ids = new ArrayList<>();
            List<Object> items = new ArrayList<>();
            for (JsonObject q : questions) {
                Map<String, Object> id = new LinkedHashMap<>();
                id.put("StyleName", STYLES.getOrDefault(q.get("type").getAsString(), ""));
                id.put("CptID", q.get("cptID").getAsInt());
                id.put("AllTestID", q.get("id").getAsInt());
                id.put("ChildTableID", q.get("child").getAsInt());
                id.put("Enabled", 1);
                id.put("IsState", 1);
                id.put("IsFree", 1);
                id.put("isCover", 0);
                ids.add(id);
                items.add(item(q, record, key));
            }
            data.put("IDArr", ids);
            data.put("TestItems", items);
            data.put("UserFav", rows(record.favs, chapter));
            data.put("UserHistory", rows(record.history, chapter));
            data.put("UserNote", rows(record.notes, chapter));
            return data;
        });

        server.route("/api/testBank/saveTestHistory", request -> {
            User user = store.session(request);
            Record record = record(store, user);
            int testId = Integer.parseInt(request.require("testID"));
            int childId = intParam(request, "childID", 0);
            JsonObject q = find(bank, testId, childId);
            int cpt = q != null ? q.get("cptID").getAsInt() : intParam(request, "cptID", -1);
            String answer = request.param("answer") == null ? "" : request.param("answer");
            // graded here against the bank; an unknown question keeps the app's own verdict
            int right = q != null ? (normalise(answer).equals(normalise(q.get("answer").getAsString())) ? 1 : 0)
                    : intParam(request, "isRight", 0);
            syncRedo(user, record, cpt, bank);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TestID", testId);
            row.put("ChildID", childId);
            row.put("CptID", cpt);
            row.put("Answer", answer);
            row.put("IsRight", right);
            row.put("Types", request.param("types") == null ? "-1" : request.param("types"));
            row.put("CreateTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            boolean first = record.history.put(testId + ":" + childId, row) == null;
            if (first && q != null) user.doneByChapter.merge(cpt, 1, Integer::sum);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("isRight", right);
            return reply;
        });

        server.route("/api/studyReport/saveAnswerNum", request -> {
            User user = store.session(request);
            String knowledge = request.require("knowledgeId");
            Record record = record(store, user);
            int id = Integer.parseInt(knowledge);
            if ("1".equals(request.param("isDel"))) record.answersByKnowledge.computeIfPresent(id, (k, n) -> n > 1 ? n - 1 : null);
            else record.answersByKnowledge.merge(id, 1, Integer::sum);
            return new LinkedHashMap<>();
        });

        server.route("/api/testBank/saveTestFav", request -> {
            Record record = record(store, store.session(request));
            String id = request.require("testID") + ":" + intParam(request, "childID", 0);
            if ("0".equals(request.param("isFav"))) {
                record.favs.remove(id);
            } else {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ChildID", intParam(request, "childID", 0));
                row.put("CptID", cptOf(bank, request));
                row.put("TestID", Integer.parseInt(request.require("testID")));
                row.put("Types", request.param("types") == null ? "-1" : request.param("types"));
                record.favs.put(id, row);
            }
            return new LinkedHashMap<>();
        });

        server.route("/api/testBank/saveTestNote", request -> {
            Record record = record(store, store.session(request));
            String id = request.require("testID") + ":" + intParam(request, "childID", 0);
            String note = request.param("note");
            if (note == null || note.trim().isEmpty()) {
                record.notes.remove(id);
            } else {
                int cpt = cptOf(bank, request);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ChapterName", chapterName(home, cpt));
                row.put("ChildID", intParam(request, "childID", 0));
                row.put("CptID", cpt);
                row.put("Note", note);
                row.put("TestID", Integer.parseInt(request.require("testID")));
                row.put("Types", request.param("types") == null ? "-1" : request.param("types"));
                record.notes.put(id, row);
            }
            return new LinkedHashMap<>();
        });

        // type 3 removes a favourite, any other type the note
        server.route("/api/testBank/deleteTest", request -> {
            Record record = record(store, store.session(request));
            String id = request.require("testID") + ":" + intParam(request, "childID", 0);
            String type = request.param("type");
            if ("3".equals(type)) record.favs.remove(id);
            else if ("1".equals(type) && record.history.containsKey(id)) record.history.get(id).put("removedFromErrors", true);
            else record.notes.remove(id);
            return new LinkedHashMap<>();
        });

        server.route("/api/testBank/errorTestList", request -> {
            Record record = record(store, store.session(request));
            Map<String, Map<String, Object>> wrong = new LinkedHashMap<>();
            record.history.forEach((k, row) -> {
                if (((Number) row.get("IsRight")).intValue() == 0 && !row.containsKey("removedFromErrors")) wrong.put(k, row);
            });
            return list(bank, home, record, wrong);
        });
        server.route("/api/testBank/testFavList", request -> {
            Record record = record(store, store.session(request));
            return list(bank, home, record, record.favs);
        });
        server.route("/api/testBank/testNoteList", request -> {
            Record record = record(store, store.session(request));
            return list(bank, home, record, record.notes);
        });

        // the mock exam: per part of the seed's paper, the first questions in the bank that fit it and no earlier part took
        server.route("/api/testBank/getRandomTest", request -> {
            User user = store.session(request);
            Record record = record(store, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("APPEName", user.appEName == null ? "" : user.appEName);
            data.put("GenDate", java.time.LocalDate.now().toString());
            data.put("ReturnMessage", "");
            data.put("ScoreType", 1);
            // a random-mock rule the user saved (VipRoutes.randomCfg) picks the chapters and, per style, count and score
            JsonArray parts = seed.has("mock") ? seed.getAsJsonArray("mock") : new JsonArray();
            List<JsonObject> from = bank;
            Map<String, Object> rule = VipRoutes.of(store) == null ? null : VipRoutes.of(store).randomCfg(user.userID);
            if (rule != null) {
                List<String> chapters = List.of(String.valueOf(rule.get("TestCptIDS")).split(","));
                from = new ArrayList<>();
                for (JsonObject q : bank) if (chapters.contains(q.get("cptID").getAsString())) from.add(q);
                parts = new JsonArray();
                JsonArray styles = store.seed("vip.json", JsonObject.class, new JsonObject()).getAsJsonArray("randomStyles");
                for (JsonElement e : com.google.gson.JsonParser.parseString(String.valueOf(rule.get("StyleData"))).getAsJsonArray()) {
                    JsonObject chosen = e.getAsJsonObject();
                    for (JsonElement s : styles) {
                        if (!s.getAsJsonObject().get("StyleID").equals(chosen.get("StyleID"))) continue;
                        JsonObject part = new JsonObject();
                        part.add("Type", s.getAsJsonObject().get("Type"));
                        part.add("Style", s.getAsJsonObject().get("StyleName"));
                        part.add("SubType", s.getAsJsonObject().get("SubType"));
                        part.add("Explain", s.getAsJsonObject().get("Explain"));
                        part.addProperty("Count", chosen.get("TestNum").getAsInt());
                        part.add("Score", chosen.get("Score"));
                        parts.add(part);
                    }
                }
            }
            data.put("StyleItems", paper(from, record, parts, home));
            return data;
        });

        // the man-machine (computer-based) exam: the list of papers and one paper
        server.route("/api/testBank/getDialogueList", request -> {
            store.session(request);
            List<Map<String, Object>> list = new ArrayList<>();
            if (seed.has("dialogues")) for (JsonElement d : seed.getAsJsonArray("dialogues")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ConfigTitle", d.getAsJsonObject().get("ConfigTitle").getAsString());
                row.put("DefaultSimulationID", d.getAsJsonObject().get("DefaultSimulationID").getAsInt());
                list.add(row);
            }
            return list;
        });
        server.route("/api/testBank/getDialogueTest", request -> {
            User user = store.session(request);
            String id = request.require("defaultSimulationID");
            if (seed.has("dialogues")) for (JsonElement d : seed.getAsJsonArray("dialogues")) {
                JsonObject paper = d.getAsJsonObject();
                if (!paper.get("DefaultSimulationID").getAsString().equals(id)) continue;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("ExamTime", 90);
                data.put("ScoreType", 1);
                data.put("ReturnMessage", paper.get("ConfigTitle").getAsString());
                data.put("APPEName", user.appEName == null ? "" : user.appEName);
                data.put("GenDate", java.time.LocalDate.now().toString());
                data.put("StyleItems", paper(bank, record(store, user), paper.getAsJsonArray("parts"), home));
                return data;
            }
            throw new Failure(300, "试卷不存在");
        });
    }

    /** A question as the app's TestItem; title encrypted when key is given, plain otherwise. */
    static Map<String, Object> item(JsonObject q, Record record, String key) {
        String type = q.get("type").getAsString();
        int id = q.get("id").getAsInt();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("StyleID", STYLE_IDS.getOrDefault(type, 1));
        item.put("Type", type);
        item.put("Style", STYLES.getOrDefault(type, "单选题"));
        item.put("SubType", "");
        item.put("AllTestID", id);
        int child = q.has("child") ? q.get("child").getAsInt() : 0;
        item.put("ChildTableID", child);
        item.put(ID_FIELDS.getOrDefault(type, "ATestID"), id);
        item.put("SrcID", 1);
        item.put("SbjID", 1);
        item.put("CptID", q.get("cptID").getAsInt());
        String title = q.get("title").getAsString();
        item.put("Title", key == null ? title : encrypt(key, title));
        item.put("FrontTitle", "");
        item.put("Answer", q.get("answer").getAsString());
        item.put("Explain", q.get("explain").getAsString());
        item.put("TestPoint", q.get("testPoint").getAsString());
        String k = id + ":" + child;
        int fav = record.favs.containsKey(k) ? 1 : 0;
        item.put("IsFav", fav);
        item.put("isFav", fav);
        Map<String, Object> note = record.notes.get(k);
        item.put("UserNoteContent", note == null ? "" : note.get("Note"));
        List<Map<String, Object>> options = new ArrayList<>();
        JsonArray given = q.getAsJsonArray("options");
        for (int i = 0; i < given.size(); i++) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("Content", given.get(i).getAsString());
            option.put("HasImg", 0);
            option.put("ItemName", String.valueOf((char) ('A' + i)));
            options.add(option);
        }
        item.put("SelectedItems", options);
        JsonObject point = q.getAsJsonObject("point");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("BookID", point.get("BookID").getAsInt());
        p.put("context", point.get("context").getAsString());
        p.put("ID", point.get("ID").getAsInt());
        p.put("Name", point.get("Name").getAsString());
        item.put("pointData", List.of(p));
        item.put("testCount", 1);
        return item;
    }

    /**
     * Style groups of a paper: each part takes the first Count questions that fit it (its Type, and
     * its SubType where it names one) and that no earlier part took. A case (A3) carries its sub-questions.
     */
    static List<Map<String, Object>> paper(List<JsonObject> bank, Record record, JsonArray parts, JsonObject home) {
        List<Map<String, Object>> groups = new ArrayList<>();
        java.util.Set<Integer> taken = new java.util.HashSet<>();
        for (JsonElement element : parts) {
            JsonObject part = element.getAsJsonObject();
            String type = part.get("Type").getAsString();
            int count = part.get("Count").getAsInt();
            float score = part.get("Score").getAsFloat();
            List<Object> items = new ArrayList<>();
            for (JsonObject q : bank) {
                if (items.size() >= count) break;
                if (!fits(q, part) || !taken.add(q.get("id").getAsInt())) continue;
                Map<String, Object> item = item(q, record, null);
                if (q.has("items")) {
                    item.put("FrontTitle", q.get("title").getAsString());
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (JsonElement e : q.getAsJsonArray("items")) {
                        JsonObject given = e.getAsJsonObject();
                        Map<String, Object> sub = new LinkedHashMap<>();
                        sub.put("A3TestItemID", given.get("id").getAsInt());
                        sub.put("Title", given.get("title").getAsString());
                        sub.put("Answer", given.get("answer").getAsString());
                        sub.put("Explain", given.get("explain").getAsString());
                        sub.put("SelectedItems", item.get("SelectedItems")); // the case's options
                        subs.add(sub);
                    }
                    item.put("A3TestItems", subs);
                }
                item.put("Score", score);
                item.put("Style", part.get("Style").getAsString());
                item.put("ChapterName", chapterName(home, q.get("cptID").getAsInt()));
                items.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("Explain", part.has("Explain") ? part.get("Explain").getAsString() : "");
            group.put("Score", score);
            group.put("Style", part.get("Style").getAsString());
            group.put("StyleID", STYLE_IDS.getOrDefault(type, 1));
            group.put("SubType", "");
            group.put("TestCount", items.size());
            group.put("TestItems", items);
            group.put("Type", type);
            groups.add(group);
        }
        return groups;
    }

    /** The favourite / note / wrong-answer list: the questions of rows, grouped by type, in plain text. */
    static Map<String, Object> list(List<JsonObject> bank, JsonObject home, Record record, Map<String, Map<String, Object>> rows) {
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        List<Object> notFound = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) {
            JsonObject q = find(bank, ((Number) row.get("TestID")).intValue(), ((Number) row.get("ChildID")).intValue());
            if (q == null) {
                notFound.add(new LinkedHashMap<>(Map.of("TestID", row.get("TestID"))));
                continue;
            }
            Map<String, Object> item = item(q, record, null);
            item.put("ChapterName", chapterName(home, q.get("cptID").getAsInt()));
            byType.computeIfAbsent(q.get("type").getAsString(), t -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> tests = new ArrayList<>();
        byType.forEach((type, items) -> {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("Explain", "");
            group.put("Score", 1.0f);
            group.put("Style", STYLES.getOrDefault(type, ""));
            group.put("StyleID", STYLE_IDS.getOrDefault(type, 1));
            group.put("SubType", "");
            group.put("TestCount", items.size());
            group.put("TestItems", items);
            group.put("Type", type);
            tests.add(group);
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("APPEName", "");
        data.put("GenDate", java.time.LocalDate.now().toString());
        data.put("knowledgeFavs", new ArrayList<>());
        data.put("notFound", notFound);
        data.put("ReturnMessage", "");
        data.put("test", tests);
        data.put("UserFav", new ArrayList<>(record.favs.values()));
        data.put("UserHistory", new ArrayList<>(record.history.values()));
        data.put("UserNote", new ArrayList<>(record.notes.values()));
        return data;
    }

    static List<Map<String, Object>> rows(Map<String, Map<String, Object>> rows, int chapter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) if (((Number) row.get("CptID")).intValue() == chapter) out.add(row);
        return out;
    }

    /**
     * The home tab's "redo chapter" (HomeRoutes) forgets the chapter's count: when the user has answers
     * of a chapter that no longer has a count, forget those answers too.
     */
    static void syncRedo(User user, Record record, int chapter, List<JsonObject> bank) {
        if (user.doneByChapter.containsKey(chapter)) return;
        record.history.values().removeIf(row -> ((Number) row.get("CptID")).intValue() == chapter
                && find(bank, ((Number) row.get("TestID")).intValue()) != null);
    }

    /** The right and the wrong answers {right, wrong} that the user has graded in a chapter or paper section; none once it was redone. */
    static int[] graded(Store store, List<JsonObject> bank, User user, int chapter) {
        int[] counts = new int[2];
        if (!user.doneByChapter.containsKey(chapter)) return counts;
        for (Map<String, Object> row : record(store, user).history.values()) {
            if (((Number) row.get("CptID")).intValue() != chapter || find(bank, ((Number) row.get("TestID")).intValue()) == null) continue;
            counts[((Number) row.get("IsRight")).intValue() == 1 ? 0 : 1]++;
        }
        return counts;
    }

    /** The point (answer.json's point.ID) of a knowledge of study.json: its CptID; an unknown id is taken as the point itself. */
    static String pointOf(Store store, String knowledge) {
        JsonObject study = store.seed("study.json", JsonObject.class, new JsonObject());
        if (study.has("knowledges")) for (JsonElement k : study.getAsJsonArray("knowledges")) {
            if (k.getAsJsonObject().get("ID").getAsString().equals(knowledge)) return k.getAsJsonObject().get("CptID").getAsString();
        }
        return knowledge;
    }

    static JsonObject find(List<JsonObject> bank, int id) {
        for (JsonObject q : bank) if (q.get("id").getAsInt() == id) return q;
        return null;
    }

    /** The question that testID and childID name: a case's sub-question, any other question whatever the childID. */
    static JsonObject find(List<JsonObject> bank, int id, int child) {
        JsonObject q = find(bank, id);
        if (q == null) return null;
        for (JsonObject e : entries(q)) if (!q.has("items") || e.get("child").getAsInt() == child) return e;
        return null;
    }

    /** The question bank of stubs/data/answer.json. */
    static List<JsonObject> bank(Store store) {
        List<JsonObject> bank = new ArrayList<>();
        JsonObject seed = store.seed("answer.json", JsonObject.class, new JsonObject());
        if (seed.has("questions")) for (JsonElement q : seed.getAsJsonArray("questions")) bank.add(q.getAsJsonObject());
        return bank;
    }

    /**
     * The questions as the chapter replies list them, each with its child id: a case (A3, with its
     * "items") gives one per sub-question, with the case's text before the sub-question's and the
     * sub-question's answer; any other question is itself, child 0.
     */
    static List<JsonObject> entries(JsonObject q) {
        List<JsonObject> entries = new ArrayList<>();
        if (!q.has("items")) {
            JsonObject e = q.deepCopy();
            e.addProperty("child", 0);
            entries.add(e);
            return entries;
        }
        for (JsonElement s : q.getAsJsonArray("items")) {
            JsonObject sub = s.getAsJsonObject();
            JsonObject e = q.deepCopy();
            e.remove("items");
            e.addProperty("child", sub.get("id").getAsInt());
            e.addProperty("title", q.get("title").getAsString() + "\n" + sub.get("title").getAsString());
            e.add("answer", sub.get("answer"));
            e.add("explain", sub.get("explain"));
            entries.add(e);
        }
        return entries;
    }

    /** Whether question q fits a paper part or a random-mock style: its Type, and its SubType where the part names one. */
    static boolean fits(JsonObject q, JsonObject part) {
        if (!part.get("Type").getAsString().equals(q.get("type").getAsString())) return false;
        return !part.has("SubType") || part.get("SubType").isJsonNull()
                || (q.has("subType") && part.get("SubType").getAsString().equals(q.get("subType").getAsString()));
    }

    /** How many questions a chapter or paper section serves (a case counts each sub-question). */
    static int served(List<JsonObject> bank, int cpt) {
        int n = 0;
        for (JsonObject q : bank) if (q.get("cptID").getAsInt() == cpt) n += entries(q).size();
        return n;
    }

    static int cptOf(List<JsonObject> bank, Request request) throws Failure {
        JsonObject q = find(bank, Integer.parseInt(request.require("testID")));
        return q != null ? q.get("cptID").getAsInt() : intParam(request, "cptID", -1);
    }

    static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String normalise(String answer) {
        char[] c = answer.trim().toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    /** The leaf chapter's position in the home tree (HomeRoutes locks those past freeChapters for non-VIPs). */
    static int chapterIndex(JsonObject home, int chapter) {
        int index = 0;
        if (!home.has("chapters")) return 0;
        for (JsonElement group : home.getAsJsonArray("chapters")) {
            for (JsonElement leaf : group.getAsJsonObject().getAsJsonArray("Childs")) {
                if (leaf.getAsJsonObject().get("ID").getAsInt() == chapter) return index;
                index++;
            }
        }
        return 0;
    }

    static int freeChapters(JsonObject home) {
        return home.has("freeChapters") ? home.get("freeChapters").getAsInt() : Integer.MAX_VALUE;
    }

    /** The chapter's name in any subject's tree (chapter ids are unique across the seed). */
    static String chapterName(JsonObject home, int chapter) {
        List<JsonElement> trees = new ArrayList<>(List.of(home));
        if (home.has("subjects")) trees.addAll(home.getAsJsonObject("subjects").asMap().values());
        for (JsonElement tree : trees) if (tree.getAsJsonObject().has("chapters")) {
            for (JsonElement group : tree.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement leaf : group.getAsJsonObject().getAsJsonArray("Childs")) {
                    if (leaf.getAsJsonObject().get("ID").getAsInt() == chapter) return leaf.getAsJsonObject().get("Name").getAsString();
                }
            }
        }
        return "";
    }

    /**
     * The app's question-text cipher: DES/CBC/PKCS5Padding, upper-case hex. The DES key and IV come
     * from the handed-out key with each pair of characters swapped (an odd last one kept).
     */
    public static String encrypt(String key, String text) {
        if (text == null || text.isEmpty()) return text;
        char[] c = key.toCharArray();
        StringBuilder swapped = new StringBuilder();
        for (int i = 0; i + 1 < c.length; i += 2) swapped.append(c[i + 1]).append(c[i]);
        if (c.length % 2 != 0) swapped.append(c[c.length - 1]);
        String pwd = swapped.toString();
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(pwd.getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(pwd.substring(0, 8).getBytes(StandardCharsets.UTF_8)));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
