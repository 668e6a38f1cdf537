/*
 * Reports online time to the server and reduces the reply to a success flag. Each call builds a
 * new Retrofit client on the IO dispatcher. Anything thrown is logged and converted into a
 * ResponseResult, so the request error comes back as a result rather than an exception. Afterwards
 * the wait dialog is dismissed, and the user is logged out when either field of the reply holds
 * 401.
 */
package com.fenvatec.biz_home.timer

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_home.api.HomeApi
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

object TimerUtil {

    suspend fun updateOnlineTime(): Boolean {
        val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
            try {
                val api = Retrofit.Builder()
                    .baseUrl("https://api.example/api/")
                    .client(defaultClient)
                    .addConverterFactory(
                        defaultJson.asConverterFactory("application/json".toMediaType())
                    ).build().create(HomeApi::class.java)
                api.updateOnlineTime()
            } catch (t: Throwable) {
                LogUtil.e("ApiCaller", "request error", t)
                ApiException.build(t).toResponse()
            }
        }
        // Runs back on the caller's context after the IO block, whether the request succeeded or
        // failed.
        WaitDialog.dismiss()
        // Either code or status may carry the "unauthorized" marker
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return result.isSuccessful()
    }
}
