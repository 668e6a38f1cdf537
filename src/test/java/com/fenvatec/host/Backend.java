/*
 * A JUnit rule that runs a fresh BackendServer for each test, passes its base URL through the
 * app.server system property and resets the app's double-tap guard. After the test, the server
 * stops and the property is cleared. signIn and passwordLogin put a user session into the app: the
 * first writes the server's user straight into UserManager, the second uses the real login page
 * through a Host.
 */
package com.fenvatec.host;

import android.widget.CheckBox;

import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.other.DoubleClickHelper;
import com.fenvatec.biz_base.ext.NetworkExtKt;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_login.LoginActivity;
import com.fenvatec.stub.BackendServer;
import com.fenvatec.stub.Store;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/** A test's backend replacement: started on a free port, with the app pointed at it, then stopped. */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start(0);
        System.setProperty("app.server", server.baseUrl());
        // the double-tap guard keeps its last tap across tests, while each test's clock starts again
        Field lastTap = DoubleClickHelper.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last tap far in the past without overflow: a reading t
        // minus it is t + 2^62, which fits in a long for any t below 2^62, while t −
        // Long.MIN_VALUE would wrap negative.
        lastTap.setLong(null, Long.MIN_VALUE / 2);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("app.server");
    }

    /** Starts a session for account on the server and stores it in the app, as a login does. */
    public Store.User signIn(Store.User account) {
        // The session returned by login is serialised with Gson and decoded with the app's own
        // JSON settings, so UserManager gets a UserInfo parsed the way the app parses one.
        Store.User user = server.store.login(account);
        UserManager.INSTANCE.updateUserInfo(NetworkExtKt.getDefaultJson()
                .decodeFromString(UserInfo.Companion.serializer(), BackendServer.GSON.toJson(user)));
        return user;
    }

    /** Signs in through the login page's password tab. */
    public void passwordLogin(Host host, String phone, String password) {
        host.launch(LoginActivity.class);
        host.tapText("密码登录");
        host.type("et_account", phone);
        host.type("et_pwd", password);
        ((CheckBox) host.byId("cb_agree")).setChecked(true);
        host.tapId("btn_login");
        host.waitFor(1500);
    }
}
