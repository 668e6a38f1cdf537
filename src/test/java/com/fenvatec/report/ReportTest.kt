/*
 * Tests the learning report with a signed-in account whose per-chapter answer counts are set on
 * the server before each test and copied into UserManager by store. The first test checks the VIP
 * dialog on the home tile, then the loading screen, the totals and the four pages by their titles.
 * The second has two accounts read one knowledge point through the server's save request, then
 * checks the ranking and the practice it opens.
 */
package com.fenvatec.report

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.fenvatec.biz_answer.answercardonedata.AnswerCardOneDataActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate

/** The learning report: behind the VIP gate, four pages of counts the server works out from the user's saved work. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    private lateinit var user: Store.User

    @Before
    fun startServer() {
        user = server.store.login(server.store.byName("13800000001"))
        // what the answer pages stored for this account: 3 answers in chapter 101, 2 in chapter 201
        user.doneByChapter[101] = 3
        user.doneByChapter[201] = 2
        store(user)
    }

    private fun store(user: Store.User) =
        UserManager.updateUserInfo(defaultJson.decodeFromString(UserInfo.serializer(), BackendServer.GSON.toJson(user)))

    /** Reading a knowledge point, as the knowledge page saves it for this session. */
    private fun read(reader: Store.User, knowledgeID: Int) =
        URL("${server.baseUrl()}/api/testBank/saveKnowledge?guid=${reader.guid}&userID=${reader.userID}&KnowledgeID=$knowledgeID").readText()

    private fun title() = (host.current() as AppCompatActivity).supportActionBar!!.title.toString()

    private fun showPage(page: Int) {
        (host.byId("viewPager2") as ViewPager2).setCurrentItem(page, false)
        host.waitFor(1000)
    }

    @Test
    fun onlyAVipOpensTheReportFromHomeAndItHasFourPages() {
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        host.tapId("tv_port_learn")
        assertTrue(host.shows("该功能需要开通VIP才能使用"))
        host.tapText("残忍拒绝")
        assertTrue(host.current() is HomeActivity)

        user.isVip = true
        user.vipExpire = LocalDate.now().plusDays(30).toString() + " 00:00:00"
        store(user)
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        host.tapId("tv_port_learn")
        assertTrue(host.current() is ReportLoadActivity)
        host.waitFor(2500)
        assertTrue(host.current() is ReportHomeActivity)
        assertEquals("学习报告", title())
        // answers given, questions in the chapters practised, questions in the bank
        assertEquals("5", (host.byId("count_1") as TextView).text.toString())
        assertEquals("6", (host.byId("count_2") as TextView).text.toString())
        assertEquals("11", (host.byId("count_3") as TextView).text.toString())
        showPage(1)
        assertEquals("答题正确率", title())
        assertEquals("本周：5%", (host.byId("this_week") as TextView).text.toString())
        showPage(2)
        assertEquals("我的知识点", title())
        showPage(3)
        assertEquals("树林排行榜", title())
    }

    @Test
    fun myKnowledgePointsRankTheUserAndLeadToPractice() {
        read(user, 501)
        val other = server.store.login(server.store.byName("13800000002"))
        read(other, 501)
        read(other, 501)
        host.launch(ReportHomeActivity::class.java)
        showPage(2)

        // The date title covers last week from Monday to Sunday. with(MONDAY) gives this week's
        // Monday and minusWeeks(1) the one before; for example, on a Wednesday the 10th, the range
        // runs from Monday the 1st to Sunday the 7th.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1)
        val sunday = monday.plusDays(6)
        assertEquals("${monday.monthValue}月${monday.dayOfMonth}日-${sunday.monthValue}月${sunday.dayOfMonth}日",
            (host.byId("tv_date_title") as TextView).text.toString())
        assertTrue(host.shows("体温的正常值"))
        // the other reader read it twice, this user once: 50.0% of the best
        assertTrue(host.shows("50.0"))
        assertEquals("当前知识点掌握的不是很好呢，仍然需要加强哦！", (host.byId("rank_summery") as TextView).text.toString())

        host.tapId("brush_container")
        host.waitFor(1500)
        val practice = host.current()
        assertTrue(practice is AnswerCardOneDataActivity)
        // The practice opens on knowledge point 501, the one read above, inside chapter 101.
        assertEquals("chapter_knowledge", practice.intent.getStringExtra("examType"))
        assertEquals(501, practice.intent.getIntExtra("knowledgeId", 0))
        assertEquals(101, practice.intent.getIntExtra("cptID", 0))
    }
}
