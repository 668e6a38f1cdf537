/*
 * Loads the coin price list and reports a retroactive payment through one Retrofit service that is
 * built on first use. Both calls follow the same steps: show a wait dialog, run the request on the
 * IO dispatcher, turn any thrown error into a response through ApiException, dismiss the dialog,
 * log out on a 401 in either code or status, then pass the result on. Prices go out through the
 * coinSkus LiveData, and the payment result goes to the caller's StringClickListener.
 */
package com.fenvatec.biz_vip.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.model.CoinSkuData
import com.fenvatec.lib_ability.pay.hw.StringClickListener
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class RechargeViewModel : ViewModel() {
    /**
     * The service is created on first access, so the client and JSON setup run only when a request
     * is made.
     */
    private val api by lazy {
        val client = getDefaultClient()
        Retrofit.Builder()
            .baseUrl("https://service.example/api/")
            .client(client)
            .addConverterFactory(
                getDefaultJson().asConverterFactory("application/json".toMediaType())
            )
            .build().create(RechargeApi::class.java)
    }

    private val _coinSkus = MutableLiveData<List<CoinSkuData>>()
    val coinSkus: LiveData<List<CoinSkuData>> = _coinSkus

    fun fetchCoinSkus() {
        viewModelScope.launch {
            WaitDialog.show("")
            // Errors never escape this block because they come back as a response, so the code
            // after it always runs and the dialog is dismissed.
            val response = withContext(Dispatchers.IO) {
                try {
                    api.getRechargePrice()
                } catch (ex: Throwable) {
                    LogUtil.e("ApiCaller", "request error", ex)
                    val apiException = ApiException.build(ex)
                    apiException.toResponse()
                }
            }
            WaitDialog.dismiss()
            if (response.code == 401) AppUtils.logout()
            if (response.status == 401) AppUtils.logout()
            WaitDialog.dismiss()

            val data = response.data
            // Prices are published only when status is 200 and data is non-null. Otherwise the
            // server message is shown, even if a 401 has already triggered logout.
            if (response.status == 200 && data != null) {
                _coinSkus.postValue(data)
            } else {
                ToastUtils.show("${response.msg}")
            }
        }
    }

    fun payRetroactively(purchaseToken: String,productId: String,accountFlag: Int,outTradeNo: String,orderId: String,clickListener: StringClickListener) {
        viewModelScope.launch {
            WaitDialog.show("")
            val response = withContext(Dispatchers.IO) {
                try {
                    api.payRetroactively(productId,accountFlag,purchaseToken,outTradeNo,orderId)
                } catch (ex: Throwable) {
                    LogUtil.e("ApiCaller", "request error", ex)
                    val apiException = ApiException.build(ex)
                    apiException.toResponse()
                }
            }
            WaitDialog.dismiss()
            if (response.code == 401) AppUtils.logout()
            if (response.status == 401) AppUtils.logout()
            WaitDialog.dismiss()

            // Both branches pass the same message and code text, so the listener is always called
            // and must tell success from failure by the code string.
            if(response.isSuccessful){
                Log.e("test","msg:" +response.msg+",code = "+response.code )
                clickListener.clickListener(""+"msg:" +response.msg+",code = "+response.code,""+response.code)
            }else{
                clickListener.clickListener(""+"msg:" +response.msg+",code = "+response.code,""+response.code)
                Log.e("test","msg:" +response.msg+",code = "+response.code )
            }
        }
    }
}
