/*
 * Checks the shared base pieces under the backend rule. These are routing a path to its activity
 * with extras, a stored session that survives a cleared in-memory copy and is removed by logoff,
 * and example-domain requests that reach the test server with their host kept. It also checks that
 * a call the server refuses ends the session and opens login.
 */
package com.fenvatec.biz_base

import android.app.Activity
import android.os.Bundle
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.web.WebActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.biz_login.SubjectNewActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The shared parts every job rests on: navigation, the stored session, the server setting. */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun aRoutedPathOpensItsPageWithItsExtras() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        HiRoute.startActivity(from, Bundle().apply { putString("title", "活动") }, "/base/web")
        // Checks the activity first and then the application, because either one may record the
        // start, depending on which context HiRoute starts from.
        val started = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("活动", started.getStringExtra("title"))
    }

    @Test
    fun theSessionSurvivesARestartWithTheVisitorFlag() {
        UserManager.updateUserInfo(UserInfo(guid = "g1", userID = 7, isVisitor = true))
        // a new process starts with nothing in memory
        UserManager::class.java.getDeclaredField("loadedFrom").apply { isAccessible = true }.set(UserManager, null)
        // With loadedFrom cleared just above, this read must come from storage, as it would in a
        // new process.
        val again = UserManager.getUserInfoNullable()!!
        assertEquals(7, again.userID)
        assertTrue(again.isVisitor)
        UserManager.userLogoff()
        // After logoff, there is nothing left in storage to load.
        assertNull(UserManager.getUserInfoNullable())
    }

    @Test
    fun exampleHostsGoToTheConfiguredServerKeepingTheirHost() {
        val request = Request.Builder().url("https://h5.example/agreement/protocol.html").build()
        defaultClient.newCall(request).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("用户协议"))
        }
        // The test server logs the request under its original host, which shows the host was kept
        // when the request was redirected.
        assertTrue(server.log.contains("GET h5.example/agreement/protocol.html"))
    }

    @Test
    fun aCallRefusedWith401EndsTheSessionAndOpensLogin() {
        // A stale guid makes the server refuse the subject page's call, so the app clears the
        // session and starts login.
        UserManager.updateUserInfo(UserInfo(guid = "stale", userID = 5))
        val host = Host(File("target/screens-test"))
        host.launch(SubjectNewActivity::class.java)
        host.waitFor(1500)
        assertNull(UserManager.getUserInfoNullable())
        assertTrue(host.current() is LoginActivity)
    }
}
