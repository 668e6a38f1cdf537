/*
 * Asks the check-in API whether the current user has already checked in and submits a check-in,
 * reporting each outcome as a Boolean. Each call builds its own Retrofit client on the IO
 * dispatcher and sends one request. Any exception is logged and turned into an error response
 * instead of being thrown. After the request, the wait dialog is dismissed, and a 401 status logs
 * the user out.
 */
package com.fenvatec.ksbao.biz_checkin.util

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_checkin.api.CheckinApi
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

object CheckinUtil {
    suspend fun isChecked(): Boolean {
        val result = run {
            // The request runs off the caller's thread. Any Throwable inside the block becomes a
            // response via ApiException, so this always yields a response.
            var response = withContext(Dispatchers.IO) {
                try {
                    val rc = Retrofit.Builder()
                        .baseUrl("https://app-server.example/zyhs/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build()
                    val apiService = rc.create(CheckinApi::class.java)
                    // The user's ID and guid are sent as they are, while a null appEName is
                    // replaced by "".
                    val userInfo = UserManager.userInfo
                    apiService.getCheckinInfo(userInfo.userID, userInfo.guid, userInfo.appEName ?: "")
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            // Both success and failure reach this point, so the dialog closes and 401 handling
            // runs either way.
            WaitDialog.dismiss()
            if (response.status == 401) AppUtils.logout()
            response
        }
        // Both a failed response and a successful one without data count as not checked in.
        if (!result.isSuccessful) return false
        val data = result.data ?: return false
        // true only when 3 is absent from this week's check times
        return data.thisWeekCheckTimes.indexOf(3) < 0
    }

    suspend fun checkin(): Boolean {
        val result = run {
            var response = withContext(Dispatchers.IO) {
                try {
                    val rc = Retrofit.Builder()
                        .baseUrl("https://app-server.example/zyhs/api/")
                        .client(defaultClient)
                        .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                        .build()
                    val apiService = rc.create(CheckinApi::class.java)
                    // No user fields are passed here, unlike getCheckinInfo.
                    apiService.checkin()
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (response.status == 401) AppUtils.logout()
            response
        }
        // Only the response's success flag is reported; its body is ignored.
        return result.isSuccessful
    }
}
