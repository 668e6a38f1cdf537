package com.fenvatec.interdefend

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.interdefend.ui.PhotoBrowserActivity
import com.fenvatec.interdefend.ui.prepare.PrepareDetailActivity
import com.fenvatec.interdefend.ui.prepare.PrepareDetailPager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Interview preparation: the home tab of the nursing-recruitment subject, its articles and their pictures. */
@RunWith(RobolectricTestRunner::class)
class InterviewPrepareTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    private fun shownWebView(view: View): WebView? {
        if (!view.isShown) return null
        if (view is WebView && view.getGlobalVisibleRect(android.graphics.Rect())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun thePreparationTabOpensAnArticleAndItsPictures() {
        backend.signIn(server.store.byName("13800000001").apply { appEName = "YLZP_ELMS"; appCName = "医疗招聘" })
        host.launch(HomeActivity::class.java)
        host.waitFor(2000)
        if (host.shows("用户隐私协议更新")) host.tapText("同意")
        host.tapText("面试准备")
        host.waitFor(1500)
        host.shot("prep")
        assertTrue(host.shows("面试着装"))
        host.tapText("面试礼仪")
        assertTrue(host.current() is PrepareDetailActivity)
        assertTrue(host.shows("面试礼仪"))
        var web = shownWebView(host.current()!!.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("进门敲门"))
        host.tapId("tv_up")
        host.shot("prep")
        assertTrue(host.shows("面试着装"))
        web = shownWebView(host.current()!!.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("着装整洁大方"))

        // the article's script hands a tapped picture to the app
        val bridge = shadowOf(web).getJavascriptInterface("android") as PrepareDetailPager.NativeJsBridge
        bridge.callAndroidMethod("https://images.example/interview/dress.png", "着装")
        assertTrue(host.current() is PhotoBrowserActivity)
        assertTrue(host.shows("1/1"))
    }
}
