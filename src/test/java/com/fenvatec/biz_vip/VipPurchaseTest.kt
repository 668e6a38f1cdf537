/*
 * Checks the VIP and coin purchase paths against the test backend. Each test signs in, opens a
 * page, picks an option and pays through the pay sheet. It then reads the orders the server
 * recorded through VipRoutes and compares the VIP state in the server's store with the copy the
 * app keeps in UserManager. No pay path here marks an order paid; a test calls markPaid itself and
 * then reopens a page so the app asks the server again. Privilege details, redeem codes and the
 * handling of a WeChat pay answer are checked the same way.
 */
package com.fenvatec.biz_vip

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.ksbao.biz_account.AccountActivity
import com.fenvatec.lib_ability.pay.wechat.WxPayHelper
import com.fenvatec.stub.VipRoutes
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Buying VIP and coins (orders stay unpaid unless the test pays them), privileges, redeem codes. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /** Signs in the seeded account as the login page would store it. */
    private fun signIn(): Int = backend.signIn(server.store.byName("13800000001")).userID

    /** In the open pay sheet, picks a way to pay (none picked = Huawei IAP) and pays. */
    private fun payWith(radio: Int?) {
        // The pay sheet is taken as the latest dialog, so payWith must run right after the tap
        // that opens it.
        val dialog = ShadowDialog.getLatestDialog()
        if (radio != null) dialog.findViewById<RadioButton>(radio)!!.isChecked = true
        else dialog.findViewById<RadioGroup>(R.id.pay_container)!!.clearCheck()
        dialog.findViewById<TextView>(R.id.pay)!!.performClick()
        host.waitFor(1500)
    }

    @Test
    fun theVipPageOrdersTheChosenSkuAndWechatLeavesItUnpaid() {
        val userID = signIn()
        host.launch(VipHomeActivity::class.java)
        host.waitFor(1500)
        assertTrue(host.shows("1个月"))
        assertTrue(host.shows("12个月"))
        assertTrue(host.shows("全部章节"))
        assertTrue(host.shows("支付成功后会员没有生效？"))
        host.tapText("3个月")
        // The pay button's label carries the price of the tapped option, so it must change before
        // paying.
        assertEquals("确认协议并支付 ¥168.00", (host.byId("pay") as TextView).text.toString())
        host.tapId("pay")
        payWith(R.id.wechat)

        val orders = VipRoutes.of(server).ordersOf(userID)
        assertEquals(1, orders.size)
        // The order records the pay mode and the tapped sku but stays unpaid, since no payment
        // took place.
        assertEquals("wx", orders[0]["payMode"])
        assertEquals(12, orders[0]["skuId"])
        assertEquals(false, orders[0]["paid"])
        assertEquals("您还没有安装微信,请安装微信。", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.users[userID]!!.isVip)
        assertFalse(UserManager.getUserInfo().isVip)
    }

    @Test
    fun alipayAndHuaweiPayAnswerUnpaid() {
        val userID = signIn()
        host.launch(VipHomeActivity::class.java)
        host.waitFor(1500)
        host.tapId("pay")
        payWith(R.id.alipay)
        // the Alipay SDK without the Alipay app
        assertEquals("支付失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        host.tapId("pay")
        payWith(null)
        // no choice made: Huawei IAP, whose stand-in is never ready to take a payment

        val orders = VipRoutes.of(server).ordersOf(userID)
        // One order per attempt; the set comparison ignores the order in which they were made.
        assertEquals(setOf("zfb", "huawei"), orders.map { it["payMode"] }.toSet())
        assertTrue(orders.all { it["paid"] == false })
        assertFalse(server.store.users[userID]!!.isVip)
        assertFalse(UserManager.getUserInfo().isVip)
    }

    @Test
    fun onlyAnOrderPaidByTheTestMakesTheUserVip() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        val userID = UserManager.getUserInfo().userID
        host.tapText("我的")
        host.waitFor(1500)
        host.tapId("me_vip_layout")
        host.waitFor(1500)
        assertTrue(host.current() is VipHomeActivity)
        host.tapId("pay")
        payWith(R.id.wechat)
        host.back()
        host.waitFor(1500)
        // the Me tab asked the server again: an unpaid order changes nothing
        assertFalse(UserManager.getUserInfo().isVip)
        assertTrue(host.shows("开通会员，自由刷题吧"))

        // single() also checks that the one pay attempt made exactly one order.
        val order = VipRoutes.of(server).ordersOf(userID).single()
        // The test pays the order by its out_trade_no; the app learns of it only at the next
        // refresh below.
        VipRoutes.of(server).markPaid(order["out_trade_no"] as String)
        // Opening and leaving the VIP page brings the Me tab to the front again, so it asks the
        // server once more and sees the paid order.
        host.tapId("me_vip_layout")
        host.waitFor(500)
        host.back()
        host.waitFor(1500)
        assertTrue(UserManager.getUserInfo().isVip)
        // The app's stored expiry must match the one the server set, not just the VIP flag.
        assertEquals(server.store.users[userID]!!.vipExpire, UserManager.getUserInfo().vipExpire)
    }

    @Test
    fun aPrivilegeOpensItsDetailsAtItsPosition() {
        signIn()
        host.launch(VipHomeActivity::class.java)
        host.waitFor(1500)
        host.tapText("AI解析")
        host.waitFor(1000)
        assertTrue(host.current() is PrivilegeDetailsActivity)
        // The tapped privilege is the second in the list, so its details open with the pager at
        // index 1.
        assertEquals(1, (host.byId("pager") as ViewPager2).currentItem)
        assertTrue(host.shows("会员可查看每道题的AI讲解。"))
    }

    @Test
    fun aCoinRechargeIsOrderedAndOnlyAPaidOrderRaisesTheBalance() {
        val userID = signIn()
        host.launch(AccountActivity::class.java)
        host.waitFor(1000)
        assertEquals("0 考拉币", (host.byId("kaola_coin") as TextView).text.toString())
        host.tapId("pay_now")
        host.waitFor(1000)
        assertTrue(host.current() is RechargeActivity)
        assertTrue(host.shows("300 考拉币"))
        host.tapText("60 考拉币")
        payWith(R.id.wechat)
        val order = VipRoutes.of(server).ordersOf(userID).single()
        assertEquals("coin", order["kind"])
        assertEquals(21, order["skuId"])
        host.back()
        host.waitFor(1000)
        // Back on the account page, the balance is unchanged while the order is unpaid.
        assertEquals("0 考拉币", (host.byId("kaola_coin") as TextView).text.toString())

        VipRoutes.of(server).markPaid(order["out_trade_no"] as String)
        // Opening and leaving the recharge page makes the account page come back and read the
        // balance again.
        host.tapId("pay_now")
        host.waitFor(500)
        host.back()
        host.waitFor(1000)
        assertEquals("60 考拉币", (host.byId("kaola_coin") as TextView).text.toString())
    }

    @Test
    fun theRedeemPageIsRoutedAndAWrongCodeIsRefused() {
        val userID = signIn()
        VipRoutes.of(server).addRedeemCode("KL2026VIP30", 30)
        // The page is opened by its route path through HiRoute, not by class, so the route table
        // is exercised too.
        HiRoute.startActivity(RuntimeEnvironment.getApplication(), "/vip/redeem")
        assertTrue(host.current() is RedeemActivity)
        host.type("redeem_edit", "NOSUCHCODE")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("兑换码无效或已被使用", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getUserInfo().isVip)
        assertFalse(server.store.users[userID]!!.isVip)

        // The valid code is typed with spaces around it, so the assertions below need the page to
        // trim input before sending it.
        host.type("redeem_edit", " KL2026VIP30 ")
        host.tapId("submit")
        host.waitFor(1000)
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertTrue(UserManager.getUserInfo().isVip)
        assertEquals(server.store.users[userID]!!.vipExpire, UserManager.getUserInfo().vipExpire)
        assertTrue(host.shows("VIP到期"))
    }

    @Test
    fun wechatsPayAnswerReachesWxPayHelper() {
        // the test plays WeChat: its answer to a payment, sent with the SDK's own channel
        val app = RuntimeEnvironment.getApplication()
        // PayResp writes itself into the bundle in the SDK's format; errCode 0 is the value the
        // helper's LiveData must hold afterwards.
        val answer = Bundle().also { PayResp().apply { errCode = 0; prepayId = "wx1" }.toBundle(it) }
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "com.fenvatec.ksbao.qshkl.wxapi.WXPayEntryActivity"
            content = "weixin://sendresp"
            bundle = answer
        })
        // settle starts the entry page that the send asked for and lets it run until it finishes.
        host.settle()
        // The helper's LiveData field is private, so it is read by reflection; get(null) works
        // because the field is static.
        val results = WxPayHelper::class.java.getDeclaredField("wxPayResultLiveData")
            .apply { isAccessible = true }.get(null) as LiveData<*>
        assertEquals(0, results.value)
        // The entry page finished after handling the answer and was dropped, leaving the host's
        // stack empty.
        assertTrue(host.current() == null)
    }
}
