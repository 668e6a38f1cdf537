/*
 * Exercises the main answer page through its entry points, checking the screen, the server's
 * answer record and the stored user. The entry points are the home list, a chapter intent, the
 * routed review lists and the random mock. signIn() writes the user into the server store and into
 * UserManager directly, so the visitor flag and count can be set; it must run first, because
 * record depends on user. The helpers find views by text in the current window or the latest
 * dialog's window, then tap them the way each widget takes clicks. turnTo() and marks() wait for
 * the pager or list to settle before reading it. The last test checks the decryption helper on its
 * own.
 */
package com.fenvatec.biz_answer.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvatec.biz_answer.answercardcomputer.utils.CryptoUtilsOneKey
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.stub.AnswerRoutes
import com.fenvatec.stub.Store
import com.fenvatec.stub.VipRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The answer screen against the backend replacement: practice, favourite + note, answer card, mock exam, review lists. */
@RunWith(RobolectricTestRunner::class)
class AnswerPracticeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private lateinit var user: Store.User
    /**
     * Read again on every access, so polling sees answers saved after a tap.
     */
    private val record get() = AnswerRoutes.record(server.store, user)
    private val app get() = RuntimeEnvironment.getApplication()
    private val host = Host(File("target/screens-answer"))

    @Before
    fun startServer() {
        Settings.isDataTipsEnabled = false
    }

    private fun signIn(vip: Boolean, visitor: Boolean = false, visitorCount: Int = 0) {
        // Unlike backend.signIn(), this writes the session into UserManager itself, so the visitor
        // flag and count reach the app.
        user = server.store.login(server.store.byName("13800000001"))
        user.isVip = vip
        UserManager.updateUserInfo(UserInfo(appEName = user.appEName, appID = user.appID, guid = user.guid,
            userID = user.userID, userName = user.userName, nickName = user.nickName,
            appCName = user.appCName, isVip = vip, isVisitor = visitor, visitorCount = visitorCount))
    }

    /** Taps the row of a list (ExpandableListView rows answer item clicks, not view clicks). */
    private fun tapRow(text: String) {
        // Hidden views are skipped, so a row inside a collapsed group is not found and the test
        // fails here.
        var view: View = findText(host.current()!!.window.decorView, text) ?: throw AssertionError("no row shows \"$text\"")
        // Climbs to the view that is a direct child of the list, because getPositionForView and
        // performItemClick work on the list's children.
        while (view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as AdapterView<*>
        val position = list.getPositionForView(view)
        // performItemClick hands the click to the list's item listener, which is where these rows
        // respond.
        list.performItemClick(view, position, list.getItemIdAtPosition(position))
        host.settle()
    }

    private fun findText(view: View, text: String): View? {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Opens a page the way the app does, from an intent. */
    private fun open(intent: Intent) {
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no activity task to start it in.
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
    }

    private fun openChapter(cptId: Int, title: String, firstQuestion: String) {
        open(AnswerActivity.createIntent(app, 2, title, cptId, 0))
        host.waitUntil { host.shows(firstQuestion) }
    }

    /** Taps text in the dialog shown last (dialogs have their own window). */
    private fun tapDialog(text: String) {
        // Dialogs are searched in their own window, which the page's decor view does not contain.
        val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        var view: View = findText(dialog.window!!.decorView, text) ?: throw AssertionError("no dialog view \"$text\"")
        // The label found is usually inside a clickable container. The click therefore goes to the
        // nearest clickable ancestor, or to the topmost view when none is clickable.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        host.settle()
    }

    /** Swipes the question pager to page (0-based) and waits for its question. */
    private fun turnTo(page: Int, question: String) {
        val pager = host.byId("answer_pager") as ViewPager2
        pager.currentItem = page
        // ViewPager2 reports idle only once the swipe is over, so the question check cannot pass
        // on the old page.
        host.waitUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && host.shows(question) }
    }

    /** How the shown list's items are drawn: the view holder's kind (Right, Wrong, CurrentWrong, NoAnswer...). */
    private fun marks(listId: String, prefix: String): List<String> {
        host.waitFor(100)
        val list = host.byId(listId) as RecyclerView
        return (0 until list.adapter!!.itemCount).map {
            // For example, a holder class AnswerCardRightViewHolder with the prefix AnswerCard
            // gives Right. With an empty prefix, option holders keep names such as
            // AnswerOptionWrong.
            list.findViewHolderForAdapterPosition(it)!!.javaClass.simpleName.removePrefix(prefix).removeSuffix("ViewHolder")
        }
    }

    /** Types the note in the note sheet (showing what is kept) and saves it. */
    private fun writeNote(text: String, kept: String) {
        host.tapText("笔记")
        // The note sheet is a dialog, so its edit box is found by resource id in that dialog's
        // window.
        val edit = ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<EditText>(com.fenvatec.biz_answer.R.id.note_edit)!!
        // kept is the note text already stored for the question; it is empty before the first
        // note.
        assertEquals(kept, edit.text.toString())
        edit.setText(text)
        tapDialog("保存")
    }

    @Test
    fun aChapterFromTheHomeListIsPractisedInBothModesAndTheAnswerSaved() {
        signIn(false)
        host.launch(HomeActivity::class.java)
        host.waitFor(1500)
        // The privacy update dialog can cover the home page; agreeing to it clears the way to the
        // list.
        if (host.shows("用户隐私协议更新")) host.tapText("同意")
        host.waitFor(500)
        // Tapping the chapter expands it; tapping the section row below then opens the answer
        // page.
        tapRow("第一章 基础护理")
        host.waitFor(300)
        tapRow("第一节 生命体征")
        assertTrue(host.current() is AnswerActivity)
        // the title comes DES-encrypted with the server's key; the page shows it decrypted
        host.waitUntil { host.shows("成人正常腋下体温的范围是") }
        // memorise mode shows the answer before any choice; practice hides it again
        host.tapText("练习模式")
        assertTrue(host.shows("背题模式") && host.shows("答案：A"))
        host.tapText("背题模式")
        assertTrue(host.shows("练习模式"))
        assertFalse(host.shows("答案：A"))
        host.tapText("36.3～37.2℃")
        // B is a wrong choice. The server keeps the letter with IsRight 0 and counts one question
        // done for chapter 101.
        host.waitUntil { record.history.containsKey("10101:0") }
        host.shot("answered")
        // wrong: the right answer is shown; the analysis stays locked for a non-VIP
        assertTrue(host.shows("答案：A"))
        assertTrue(host.shows("点击解锁查看解析"))
        assertFalse(host.shows("腋温正常范围为"))
        val saved = record.history["10101:0"]!!
        assertEquals("B", saved["Answer"])
        assertEquals(0, saved["IsRight"])
        assertEquals(1, user.doneByChapter[101])
        turnTo(1, "正常成人安静状态下的脉搏频率为")
        host.tapText("60～100次/分")
        host.waitUntil { record.history["10102:0"]?.get("IsRight") == 1 }
        // back on the home tab the chapter counts the answers, one of them right (正确/已答/总数)
        host.back()
        // 1/2/8 reads right, answered and total for the chapter. One right out of two answered
        // gives 正确率 50%.
        host.waitUntil { host.current() is HomeActivity && host.shows("1/2/8") && host.shows("正确率：50%") }
    }

    @Test
    fun aFavouriteAndANoteAreKeptEditedAndRemoved() {
        signIn(true)
        openChapter(102, "第二节 医院感染", "预防医院感染最简单、最有效的措施是")
        host.tapText("收藏")
        // Nothing is kept before the first note, hence the empty expected text.
        writeNote("七步洗手法要记牢", "")
        host.waitUntil { record.favs.containsKey("10201:0") && record.notes.containsKey("10201:0") }

        // a new visit to the chapter gets both back from the server; the note is edited, then emptied (removed)
        host.back()
        openChapter(102, "第二节 医院感染", "预防医院感染最简单、最有效的措施是")
        // Both icons are activated from what the server returned for the chapter on this new
        // visit.
        assertTrue(host.byId("icon_fav").isActivated && host.byId("icon_note").isActivated)
        writeNote("七步洗手法：内外夹弓大立腕", "七步洗手法要记牢")
        host.waitUntil { record.notes["10201:0"]?.get("Note") == "七步洗手法：内外夹弓大立腕" }
        host.waitFor(300) // the app takes the server's reply before the note sheet opens again
        // Saving an empty note removes it on the server, and tapping 收藏 again removes the
        // favourite.
        writeNote("", "七步洗手法：内外夹弓大立腕")
        host.tapText("收藏")
        host.waitUntil { record.notes.isEmpty() && record.favs.isEmpty() }
        // the icons follow the server's reply
        host.waitUntil { !host.byId("icon_fav").isActivated && !host.byId("icon_note").isActivated }
        host.shot("fav-note-removed")
    }

    @Test
    fun theAnswerCardShowsRightAndWrongAnswersAndJumpsToOne() {
        signIn(false)
        openChapter(102, "第二节 医院感染", "预防医院感染最简单、最有效的措施是")
        host.tapText("洗手")
        turnTo(1, "下列属于医院感染的有")
        host.tapText("住院48小时后发生的感染")
        host.tapText("查看答案")
        host.waitUntil { record.history.size == 2 }
        host.tapText("答题卡")
        host.shot("card")
        assertEquals(listOf("Right", "CurrentWrong", "NoAnswer", "NoAnswer", "NoAnswer"), marks("card_list", "AnswerCard"))
        host.tapText("3")
        host.waitUntil { host.shows("高压蒸汽灭菌法是最可靠的物理灭菌方法") }
    }

    @Test
    fun aOneQuestionMockIsTimedAndItsResultShowsScoreAndTimeApart() {
        signIn(false)
        // the random-mock rule as the rule wizard saves it: one A1 question of chapter 101, 2 points
        VipRoutes.of(server).randomCfg[user.userID] =
            mapOf("TestCptIDS" to "101", "StyleData" to """[{"StyleID":1,"TestNum":"1","Score":2}]""")
        // With the rule above of one 2-point question, the result should read 1/1 and the score
        // 2.0分.
        open(Intent(app, AnswerActivity::class.java).putExtra("type", 4).putExtra("title", "随机模考"))
        host.waitUntil { host.shows("成人正常腋下体温的范围是") }
        // Robolectric leaves the window's visibility GONE; a device reports it shown, which runs the chronometer
        host.current()!!.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        host.waitFor(2000)
        val timer = (host.byId("timer") as TextView).text.toString()
        // After two seconds of waiting, the chronometer should read between 00:01 and 00:03,
        // allowing for when it started.
        assertTrue(timer, timer.matches(Regex("00:0[1-3]")))
        host.tapText("36.0～37.0℃")
        host.waitUntil { record.history.containsKey("10101:0") }
        host.tapText("交卷")
        tapDialog("确定")
        host.waitUntil { host.shows("本次成绩") }
        host.shot("mock-result")
        assertEquals("1/1", (host.byId("result_text") as TextView).text.toString())
        val scoreAndTime = (host.byId("tv_total_time") as TextView).text.toString()
        // The score and the elapsed time share one view, separated by whitespace, e.g. 2.0分
        // 00:02.
        assertTrue(scoreAndTime, scoreAndTime.matches(Regex("2\\.0分\\s+00:0[1-4]")))
    }

    @Test
    fun favouritesNotesAndAKnowledgePointOpenTheirOwnQuestions() {
        signIn(true)
        // The entries are put straight into the store, keyed as TestID:ChildID from the fields
        // inside them.
        record.favs["10202:0"] = mutableMapOf<String, Any>("ChildID" to 0, "CptID" to 102, "TestID" to 10202, "Types" to "2")
        record.notes["10103:0"] = mutableMapOf<String, Any>("ChapterName" to "第一节 生命体征", "ChildID" to 0, "CptID" to 101,
            "Note" to "过松偏高", "TestID" to 10103, "Types" to "2")
        fun review(type: Int, title: String, extras: Bundle.() -> Unit = {}) {
            // Routes to the answer page with position 0 and a list type, as the review lists open
            // it, so each list shows its own stored question.
            HiRoute.startActivity(app, Bundle().apply { putString("title", title); putInt("position", 0); putInt("type", type); extras() }, "/answer/answer")
            host.settle()
        }
        review(9, "我的收藏")
        host.waitUntil { host.shows("下列属于医院感染的有") }
        assertTrue(host.byId("icon_fav").isActivated)
        host.back()
        review(10, "我的笔记")
        host.waitUntil { host.shows("测量血压时，袖带缠得过松") }
        assertTrue(host.byId("icon_note").isActivated)
        host.back()
        // as the knowledge page sends it: its own chapter id and the knowledge point 手卫生 (502, of 医院感染)
        review(11, "手卫生") { putInt("cpt_id", 12); putInt("knowledge_id", 502) }
        host.waitUntil { host.shows("预防医院感染最简单、最有效的措施是") }
    }

    @Test
    fun rightAndWrongAreMarkedForEachQuestionTypeAndAVipSeesTheAnalysis() {
        signIn(true)
        openChapter(102, "第二节 医院感染", "预防医院感染最简单、最有效的措施是")
        // single choice, wrong: the choice red, the answer green
        host.tapText("戴口罩")
        // Holder names mark the chosen wrong option and the right one; the untouched options keep
        // the plain holder.
        assertEquals(listOf("AnswerOptionWrong", "AnswerOptionRight", "AnswerOption", "AnswerOption"), marks("option_list", ""))
        assertTrue(host.shows("手卫生是预防医院感染最简单、最有效的措施。"))
        assertFalse(host.shows("点击解锁查看解析"))
        // multiple choice, right once every right letter is chosen
        turnTo(1, "下列属于医院感染的有")
        host.tapText("住院48小时后发生的感染")
        host.tapText("医务人员在医院内获得的感染")
        host.tapText("新生儿经产道获得的感染")
        host.tapText("查看答案")
        // A, C and D are right and all chosen, while B stays plain, so the question counts as
        // right.
        assertEquals(listOf("AnswerOptionRight", "AnswerOption", "AnswerOptionRight", "AnswerOptionRight"), marks("option_list", ""))
        // true/false, wrong: 错 chosen where 对 is right
        turnTo(2, "高压蒸汽灭菌法是最可靠的物理灭菌方法")
        host.tapText("错")
        // For true/false, the right option 对 comes first and the wrong choice 错 second.
        assertEquals(listOf("AnswerOptionRight", "AnswerOptionWrong"), marks("option_list", ""))
        host.waitUntil { record.history.size == 3 }
        // The server's flags agree with the marks: only the multiple-choice answer, ACD, is right.
        assertEquals(listOf(0, 1, 0), listOf("10201:0", "10202:0", "10203:0").map { record.history[it]!!["IsRight"] })
        assertEquals(listOf("A", "ACD", "错"), listOf("10201:0", "10202:0", "10203:0").map { record.history[it]!!["Answer"] })
    }

    @Test
    fun aVisitorAnswersUpToTheLimitAndIsThenAskedToLogIn() {
        // Nine earlier answers leave the visitor one answer short of the limit the later checks
        // show.
        signIn(false, visitor = true, visitorCount = 9)
        openChapter(102, "第二节 医院感染", "预防医院感染最简单、最有效的措施是")
        // no favourite or note for a visitor
        assertFalse(host.shows("收藏") || host.shows("笔记"))
        host.tapText("洗手")
        host.waitUntil { record.history.containsKey("10201:0") }
        // The count rises with each saved answer. At 10, the next answer is not saved; the login
        // prompt shows instead.
        assertEquals(10, UserManager.getUserInfo().visitorCount)
        turnTo(1, "下列属于医院感染的有")
        host.tapText("住院48小时后发生的感染")
        assertTrue(host.shows("授权登录即可查看更多精彩内容哦"))
        tapDialog("残忍放弃")
        // Declining the login saves nothing for the second question.
        assertEquals(1, record.history.size)
    }

    @Test
    fun questionTextIsDecryptedWithTheKeyItCameWith() {
        // a second key (another chapter's or paper's) is not decrypted with the first one
        for (key in listOf("ksq7Tm2xPa9L", "Zt4pQw8rNb2v")) {
            // Text encrypted with each key must decrypt with getInstance for that same key. This
            // holds only if the helper builds a new instance per key rather than reusing the first
            // key.
            assertEquals("预防医院感染", CryptoUtilsOneKey.getInstance(key).decrypt(AnswerRoutes.encrypt(key, "预防医院感染")))
        }
    }
}
