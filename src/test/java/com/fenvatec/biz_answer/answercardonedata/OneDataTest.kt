/*
 * Opens chapter practice on the one-question-per-load page with the extras its route carries,
 * answers by tapping, and checks the server record and request log. turnTo() sets the pager page,
 * then polls and draws each frame until the scroll rests exactly on that page and its question
 * shows. The first test covers the card statistics, moving to the next chapter, one detail request
 * per swipe, and redoing a chapter. The second saves a short answer on page two, then keeps the
 * page open when a later load is refused.
 */
package com.fenvatec.biz_answer.answercardonedata

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager.widget.ViewPager
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.AnswerRoutes
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Practice with each question loaded on its own (一题一数据): answer card, statistics, redo, next chapter. */
@RunWith(RobolectricTestRunner::class)
class OneDataTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private lateinit var user: Store.User
    private val record get() = AnswerRoutes.record(server.store, user)
    private val app get() = RuntimeEnvironment.getApplication()
    private val host = Host(File("target/screens-onedata"))

    @Before
    fun signIn() {
        Settings.isDataTipsEnabled = false
        /**
         * Signs in before each test, so record has a user to read.
         */
        user = backend.signIn(server.store.byName("13800000001"))
    }

    /** Opens chapter practice on the page the app opens for it (/answer/one/data) with the extras it reads. */
    private fun open(cptID: Int, first: String, chapters: ArrayList<Int>? = null, titles: ArrayList<String>? = null) {
        // chapterIDList and titleList are optional. When they are given, the next chapter is the
        // following id, with its title at the same index; for example, 101 is followed by 102, 第二节
        // 医院感染.
        host.launch(Intent(app, AnswerCardOneDataActivity::class.java).putExtra("examType", "chapter")
            .putExtra("cptID", cptID).putExtra("title", "章节练习")
            .putIntegerArrayListExtra("chapterIDList", chapters).putStringArrayListExtra("titleList", titles))
        host.waitUntil { host.shows(first) }
    }

    private fun turnTo(page: Int, question: String) {
        val pager = host.byId("vp_pager") as ViewPager
        pager.currentItem = page
        // A ViewPager at rest sits at page × (width + pageMargin). For example, page 1 of a
        // 480-pixel pager with no margin rests at 480; any other value means the scroll is still
        // running.
        host.waitUntil { frame(); pager.scrollX == page * (pager.width + pager.pageMargin) && host.shows(question) }
    }

    /** Lets the question pager's scroll run to its end (ViewPager scrolls as it is drawn). */
    private fun frame() {
        val page = host.current()!!.window.decorView
        // A window that is not yet laid out has zero size, which Bitmap.createBitmap rejects;
        // hence the 1-pixel floor.
        page.draw(Canvas(Bitmap.createBitmap(maxOf(page.width, 1), maxOf(page.height, 1), Bitmap.Config.ARGB_8888)))
        host.settle()
    }

    /**
     * Counts every logged detail request, so the difference before and after an action gives the
     * number of requests that action caused.
     */
    private fun details() = server.log.count { it.contains("testBank/getChapterDetails") }

    @Test
    fun chapterQuestionsLoadOneByOneWithTheirCardStatisticsNextChapterAndRedo() {
        open(101, "成人正常腋下体温的范围是", arrayListOf(101, 102, 201), arrayListOf("第一节 生命体征", "第二节 医院感染", "第一节 呼吸系统"))
        host.tapText("36.0～37.0℃")
        // Waits until the server has recorded both the answer's right flag and the per-knowledge
        // count that is updated with it.
        host.waitUntil { record.history["10101:0"]?.get("IsRight") == 1 && record.answersByKnowledge[11] == 1 }
        turnTo(1, "正常成人安静状态下的脉搏频率为")
        host.tapText("40～60次/分")
        // the true/false question gets its two options
        turnTo(2, "测量血压时，袖带缠得过松会使测得的血压偏高")
        host.tapText("对")
        host.waitUntil { record.history.size == 3 }
        host.tapId("ll_mark")
        // Two right out of three answered gives 66%, so the fraction is cut down rather than
        // rounded up.
        assertTrue(host.shows("已答：3/3") && host.shows("答对:2/3") && host.shows("您本次正确率为66%"))
        host.tapText("下一章节")
        assertTrue(host.shows("是否切换至下一章节"))
        host.tapId("btn_right")
        host.waitUntil { host.shows("预防医院感染最简单、最有效的措施是") }
        // tile holds the page title, which has switched to the next chapter's entry in titleList.
        assertEquals("第二节 医院感染", (host.current() as AnswerCardOneDataActivity).tile)
        host.tapText("洗手")
        host.waitUntil { record.history.containsKey("10201:0") }
        // the reload set one page listener: one swipe, one request
        val before = details()
        turnTo(1, "下列属于医院感染的有")
        host.waitUntil { details() > before }
        host.waitFor(300)
        // The 300 ms wait gives a second listener time to fire. Exactly one more request passes
        // only if the reload left a single page listener.
        assertEquals(before + 1, details())
        host.tapId("ll_mark")
        assertTrue(host.shows("已答：1/5"))
        host.tapText("下一章节")
        assertTrue(host.shows("检测到您还有未答试题"))
        host.tapId("btn_cancel")
        // redo clears the chapter's answers on the server and loads it afresh
        host.tapText("重新答题")
        host.tapId("btn_right")
        // Redo removes only this chapter's answers from the server; answers from other chapters,
        // such as 10101:0, stay.
        host.waitUntil { !record.history.containsKey("10201:0") }
        host.waitFor(500)
        host.tapId("ll_mark")
        assertTrue(host.shows("已答：0/5"))
        assertTrue(record.history.containsKey("10101:0"))
    }

    @Test
    fun aShortAnswerPastTheFirstPageIsWrittenAndSavedAndAFailedLoadKeepsTheScreen() {
        open(301, "静脉输液时发生空气栓塞，患者应取的卧位是")
        turnTo(1, "简述静脉输液中发生空气栓塞时的体位要求")
        host.waitFor(100)
        host.byId("et_jd_answer_card").requestFocus()
        host.type("et_jd_answer_card", "左侧卧位并保持头低足高位")
        host.tapText("提交答案")
        host.waitUntil { record.history["30101:0"]?.get("IsRight") == 1 }
        host.back()
        // a VIP chapter; the VIP ends while practising: the next question can't load, the page stays
        user.isVip = true
        open(201, "慢性阻塞性肺疾病患者的氧疗方式应为")
        // VIP is on only while chapter 201 opens. Clearing it before the swipe makes the server
        // refuse the next question's load, so the page stays open and shows a toast instead.
        user.isVip = false
        (host.byId("vp_pager") as ViewPager).currentItem = 1
        host.waitFor(1000)
        assertTrue(host.current() is AnswerCardOneDataActivity)
        assertEquals("开通VIP后可练习本章节", ShadowToast.getTextOfLatestToast())
    }
}
