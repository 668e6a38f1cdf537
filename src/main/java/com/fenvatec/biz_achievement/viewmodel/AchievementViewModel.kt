/*
 * Loads a user's achievement list over HTTP and exposes it as read-only LiveData, along with a
 * loading flag. fetchAchievements launches on viewModelScope, sets loading and runs the call on
 * the IO dispatcher. Any thrown error is turned into an error response, so later steps see only
 * one response shape. It then dismisses the wait dialog and logs out on a 401. Last, it clears
 * loading and either posts the data or shows a toast with the response message.
 */
package com.fenvatec.biz_achievement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_achievement.api.AchievementApi
import com.fenvatec.biz_achievement.model.AchievementData
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class AchievementViewModel: ViewModel() {

    /**
     * Built on first access and then reused, so the client and JSON converter are the ones
     * returned by getDefaultClient and getDefaultJson at that first use.
     */
    val api: AchievementApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://achievement-api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(
                getDefaultJson().asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(AchievementApi::class.java)
    }

    private val _categories = MutableLiveData<List<AchievementData>>()
    /**
     * Starts as false, so observers see "not loading" before any fetch begins.
     */
    private val _loading = MutableLiveData<Boolean>(false)

    val loading: LiveData<Boolean>
        get() = _loading

    val categories: LiveData<List<AchievementData>>
        get() = _categories

    fun fetchAchievements(userID: Int, guid: String, appEName: String) {
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _loading.postValue(true)

            // Any request failure is turned into an error response instead of being thrown
            val response = withContext(Dispatchers.IO) {
                try {
                    api.getAchievements(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }

            WaitDialog.dismiss()
            // Both the HTTP code and the body status are checked; if both are 401, logout runs
            // twice.
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                AppUtils.logout()
            }

            if (response.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                AppUtils.logout()
            }

            // Loading is cleared before the result is published, on both the success path and the
            // error path.
            _loading.postValue(false)

            // A successful response whose data is null goes to the toast branch, the same as a
            // failure.
            if (response.isSuccessful && response.data != null) {
                _categories.postValue(response.data!!)
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }
}
