/*
 * Backs a profile screen: it loads the user's continuous check-in count and learner info from two
 * Retrofit services and exposes them, the user info and a loading flag as LiveData. fetchAll runs
 * the check-in load and then the learner load in one viewModelScope coroutine. Each request runs
 * on Dispatchers.IO, and a thrown exception is logged and mapped through ApiException into a
 * response-shaped value. A 401 in either code or status calls AppUtils.logout. The screen's
 * LiveData is updated only on success. clearTestHistory follows the same request steps but reports
 * its result by toast rather than LiveData.
 */
package com.fenvatec.ksbao.biz_me.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_checkin.api.CheckinApi
import com.fenvatec.ksbao.biz_me.api.MeApi
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class MeViewModel : ViewModel() {

    /**
     * Built lazily, so no Retrofit instance exists until the first learner-info or clear-history
     * request.
     */
    private val api: MeApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(MeApi::class.java)
    }

    /**
     * A separate Retrofit instance with the same client and JSON converter, used only for the
     * check-in endpoint.
     */
    private val checkinApi: CheckinApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(CheckinApi::class.java)
    }

    // 用户信息
    private val _userInfo = MutableLiveData<UserInfo>(UserManager.getUserInfo())
    /**
     * Seeded from UserManager when the ViewModel is created; after that it changes only through
     * updateUserInfo.
     */
    val userInfo: LiveData<UserInfo> = _userInfo

    // 连续打卡天数
    private val _continuousCheckTimes = MutableLiveData<Int>(0)
    val continuousCheckTimes: LiveData<Int> = _continuousCheckTimes

    /**
     * Has no initial value, so learnerInfoData stays null until a learner-info request succeeds.
     */
    private val _learnerInfo = MutableLiveData<LearnerInfo>()
    val learnerInfo: LiveData<LearnerInfo> get() = _learnerInfo
    /**
     * Gives a synchronous read of the latest posted value for code that does not observe.
     */
    val learnerInfoData: LearnerInfo? get() = _learnerInfo.value

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * 加载所有数据
     */
    fun fetchAll(userID: Int, guid: String, appEName: String) {
        // The loads are sequential in one coroutine, so isLoading is posted false only after both
        // have returned.
        viewModelScope.launch {
            _isLoading.postValue(true)
            // 加载打卡信息
            loadCheckTimes(userID, guid, appEName)

            // 加载学员信息
            loadLearnerInfo()
            
            _isLoading.postValue(false)
        }
    }

    /**
     * postValue is allowed from any thread; if several posts land before the main thread runs,
     * only the last one is delivered.
     */
    fun updateCheckTimes(times: Int) {
        // 确保在不同线程环境下都能安全更新UI
        _continuousCheckTimes.postValue(times)
    }

    /**
     * 加载学员信息
     */
    private suspend fun loadLearnerInfo() {
        // A network or parse exception becomes a response object here, so the checks below handle
        // success and failure along one path.
        val response = withContext(Dispatchers.IO) {
            runCatching { api.getLearnerInfo() }
                .getOrElse {
                    LogUtil.e("ApiCaller", "request error", it)
                    ApiException.build(it).toResponse()
                }
        }

        WaitDialog.dismiss()

        // The 401 check is made on both fields, and either one alone causes a logout.
        if (response.code == 401) {
            AppUtils.logout()
        }
        if (response.status == 401) {
            AppUtils.logout()
        }

        // A failed response or a null payload leaves the previously posted learner info unchanged.
        if (response.isSuccessful && response.data != null) {
            _learnerInfo.postValue(response.data!!)
        }
    }

    /**
     * 刷新学员信息（不显示loading）
     */
    fun refreshLearnerInfo() {
        // Unlike fetchAll, this does not touch isLoading, so observers of the flag see no change.
        viewModelScope.launch {
            loadLearnerInfo()
        }
    }

    /**
     * 加载打卡信息
     */
    private suspend fun loadCheckTimes(userID: Int, guid: String, appEName: String) {
        val response = withContext(Dispatchers.IO) {
            runCatching { checkinApi.getCheckinInfo(userID, guid, appEName) }
                .getOrElse {
                    LogUtil.e("ApiCaller", "request error", it)
                    ApiException.build(it).toResponse()
                }
        }

        WaitDialog.dismiss()

        if (response.code == 401) {
            AppUtils.logout()
        }
        if (response.status == 401) {
            AppUtils.logout()
        }

        if (response.isSuccessful && response.data != null) {
            // Only continuousCheckTimes is kept from the payload; for example, a payload with
            // continuousCheckTimes = 5 posts 5.
            _continuousCheckTimes.postValue(response.data!!.continuousCheckTimes)
        }
    }

    /**
     * Only updates the LiveData; it does not call UserManager.
     */
    fun updateUserInfo(info: UserInfo) {
        _userInfo.postValue(info)
    }

    fun clearTestHistory(){
        viewModelScope.launch {
            // Shows the wait dialog with an empty message while the request runs.
            WaitDialog.show("")
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    api.clearTestHistory()
                }.getOrElse {
                    LogUtil.e("ApiCaller", "request error", it)
                    ApiException.build(it).toResponse()
                }
            }

            WaitDialog.dismiss()

            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }

            WaitDialog.dismiss()
            if (response.isSuccessful){
                ToastUtils.show("做题记录已清除")
            }else{
                // msg is converted with toString, so a null msg is shown as the text "null".
                ToastUtils.show(response.msg.toString())
            }
        }
    }

}
