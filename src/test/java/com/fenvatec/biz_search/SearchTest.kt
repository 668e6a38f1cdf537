package com.fenvatec.biz_search

import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Search: a word typed on the search page lists the server's questions that hold it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        val user = backend.signIn(server.store.byName("13800000001"))
    }

    @Test
    fun searchingAWordShowsTheQuestionsThatHoldIt() {
        host.launch(SearchActivity::class.java)
        host.type("et_search", "医院感染")
        host.tapId("iv_search")
        host.waitFor(3000)
        assertTrue(host.current() is SearchResultActivity)
        assertTrue(host.shows("预防医院感染最简单、最有效的措施是"))
        assertTrue(host.shows("下列属于医院感染的有"))
        assertFalse(host.shows("高压蒸汽灭菌法是最可靠的物理灭菌方法"))
    }
}
