/*
 * Loads an activity's ranking list and exposes it to observers as LiveData. fetchRanking runs the
 * request on the IO dispatcher inside viewModelScope. Back on the launching context, it dismisses
 * the wait dialog, logs out on a 401 and then either posts the data or shows the message as a
 * toast. The Retrofit service is built on first use.
 */
package com.fenvatec.biz_checkin_camp.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_checkin_camp.api.DetailsApi
import com.fenvatec.biz_checkin_camp.model.RankingData
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class RankingViewModel : ViewModel() {

    /**
     * Built once, on the first fetchRanking call, then reused for every later request.
     */
    private val api: DetailsApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.exam-service.example/api/")
            .client(defaultClient)
            .addConverterFactory(
                defaultJson.asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(DetailsApi::class.java)
    }

    private val _rankingData = MutableLiveData<RankingData>()
    val rankingData: LiveData<RankingData> = _rankingData

    fun fetchRanking(activeId: Int) {
        viewModelScope.launch {
            // Any request failure is turned into an error response instead of being thrown
            val response = withContext(Dispatchers.IO) {
                runCatching {
                    api.getRankList(activeId)
                }.getOrElse { error ->
                    LogUtil.e("ApiCaller", "request error", error)
                    ApiException.build(error).toResponse()
                }
            }
            // Runs after both success and failure, because errors come back as a response here.
            WaitDialog.dismiss()
            if (response.code == 401) {
                AppUtils.logout()
            }
            // A 401 in either code or status logs out; since status is then not 200, the message
            // is still toasted.
            if (response.status == 401) {
                AppUtils.logout()
            }
            if (response.status == 200) {
                // A 200 with null data changes nothing: no new value and no toast.
                response.data?.let { _rankingData.postValue(it) }
            } else {
                ToastUtils.show(response.msg.toString())
            }
        }
    }
}
