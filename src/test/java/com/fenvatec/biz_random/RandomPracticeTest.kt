package com.fenvatec.biz_random

import com.fenvatec.biz_answer.ui.AnswerActivity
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
        host.tapText("第二章 内科护理")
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

        val cfg = VipRoutes.of(server).randomCfg(user.userID)!!
        assertEquals("201", cfg["TestCptIDS"])
        assertEquals(1, cfg["rule"])
        assertTrue((cfg["StyleData"] as String).contains("\"StyleID\":2"))
        val exam = host.current()
        assertTrue(exam is AnswerActivity)
        assertEquals(4, exam!!.intent.extras!!.getInt("type"))
    }
}
