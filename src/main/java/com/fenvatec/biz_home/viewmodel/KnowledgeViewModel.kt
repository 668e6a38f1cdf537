/*
 * Loads knowledge sections for a user from a Retrofit API and exposes them, with loading and error
 * flags, as LiveData. fetchKnowledgeCpt runs in viewModelScope and first resets the flags. It then
 * runs the request on the IO dispatcher, turning any thrown error into a response object, and
 * dismisses the wait dialog. Next it logs out on a 401, and finally posts either the data or the
 * error flag.
 */
package com.fenvatec.biz_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_home.api.HomeApi
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class KnowledgeViewModel : ViewModel() {
    /**
     * Built on first use and reused by every later fetch.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(
                getDefaultJson().asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(HomeApi::class.java)
    }

    /**
     * Starts true, so observers see a loading state before the first fetch is made.
     */
    private val _isLoading = MutableLiveData(true)
    private val _hasError = MutableLiveData(false)
    private val _knowledgeCpt = MutableLiveData<List<KnowledgeSection>>()

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val hasError: LiveData<Boolean>
        get() = _hasError

    /**
     * postValue changes reach value only after the main thread applies them, so this can lag
     * behind a change that was just posted.
     */
    fun getLoading(): Boolean {
        return _isLoading.value ?: false
    }

    val knowledgeCpt: LiveData<List<KnowledgeSection>>
        get() = _knowledgeCpt

    fun fetchKnowledgeCpt(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            _hasError.postValue(false)
            _isLoading.postValue(true)
            // Throwable is caught, so this block always yields a response and the code after it
            // runs even when the request fails.
            val response = withContext(Dispatchers.IO) {
                try {
                    api.getKnowledgeCpt(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            // 关闭因网络请求而可能打开的对话框
            WaitDialog.dismiss()
            // Each 401 check is separate, so logout runs for either field, and it runs twice if
            // both fields are 401.
            if (response.code == 401) {
                // Token过期
                AppUtils.logout()
            }
            if (response.status == 401) {
                // Token过期
                AppUtils.logout()
            }

            // Loading is cleared before the result is posted, whether the request succeeded or
            // failed.
            _isLoading.postValue(false)
            if (response.isSuccessful) {
                // A successful response with null data posts nothing, so knowledgeCpt keeps its
                // previous list and no error is flagged.
                response.data?.let {
                    _knowledgeCpt.postValue(it)
                }
            } else {
                _hasError.postValue(true)
            }
        }
    }
}
