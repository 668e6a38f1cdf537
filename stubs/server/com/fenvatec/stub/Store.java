package com.fenvatec.stub;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The backend replacement's data: accounts and sessions, kept in memory, seeded from stubs/data. */
public class Store {

    /** One account, with the fields of the app's UserInfo that the server fills. */
    public static class User {
        public int userID;
        public String guid;
        public String userName;
        public String nickName;
        public int appID = -1;
        public String appEName;
        public String appCName;
        public boolean isVip;
        public String vipExpire;
        public List<Map<String, Object>> payList = new ArrayList<>();
        public int hasPwd;
        public String avatar;
        public String introduction;
        public int activeDays;
        public int oldUser;
        public boolean isRegister;
        public String registerTime = "2024-01-01";
        public int visitorCount;
        public int isCertification;
        public String bannedEndTime = "";
        public String blackListEndTime = "";
        /** Not sent with the account: answered questions per chapter, and the trial codes handed to it. */
        public transient Map<Integer, Integer> doneByChapter = new ConcurrentHashMap<>();
        public transient List<Map<String, Object>> coupons = new ArrayList<>();
        /** Not sent: the MD5 of the password, and the device id of a visitor account. */
        public transient String passWord;
        public transient String soleCode;
    }

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone (a test reads it as the user would read the text). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The account signed in last: the user of calls that carry no session (several of the app's do not). */
    public volatile User lastLogin;
    /** The start-up popups that popup/getPopups lists (none unless a test puts one up). */
    public final List<Map<String, Object>> popups = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final AtomicInteger nextUserId = new AtomicInteger(100000);
    private final SecureRandom random = new SecureRandom();

    public Store() {
        for (Map<String, String> seed : this.<List<Map<String, String>>>seed("users.json",
                new TypeToken<List<Map<String, String>>>() {}.getType(), new ArrayList<>())) {
            User user = newUser();
            user.userName = seed.get("userName");
            user.nickName = seed.get("nickName");
            user.passWord = seed.get("passWordMd5");
            user.hasPwd = user.passWord == null ? 0 : 1;
            user.oldUser = "1".equals(seed.get("oldUser")) ? 1 : 0;
            if (seed.get("appEName") != null) {
                user.appID = Integer.parseInt(seed.get("appID"));
                user.appEName = seed.get("appEName");
                user.appCName = seed.get("appCName");
            }
        }
    }

    /** Reads stubs/data/name as JSON; fallback when there is no such file. */
    public <T> T seed(String name, Type type, T fallback) {
        File file = new File("stubs/data", name);
        if (!file.isFile()) return fallback;
        try {
            return BackendServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public User newUser() {
        User user = new User();
        user.userID = nextUserId.getAndIncrement();
        users.put(user.userID, user);
        return user;
    }

    /** Starts a new session for user: a fresh guid, which the app sends back with its calls. */
    public User login(User user) {
        if (user.guid != null) sessions.remove(user.guid);
        user.guid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(user.guid, user);
        lastLogin = user;
        return user;
    }

    /** The user of a call that carries guid (and userID): 401 when the session is unknown. */
    public User session(BackendServer.Request request) throws BackendServer.Failure {
        String guid = request.param("guid");
        if (guid == null) guid = request.param("token");
        if (guid == null && request.param("userID") == null && lastLogin != null) return lastLogin;
        User user = guid == null ? null : sessions.get(guid);
        String userID = request.param("userID");
        if (user == null || (userID != null && !userID.equals(String.valueOf(user.userID)))) {
            throw new BackendServer.Failure(401, "登录已失效，请重新登录");
        }
        return user;
    }

    public User byName(String userName) {
        for (User user : users.values()) if (userName.equals(user.userName)) return user;
        return null;
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("backend replacement: SMS code for " + phone + " is " + code);
        return code;
    }

    /** Checks and uses up the code last sent to phone. */
    public void checkSmsCode(String phone, String code) throws BackendServer.Failure {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new BackendServer.Failure(300, "验证码错误");
        smsCodes.remove(phone);
    }
}
