package com.fenvatec.interdefend

import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.interdefend.ui.answer.AnswerActivity
import com.fenvatec.interdefend.ui.practice.PracticeActivity
import com.fenvatec.stub.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Interview practice: a chapter opens its questions, sent DES-encrypted under the chapter's key and shown as text. */
@RunWith(RobolectricTestRunner::class)
class InterviewPracticeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        val user = backend.signIn(server.store.byName("13800000001"))
    }

    @Test
    fun aPracticeChapterShowsItsDecryptedQuestion() {
        host.launch(PracticeActivity::class.java)
        host.waitFor(1500)
        assertTrue(host.shows("自我介绍与求职动机"))
        host.tapText("自我介绍与求职动机")
        host.waitFor(2000)
        assertTrue(host.current() is AnswerActivity)
        assertTrue(host.shows("请用两分钟做一个自我介绍。"))
    }
}
