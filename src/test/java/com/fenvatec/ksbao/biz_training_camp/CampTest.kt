/*
 * Covers the training camp pages with the test account signed in before each test. openCamps
 * reaches the camp list through the home tile. join finds a row by its visible title and clicks
 * that row's join button. openDetails starts CheckinDetailsActivity for a camp id directly. The
 * tests check the VIP rule on joining and the full VIP list. They also check the details loaded
 * from the server, confirmed through its request log, and the group, practice and ranking pages
 * reached from the details.
 */
package com.fenvatec.ksbao.biz_training_camp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_checkin_camp.checkin.CheckinCampActivity
import com.fenvatec.biz_checkin_camp.community.JoinGroupActivity
import com.fenvatec.biz_checkin_camp.details.CheckinDetailsActivity
import com.fenvatec.biz_checkin_camp.ranking.RankingActivity
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The training camps (from the home tile) and the check-in camp's pages. */
@RunWith(RobolectricTestRunner::class)
class CampTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    private lateinit var user: Store.User

    @Before
    fun signIn() {
        user = backend.signIn(server.store.byName("13800000001"))
        Settings.protocolUpdate = "2024-06-01 00:00:00"
    }

    /** Home, then its 集训营 tile, which HomeActivity.toCamp() answers with the camp page. */
    private fun openCamps(): HomeActivity {
        val home = host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        host.tapText("集训营")
        host.waitFor(1500)
        return home
    }

    /** Taps the join button of the row that shows title. */
    private fun join(title: String) {
        // The search starts from the current window's root, and a title that is not on screen
        // fails the test at once rather than clicking something else.
        var row: View = find(host.current()!!.window.decorView, title) ?: throw AssertionError("no camp \"$title\"")
        // Climbs from the text view through its parents until one contains a view with id join,
        // which is the row holding both. If no ancestor has one, the cast fails once the parent is
        // no longer a View.
        while (row.findViewById<View>(R.id.join) == null) row = row.parent as View
        row.findViewById<View>(R.id.join)!!.performClick()
        host.waitFor(1500)
    }

    private fun find(view: View, text: String): View? {
        // Hidden views and their children are skipped, so a title on a page that is not shown is
        // never matched.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        // Children are searched from last to first, so when the title appears twice the view added
        // later wins.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun openDetails(activeId: Int) {
        host.launch(Intent(RuntimeEnvironment.getApplication(), CheckinDetailsActivity::class.java).putExtra("activeId", activeId))
        host.waitFor(800)
    }

    @Test
    fun theCampPageJoinsAFreeCampAndAVipCampOnlyForVips() {
        val home = openCamps()
        // The camp list lives inside the home screen's navigation host, and its
        // primaryNavigationFragment is the page now shown.
        val shown = home.supportFragmentManager.findFragmentById(com.fenvatec.biz_home.R.id.nav_host_main)!!
            .childFragmentManager.primaryNavigationFragment
        assertTrue(shown is TrainingCampFragment)
        host.shot("camps")
        assertTrue(host.shows("还没有参加集训营"))
        join("名师押题特训营")
        // The first join, a VIP camp, is refused with a toast for this non-VIP user, while the
        // second, a free camp, succeeds.
        assertEquals("该训练营仅限会员参加", ShadowToast.getTextOfLatestToast())
        join("21天基础知识打卡营")
        host.shot("camp-joined")
        assertTrue(host.shows("已加入"))
        // my plan now holds the camp; its check-in button opens the camp's details
        assertTrue(host.shows("去打卡"))
        host.tapText("去打卡")
        val details = host.current() as CheckinDetailsActivity
        // 101 is the id of the camp just joined, passed on as the activeId extra.
        assertEquals(101, details.intent.getIntExtra("activeId", 0))
    }

    @Test
    fun allVipCampsAreListedAndOneIsJoined() {
        // Made VIP on the server's own user object before the home screen loads, so the camp list
        // sees a VIP.
        user.isVip = true
        user.vipExpire = "2099-01-01 00:00:00"
        openCamps()
        host.tapText("会员专属集训营")
        assertTrue(host.current() is CampAllActivity)
        host.shot("camps-all")
        assertTrue(host.shows("名师押题特训营"))
        join("名师押题特训营")
        assertTrue(host.shows("已加入"))
        // The server log shows the join went out as a request to the camp host's join endpoint.
        assertTrue(server.log.contains("POST api.training-camp.example/api/trainingCamp/joinTrainingCamp"))
        // a camp's row opens its preview page (an empty shell in the code)
        host.tapText("名师押题特训营")
        assertTrue(host.current() is CampDetailsActivity)
        assertTrue(host.shows("特训营详情"))
    }

    @Test
    fun campDetailsShowTheCampLoadedFromTheServer() {
        openDetails(101)
        host.shot("camp-details")
        assertTrue(host.shows("Day1: 考点练习"))
        assertTrue(server.log.contains("POST api.example/api/trainingCamp/getInfo"))
    }

    @Test
    fun theJoinGroupPageOpensFromTheDetails() {
        openDetails(101)
        host.tapId("join_group")
        assertTrue(host.current() is JoinGroupActivity)
        assertTrue(host.shows("加入打卡群"))
    }

    @Test
    fun aCheckInPractiseIsSubmittedAndShowsItsResult() {
        openDetails(101)
        host.tapText("Day1: 考点练习")
        assertTrue(host.current() is CheckinCampActivity)
        assertTrue(host.shows("Day 3 打卡练习"))
        host.tapText("选项A")
        host.tapText("提交")
        host.shot("checkin-result")
        assertTrue(host.shows("打卡结果"))
    }

    @Test
    fun theRankingListsTheCampsMembers() {
        openDetails(101)
        host.tapId("rank")
        host.waitFor(1500)
        assertTrue(host.current() is RankingActivity)
        host.shot("ranking")
        assertTrue(host.shows("连续榜"))
        assertTrue(host.shows("小白衣"))
    }
}
