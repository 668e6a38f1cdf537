package com.fenvatec.ksbao.biz_help_center

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Feedback sent from the help center is kept by the server and listed in the feedback history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun sentFeedbackAppearsInTheHistory() {
        backend.passwordLogin(host, "13800000001", "kaola2024")

        host.launch(HelpCenterActivity::class.java)
        host.waitFor(1000)
        assertTrue(host.current() is HelpCenterActivity)
        host.tapId("feedback_history")
        host.waitFor(1000)
        assertTrue(host.current() is FeedbackHistoryActivity)
        assertFalse(host.shows("第三章的解析看不到图片"))
        host.back()

        host.tapId("feedback_new")
        assertTrue(host.current() is FeedbackActivity)
        host.type("text_input_edit", "第三章的解析看不到图片")
        host.tapId("submit")
        host.waitFor(1000)
        // the app confirms the sent feedback in a dialog; its button closes the page
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue(tapInDialog(dialog.window!!.decorView, "确定"))
        assertEquals(HelpCenterActivity::class.java, host.current()!!.javaClass)

        host.tapId("feedback_history")
        host.waitFor(1000)
        assertTrue(host.current() is FeedbackHistoryActivity)
        assertTrue(host.shows("第三章的解析看不到图片"))
    }

    private fun tapInDialog(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapInDialog(view.getChildAt(i), text)) return true
        return false
    }
}
