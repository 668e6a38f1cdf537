/*
 * Sends a feedback report, with optional pictures, to the help API as a multipart request. The
 * screen stores picked image URIs through updateUris. send reads each URI through the content
 * resolver, wraps its bytes as a "pictures" part, and posts them with the "problem_desc" text part
 * on the IO dispatcher. A wait dialog covers the request, a 401 logs the user out, and a failure
 * shows its message as a toast. The returned Boolean tells the caller whether the server reported
 * success.
 */
package com.fenvatec.ksbao.biz_help_center.viewmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_help_center.api.HelpApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.serialization.json.JsonObject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Retrofit

class FeedbackViewModel : ViewModel() {
	private val api by lazy {
		Retrofit.Builder()
			.baseUrl("https://api.example/api/")
			.client(getDefaultClient())
			.addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
			.build()
			.create(HelpApi::class.java)
	}

	private val _uris = MutableLiveData<List<Uri>>()
	val uris: LiveData<List<Uri>> get() = _uris

	/**
	 * postValue takes effect later on the main thread, so a send called right after this may still
	 * read the earlier list.
	 */
	fun updateUris(data: List<Uri>) = _uris.postValue(data)

	suspend fun send(context: Context, problemDesc: String): Boolean {
		val problemPart = MultipartBody.Part.createFormData("problem_desc", problemDesc)

		val imageParts = arrayListOf<MultipartBody.Part>()
		// If no URIs were ever set, the value is null and only the description is sent.
		_uris.value?.forEach { uri ->
			try {
				// The name comes from the current milliseconds, so two images read within the same
				// millisecond get the same file name.
				val fileName = "feedback_${System.currentTimeMillis()}.jpg"

				// A null stream or any read error skips that image, so send still goes ahead with
				// the images that remain.
				context.applicationContext.contentResolver.openInputStream(uri)?.let { inputStream ->
					// 读取图片字节并创建 RequestBody
					val fileRequestBody = inputStream.readBytes()
						.toRequestBody("image/*".toMediaType())

					// Each image uses the same field name, so the request carries them as repeated
					// "pictures" parts.
					imageParts.add(MultipartBody.Part.createFormData("pictures", fileName, fileRequestBody))
				}
			} catch (e: Exception) {
				// 无法读取的图片直接跳过
			}
		}

		// The images are already read on the calling dispatcher before this point, so the dialog
		// covers only the upload.
		WaitDialog.show("")
		// A thrown error becomes an error result, so send returns false instead of throwing to the
		// caller.
		val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
			// 请求失败时记录日志并转换为错误结果
			try {
				api.sendFeedback(problemPart, imageParts)
			} catch (e: Throwable) {
				LogUtil.e("ApiCaller", "request error", e)
				ApiException.build(e).toResponse()
			}
		}
		WaitDialog.dismiss()
		if (result.code == 401) AppUtils.logout()
		if (result.status == 401) AppUtils.logout()
		WaitDialog.dismiss()
		if (!result.isSuccessful) ToastUtils.show(result.msg.toString())
		return result.isSuccessful
	}
}
