/*
 * Covers the mock interview for a VIP nursing-recruitment user: the full run from the introduction
 * through voice answers to the hand-in summary, and the history of earlier runs. @Before signs the
 * user in and fakes the microphone the same way the practice test does. The history test first
 * posts a run straight to the stub's submitTest endpoint, so the list has something to show.
 * answerButton() re-finds the record button on the current pager page every time, because each
 * question has its own button.
 */
package com.fenvatec.interdefend

import android.Manifest
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_interdefend.R
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.interdefend.ui.answer.AnswerActivity
import com.fenvatec.interdefend.ui.simulation.HandPaperActivity
import com.fenvatec.interdefend.ui.simulation.IntroductionActivity
import com.fenvatec.interdefend.ui.simulation.SimulationActivity
import com.fenvatec.interdefend.ui.simulation.history.HistoryActivity
import com.fenvatec.interdefend.ui.simulation.history.HistoryDetailActivity
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.URL
import java.net.URLEncoder

/** Mock interview: every question answered by voice, handed in, timed; and the history of past runs. */
@RunWith(RobolectricTestRunner::class)
class MockInterviewTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    /**
     * Set in signIn() before each test; the history test needs its userID and guid.
     */
    private lateinit var user: Store.User

    @Before
    fun signIn() {
        // the mock interview is for VIP users (the test's own purchase) of the nursing-recruitment subject
        user = backend.signIn(server.store.byName("13800000001").apply { appEName = "YLZP_ELMS"; isVip = true })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(app.filesDir, "yiliaozhaopin.mp3").writeBytes(ByteArray(64))
        // Every clip reports 3000 ms, as in the practice test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    /** The record button of the question on screen (the pager's current page). */
    private fun answerButton(): TextView {
        val pager = (host.current() as AnswerActivity).mPager
        // The shown page is the child whose left edge equals currentItem × width, as in the
        // preparation test.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
        return page.findViewById<TextView>(R.id.btn_replay)!!
    }

    @Test
    fun aMockInterviewIsAnsweredHandedInAndTimed() {
        host.launch(SimulationActivity::class.java)
        host.tapId("tv_simulation")
        assertTrue(host.current() is IntroductionActivity)
        host.tapId("tv_start")
        host.waitFor(2000)
        assertTrue(host.current() is AnswerActivity)
        assertTrue(host.shows("请用两分钟做一个自我介绍。"))
        // no moving on before the question is answered
        host.tapText("下一题")
        // Moving on without an answer is refused with a dialog, which "确定" closes.
        assertTrue(host.shows("请回答当前题目后，再进行下一题"))
        host.tapText("确定")

        // seven questions (both chapters), the first answered for 2 s, the rest for 1 s
        for (i in 1..7) {
            assertEquals("点击开始回答", answerButton().text)
            answerButton().performClick()
            // Only the first answer waits an extra second. That gives 2 s for the first and 1 s
            // for the other six: 2 + 6 × 1 = 8 s in total, as checked below.
            if (i == 1) host.waitFor(1000)
            assertEquals("停止回答", answerButton().text)
            answerButton().performClick()
            host.waitFor(400)
            // This button moves to the next question. After the seventh it hands the run in.
            host.tapId("tv_simulation_state")
        }
        host.waitFor(800)
        assertTrue(host.current() is HandPaperActivity)
        assertTrue(host.shows("第一题：02秒"))
        assertTrue(host.shows("第七题：01秒"))
        assertTrue(host.shows("08秒"))
        host.tapId("tv_finish")
        assertTrue(host.current() is SimulationActivity)
    }

    @Test
    fun pastMockInterviewsAreListedAndPlayedBack() {
        // a run handed in earlier: one question of each chapter (each chapter has its own DES key)
        val test = """[{"testID":7011,"answer":"https://audio.example/a1.mp3","audioTime":4},""" +
            """{"testID":7021,"answer":"https://audio.example/a2.mp3","audioTime":6}]"""
        // readText sends the GET and waits for it, so the run is stored before the app asks for
        // history. The JSON is URL-encoded because it carries quotes, commas and braces.
        URL("${server.baseUrl()}/api/interview/submitTest?userID=${user.userID}&guid=${user.guid}" +
            "&appEName=YLZP_ELMS&test=${URLEncoder.encode(test, "UTF-8")}").readText()

        host.launch(SimulationActivity::class.java)
        host.tapId("tv_history")
        host.waitFor(1500)
        assertTrue(host.current() is HistoryActivity)
        host.tapText("面试模拟")
        host.waitFor(1500)
        assertTrue(host.current() is HistoryDetailActivity)
        assertTrue(host.shows("请用两分钟做一个自我介绍。"))
        // Two answers were handed in, so the detail pages count 1 / 2.
        assertTrue(host.shows("1 / 2"))
        // 04'' is the first answer's audioTime of 4 seconds.
        host.tapText("04''")
        host.waitFor(500)
        val first = (host.byId("recycler_view") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val icon = first.findViewById<ImageView>(R.id.iv_voice)!!
        // While the clip plays, the first row's icon is built from the "now playing" resource.
        assertEquals(R.mipmap.zhengzaibofang, shadowOf(icon.drawable).createdFromResId)
        // the other chapter's question, under its own key
        assertTrue(host.shows("患者输液时突然出现寒战、高热，你如何处理？"))
    }
}
