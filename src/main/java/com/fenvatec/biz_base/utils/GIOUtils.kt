package com.fenvatec.biz_base.utils

import android.app.Activity
import android.app.Application
import android.view.View
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO

object GIOUtils {

    fun init(application: Application, appStoreName : String) {
        // Starts the collector with the app's Application, so this is intended to run once, before
        // the other calls in this object.
        GrowingIO.startWithConfiguration(
            application,
            Configuration()
                .setProjectId("YOUR_GIO_PROJECT_ID")
                .setURLScheme("growing.YOUR_GIO_URL_SCHEME")
                //开启全埋点Fragment事件
                .trackAllFragments()
                .setChannel(appStoreName)
        )
    }

    /**
     * 忽略 View 点击事件上报
     * @param view which view no need to report click event
     */
    fun ignoreView(view: View) {
        GrowingIO.ignoredView(view)
    }


    /**
     * 设置用户ID
     * @param userID user id of application
     */
    fun setUserID(userID: String) {
        // getInstance() relies on init having already started GrowingIO.
        GrowingIO.getInstance().setUserId(userID)
    }


    /**
     * GIO记录用户属性事件
     */
    fun ownerEvent(mActivity: Activity, key: String, value: String) {
        // The activity parameter is never read; the key/value pair is set on the user, not on the
        // page.
        GrowingIO.getInstance().setPeopleVariable(key, value)
    }


}
