/*
 * After a response arrives, reacts to two status codes. 401 logs the user out through AppUtils.
 * 201 closes any wait dialog and shows a centred "no data" toast. Other codes pass through
 * untouched, and the interceptor returns false on every path.
 */
package com.fenvatec.biz_base.http

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.restful.HiInterceptor
import com.fenvatec.lib_common.util.ToastUtils

class HttpCodeInterceptor: HiInterceptor {
    override fun intercept(chain: HiInterceptor.Chain): Boolean {
        val response = chain.response()
        if (!chain.isRequestPeriod()){
            if (response != null) {
                when(response.code){
                    // 未登录
                    401 -> AppUtils.logout()
                    // 暂无数据
                    201 -> {
                        WaitDialog.dismiss()
                        ToastUtils.center("暂无数据")
                    }
                }
            }
        }
        return false
    }

}
