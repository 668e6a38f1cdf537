/*
 * Asks the server whether a rule configuration exists for a user and app, and gives the suspending
 * caller only a yes or no answer.
 */
package com.fenvatec.biz_random.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

object RuleApiHelper {
    suspend fun hasRule(userID: Int, guid: String?, appEName: String?): Boolean {
        // Runs on the IO dispatcher and builds a new Retrofit client on each call; any throwable
        // is logged and turned into a ResponseResult, so a failed request does not propagate an
        // exception.
        val responseResult = withContext(Dispatchers.IO) {
            try {
                val retrofit = Retrofit.Builder()
                    .baseUrl("https://api.example/api/")
                    .client(defaultClient)
                    .addConverterFactory(
                        defaultJson.asConverterFactory("application/json".toMediaType())
                    )
                    .build()
                val api = retrofit.create(RuleApi::class.java)
                api.getRuleCfg(userID, guid, appEName)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }

        // Dismisses the wait dialog on both the success and failure paths.
        WaitDialog.dismiss()

        if (responseResult.code == 401) {
            AppUtils.logout()
        }

        // 接口返回401 表示失败
        if (responseResult.status == 401)
            AppUtils.logout()

        // Returns true whenever data is non-null; neither code nor status affects the result.
        return responseResult.data != null
    }
}
