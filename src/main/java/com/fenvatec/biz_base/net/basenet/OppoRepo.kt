/*
 * Posts a device IMEI and data type to the popularize endpoint through a Retrofit client built on
 * first use. `getOppo` makes the call on the IO dispatcher and converts any thrown error into a
 * ResponseResult through ApiException. It then dismisses the wait dialog and logs out on a 401 in
 * either code or status.
 */
package com.fenvatec.biz_base.net.basenet

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.create

class OppoRepo {
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://career-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build().create<OppoApi>()
    }

    suspend fun getOppo(imei: String?, dataType: Int): ResponseResult<String> {
        val result = withContext(Dispatchers.IO) {
            try {
                // The channel is fixed at 1, and type and ascribeType at 0, so only imei and
                // dataType come from the caller.
                api.oppo(imei, dataType, 1, 0, 0)
            } catch (t: Throwable) {
                LogUtil.e("ApiCaller", "request error", t)
                ApiException.build(t).toResponse()
            }
        }
        // The dialog is dismissed whether the request failed or not.
        WaitDialog.dismiss()
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return result
    }
}
