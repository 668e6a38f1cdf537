package com.fenvatec.study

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

    private fun text(id: String) = (host.byId(id) as TextView).text.toString()

    @Test
    fun theStudyPlanPagesOpenByTheirRoutes() {
        backend.signIn(backend.server.store.byName("13800000001"))
        open("/study/plan")
        assertTrue(host.current() is StudyPlanActivity)
        host.shot("plan")
        run {
            val a = host.current()!!
            var v: android.view.View? = a.findViewById(a.resources.getIdentifier("tv_start_plan", "id", a.packageName))
            while (v != null) {
                val loc = IntArray(2); v.getLocationOnScreen(loc)
                System.out.println("DBG " + v.javaClass.simpleName + " " + v.width + "x" + v.height + " at " + loc[0] + "," + loc[1] + " vis=" + v.visibility)
                v = v.parent as? android.view.View
            }
        }
        host.tapText("开始计划")
        host.waitFor(300)
        assertTrue(host.current() is StudyPlanHomeActivity)
        // the total answered stays the total; the weekly card carries the weekly rate
        assertEquals("11175 题", text("tv_right_num"))
        assertEquals("正确率：40%", text("tv_week_right_code"))
        host.tapText("回顾学习")
        host.waitFor(300)
        assertTrue(host.current() is StudyPlanHomeReviewActivity)
        assertTrue(host.shows("第一周"))

        open("/study/home/exam/test")
        host.tapText("开始测试")
        host.waitFor(1200)
        assertTrue(host.current() is StudyPlanExamScoreActivity)
        assertTrue(host.shows("67%"))
    }
}
