package com.fenvatec.biz_login

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.web.WebActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.lib_common.util.Md5Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Login against the backend replacement: visitor, password, and the subject choice after it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun aVisitorChoosesASubjectAndReachesHome() {
        host.launch(LoginActivity::class.java)
        host.tapText("游客登录")
        host.waitFor(1500)
        assertTrue(host.current() is SubjectNewActivity)
        host.tapText("护士资格")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        val user = UserManager.getUserInfoNullable()!!
        assertTrue(user.isVisitor)
        assertEquals("hushi", user.appEName)
    }

    @Test
    fun aPasswordLoginOpensHomeAndAWrongPasswordIsRefused() {
        host.launch(LoginActivity::class.java)
        host.tapText("密码登录")
        host.type("et_account", "13800000001")
        host.type("et_pwd", "wrong-password")
        (host.byId("cb_agree") as CheckBox).isChecked = true
        host.tapId("btn_login")
        host.waitFor(1000)
        assertNull(UserManager.getUserInfoNullable())
        host.type("et_pwd", "kaola2024")
        host.tapId("btn_login")
        host.waitFor(1500)
        val user = UserManager.getUserInfoNullable()!!
        assertFalse(user.isVisitor)
        assertEquals("13800000001", user.userName)
        assertTrue(host.current() is HomeActivity)
    }

    @Test
    fun anSmsCodeLoginChecksTheCodeTheServerSent() {
        host.launch(LoginActivity::class.java)
        host.type("et_account", "13900000009")
        host.tapText("获取验证码")
        host.tapText("我不是机器人")
        host.tapText("验证")
        host.waitFor(1000)
        val code = server.store.smsCodes["13900000009"]!!
        (host.byId("cb_agree") as CheckBox).isChecked = true
        host.type("et_author", if (code == "000000") "111111" else "000000")
        host.tapId("btn_login")
        host.waitFor(1000)
        assertNull(UserManager.getUserInfoNullable())
        host.waitFor(1000) // the code's double-click guard
        host.type("et_author", code)
        host.tapId("btn_login")
        host.waitFor(1500)
        val user = UserManager.getUserInfoNullable()!!
        assertEquals("13900000009", user.userName)
        assertTrue(user.isRegister)
    }

    @Test
    fun anEmptyPhoneIsCaughtBeforeACodeIsAsked() {
        host.launch(LoginActivity::class.java)
        host.tapText("获取验证码")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.smsCodes.isEmpty())
    }

    @Test
    fun theFreeCodeLinkKeepsItsPathAndSignsInAVisitor() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("hukaola://event/freeCode"))
            .setClassName(RuntimeEnvironment.getApplication(), EventLoginActivity::class.java.name)
        host.launch(link)
        host.waitFor(1500)
        assertEquals("/freeCode", Settings.eventPath)
        assertTrue(UserManager.getUserInfoNullable()!!.isVisitor)
        assertTrue(host.current() is SubjectNewActivity)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheServersCode() {
        host.launch(ForgetPwdActivity::class.java)
        host.type("et_account", "13800000001")
        host.type("et_pwd", "newpass88")
        host.type("et_pwd_again", "newpass88")
        host.tapId("count_down")
        host.tapText("我不是机器人")
        host.tapText("验证")
        host.waitFor(1000)
        (host.byId("cb_agree") as CheckBox).isChecked = true
        host.type("et_author", server.store.smsCodes["13800000001"]!!)
        host.tapId("btn_reset")
        host.waitFor(1500)
        assertEquals(Md5Tool.encode("newpass88"), server.store.byName("13800000001").passWord)
        assertTrue(host.shows("修改密码成功"))
    }

    @Test
    fun theAgreementLinkOpensTheAgreementPage() {
        host.launch(LoginActivity::class.java)
        val notice = host.byId("user_notice") as TextView
        (notice.text as Spanned).getSpans(0, notice.text.length, ClickableSpan::class.java).first().onClick(notice)
        host.settle()
        assertTrue(host.current() is WebActivity)
        assertEquals(WebType.PROTOCOL, AppConfig.webType)
    }
}
