/*
 * Tests help-center feedback against the stub. It sends text with picked pictures, survives a
 * rotation, removes a picture and submits. It then finds the entry in the history and its detail.
 * The second test checks that blank text is refused without reaching the server. tapInDialog
 * searches a dialog's views for a button by its text, because dialogs are not in the activity's
 * view tree where Host looks.
 */
package com.fenvatec.ksbao.biz_help_center

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.ksbao.biz_help_center.viewmodel.FeedbackViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Feedback sent from the help center is kept by the server and listed in the feedback history. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun sentFeedbackWithPicturesAppearsInTheHistoryAndItsDetail() {
        backend.passwordLogin(host, "13800000001", "kaola2024")

        host.launch(HelpCenterActivity::class.java)
        host.waitFor(1000)
        assertTrue(host.current() is HelpCenterActivity)
        host.tapId("feedback_history")
        host.waitFor(1000)
        assertTrue(host.current() is FeedbackHistoryActivity)
        // Checked first, so the later entry can only have come from this test's submission.
        assertFalse(host.shows("第三章的解析看不到图片"))
        host.back()

        host.tapId("feedback_new")
        val page = host.current() as FeedbackActivity
        host.type("text_input_edit", "第三章的解析看不到图片")
        // three pictures picked, then the first one removed again
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Three small files in the cache folder give the picker real URIs.
        val pictures = listOf("a.jpg", "b.jpg", "c.jpg").map { name ->
            Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })
        }
        host.tapId("iv_upload")
        val picked = Intent().apply {
            // A multiple pick arrives as ClipData: the first URI creates it, and the other two are
            // added as items.
            clipData = ClipData.newRawUri("", pictures[0]).apply { pictures.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        // Must match the picker request the upload tap started, or receiveResult finds no request.
        val request = Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*")
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, picked)
        host.settle()
        // a rotation keeps the picked pictures, and one can still be removed after it
        val uris = ViewModelProvider(host.recreate() as FeedbackActivity)[FeedbackViewModel::class.java].uris
        assertEquals(pictures, uris.value)
        (host.byId("image_list") as RecyclerView).getChildAt(0).findViewById<View>(R.id.iv_close)!!.performClick()
        host.settle()
        assertEquals(pictures.drop(1), uris.value)

        host.tapId("submit")
        host.waitFor(1000)
        // the app confirms the sent feedback in a dialog; its button closes the page
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue(tapInDialog(dialog.window!!.decorView, "确定"))
        // The dialog's button closes the feedback page and returns to the help center.
        assertEquals(HelpCenterActivity::class.java, host.current()!!.javaClass)

        host.tapId("feedback_history")
        host.waitFor(1000)
        assertTrue(host.current() is FeedbackHistoryActivity)
        host.tapText("第三章的解析看不到图片")
        assertTrue(host.current() is FeedbackContentActivity)
        assertTrue(host.shows("第三章的解析看不到图片"))
        // both pictures sent are kept
        assertEquals(2, (host.byId("images") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        backend.signIn(server.store.byName("13800000001"))
        host.launch(FeedbackActivity::class.java)
        // Only spaces counts as empty.
        host.type("text_input_edit", "   ")
        host.tapId("submit")
        host.waitFor(500)
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(host.current() is FeedbackActivity)
        // No feedback request reached the stub.
        assertTrue(server.log.none { it.contains("myPage/feedback") })
    }

    /**
     * Searches the tree depth first and clicks the first TextView whose text matches exactly. It
     * returns performClick's result, or false if no such view exists.
     */
    private fun tapInDialog(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapInDialog(view.getChildAt(i), text)) return true
        return false
    }
}
