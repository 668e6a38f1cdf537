package com.fenvatec.biz_answer.ui

import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.AnswerRoutes
import com.fenvatec.stub.Store
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Chapter practice, favourite + note, and the mock exam against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AnswerPracticeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private lateinit var user: Store.User
    private val host = Host(File("target/screens-answer"))

    @Before
    fun startServer() {
        Settings.isDataTipsEnabled = false
    }

    private fun signIn(vip: Boolean) {
        user = server.store.login(server.store.byName("13800000001"))
        user.isVip = vip
        UserManager.updateUserInfo(UserInfo(appEName = user.appEName, appID = user.appID, guid = user.guid,
            userID = user.userID, userName = user.userName, nickName = user.nickName,
            appCName = user.appCName, isVip = vip))
    }

    /** Taps the row of a list (ExpandableListView rows answer item clicks, not view clicks). */
    private fun tapRow(text: String) {
        var view: View = findText(host.current()!!.window.decorView, text) ?: throw AssertionError("no row shows \"$text\"")
        while (view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as AdapterView<*>
        val position = list.getPositionForView(view)
        list.performItemClick(view, position, list.getItemIdAtPosition(position))
        host.settle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            host.waitFor(100)
        }
        throw AssertionError("condition not met in 10 s")
    }

    private fun findText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Opens a page the way the app does, from an intent. */
    private fun open(intent: Intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
    }

    /** Taps text in the dialog shown last (dialogs have their own window). */
    private fun tapDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        var view: View = findText(dialog.window!!.decorView, text) ?: throw AssertionError("no dialog view \"$text\"")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        host.settle()
    }

    @Test
    fun aFavouriteAndANoteAreKeptOnTheServerAndShownAgain() {
        signIn(true)
        val app = RuntimeEnvironment.getApplication()
        open(AnswerActivity.createIntent(app, 2, "第二节 医院感染", 102, 0))
        waitUntil { host.shows("预防医院感染最简单、最有效的措施是") }
        host.tapText("收藏")
        host.tapText("笔记")
        val dialog = ShadowDialog.getLatestDialog()!!
        val edit = dialog.window!!.decorView.findViewById<EditText>(com.fenvatec.biz_answer.R.id.note_edit)!!
        edit.setText("七步洗手法要记牢")
        tapDialog("保存")
        val record = AnswerRoutes.record(server.store, user)
        waitUntil { record.favs.containsKey("10201:0") && record.notes.containsKey("10201:0") }
        assertEquals("七步洗手法要记牢", record.notes["10201:0"]!!["Note"])

        // a new visit to the chapter gets both back from the server
        host.back()
        open(AnswerActivity.createIntent(app, 2, "第二节 医院感染", 102, 0))
        waitUntil { host.shows("预防医院感染最简单、最有效的措施是") }
        host.shot("fav-note")
        assertTrue(host.byId("icon_fav").isActivated)
        assertTrue(host.byId("icon_note").isActivated)
    }

    @Test
    fun aHandedInMockExamShowsTheScore() {
        signIn(false)
        open(Intent(RuntimeEnvironment.getApplication(), AnswerActivity::class.java)
            .putExtra("type", 4).putExtra("title", "模拟考试"))
        waitUntil { host.shows("成人正常腋下体温的范围是") }
        host.tapText("36.0～37.0℃")
        host.waitFor(500)
        host.tapText("交卷")
        tapDialog("确定")
        host.waitFor(1000)
        host.shot("mock-result")
        // one right answer of 2 points out of the paper
        assertTrue(host.shows("2.0分"))
        val saved = AnswerRoutes.record(server.store, user).history["10101:0"]!!
        assertEquals(1, saved["IsRight"])
    }

    @Test
    fun aChapterFromTheHomeListIsPractisedAndTheAnswerSaved() {
        signIn(false)
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        if (host.shows("用户隐私协议更新")) host.tapText("同意")
        host.waitFor(500)
        host.shot("home")
        tapRow("第一章 基础护理")
        host.waitFor(300)
        tapRow("第一节 生命体征")
        assertTrue(host.current() is AnswerActivity)
        // the title comes DES-encrypted with the server's key; the page shows it decrypted
        waitUntil { host.shows("成人正常腋下体温的范围是") }
        host.shot("chapter")
        host.tapText("36.3～37.2℃")
        val record = AnswerRoutes.record(server.store, user)
        waitUntil { record.history.containsKey("10101:0") }
        host.shot("answered")
        // wrong: the right answer is shown; the analysis stays locked for a non-VIP
        assertTrue(host.shows("答案：A"))
        assertTrue(host.shows("点击解锁查看解析"))
        val saved = record.history["10101:0"]!!
        assertEquals("B", saved["Answer"])
        assertEquals(0, saved["IsRight"])
        assertEquals(1, user.doneByChapter[101])
        // back on the home tab the chapter counts the answer (正确/已答/总数)
        host.back()
        waitUntil { host.current() is HomeActivity && host.shows("0/1/6") }
    }
}
