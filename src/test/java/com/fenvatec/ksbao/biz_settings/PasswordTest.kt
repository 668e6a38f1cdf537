/*
 * Changes the test account's password through PasswordActivity and checks both sides of it. The
 * old password no longer signs in while the new one does, and a wrong old password leaves the
 * password stored on the server untouched. passwordLogin wraps the backend's login with the fixed
 * account name.
 */
package com.fenvatec.ksbao.biz_settings

import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Changing the password: afterwards the new one signs in and the old one no longer does. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    private fun passwordLogin(password: String) {
        backend.passwordLogin(host, "13800000001", password)
    }

    @Test
    fun aChangedPasswordSignsInAndTheOldOneNoLonger() {
        passwordLogin("kaola2024")
        assertTrue(host.current() is HomeActivity)

        host.launch(PasswordActivity::class.java)
        host.type("old_password", "kaola2024")
        host.type("new_password", "Kaola2025new")
        host.type("new_password_repeat", "Kaola2025new")
        host.tapId("submit")
        host.waitFor(1000)
        assertTrue(host.current() !is PasswordActivity)

        // Logging off first makes the next passwordLogin go through the login screen again. With
        // the old password it leaves no signed-in user and the login screen stays up, so the new
        // password is typed into that screen's fields.
        UserManager.userLogoff()
        passwordLogin("kaola2024")
        assertNull(UserManager.getUserInfoNullable())
        host.type("et_pwd", "Kaola2025new")
        host.tapId("btn_login")
        host.waitFor(1500)
        assertEquals("13800000001", UserManager.getUserInfoNullable()!!.userName)
        assertTrue(host.current() is HomeActivity)
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        val user = backend.signIn(server.store.byName("13800000001"))
        // Read before the attempt so the last check can show the server kept the password
        // unchanged.
        val stored = user.passWord
        host.launch(PasswordActivity::class.java)
        host.type("old_password", "kaola2000")
        host.type("new_password", "Kaola2025new")
        host.type("new_password_repeat", "Kaola2025new")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current() is PasswordActivity)
        assertEquals(stored, user.passWord)
    }
}
