/*
 * Analytics entry points: user identity and clicks are only logged through LogUtil.d under the
 * Analytics tag, while ignoring a view is handed to GIOUtils.
 */
package com.fenvatec.biz_base.utils

import android.app.Activity
import android.view.View
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.lib_common.util.LogUtil

/**
 * 埋点：用户身份、点击事件和不上报的View。
 */
object AnalyticsUtils {

    private const val TAG = "Analytics"

    @JvmStatic
    fun init(activity: Activity, userInfo: UserInfo) {
        LogUtil.d(TAG, "user ${userInfo.userID} (${userInfo.appEName}) in ${activity.javaClass.simpleName}")
    }

    @JvmStatic
    fun trackClick(view: View, name: String) {
        LogUtil.d(TAG, "click $name on ${view.javaClass.simpleName}")
    }

    @JvmStatic
    fun ignoreView(view: View) {
        GIOUtils.ignoreView(view)
    }
}
