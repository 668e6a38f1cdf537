/*
 * Covers each way into the app against the backend store. These are visitor login with the subject
 * choice, password and SMS code login, the free-code deep link, password reset, the one-key pages,
 * the Huawei tab, binding a phone to a third-party account, and WeChat's answer. SMS flows share
 * one pattern: ask for a code, pass the robot check, then read the code the store recorded in
 * smsCodes and type it. Success is read from UserManager's cached user and the store, failure from
 * a null cached user and the latest toast. Tests that switch ChannelNameUtil's channel by
 * reflection reset it in finally.
 */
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
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_login.onekey.PhoneAccountActivity
import com.fenvatec.biz_login.onekey.PhoneNumberActivity
import com.fenvatec.ksbao.biz_settings.PasswordActivity
import com.fenvatec.biz_base.huawei.HWLoginHelper
import org.robolectric.Shadows.shadowOf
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
        // The visitor's subject is the one tapped on SubjectNewActivity, kept as the user's
        // appEName.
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
        // A refused login leaves no cached user, and the same screen then takes the right
        // password.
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
        // The robot check has to be passed before a code is sent. The store then holds that code
        // under the phone number.
        host.tapText("我不是机器人")
        host.tapText("验证")
        host.waitFor(1000)
        val code = server.store.smsCodes["13900000009"]!!
        (host.byId("cb_agree") as CheckBox).isChecked = true
        // A code sure to differ from the real one: if the store sent 000000 the test types 111111,
        // otherwise 000000.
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
        // The number is new to the store, so the code login registers it and the cached user has
        // isRegister set.
        assertTrue(user.isRegister)
    }

    @Test
    fun anEmptyPhoneIsCaughtBeforeACodeIsAsked() {
        host.launch(LoginActivity::class.java)
        host.tapText("获取验证码")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // The empty phone is caught before any request is made, so the store records no code.
        assertTrue(server.store.smsCodes.isEmpty())
    }

    @Test
    fun theFreeCodeLinkKeepsItsPathAndSignsInAVisitor() {
        // The link is aimed at EventLoginActivity. It keeps the link's path in Settings.eventPath
        // and signs in a visitor, who is then sent to pick a subject.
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
        // The store keeps the password as its Md5Tool hash, so the check hashes the new password
        // the same way.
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
        // WebActivity is open with AppConfig.webType set to PROTOCOL.
        assertEquals(WebType.PROTOCOL, AppConfig.webType)
    }

    @Test
    fun theLoginScreenHasCodeAndPasswordTabsAndAVisitorButton() {
        host.launch(LoginActivity::class.java)
        assertTrue(host.shows("验证码登录") && host.shows("游客登录"))
        assertTrue(host.shows("获取验证码"))
        // On the default channel the Huawei tab is absent, and switching to the password tab hides
        // the code button.
        assertFalse(host.shows("华为账号登录")) // not the huawei channel
        host.tapText("密码登录")
        host.byId("et_pwd")
        assertFalse(host.shows("获取验证码"))
    }

    @Test
    fun aWeakPasswordLoginIsAskedToChangeThePassword() {
        // The one-key account page logs in the second stored user. Its simple password makes the
        // app warn and offer to open PasswordActivity.
        host.launch(PhoneAccountActivity::class.java)
        host.type("et_account", "13800000002")
        host.type("et_pwd", "123456")
        host.tapId("iv_check")
        host.tapId("tv_login")
        host.waitFor(1500)
        assertTrue(host.shows("当前密码安全性过低"))
        host.tapText("修改密码")
        assertTrue(host.current() is PasswordActivity)
    }

    @Test
    fun theOneKeyPagesKeepTheVisitorsSubjectForAPhoneLogin() {
        // this device's visitor account chose a subject earlier; the server remembers it
        server.store.newUser().apply { soleCode = Settings.uuid; appID = 1004; appEName = "zghs_nk"; appCName = "主管护师" }
        host.launch(PhoneNumberActivity::class.java)
        host.tapText("游客登录")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        assertEquals(1004, Settings.visitorAppID)
        // the visitor signs in with a new phone number and keeps that subject
        host.launch(PhoneNumberActivity::class.java)
        host.type("et_account", "13900000021")
        host.tapId("count_down")
        host.tapText("我不是机器人")
        host.tapText("验证")
        host.waitFor(1000)
        host.type("et_author", server.store.smsCodes["13900000021"]!!)
        host.tapId("iv_check")
        host.tapId("tv_login")
        host.waitFor(2000)
        assertTrue(host.current() is HomeActivity)
        // The new phone account takes the visitor's subject, both in the store and in the cached
        // user.
        assertEquals("zghs_nk", server.store.byName("13900000021").appEName)
        assertEquals("zghs_nk", UserManager.getUserInfoNullable()!!.appEName)
    }

    @Test
    fun theHuaweiTabSignsNobodyInWithoutHuaweisServices() {
        // Reflection sets ChannelNameUtil's private static channel field to the Huawei channel,
        // which makes the Huawei tab first. finally sets it back to null.
        val channel = ChannelNameUtil::class.java.getDeclaredField("channel").apply { isAccessible = true }
        channel.set(null, "android_huawei")
        try {
            val login = host.launch(LoginActivity::class.java)
            assertTrue(host.shows("华为账号登录")) // the first tab on this channel
            (host.byId("cb_agree") as CheckBox).isChecked = true
            host.tapId("hi_btn_login")
            // no HMS Core: silent sign-in fails, and the sign-in page closes as cancelled
            assertTrue(ShadowToast.showedToast("华为帐号服务不可用"))
            // With no Huawei services running, the test delivers the sign-in result itself: a
            // cancelled result for HWLoginHelper's request code. The app shows that as error code
            // 2012 and signs nobody in.
            shadowOf(login).callOnActivityResult(HWLoginHelper.REQUEST_CODE_SIGN_IN, Activity.RESULT_CANCELED, null)
            host.settle()
            assertEquals("错误码：2012", ShadowToast.getTextOfLatestToast())
            assertNull(UserManager.getUserInfoNullable())
        } finally {
            channel.set(null, null)
        }
    }

    @Test
    fun aThirdPartyAccountBindsAPhoneWithTheServersCode() {
        // a WeChat account without a phone number, as such a sign-in leaves it
        val account = server.store.newUser().apply { nickName = "微信用户" }
        backend.signIn(account)
        host.launch(AuthenticActivity::class.java)
        host.type("et_account", "13900000031")
        host.tapId("count_down")
        host.tapText("我不是机器人")
        host.tapText("验证")
        host.waitFor(1000)
        host.type("et_author", server.store.smsCodes["13900000031"]!!)
        host.tapId("tv_bind")
        host.waitFor(1000)
        assertTrue(host.shows("绑定成功"))
        assertEquals("13900000031", (host.byId("tv_bind_account") as TextView).text.toString())
        assertEquals("13900000031", account.userName)
        // Binding sets the account's user name to the phone and gives it a default password, whose
        // hash the store keeps. The bound number then shows on the page.
        assertEquals(Md5Tool.encode("hkl12345678"), account.passWord)
        host.tapText("开始学习")
        assertTrue(host.current() is SubjectNewActivity)
    }

    @Test
    fun aSubjectWithAreasIsChosenInTheAreaPicker() {
        host.launch(LoginActivity::class.java)
        host.tapText("游客登录")
        host.waitFor(1500)
        // This subject has areas, so SubjectAreaNewActivity opens. Picking an area sets appEName
        // to that area's code, both in the cached user and in the store's last login.
        host.tapText("主管护师")
        host.waitFor(500)
        assertTrue(host.current() is SubjectAreaNewActivity)
        host.tapText("内科护理")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        assertEquals("zghs_nk", UserManager.getUserInfoNullable()!!.appEName)
        assertEquals("zghs_nk", server.store.lastLogin.appEName)
        // the home tab lists this subject's chapters, not 护士资格's
        assertTrue(host.shows("第一章 呼吸系统疾病病人的护理"))
        assertFalse(host.shows("第一章 基础护理"))
    }

    @Test
    fun weChatsAnswerReachesTheLoginThroughWXEntryActivity() {
        val app = RuntimeEnvironment.getApplication()
        // WeChat on this device: its package, signed with the certificate the SDK checks for
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        host.launch(PhoneNumberActivity::class.java)
        host.tapId("iv_check")
        host.byId("iv_wx").performClick()
        // Robolectric records the started intent instead of running it, so the authorization
        // request sent to WeChat is read from it.
        val toWeChat = shadowOf(app).nextStartedActivity // WeChat's own page, not part of this app
        assertEquals("com.tencent.mm", toWeChat.component!!.packageName)
        // WeChat answers the app's WXEntryActivity with an authorization code
        val answer = Bundle()
        // The reply carries an authorization code and the state taken back from the request WeChat
        // received, written into the bundle the SDK sends.
        SendAuth.Resp().apply { code = "wx-code-1"; state = SendAuth.Req(toWeChat.extras).state }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // MMessageActV2.send delivers the bundle to this app's package, with the token key the SDK
        // looks for, as WeChat itself would.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = answer
        })
        host.waitFor(1000)
        // the code reached the server, which cannot check it with WeChat: nobody is signed in
        assertEquals("该登录方式暂不可用", ShadowToast.getTextOfLatestToast())
        assertNull(UserManager.getUserInfoNullable())
    }
}
