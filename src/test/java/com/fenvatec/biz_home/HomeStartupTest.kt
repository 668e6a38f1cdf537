/*
 * Exercises what HomeActivity does on start, reading the server's request log to see which
 * endpoints startup asked for. The @Before signs in one stored user and records the server's
 * agreement date as accepted, so the re-consent dialog stays away. openHome launches home and
 * waits for its startup calls. Tests that change global state (the package version,
 * ChannelNameUtil's channel field, Iap.OWNED) set it before openHome. The channel and the owned
 * purchases are restored in finally.
 */
package com.fenvatec.biz_home

import android.content.Intent
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.utils.ChannelNameUtil
import com.fenvatec.biz_event.FreeCodeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.Store
import com.fenvatec.stub.VipRoutes
import com.huawei.hms.iap.Iap
import com.qiyukf.unicorn.UnicornCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What HomeActivity does at start: update prompt, popups, free-code redirect, Huawei replay, customer service, ban state. */
@RunWith(RobolectricTestRunner::class)
class HomeStartupTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    private lateinit var user: Store.User

    @Before
    fun signIn() {
        user = backend.signIn(server.store.byName("13800000001"))
        Settings.protocolUpdate = "2024-06-01 00:00:00" // the server's agreement date, already accepted
    }

    private fun openHome(): HomeActivity {
        val home = host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        return home
    }

    /**
     * Rewrites the versionName that Robolectric reports for this app's own package, so the startup
     * version check sees this value.
     */
    private fun setLocalVersion(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = name
    }

    /**
     * Matches on the end of each logged entry, so the method and host at the front of an entry do
     * not matter.
     */
    private fun called(path: String) = server.log.any { it.endsWith(path) }

    @Test
    fun anUpdateIsOfferedOnlyWhenTheServersVersionIsNumericallyNewer() {
        // the server has 2.2.7: 2.2.10 is newer, though "2.2.10" sorts before "2.2.7" as text
        setLocalVersion("2.2.10")
        openHome()
        assertTrue(called("/api/version/check"))
        assertFalse(host.shows("V2.2.7"))
        assertTrue(called("/api/popup/getPopups"))

        // Compared part by part, 2.2.6 against 2.2.7 is 6 < 7 in the third part, so the server's
        // version is newer and the update dialog shows it.
        setLocalVersion("2.2.6")
        // The log is cleared so the checks below see only this second launch.
        server.log.clear()
        openHome()
        host.shot("update")
        assertTrue(host.shows("V2.2.7"))
        // while an update is offered the popups are not asked for
        assertFalse(called("/api/popup/getPopups"))
    }

    @Test
    fun aFreeCodePopupOffersTheCodesAndOpensTheFirstChapter() {
        // An unreceived three-day coupon on the account, together with a type-2 popup, is what
        // makes home show the free-code popup here.
        user.coupons.add(mutableMapOf("id" to 7, "name" to "3天会员体验码", "type" to 1, "duration" to 3,
            "create_time" to "2024-06-01 00:00:00", "status" to -1))
        server.store.popups.add(mutableMapOf("id" to 1, "type" to 2, "status" to 1))
        openHome()
        host.shot("free-code-popup")
        assertTrue(host.shows("恭喜获得免费体验码"))
        host.tapText("立即体验")
        host.waitFor(1500)
        // Taking the offer clears Settings.showFreeCodeDialog and opens AnswerActivity with type 3
        // in its intent.
        assertFalse(Settings.showFreeCodeDialog)
        val answer = host.current() as AnswerActivity
        assertEquals(3, answer.intent.getIntExtra("type", 0))
    }

    @Test
    fun aPendingFreeCodeEventOpensTheFreeCodePageInsteadOfTheStartUpChecks() {
        // A pending event path makes home open the free-code page at once and skip both the
        // version check and the popup request. Back then returns to the home underneath.
        Settings.eventPath = "/freeCode"
        openHome()
        assertTrue(host.current() is FreeCodeActivity)
        assertFalse(called("/api/version/check"))
        assertFalse(called("/api/popup/getPopups"))
        host.back()
        assertTrue(host.current() is HomeActivity)
    }

    @Test
    fun onHuaweiAnOwnedPurchaseIsReportedAndConsumedAndAppGalleryChecksTheUpdate() {
        // Reflection on ChannelNameUtil's private static channel field makes it report the Huawei
        // channel. finally resets it to null and empties Iap.OWNED, so later tests see the default
        // channel and no owned purchases.
        val channel = ChannelNameUtil::class.java.getDeclaredField("channel").apply { isAccessible = true }
        // an order the user paid for, whose Huawei purchase was never consumed
        VipRoutes.of(server).orders["HW2024001"] = mutableMapOf("userID" to user.userID, "kind" to "vip", "skuId" to 1, "paid" to true)
        // An owned purchase whose developerPayload names the paid order above. Startup must report
        // that order to payRetroactively and consume the purchase, which empties Iap.OWNED.
        Iap.OWNED.add("{\"productId\":\"vip_month\",\"purchaseToken\":\"tok-1\",\"developerPayload\":\"HW2024001\",\"payOrderId\":\"P1\",\"accountFlag\":0,\"purchaseState\":0}")
        try {
            channel.set(null, "android_huawei")
            openHome()
            assertTrue(server.log.contains("POST exam-api.example/api/user/pay/payRetroactively"))
            assertTrue(Iap.OWNED.isEmpty())
            // AppGallery (the JOS stand-in) answers the update check: the server is not asked
            assertFalse(called("/api/version/check"))
            assertTrue(called("/api/popup/getPopups"))
            // Replaying the order does not turn the store's user into a VIP here.
            assertFalse(user.isVip)
        } finally {
            channel.set(null, null)
            Iap.OWNED.clear()
        }
    }

    @Test
    fun theCustomerServiceIdentityIsSetOnStartAndClearedWhenHomeCloses() {
        openHome()
        // Home's start sets UnicornCore's user info: its userId is the signed-in user's id as
        // text, and its data carries the account name. Leaving home sets it back to null.
        val identity = UnicornCore.getUserInfo()!!
        assertEquals(user.userID.toString(), identity.userId)
        assertTrue(identity.data.contains("13800000001"))
        host.back()
        assertNull(UnicornCore.getUserInfo())
    }

    @Test
    fun theBanStateIsTakenFromTheServer() {
        // A ban end far in the future on the store's user. Home's startup reads the user from the
        // server, and the cached copy ends up with the same bannedEndTime.
        user.bannedEndTime = "2099-01-01 00:00:00"
        openHome()
        assertEquals("2099-01-01 00:00:00", UserManager.getUserInfo().bannedEndTime)
    }
}
