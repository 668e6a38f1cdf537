/*
 * Loads knowledge sections, favourite lists, item content and chapter access results through the
 * Retrofit KnowledgeApi, and exposes the section and favourites as LiveData. Every request runs on
 * Dispatchers.IO. A thrown error is turned into a response by ApiException.build(e).toResponse(),
 * so the following block always runs: it dismisses the WaitDialog, calls AppUtils.logout() when
 * code or status is 401, and then acts on isSuccessful. The cached section is shared state.
 * addFav, removeFav and getKnowledgeContent change its entries in place, so they only have an
 * effect after getKnowledgeSection has posted a section.
 */
package com.fenvatec.biz_knowledge.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.model.knowledge.KnowledgeSection
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_knowledge.api.KnowledgeApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.create

class KnowledgeModel : ViewModel() {
    /**
     * Built on first use and reused by getKnowledgeSection, getFavKnowledge, saveKnowledge and
     * isVip. The other suspend methods build their own client per call with the same base URL,
     * client and JSON converter.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create<KnowledgeApi>()
    }

    /**
     * Stays null until a successful load. Later updates mutate the same KnowledgeSection object
     * and post it again rather than replacing it.
     */
    private val _section = MutableLiveData<KnowledgeSection?>()
    val section: LiveData<KnowledgeSection?>
        get() = _section

    /**
     * Works in the background and returns nothing. The result only reaches callers through
     * section, and a failed request posts nothing, so observers keep the previous value.
     */
    fun getKnowledgeSection(userID: Int, guid: String, appEName: String, cptId: Int) {
        viewModelScope.launch {
            WaitDialog.show("")
            // Both branches yield a response, so the block after withContext runs for failures too
            // and reads code, status and isSuccessful from the built response.
            withContext(Dispatchers.IO) {
                try {
                    api.getKnowledgeSection(userID, guid, appEName, cptId)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }.apply {
                WaitDialog.dismiss()
                // code and status are checked separately, and each field equal to 401 leads to its
                // own logout call.
                if (code == 401) {
                    AppUtils.logout()
                }
                if (status == 401) {
                    AppUtils.logout()
                }
                WaitDialog.dismiss()
                // A successful response with null data leaves section unchanged.
                if (isSuccessful) {
                    data?.let {
                        _section.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Holds the favourites taken from the knowledge field of the favourites response.
     */
    private val _favKnowledgeList = MutableLiveData<List<Knowledge>?>()
    val favKnowledgeList: LiveData<List<Knowledge>?>
        get() = _favKnowledgeList

    fun getFavKnowledge(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            withContext(Dispatchers.IO) {
                try {
                    api.getFavData(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }.apply {
                WaitDialog.dismiss()
                if (code == 401) {
                    AppUtils.logout()
                }
                if (status == 401) {
                    AppUtils.logout()
                }
                WaitDialog.dismiss()
                if (isSuccessful) {
                    data?.let {
                        // Only a non-null knowledge list is posted, so a missing list keeps the
                        // last posted favourites.
                        it.knowledge?.let { it1 -> _favKnowledgeList.postValue(it1) }
                    }
                }
            }
        }
    }

    /**
     * The response is only inspected for the 401 logout, and nothing is posted or returned to the
     * caller.
     */
    fun saveKnowledge(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    api.saveKnowledge(id)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }.apply {
                WaitDialog.dismiss()
                if (code == 401) {
                    AppUtils.logout()
                }
                if (status == 401) {
                    AppUtils.logout()
                }
            }
        }
    }

    /**
     * Returns isSuccessful to the caller. On success it marks matching entries in the cached
     * section as favourite, so a list built from section refreshes without another load. If no
     * section is cached, only the boolean changes.
     */
    suspend fun addFav(id: Int): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                Retrofit.Builder()
                    .baseUrl("https://api.example/api/")
                    .client(defaultClient)
                    .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                    .build()
                    .create<KnowledgeApi>()
                    .addFav(id, 1)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }.run {
            WaitDialog.dismiss()
            if (code == 401) {
                AppUtils.logout()
            }
            if (status == 401) {
                AppUtils.logout()
            }
            if (isSuccessful) {
                _section.value?.let { section ->
                    section.knowledgeList?.forEach {
                        // For example, addFav(5) sets isFav to 1 on each entry whose id is 5 and
                        // posts the section once per matching entry.
                        if (it.id == id) {
                            it.isFav = 1
                            // The section is posted again as the same instance, so observers
                            // receive the already mutated object.
                            _section.postValue(section)
                        }
                    }
                }
            }
            isSuccessful
        }
    }

    /**
     * Works like addFav, but sends the id as a string and resets isFav to 0 on matching entries.
     */
    suspend fun removeFav(id: Int): Boolean {
        Log.e("test", "$id")
        return withContext(Dispatchers.IO) {
            try {
                Retrofit.Builder()
                    .baseUrl("https://api.example/api/")
                    .client(defaultClient)
                    .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                    .build()
                    .create<KnowledgeApi>()
                    .removeFav("$id")
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }.run {
            WaitDialog.dismiss()
            if (code == 401) {
                AppUtils.logout()
            }
            if (status == 401) {
                AppUtils.logout()
            }
            if (isSuccessful) {
                _section.value?.let { section ->
                    section.knowledgeList?.forEach {
                        if (it.id == id) {
                            it.isFav = 0
                            _section.postValue(section)
                        }
                    }
                }
            }
            isSuccessful
        }
    }

    /**
     * Returns the response data even when isSuccessful is false, and returns null when a thrown
     * error produced a response without data.
     */
    suspend fun getKnowledgeContent(
        userID: Int,
        guid: String,
        appEName: String,
        id: Int
    ): Knowledge? {
        return withContext(Dispatchers.IO) {
            try {
                Retrofit.Builder()
                    .baseUrl("https://api.example/api/")
                    .client(defaultClient)
                    .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
                    .build()
                    .create<KnowledgeApi>()
                    .getKnowledgeContent(userID, guid, appEName, id)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }.run {
            WaitDialog.dismiss()
            if (code == 401) {
                AppUtils.logout()
            }
            if (status == 401) {
                AppUtils.logout()
            }
            if (isSuccessful) {
                data?.let { detailKnowledge ->
                    _section.value?.let { section ->
                        section.knowledgeList?.forEach {
                            // Entries are matched on the id of the returned item, not on the id
                            // argument, and only content is copied into the cached entry.
                            if (it.id == detailKnowledge.id) {
                                it.content = detailKnowledge.content
                                _section.postValue(section)
                            }
                        }
                    }
                }
            }
            data
        }
    }

    // 成功返回200，203原样返回，其他情况提示错误信息并返回code
    suspend fun isVip(
        userID: Int,
        guid: String,
        appEName: String,
        cptId: Int,
        knowledgeId: Int
    ): Int {
        // Maps the outcome to an Int: a successful response gives 200, and code 203 is returned as
        // is without a toast. Any other result, for example 500, shows msg in a centred toast and
        // returns 500.
        return withContext(Dispatchers.IO) {
            try {
                api.getChapterDetails(userID, guid, appEName, cptId, knowledgeId)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }.run {
            WaitDialog.dismiss()
            if (code == 401) {
                AppUtils.logout()
            }
            if (status == 401) {
                AppUtils.logout()
            }
            when {
                // isSuccessful is tested first, so a successful response reports 200 whatever its
                // code field holds.
                isSuccessful -> 200
                code == 203 -> code
                else -> {
                    ToastUtils.center("" + msg)
                    code
                }
            }
        }
    }
}
