/*
 * Logs in through the real password page, switches to the Me tab and taps the toolbar's message
 * action, then checks that the message centre opened and lists a message served by the test
 * backend.
 */
package com.fenvatec.biz_message

import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The message centre, opened from the Me tab's toolbar. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    @get:Rule
    val backend = Backend()
    private val host = Host(File("target/screens-test"))

    @Test
    fun theMeTabOpensTheMessageCentre() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        assertTrue(host.current() is HomeActivity)
        host.tapText("我的")
        host.tapId("action_msg")
        assertTrue(host.current() is MessageActivity)
        assertTrue(host.shows("2022执业药师考试报名条件"))
    }
}
