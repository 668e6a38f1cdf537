/*
 * Login types 1, 2, 3 and 7 each end in store.login, and any other type is refused with status
 * 300; type 7 looks up the account by the numeric id sent in soleCode. SMS codes are made by the
 * store's newSmsCode and checked by checkSmsCode. saveAppID sets the subject only when a guid is
 * sent or someone has logged in; otherwise it just answers with enable 0.
 */
package com.fenvatec.stub;

import com.fenvatec.stub.BackendServer.Failure;
import com.fenvatec.stub.Store.User;
import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.Map;

/** Accounts: visitor, password and SMS-code login, SMS codes, password reset, subjects. */
public class LoginRoutes {

    static void register(BackendServer server, Store store) {
        server.route("/api/user/login", request -> {
            String type = request.require("type");
            switch (type) {
                case "1": { // visitor, keyed by the device id
                    String device = request.require("soleCode");
                    for (User user : store.users.values()) {
                        if (device.equals(user.soleCode)) return store.login(user);
                    }
                    User user = store.newUser();
                    user.soleCode = device;
                    return store.login(user);
                }
                case "2": { // password
                    User user = store.byName(request.require("userName"));
                    if (user == null || user.passWord == null || !user.passWord.equals(request.require("passWord"))) {
                        throw new Failure(300, "账号或密码错误");
                    }
                    return store.login(user);
                }
                case "3": { // SMS code; a new phone number registers
                    String phone = request.require("userName");
                    store.checkSmsCode(phone, request.require("verifyCode"));
                    User user = store.byName(phone);
                    boolean registering = user == null;
                    if (registering) {
                        user = store.newUser();
                        user.userName = phone;
                    }
                    user.isRegister = registering;
                    return store.login(user);
                }
                case "7": { // bind a phone number to the signed-in account
                    String phone = request.require("userName");
                    store.checkSmsCode(phone, request.require("verifyCode"));
                    User user = store.users.get(Integer.parseInt(request.require("soleCode")));
                    if (user == null) throw new Failure(300, "账号不存在");
                    if (store.byName(phone) != null && store.byName(phone) != user) throw new Failure(300, "该手机号已绑定其他账号");
                    user.userName = phone;
                    if (user.passWord == null) { // the password the app then shows: hkl12345678 (MD5)
                        user.passWord = "0f1979ac8e152fb0f968cf22f8bce9e3";
                        user.hasPwd = 1;
                    }
                    return store.login(user);
                }
                default: // Huawei, WeChat and one-key sign-in need those services, which this server is not
                    throw new Failure(300, "该登录方式暂不可用");
            }
        });
        server.route("/api/user/verifyCode", request -> {
            String phone = request.require("phone");
            if (!phone.matches("1[3-9]\\d{9}")) throw new Failure(300, "手机号格式不正确");
            store.newSmsCode(phone);
            return new LinkedHashMap<>();
        });
        server.route("/api/user/forgotPwd", request -> {
            String phone = request.require("phone");
            store.checkSmsCode(phone, request.require("verifyCode"));
            User user = store.byName(phone);
            if (user == null) throw new Failure(300, "该手机号未注册");
            user.passWord = request.require("passWord");
            user.hasPwd = 1;
            user.oldUser = 0;
            return new LinkedHashMap<>();
        });
        JsonArray subjects = store.seed("subjects.json", JsonArray.class, new JsonArray());
        server.route("/api/user/home/getAppList", request -> {
            store.session(request);
            return subjects;
        });
        server.route("/api/user/home/saveAppID", request -> {
            String appEName = request.require("appEName");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("enable", 0);
            info.put("endTime", null);
            // the app sends no session here: the subject goes to the account signed in last
            if (request.param("guid") != null || store.lastLogin != null) {
                User user = store.session(request);
                user.appID = Integer.parseInt(request.require("appID"));
                user.appEName = appEName;
                user.appCName = request.param("appCName");
                for (Map<String, Object> item : user.payList) {
                    if (appEName.equals(item.get("appEName"))) {
                        info.put("enable", 1);
                        info.put("endTime", item.get("endTime"));
                    }
                }
            }
            return info;
        });
    }
}
