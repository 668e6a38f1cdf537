/*
 * Fetches VIP prices behind a wait dialog, running the request on the IO dispatcher and turning
 * exceptions into an error response. It then logs out on 401, and either posts a successful
 * non-null payload or shows the message as a toast.
 */
package com.fenvatec.biz_answer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVipPrice(
    liveData: MutableLiveData<List<VipSkuData>>,
    viewModel: AnswerViewModel,
    userId: Int,
    guid: String,
    appEName: String,
) {
    WaitDialog.show("")

    // Only the request moves to IO; the dialog and the result handling stay on the caller's
    // dispatcher.
    val result = withContext(Dispatchers.IO) {
        try {
            // 执行接口请求
            viewModel.vipApi.getVipPrice(userId, guid, appEName)
        } catch (e: Throwable) {
            // 统一异常处理
            LogUtil.e("ApiCaller", "request error", e)

            val error = ApiException.build(e)

            // 转为统一失败结构
           error.toResponse()
        }
    }

    WaitDialog.dismiss()

    // 统一 401 登出逻辑（无论成功/失败）
    if (result.code == 401) {
        AppUtils.logout()
    }
    // A 401 in either field triggers logout, and handling goes on below, so the payload is still
    // posted or the message is still shown.
    if (result.status == 401) {
        AppUtils.logout()
    }

    WaitDialog.dismiss()

    // 统一成功结果处理
    if (result.isSuccessful() && result.data != null) {
        liveData.postValue(result.data!!)
    } else {
        ToastUtils.show("${result.msg}")
    }
}
