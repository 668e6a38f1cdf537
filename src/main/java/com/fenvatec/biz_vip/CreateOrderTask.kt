/*
 * Runs the create-order request for one VIP sku on the IO dispatcher behind a wait dialog, then
 * routes the reply. A 401 logs the user out, a successful reply with data goes to activity.pay,
 * and anything else shows resp.msg as a toast. Thrown errors are turned into a ResponseResult so
 * the same routing handles them.
 */
package com.fenvatec.biz_vip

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
 * 创建会员订单：asks the VIP host for an order of [sku] paid by [payMode], then hands the order to
 * the activity's payment step. A failed request only shows the server message.
 */
internal suspend fun createOrderTask(
    sku: VipSkuData,
    payMode: RechargeApi.PayMode,
    version: Int,
    activity: VipHomeActivity
) {
    Log.e("test", "id = ${sku.id}")
    Log.e("test", "payMode = ${payMode.mode}")
    Log.e("test", "version = $version")
    WaitDialog.show("")
    val resp: ResponseResult<OrderData> = withContext(Dispatchers.IO) {
        try {
            // Retrofit and its RechargeApi proxy are built anew on every call, using the shared
            // client and JSON converter.
            Retrofit.Builder()
                .baseUrl("https://vip-api.example/api/")
                .client(defaultClient)
                .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(RechargeApi::class.java)
                .createOrder(sku.id, payMode.mode, version)
        } catch (e: Throwable) {
            LogUtil.e("ApiCaller", "request error", e)
            // Turns the thrown error into a failed ResponseResult, so the dialog is still
            // dismissed and the toast branch runs.
            ApiException.build(e).toResponse()
        }
    }
    WaitDialog.dismiss()
    // The 401 check reads both code and status and does not return, so the pay or toast branch
    // still runs afterwards.
    if (resp.code == 401) AppUtils.logout()
    if (resp.status == 401) AppUtils.logout()
    val data = resp.data
    // A successful reply with null data counts as a failure and goes to the toast.
    if (resp.isSuccessful && data != null) {
        activity.pay(payMode, data)
    } else {
        ToastUtils.show("${resp.msg}")
    }
}
