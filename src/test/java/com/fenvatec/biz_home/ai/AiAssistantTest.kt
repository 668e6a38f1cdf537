/*
 * Runs the AI assistant screens against the backend's store. openAssistant makes the stored user
 * VIP, logs in by password, opens AIHomeActivity from home and picks the assistant in the
 * first-use guide. ask types into the message box and sends. The tests then check the reply text,
 * the remaining daily count, the history, reporting a reply, the home popup's guide, the
 * per-question answer screen, and what the screen keeps when the session or the server is gone.
 */
package com.fenvatec.biz_home.ai

import android.view.View
import android.widget.CheckBox
import android.content.Intent
import com.fenvatec.biz_answer.ui.AIQueAnswerActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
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
        // VIP is set on the store before logging in, so the account the app receives is already a
        // member.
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

    /**
     * One send, then a one-second wait for the reply to be drawn.
     */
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
        // The remaining count drops by one for every question, whether or not the knowledge base
        // had an answer: 9 after the first, 8 after the second, and never 7.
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
        // The history list shows the question only. The answer text appears once that dialogue is
        // opened.
        assertFalse(host.shows("左侧卧位"))
        host.tapText("空气栓塞怎么处理")
        host.waitFor(800)
        assertTrue(host.shows("左侧卧位"))
    }

    @Test
    fun anAnswerIsReportedWithAReasonAndADescription() {
        openAssistant()
        ask("空气栓塞怎么处理")
        // the reply's bubble: the one around its text
        var bubble = ArrayList<View>().also {
            host.current().window.decorView.findViewsWithText(it, "左侧卧位", View.FIND_VIEWS_WITH_TEXT)
        }.first()
        while (bubble.id != R.id.c_layout_left_msg) bubble = bubble.parent as View
        bubble.performLongClick()
        host.settle()
        host.tapText("内容举报")
        assertTrue(host.current() is AIReportActivity)
        assertTrue(host.shows("左侧卧位"))
        host.waitFor(500)
        // The reason picker is opened and confirmed with tv_ok, and then a second reason is tapped
        // on the report screen itself.
        host.tapId("c_layout_reason")
        host.tapText("虚假不实")
        host.tapId("tv_ok")
        host.tapText("错误知识")
        host.type("et_content", "太短")
        // A description under five characters is refused with a toast and nothing is sent. A
        // longer one is accepted, and the report screen closes back to AIHomeActivity.
        host.tapId("tv_submit")
        assertEquals("举报描述不能少于5个字", ShadowToast.getTextOfLatestToast())
        host.type("et_content", "体位说法与教材不一致")
        host.tapId("tv_submit")
        host.waitFor(800)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current() is AIHomeActivity)
    }

    @Test
    fun theAiPopupOnHomeOpensTheGuide() {
        // A type-1 popup with status 1 is what home shows as the AI popup after the password
        // login.
        server.store.popups.add(mapOf("id" to 1, "type" to 1, "status" to 1, "imgUrl" to "", "remark" to "考拉AI助手上线了"))
        backend.passwordLogin(host, "13800000001", "kaola2024")
        host.tapText("同意") // the privacy notice comes first, then the update check and the popups
        host.waitFor(1000)
        host.tapId("iv_ai_que_bg")
        assertTrue(host.current() is AIGuideHisActivity)
        // The guide moves through its pages with these buttons. iv_next23 serves two pages, so it
        // is tapped twice before iv_ok4 closes the guide and returns to home.
        host.tapId("iv_next1")
        host.waitFor(100)
        host.tapId("iv_next23")
        host.waitFor(100)
        host.tapId("iv_next23")
        host.waitFor(100)
        host.tapId("iv_ok4")
        assertTrue(host.current() is HomeActivity)
    }

    @Test
    fun askingAboutOneQuestionAnswersFromItAndKeepsItInTheQaHistory() {
        backend.signIn(server.store.byName("13800000001")!!)
        // as the answer screen opens it for the question 10101
        host.launch(Intent(RuntimeEnvironment.getApplication(), AIQueAnswerActivity::class.java)
            .putExtra("answer", "A").putExtra("allTestID", 10101))
        host.tapText("关联知识点")
        host.waitFor(1000)
        assertTrue(host.shows("生命体征的评估"))
        host.tapText("答疑记录")
        host.waitFor(800)
        assertTrue(host.current() is AIQueHisActivity)
        host.tapText("关联知识点")
        host.waitFor(800)
        assertTrue(host.shows("生命体征的评估"))
    }

    @Test
    fun aFailedSendGivesTheInputBackAndKeepsTheGuide() {
        openAssistant()
        // the session has expired: the guide's question is refused, useAI stays unset
        server.store.sessions.clear()
        host.tapText("心肺复苏胸外按压的频率和深度是多少？")
        host.waitFor(1000)
        assertNotEquals(1, UserManager.getUserInfoNullable()!!.useAI)
        // the server cannot be reached
        server.stop()
        ask("压疮分几期")
        host.waitFor(1000)
        assertTrue(host.byId("et_msg").isEnabled)
        assertFalse(host.shows("考拉AI正在思考中"))
    }
}
