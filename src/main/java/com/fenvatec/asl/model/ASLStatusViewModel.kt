/*
 * Keeps a list of image URIs and, on submit, uploads a text description plus those images as one
 * multipart request through a Retrofit client built on first use. submit reads each URI's bytes
 * through the content resolver into a form part. It then shows a wait dialog while the request
 * runs on the IO dispatcher, and turns any thrown error into a ResponseResult through
 * ApiException. Finally it logs out on a 401 in either code or status, and toasts the server
 * message when the call is not successful.
 */
package com.fenvatec.asl.model

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.asl.api.HelpApi
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.ext.fileName
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

class ASLStatusViewModel : ViewModel() {

    /**
     * Built only on first access, so the Retrofit instance and JSON converter are created once per
     * view model and reused by every submit.
     */
    private val api by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://help-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(
                defaultJson.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .build()
        retrofit.create(HelpApi::class.java)
    }

    private val _uris = MutableLiveData<List<Uri>>()

    val uris: LiveData<List<Uri>> = _uris

    /**
     * postValue delivers the list to the main thread later, so a submit called right after may
     * still read the previous value.
     */
    fun updateUris(data: List<Uri>) {
        _uris.postValue(data)
    }


    suspend fun submit(
        context: Context,

        problemDesc: String
    ): Boolean {

        //构造审核信息
        val part0 = MultipartBody.Part.createFormData("content", problemDesc)

        //构造审核图片
        val part1List = mutableListOf<MultipartBody.Part>()
        // A null list sends no images; each URI adds one part, and a URI that throws while being
        // opened or read is passed over by the empty catch.
        _uris.value?.forEach { uri ->
            try {
                context
                    .applicationContext
                    .contentResolver
                    .openInputStream(uri)?.run {
                        uri.lastPathSegment?.fileName().let {
                            part1List.add(
                                MultipartBody.Part.createFormData(
                                    "$it.png", "$it.png", readBytes().toRequestBody(
                                        "image/*".toMediaType()
                                    )
                                )
                            )
                        }
                    }
            } catch (e: Exception) {
            }
        }
        WaitDialog.show("")

        // The request runs off the main thread; any Throwable is logged and converted by
        // ApiException.build into a ResponseResult, so the code below always receives a result
        // instead of an exception.
        val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
            try {
                api.addBatch(
                    part0,
                    part1List
                )
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()

        // A 401 in either the code or the status field triggers logout.
        if(result.code==401){
            AppUtils.logout()
        }
        if (result.status==401){
            AppUtils.logout()
        }
        WaitDialog.dismiss()
        // Returns true only when isSuccessful holds; otherwise the message is shown as a toast and
        // false is returned.
        return if (result.isSuccessful) {
            true
        } else {
            ToastUtils.show(result.msg.toString())
            false
        }
    }
}
