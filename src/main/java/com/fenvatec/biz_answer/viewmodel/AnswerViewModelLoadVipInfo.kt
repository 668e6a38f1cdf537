/*
 * Requests VIP info for a user ID, guid and app name, and turns any thrown error into a
 * ResponseResult, so the loader always has a result to inspect. loadVipInfoBody runs the request
 * on the IO dispatcher, closes the wait dialog, logs out on a 401 in code or status, and posts
 * successful data to the LiveData.
 */
package com.fenvatec.biz_answer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.model.VipInfoData
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AnswerViewModel.vipInfoCall(
    userID: Int, guid: String, appEName: String
): ResponseResult<VipInfoData> =
    try {
        api.getVipInfo(userID, guid, appEName)
    } catch (t: Throwable) {
        LogUtil.e("ApiCaller", "request error", t)
        // ApiException.build converts the throwable into an error response, so callers never see
        // the exception itself.
        ApiException.build(t).toResponse()
    }

internal suspend fun AnswerViewModel.loadVipInfoBody(
    liveData: MutableLiveData<VipInfoData>,
    userID: Int,
    guid: String,
    appEName: String
) {
    val requestResult = withContext(Dispatchers.IO) {
        vipInfoCall(userID, guid, appEName)
    }
    WaitDialog.dismiss()
    if (requestResult.code == 401)
        AppUtils.logout()
    if (requestResult.status == 401)
        AppUtils.logout()
    // Only a success posts; any other failure leaves the LiveData unchanged.
    if (requestResult.isSuccessful()) {
        liveData.postValue(requestResult.data!!)
    }
}
