/*
 * Runs an Alipay payment through PayTask.payV2 and wraps the map it returns in AlipayResult, so a
 * caller on the main thread simply suspends until the payment flow ends.
 */
package com.fenvatec.lib_ability.pay.alipay

import android.app.Activity

import com.alipay.sdk.app.PayTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description: 支付宝支付工具
 */
object AlipayHelper {
    /**
     * 支付宝支付
     * @param activity [Activity] 请务必使用Activity
     * @param orderInfo [String] 支付宝支付请求参数
     * @return [AlipayResult] 支付结果；网络访问在IO线程中执行
     */
    suspend fun pay(activity: Activity, orderInfo: String): AlipayResult = withContext(Dispatchers.IO){
        // payV2 blocks until the user leaves the payment screen, which is why it runs inside
        // withContext(Dispatchers.IO).
        AlipayResult(PayTask(activity).payV2(orderInfo, true))
    }
}
