/*
 * Wraps one Retrofit call that asks the question bank for a chapter's details and reduces the
 * reply to a status number for the caller. getChapterDetailsSearch sends the signed-in user's id
 * and guid, shows a wait dialog during the request, logs out on a 401, and then maps the result to
 * the code passed to cb. The service is built once on first use, and every call runs in one shared
 * main-thread scope.
 */
package com.fenvatec.biz_search.api

import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.apiCall
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_search.model.ChapterDetails
import com.fenvatec.lib_common.util.ToastUtils
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 搜索结果中的试题在打开前先向题库确认能否查看：能看回调200，需开通VIP回调203。
 */
object QuestionHelperApi {

    interface Api {
        /**
         * getChapterDetailsSearch never passes needIds, so this request always sends 0 for it.
         */
        @GET("testBank/getChapterDetails")
        suspend fun getChapterDetails(
            @Query("userID") userID: Int,
            @Query("guid") guid: String,
            @Query("appEName") appEName: String,
            @Query("cptID") cptID: Int,
            @Query("AllTestID") allTestID: Int,
            @Query("ChildTableID") childTableID: Int,
            @Query("needIds") needIds: Int = 0
        ): ResponseResult<ChapterDetails>
    }

    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create<Api>()
    }

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Success answers 200, a VIP-only question answers 203 (no toast); any other failure shows
     * the server's message and answers its code. cb runs on the main thread.
     */
    fun getChapterDetailsSearch(appEName: String?, cptID: Int, allTestID: Int, childTableID: Int, cb: (Int) -> Unit) {
        // User data is read when the call is made, before the coroutine starts.
        val userInfo = UserManager.userInfo
        scope.launch {
            WaitDialog.show("")
            val result = apiCall {
                api.getChapterDetails(userInfo.userID, userInfo.guid, appEName ?: "", cptID, allTestID, childTableID)
            }
            WaitDialog.dismiss()
            // Logout happens as a side effect; the result is still mapped and cb still runs
            // afterwards.
            if (result.code == 401 || result.status == 401) {
                AppUtils.logout()
            }
            // A non-zero status takes precedence over code: status 0 with code 203 gives 203, and
            // status 500 with code 203 gives 500.
            val code = if (result.status != 0) result.status else result.code
            when {
                result.isSuccessful -> cb(200)
                code == 203 -> cb(203)
                else -> {
                    ToastUtils.center("" + result.msg)
                    cb(code)
                }
            }
        }
    }
}
