/*
 * Loads the training camp screen's data over HTTP and publishes it as LiveData for the UI to
 * observe. A lazily built Retrofit API is called on the IO dispatcher. Each failure is turned into
 * an error response rather than thrown. Back on the ViewModel's scope, each response either logs
 * the user out on 401, posts its data on status 200, or shows its message as a toast. Joining a
 * camp reuses both fetches to refresh the plan and the list afterwards.
 */
package com.fenvatec.ksbao.biz_training_camp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_training_camp.api.CampApi
import com.fenvatec.ksbao.biz_training_camp.model.Active
import com.fenvatec.ksbao.biz_training_camp.model.CampData
import com.fenvatec.ksbao.biz_training_camp.model.CampInfo
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * 训练营 ViewModel
 */
class CampViewModel : ViewModel() {

    /**
     * Built on first access, so no client exists until a request is made; it reuses the shared
     * defaultClient and a JSON converter from defaultJson.
     */
    private val api: CampApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://camp-api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(CampApi::class.java)
    }

    // ── 我的计划 ──
    private val _campData = MutableLiveData<CampData>()
    /**
     * Read-only view; only this class writes through the private MutableLiveData.
     */
    val campData: LiveData<CampData>
        get() = _campData

    // ── 训练营列表 ──
    private val _campInfos = MutableLiveData<List<CampInfo>>()
    val campInfos: LiveData<List<CampInfo>>
        get() = _campInfos

    // ── 加载状态 ──
    private val _isLoading = MutableLiveData(false)
    /**
     * Starts as false so observers see "not loading" before fetchAll runs.
     */
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /** 训练营列表是否为空 */
    fun isCampEmpty(): Boolean = _campInfos.value.isNullOrEmpty()

    /** 我的计划是否为空 */
    fun isMyPlanEmpty(): Boolean = _campData.value?.joinedActive.isNullOrEmpty()

    /** 提取 VIP 活动列表（第二个营的活动） */
    val vipActives: List<Active>
        get() = _campInfos.value?.let { list ->
            if (list.size >= 2) list[1].content else emptyList()
        } ?: emptyList()

    /** 一次性加载全部页面数据 */
    fun fetchAll() {
        // The two fetches are suspend calls in one coroutine, so the list request starts only
        // after the plan request finishes. Errors are converted to responses, so false is always
        // posted at the end.
        viewModelScope.launch {
            _isLoading.postValue(true)
            fetchCampData()
            fetchCampInfo()
            _isLoading.postValue(false)
        }
    }

    /** 获取我的计划数据 */
    private suspend fun fetchCampData() {
        // 请求异常时转换为错误响应，不向外抛出
        val response: ResponseResult<CampData> = withContext(Dispatchers.IO) {
            // Catching Throwable covers network and parsing errors; the converted response carries
            // a status, so the checks below handle them the same way as a server error.
            try {
                api.getInfo()
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        // The 401 checks do not return early, so the status branch below still runs afterwards.
        if (response.code == 401) {
            AppUtils.logout()
        }
        if (response.status == 401) {
            AppUtils.logout()
        }
        if (response.status == 200) {
            // A 200 with null data posts nothing and shows no toast, so observers keep the
            // previous value.
            response.data?.let { _campData.postValue(it) }
        } else {
            ToastUtils.show(response.msg.toString())
        }
    }

    /** 获取训练营列表数据 */
    private suspend fun fetchCampInfo() {
        // 请求异常时转换为错误响应，不向外抛出
        val response: ResponseResult<List<CampInfo>> = withContext(Dispatchers.IO) {
            try {
                api.getTrainingCampActive()
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        WaitDialog.dismiss()
        if (response.code == 401) {
            AppUtils.logout()
        }
        if (response.status == 401) {
            AppUtils.logout()
        }
        // Same handling as the plan fetch: only a 200 with non-null data replaces the list.
        if (response.status == 200) {
            response.data?.let { _campInfos.postValue(it) }
        } else {
            ToastUtils.show(response.msg.toString())
        }
    }

    /** 调用加入营地接口 */
    fun joinCamp(activeId: Int) {
        // Runs independently of fetchAll and does not toggle isLoading.
        viewModelScope.launch {
            // 请求异常时转换为错误响应，不向外抛出
            val response: ResponseResult<JsonObject> = withContext(Dispatchers.IO) {
                try {
                    api.joinTrainingCamp(activeId)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            if (response.status == 200) {
                // Both refreshes complete, one after the other, before the success toast appears.
                fetchCampData()   // 刷新我的计划
                fetchCampInfo()   // 刷新训练营列表
                ToastUtils.show(response.msg.toString())
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }
}
