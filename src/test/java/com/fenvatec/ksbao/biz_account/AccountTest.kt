/*
 * Exercises the wallet and the profile pages against a local backend. The wallet test shows a
 * balance, coin history and purchases that come from an order the test itself marks paid. A second
 * test makes the coin history's first load fail and its retry succeed, and a third edits the
 * profile with a new avatar. Failures are injected by replacing a server route with a closure that
 * either throws BackendServer.Failure or passes the call to the handler saved beforehand. Cropping
 * cannot run here, so the avatar test hands the profile editor the result the crop page would
 * return. It then checks the saved values on the store user and in UserManager.
 */
package com.fenvatec.ksbao.biz_account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImage
import com.fenvatec.biz_base.config.UserManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The wallet (balance, coin history, purchases) and the profile with its editing and avatar crop. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun theWalletShowsTheBalanceTheCoinHistoryAndThePurchases() {
        val user = backend.signIn(server.store.byName("13800000001"))
        // a paid coin order: only this test's own call marks it paid
        val vip = VipRoutes.of(server)
        // The coin order is stored unpaid and then marked paid through VipRoutes. Afterwards the
        // wallet shows 300 考拉币 for an amount of 30.0.
        vip.orders["T1"] = mutableMapOf("out_trade_no" to "T1", "userID" to user.userID, "appEName" to user.appEName,
            "kind" to "coin", "skuId" to 22, "payMode" to "wx", "amount" to "30.0", "paid" to false,
            "createTime" to "2026-12-01 10:00:00")
        vip.markPaid("T1")

        host.launch(AccountActivity::class.java)
        host.waitFor(1000)
        assertTrue(host.shows("300 考拉币"))
        host.tapId("coin_container")
        host.waitFor(1000)
        assertTrue(host.current() is CoinHistoryActivity)
        // The order shows by its trade number T1 on both the coin history page and the purchases
        // page.
        assertTrue(host.shows("充值：考拉币充值 T1"))
        host.back()
        host.tapId("purchased_history_container")
        host.waitFor(1000)
        assertTrue(host.current() is PurchasedActivity)
        assertTrue(host.shows("充值：考拉币充值 T1"))
    }

    @Test
    fun aCoinHistoryThatFailsToLoadOffersARetry() {
        backend.signIn(server.store.byName("13800000001"))
        val history = server.handler("/api/user/pay/rechargeAndPayInfo")
        var down = true
        // While down is true the route throws a 500. Setting down to false before tapping 重新加载
        // lets the retry reach the saved handler, so the retry text disappears.
        server.route("/api/user/pay/rechargeAndPayInfo") { if (down) throw BackendServer.Failure(500, "服务器繁忙") else history.handle(it) }
        host.launch(CoinHistoryActivity::class.java)
        host.waitFor(1000)
        assertTrue(host.shows("重新加载"))
        down = false
        host.tapText("重新加载")
        host.waitFor(1000)
        assertFalse(host.shows("重新加载"))
    }

    @Test
    fun theProfileIsEditedAndANewAvatarCropped() {
        val user = backend.signIn(server.store.byName("13800000001"))
        val app = RuntimeEnvironment.getApplication()
        // curUserID selects whose profile opens, here the signed-in user's own. The nickname opens
        // the editor.
        host.launch(Intent(app, ProfileActivity::class.java).putExtra("curUserID", user.userID))
        host.waitFor(1000)
        assertTrue(host.shows("帖子") && host.shows("回复") && host.shows("喜欢"))
        host.tapId("nickname")
        val edit = host.current() as EditProfileActivity
        host.type("text_edit_nickname", "小考拉")
        host.type("text_edit_introduction", "每天刷题一小时")

        // the avatar: the crop page skips the source dialog and asks the gallery at once (receiveResult
        // finds that request or throws); cancelling the pick closes it
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        host.tapId("avatar_foreground")
        val crop = host.current() as CropAvatarActivity
        // receiveResult matches on the intent the crop page started, so this gallery request must
        // equal it. Cancelling returns to the editor.
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        shadowOf(crop).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        assertTrue(host.current() is EditProfileActivity)
        // the library's cropping needs EGL, which Robolectric lacks: its result for a cropped
        // picture is handed to the profile editor as the crop page returns it
        val picture = Uri.fromFile(File(app.cacheDir, "cropped.png").apply {
            // A 200×200 PNG written to the cache stands as the cropped picture.
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        val square = Rect(0, 0, 200, 200)
        // The result uses that picture for both of its URIs and the full square for its
        // rectangles. It is delivered to the editor as the answer to a request for
        // CropAvatarActivity.
        val cropped = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(picture, picture, null, floatArrayOf(), square, 0, square, 1))
        shadowOf(edit).receiveResult(Intent(app, CropAvatarActivity::class.java), Activity.RESULT_OK, cropped)

        // Pressing the done menu item saves. The nickname, introduction and new avatar URL are
        // then checked on the store user, and the cached user info must hold the same avatar.
        shadowOf(edit).clickMenuItem(R.id.action_profile_edit_done)
        host.waitFor(1500)
        assertEquals("小考拉", user.nickName)
        assertEquals("每天刷题一小时", user.introduction)
        assertTrue(user.avatar!!.startsWith("https://profile-api.example/avatar/"))
        assertEquals(user.avatar, UserManager.getUserInfo().avatar)
    }
}
