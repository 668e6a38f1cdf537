/*
 * Walks the settings screens with a signed-in test account and checks what each control changes
 * outside its own screen. These are the cache folder's files, the signed-in user, shared
 * preferences, Settings, Bugly's automatic upgrade check, the reminder's alarm and notification,
 * and the clipboard. Robolectric's shadows record the system services' state, so the alarm can be
 * fired by hand and the posted notification read back.
 */
package com.fenvatec.ksbao.biz_settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.preference.PreferenceManager
import com.fenvatec.biz_base.config.Settings
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.web.WebActivity
import com.fenvatec.biz_login.LoginActivity
import com.fenvatec.host.Backend
import com.fenvatec.host.Host
import com.tencent.bugly.beta.Beta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My settings (from the Me tab), push and reminder settings, about, policies and licences. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val host = Host(File("target/screens-test"))
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mySettingsClearsTheCacheAndLogsOut() {
        backend.passwordLogin(host, "13800000001", "kaola2024")
        host.tapText("我的")
        host.waitFor(1500) // the Me tab's refresh lands before the logout below
        host.tapText("我的设置")
        assertTrue(host.current() is GeneralSettingsActivity)
        for (entry in listOf("设置密码", "消息推送设置", "打卡提醒设置", "相关政策协议", "关于我们")) assertTrue(entry, host.shows(entry))
        // A 4096-byte file written before the tap shows that clearing really deletes cache
        // contents, not only that the toast appears.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(4096))
        host.tapText("清除缓存")
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "old.bin").exists())
        host.tapText("退出登录")
        assertNull(UserManager.getUserInfoNullable())
        assertTrue(host.current() is LoginActivity)
    }

    @Test
    fun pushSwitchesAndTheDailyCheckinReminder() {
        backend.signIn(server.store.byName("13800000001"))
        host.launch(PushSettingsActivity::class.java)
        // One tap on each switch must turn it off, since the preference read below defaults to
        // true and is expected to be false afterwards.
        host.tapText("接收推送消息")
        host.tapText("新版本提醒")
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("push", true))
        assertFalse(Settings.notifyUpdate)
        assertFalse(Beta.autoCheckUpgrade)

        host.launch(SignSettingsActivity::class.java)
        host.tapText("打卡提醒")
        assertTrue(Settings.isRemindSign)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // 24 * 60 * 60 * 1000 ms is one day, so the reminder repeats daily.
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval)
        // the alarm goes off: the manifest's AlarmReceiver posts the reminder
        alarm.operation!!.send()
        // Lets the broadcast reach the receiver before the posted notifications are read.
        host.settle()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("集训营打卡", shadowOf(posted.single()).contentTitle)
    }

    @Test
    fun aboutPoliciesAndLicences() {
        backend.signIn(server.store.byName("13800000001"))
        host.launch(AboutActivity::class.java)
        assertTrue(host.shows("2.2.7"))
        host.tapText("检查更新")
        host.tapText("QQ群")
        // The group number is copied to the clipboard, and the test reads the first item of the
        // primary clip.
        assertEquals("000000000", (app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text)

        host.launch(AgreementActivity::class.java)
        host.tapText("用户协议")
        assertTrue(host.current() is WebActivity)
        host.back()
        host.tapText("开源许可")
        assertTrue(host.current() is LicensesActivity)
        host.waitFor(500)
        assertTrue(host.shows("AboutLibraries"))
    }
}
