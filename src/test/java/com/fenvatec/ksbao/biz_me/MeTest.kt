package com.fenvatec.ksbao.biz_me

import android.widget.CheckBox
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Me tab shows the signed-in user's profile as the server has it now. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun theMeTabShowsTheSignedInUsersProfile() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        assertTrue(host.current() is HomeActivity)
        // the profile was changed elsewhere (another device) after this sign-in
        server.store.byName("13800000001").nickName = "考拉同学"
        host.tapText("我的")
        host.waitFor(1500)
        assertTrue(host.shows("考拉同学"))
        assertTrue(host.shows("开通会员，自由刷题吧"))
        assertEquals("考拉同学", UserManager.getUserInfo().nickName)
    }
}
