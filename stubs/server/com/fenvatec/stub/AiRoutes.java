package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The AI assistant (host ai-api.example): questions answered from a small knowledge base (the
 * entry sharing the most words/characters with the question), the user's dialogues and their
 * messages, a daily question allowance that each question uses up, a turn limit per dialogue,
 * the guide ("lead") messages, suggested questions, and reports/shares of answers.
 * Seeded from stubs/data/ai.json.
 */
public class AiRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Bigrams that say nothing about the subject of a question. */
    private static final Set<String> STOP = Set.of("什么", "怎么", "如何", "是什", "么是", "请问", "哪些", "一下",
            "可以", "为什", "么要", "的是", "我们", "你好", "有哪", "要注", "注意", "意什", "多少", "是多", "怎样", "么处");

    /** One message of a dialogue, with the fields of the app's HistoryBean.HistoryMsg. */
    public static class Msg {
        public int id;
        public int pid;
        public int userid;
        /** 1 the user's question, 2 the AI's reply, 3 a notice. */
        public int type;
        public int msgType = 2;
        public int status = 1;
        public int msgStatus = 0;
        public String msg;
        public String createTime;
    }

    /** One dialogue: its questions and replies; aiType 1 the assistant page, 2 the answer page's Q&A. */
    public static class Dialogue {
        public int id;
        public int aiType;
        public String theme;
        public boolean open = true;
        public String createTime;
        public final List<Msg> msgs = new CopyOnWriteArrayList<>();

        int questions() {
            int n = 0;
            for (Msg m : msgs) if (m.type == 1) n++;
            return n;
        }
    }

    /** One user's AI state. */
    public static class AiUser {
        public final List<Dialogue> dialogues = new CopyOnWriteArrayList<>();
        public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
        public final List<Map<String, String>> shares = new CopyOnWriteArrayList<>();
        public LocalDate day;
        public int remaining;
        public boolean guideDone;
    }

    private static final AtomicInteger ids = new AtomicInteger(1);

    static AiUser of(Map<Integer, AiUser> users, User user, int daily) {
        AiUser ai = users.computeIfAbsent(user.userID, k -> new AiUser());
        synchronized (ai) {
            LocalDate today = LocalDate.now();
            if (!today.equals(ai.day)) {
                ai.day = today;
                ai.remaining = daily;
            }
        }
        return ai;
    }

    static void register(BackendServer server, Store store) {
        // each server's own AI state, by userID
        Map<Integer, AiUser> users = new ConcurrentHashMap<>();
        JsonObject seed = store.seed("ai.json", JsonObject.class, new JsonObject());
        int daily = seed.has("dailyQuestions") ? seed.get("dailyQuestions").getAsInt() : 10;
        int turns = seed.has("turnsPerDialogue") ? seed.get("turnsPerDialogue").getAsInt() : 8;
        JsonArray knowledge = seed.has("knowledge") ? seed.getAsJsonArray("knowledge") : new JsonArray();
        JsonObject lead = seed.has("lead") ? seed.getAsJsonObject("lead") : new JsonObject();
        JsonObject suggestions = seed.has("suggestions") ? seed.getAsJsonObject("suggestions") : new JsonObject();
        // the questions the answer page asks about (its testID), from the question bank's seed
        JsonObject bank = store.seed("answer.json", JsonObject.class, new JsonObject());
        JsonArray questions = bank.has("questions") ? bank.getAsJsonArray("questions") : new JsonArray();

        server.route("ai-api.example/api/aiUserMessage/sendNew", request -> {
            User user = store.session(request);
            AiUser ai = of(users, user, daily);
            String question = request.require("msg").trim();
            String theme = request.param("theme") == null ? "" : request.param("theme");
            // the answer page sends type 2 with the question's testID: its own Q&A history
            int aiType = "2".equals(request.param("type")) || request.param("testID") != null ? 2 : 1;
            synchronized (ai) {
                Dialogue dialogue = null;
                for (Dialogue d : ai.dialogues) if (d.open && d.aiType == aiType) dialogue = d;
                if (dialogue != null && dialogue.questions() >= turns) {
                    throw new Failure(-2, "连续会话达上限了！"); // the answer page looks for these words
                }
                if (ai.remaining <= 0) throw new Failure(300, "今日提问次数已用完，明天再来吧");
                ai.remaining--;
                String now = LocalDateTime.now().format(TIME);
                if (dialogue == null) {
                    dialogue = new Dialogue();
                    dialogue.id = ids.getAndIncrement();
                    dialogue.aiType = aiType;
                    dialogue.theme = theme;
                    dialogue.createTime = now;
                    ai.dialogues.add(dialogue);
                }
                JsonObject asked = aiType == 2 ? byId(questions, request.param("testID")) : null;
                JsonObject entry = asked != null ? null : bestMatch(knowledge, question, theme);
                String answer = asked != null ? aboutQuestion(asked, question)
                        : entry != null ? entry.get("answer").getAsString()
                        : "抱歉，知识库里暂时没有找到与“" + question + "”相关的内容，换个说法或问问护理学习、工作中的问题吧。";
                answer += "\n（今日剩余提问次数：" + ai.remaining + "）";
                dialogue.msgs.add(msg(dialogue, user, 1, question, now));
                Msg reply = msg(dialogue, user, 2, answer, now);
                dialogue.msgs.add(reply);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", reply.id);
                data.put("answer", answer);
                return data;
            }
        });
        server.route("ai-api.example/api/aiUserMessage/finishNowDialogue", request -> {
            AiUser ai = of(users, store.session(request), daily);
            int closed = 0;
            for (Dialogue d : ai.dialogues) {
                if (d.open) {
                    d.open = false;
                    closed++;
                }
            }
            return closed > 0 ? "对话已终止" : "当前没有进行中的对话";
        });
        server.route("ai-api.example/api/aiUserMessage/getMsg", request -> {
            User user = store.session(request);
            AiUser ai = of(users, user, daily);
            int aiType = parse(request.param("aiType"), 1);
            int page = Math.max(1, parse(request.param("currPage"), 1));
            int size = Math.max(1, parse(request.param("pageSize"), 20));
            List<Msg> rows = new ArrayList<>();
            if ("2".equals(request.param("msgType"))) {
                int id = parse(request.require("msgID"), -1);
                Dialogue found = null;
                for (Dialogue d : ai.dialogues) if (d.id == id) found = d;
                if (found == null) throw new Failure(300, "对话不存在");
                rows.addAll(found.msgs);
            } else {
                for (Dialogue d : ai.dialogues) {
                    if (d.aiType != aiType || d.msgs.isEmpty()) continue;
                    Msg row = new Msg();
                    row.id = d.id;
                    row.userid = user.userID;
                    row.type = 1;
                    row.msgType = 1;
                    row.status = d.open ? 1 : 0;
                    row.msg = d.msgs.get(0).msg;
                    row.createTime = d.createTime;
                    rows.add(0, row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", rows.size());
            int from = Math.min(rows.size(), (page - 1) * size);
            data.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            return data;
        });
        server.route("ai-api.example/api/aiUserMessage/getLeadMsg", request -> {
            store.session(request);
            List<Map<String, Object>> list = new ArrayList<>();
            if ("4".equals(request.param("type"))) {
                String themeID = request.param("themeID") == null ? "" : request.param("themeID");
                if (suggestions.has(themeID)) {
                    for (JsonElement q : suggestions.getAsJsonArray(themeID)) {
                        Map<String, Object> bean = new LinkedHashMap<>();
                        bean.put("msg", q.getAsString());
                        bean.put("children", new ArrayList<>());
                        list.add(bean);
                    }
                }
                return list;
            }
            String toID = request.param("toID") == null ? "" : request.param("toID");
            return lead.has(toID) ? lead.get(toID) : list;
        });
        server.route("ai-api.example/api/aiUserMessage/useAI", request -> {
            of(users, store.session(request), daily).guideDone = true;
            return "ok";
        });
        server.route("ai-api.example/api/aiUserMessage/report/add", request -> {
            User user = store.session(request);
            AiUser ai = of(users, user, daily);
            String msgID = request.param("msgID");
            if (msgID != null && !msgID.isEmpty() && find(ai, parse(msgID, -1)) == null) {
                throw new Failure(300, "举报的内容不存在");
            }
            Map<String, String> report = new LinkedHashMap<>(request.params);
            report.put("createTime", LocalDateTime.now().format(TIME));
            ai.reports.add(report);
            return "提交成功";
        });
        server.route("ai-api.example/api/user/share/add", request -> {
            AiUser ai = of(users, store.session(request), daily);
            ai.shares.add(new LinkedHashMap<>(request.params));
            return "ok";
        });
    }

    private static Msg msg(Dialogue dialogue, User user, int type, String text, String time) {
        Msg m = new Msg();
        m.id = ids.getAndIncrement();
        m.pid = dialogue.id;
        m.userid = user.userID;
        m.type = type;
        m.msg = text;
        m.createTime = time;
        return m;
    }

    private static JsonObject byId(JsonArray questions, String id) {
        for (JsonElement q : questions) if (String.valueOf(parse(id, -1)).equals(q.getAsJsonObject().get("id").getAsString())) return q.getAsJsonObject();
        return null;
    }

    /** A reply about one question: its knowledge point, its test point, or how to solve it. */
    static String aboutQuestion(JsonObject q, String msg) {
        String title = "“" + q.get("title").getAsString() + "”";
        if (msg.contains("知识点") && q.has("point")) {
            JsonObject point = q.getAsJsonObject("point");
            return title + "关联的知识点是【" + point.get("Name").getAsString() + "】：" + point.get("context").getAsString();
        }
        if (msg.contains("考点")) return title + "考查的是【" + q.get("testPoint").getAsString() + "】。" + q.get("explain").getAsString();
        return title + "的正确答案是" + q.get("answer").getAsString() + "。解题思路：" + q.get("explain").getAsString();
    }

    private static Msg find(AiUser ai, int id) {
        for (Dialogue d : ai.dialogues) for (Msg m : d.msgs) if (m.id == id && m.type == 2) return m;
        return null;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The knowledge entry sharing the most words with the question (at least two); ties go to the theme asked. */
    static JsonObject bestMatch(JsonArray knowledge, String question, String theme) {
        Set<String> asked = tokens(question);
        JsonObject best = null;
        int bestScore = 1;
        boolean bestInTheme = false;
        for (JsonElement element : knowledge) {
            JsonObject entry = element.getAsJsonObject();
            Set<String> known = tokens(entry.get("question").getAsString() + " "
                    + (entry.has("keywords") ? entry.get("keywords").getAsString() : ""));
            int score = 0;
            for (String token : asked) if (known.contains(token)) score++;
            boolean inTheme = entry.has("theme") && entry.get("theme").getAsString().equals(theme);
            if (score > bestScore || (score == bestScore && best != null && inTheme && !bestInTheme)) {
                best = entry;
                bestScore = score;
                bestInTheme = inTheme;
            }
        }
        return best;
    }

    /** Chinese text as character pairs (a lone character as itself), other text as lower-case words. */
    static Set<String> tokens(String text) {
        Set<String> tokens = new LinkedHashSet<>();
        StringBuilder run = new StringBuilder();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            boolean han = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            if (han) run.append(c);
            else {
                if (run.length() == 1) tokens.add(run.toString());
                for (int j = 0; j + 1 < run.length(); j++) tokens.add(run.substring(j, j + 2));
                run.setLength(0);
            }
            if (Character.isLetterOrDigit(c) && !han) word.append(Character.toLowerCase(c));
            else if (word.length() > 0) {
                tokens.add(word.toString());
                word.setLength(0);
            }
        }
        tokens.removeAll(STOP);
        return tokens;
    }
}
