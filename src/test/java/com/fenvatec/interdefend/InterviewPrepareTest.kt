/*
 * Checks the interview-preparation tab: the article list, the paged article reader and the picture
 * viewer. article() finds the WebView of the page the ViewPager is showing, so its loaded HTML can
 * be read from the Robolectric shadow. The test then calls the page's JavaScript bridge directly,
 * as a tap in the article would, and checks that the photo browser opens.
 */
package com.fenvatec.interdefend

import androidx.viewpager.widget.ViewPager
import android.webkit.WebView
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.biz_interdefend.R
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

    /** The article on the pager's current page. */
    private fun article(): WebView {
        val pager = host.byId("view_pager") as ViewPager
        // ViewPager lays its children side by side, one width apart, so the shown page is the
        // child whose left edge equals currentItem × width (page 1 at width 1080 sits at 1080).
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
        return page.findViewById<WebView>(R.id.web_view)!!
    }

    @Test
    fun thePreparationTabOpensAnArticleAndItsPictures() {
        backend.signIn(server.store.byName("13800000001").apply { appEName = "YLZP_ELMS"; appCName = "医疗招聘" })
        host.launch(HomeActivity::class.java)
        host.waitFor(2000)
        // the first start asks to agree to the current terms
        host.tapText("同意")
        host.tapText("面试准备")
        host.waitFor(1500)
        assertTrue(host.shows("面试着装"))
        host.tapText("面试着装")
        assertTrue(host.current() is PrepareDetailActivity)
        var web = article()
        // The shadow keeps the last loadDataWithBaseURL call, so the article's HTML can be checked
        // without rendering it.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("着装整洁大方"))
        host.tapId("tv_next")
        // Gives the page change time to settle before the title and article are read.
        host.waitFor(700)
        assertTrue(host.shows("面试礼仪"))
        web = article()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("进门敲门"))

        // the article's script hands a tapped picture to the app
        val bridge = shadowOf(web).getJavascriptInterface("android") as PrepareDetailPager.NativeJsBridge
        bridge.callAndroidMethod("https://images.example/interview/etiquette.png", "礼仪")
        assertTrue(host.current() is PhotoBrowserActivity)
        // One picture was passed, so the viewer counts 1/1.
        assertTrue(host.shows("1/1"))
    }
}
