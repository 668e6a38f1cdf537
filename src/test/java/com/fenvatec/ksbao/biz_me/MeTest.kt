/*
 * Checks the Me tab and the note book against the server's current data for one test account. The
 * first test changes the stored user on the server after sign-in. It expects the tab, and the user
 * cached in UserManager, to show the change once the tab is opened or resumed. The other two tests
 * seed answer records through AnswerRoutes.record, then list, open and delete them through
 * NoteActivity, where the extra target picks which of its three lists is shown.
 */
package com.fenvatec.ksbao.biz_me

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fenvatec.biz_answer.ui.AnswerActivity
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.ksbao.biz_me.note.NoteActivity
import com.fenvatec.stub.AnswerRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Me tab shows the signed-in user's profile as the server has it now. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    @Test
    fun theMeTabShowsTheSignedInUsersProfile() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        assertTrue(host.current() is HomeActivity)
        // the profile was changed elsewhere (another device) after this sign-in
        server.store.byName("13800000001").nickName = "考拉同学"
        host.tapText("我的")
        host.waitFor(1500)
        assertTrue(host.shows("考拉同学"))
        assertTrue(host.shows("开通会员，自由刷题吧"))
        assertEquals("考拉同学", UserManager.getUserInfo().nickName)

        // a test's own call makes the user VIP for 30 more days; the tab shows it on its next resume
        server.store.byName("13800000001").apply {
            isVip = true
            // Thirty days plus an hour, so that a day count that rounds down still gives 30 after
            // the seconds the test takes between this line and the check.
            vipExpire = LocalDateTime.now().plusDays(30).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }
        host.tapText("首页")
        host.tapText("我的")
        host.waitFor(1500)
        assertTrue(host.shows("K会员有效期：剩余30天"))
        assertTrue(host.shows("立即续费"))
        assertTrue(UserManager.getUserInfo().isVip)
    }

    /** Saved answers, favourites and notes of this user, as the answer screen stores them. */
    private fun saveRecords() {
        // Each map is keyed by "TestID:ChildID", so 10101:0 is question 10101 with child 0.
        // IsRight 0 marks the history entry as a wrong answer, which is what the wrong-question
        // list is built from.
        val record = AnswerRoutes.record(server.store, server.store.byName("13800000001"))
        record.history["10101:0"] = mutableMapOf("TestID" to 10101, "ChildID" to 0, "CptID" to 101, "Answer" to "B", "IsRight" to 0, "Types" to "-1")
        record.favs["10201:0"] = mutableMapOf("TestID" to 10201, "ChildID" to 0, "CptID" to 102, "Types" to "-1")
        record.notes["10202:0"] = mutableMapOf("TestID" to 10202, "ChildID" to 0, "CptID" to 102, "Note" to "潜伏期的感染不算", "Types" to "-1")
    }

    @Test
    fun theNoteBookListsWrongFavouriteAndNotedQuestionsAndOpensThem() {
        Settings.isDataTipsEnabled = false
        backend.passwordLogin(host, "13800000001", "kaola2024")
        saveRecords()
        host.tapText("我的")
        host.waitFor(600)

        // The Me tab's entries all open NoteActivity, and only the action bar title tells the
        // lists apart.
        host.tapText("错题本")
        host.waitFor(600)
        assertTrue(host.current() is NoteActivity)
        assertEquals("我的错题", (host.current() as AppCompatActivity).supportActionBar!!.title)
        assertTrue(host.shows("成人正常腋下体温的范围是"))
        host.back()

        host.tapText("笔记")
        host.waitFor(600)
        assertEquals("我的笔记", (host.current() as AppCompatActivity).supportActionBar!!.title)
        assertTrue(host.shows("潜伏期的感染不算"))
        host.back()

        host.tapText("我的收藏")
        host.waitFor(600)
        host.tapText("预防医院感染最简单、最有效的措施是")
        host.waitFor(1500)
        // the favourite opens in the answer screen, which loads the favourites list (type 9)
        assertTrue(host.current() is AnswerActivity)
        assertTrue(host.shows("预防医院感染最简单、最有效的措施是"))
    }

    @Test
    fun aWrongQuestionAFavouriteAndANoteAreDeleted() {
        val user = backend.signIn(server.store.byName("13800000001"))
        saveRecords()
        val record = AnswerRoutes.record(server.store, user)
        // Targets 0, 1 and 2 open the three lists in turn. Each starts with the one entry seeded
        // above, so deleting it leaves the empty text.
        for (target in 0..2) {
            host.launch(Intent(RuntimeEnvironment.getApplication(), NoteActivity::class.java).putExtra("target", target))
            host.waitFor(1000)
            host.tapId("delete")
            host.waitFor(1000)
            assertTrue(host.shows("暂无"))
            host.back()
        }
        // Favourites and notes are removed outright, but the wrong answer stays in the history and
        // is only flagged removedFromErrors, so the answer itself is kept.
        assertTrue(record.favs.isEmpty())
        assertTrue(record.notes.isEmpty())
        assertEquals(true, record.history["10101:0"]!!["removedFromErrors"])
    }
}
