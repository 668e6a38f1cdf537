/*
 * Opens the study plan pages through HiRoute paths and checks texts on pages that show fixed
 * sample data. scrollTo first brings views far down a scrolling page onto the screen, so tap and
 * text work on them as on visible ones. open and tap each wait briefly for the next page to start
 * before the checks that follow.
 */
package com.fenvatec.study

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.study.home.StudyPlanActivity
import com.fenvatec.study.home.StudyPlanExamScoreActivity
import com.fenvatec.study.home.StudyPlanHomeActivity
import com.fenvatec.study.home.StudyPlanHomeReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The study plan pages (sample data fixed in the code), opened by their routes. */
@RunWith(RobolectricTestRunner::class)
class StudyPlanTest {
    @get:Rule
    val backend = Backend()
    private val host = Host(File("target/screens-test"))

    private fun open(path: String) {
        HiRoute.startActivity(RuntimeEnvironment.getApplication(), path)
        host.waitFor(300)
    }

    /** The view with that id, scrolled onto the screen as a user would. */
    private fun scrollTo(id: String): View {
        val page = host.current()
        // getIdentifier turns the id name into a resource id in the current page's package. A name
        // not found gives 0, the lookup then finds nothing, and the !! fails the test.
        val view = page.findViewById<View>(page.resources.getIdentifier(id, "id", page.packageName))!!
        // Asking for the view's own rectangle with immediate set to true makes its scrolling
        // parents move it onto the screen without animation.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        host.waitFor(100)
        return host.byId(id)
    }

    private fun tap(id: String) {
        scrollTo(id)
        host.tapId(id)
        host.waitFor(300)
    }

    private fun text(id: String) = (scrollTo(id) as TextView).text.toString()

    @Test
    fun theStudyPlanPagesOpenByTheirRoutes() {
        backend.signIn(backend.server.store.byName("13800000001"))
        open("/study/plan")
        assertTrue(host.current() is StudyPlanActivity)
        assertEquals("开始计划", text("tv_start_plan"))
        tap("tv_start_plan")
        assertTrue(host.current() is StudyPlanHomeActivity)
        // the total answered stays the total; the weekly card carries the weekly rate
        assertEquals("11175 题", text("tv_right_num"))
        assertEquals("正确率：40%", text("tv_week_right_code"))
        tap("tv_study_recover")
        assertTrue(host.current() is StudyPlanHomeReviewActivity)
        assertTrue(host.shows("第一周"))

        open("/study/home/exam/test")
        tap("tv_exam_test")
        host.waitFor(1200)
        assertTrue(host.current() is StudyPlanExamScoreActivity)
        assertEquals("67%", text("tv_exam_right_acc"))
    }
}
