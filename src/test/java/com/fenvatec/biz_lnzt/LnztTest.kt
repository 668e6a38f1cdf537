/*
 * Opens the past-exam list by its route path, switches to one year and checks its papers. A paper
 * beyond the free one raises the VIP offer. The free paper opens AnswerActivity with type 3, its
 * chapter id and its title. A right answer updates the store user's per-chapter done count, and
 * back on the list the paper shows one of three answered with a 100% rate.
 */
package com.fenvatec.biz_lnzt

import android.app.Activity
import com.fenvatec.biz_answer.ui.AnswerActivity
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

/** Past exams: the year's papers open from the chapter tree in the answer screen. */
@RunWith(RobolectricTestRunner::class)
class LnztTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun aPastPaperOpensInTheAnswerScreen() {
        val user = backend.signIn(server.store.byName("13800000001"))
        // as the home tile opens it
        HiRoute.startActivity(host.launch(Activity::class.java), "/lnzt/lnzt")
        host.waitFor(1500)
        assertTrue(host.current() is LnztActivity)
        assertTrue(host.shows("2023年真题"))
        host.tapText("2024年真题")
        // 0/3 counts answered questions against the paper's three.
        assertTrue(host.shows("已答题：0/3"))
        // beyond the free paper: the VIP offer
        host.tapText("2024年实践能力")
        assertTrue(host.shows("开通VIP即可查看全部内容"))
        host.tapText("残忍拒绝")
        host.tapText("2024年专业实务")
        host.waitFor(1500)
        val answer = host.current()
        assertTrue(answer is AnswerActivity)
        val extras = answer!!.intent.extras!!
        assertEquals(3, extras.getInt("type"))
        assertEquals(8011, extras.getInt("cpt_id"))
        assertEquals("2024年专业实务", extras.getString("title"))
        // the section's own questions
        host.waitUntil { host.shows("成人大量不保留灌肠每次的灌肠液用量为") }
        // a right answer counts in the paper's list, and in its rate
        host.tapText("500～1000ml")
        // The store's doneByChapter entry for chapter 8011 is polled until the answer is recorded,
        // and only then does the test go back.
        host.waitUntil { user.doneByChapter[8011] == 1 }
        host.back()
        // All three must hold at once: LnztActivity is in front, 1/3 is answered, and the single
        // right answer gives a rate of 100%.
        host.waitUntil { host.current() is LnztActivity && host.shows("已答题：1/3") && host.shows("100%") }
    }
}
