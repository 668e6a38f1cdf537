/*
 * Drives the community tab (全民选题) under Robolectric against the local backend rule and checks many
 * flows: feed likes, shares and deletes; posting with pictures; comments and replies; reports and
 * appeals; the message centre; real-name certification; the picture viewer and profile tabs;
 * visitor prompts; comment bans; and paging. Most tests seed data through openCommunity's before
 * hook. That hook runs after sign-in but before the home screen launches, so seeded posts,
 * comments and likes are there when the feed first loads. The api helper calls the server
 * directly, the way a second device would. rowShowing, child, tapIn and tapInDialog find views by
 * shown text or by resource-id name, then press them. acceptAgreement moves the main looper's
 * clock past the agreement countdown before accepting it.
 */
package com.fenvatec.asl

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvatec.asl.ui.ASLCommentDetailActivity
import com.fenvatec.asl.ui.ASLMsgActivity
import com.fenvatec.asl.ui.ASLPicActivity
import com.fenvatec.asl.ui.ASLStatusActivity
import com.fenvatec.asl.ui.CommentActivity
import com.fenvatec.asl.ui.LikeListActivity
import com.fenvatec.asl.ui.RealAreaActivity
import com.fenvatec.asl.ui.RealAuthActivity
import com.fenvatec.asl.ui.RealAuthMsgActivity
import com.fenvatec.asl.ui.ReportAppealActivity
import com.fenvatec.asl.ui.ReportBanActivity
import com.fenvatec.asl.ui.ReportListActivity
import com.fenvatec.asl.ui.ReportProgressActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.ksbao.biz_account.ProfileActivity
import com.fenvatec.stub.AslRoutes
import com.fenvatec.stub.BackendServer
import com.fenvatec.stub.Store
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.TimeUnit

/** The community tab (全民选题) against the backend replacement: feed, posts, comments, reports, real name. */
@RunWith(RobolectricTestRunner::class)
class AslTest {
    /**
     * The JUnit rule that owns the backend. server, kaola and other are getters, so each read goes
     * back through this rule to its current server and store.
     */
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    /**
     * kaola and other are looked up by name on every read. The !! fails the test at once if the
     * store lacks that user.
     */
    private val kaola get() = server.store.byName("13800000001")!!
    private val other get() = server.store.byName("13800000002")!!

    /** Signs [other] in (for the test's own calls) and then [kaola], certified unless told, and opens the community tab. */
    private fun openCommunity(certified: Boolean = true, before: (Store.User) -> Unit = {}) {
        // other is logged in on the store first, so the hook's api calls made for other carry a
        // session.
        server.store.login(other)
        // The certification flag is set on the store user before signIn, so the signed-in user
        // starts certified (1) or not (0).
        kaola.isCertification = if (certified) 1 else 0
        val me = backend.signIn(kaola)
        // The hook runs before the home screen launches, so anything it creates is part of the
        // first feed load.
        before(me)
        host.launch(HomeActivity::class.java)
        host.tapText("全民选题")
        host.waitFor(1500)
    }

    /** A call of the test's own (another device of [user]) to the server: form POST with the user's session. */
    private fun api(user: Store.User, path: String, vararg params: Pair<String, Any>): JsonObject {
        // Each value is turned to a string and URL-encoded as UTF-8, and the user's guid is always
        // appended last. For example, ("trend_id" to 5, "enable" to 1) for a user with guid g
        // gives trend_id=5&enable=1&guid=g.
        val body = (params.toList() + ("guid" to user.guid)).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // The whole body is read and parsed as one JSON object. An error status makes
        // getInputStream throw, and a body that is not an object fails at asJsonObject; either way
        // the test fails.
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Each picture name is sent as both key and value, for example note1.png=note1.png. The new
     * post's id is read as a string from data.id.
     */
    private fun post(user: Store.User, content: String, vararg pictures: String): String =
        api(user, "/api/hklsq/trend/addbatch", "content" to content, *pictures.map { it to it }.toTypedArray())
            .getAsJsonObject("data")["id"].asString

    /** The feed row (item view of a list) that shows text. */
    private fun rowShowing(text: String): View {
        // Depth-first search that skips every subtree that is not shown. It returns the first
        // TextView whose text contains the wanted text.
        fun search(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString().contains(text)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View = search(host.current().window.decorView) ?: throw AssertionError("no row shows $text")
        // Climbs from the matched text to the ancestor whose direct parent is a RecyclerView,
        // which is the list item holding all of that row's children.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Resolves an id name to its resource id at runtime in the app's package, so tests name views
     * without importing R. A name that finds no view under this one throws AssertionError.
     */
    private fun View.child(id: String): View =
        findViewById(resources.getIdentifier(id, "id", context.packageName)) ?: throw AssertionError("no $id")

    private fun tapIn(row: View, id: String) {
        row.child(id).performClick()
        host.settle()
    }

    /**
     * Uses the most recent dialog Robolectric recorded and resolves the id with that dialog's own
     * context. The !! fails the test if the dialog has no such view.
     */
    private fun tapInDialog(id: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(dialog.context.resources.getIdentifier(id, "id", dialog.context.packageName))!!.performClick()
        host.settle()
    }

    /** The 5-second countdown of the community agreement, run on the clock, then accepted. */
    private fun acceptAgreement() {
        // Advancing the main looper's clock by six seconds runs the whole five-second countdown,
        // so the accept text can be tapped afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        host.tapText("我已阅读并同意")
    }

    @Test
    fun theFeedLikesSharesAndDeletes() {
        // kaola's own post sits in the feed next to the posts the store already holds; the delete
        // step below needs a post the user owns.
        openCommunity { me -> post(me, "我自己的第一条动态") }
        assertTrue(host.shows("夜班间隙做了20道题"))
        assertTrue(host.shows("考拉同学"))

        // The row is found again after each tap instead of being reused, so the check reads
        // whatever view the list shows now.
        tapIn(rowShowing("夜班间隙做了20道题"), "ll_dz")
        host.waitFor(1000)
        assertEquals("1", (rowShowing("夜班间隙做了20道题").child("tv_dz") as TextView).text.toString())

        tapIn(rowShowing("夜班间隙做了20道题"), "ll_share")
        // Item 1 of the share dialog is chosen. Success is confirmed by the toast, and the row's
        // share count then reads 1.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1) // 微信
        host.waitFor(1000)
        assertTrue(ShadowToast.showedToast("分享成功"))
        assertEquals("1", (rowShowing("夜班间隙做了20道题").child("tv_share") as TextView).text.toString())

        // For one's own post, the tv_report entry of the more-menu leads to a 删除 confirmation.
        // After deleting, only that post is gone.
        tapIn(rowShowing("我自己的第一条动态"), "iv_d")
        tapInDialog("tv_report")
        host.tapText("删除")
        host.waitFor(1000)
        assertFalse(host.shows("我自己的第一条动态"))
        assertTrue(host.shows("夜班间隙做了20道题"))
    }

    @Test
    fun aPostWithPicturesIsPublished() {
        openCommunity()
        // The send icon shows the community agreement first. Only after accepting it does the
        // status editor open.
        host.tapId("iv_asl_send")
        host.waitFor(500)
        acceptAgreement()
        val page = host.current()
        assertTrue(page is ASLStatusActivity)
        host.type("text_input_edit", "晒一下今天的错题本")
        host.tapId("iv_upload")
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        val picks = listOf("ward1", "ward2").map { Uri.parse("content://com.fenvatec.test/$it") }
        // The same PNG bytes are registered for both picked URIs on the page's content resolver,
        // so the app can read either one.
        picks.forEach { shadowOf(page.contentResolver).registerInputStream(it, ByteArrayInputStream(png)) }
        val request = ActivityResultContracts.OpenMultipleDocuments().createIntent(page, arrayOf("image/*"))
        // Two picks come back the way OpenMultipleDocuments returns them: one result Intent whose
        // ClipData holds both URIs.
        val result = Intent().apply { clipData = ClipData.newRawUri("", picks[0]).apply { addItem(ClipData.Item(picks[1])) } }
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, result)
        host.settle()
        host.tapId("tv_submit")
        host.waitFor(1500)
        assertTrue(ShadowToast.showedToast("发布成功！"))
        // After publishing, the app is back on home, and the new row's picture list holds one item
        // per picked URI, so two.
        assertTrue(host.current() is HomeActivity)
        val pictures = rowShowing("晒一下今天的错题本").child("rv_pic") as RecyclerView
        assertEquals(2, pictures.adapter!!.itemCount)
    }

    @Test
    fun aCommentAndAReplyAreStoredAndShown() {
        openCommunity()
        host.tapText("今天刷完了基础护理学第三章")
        host.waitFor(1500)
        // Tapping a post's text opens its comment detail page, which already shows the seeded
        // comment.
        assertTrue(host.current() is ASLCommentDetailActivity)
        assertTrue(host.shows("无菌技术多看操作视频"))
        host.type("et_content", "画思维导图记步骤很有用")
        // the first send shows the community agreement; after accepting, the second one sends
        host.tapId("tv_send")
        host.waitFor(500)
        acceptAgreement()
        host.tapId("tv_send")
        host.waitFor(1500)
        assertTrue(host.shows("画思维导图记步骤很有用"))
        // one's own comment is marked 我
        val mine = rowShowing("画思维导图记步骤很有用").child("tv_me") as TextView
        // The 我 marker must be both visible and carry that text, so that only one's own comment is
        // marked.
        assertTrue(mine.isShown && mine.text.toString() == "我")

        // the replies of the seeded comment, in their sheet
        tapIn(rowShowing("无菌技术多看操作视频"), "tv_re_comment_num")
        host.waitFor(1000)
        host.type("et_content", "谢谢，我去看视频")
        tapInDialog("tv_send")
        host.waitFor(1500)
        assertTrue(host.shows("谢谢，我去看视频"))
        assertTrue(host.shows("1条回复"))
        // stored on the server: a fresh page shows the reply count
        host.back()
        host.back()
        host.waitFor(1000)
        host.tapText("今天刷完了基础护理学第三章")
        host.waitFor(1500)
        assertTrue(host.shows("画思维导图记步骤很有用"))
        assertTrue(host.shows("共1条回复"))
    }

    @Test
    fun aReportedPostIsListedInTheReports() {
        openCommunity()
        // For another user's post, tv_report opens the report flow: first a category, then a
        // sub-reason and a description.
        tapIn(rowShowing("夜班间隙做了20道题"), "iv_d")
        tapInDialog("tv_report")
        host.waitFor(1500)
        host.tapText("广告营销")
        host.tapId("tv_next")
        host.waitFor(500)
        host.tapText("商品广告")
        host.type("et_content", "推销")
        host.tapId("tv_next")
        host.waitFor(1000)
        // A description shorter than five characters is refused. 推销 has two, so the toast appears
        // and the flow stays on the form.
        assertTrue(ShadowToast.showedToast("举报描述不能少于5个字"))
        host.type("et_content", "在动态里推销商品")
        host.tapId("tv_next")
        host.waitFor(1500)
        assertTrue(ShadowToast.showedToast("提交成功！"))
        // the report pages close on the submit's result, which the host does not deliver
        while (host.current() !is HomeActivity) host.back()

        // The message icon leads to the message centre, and its 举报 row lists the report feedback
        // for the post just reported.
        host.tapId("iv_msg")
        host.waitFor(1000)
        host.tapText("举报")
        host.waitFor(1500)
        assertTrue(host.current() is ReportListActivity)
        assertTrue(host.shows("举报反馈"))
        assertTrue(host.shows("已收到你提交的对《夜班间隙做了20道题"))
    }

    @Test
    fun theMessageCentreListsCommentsAndLikesReceived() {
        openCommunity { me ->
            val id = post(me, "求推荐内科护理的记忆方法")
            api(other, "/api/hklsq/comment/add", "trend_id" to id, "comment_id" to -1, "content" to "试试思维导图")
            api(other, "/api/hklsq/trend/like", "trend_id" to id, "enable" to 1)
        }
        // Because of these, the message dot is already shown on the home screen.
        assertTrue(host.byId("iv_msg_point").isShown)
        host.tapId("iv_msg")
        host.waitFor(1000)
        assertTrue(host.current() is ASLMsgActivity)
        // The 评论 and 点赞 rows each show a count of 1.
        assertEquals(listOf("1", "1"), listOf("评论", "点赞").map { (rowShowing(it).child("tv_num") as TextView).text.toString() })

        host.tapText("评论")
        host.waitFor(1000)
        assertTrue(host.current() is CommentActivity)
        assertTrue(host.shows("试试思维导图"))
        // Both the comment list and the like list show the acting user as 老用户, and the like list
        // also shows the liked post.
        assertTrue(host.shows("老用户"))
        host.back()
        host.tapText("点赞")
        host.waitFor(1000)
        assertTrue(host.current() is LikeListActivity)
        assertTrue(host.shows("老用户"))
        assertTrue(host.shows("求推荐内科护理的记忆方法"))
        host.back()

        // Clearing the messages hides the count on both rows.
        host.tapId("tv_clear")
        host.waitFor(1000)
        assertFalse(rowShowing("评论").child("tv_num").isShown)
        assertFalse(rowShowing("点赞").child("tv_num").isShown)
    }

    @Test
    fun aBannedPostIsAppealedAndAReportsProgressIsShown() {
        openCommunity { me ->
            val mine = post(me, "这条动态被别人举报了")
            val report = api(other, "/api/hklsq/report/addbatch", "table" to 0, "table_id" to mine,
                "reason" to "广告营销 商品广告", "describe" to "动态里有推销内容").getAsJsonObject("data")["report_id"].asInt
            AslRoutes.of(server).review(report, 2)
            // kaola also reports post 1, which gives the list a 举报反馈 entry to open later.
            api(me, "/api/hklsq/report/addbatch", "table" to 0, "table_id" to 1,
                "reason" to "虚假不实 错误知识", "describe" to "口诀和教材不一致")
        }
        host.tapId("iv_msg")
        host.waitFor(1000)
        host.tapText("举报")
        host.waitFor(1500)

        host.tapText("内容封禁通知")
        host.waitFor(1000)
        assertTrue(host.current() is ReportBanActivity)
        assertTrue(host.shows("封禁内容：这条动态被别人举报了"))
        // The ban page's tv_ban button opens the appeal form. Submitting asks for confirmation
        // (确认提交) before the request is sent.
        host.tapId("tv_ban")
        assertTrue(host.current() is ReportAppealActivity)
        host.type("et_content", "这是我自己的学习心得，不是广告")
        host.tapId("tv_submit")
        host.tapText("确认提交")
        host.waitFor(1500)
        assertTrue(ShadowToast.showedToast("提交成功"))
        host.back()
        // Reopening the ban notice shows the appeal as 受理中 with its description, which shows the
        // appeal was stored.
        host.tapText("内容封禁通知")
        host.waitFor(1000)
        assertTrue(host.shows("受理中"))
        assertTrue(host.shows("申诉描述：这是我自己的学习心得"))
        host.back()

        host.tapText("举报反馈")
        host.waitFor(1000)
        assertTrue(host.current() is ReportProgressActivity)
        // The progress page's action bar is titled 举报进度, and the page shows the pending review
        // text and kaola's own description.
        assertEquals("举报进度", (host.current() as AppCompatActivity).supportActionBar!!.title)
        assertTrue(host.shows("考拉审查官正在核实你所提交的举报内容"))
        assertTrue(host.shows("举报描述：口诀和教材不一致"))
    }

    @Test
    fun realNameCertificationAndItsDetailPages() {
        // kaola starts uncertified, so tapping a post leads to 实名认证 instead of the detail page.
        openCommunity(certified = false)
        host.tapText("今天刷完了基础护理学第三章")
        host.tapText("实名认证")
        assertTrue(host.current() is RealAuthActivity)
        assertEquals("实名认证", (host.current() as AppCompatActivity).supportActionBar!!.title)
        host.type("et_name", "王小林")
        host.tapId("ll_sax")
        host.tapText("男")
        // With a 17-character number, next stays disabled. The 18-character number below enables
        // it.
        host.type("et_type_number", "11010119900307123")
        assertFalse(host.byId("tv_next").isEnabled)
        host.type("et_type_number", "110101199003071234")
        host.tapId("tv_next")
        host.waitFor(1500)
        assertTrue(host.current() is HomeActivity)
        // On success the app returns home, and the cached user info marks kaola as certified (1).
        // After that, the same post opens its detail page.
        assertEquals(1, UserManager.userInfo.isCertification)
        host.tapText("今天刷完了基础护理学第三章")
        host.waitFor(1000)
        assertTrue(host.current() is ASLCommentDetailActivity)

        // no menu leads to the certification details: the registered route opens them
        HiRoute.startActivity(host.current(), "/asl/real/msg")
        host.waitFor(1000)
        assertTrue(host.current() is RealAuthMsgActivity)
        // The details page shows the name and the id number masked, keeping only the last
        // character of the name and the first and last digits of the number.
        assertTrue(host.shows("**林"))
        assertTrue(host.shows("1***** ******** ***4"))
        host.tapId("c_layout_address")
        assertTrue(host.current() is RealAreaActivity)
        // The area and the detail address are saved. The test's own info call then checks that the
        // server stored the composed area string.
        host.tapId("c_layout_area")
        host.tapText("确定")
        host.type("et_detail", "幸福路1号")
        host.tapId("tv_next")
        host.waitFor(1000)
        assertTrue(ShadowToast.showedToast("保存成功"))
        val info = api(kaola, "/api/hklsq/certification/info").getAsJsonObject("data")
        assertEquals("北京市北京市朝阳区", info["area"].asString)
    }

    @Test
    fun thePictureViewerAndTheProfileTabs() {
        openCommunity { me ->
            post(me, "护理操作考试的三张笔记", "note1.png", "note2.png", "note3.png")
            api(me, "/api/hklsq/comment/add", "trend_id" to 2, "comment_id" to -1, "content" to "我也错在无菌操作")
            api(me, "/api/hklsq/trend/like", "trend_id" to 1, "enable" to 1)
        }
        val row = rowShowing("护理操作考试的三张笔记")
        (row.child("rv_pic") as RecyclerView).getChildAt(1).performClick()
        host.settle()
        val viewer = host.current()
        assertTrue(viewer is ASLPicActivity)
        val pager = host.byId("vp_pager") as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        host.back()

        // The avatar in the row opens the poster's profile, which lists the post on its first tab.
        tapIn(rowShowing("护理操作考试的三张笔记"), "iv_niceImage")
        host.waitFor(1500)
        assertTrue(host.current() is ProfileActivity)
        assertTrue(host.shows("护理操作考试的三张笔记"))
        val tabs = host.byId("tabs") as TabLayout
        // Tab 1 lists kaola's comment, and tab 2 lists the liked post.
        tabs.getTabAt(1)!!.select()
        host.waitFor(1000)
        assertTrue(host.shows("我也错在无菌操作"))
        tabs.getTabAt(2)!!.select()
        host.waitFor(1000)
        assertTrue(host.shows("分享一个记忆口诀"))
        // a rotation rebuilds the screen with the same user's pages
        host.recreate()
        host.waitFor(1000)
        assertTrue(host.shows("分享一个记忆口诀"))
        (host.byId("tabs") as TabLayout).getTabAt(0)!!.select()
        host.waitFor(1000)
        assertTrue(host.shows("护理操作考试的三张笔记"))
    }

    @Test
    fun aVisitorIsAskedToLogInBeforeAnyAction() {
        // A guest login and the 护士资格 subject choice come before the community tab, so no account
        // is signed in there.
        host.launch(LoginActivity::class.java)
        host.tapText("游客登录")
        host.waitFor(1500)
        host.tapText("护士资格")
        host.waitFor(1500)
        host.tapText("全民选题")
        host.waitFor(1500)
        assertTrue(host.shows("夜班间隙做了20道题"))
        // Opening the post, liking it and replying must each show the login prompt. Choosing 残忍放弃
        // dismisses it and keeps the visitor on home.
        for (id in listOf("c_layout_content", "ll_dz", "ll_hf")) {
            tapIn(rowShowing("夜班间隙做了20道题"), id)
            assertTrue(host.shows("您还未登录"))
            host.tapText("残忍放弃")
        }
        assertTrue(host.current() is HomeActivity)
        // The like label still reads 点赞, so declining the prompt sent no like.
        assertEquals("点赞", (rowShowing("夜班间隙做了20道题").child("tv_dz") as TextView).text.toString())
    }

    @Test
    fun aCommentBanStopsCommentingOnlyWhileItLasts() {
        // no ban: the stored end time is empty
        openCommunity()
        assertEquals("", UserManager.userInfo.bannedEndTime)
        tapIn(rowShowing("夜班间隙做了20道题"), "ll_hf")
        host.waitFor(1000)
        assertTrue(host.current() is ASLCommentDetailActivity)
        // a ban set meanwhile is read again when the feed comes back
        kaola.bannedEndTime = "2099-01-01 08:00:00"
        host.back()
        host.waitFor(1000)
        // With the ban read again, tapping reply stays on home and shows the mute notice instead
        // of opening the detail page.
        tapIn(rowShowing("夜班间隙做了20道题"), "ll_hf")
        assertTrue(host.current() is HomeActivity)
        assertTrue(host.shows("你的账号已被禁言"))
    }

    @Test
    fun reloadingALaterPageAfterALikeKeepsEachRowOnce() {
        // The 25 posts by other are added to what the store already holds, 28 posts in all for the
        // 最新 list.
        openCommunity { for (i in 1..25) post(other, "第${i}条备考打卡") }
        host.tapText("最新")
        host.waitFor(1000)
        val list = host.byId("item_list") as RecyclerView
        assertEquals(21, list.adapter!!.itemCount) // 20 rows and the footer
        // Scrolling to the footer position asks for the next page, which brings the remaining
        // rows.
        list.smoothScrollToPosition(20)
        host.waitFor(1500)
        assertEquals(29, list.adapter!!.itemCount) // all 28 posts
        list.smoothScrollToPosition(28)
        host.waitFor(500)
        // A like on a row from the later page must not reload the list with duplicate rows. The
        // count stays 29 and the like count shows 1.
        tapIn(rowShowing("分享一个记忆口诀"), "ll_dz")
        host.waitFor(1000)
        assertEquals(29, list.adapter!!.itemCount)
        assertEquals("1", (rowShowing("分享一个记忆口诀").child("tv_dz") as TextView).text.toString())
    }

    @Test
    fun aPageThatFailedToLoadIsAskedForAgainOnTheNextScroll() {
        openCommunity { for (i in 1..25) post(other, "第${i}条备考打卡") }
        // The current handler is kept so the replacement route can pass requests through to it.
        val feed = server.handler("/api/hklsq/trend/list")
        var failures = 1
        server.route("/api/hklsq/trend/list") {
            // failures starts at 1, and failures-- > 0 compares before decrementing. So only the
            // first request for page 2 throws the 500 Failure, and later requests reach the saved
            // handler.
            if (it.param("page") == "2" && failures-- > 0) throw BackendServer.Failure(500, "服务器繁忙") else feed.handle(it)
        }
        host.tapText("最新")
        host.waitFor(1000)
        val list = host.byId("item_list") as RecyclerView
        list.smoothScrollToPosition(20)
        host.waitFor(1500)
        assertEquals(21, list.adapter!!.itemCount) // page 2 failed
        // Scrolling back to the top and down again must ask for page 2 again. This time it
        // succeeds and fills the list to 29.
        list.scrollToPosition(0)
        host.waitFor(500)
        list.smoothScrollToPosition(20)
        host.waitFor(1500)
        assertEquals(29, list.adapter!!.itemCount)
    }
}
