/*
 * Loads activity details by id on the IO dispatcher, then on the main thread closes the wait
 * dialog and logs the user out when the result carries 401. Failed requests are turned into a
 * response, so success and error share one path.
 */
package com.fenvatec.biz_checkin_camp.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_checkin_camp.api.DetailsApi
import com.fenvatec.lib_common.util.LogUtil

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class DetailsViewModel : ViewModel() {

    /**
     * Built on first use; shares the app-wide client and JSON settings.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(DetailsApi::class.java)
    }

    fun getActiveInfo(activeId: Int) {
        viewModelScope.launch {
            // The coroutine suspends here until the IO work returns and is cancelled with the
            // ViewModel.
            val result = withContext(Dispatchers.IO) {
                try {
                    api.getActiveInfo(activeId)
                } catch (throwable: Throwable) {
                    LogUtil.e("ApiCaller", "request error", throwable)
                    ApiException.build(throwable).toResponse()
                }
            }
            // Runs once the request ends, whether it succeeded or failed.
            WaitDialog.dismiss()

            // 根据错误码决定是否要登出
            if (result.code == 401) {
                AppUtils.logout()
            }

            // A 401 in either the code or the status field triggers logout.
            if (result.status == 401) {
                AppUtils.logout()
            }
        }
    }
}
