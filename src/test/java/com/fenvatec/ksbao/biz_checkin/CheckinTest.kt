/*
 * Checks the daily check-in reached from the Me tab. A password login through the UI leads to the
 * home screen. The calendar must change from pending to checked in, and the Me tab must show the
 * new streak after going back.
 */
package com.fenvatec.ksbao.biz_checkin

import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The daily check-in from the Me tab: the streak, the week's calendar, and the tab's summary after it. */
@RunWith(RobolectricTestRunner::class)
class CheckinTest {
    @get:Rule
    val backend = Backend()
    private val host = Host(File("target/screens-test"))

    @Test
    fun checkingInCountsTheDayOnTheCalendarAndTheMeTab() {
        // Logging in through the login page lands on HomeActivity, which is where the Me tab
        // lives.
        backend.passwordLogin(host, "13800000001", "kaola2024")
        host.tapText("我的")
        host.waitFor(1000)
        host.tapText("每日签到")
        host.waitFor(1000)
        assertTrue(host.current() is CheckinActivity)
        assertTrue(host.shows("待签到"))
        assertTrue(host.shows("第7天"))
        host.tapText("立即签到")
        host.waitFor(1500)
        assertTrue(host.shows("今日已签到"))
        assertFalse(host.shows("待签到"))
        // The streak starts at 1 day after the first check-in.
        assertTrue(host.shows("1 天"))
        host.back()
        assertTrue(host.current() is HomeActivity)
        host.waitFor(1000)
        // The Me tab reloads its summary on return, so it shows the one-day streak.
        assertTrue(host.shows("已连续签到1天"))
    }
}
