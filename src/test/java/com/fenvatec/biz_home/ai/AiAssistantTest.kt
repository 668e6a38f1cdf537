package com.fenvatec.biz_home.ai

import android.widget.CheckBox
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The AI assistant against the backend replacement: answers from its knowledge base, the daily allowance, the history. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /** Signs in with a password as a member (the test's own grant) and opens the assistant from home, choosing 答疑助手 in the guide. */
    private fun openAssistant() {
        server.store.byName("13800000001")!!.isVip = true
        host.launch(LoginActivity::class.java)
        host.tapText("密码登录")
        host.waitFor(500)
        host.type("et_account", "13800000001")
        host.type("et_pwd", "kaola2024")
        (host.byId("cb_agree") as CheckBox).isChecked = true
        host.tapId("btn_login")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        host.tapId("iv_ai")
        host.waitFor(500)
        assertTrue(host.current() is AIHomeActivity)
        // a new user gets the guide first; its chip picks the assistant
        host.waitFor(800)
        host.tapText("答疑助手")
        host.waitFor(800)
    }

    private fun ask(question: String) {
        host.type("et_msg", question)
        host.tapId("tv_send")
        host.waitFor(1000)
    }

    @Test
    fun eachQuestionGetsItsOwnAnswerAndUsesOneOfTheDay() {
        openAssistant()
        ask("胸外按压的深度是多少")
        assertTrue(host.shows("按压深度5～6厘米"))
        assertTrue(host.shows("今日剩余提问次数：9"))
        ask("今天天气怎么样")
        assertTrue(host.shows("没有找到与“今天天气怎么样”相关的内容"))
        assertTrue(host.shows("今日剩余提问次数：8"))
        assertFalse(host.shows("今日剩余提问次数：7"))
    }

    @Test
    fun theHistoryListsTheDialogueWithItsQuestionAndAnswer() {
        openAssistant()
        ask("空气栓塞怎么处理")
        host.tapId("iv_ai_history")
        host.waitFor(800)
        assertTrue(host.current() is AIHistoryActivity)
        assertFalse(host.shows("左侧卧位"))
        host.tapText("空气栓塞怎么处理")
        host.waitFor(800)
        assertTrue(host.shows("左侧卧位"))
    }
}
