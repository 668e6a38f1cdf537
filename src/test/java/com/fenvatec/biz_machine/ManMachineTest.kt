/*
 * Drives the man-machine exam flow under Robolectric against the test backend. It signs an account
 * in and checks that a non-VIP tap on the home tile is stopped by a prompt that leaves the user on
 * the home page. It then flips the account to VIP, signs it in again, and walks the paper list,
 * login, confirmation and exam pages, checking the current page at each step.
 */
package com.fenvatec.biz_machine

import com.fenvatec.biz_answer.answercardcomputer.AnswerCardComputerActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The man-machine exam entry: home tile (VIP only), paper list, candidate login and confirmation, then the exam. */
@RunWith(RobolectricTestRunner::class)
class ManMachineTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-machine"))

    @Test
    fun theHomeTileLeadsAVipThroughLoginAndConfirmationIntoTheExam() {
        Settings.isDataTipsEnabled = false
        val account = server.store.byName("13800000001")
        backend.signIn(account)
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        // The dialog is tapped away only if it shows, so the test passes whether or not it
        // appears.
        if (host.shows("用户隐私协议更新")) host.tapText("同意")
        host.tapText("人机对话")
        assertTrue(host.shows("该功能需要开通VIP才能使用"))
        host.tapText("残忍拒绝")
        assertTrue(host.current() is HomeActivity)
        // the test makes the user VIP
        account.isVip = true
        // Signing in again rewrites the app's stored user from the changed account; without it the
        // app would still hold the non-VIP copy and the tile would keep showing the prompt.
        backend.signIn(account)
        host.tapText("人机对话")
        assertTrue(host.current() is ManMachineActivity)
        host.waitFor(1000)
        assertTrue(host.shows("人机对话模拟考试（一）"))
        host.tapText("进入考试")
        assertTrue(host.current() is ManMachineLoginActivity)
        host.tapText("登录")
        assertTrue(host.current() is ManMachineLoginSureActivity)
        assertTrue(host.shows("请确认考生信息无误后开始考试"))
        host.tapText("确定")
        assertTrue(host.current() is AnswerCardComputerActivity)
        host.waitFor(1000)
        assertTrue(host.shows("试卷描述") && host.shows("第一部分  单选题"))
    }
}
