/*
 * Loads the user's free codes and lets the screen claim or activate one through a lazily built
 * Retrofit API. Each request runs on the IO dispatcher and turns any thrown error into a failed
 * ResponseResult through ApiException. It then closes the WaitDialog and logs out when either the
 * code or the status field is 401. Claiming or activating a code successfully starts a reload of
 * the list through getCodes, which updates codes.
 */
package com.fenvatec.biz_event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.model.common.VipExpire
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_event.api.EventApi
import com.fenvatec.biz_event.model.FreeCode
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class FreeCodeViewModel : ViewModel() {
    /**
     * The client is built on first use, so no Retrofit setup runs until the first request.
     */
    private val api: EventApi by lazy {
        Retrofit.Builder().baseUrl("https://api.service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(EventApi::class.java)
    }

    private val _codes = MutableLiveData<List<FreeCode>>()
    val codes: LiveData<List<FreeCode>> get() = _codes

    /**
     * Read once when the ViewModel is created. The reloads after claiming or activating use its
     * userID, guid and appEName.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    fun getCodes(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Catching here means no failure in the request escapes. The code below always
                // receives a ResponseResult to inspect.
                return@withContext try {
                    api.getFreeCodes(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }

            // Runs after every request, success or failure, so a dialog the caller showed
            // beforehand is always closed.
            WaitDialog.dismiss()

            // Either field can carry 401, so both are checked.
            if (result.code == 401) {
                AppUtils.logout()
            }

            if (result.status == 401) {
                AppUtils.logout()
            }

            // codes emits after every fetch, so the screen's refresh spinner always stops. A failure
            // or a success with null data posts the old list again, which stays visible.
            if (result.isSuccessful) {
                _codes.postValue(result.data ?: _codes.value ?: listOf())
            } else {
                ToastUtils.show(result.msg.toString())
                _codes.postValue(_codes.value ?: listOf())
            }
        }
    }

    /**
     * Suspends the caller and returns the raw result so the screen can show its message. The list
     * reload it starts runs separately in viewModelScope, so it may finish after this returns.
     */
    suspend fun receiveCode(id: Int): ResponseResult<JsonObject> {
        val result = withContext(Dispatchers.IO) {
            return@withContext try {
                api.receiveFreeCode(id)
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

        if (result.isSuccessful) {
            // A null appEName makes the !! throw here.
            getCodes(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }

        return result
    }

    suspend fun activeCode(id: Int): ResponseResult<VipExpire> {
        val result = withContext(Dispatchers.IO) {
            return@withContext try {
                api.activeFreeCode(id)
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

        if (result.isSuccessful) {
            // The VIP flag and expiry are stored only when the response has data. The list reload
            // below runs on any success.
            result.data?.let { data ->
                val userInfo = UserManager.getUserInfo().apply {
                    vipExpire = data.vipExpire
                    isVip = true
                }
                UserManager.updateUserInfo(userInfo)
            }
            // This refers to the userInfo field. The local userInfo above exists only inside the
            // let block.
            getCodes(userInfo.userID, userInfo.guid, userInfo.appEName!!)
        }

        return result
    }
}
