/*
 * Loads a user's test list over HTTP into LiveData that a screen observes, and lets one test be
 * redone. fetchCptList and the private refresh path reset the loading and error flags, then run
 * the request on the IO dispatcher. They turn any thrown error into a failure response, and on
 * success pass the payload to handleResult, which splits it into last-study, done/total and
 * test-list values. redoCptTest calls the redo endpoint and, on success, reloads the list for the
 * stored user. Every request dismisses the wait dialog and logs out when 401 appears as either
 * code or status.
 */
package com.fenvatec.biz_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_home.api.HomeApi
import com.fenvatec.biz_home.model.CptData
import com.fenvatec.biz_home.model.CptLastStudy
import com.fenvatec.biz_home.model.TestData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class BrushViewModel : ViewModel() {

    /**
     * Built on first use, so the Retrofit setup is deferred until the first request; JSON bodies
     * go through the shared serializer.
     */
    private val api: HomeApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HomeApi::class.java)
    }

    /**
     * Starts true so observers show loading before the first fetch finishes.
     */
    private val _isLoadingCpt = MutableLiveData(true)
    val isLoadingCpt: LiveData<Boolean>
        get() = _isLoadingCpt

    private val _cptData = MutableLiveData<List<TestData>>()
    val cptData: LiveData<List<TestData>>
        get() = _cptData

    private val _hasErrorCpt = MutableLiveData(false)
    val hasErrorCpt: LiveData<Boolean>
        get() = _hasErrorCpt

    /**
     * Reads the current value directly; because updates use postValue, it can lag behind a change
     * that was just posted.
     */
    val loading get() = _isLoadingCpt.value == true

    /**
     * Read from UserManager once, when the view model is created; redoCptTest uses it to reload
     * the list.
     */
    val userInfo: UserInfo = UserManager.userInfo

    private val _cptLastStudy = MutableLiveData<CptLastStudy>()
    val cptLastStudy get() = _cptLastStudy.value

    /**
     * First is the done count, second the total test count, as set in handleResult.
     */
    private val _doneState = MutableLiveData<Pair<Int, Int>>()
    val doneState: LiveData<Pair<Int, Int>>
        get() = _doneState

    /**
     * 获取cpt测试
     */
    fun fetchCptList(userID: String, guid: String, appEName: String) {
        // Both flags are reset before the request, so a retry clears an earlier error state.
        viewModelScope.launch {
            _hasErrorCpt.postValue(false)
            _isLoadingCpt.postValue(true)
            // Catching Throwable turns network and parsing failures into a response object, so the
            // code below handles every outcome on one path.
            val result: ResponseResult<CptData> = withContext(Dispatchers.IO) {
                try {
                    api.getCptDataNew(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // Either field may carry the 401, so both are checked; a response with both set calls
            // logout twice.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            // Loading is cleared before the success check, so it also ends on failure.
            _isLoadingCpt.postValue(false)
            if (result.isSuccessful) {
                // A successful response with null data posts nothing, which leaves the earlier
                // values and no error flag.
                result.data?.let { handleResult(it) }
            } else {
                _hasErrorCpt.postValue(true)
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Posts three values from one payload; postValue delivers each one later on the main thread,
     * so observers may see them arrive separately.
     */
    private fun handleResult(cptData: CptData) {
        _cptLastStudy.postValue(cptData.cptLastStudy)
        _doneState.postValue(Pair(cptData.doneNum, cptData.testNum))
        _cptData.postValue(cptData.testData)
    }

    /**
     * Runs the same steps as fetchCptList, but is private and reached only through the reload
     * after a redo.
     */
    private fun refreshCptList(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            _hasErrorCpt.postValue(false)
            _isLoadingCpt.postValue(true)
            val result: ResponseResult<CptData> = withContext(Dispatchers.IO) {
                try {
                    api.getCptDataNew(userID, guid, appEName)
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
            _isLoadingCpt.postValue(false)
            if (result.isSuccessful) {
                result.data?.let { handleResult(it) }
            } else {
                _hasErrorCpt.postValue(true)
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    /**
     * Leaves the loading and error flags alone; the reload it starts on success sets them.
     */
    fun redoCptTest(cptID: Int) {
        viewModelScope.launch {
            val result: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
                try {
                    api.redoCptTest(cptID)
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
            if (result.isSuccessful) {
                // Reloads with the stored user's fields so the list shows the reset test.
                refreshCptList(userInfo.userID.toString(), userInfo.guid, userInfo.appEName!!)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

}
