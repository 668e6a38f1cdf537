/*
 * Turns the past-exam chapter request into a single nullable callback. Callers branch on null
 * instead of handling the HiCallback success and failure paths themselves.
 */
package com.fenvatec.biz_lnzt.api

import com.fenvatec.biz_base.http.apifactory.UserApi
import com.fenvatec.lib_common.restful.HiCallback
import com.fenvatec.lib_common.restful.HiResponse
import com.fenvatec.lib_common.util.LogUtil

/**
 * Wrappers around the past-exam requests. The callback always runs once: with the chapter tree on
 * success, with null when the request failed or the server answered an error.
 */
object ApiHelper {

    fun pastTestList(userID: Int, guid: String, appEName: String?, cb: (ChapterMenuMo?) -> Unit) {
        // A null appEName is sent as an empty string, since the request field takes a non-null
        // String.
        UserApi.create(LnztApi::class.java)
            .pastTestList(userID, guid, appEName ?: "")
            .enqueue(object : HiCallback<ChapterMenuMo> {
                override fun onSuccess(response: HiResponse<ChapterMenuMo>) {
                    if (response.successful()) {
                        cb(response.data)
                    } else {
                        // Prefixing with "" turns a null message into the text null instead of
                        // failing.
                        LogUtil.e("ApiHelper", "" + response.msg)
                        cb(null)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    LogUtil.e("ApiHelper", "" + throwable.message)
                    cb(null)
                }
            })
    }
}
