/*
 * Process-name lookup and the logout flow. logout ends the session of any user who is not a
 * visitor, then opens the login page once, on the main thread, from an activity found in the given
 * context or else from AppContext.
 */
package com.fenvatec.biz_base.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.lib_common.util.AppContext

object AppUtils {

    private const val LOGIN_PATH = "/account/login"

    /** When the login page was last opened, so a burst of 401 replies opens it only once. */
    @Volatile
    private var lastLoginOpened = 0L

    /**
     * 当前进程名
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the platform answers directly; earlier versions search the running
            // processes for this pid, giving null if none matches.
            return Application.getProcessName()
        }
        val pid = Process.myPid()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * 退出登录并打开登录页（登录失效时调用，如接口返回401）。
     */
    @JvmStatic
    fun logout() {
        logout(null)
    }

    /**
     * 退出登录并打开登录页。
     *
     * A visitor keeps the stored visitor record: the login page then offers Back to where the
     * visitor was and carries the visitor count over. Any other user's session is ended and the
     * login page replaces the whole task.
     */
    @JvmStatic
    fun logout(context: Context?) {
        // No stored user counts as not a visitor, so the session is ended.
        val isVisitor = UserManager.getUserInfoNullable()?.isVisitor == true
        if (!isVisitor) {
            UserManager.userLogoff()
        }
        openLogin(context, clearTask = !isVisitor)
    }

    /**
     * 退出登录，打开登录页并关闭当前页面。
     */
    @JvmStatic
    fun logoutFinish(context: Context?) {
        logout(context)
        // Runs after logout, so the login page is already requested; a context that wraps no
        // activity finishes nothing.
        findActivity(context)?.finish()
    }

    private fun openLogin(context: Context?, clearTask: Boolean) {
        val run = Runnable {
            val now = System.currentTimeMillis()
            // E.g. two 401 replies 300 ms apart: the second sees 300 < 1000 and returns, so only
            // one login page opens.
            if (now - lastLoginOpened < 1000) return@Runnable
            lastLoginOpened = now
            val activity = findActivity(context)?.takeUnless { it.isFinishing }
            var flags = if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0
            // Starting from a non-activity context needs NEW_TASK, so it is added whenever no live
            // activity is found; a visitor with an activity gets no flags, and the login page
            // stacks on the current task.
            if (activity == null) flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            val postcard = ARouter.getInstance().build(LOGIN_PATH)
            if (flags != 0) postcard.withFlags(flags)
            postcard.navigation(activity ?: AppContext)
        }
        // Calls from other threads are posted to the main thread, which keeps every check and
        // update of lastLoginOpened on one thread.
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else Handler(Looper.getMainLooper()).post(run)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        // Unwraps ContextWrapper layers until it reaches an Activity; a context that is not a
        // wrapper ends the search with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
