/*
 * Exercises the interview-practice screens of the nursing-recruitment subject against the stub
 * backend. Each test signs a user in through the Backend rule, then drives the UI through Host and
 * checks the shown text, the current activity and toasts. recruit() switches the stored user to
 * the subject that has these pages. microphone() grants the recording permission, leaves a
 * recording file and makes every clip report a 3000 ms length, so the voice-answer flow runs
 * without hardware. openChapter() is the shared path from the chapter list into the first
 * chapter's questions.
 */
package com.fenvatec.interdefend

import android.Manifest
import android.os.Environment
import com.fenvatec.biz_home.HomeActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.fenvatec.interdefend.ui.answer.AnswerActivity
import com.fenvatec.interdefend.ui.practice.PracticeActivity
import com.fenvatec.stub.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Interview practice: the chapter list behind its VIP tile, answering by voice, and the non-VIP limit. */
@RunWith(RobolectricTestRunner::class)
class InterviewPracticeTest {
    @get:Rule
    val backend = Backend()
    /**
     * Read through the rule each time, so it always returns the rule's current server.
     */
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))

    /** A user of the nursing-recruitment subject, which has the interview pages. */
    private fun recruit(): Store.User = server.store.byName("13800000001").apply { appEName = "YLZP_ELMS"; appCName = "医疗招聘" }

    /** The microphone: granted, and its recording file, as the recorder would leave it; any audio plays for 3 s. */
    private fun microphone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 64 zero bytes stand in for the recorder's output, in the app's files folder under the
        // name the app plays back.
        File(app.filesDir, "yiliaozhaopin.mp3").writeBytes(ByteArray(64))
        // Every MediaPlayer reports a 3000 ms duration, which is why lengths show as 03''.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    private fun openChapter() {
        host.launch(PracticeActivity::class.java)
        host.waitFor(1500)
        host.tapText("自我介绍与求职动机")
        host.waitFor(2000)
        // Fails the calling test here if the chapter did not open its question pager.
        assertTrue(host.current() is AnswerActivity)
    }

    @Test
    fun theInterviewTilesOpenTheChapterListForVipUsersOnly() {
        // signIn returns the stored user, kept so the test can change its VIP flag below.
        val user = backend.signIn(recruit())
        host.launch(HomeActivity::class.java)
        host.waitFor(2000)
        // the first start asks to agree to the current terms
        host.tapText("同意")
        host.tapText("智能答辩")
        assertTrue(host.shows("该功能需要开通VIP才能使用"))
        host.tapText("残忍拒绝")
        host.tapText("面试模拟")
        assertTrue(host.shows("该功能需要开通VIP才能使用"))
        host.tapText("残忍拒绝")

        // the test's own purchase
        user.isVip = true
        // Signing in again after setting the flag, so the app's session carries the VIP user.
        backend.signIn(user)
        host.tapText("智能答辩")
        host.waitFor(1500)
        assertTrue(host.current() is PracticeActivity)
        // Six questions and none answered yet, so the later test's "已答1题" proves the answer was
        // stored.
        assertTrue(host.shows("共6题  已答0题"))
        assertTrue(host.shows("临床情景应答"))
        host.tapText("自我介绍与求职动机")
        host.waitFor(2000)
        assertTrue(host.current() is AnswerActivity)
        // sent DES-encrypted under the chapter's key, shown as text
        assertTrue(host.shows("请用两分钟做一个自我介绍。"))
    }

    @Test
    fun aQuestionIsAnsweredByVoiceKeptAndPlayedBack() {
        backend.signIn(recruit())
        microphone()
        openChapter()
        host.tapText("点击开始回答")
        host.waitFor(2000)
        assertTrue(host.shows("03''"))
        host.tapText("停止回答")
        host.waitFor(1500)
        assertTrue(ShadowToast.showedToast("提交成功"))
        assertTrue(host.shows("再次回答"))

        // playing the answer back counts up to its length
        host.tapId("ll_already")
        // Right after the tap the counter shows 01''; after another 2100 ms it has reached the
        // clip's 3000 ms length, 03''.
        assertTrue(host.shows("01''"))
        host.waitFor(2100)
        assertTrue(host.shows("03''"))

        // the reference answer
        host.tapId("ll_answer")
        assertTrue(host.shows("简要介绍学历、实习经历与专业特长"))

        // kept by the server: the chapter list counts it
        host.back()
        host.waitFor(1500)
        assertTrue(host.current() is PracticeActivity)
        // The count comes back from the server after returning, not from the answer screen.
        assertTrue(host.shows("共6题  已答1题"))
    }

    @Test
    fun nonVipUsersReachOnlyTheFirstFiveQuestions() {
        backend.signIn(recruit())
        openChapter()
        host.tapId("ll_mark")
        // "6" is the sixth entry of the answer card; a non-VIP user is stopped there.
        host.tapText("6")
        assertTrue(host.shows("该功能购买一下任意班次方可使用"))
        host.tapId("btn_close")
        val page = (host.current() as AnswerActivity).mPager
        // The refused jump leaves the pager on its first page (index 0).
        assertEquals(0, page.currentItem)
        host.tapText("5")
        // The fifth question is allowed; the pager is zero-based, so it shows index 4.
        assertEquals(4, page.currentItem)
    }
}
