/*
 * Drives the help center through one signed-in session in three legs. A tapped FAQ opens its
 * answer page, whose chat button only raises a toast. A search started from the keyboard's search
 * action opens the full list filtered by the query. The service icon's sheet starts a dial intent.
 * Each of the first two legs ends with back(), so the next one starts from the help center again.
 */
package com.fenvatec.ksbao.biz_help_center

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import org.junit.Assert.assertEquals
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

/** The help center: FAQs from the server, search, an answer with online service, and the phone call. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun faqsSearchOnlineServiceAndThePhoneCall() {
        backend.signIn(server.store.byName("13800000001"))
        val help = host.launch(HelpCenterActivity::class.java)
        host.waitFor(1000)
        host.tapText("会员可以在几台设备上使用？")
        assertTrue(host.current() is QaContentActivity)
        assertTrue(host.shows("同一账号最多可在两台设备上登录使用会员权益。"))
        host.tapId("chat")
        // the customer-service SDK's stand-in has no chat service
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast())
        host.back()

        host.type("search_edit", "密码")
        (host.byId("search_edit") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.waitFor(1000)
        assertTrue(host.current() is QaAllActivity)
        assertTrue(host.shows("如何修改登录密码？"))
        host.back()

        host.tapId("iv_kf")
        val sheet = ShadowDialog.getLatestDialog()!!
        sheet.findViewById<View>(R.id.tv_send_number)!!.performClick()
        // Robolectric records started activities instead of running them, so the dial intent is
        // read from the application's queue; the CALL_PHONE request is checked on the help
        // activity's own shadow.
        val call = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:000-0000000", call.dataString)
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(help).lastRequestedPermission.requestedPermissions[0])
    }
}
