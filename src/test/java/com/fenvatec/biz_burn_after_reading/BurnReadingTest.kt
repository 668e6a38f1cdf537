/*
 * Drives the secret-paper screen through the Backend rule and the Host helper. A non-VIP account
 * that reaches a chapter gets the VIP offer. Once the store marks the same user VIP, the same taps
 * land on the answer-card screen, carrying the paper's exam type and chapter id. Both halves go
 * through openChapter, so they differ only in the account's VIP flag.
 */
package com.fenvatec.biz_burn_after_reading

import android.app.Activity
import com.fenvatec.biz_answer.answercardonedata.AnswerCardOneDataActivity
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Secret papers: a paper's chapters open their questions for VIP users only. */
@RunWith(RobolectricTestRunner::class)
class BurnReadingTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /**
     * Routes from a bare Activity to the paper list, moves from the second paper tab to the first
     * and taps one chapter. The final wait lets either the VIP offer or the answer screen come up
     * before the caller checks which one it got.
     */
    private fun openChapter() {
        HiRoute.startActivity(host.launch(Activity::class.java), "/burn/burnReading")
        host.waitFor(1500)
        assertTrue(host.current() is BurnReadingActivity)
        assertTrue(host.shows("密卷二"))
        host.tapText("密卷一")
        assertTrue(host.shows("内科护理冲刺"))
        host.tapText("基础护理冲刺")
        host.waitFor(1000)
    }

    @Test
    fun aPapersChapterOpensItsQuestionsForVipUsersOnly() {
        val user = backend.signIn(server.store.byName("13800000001"))
        openChapter()
        assertTrue(host.current() is BurnReadingActivity)
        assertTrue(host.shows("开通VIP即可查看全部内容"))
        host.tapText("残忍拒绝")

        // the test's own purchase
        user.isVip = true
        // The VIP flag is changed on the store's user, then that user is signed in again so the
        // app takes the updated account.
        backend.signIn(user)
        openChapter()
        val answer = host.current()
        assertTrue(answer is AnswerCardOneDataActivity)
        assertEquals("txmj", answer!!.intent.extras!!.getString("examType"))
        assertEquals(9011, answer.intent.extras!!.getInt("cptID"))
        // on mobile data the screen asks first
        host.tapText("确定")
        // Polls until the chapter's first question text is drawn, since loading it follows the
        // confirm tap.
        host.waitUntil { host.shows("无菌持物钳浸泡时，消毒液面应浸没轴节以上") }
    }
}
