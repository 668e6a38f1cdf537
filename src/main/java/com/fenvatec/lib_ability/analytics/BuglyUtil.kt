/*
 * Wraps Bugly crash reporting and its Beta upgrade module in one object. init sets up the SDK and
 * the notification icon; checkUpdate and autoCheckUpgrade then pass straight through to Beta.
 */
package com.fenvatec.lib_ability.analytics

import android.app.Application

import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.fenvatec.lib_ability.R

/**
 * @description: 第三方应用分析工具抽象
 *
 * 当前版本仅包含 腾讯 Bugly 服务。
 */
object BuglyUtil {
    /**
     * 初始化'腾讯Bugly'分析组件。
     *
     * @param application   [Application]
     * @param appId         [String] 应用在腾讯云注册的 AppId
     * @param isDebug       [Boolean]是否Debug 版本
     */
    fun init(application: Application, appId: String, isDebug: Boolean) {
        // The isDebug flag is passed unchanged to Bugly, so debug and release builds report with
        // the mode the caller chooses.
        Bugly.init(application, appId, isDebug)
        // 通知栏小图标使用应用 logo
        Beta.smallIconId = R.drawable.ic_logo_24dp
    }

    /**
     * [com.tencent.bugly.beta.Beta.checkUpgrade] :主动调用检查更新策略
     */
    fun checkUpdate() = Beta.checkUpgrade()

    /**
     * [com.tencent.bugly.beta.Beta.autoCheckUpgrade] :是否自动检查更新
     */
    var autoCheckUpgrade: Boolean
        get() = Beta.autoCheckUpgrade
        set(autoCheckUpgrade) {
            // There is no backing field, so this property always reflects and changes Beta's own
            // setting.
            Beta.autoCheckUpgrade = autoCheckUpgrade
        }
}
