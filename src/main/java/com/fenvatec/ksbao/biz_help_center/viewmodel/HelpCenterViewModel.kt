/*
 * Loads and searches help-center Q&A entries through a Retrofit API, turning a failed call into a
 * response object instead of an exception. fetchQas runs in viewModelScope and publishes results
 * through the qas and loading LiveData, while searchFQA suspends and returns the list to its
 * caller. Both run the request on the IO dispatcher, close the WaitDialog afterwards, and log the
 * user out when the response carries 401.
 */
package com.fenvatec.ksbao.biz_help_center.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_help_center.api.HelpApi
import com.fenvatec.ksbao.biz_help_center.model.QaData
import com.fenvatec.lib_common.util.LogUtil

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class HelpCenterViewModel : ViewModel() {
    /**
     * Built on first access and then shared by both request methods.
     */
    internal val helpApi: HelpApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.qa-service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HelpApi::class.java)
    }

    private val _qas = MutableLiveData<List<QaData>>()
    val qas: LiveData<List<QaData>> get() = _qas

    /**
     * Starts as true, so observers see a loading state before the first fetch finishes.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> get() = _loading

    fun fetchQas(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            _loading.postValue(true)
            val data = withContext(Dispatchers.IO) {
                runCatching {
                    helpApi.getPaymentFQAs(userID, guid, appEName)
                }.onFailure {
                    LogUtil.e("ApiCaller", "request error", it)
                }.getOrElse {
                    // The failure becomes a response, so the 401 and success checks below still
                    // run.
                    ApiException.build(it).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (data.code == 401) {
                AppUtils.logout()
            }
            // 后端原生在body中返回401
            if (data.status == 401) {
                AppUtils.logout()
            }
            _loading.postValue(false)
            val realData = data.data
            // Only a successful response with non-null data is posted, so on failure qas keeps its
            // previous list.
            if (data.isSuccessful && realData != null) {
                _qas.postValue(realData)
            }
        }
    }

    suspend fun searchFQA(
        userID: Int,
        guid: String,
        appEName: String,
        keyword: String,
    ): List<QaData> {
        // The dialog appears before the request moves to the IO dispatcher.
        WaitDialog.show("")
        val data = withContext(Dispatchers.IO) {
            runCatching {
                helpApi.searchFQA(userID, guid, appEName, keyword)
            }.onFailure {
                LogUtil.e("ApiCaller", "request error", it)
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (data.code == 401) {
            AppUtils.logout()
        }
        // 后端原生在body中返回401
        if (data.status == 401) {
            AppUtils.logout()
        }
        WaitDialog.dismiss()
        // An unsuccessful response or null data gives an empty list rather than null.
        return data.data.takeIf { data.isSuccessful } ?: emptyList()
    }

}
