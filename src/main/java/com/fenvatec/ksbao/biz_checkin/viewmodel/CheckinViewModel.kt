/*
 * Loads a user's weekly check-in record and submits a check-in. Each call runs in a coroutine in
 * the view model's scope: it shows a wait dialog, runs the request on the IO dispatcher and turns
 * any thrown error into a response object. A 401 in either the code or the status field logs the
 * user out. A successful check-in shows a toast and then fetches again, so observers of
 * checkinData see the updated week.
 */
package com.fenvatec.ksbao.biz_checkin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_checkin.api.CheckinApi
import com.fenvatec.ksbao.biz_checkin.model.CheckinData
import com.fenvatec.ksbao.biz_checkin.model.CheckinResultData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class CheckinViewModel : ViewModel() {
    /**
     * The Retrofit API is built on first use only, reusing the app's default HTTP client and JSON
     * configuration.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://service.example/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(CheckinApi::class.java)
    }

    private val _checkinData = MutableLiveData<CheckinData>()
    /**
     * Observers get a read-only view, and only this class posts new values.
     */
    val checkinData: LiveData<CheckinData> get() = _checkinData

    // True when no entry of this week's check times equals 3
    fun isChecked(): Boolean {
        // Before any data arrives, a null value or null list gives false, because only an exact
        // true passes the comparison; an empty list gives true.
        return checkinData.value?.thisWeekCheckTimes?.none { it == 3 } == true
    }

    fun fetchCheckinData(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            // Catching inside the IO block means the coroutine still reaches the dismiss and
            // result handling, with the failure turned into a response whose message gets shown.
            val result: ResponseResult<CheckinData> = withContext(Dispatchers.IO) {
                try {
                    api.getCheckinInfo(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()

            // The two 401 checks are independent, and the result is still handled below after a
            // logout.
            if (result.code == 401) {
                AppUtils.logout()
            }

            if (result.status == 401) {
                AppUtils.logout()
            }
            // Data is published only when the status is 200 and data is present; any other result
            // only shows its message as a toast.
            if (result.status == 200 && result.data != null) {
                _checkinData.postValue(result.data)
            } else {
                ToastUtils.show(result.msg.toString())
            }
            WaitDialog.dismiss()
        }
    }

    fun checkin(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")

            val result: ResponseResult<CheckinResultData> = withContext(Dispatchers.IO) {
                try {
                    api.checkin()
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()

            if (result.code == 401) {
                AppUtils.logout()
            }

            if (result.status == 401) {
                AppUtils.logout()
            }

            WaitDialog.dismiss()

            if (result.status == 200 && result.data != null) {
                ToastUtils.show("签到成功")
                // Fetching again with the same user arguments refreshes checkinData after a
                // successful check-in.
                fetchCheckinData(userID, guid, appEName)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
