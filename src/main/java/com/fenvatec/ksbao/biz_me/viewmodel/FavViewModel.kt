/*
 * Loads the user's favourites (tests, knowledge items, history, notes and related lists) from a
 * remote API, exposes them through LiveData, and deletes knowledge or test favourites. Each call
 * starts a coroutine in viewModelScope and runs the request on the IO dispatcher. Any thrown error
 * is turned into a response through ApiException. A 401 in either code or status logs the user
 * out, and the wait dialog is dismissed. Every successful removal calls fetchFavData again, so
 * favData follows the server, and knowledgeIds and testIsEmpty read the latest posted value.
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
import com.fenvatec.biz_base.model.fav.FavData
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_me.api.FavApi
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class FavViewModel : ViewModel() {
    /**
     * Built on first access, so no Retrofit instance exists until the first request. It uses the
     * shared client and JSON converter to parse responses.
     */
    private val api: FavApi by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.service.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()

        retrofit.create(FavApi::class.java)
    }

    private val _favData = MutableLiveData<FavData>()
    val favData: LiveData<FavData> get() = _favData

    /**
     * Null before any data is loaded or when knowledge is null; otherwise the ids in list order.
     */
    val knowledgeIds: List<Int>?
        get() = _favData.value?.knowledge?.map { it.id  }

    /**
     * Returns true both when nothing is loaded yet and when the test list is empty.
     */
    val testIsEmpty: Boolean
        get() = _favData.value?.test?.isEmpty() ?: true

    /**
     * Read once when the ViewModel is constructed. removeKnowledge and removeTest take userID,
     * guid and appEName from this value.
     */
    private var userInfo = UserManager.userInfo

    fun fetchFavData(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {
            // Shown before the request and dismissed after the result returns, whether it
            // succeeded or failed.
            WaitDialog.show("")

            // withContext suspends until the IO work finishes, so the code below runs on the main
            // dispatcher with the result.
            val result = withContext(Dispatchers.IO) {
                try {
                    api.getFav(userID, guid, appEName)
                } catch (t: Throwable) {
                    // Network and parsing failures become a response object, so the status checks
                    // below run the same way instead of the coroutine failing.
                    LogUtil.e("ApiCaller", "request error", t)
                    val apiException = ApiException.build(t)
                    apiException.toResponse()
                }
            }

            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()
            WaitDialog.dismiss()

            if (result.isSuccessful()) {
                // A success with no data posts an empty FavData rather than keeping the old value.
                // Observers then see cleared lists, and testIsEmpty becomes true.
                if (result.data == null) {
                    _favData.postValue(
                        FavData(
                            appEName,
                            "",
                            test = emptyList(),
                            notFound = emptyList(),
                            returnMessage = "",
                            userFav = emptyList(),
                            userHistory = emptyList(),
                            userNote = emptyList(),
                            knowledge = emptyList()
                        )
                    )
                } else {
                    // postValue applies the value asynchronously, so knowledgeIds read right after
                    // this may still return the previous data.
                    _favData.postValue(result.data)
                }
            }
        }
    }

    fun removeKnowledge(id: Int) {
        val userID = userInfo.userID
        val guid = userInfo.guid
        // Throws NullPointerException if the stored appEName is null.
        val appEName = userInfo.appEName!!
        removeAllKnowledge(userID, guid, appEName, listOf(id))
    }

    fun removeAllKnowledge(userID: Int, guid: String, appEName: String, ids: List<Int>) {
        viewModelScope.launch {
            // Each id is prepended, giving "idN,...,id1,"
            val idsString = ids.fold("") { acc, id -> "$id," + acc }

            val result = withContext(Dispatchers.IO) {
                try {
                    api.removeKnowledgeFav(idsString)
                } catch (t: Throwable) {
                    LogUtil.e("ApiCaller", "request error", t)
                    val apiException = ApiException.build(t)
                    apiException.toResponse()
                }
            }

            // This method never shows the dialog itself; dismiss only closes one that is already
            // open.
            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()

            if (result.isSuccessful()) {
                // Reloads only on success; on failure favData keeps its previous value.
                fetchFavData(userID, guid, appEName)
            }
        }
    }

    fun removeTest(testItem: TestItem) {
        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                try {
                    val cptID = testItem.cptID
                    val allTestID = testItem.allTestID
                    val childId = testItem.childId
                    // Named arguments map the item's cptID, allTestID and childId onto the API
                    // parameters.
                    api.removeTestFav(cptId = cptID, testId = allTestID, childId = childId)
                } catch (t: Throwable) {
                    LogUtil.e("ApiCaller", "request error", t)
                    val apiException = ApiException.build(t)
                    apiException.toResponse()
                }
            }

            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()

            if (result.isSuccessful()) {
                val userID = userInfo.userID
                val guid = userInfo.guid
                // Throws NullPointerException if the stored appEName is null, but only after the
                // removal has already succeeded.
                val appEName = userInfo.appEName!!
                fetchFavData(userID, guid, appEName)
            }
        }
    }

    fun removeAllTest(userID: Int, guid: String, appEName: String) {
        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                try {
                    // Sends a fixed argument and does not pass userID, guid or appEName here;
                    // those are used only for the reload after success.
                    api.removeAllTest(3)
                } catch (t: Throwable) {
                    LogUtil.e("ApiCaller", "request error", t)
                    val apiException = ApiException.build(t)
                    apiException.toResponse()
                }
            }

            WaitDialog.dismiss()
            if (result.code == 401) AppUtils.logout()
            if (result.status == 401) AppUtils.logout()

            if (result.isSuccessful()) {
                fetchFavData(userID, guid, appEName)
            }
        }
    }
}
