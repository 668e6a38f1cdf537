/*
 * Runs the set-password and change-password requests for the screen. Each call shows a wait dialog
 * and runs the request on the IO dispatcher. Any thrown error is turned into a response through
 * ApiException. The result then either publishes success through LiveData or shows the server
 * message as a toast. A 401 in either the code or the status field logs the user out through
 * AppUtils.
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

class PasswordViewModel : ViewModel() {
    /**
     * Built lazily, so the Retrofit instance is created only when the first password request runs.
     */
    private val api: AccountApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(
                defaultJson.asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(AccountApi::class.java)
    }

    /**
     * Starts false, and only ever changes to true; the screen observes success to react once the
     * request succeeds.
     */
    private val _success = MutableLiveData(false)
    val success: LiveData<Boolean> = _success

    fun setPassword(newPassword: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            val result = withContext(Dispatchers.IO) {
                // runCatching keeps exceptions inside the coroutine: a failure is logged and
                // converted into a response, so result always holds a value and the checks below
                // always run.
                runCatching { api.setPassword(newPassword) }
                    .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                    .getOrElse { ApiException.build(it).toResponse() }
            }
            WaitDialog.dismiss()
            // A 401 starts a logout but does not stop the method; the success or toast branch
            // below still runs on the same result.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            if (result.isSuccessful) {
                _success.postValue(true)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Same flow as setPassword, except it also sends the old password and the interface defaults
     * type to 2.
     */
    fun changePassword(newPassword: String, oldPassword: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            val result = withContext(Dispatchers.IO) {
                runCatching { api.changePassword(newPassword, oldPassword) }
                    .onFailure { LogUtil.e("ApiCaller", "request error", it) }
                    .getOrElse { ApiException.build(it).toResponse() }
            }
            WaitDialog.dismiss()
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            if (result.isSuccessful) {
                _success.postValue(true)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
