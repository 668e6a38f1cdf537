/*
 * Walks a fresh visitor from login through the subject choice to HomeActivity. No agreement date
 * is stored yet, so the re-consent dialog shows there. Declining leaves no activity in front. When
 * home is launched again the dialog returns, and agreeing lets the bottom navigation switch
 * between the home and me fragments while the same HomeActivity stays in front.
 */
package com.fenvatec.biz_home

import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.biz_login.SubjectNewActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenvatec.ksbao.biz_me.MeFragment
import com.fenvatec.biz_home.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The home shell: the agreement re-consent at start, and the bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /**
     * The tab on show is read as the nav host fragment's primary navigation fragment, so the check
     * follows the fragment Navigation made current, not the selected menu item.
     */
    private fun shownTab(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun decliningTheNewAgreementClosesTheAppAndAgreeingLetsTheTabsSwitch() {
        host.launch(LoginActivity::class.java)
        host.tapText("游客登录")
        host.waitFor(1500)
        assertTrue(host.current() is SubjectNewActivity)
        host.tapText("护士资格")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        // the server's agreement date differs from the one stored (none yet): the re-consent dialog
        assertTrue(host.shows("用户隐私协议更新"))
        host.tapText("不同意")
        // Declining finishes the app's activities, so nothing is current afterwards.
        assertNull(host.current())

        val home = host.launch(HomeActivity::class.java)
        host.waitFor(800)
        assertTrue(host.shows("用户隐私协议更新"))
        host.tapText("同意")
        assertFalse(host.shows("用户隐私协议更新"))
        // Once the dialog is gone, the start destination is the home fragment.
        assertTrue(shownTab(home) is HomeFragment)
        host.tapText("我的")
        assertEquals(R.id.nav_me, (host.byId("bnv_home_navigation") as BottomNavigationView).selectedItemId)
        assertTrue(shownTab(home) is MeFragment)
        host.tapText("首页")
        assertEquals(R.id.nav_home, (host.byId("bnv_home_navigation") as BottomNavigationView).selectedItemId)
        assertTrue(shownTab(home) is HomeFragment)
        // Switching tabs swaps fragments inside the one HomeActivity; it never starts a new
        // activity.
        assertTrue(host.current() === home)
    }
}
