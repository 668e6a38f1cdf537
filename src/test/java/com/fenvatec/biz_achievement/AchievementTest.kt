/*
 * Gives a stored user four active days on the server, signs that user in and opens the
 * achievements page. It then checks the page title and section headings, and after one achievement
 * is tapped, its target, progress and not-reached state.
 */
package com.fenvatec.biz_achievement

import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Achievements are computed by the server from the user's own records and shown with their progress. */
@RunWith(RobolectricTestRunner::class)
class AchievementTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun theAchievementsListAndOneAchievementsProgress() {
        // Four active days against the ten-day target gives the expected progress 4/10, which is
        // still below the target.
        server.store.byName("13800000001").activeDays = 4
        backend.signIn(server.store.byName("13800000001"))
        val page = host.launch(AchievementActivity::class.java)
        host.waitFor(1000)
        assertEquals("我的成就", page.supportActionBar!!.title)
        assertTrue(host.shows("签到成就"))
        assertTrue(host.shows("学习成就"))
        host.tapText("活跃学员")
        assertTrue(host.shows("累计活跃10天"))
        assertTrue(host.shows("进度：4/10"))
        assertTrue(host.shows("未达成"))
    }
}
