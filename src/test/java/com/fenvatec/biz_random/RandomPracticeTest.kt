/*
 * Walks the random-practice wizard for an account with no saved rule, then checks both results:
 * the rule the server stored for the user (chapters, rule kind and question style) and the answer
 * page it opened. The answer page's view model is read directly to check that the paper holds five
 * distinct questions. The pager is then moved to show a case question, and one correct answer is
 * scored.
 */
package com.fenvatec.biz_random

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_answer.viewmodel.AnswerViewModel
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import com.fenvatec.stub.VipRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Random practice: the rules chosen in the wizard are saved and start a random test. */
@RunWith(RobolectricTestRunner::class)
class RandomPracticeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun theChosenRulesAreSavedAndStartARandomTest() {
        val user = backend.signIn(server.store.byName("13800000001"))
        host.launch(RandomActivity::class.java)
        host.tapId("tv_start")
        host.waitFor(1000)
        // no rule yet: the wizard opens
        assertTrue(host.current() is SetRulesActivity)
        host.waitFor(1000)
        host.tapText("第一章 基础护理")
        host.tapId("tv_next")
        host.waitFor(1000)
        assertTrue(host.shows("A1型题"))
        host.tapId("tv_next")
        host.waitFor(500)
        host.tapId("tv_next")
        host.waitFor(500)
        host.tapId("rl_level_error")
        host.tapId("tv_next")
        host.waitFor(1000)

        // randomCfg gives the rule the server saved for this user; the !! fails the test if the
        // wizard saved none.
        val cfg = VipRoutes.of(server).randomCfg(user.userID)!!
        assertEquals("101,102", cfg["TestCptIDS"])
        assertEquals(1, cfg["rule"])
        assertTrue((cfg["StyleData"] as String).contains("\"StyleID\":3"))
        val exam = host.current()
        assertTrue(exam is AnswerActivity)
        assertEquals(4, exam!!.intent.extras!!.getInt("type"))
        // the bank's three A1 questions and the A3 case's two sub-questions, none twice
        val paper = ViewModelProvider(exam as AnswerActivity)[AnswerViewModel::class.java].data
        host.waitUntil { paper.value != null }
        val ids = paper.value!!.map { it.ids }
        assertEquals(5, ids.size)
        // Equal sizes of the list and its set mean no question id repeats.
        assertEquals(5, ids.toSet().size)
        // an A3/A4 question shows its case before its own question
        val pager = host.byId("answer_pager") as ViewPager2
        // indexOfFirst finds the sub-question by its child table id; setting currentItem shows it
        // without a swipe.
        pager.currentItem = ids.indexOfFirst { it.childTableID == 102041 }
        host.waitUntil { host.shows("某病区收治一名开放性骨折患者") && host.shows("对骨折患者应采取的隔离措施是") }
        pager.currentItem = 0
        // one answer given, one counted
        host.waitUntil { host.shows("成人正常腋下体温的范围是") }
        host.tapText("36.0～37.0℃")
        host.tapText("交卷")
        host.tapText("确定")
        host.waitUntil { host.shows("本次成绩") }
        assertEquals("1/5", (host.byId("result_text") as TextView).text.toString())
    }
}
