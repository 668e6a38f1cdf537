/*
 * Loads a user's feedback history from the help API and exposes it, together with a loading flag,
 * as LiveData. fetchHistory starts a coroutine in the view model scope, sets loading, and runs the
 * request on the IO dispatcher. Any thrown request error becomes an error ResponseResult instead
 * of escaping. It then dismisses the wait dialog and logs out on a 401. It clears loading and
 * either posts the list or shows the error message as a toast.
 */
package com.fenvatec.ksbao.biz_help_center.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_help_center.api.HelpApi
import com.fenvatec.ksbao.biz_help_center.model.FeedbackHistoryData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class FeedbackHistoryViewModel : ViewModel() {
    /**
     * Built on first use, so creating the view model does no network setup until fetchHistory
     * runs.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HelpApi::class.java)
    }

    private val _history = MutableLiveData<List<FeedbackHistoryData>>()
    val history: LiveData<List<FeedbackHistoryData>> = _history

    /**
     * Starts as true, so an observer sees a loading state even before fetchHistory is first
     * called.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> get() = _loading

    fun fetchHistory(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            // Because of the catch, the code below always has a result to inspect, and the
            // coroutine does not fail on a network error.
            val result: ResponseResult<List<FeedbackHistoryData>> = withContext(Dispatchers.IO) {
                // 请求失败时记录日志并转换为错误结果
                try {
                    api.getFeedbackHistory(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // A 401 in either the code or the status field logs out, and the result is still
            // handled below.
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            _loading.postValue(false)
            // A successful response whose data is null goes to the toast branch, not to the
            // history.
            if (result.isSuccessful && result.data != null) {
                _history.postValue(result.data!!)
            } else {
                // A failure without a message shows "null", as in the other screens, instead of
                // throwing.
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
