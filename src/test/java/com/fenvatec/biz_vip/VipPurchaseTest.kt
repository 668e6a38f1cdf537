package com.fenvatec.biz_vip

import android.widget.RadioButton
import android.widget.TextView
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.BackendServer
import com.fenvatec.stub.VipRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Buying VIP (orders stay unpaid) and redeeming a code, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /** Signs in the seeded account as the login page would store it. */
    private fun signIn(): Int {
        val user = backend.signIn(server.store.byName("13800000001"))
        return user.userID
    }

    @Test
    fun vipHomeListsTheSkusAndAnUnpaidOrderLeavesTheUserNonVip() {
        val userID = signIn()
        host.launch(VipHomeActivity::class.java)
        host.waitFor(1500)
        assertTrue(host.shows("1个月"))
        assertTrue(host.shows("3个月"))
        assertTrue(host.shows("12个月"))
        assertTrue(host.shows("全部章节"))
        host.tapId("pay")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioButton>(R.id.wechat)!!.isChecked = true
        dialog.findViewById<TextView>(R.id.pay)!!.performClick()
        host.waitFor(1500)

        val orders = VipRoutes.of(server).ordersOf(userID)
        assertEquals(1, orders.size)
        assertEquals("wx", orders[0]["payMode"])
        assertEquals(11, orders[0]["skuId"])
        assertEquals(false, orders[0]["paid"])
        assertEquals("您还没有安装微信,请安装微信。", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.users[userID]!!.isVip)
        assertFalse(UserManager.getUserInfo().isVip)
    }

    @Test
    fun aCodePutInByTheTestMakesTheUserVipAndAnUnknownCodeIsRefused() {
        val userID = signIn()
        VipRoutes.of(server).addRedeemCode("KL2026VIP30", 30)
        host.launch(RedeemActivity::class.java)
        host.type("redeem_edit", "NOSUCHCODE")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("兑换码无效或已被使用", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getUserInfo().isVip)
        assertFalse(server.store.users[userID]!!.isVip)

        host.type("redeem_edit", " KL2026VIP30 ")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        val user = UserManager.getUserInfo()
        assertTrue(user.isVip)
        assertEquals(server.store.users[userID]!!.vipExpire, user.vipExpire)
        assertTrue(host.shows("VIP到期"))
        // a code works once
        host.type("redeem_edit", "KL2026VIP30")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("兑换码无效或已被使用", ShadowToast.getTextOfLatestToast())
    }
}
