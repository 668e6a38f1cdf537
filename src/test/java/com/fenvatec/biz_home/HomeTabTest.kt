/*
 * Tests the home tab after @Before has signed in, accepted the agreement date and launched
 * HomeActivity. Feature tiles open their pages or a VIP offer, chapter rows open the answer screen
 * or the offer, and the knowledge menu opens a point and its mind map. Chapter and knowledge rows
 * sit in expandable lists that react to item clicks. For that reason tapRow uses find to locate
 * the row's TextView and clicks it through its AdapterView, instead of tapping the view.
 */
package com.fenvatec.biz_home

import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_home.home.MindMapActivity
import com.fenvatec.biz_knowledge.KnowledgeActivity
import com.fenvatec.biz_search.SearchActivity
import com.fenvatec.biz_vip.VipHomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The home tab: its feature tiles, the chapter list and the knowledge menu with its mind map. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun openHome() {
        backend.signIn(server.store.byName("13800000001"))
        Settings.protocolUpdate = "2024-06-01 00:00:00"
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
    }

    /** Taps the row of an expandable list (its rows answer item clicks, not view clicks). */
    private fun tapRow(text: String) {
        // Searches the current window's view tree for a shown TextView with exactly this text. It
        // then climbs parents until it reaches the view that is a direct child of the AdapterView,
        // since that child is what getPositionForView takes.
        var view: View = find(host.current()!!.window.decorView, text) ?: throw AssertionError("no row shows \"$text\"")
        while (view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as AdapterView<*>
        val position = list.getPositionForView(view)
        // performItemClick with the row's position and id goes through the list's own click
        // handling. For an expandable list, that expands a group or fires the child's click.
        list.performItemClick(view, position, list.getItemIdAtPosition(position))
        host.waitFor(300)
    }

    private fun find(view: View, text: String): View? {
        // Hidden branches are cut off, so rows of a collapsed group or of a tab not in front
        // cannot match. The first match in depth-first order wins.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aTileOpensItsPageAndAVipTileAsksANonVipToBuy() {
        host.shot("home-tiles")
        host.tapText("搜索")
        assertTrue(host.current() is SearchActivity)
        host.back()
        host.tapText("随机测试")
        assertTrue(host.shows("该功能需要开通VIP才能使用"))
        host.tapText("立即开通")
        assertTrue(host.current() is VipHomeActivity)
    }

    @Test
    fun aLockedChapterAsksANonVipToBuyAndAnOpenOneOpensTheAnswerScreen() {
        // In the second chapter, a section gives the VIP offer to a non-VIP user. A section of the
        // first chapter opens AnswerActivity with that section's cpt_id, 102.
        tapRow("第二章 内科护理")
        tapRow("第一节 呼吸系统")
        assertTrue(host.shows("开通VIP即可查看全部内容"))
        host.back()
        tapRow("第一章 基础护理")
        tapRow("第二节 医院感染")
        val answer = host.current() as AnswerActivity
        assertEquals(102, answer.intent.getIntExtra("cpt_id", 0))
    }

    @Test
    fun aKnowledgePointAndItsMindMapOpenFromTheKnowledgeMenu() {
        host.tapText("知识点")
        host.waitFor(1500)
        tapRow("基础护理学")
        host.shot("knowledge-menu")
        host.tapText("生命体征的评估")
        val point = host.current() as KnowledgeActivity
        assertEquals(11, point.intent.getIntExtra("cptId", 0))
        host.back()
        host.waitFor(1000)
        host.tapText("思维导图")
        assertTrue(host.shows("横屏查看思维导图效果更佳"))
        // The wait covers the landscape hint shown before MindMapActivity comes to the front.
        host.waitFor(1700)
        val map = host.current() as MindMapActivity
        assertEquals("生命体征的评估", map.supportActionBar!!.title)
        // Robolectric's WebView shadow records the last URL loaded. Only its prefix is checked,
        // which carries the index and the point's ids.
        val url = shadowOf(map.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://mindmap-server.example/mindMapping/#/?index=0&ids=1"))
    }
}
