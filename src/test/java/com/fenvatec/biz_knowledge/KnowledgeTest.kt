/*
 * Opens the knowledge reader through its route path from a plain Activity, passing a Bundle of
 * extras as the home tab's menu does. A fresh sign-in leaves the first-use guide to show. Tapping
 * through its three pages hides it and clears isGuide on the cached user. The favourite is then
 * set on a point in chapter 12, found again in the favourites list (type knowledge_collect),
 * cleared there, and found cleared when chapter 12 opens again. So the state shown each time is
 * the server's.
 */
package com.fenvatec.biz_knowledge

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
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
import java.io.File

/** The knowledge reader: the first-use guide, a chapter's knowledge point, and its favourite kept by the server. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        // a fresh sign-in: the guide is still to be shown
        backend.signIn(server.store.byName("13800000001"))
    }

    /**
     * Routes to the reader with the given extras and waits long enough for the point to load.
     */
    private fun open(from: Activity, extras: Bundle) {
        HiRoute.startActivity(from, extras, "/knowledge/knowledge")
        host.waitFor(1500)
    }

    // as the home tab's knowledge menu opens a chapter
    private fun chapter12() = Bundle().apply { putInt("cptId", 12); putInt("page", 0); putString("type", "default") }

    @Test
    fun aKnowledgePointIsReadFavouredAndUnfavoured() {
        val start = host.launch(Activity::class.java)
        open(start, chapter12())
        assertTrue(host.current() is KnowledgeActivity)
        // the guide's three pages, each tap goes on; the last closes it for good
        assertTrue(host.shows("向左滑动查看下一个知识点"))
        host.tapText("向左滑动查看下一个知识点")
        host.tapText("向右滑动查看上一个知识点")
        host.tapText("双击内容即可收藏知识点")
        // Both the pager's GONE visibility and the cached isGuide flag show the guide is done.
        assertEquals(View.GONE, host.current()!!.findViewById<View>(R.id.vp_guide)!!.visibility)
        assertFalse(UserManager.userInfo.isGuide)

        assertTrue(host.shows("手卫生"))
        assertTrue(host.shows("七步洗手法"))
        assertFalse(host.byId("iv_fav").isActivated)
        host.tapId("iv_fav")
        host.waitFor(1000)
        // isActivated on iv_fav follows the favourite state once the server has answered the
        // toggle.
        assertTrue(host.byId("iv_fav").isActivated)
        host.back()
        // the favourites list comes from the server only
        open(host.current()!!, Bundle().apply { putString("type", "knowledge_collect") })
        assertTrue(host.current() is KnowledgeActivity)
        assertTrue(host.shows("手卫生"))
        assertTrue(host.byId("iv_fav").isActivated)
        host.tapId("iv_fav")
        host.waitFor(1000)
        assertFalse(host.byId("iv_fav").isActivated)
        host.back()
        // Reopening chapter 12 shows the point no longer favoured, since it was cleared from the
        // favourites list.
        open(host.current()!!, chapter12())
        assertTrue(host.shows("手卫生"))
        assertFalse(host.byId("iv_fav").isActivated)
    }
}
