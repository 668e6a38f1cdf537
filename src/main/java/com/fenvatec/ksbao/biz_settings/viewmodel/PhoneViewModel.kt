/*
 * Runs the phone-related account requests (sending a code, changing or setting the phone, deleting
 * the account) and reports each result to the UI. Every public method launches in viewModelScope
 * and makes its AccountApi call on the IO dispatcher, turning any thrown error into a response
 * object. It then dismisses the wait dialog, logs out on a 401, and either shows the message or
 * sets success. The three verify-code actions share one success flag, so an observer learns only
 * that one of them succeeded.
 */
package com.fenvatec.ksbao.biz_settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_settings.api.AccountApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class PhoneViewModel : ViewModel() {

    /**
     * Built lazily on the first request, so no Retrofit instance exists until a method is called;
     * responses are parsed with the shared defaultJson settings.
     */
    private val api: AccountApi by lazy {
        val baseUrl = "https://api.settings-host.example/api/"
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
        retrofit.create(AccountApi::class.java)
    }

    /**
     * Starts false and is only ever set to true in this class; postValue delivers the change to
     * observers on a later main-thread pass.
     */
    private val _success: MutableLiveData<Boolean> = MutableLiveData(false)
    val success: LiveData<Boolean>
        get() = _success


    /**
     * 发送验证码
     */
    fun sendCode(phone: String, validate: String) {
        viewModelScope.launch {
            // Catching Throwable inside the IO block turns network and parse failures into a
            // response with its own code, status and msg, so the steps below run for failures too.
            val result = withContext(Dispatchers.IO) {
                try {
                    api.sendCode(phone, validate)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            // Dismissed before the branch, so a dialog shown by the caller closes on both success
            // and failure.
            WaitDialog.dismiss()
            // A 401 in either the code or the status field counts as an expired login; the message
            // is still shown afterwards.
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            if (result.isSuccessful) {
                ToastUtils.show("验证码已发送")
            } else {
                // msg is placed in a string template, so a null message shows as the text "null".
                ToastUtils.show("${result.msg}")
            }
        }
    }

    fun changePhone(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    api.changePhone(phone, verifyCode)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            if (result.isSuccessful) {
                // Unlike sendCode, success here is reported through the flag rather than a toast.
                _success.postValue(true)
            } else {
                ToastUtils.show("${result.msg}")
            }
        }
    }

    fun setPhone(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    api.setPhone(phone, verifyCode)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            if (result.isSuccessful) {
                _success.postValue(true)
            } else {
                ToastUtils.show("${result.msg}")
            }
        }
    }

    fun deleteAccount(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    api.deleteAccount(phone, verifyCode)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            if (result.isSuccessful) {
                _success.postValue(true)
            } else {
                ToastUtils.show("${result.msg}")
            }
        }
    }

}
