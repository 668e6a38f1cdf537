/*
 * Loads the data for a VIP screen and exposes each piece as LiveData: prices, payment FAQs, menu
 * entries, VIP status and learner info. Four loaders run as coroutines in viewModelScope and call
 * a Retrofit service through apiCall. Each then dismisses the wait dialog, logs the user out when
 * either code or status is 401, and posts data only if the call succeeded with non-null data.
 * Menus go through a FaceReq pipeline with BaseObserver callbacks instead. Only fetchVipPrice and
 * getVipMenus show the wait dialog, so the other loaders just close a dialog that some other
 * caller opened.
 */
package com.fenvatec.biz_vip.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.apiCall
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.biz_base.net.basenet.FaceBaseBean
import com.fenvatec.biz_base.net.basenet.FaceReq
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_vip.api.Code0Service
import com.fenvatec.biz_vip.api.RechargeApi
import com.fenvatec.biz_vip.api.VipApi
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.model.VipInfoData
import com.fenvatec.biz_vip.model.VipSkuData
import com.fenvatec.ksbao.biz_help_center.api.HelpApi
import com.fenvatec.ksbao.biz_help_center.model.QaData
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class VipHomeViewModel : ViewModel() {
    /**
     * All three services share one base URL, client and JSON converter. Each is built lazily on
     * first use, so a ViewModel that never calls a loader builds none of them.
     */
    private val vipApi: VipApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://vip-api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(VipApi::class.java)
    }
    private val helpApi: HelpApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://vip-api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(HelpApi::class.java)
    }

    private val api: RechargeApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://vip-api.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(RechargeApi::class.java)
    }

    /**
     * The mutable holders stay private and screens observe the read-only views. Every write uses
     * postValue, so an update reaches observers later on the main thread, not at once.
     */
    private val _vipSkus = MutableLiveData<List<VipSkuData>>()
    val vipSkus: LiveData<List<VipSkuData>> = _vipSkus

    private val _qas = MutableLiveData<List<QaData>>()
    val qas: LiveData<List<QaData>> = _qas

    fun fetchVipPrice(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            val result = apiCall {
                vipApi.getVipPrice(
                    userID,
                    guid,
                    appEName
                )
            }
            WaitDialog.dismiss()
            // Both the code and the status field are checked separately, so a response with 401 in
            // both runs logout twice.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            // A successful call that carries null data still falls into the else branch and shows
            // the message as a toast.
            if (result.isSuccessful && result.data != null) {
                _vipSkus.postValue(result.data!!)
            } else {
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    fun fetchQas(
        userID: Int, guid: String, appEName: String
    ) {
        viewModelScope.launch {
            // Unlike fetchVipPrice, a failure here shows no toast and leaves qas at its last
            // value.
            val result = apiCall {
                helpApi.getPaymentFQAs(
                    userID,
                    guid,
                    appEName
                )
            }
            WaitDialog.dismiss()
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            if (result.isSuccessful && result.data != null) {
                _qas.postValue(result.data!!)
            }
        }
    }

    private val _vipMenus = MutableLiveData<MutableList<MenuData>>()
    val vipMenus: LiveData<MutableList<MenuData>> = _vipMenus

    fun getVipMenus(
        userID: Int, guid: String, appEName: String
    ) {
        WaitDialog.show("")
        FaceReq.getInstance().getService(Code0Service::class.java)
            .getVipMenus(userID, guid, appEName)
            .compose(FaceReq.getInstance()
                .applySchedulers(object : BaseObserver<FaceBaseBean<MutableList<MenuData>>>() {
                    override fun onSuccess(result: FaceBaseBean<MutableList<MenuData>>) {
                        // Success here means result.code == 0, not isSuccessful. Any other code is
                        // toasted as a bare number, so code 5 shows "5".
                        if (result.code == 0) {
                            _vipMenus.postValue(result.data)
                        } else {
                            ToastUtils.center("" + result.code)
                        }
                        // Dismiss runs in both onSuccess and onFailure, so the dialog opened above
                        // closes on whichever callback fires.
                        WaitDialog.dismiss()
                    }

                    override fun onFailure(e: Throwable) {
                        Log.e("test", "" + e.message)
                        ToastUtils.center("" + e.message)
                        WaitDialog.dismiss()
                    }

                }))
    }

    /**
     * Returns a new LiveData on each call instead of a shared field. The caller must observe that
     * returned instance, and it stays empty if the request fails.
     */
    fun loadVipInfo(userID: Int, guid: String, appEName: String): LiveData<VipInfoData> {
        val data = MutableLiveData<VipInfoData>()

        viewModelScope.launch {
            val result = apiCall {
                api.getVipInfo(
                    userID,
                    guid,
                    appEName
                )
            }

            WaitDialog.dismiss()
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            if (result.isSuccessful && result.data != null) {
                data.postValue(result.data!!)
            }

        }
        return data
    }


    private val _learnerInfo = MutableLiveData<LearnerInfo>()
    val learnerInfo: LiveData<LearnerInfo> = _learnerInfo

    /**
     * Reads the cached value synchronously. It stays null until a value posted by loadLearnerInfo
     * has been applied on the main thread.
     */
    fun getLearnerInfoData() = _learnerInfo.value

    /**
     * Takes no user ID, guid or app name, unlike the other loaders.
     */
    fun loadLearnerInfo() {
        viewModelScope.launch {
            val result = apiCall {
                api.getLearnerInfo()
            }
            WaitDialog.dismiss()
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401) {
                AppUtils.logout()
            }
            if (result.isSuccessful && result.data != null) {
                _learnerInfo.postValue(result.data!!)
            }
        }
    }

}
