/*
 * Checks the free trial code page against the backend store. With no coupon on the account, the
 * page shows its empty view and its refresh has finished. After giveCode adds one, the page lists
 * it, receives it and activates it, so the store's user and UserManager's cached user both become
 * VIP with the same expiry. A visitor instead meets a login prompt that leads to LoginActivity,
 * with Settings keeping the page's path. The coupon and the VIP flag stay as they were.
 */
package com.fenvatec.biz_event

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Free trial codes: only a code the test puts on the account is listed, received and activated. */
@RunWith(RobolectricTestRunner::class)
class FreeCodeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /**
     * Adds one coupon with status -1 to the store user's coupon list and returns that same map, so
     * a test can later read whether the page changed its status.
     */
    private fun giveCode(user: Store.User): MutableMap<String, Any> {
        val code = mutableMapOf<String, Any>("id" to 7, "name" to "7天会员体验码", "type" to 1, "duration" to 7,
            "create_time" to "2026-01-01 00:00:00", "status" to -1)
        user.coupons.add(code)
        return code
    }

    @Test
    fun aCodeOnTheAccountIsReceivedThenActivated() {
        val user = backend.signIn(server.store.byName("13800000001"))
        host.launch(FreeCodeActivity::class.java)
        host.waitFor(1000)
        // nothing hands out a code by itself
        assertTrue(host.byId("empty").isShown)
        // The spinner must have stopped, so the empty view reflects a finished load and not one
        // still running.
        assertFalse((host.byId("swipe_refresh") as SwipeRefreshLayout).isRefreshing)

        giveCode(user)
        // The page is opened again through its route path so that its list is loaded after the
        // coupon exists.
        HiRoute.startActivity(RuntimeEnvironment.getApplication(), "/event/free_code")
        host.waitFor(1000)
        assertTrue(host.shows("7天会员体验码"))
        host.tapId("submit")
        host.waitFor(1000)
        assertTrue(host.shows("已成功领取会员体验码"))
        host.tapId("confirm")
        host.waitFor(1000)
        assertTrue(host.shows("当前有效期："))
        assertTrue(server.store.users[user.userID]!!.isVip)
        assertTrue(UserManager.getUserInfo().isVip)
        // The expiry the server set and the one UserManager cached must be equal, so activation
        // carries the server's result into the local user.
        assertEquals(server.store.users[user.userID]!!.vipExpire, UserManager.getUserInfo().vipExpire)
    }

    @Test
    fun aVisitorIsAskedToLogInBeforeReceiving() {
        val visitor = server.store.newUser()
        visitor.appEName = "hushi"
        backend.signIn(visitor)
        // The cached user is copied with isVisitor set, and that copy replaces it in UserManager
        // before the page opens.
        UserManager.updateUserInfo(UserManager.getUserInfo().copy(isVisitor = true))
        val code = giveCode(visitor)
        host.launch(FreeCodeActivity::class.java)
        host.waitFor(1000)
        host.tapId("submit")
        assertTrue(host.shows("为保证体验卡能成功领取"))
        host.tapText("立即登录")
        assertTrue(host.current() is LoginActivity)
        // the login page then leads back here
        assertEquals("/freeCode", Settings.eventPath)
        // Nothing was received: the coupon map still has status -1 and the store's user is still
        // not VIP.
        assertEquals(-1, code["status"])
        assertFalse(server.store.users[visitor.userID]!!.isVip)
    }
}
