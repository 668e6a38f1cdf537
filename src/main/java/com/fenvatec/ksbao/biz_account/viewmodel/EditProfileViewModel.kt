/*
 * Sends profile edits to a remote service: an avatar image upload, a nickname and an introduction.
 * Each suspend method runs its request on the IO dispatcher and turns any thrown error into a
 * response through ApiException. It then dismisses the wait dialog and logs out if either code or
 * status is 401. Finally it reports success only when status is 200, and otherwise shows the
 * response message as a toast.
 */
package com.fenvatec.ksbao.biz_account.viewmodel

import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_account.api.EditProfileApi
import com.fenvatec.ksbao.biz_account.model.AvatarData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import java.io.File

class EditProfileViewModel : ViewModel() {

    /**
     * Built on first access, so one Retrofit client serves all three calls of this view model.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://profile-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(EditProfileApi::class.java)
    }

    suspend fun changeAvatar(path: String): String? {
        val file = File(path)
        // The file is streamed when the request is written, so a missing or unreadable file fails
        // inside the try below.
        val requestFile = file.asRequestBody("image/*".toMediaType())
        // Sent as multipart form field "file", using the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val result: ResponseResult<AvatarData> = withContext(Dispatchers.IO) {
            try {
                api.changeAvatar(body)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        // Runs after every request, whether it succeeded or failed.
        WaitDialog.dismiss()
        // an unauthorized response in either field ends the session
        if (result.code == 401) {
            AppUtils.logout()
        }
        // This check is separate from the code check, so logout can run twice when both fields are
        // 401.
        if (result.status == 401) {
            AppUtils.logout()
        }
        // A 200 with no data or url also yields null, so the caller cannot tell it apart from a
        // failure.
        return if (result.status == 200) {
            result.data?.url
        } else {
            ToastUtils.show(result.msg.toString())
            null
        }
    }

    suspend fun changeNickname(nickname: String): Boolean {
        val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
            try {
                api.changeNickname(nickname)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return if (result.status == 200) {
            true
        } else {
            ToastUtils.show(result.msg.toString())
            false
        }
    }

    /**
     * Follows the same steps as changeNickname.
     */
    suspend fun changeIntroduction(introduction: String): Boolean {
        val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
            try {
                api.changeIntroduction(introduction)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (result.code == 401) {
            AppUtils.logout()
        }
        if (result.status == 401) {
            AppUtils.logout()
        }
        return if (result.status == 200) {
            true
        } else {
            ToastUtils.show(result.msg.toString())
            false
        }
    }
}
