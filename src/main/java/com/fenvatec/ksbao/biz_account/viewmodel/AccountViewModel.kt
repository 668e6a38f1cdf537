/*
 * Loads the user's coin balance and coin usage history from a remote API and exposes them to the
 * UI through read-only LiveData. Each fetch method launches a coroutine in the ViewModel's scope
 * and runs the request on the IO dispatcher. Any thrown error becomes a response object, so the
 * handling after it always has a result to inspect. A 401 in either the code or the status field
 * logs the user out. Then the data is posted on success, or the server message is shown as a
 * toast.
 */
package com.fenvatec.ksbao.biz_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_account.api.CoinApi
import com.fenvatec.ksbao.biz_account.model.CoinRecData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class AccountViewModel : ViewModel() {
    /**
     * The Retrofit service is built lazily on the first request and uses the app's shared default
     * HTTP client and JSON settings.
     */
    private val api: CoinApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://coin-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(CoinApi::class.java)
    }
    /**
     * Starts at 0, so observers have a count before the first fetch finishes.
     */
    private val _coinCount = MutableLiveData(0)
    val coinCount: LiveData<Int> get() = _coinCount

    private val _coinRecData = MutableLiveData<CoinRecData>()
    val coinRecData: LiveData<CoinRecData> get() = _coinRecData

    /**
     * Set to true when loading the history fails and reset to false on each success, so a screen
     * can switch an error view on and off.
     */
    private val _isLoadRecError = MutableLiveData(false)
    val isLoadRecError: LiveData<Boolean> get() = _isLoadRecError
    //获取金币数量
    fun fetchCoinCount() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    api.getCoinNum()
                } catch (throwable: Throwable) {
                    LogUtil.e("ApiCaller", "request error", throwable)
                    // Turning the exception into a response means network failures reach the same
                    // status checks and toast as server errors do.
                    ApiException.build(throwable).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (result.code == 401){
                AppUtils.logout()
            }
            if (result.status == 401){
                AppUtils.logout()
            }
            val value = result.data
            // Success requires both status 200 and non-null data. Anything else shows the
            // server's message.
            if (result.status == 200 && value != null) {
                _coinCount.postValue(value.coinNum)
            }else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    //获取金币使用记录
    fun fetchCoinRecData() {
        viewModelScope.launch {
            // The wait dialog is shown before the request and dismissed after it returns, whether
            // or not it succeeded.
            WaitDialog.show("")
            val result = withContext(Dispatchers.IO) {
                try {
                    api.coinHistory()
                } catch (throwable: Throwable) {
                    LogUtil.e("ApiCaller", "request error", throwable)
                    ApiException.build(throwable).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (result.code == 401){
                AppUtils.logout()
            }
            if (result.status == 401){
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            val value = result.data
            // This uses the same success rule as the coin count. The error flag is cleared before
            // the new records are posted.
            if (result.status == 200 && value != null) {
                _isLoadRecError.postValue(false)
                _coinRecData.postValue(value)
            }else {
                _isLoadRecError.postValue(true)
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
