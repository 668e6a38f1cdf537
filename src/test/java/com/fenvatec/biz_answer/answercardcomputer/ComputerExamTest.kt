/*
 * Runs the timed computer-based mock exam activity under Robolectric against a local backend. It
 * walks a paper section by section, checks that a finished section cannot be entered again, waits
 * for answers to reach the server's answer record, and reads the per-section score rows after
 * hand-in. It also reviews the graded paper with favourites and notes. Each test signs in first,
 * which sets the user that record reads; then startExam, or a direct launch, opens the activity
 * with examType rjdh and a paper id. confirm and next each tap a button and then call frame. frame
 * draws the window into a bitmap so the question pager finishes scrolling before the next check.
 */
package com.fenvatec.biz_answer.answercardcomputer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenvatec.biz_answer.R
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.AnswerRoutes
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The timed computer-based mock exam (人机对话): its sections, answer sheet, hand-in, score and review. */
@RunWith(RobolectricTestRunner::class)
class ComputerExamTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * Set only by signIn, so record can be read only after a test has signed in.
     */
    private lateinit var user: Store.User
    /**
     * Looked up again on every read, so waitUntil checks on it see the answers stored most
     * recently.
     */
    private val record get() = AnswerRoutes.record(server.store, user)
    private val app get() = RuntimeEnvironment.getApplication()
    private val host = Host(File("target/screens-computer"))

    @Before
    fun noDataTips() {
        Settings.isDataTipsEnabled = false
    }

    private fun signIn(vip: Boolean) {
        // The VIP flag is set on the store user before sign-in, so the signed-in session carries
        // it.
        user = backend.signIn(server.store.byName("13800000001").also { it.isVip = vip })
    }

    private fun text(id: String) = (host.byId(id) as TextView).text.toString()
    private fun confirm() {
        host.tapId("btn_confirm")
        frame()
    }

    private fun next() {
        host.tapId("tv_next")
        frame()
    }

    /** Lets the question pager's scroll run to its end (ViewPager scrolls as it is drawn). */
    private fun frame() {
        host.waitFor(300)
        val page = host.current()!!.window.decorView
        // Both sides are at least 1 because createBitmap rejects a width or height of zero, which
        // a page not yet laid out has.
        page.draw(Canvas(Bitmap.createBitmap(maxOf(page.width, 1), maxOf(page.height, 1), Bitmap.Config.ARGB_8888)))
        host.settle()
    }

    /** Opens paper 1 as the man-machine confirm page does, and starts it past the paper and first section notes. */
    private fun startExam() {
        host.launch(Intent(app, AnswerCardComputerActivity::class.java).putExtra("examType", "rjdh").putExtra("defaultSimulationID", 1))
        host.waitUntil { host.shows("试卷描述") }
        // The paper notes list all five parts, from single choice through fill-in.
        assertTrue(host.shows("第一部分  单选题") && host.shows("第五部分  填空题"))
        confirm()
        assertTrue(host.shows("本部分为单项选择题"))
        confirm()
    }

    /** Writes a short / fill-in answer and hands it in. */
    private fun write(answer: String) {
        host.type("et_jd_answer_card", answer)
        host.tapText("提交答案")
    }

    /** The score list's rows: type, score, full mark, right, wrong, unanswered. */
    private fun scores(): List<String> {
        host.waitFor(100)
        val list = host.byId("rv_answer_state") as RecyclerView
        // findViewHolderForAdapterPosition gives null for rows that are not bound, so !! fails if
        // a row is off screen. Each row joins its six texts with spaces, for example 单选题 2.0 /4分
        // 答对：1 答错：1 未答：0.
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            listOf("tv_type", "tv_score", "tv_score_all", "tv_right", "tv_error", "tv_un").joinToString(" ") {
                row.findViewById<TextView>(app.resources.getIdentifier(it, "id", app.packageName))!!.text
            }
        }
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given text exactly, not one
     * that merely contains it.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theTimedPaperGoesSectionBySectionThroughEveryQuestionTypeAndIsScoredPerSection() {
        signIn(vip = false)
        startExam()
        // The paper's total is 90 minutes, and after 1.2 seconds the running clock must have left
        // 00:00:00.
        assertEquals("/01:30:00", text("tv_time_all_answer"))
        host.waitFor(1200)
        assertNotEquals("00:00:00", text("tv_time"))
        assertTrue(host.shows("成人正常腋下体温的范围是"))
        host.tapText("36.0～37.0℃")
        // Waits until the server record holds the first answer under 10101:-1 with Types 7. The
        // on-screen answered count is checked only after that.
        host.waitUntil { record.history["10101:-1"]?.get("Types") == "7" }
        assertEquals("1", text("tv_count_answer"))
        next()
        // a section can't be left before all of it is answered
        next()
        assertTrue(host.shows("题型间不可回退，请继续完成本部分试题"))
        confirm()
        host.tapText("40～60次/分")
        next()
        assertTrue(host.shows("本部分为多项选择题"))
        confirm()
        // nor entered again
        host.tapId("tv_up")
        frame()
        assertTrue(host.shows("题型间不可回退"))
        confirm()
        // The multiple-choice question takes three separate taps, and each tap toggles one option.
        host.tapText("住院48小时后发生的感染")
        host.tapText("医务人员在医院内获得的感染")
        host.tapText("新生儿经产道获得的感染")
        next()
        confirm()
        host.tapText("对")
        next()
        confirm()
        write("左侧卧位并保持头低足高位")
        // the button comes back as the box regains focus; a second hand-in adds no second answer section
        val sections = (host.byId("rv_answer_card") as RecyclerView).adapter!!.itemCount
        host.byId("et_jd_answer_card").apply { clearFocus(); requestFocus() }
        host.tapText("提交答案")
        assertEquals(sections, (host.byId("rv_answer_card") as RecyclerView).adapter!!.itemCount)
        next()
        confirm()
        write("60～80")
        // Six stored answers cover the paper: two single choice, one multiple choice, one
        // true/false, one short answer and one fill-in.
        host.waitUntil { record.history.size == 6 }
        assertEquals("6", text("tv_count_answer"))
        assertEquals("对", record.history["10103:-1"]!!["Answer"])
        // a drag back on the last page (as ViewPager reports it) is refused, not a crash
        val pager = host.byId("vp_pager") as ViewPager
        @Suppress("UNCHECKED_CAST")
        val listeners = ViewPager::class.java.getDeclaredField("mOnPageChangeListeners")
            .apply { isAccessible = true }.get(pager) as List<ViewPager.OnPageChangeListener>
        // Each listener receives position 4 at offset 0.5 and then at about 0, as a drag back from
        // the last page is reported. A copy is iterated, so the calls cannot disturb the list.
        listeners.toList().forEach { it.onPageScrolled(4, 0.5f, 160); it.onPageScrolled(4, 0.001f, 0) }
        host.settle()
        assertTrue(host.shows("不能返回前面部分查看试题或修改答案哦"))
        confirm()
        // After the refusal is confirmed, the pager stays on item 5, the last page.
        assertEquals(5, pager.currentItem)
        // the answer sheet jumps only within this section
        host.tapId("tv_card")
        frame()
        host.tapText("1")
        assertTrue(host.shows("题型间不可回退"))
        confirm()
        // Closing the card and submitting asks to confirm grading, and btn_right accepts.
        host.tapId("iv_back2")
        host.tapId("tv_submit")
        assertTrue(host.shows("确定批阅试题吗"))
        host.tapId("btn_right")
        host.shot("scores")
        // One of the two single choices is counted wrong, and the fill-in answer 60～80 scores 0 of
        // 2. Every other section gets full marks.
        assertEquals(listOf(
            "单选题 2.0 /4分 答对：1 答错：1 未答：0",
            "多选题 4.0 /4分 答对：1 答错：0 未答：0",
            "简答题 5.0 /5分 答对：1 答错：0 未答：0",
            "判断题 1.0 /1分 答对：1 答错：0 未答：0",
            "填空题 0.0 /2分 答对：0 答错：1 未答：0"), scores())
    }

    @Test
    fun aCaseGroupAheadOfTheSingleChoicesIsNumberedInThePapersOrder() {
        signIn(vip = false)
        host.launch(Intent(app, AnswerCardComputerActivity::class.java).putExtra("examType", "rjdh").putExtra("defaultSimulationID", 2))
        host.waitUntil { host.shows("试卷描述") }
        confirm()
        confirm()
        // Paper 2 opens with a case group, and its sub-questions are numbered 1.1 and 1.2 in paper
        // order.
        assertTrue(host.shows("1.1、某病区收治一名开放性骨折患者"))
        host.tapText("接触隔离")
        next()
        assertTrue(host.shows("1.2、某病区收治一名开放性骨折患者"))
    }

    @Test
    fun handingInShowsEachSectionsScoreAndTheGradedPaperTakesFavouritesAndNotes() {
        signIn(vip = true)
        startExam()
        host.tapText("36.3～37.2℃")
        host.tapId("tv_submit")
        // With only the first question answered, 2 to 6 are listed as unanswered. Two
        // confirmations are then needed to hand in.
        assertTrue(host.shows("您还存在未答的题：2，3，4，5，6"))
        host.tapId("btn_right")
        assertTrue(host.shows("您确定要交卷吗"))
        host.tapId("btn_right")
        assertTrue(host.shows("考试总时间：90分钟") && host.shows("答卷用时：0分钟"))
        // The single-choice row counts the one answer as wrong and one question as unanswered, and
        // the fill-in row counts one as unanswered.
        assertEquals("单选题 0.0 /4分 答对：0 答错：1 未答：1", scores()[0])
        assertEquals("填空题 0.0 /2分 答对：0 答错：0 未答：1", scores()[4])
        host.tapId("ll_see_test")
        assertTrue(host.shows("腋温正常范围为36.0～37.0℃"))
        // The favourite and the note are each checked first on the server record under 10101:-1
        // and then on screen.
        host.tapId("ll_collection")
        host.waitUntil { record.favs.containsKey("10101:-1") }
        host.tapText("添加笔记")
        host.type("et_note", "腋温最低")
        host.tapId("btn_save")
        host.waitUntil { record.notes["10101:-1"]?.get("Note") == "腋温最低" }
        host.waitUntil { host.shows("编辑笔记") && host.shows("腋温最低") }
        // the review moves freely; the unanswered true/false question marks its right option
        repeat(3) { next() }
        assertTrue(host.shows("测量血压时，袖带缠得过松会使测得的血压偏高"))
        val right = findText(host.current()!!.window.decorView, "对")!!
        // In review, the right option of the unanswered true/false question is drawn in color_5FC.
        assertEquals(ContextCompat.getColor(app, R.color.color_5FC), right.currentTextColor)
    }
}
