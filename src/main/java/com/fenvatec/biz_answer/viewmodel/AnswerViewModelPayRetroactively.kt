/*
 * Reports a purchase to the server after the fact, passing product ID, account flag, purchase
 * token, out trade number and order ID. payRetroactivelyBody shows a wait dialog, runs the request
 * on the IO dispatcher and closes the dialog. It logs out on a 401 and then hands a message and
 * the result code to the StringClickListener.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_ability.pay.hw.StringClickListener
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

private suspend fun AnswerViewModel.payRetroactivelyCall(
    productId: String,
    accountFlag: Int,
    purchaseToken: String,
    outTradeNo: String,
    orderId: String
): ResponseResult<JsonObject> =
    try {
        api.payRetroactively(productId, accountFlag, purchaseToken, outTradeNo, orderId)
    } catch (t: Throwable) {
        LogUtil.e("ApiCaller", "request error", t)
        // Failures become a ResponseResult, so the body below still gets a code and msg when the
        // network call threw.
        ApiException.build(t).toResponse()
    }

internal suspend fun AnswerViewModel.payRetroactivelyBody(
    clickListener: StringClickListener,
    productId: String,
    accountFlag: Int,
    purchaseToken: String,
    outTradeNo: String,
    orderId: String
) {
    // The dialog stays up for the whole request and is closed once the result arrives.
    WaitDialog.show("")
    val requestResult = withContext(Dispatchers.IO) {
        payRetroactivelyCall(productId, accountFlag, purchaseToken, outTradeNo, orderId)
    }
    WaitDialog.dismiss()
    if (requestResult.code == 401)
        AppUtils.logout()
    if (requestResult.status == 401)
        AppUtils.logout()
    WaitDialog.dismiss()
    if (requestResult.isSuccessful()) {
        Log.e(
            "test",
            "msg:" + requestResult.msg + "," + "code = " + requestResult.code
        )
        // For msg "ok" and code 200, the listener receives "msg:ok,code = 200" and "200". The
        // failure branch passes values built the same way.
        clickListener.clickListener(
            "msg:" + requestResult.msg + "," + "code = " + requestResult.code, "" + requestResult.code
        )
    } else {
        Log.e(
            "test",
            "msg:" + requestResult.msg + "," + "code = " + requestResult.code
        )
        clickListener.clickListener(
            "msg:" + requestResult.msg + "," + "code = " + requestResult.code,
            "" + requestResult.code
        )
    }
}
