/*
 * Loads a user's subject list into LiveData and saves a chosen subject through a Retrofit service
 * that is built once, on first use. Both requests run on the IO dispatcher and turn any thrown
 * error into a ResponseResult through ApiException. Each one then dismisses the wait dialog and
 * logs out on a 401. fetchSubjects publishes the list and a loading flag for observers, while
 * saveAppId returns its result to a suspending caller.
 */
package com.fenvatec.biz_login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_login.api.SubjectApi
import com.fenvatec.biz_login.model.SubjectClass
import com.fenvatec.biz_login.model.SubjectInfo
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class SubjectViewModel : ViewModel() {
    // API 객체 생성
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://exam-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SubjectApi::class.java)
    }
    private val _subjects = MutableLiveData<List<SubjectClass>>()
    /**
     * Starts as true, so observers see a loading state before the first fetch finishes.
     */
    private val _isLoading = MutableLiveData(true)
    val subjects: LiveData<List<SubjectClass>> get() = _subjects // LiveData 타입으로 노출
    val isLoading: LiveData<Boolean> get() = _isLoading // LiveData 타입으로 노출


    // 선택한 과목(앱 ID) 저장 요청, 실패 시 오류 응답으로 변환
    suspend fun saveAppId(appId:Int, appEName:String, appCName:String): ResponseResult<SubjectInfo> {
        // Request errors come back as a ResponseResult rather than an exception, so callers only
        // need to inspect the returned result.
        val result: ResponseResult<SubjectInfo> = withContext(Dispatchers.IO) {
            try {
                api.saveAppId(appId, appEName, appCName)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }

        // Runs after both success and failure, once the IO work has finished.
        WaitDialog.dismiss()
        // A 401 in either the code field or the status field leads to logout.
        if(result.code == 401) {
            AppUtils.logout()
        }

        if(result.status == 401) {
            AppUtils.logout()
        }

        return result
    }

    fun fetchSubjects(userID: String, guide:String) {
        viewModelScope.launch {
            _isLoading.postValue(true)
            val result: ResponseResult<List<SubjectClass>> = withContext(Dispatchers.IO) {
                try {
                    api.getSubjectsNew(userID = userID,guid = guide)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if(result.code == 401) {
                AppUtils.logout()
            }

            if(result.status == 401) {
                AppUtils.logout()
            }
            // Loading is cleared before the result is checked, so it ends on both success and
            // failure.
            _isLoading.postValue(false)
            if(result.isSuccessful()) {
                // A successful result with null data leaves the previously posted list unchanged.
                result.data?.let { _subjects.postValue(it)}
            }else{
                ToastUtils.show(result.msg.toString())
            }

        }
    }


}
