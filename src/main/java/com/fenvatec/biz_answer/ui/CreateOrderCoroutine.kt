/*
 * Creates a payment order for the chosen VIP SKU and passes the returned order to the fragment's
 * pay step. A wait dialog stays up while the request runs on the IO dispatcher. The request uses a
 * Retrofit client built for each call from the shared OkHttp client and JSON converter. Any thrown
 * error is logged and turned into an error response, so the code after the request always receives
 * a result object.
 */
package com.fenvatec.biz_answer.ui

import android.util.Log

import com.kongzue.dialogx.dialogs.WaitDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.model.OrderData
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

/**
 * 创建订单请求
 */
internal suspend fun AnswerFragment.createOrderCoroutine(
    sku: VipSkuData,
    payMode: RechargeApi.PayMode,
    version: Int
) {
    Log.e("test","id = ${sku.id}");
    Log.e("test","payMode = ${payMode.mode}");
    Log.e("test","version = ${version}");
    WaitDialog.show("");
    // Because Throwable is caught, network and parsing failures never escape this block; they come
    // back as a response whose msg is later shown in a toast.
    val resp = withContext(Dispatchers.IO){
        try {
            val retrofit =  Retrofit.Builder()
                .baseUrl("https://api.example/api/")
                .client(defaultClient)
                .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                .build()
            val rechargeApi = retrofit.create(RechargeApi::class.java);
            val rechargeResult: ResponseResult<OrderData> = rechargeApi.createOrder(sku.id,payMode.mode,version);
            rechargeResult
        } catch (e: Throwable) {
            LogUtil.e("ApiCaller","request error",e)
            ApiException.build(e).toResponse()
        }
    }
    WaitDialog.dismiss()
    // A 401 in either the code field or the status field logs the user out.
    if (resp.code == 401) {
        AppUtils.logout();
    }
    if (resp.status == 401) {
        AppUtils.logout();
    }
    WaitDialog.dismiss()
    // pay runs only when the response is successful and carries order data; otherwise the response
    // message is shown.
    if (resp.isSuccessful && resp.data != null) {
        pay(payMode, resp.data!!)
    } else {
        ToastUtils.show("${resp.msg}")
    }
}
