/*
 * Sends a crash or bug report to a remote collector and returns the server's ResponseResult. The
 * suspend method `frontend` runs the request on the IO dispatcher and turns any thrown error into
 * a response through ApiException. Back on the caller's context, it closes the wait dialog and
 * logs the user out on a 401.
 */
package com.fenvatec.biz_base.net.basenet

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
import retrofit2.create

class CrashHandlerRepo {
    /**
     * The client is built on first use, so each repo instance creates one Retrofit client with its
     * JSON converter and reuses it for later calls.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://bug-collect.example/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create<CrashHandlerApi>()
    }

    suspend fun frontend(
        clientType: String?,
        detail: String?,
        version: String?,
        bugType: String?
    ): ResponseResult<Any> {
        val result = withContext(Dispatchers.IO) {
            // Catching Throwable makes request failures come back as a ResponseResult rather than
            // propagate to the caller.
            try {
                api.frontend(
                    clientType = clientType,
                    detail = detail,
                    version = version,
                    bugType = bugType
                )
            } catch (t: Throwable) {
                LogUtil.e("ApiCaller", "request error", t)
                ApiException.build(t).toResponse()
            }
        }
        // Runs after withContext returns, so the dialog is dismissed on both success and failure.
        WaitDialog.dismiss()
        // Both the code and status fields are checked, and a 401 in either one triggers a logout.
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return result
    }
}
