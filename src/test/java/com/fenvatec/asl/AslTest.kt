package com.fenvatec.asl

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.asl.ui.ASLCommentDetailActivity
import com.fenvatec.asl.ui.ReportListActivity
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The community tab (全民选题) against the backend replacement: feed, comments, reports. */
@RunWith(RobolectricTestRunner::class)
class AslTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Before
    fun startServer() {
        // community actions need a certified account (the test's own setting of the server's state)
        server.store.byName("13800000001")!!.isCertification = 1
    }

    private fun signInAndOpenCommunity() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        assertTrue(host.current() is HomeActivity)
        host.tapText("全民选题")
        host.waitFor(1500)
    }

    /** The feed row (item view of the post list) that shows text. */
    private fun rowShowing(text: String): View {
        fun search(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString().contains(text)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View = search(host.current().window.decorView) ?: throw AssertionError("no row shows $text")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun theFeedShowsTheServersPosts() {
        signInAndOpenCommunity()
        assertTrue(host.shows("夜班间隙做了20道题"))
        assertTrue(host.shows("考拉同学"))
    }

    @Test
    fun aCommentOnAPostIsStoredAndShown() {
        signInAndOpenCommunity()
        host.tapText("今天刷完了基础护理学第三章")
        host.waitFor(1500)
        assertTrue(host.current() is ASLCommentDetailActivity)
        assertTrue(host.shows("无菌技术多看操作视频"))
        assertFalse(host.shows("画思维导图记步骤"))
        host.type("et_content", "画思维导图记步骤很有用")
        // the first send shows the community agreement (accept after its 5 s countdown); the second one sends
        host.tapId("tv_send")
        host.waitFor(5500)
        host.tapText("我已阅读并同意")
        host.tapId("tv_send")
        host.waitFor(1500)
        assertTrue(host.shows("画思维导图记步骤很有用"))
        // stored on the server: a fresh page shows it too
        host.back()
        host.waitFor(1000)
        host.tapText("今天刷完了基础护理学第三章")
        host.waitFor(1500)
        assertTrue(host.current() is ASLCommentDetailActivity)
        assertTrue(host.shows("画思维导图记步骤很有用"))
    }

    @Test
    fun aReportedPostIsListedInTheReports() {
        signInAndOpenCommunity()
        val row = rowShowing("夜班间隙做了20道题")
        row.findViewById<View>(row.resources.getIdentifier("iv_d", "id", row.context.packageName))!!.performClick()
        host.settle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(row.resources.getIdentifier("tv_report", "id", row.context.packageName))!!.performClick()
        host.waitFor(1500)
        host.tapText("广告营销")
        host.tapId("tv_next")
        host.waitFor(500)
        host.tapText("商品广告")
        host.type("et_content", "在动态里推销商品")
        host.tapId("tv_next")
        host.waitFor(1500)
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交成功！"))
        // the report pages close on the submit's result, which the host does not deliver
        while (host.current() !is HomeActivity) host.back()

        host.tapId("iv_msg")
        host.waitFor(1000)
        host.tapText("举报")
        host.waitFor(1500)
        assertTrue(host.current() is ReportListActivity)
        assertTrue(host.shows("举报反馈"))
        assertTrue(host.shows("已收到你提交的对《夜班间隙做了20道题"))
    }
}
