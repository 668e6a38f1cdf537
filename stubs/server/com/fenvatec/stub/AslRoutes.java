/*
 * Answers the community endpoints from state held in memory. register builds one instance per
 * Store and seeds authors, posts and comments from the seed file; a seeded comment is attached to
 * a post by that post's index in the seeded list. It records the instance in a weak map keyed by
 * the Store, so a test can reach it through of, and binds each route to a lambda. Handlers that
 * read or change the posts, comments, reports, certifications or read sets do so under the
 * instance lock, and review and unread are synchronized for the same reason. Rows go out as
 * insertion-ordered maps that listOf pages by the limit and page parameters, while likes, shares,
 * deletes, new comments and read marks reply through ok. Posts are only flagged deleted, never
 * removed, so lookups, feeds and message lists skip them; unread counts compare the keys markRead
 * stores per user against the likes, received comments and reports recomputed on each call.
 */
package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.BackendServer.Raw;
import com.fenvatec.stub.BackendServer.Request;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The community (桉树林, com.fenvatec.asl): the feed tabs, post pages with comments and replies,
 * likes and shares, new posts (multipart, picture file names kept), the message lists (comments,
 * likes, reports received), reports with their review and the appeal of a ban, the community
 * agreement (isFirst) and real-name certification. Seeded from stubs/data/asl.json; everything the
 * app sends is kept in memory here. The ban state itself (/api/hklsq/user/info) is answered by
 * HomeRoutes from the Store's user.
 *
 * The HiRestful writes (like, share, delete, comment, read marks) read success from a missing or
 * zero "status", so their replies go out as {code:0, msg, data} without status.
 */
public class AslRoutes {

    static final ZoneId BEIJING = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 1x1 transparent PNG: the pictures' bytes are not kept, only their file names. */
    static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    static class Author {
        int userid;
        String nickName;
        String avatar;
        String introduction;
        boolean isVip;
    }

    static class Post {
        int id;
        int userid;
        String content;
        String time;
        List<String> pictures = new ArrayList<>();
        /** userid -> time of the like */
        Map<Integer, String> likes = new LinkedHashMap<>();
        int shares;
        boolean deleted;
    }

    static class Comment {
        int id;
        int trendId;
        /** the answered comment or reply, 0 for a comment on the post */
        int pid;
        /** the top-level comment this reply belongs to, 0 for a top-level comment */
        int cid;
        int userid;
        String content;
        String time;
    }

    static class Report {
        int id;
        int reporter;
        int table;
        int tableId;
        /** author of the reported content */
        int owner;
        String reason;
        String describe;
        List<String> pictures = new ArrayList<>();
        String time;
        /** 0 pending, 1 rejected, 2 upheld (only a test or a reviewer sets 1/2) */
        int status;
        String banTime = "";
        /** the content owner's appeal */
        String remark = "";
        String reviewTime = "";
        List<String> appealPictures = new ArrayList<>();
        /** 3 appeal pending, 4 approved, 5 rejected; 0 when not appealed */
        int appealStatus;
    }

    static class Certification {
        String name;
        String sex;
        String papersNumber;
        String occupation = "";
        String area = "";
        String address = "";
        String certifiedAt;
        /** the year of the last change of name/number after the first certification, 0 if none */
        int changedYear;
    }

    final Store store;
    final Map<Integer, Author> authors = new HashMap<>();
    final List<Post> posts = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    final Set<Integer> agreementShown = new HashSet<>();
    final Map<Integer, Certification> certifications = new HashMap<>();
    /** per user, the read keys "like:<trend>:<user>", "comment:<id>", "report:<id>" */
    final Map<Integer, Set<String>> read = new HashMap<>();
    final JsonArray reasons;
    final JsonArray occupations;
    final String agreementHtml;
    int nextPostId = 1;
    int nextCommentId = 1;
    int nextReportId = 1;

    AslRoutes(Store store) {
        this.store = store;
        JsonObject seed = store.seed("asl.json", JsonObject.class, new JsonObject());
        for (JsonElement e : array(seed, "authors")) {
            Author a = BackendServer.GSON.fromJson(e, Author.class);
            authors.put(a.userid, a);
        }
        for (JsonElement e : array(seed, "posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = nextPostId++;
            p.userid = o.get("userid").getAsInt();
            p.content = o.get("content").getAsString();
            p.time = o.get("time").getAsString();
            if (o.has("pictures")) for (JsonElement pic : o.getAsJsonArray("pictures")) p.pictures.add(pic.getAsString());
            posts.add(p);
        }
        for (JsonElement e : array(seed, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = nextCommentId++;
            c.trendId = posts.get(o.get("trendIndex").getAsInt()).id;
            c.userid = o.get("userid").getAsInt();
            c.content = o.get("content").getAsString();
            c.time = o.get("time").getAsString();
            comments.add(c);
        }
        reasons = array(seed, "reasons");
        occupations = array(seed, "occupations");
        agreementHtml = seed.has("agreementHtml") ? seed.get("agreementHtml").getAsString() : "<html><body></body></html>";
    }

    private static JsonArray array(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    static String now() {
        return LocalDateTime.now(BEIJING).format(TIME);
    }

    /** A reply without "status", read as success by all three client stacks. */
    static Raw ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "success");
        reply.put("data", data);
        return new Raw("application/json; charset=utf-8", BackendServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static int intParam(Request request, String name, int fallback) {
        String value = request.param(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static <T> List<T> page(List<T> all, Request request, int defaultLimit) {
        int limit = Math.max(1, intParam(request, "limit", defaultLimit));
        int page = Math.max(1, intParam(request, "page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    static Map<String, Object> listOf(List<?> all, Request request, int defaultLimit) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", all.size());
        data.put("rows", new ArrayList<>(page(all, request, defaultLimit)));
        return data;
    }

    // ---- people ----

    String nickName(int userid) {
        User user = store.users.get(userid);
        if (user != null) return user.nickName != null ? user.nickName : user.userName;
        Author a = authors.get(userid);
        return a != null ? a.nickName : "用户" + userid;
    }

    String avatar(int userid) {
        User user = store.users.get(userid);
        if (user != null) return user.avatar != null ? user.avatar : "";
        Author a = authors.get(userid);
        return a != null && a.avatar != null ? a.avatar : "";
    }

    boolean isVip(int userid) {
        User user = store.users.get(userid);
        if (user != null) return user.isVip;
        Author a = authors.get(userid);
        return a != null && a.isVip;
    }

    // ---- posts ----

    Post post(String id) throws Failure {
        int trendId;
        try {
            trendId = Integer.parseInt(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "动态不存在");
        }
        for (Post p : posts) if (p.id == trendId && !p.deleted) return p;
        throw new Failure(404, "动态已删除或不存在");
    }

    Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    int commentCount(Post p) {
        int n = 0;
        for (Comment c : comments) if (c.trendId == p.id) n++;
        return n;
    }

    String picture(Post p) {
        return String.join(",", p.pictures);
    }

    Map<String, Object> postRow(Post p, User me) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(p.id));
        row.put("userid", p.userid);
        row.put("avatar", avatar(p.userid));
        row.put("nickName", nickName(p.userid));
        row.put("content", p.content);
        row.put("time", p.time);
        row.put("picture", picture(p));
        row.put("enable", p.likes.containsKey(me.userID) ? "1" : "0");
        row.put("share_num", p.shares);
        row.put("comment_num", commentCount(p));
        row.put("like_num", p.likes.size());
        row.put("isVip", isVip(p.userid));
        return row;
    }

    List<Post> livePosts() {
        return posts.stream().filter(p -> !p.deleted).collect(Collectors.toList());
    }

    /** 0 推荐: likes+comments, then newest; 1 最新: newest first; 2 热门: most liked, then newest. */
    List<Post> feed(int type) {
        List<Post> list = livePosts();
        Comparator<Post> newest = Comparator.comparing((Post p) -> p.time).reversed();
        if (type == 1) list.sort(newest);
        else if (type == 2) list.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed().thenComparing(newest));
        else list.sort(Comparator.comparingInt((Post p) -> p.likes.size() + commentCount(p)).reversed().thenComparing(newest));
        return list;
    }

    static boolean inFuture(String time) {
        if (time == null || time.isEmpty()) return false;
        try {
            return LocalDateTime.parse(time, TIME).isAfter(LocalDateTime.now(BEIJING));
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- comments ----

    Map<String, Object> childRow(Comment c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", c.id);
        row.put("content", c.content);
        row.put("trend_id", c.trendId);
        row.put("pid", c.pid);
        row.put("cid", c.cid);
        row.put("userid", c.userid);
        Comment answered = comment(c.pid);
        row.put("p_nickName", answered == null ? null : nickName(answered.userid));
        row.put("nickName", nickName(c.userid));
        row.put("avatar", avatar(c.userid));
        row.put("time", c.time);
        row.put("isVip", isVip(c.userid));
        return row;
    }

    List<Comment> repliesOf(int commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) if (c.cid == commentId) list.add(c);
        return list;
    }

    /** A reply's row, with its id and text under the names a top-level comment uses, and its replies. */
    Map<String, Object> commentRow(Comment c, boolean withChilds) {
        Map<String, Object> row = childRow(c);
        row.put("comment_id", row.remove("id"));
        row.put("comment_content", row.remove("content"));
        List<Comment> replies = c.cid == 0 ? repliesOf(c.id) : new ArrayList<>();
        row.put("num", replies.size());
        List<Map<String, Object>> childs = new ArrayList<>();
        if (withChilds) for (Comment r : replies) childs.add(childRow(r));
        row.put("childs", childs);
        return row;
    }

    /** A row of CommentData: a comment with the post it belongs to. */
    Map<String, Object> commentDataRow(Comment c) {
        Post p = null;
        for (Post candidate : posts) if (candidate.id == c.trendId) p = candidate;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("avatar", avatar(c.userid));
        row.put("nickName", nickName(c.userid));
        row.put("userid", c.userid);
        row.put("time", c.time);
        row.put("comment_content", c.content);
        Comment answered = comment(c.pid);
        row.put("p_content", answered == null ? null : answered.content);
        row.put("p_userid", answered == null ? 0 : answered.userid);
        row.put("id", c.trendId);
        row.put("trend_nickName", p == null ? "" : nickName(p.userid));
        row.put("trend_content", p == null ? "" : p.content);
        row.put("trend_userid", p == null ? 0 : p.userid);
        row.put("picture", p == null || p.pictures.isEmpty() ? null : p.pictures.get(0));
        row.put("share_num", p == null ? 0 : p.shares);
        row.put("comment_num", p == null ? 0 : commentCount(p));
        row.put("like_num", p == null ? 0 : p.likes.size());
        row.put("isVip", isVip(c.userid));
        return row;
    }

    Map<String, Object> likeRow(Post p, int liker, String time, boolean withCounts) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("avatar", avatar(liker));
        row.put("nickName", nickName(liker));
        row.put("userid", liker);
        row.put("time", time);
        row.put("like_num", p.likes.size());
        row.put("id", p.id);
        row.put("picture", p.pictures.isEmpty() ? null : p.pictures.get(0));
        row.put("trend_nickName", nickName(p.userid));
        row.put("trend_content", p.content);
        row.put("trend_userid", String.valueOf(p.userid));
        row.put("isVip", isVip(liker));
        if (withCounts) {
            row.put("share_num", p.shares);
            row.put("comment_num", commentCount(p));
        }
        return row;
    }

    // ---- reports ----

    String reportedContent(Report r) {
        if (r.table == 0) {
            for (Post p : posts) if (p.id == r.tableId) return p.content;
            return "";
        }
        Comment c = comment(r.tableId);
        return c == null ? "" : c.content;
    }

    Map<String, Object> reportRow(Report r) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("report_id", r.id);
        row.put("time", r.time);
        row.put("userid", r.reporter);
        row.put("status", r.status);
        row.put("table", r.table);
        String trendContent = "";
        if (r.table == 0) trendContent = reportedContent(r);
        else {
            Comment c = comment(r.tableId);
            if (c != null) for (Post p : posts) if (p.id == c.trendId) trendContent = p.content;
        }
        row.put("trend_content", trendContent);
        row.put("comment_content", r.table == 1 ? reportedContent(r) : "");
        return row;
    }

    /** The user's own reports, and upheld reports against the user's content (ban notices), newest first. */
    List<Report> reportsFor(User me) {
        List<Report> list = new ArrayList<>();
        for (Report r : reports) if (r.reporter == me.userID || (r.owner == me.userID && r.status == 2)) list.add(r);
        list.sort(Comparator.comparingInt((Report r) -> r.id).reversed());
        return list;
    }

    Report report(String id) throws Failure {
        int reportId = -1;
        try {
            reportId = Integer.parseInt(id == null ? "" : id.trim());
        } catch (NumberFormatException ignored) {
        }
        for (Report r : reports) if (r.id == reportId) return r;
        throw new Failure(404, "举报记录不存在");
    }

    static List<String> pictures(Request request) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            if (e.getKey().toLowerCase().endsWith(".png") || e.getKey().toLowerCase().endsWith(".jpg")) {
                String name = e.getValue() == null || e.getValue().isEmpty() ? e.getKey() : e.getValue();
                names.add("//files.example/hklsq/pics/" + name);
            }
        }
        return names;
    }

    Set<String> readOf(User me) {
        return read.computeIfAbsent(me.userID, k -> new HashSet<>());
    }

    // ---- real name ----

    static final java.util.regex.Pattern ID_NUMBER = java.util.regex.Pattern.compile("[0-9]{17}[0-9Xx]");

    Map<String, Object> certificationInfo(User me) throws Failure {
        Certification c = certifications.get(me.userID);
        if (c == null) throw new Failure(300, "尚未实名认证");
        int year = LocalDateTime.now(BEIJING).getYear();
        Map<String, Object> info = new LinkedHashMap<>();
        boolean canChange = c.changedYear != year;
        info.put("isUpdate", canChange);
        info.put("lastDate", canChange ? "" : (year + 1) + "-01-01");
        info.put("name", c.name);
        info.put("papers_number", c.papersNumber);
        info.put("occupation", c.occupation);
        info.put("area", c.area);
        return info;
    }

    private static final Map<Store, AslRoutes> INSTANCES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The community state of one running server (for a test's own calls). */
    public static AslRoutes of(BackendServer server) {
        return INSTANCES.get(server.store);
    }

    /** A reviewer's decision, made only by a test's own call: 1 rejects the report, 2 upholds it (content banned). */
    public synchronized void review(int reportId, int status) throws Failure {
        Report r = report(String.valueOf(reportId));
        r.status = status;
        if (status == 2) r.banTime = now();
    }

    static void register(BackendServer server, Store store) {
        AslRoutes asl = new AslRoutes(store);
        INSTANCES.put(store, asl);
        asl.registerRoutes(server);
    }

    void registerRoutes(BackendServer server) {
        // ---- feed and posts ----
        server.route("/api/hklsq/trend/list", request -> {
            User me = store.session(request);
            synchronized (this) {
                if (inFuture(me.blackListEndTime)) throw new Failure(701, "封禁结束时间：" + me.blackListEndTime);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Post p : feed(intParam(request, "type", 0))) rows.add(postRow(p, me));
                return listOf(rows, request, 20);
            }
        });
        server.route("/api/hklsq/trend/userList", request -> {
            User me = store.session(request);
            int owner = intParam(request, "userid", me.userID);
            synchronized (this) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Post p : feed(1)) if (p.userid == owner) rows.add(postRow(p, me));
                return listOf(rows, request, 50);
            }
        });
        server.route("/api/hklsq/trend/addbatch", request -> {
            User me = store.session(request);
            String content = request.param("content");
            List<String> pictures = pictures(request);
            if ((content == null || content.trim().isEmpty()) && pictures.isEmpty()) throw new Failure(300, "请输入内容");
            if (inFuture(me.bannedEndTime)) throw new Failure(300, "你的账号已被禁言，禁言结束时间：" + me.bannedEndTime);
            synchronized (this) {
                Post p = new Post();
                p.id = nextPostId++;
                p.userid = me.userID;
                p.content = content == null ? "" : content.trim();
                p.time = now();
                p.pictures.addAll(pictures);
                posts.add(p);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", p.id);
                return data;
            }
        });
        server.route("/hklsq/pics/*", request -> new Raw("image/png", PIXEL));
        server.route("/api/hklsq/trend/like", request -> {
            User me = store.session(request);
            synchronized (this) {
                Post p = post(request.require("trend_id"));
                if ("0".equals(request.param("enable"))) p.likes.remove(me.userID);
                else p.likes.putIfAbsent(me.userID, now());
                return ok(p.likes.size());
            }
        });
        server.route("/api/hklsq/trend/share", request -> {
            store.session(request);
            synchronized (this) {
                Post p = post(request.require("trend_id"));
                p.shares++;
                return ok(p.shares);
            }
        });
        server.route("/api/hklsq/trend/delete", request -> {
            User me = store.session(request);
            synchronized (this) {
                Post p = post(request.require("trend_id"));
                if (p.userid != me.userID) throw new Failure(403, "只能删除自己的动态");
                p.deleted = true;
                return ok(true);
            }
        });
        server.route("/api/hklsq/like/userList", request -> {
            store.session(request);
            int owner = intParam(request, "userid", -1);
            synchronized (this) {
                List<Object[]> liked = new ArrayList<>();
                for (Post p : livePosts()) {
                    String time = p.likes.get(owner);
                    if (time != null) liked.add(new Object[]{p, time});
                }
                liked.sort(Comparator.comparing((Object[] o) -> (String) o[1]).reversed());
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object[] o : liked) rows.add(likeRow((Post) o[0], owner, (String) o[1], true));
                return listOf(rows, request, 50);
            }
        });

        // ---- comments ----
        server.route("/api/hklsq/comment/list", request -> {
            User me = store.session(request);
            synchronized (this) {
                Post p = post(request.require("trend_id"));
                int commentId = intParam(request, "comment_id", -1);
                List<Map<String, Object>> rows = new ArrayList<>();
                if (commentId <= 0) {
                    for (Comment c : comments) if (c.trendId == p.id && c.cid == 0) rows.add(commentRow(c, true));
                } else {
                    for (Comment c : repliesOf(commentId)) rows.add(commentRow(c, true));
                }
                Map<String, Object> data = listOf(rows, request, 50);
                Map<String, Object> trend = new LinkedHashMap<>();
                trend.put("avatar", avatar(p.userid));
                trend.put("userid", p.userid);
                trend.put("picture", picture(p));
                trend.put("content", p.content);
                trend.put("enable", p.likes.containsKey(me.userID) ? "1" : "0");
                trend.put("comment_num", commentCount(p));
                trend.put("like_num", p.likes.size());
                trend.put("share_num", p.shares);
                trend.put("isVip", isVip(p.userid));
                data.put("trendInfo", trend);
                return data;
            }
        });
        server.route("/api/hklsq/comment/add", request -> {
            User me = store.session(request);
            if (inFuture(me.bannedEndTime)) throw new Failure(300, "你的账号已被禁言，禁言结束时间：" + me.bannedEndTime);
            if (inFuture(me.blackListEndTime)) throw new Failure(701, "你的账号已被封禁");
            String content = request.require("content").trim();
            if (content.isEmpty()) throw new Failure(300, "请输入评论内容");
            synchronized (this) {
                Post p = post(request.require("trend_id"));
                Comment c = new Comment();
                int answeredId = intParam(request, "comment_id", -1);
                if (answeredId > 0) {
                    Comment answered = comment(answeredId);
                    if (answered == null || answered.trendId != p.id) throw new Failure(404, "评论不存在");
                    c.pid = answered.id;
                    c.cid = answered.cid == 0 ? answered.id : answered.cid;
                }
                c.id = nextCommentId++;
                c.trendId = p.id;
                c.userid = me.userID;
                c.content = content;
                c.time = now();
                comments.add(c);
                return ok(c.id);
            }
        });
        server.route("/api/hklsq/comment/myList", request -> {
            User me = store.session(request);
            synchronized (this) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    Comment c = comments.get(i);
                    if (c.userid == me.userID && !trendDeleted(c.trendId)) rows.add(commentDataRow(c));
                }
                return listOf(rows, request, 20);
            }
        });

        // ---- messages ----
        server.route("/api/hklsq/message/comments", request -> {
            User me = store.session(request);
            synchronized (this) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    Comment c = comments.get(i);
                    if (receivedComment(c, me)) rows.add(commentDataRow(c));
                }
                return listOf(rows, request, 20);
            }
        });
        server.route("/api/hklsq/message/likes", request -> {
            User me = store.session(request);
            synchronized (this) {
                List<Object[]> likes = new ArrayList<>();
                for (Post p : livePosts()) {
                    if (p.userid != me.userID) continue;
                    for (Map.Entry<Integer, String> like : p.likes.entrySet()) {
                        if (like.getKey() != me.userID) likes.add(new Object[]{p, like.getKey(), like.getValue()});
                    }
                }
                likes.sort(Comparator.comparing((Object[] o) -> (String) o[2]).reversed());
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Object[] o : likes) rows.add(likeRow((Post) o[0], (Integer) o[1], (String) o[2], false));
                return listOf(rows, request, 20);
            }
        });
        server.route("/api/hklsq/message/reports", request -> {
            User me = store.session(request);
            synchronized (this) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Report r : reportsFor(me)) rows.add(reportRow(r));
                return listOf(rows, request, 20);
            }
        });
        server.route("/api/hklsq/message/allRead", request -> {
            User me = store.session(request);
            synchronized (this) {
                markRead(me, -1, -1);
                return ok(true);
            }
        });
        server.route("/api/hklsq/message/partRead", request -> {
            User me = store.session(request);
            synchronized (this) {
                markRead(me, intParam(request, "table", -1), intParam(request, "table_id", -1));
                return ok(true);
            }
        });

        // ---- reports and appeals ----
        server.route("/api/hklsq/report/reasons", request -> {
            store.session(request);
            return reasons;
        });
        server.route("/api/hklsq/report/addbatch", request -> {
            User me = store.session(request);
            int table = intParam(request, "table", -1);
            int tableId = intParam(request, "table_id", -1);
            String reason = request.param("reason");
            String describe = request.param("describe");
            if (table != 0 && table != 1) throw new Failure(300, "举报对象有误");
            if (reason == null || reason.trim().isEmpty()) throw new Failure(300, "请选择举报原因");
            if (describe == null || describe.trim().length() < 5) throw new Failure(300, "举报描述不能少于5个字");
            synchronized (this) {
                Report r = new Report();
                if (table == 0) {
                    r.owner = post(String.valueOf(tableId)).userid;
                } else {
                    Comment c = comment(tableId);
                    if (c == null) throw new Failure(404, "评论不存在");
                    r.owner = c.userid;
                }
                if (r.owner == me.userID) throw new Failure(300, "不能举报自己的内容");
                r.id = nextReportId++;
                r.reporter = me.userID;
                r.table = table;
                r.tableId = tableId;
                r.reason = reason.trim();
                r.describe = describe.trim();
                r.pictures.addAll(pictures(request));
                r.time = now();
                reports.add(r);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("report_id", r.id);
                return data;
            }
        });
        server.route("/api/hklsq/report/review", request -> {
            User me = store.session(request);
            synchronized (this) {
                Report r = report(request.require("report_id"));
                boolean reporter = r.reporter == me.userID;
                if (!reporter && !(r.owner == me.userID && r.status == 2)) throw new Failure(403, "无权查看该记录");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("status", reporter ? r.status : (r.appealStatus == 0 ? 2 : r.appealStatus));
                data.put("content", reportedContent(r));
                data.put("time", r.time);
                data.put("report_time", r.time);
                data.put("ban_time", r.banTime);
                data.put("review_time", reporter ? "" : r.reviewTime);
                data.put("reason", r.reason);
                data.put("describe", r.describe);
                data.put("remark", reporter ? "" : r.remark);
                data.put("picture", String.join(",", reporter ? r.pictures : r.appealPictures));
                return data;
            }
        });
        server.route("/api/hklsq/report/reviewbatch", request -> {
            User me = store.session(request);
            String remark = request.param("remark");
            if (remark == null || remark.trim().isEmpty()) throw new Failure(300, "请填写申诉理由");
            synchronized (this) {
                Report r = report(request.require("report_id"));
                if (r.owner != me.userID || r.status != 2) throw new Failure(300, "该记录无需申诉");
                if (r.appealStatus != 0) throw new Failure(300, "已提交过申诉");
                r.remark = remark.trim();
                r.appealPictures.addAll(pictures(request));
                r.reviewTime = now();
                r.appealStatus = 3;
                return new LinkedHashMap<>();
            }
        });

        // ---- agreement, profile header ----
        // the community agreement page (agreement.example from the feed, app.example from a post page)
        server.route("/xieyi/userAgrm.html", request -> new Raw("text/html; charset=utf-8", agreementHtml.getBytes(StandardCharsets.UTF_8)));
        server.route("/api/hklsq/user/isFirst", request -> {
            User me = store.session(request);
            synchronized (this) {
                // the app never reports acceptance: the sheet is shown once per user
                return agreementShown.add(me.userID);
            }
        });
        server.route("/api/hklsq/user/headInfo", request -> {
            User me = store.session(request);
            int userid = intParam(request, "userid", me.userID);
            synchronized (this) {
                Map<String, Object> info = new LinkedHashMap<>();
                User user = store.users.get(userid);
                Author author = authors.get(userid);
                info.put("avatar", avatar(userid));
                info.put("introduction", user != null ? (user.introduction == null ? "" : user.introduction)
                        : author != null && author.introduction != null ? author.introduction : "");
                info.put("nickName", nickName(userid));
                Set<String> days = new LinkedHashSet<>();
                int likes = 0;
                for (Post p : livePosts()) {
                    if (p.userid == userid) {
                        days.add(p.time.substring(0, 10));
                        likes += p.likes.size();
                    }
                }
                for (Comment c : comments) if (c.userid == userid) days.add(c.time.substring(0, 10));
                info.put("activeDays", Math.max(days.size(), user != null ? user.activeDays : 0));
                info.put("getLikeNum", likes);
                return info;
            }
        });

        // ---- real-name certification ----
        server.route("/api/hklsq/certification/add", request -> {
            User me = store.session(request);
            String name = request.require("name").trim();
            String number = request.require("papers_number").trim();
            String sex = request.param("sex");
            if (!ID_NUMBER.matcher(number).matches()) throw new Failure(300, "证件号码格式不正确");
            if (!"1".equals(sex) && !"0".equals(sex)) throw new Failure(300, "请选择性别");
            synchronized (this) {
                Certification c = certifications.get(me.userID);
                int year = LocalDateTime.now(BEIJING).getYear();
                if (c == null) {
                    c = new Certification();
                    c.certifiedAt = now();
                    certifications.put(me.userID, c);
                } else if (!c.name.equals(name) || !c.papersNumber.equalsIgnoreCase(number)) {
                    if (c.changedYear == year) throw new Failure(300, "每个账号在一个自然年内仅能变更一次实名信息");
                    c.changedYear = year;
                }
                c.name = name;
                c.sex = sex;
                c.papersNumber = number.toUpperCase();
                me.isCertification = 1;
                return new LinkedHashMap<>();
            }
        });
        server.route("/api/hklsq/certification/info", request -> {
            User me = store.session(request);
            synchronized (this) {
                return certificationInfo(me);
            }
        });
        server.route("/api/hklsq/certification/occupations", request -> {
            store.session(request);
            return occupations;
        });
        server.route("/api/hklsq/certification/updateOccupation", request -> {
            User me = store.session(request);
            String occupation = request.require("occupation").trim();
            synchronized (this) {
                Certification c = certifications.get(me.userID);
                if (c == null) throw new Failure(300, "请先完成实名认证");
                boolean known = false;
                for (JsonElement o : occupations) if (occupation.equals(o.getAsJsonObject().get("name").getAsString())) known = true;
                if (!known) throw new Failure(300, "职业不存在");
                c.occupation = occupation;
                return new LinkedHashMap<>();
            }
        });
        server.route("/api/hklsq/certification/updateAddress", request -> {
            User me = store.session(request);
            String area = request.require("area").trim();
            synchronized (this) {
                Certification c = certifications.get(me.userID);
                if (c == null) throw new Failure(300, "请先完成实名认证");
                c.area = area;
                c.address = request.param("address") == null ? "" : request.param("address").trim();
                return new LinkedHashMap<>();
            }
        });
    }

    boolean trendDeleted(int trendId) {
        for (Post p : posts) if (p.id == trendId) return p.deleted;
        return true;
    }

    /** A comment by someone else on the user's post, or answering one of the user's comments. */
    boolean receivedComment(Comment c, User me) {
        if (c.userid == me.userID || trendDeleted(c.trendId)) return false;
        Comment answered = comment(c.pid);
        if (answered != null) return answered.userid == me.userID;
        for (Post p : posts) if (p.id == c.trendId) return p.userid == me.userID;
        return false;
    }

    /** table 0 likes, 1 comments, 2 reports, -1 all; tableId -1 all of that kind. */
    void markRead(User me, int table, int tableId) {
        Set<String> seen = readOf(me);
        if (table == -1 || table == 0) {
            for (Post p : livePosts()) {
                if (p.userid != me.userID || (tableId != -1 && p.id != tableId)) continue;
                for (Integer liker : p.likes.keySet()) seen.add("like:" + p.id + ":" + liker);
            }
        }
        if (table == -1 || table == 1) {
            for (Comment c : comments) if (receivedComment(c, me) && (tableId == -1 || c.id == tableId)) seen.add("comment:" + c.id);
        }
        if (table == -1 || table == 2) {
            for (Report r : reportsFor(me)) if (tableId == -1 || r.id == tableId) seen.add("report:" + r.id);
        }
    }

    /** Unread counts (the badge); HomeRoutes answers /api/hklsq/user/info, so this is for its use if wanted. */
    public synchronized int[] unread(User me) {
        Set<String> seen = readOf(me);
        int likes = 0, commentsNew = 0, reportsNew = 0;
        for (Post p : livePosts()) {
            if (p.userid != me.userID) continue;
            for (Integer liker : p.likes.keySet()) if (liker != me.userID && !seen.contains("like:" + p.id + ":" + liker)) likes++;
        }
        for (Comment c : comments) if (receivedComment(c, me) && !seen.contains("comment:" + c.id)) commentsNew++;
        for (Report r : reportsFor(me)) if (!seen.contains("report:" + r.id)) reportsNew++;
        return new int[]{commentsNew, likes, reportsNew};
    }
}
