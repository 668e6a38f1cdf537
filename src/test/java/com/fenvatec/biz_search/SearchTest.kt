/*
 * Signs an account in before each test, then drives the search page. A keyword search must open
 * the result page with the server's matches and colour the keyword instead of showing raw <em>
 * tags. From there it must lead to a knowledge point page and to the one-question answer page. A
 * blank keyword must be refused with a toast and no move to another page.
 */
package com.fenvatec.biz_search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvatec.biz_answer.answercardonedata.AnswerCardOneDataActivity
import com.fenvatec.biz_knowledge.KnowledgeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Search: a word typed on the search page lists the server's questions and knowledge points that hold it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        backend.signIn(server.store.byName("13800000001"))
    }

    /**
     * Depth-first walk in child order that returns the first shown TextView whose text contains
     * text; a hidden view cuts off its whole subtree. The TextView itself is needed to read its
     * spans, which Host's lookups do not hand out.
     */
    private fun shownText(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text.contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun searchingAWordListsQuestionsAndKnowledgePointsWithTheWordMarked() {
        host.launch(SearchActivity::class.java)
        host.type("et_search", "医院感染")
        host.tapId("iv_search")
        host.waitFor(3000)
        assertTrue(host.current() is SearchResultActivity)
        assertTrue(host.shows("共搜索到相关内容2个"))
        assertTrue(host.shows("下列属于医院感染的有"))
        assertFalse(host.shows("高压蒸汽灭菌法是最可靠的物理灭菌方法"))
        // the keyword is coloured in the title, the server's <em> marks are not shown
        val title = shownText(host.current()!!.window.decorView, "预防医院感染最简单、最有效的措施是")!!
        // Each ForegroundColorSpan in the title is turned back into the text it covers; exactly
        // one span over the keyword means the server's mark became one coloured run.
        val marked = (title.text as Spanned).getSpans(0, title.text.length, ForegroundColorSpan::class.java)
            .map { title.text.substring((title.text as Spanned).getSpanStart(it), (title.text as Spanned).getSpanEnd(it)) }
        assertEquals(listOf("医院感染"), marked)
        assertFalse(host.shows("<em>"))

        host.tapText("知识点")
        host.waitFor(1500)
        assertTrue(host.shows("手卫生"))
        host.tapText("手卫生")
        host.waitFor(1000)
        assertTrue(host.current() is KnowledgeActivity)
        assertTrue(host.shows("七步洗手法"))
        // Back returns to the result list so its question tab can be used next.
        host.back()

        host.tapText("试题")
        host.tapText("预防医院感染最简单、最有效的措施是")
        host.waitFor(2000)
        val answer = host.current()
        assertTrue(answer is AnswerCardOneDataActivity)
        assertEquals("chapter_search", answer!!.intent.extras!!.getString("examType"))
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        host.launch(SearchActivity::class.java)
        // Only spaces are typed; the toast assertion below needs them to count as an empty
        // keyword.
        host.type("et_search", "   ")
        host.tapId("iv_search")
        host.waitFor(1200)
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current() is SearchActivity)
    }
}
