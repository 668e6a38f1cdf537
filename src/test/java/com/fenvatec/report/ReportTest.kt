package com.fenvatec.report

import android.widget.TextView
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The learning report shows counts the server works out from the user's stored answers. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        val user = server.store.login(server.store.byName("13800000001"))
        // what the answer pages stored for this account: 3 answers in chapter 101, 2 in chapter 201
        user.doneByChapter[101] = 3
        user.doneByChapter[201] = 2
        UserManager.updateUserInfo(defaultJson.decodeFromString(UserInfo.serializer(), BackendServer.GSON.toJson(user)))
    }

    @Test
    fun theReportCountsTheUsersAnswers() {
        host.launch(ReportLoadActivity::class.java)
        host.waitFor(2500)
        assertTrue(host.current() is ReportHomeActivity)
        // answers given, questions in the chapters practised, questions in the bank
        assertEquals("5", (host.byId("count_1") as TextView).text.toString())
        assertEquals("6", (host.byId("count_2") as TextView).text.toString())
        assertEquals("9", (host.byId("count_3") as TextView).text.toString())
    }
}
