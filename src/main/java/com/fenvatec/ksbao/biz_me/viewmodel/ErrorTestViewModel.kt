/*
 * Loads a user's error test items from a Retrofit API into LiveData, and deletes one or all of
 * them, reloading the list after a successful delete. Each action launches in viewModelScope and
 * runs its request on Dispatchers.IO. Any exception becomes an error response through
 * ApiException, so every path reaches the same checks: a 401 in code or status logs out, success
 * updates state, and anything else shows msg as a toast. remove takes its credentials from
 * UserManager.userInfo for the reload, while removeAll reuses the ones it was given.
 */
package com.fenvatec.ksbao.biz_me.viewmodel

import android.util.Log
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
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_me.api.FavApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class ErrorTestViewModel : ViewModel() {
    /**
     * Built on first access and then shared by all three actions, with JSON bodies parsed by
     * defaultJson.
     */
    internal val api: FavApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(FavApi::class.java)
    }

    /**
     * Only this class writes the list; observers read it through errorTests.
     */
    private val _errorTests = MutableLiveData<List<TestItem>>()
    val errorTests: LiveData<List<TestItem>>
        get() = _errorTests


    /**
     * Replaces the list with the flattened items of every group in data.test, kept in order; two
     * groups of 2 and 3 items post a list of 5.
     */
    fun fetchErrorTests(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            // Request runs on IO; any failure is logged and turned into an error response
            val resp = withContext(Dispatchers.IO) {
                try {
                    api.getError(userID, guid, appEName)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()

            // Either field at 401 triggers logout, and the code after it still runs.
            if (resp.code == 401) {
                AppUtils.logout()
            }

            if (resp.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            if (resp.isSuccessful()) {
                // Null data still counts as success and posts an empty list, so observers do not
                // keep showing old items.
                if (resp.data == null) {

                    _errorTests.postValue(mutableListOf())
                } else {
                    val data = resp.data
                    val testItems = mutableListOf<TestItem>()
                    // A null test skips the loop, which also posts an empty list.
                    data?.test?.forEach { testData ->
                        testItems.addAll(testData.testItems) // 收集所有 TestItem
                    }
                    // postValue hands the list to the main thread asynchronously, so observers see
                    // it after this coroutine continues.
                    _errorTests.postValue(testItems) // 发布收集的结果
                }
            } else {
                // On failure, including a caught exception, the current list is left unchanged.
                ToastUtils.show(resp.msg.toString())
            }
        }
    }


    fun removeAll(userID: String, guid: String, appEName: String) {
        viewModelScope.launch {
            WaitDialog.show("")
            val resp = withContext(Dispatchers.IO) {
                try {
                    api.removeAllTest(1)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()

            if (resp.code == 401) {
                AppUtils.logout()
            }

            if (resp.status == 401) {
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            if (resp.isSuccessful()) {
                // Reloads with the caller's credentials so the list reflects the deletion.
                fetchErrorTests(userID, guid, appEName)
            } else {
                ToastUtils.show(resp.msg.toString())
            }
        }
    }


    /**
     * Deletes one item, identified by its cptID, allTestID and childId.
     */
    fun remove(testItem: TestItem) {
        viewModelScope.launch {
            Log.e("test", testItem.toString())
            val resp = withContext(Dispatchers.IO) {
                try {
                    api.removeError(
                        cptId = testItem.cptID,
                        testId = testItem.allTestID,
                        childId = testItem.childId
                    )
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()

            if (resp.code == 401) {
                AppUtils.logout()
            }

            if (resp.status == 401) {
                AppUtils.logout()
            }
            if (resp.isSuccessful()) {
                // The reload needs the current user's appEName to be non-null, because the !!
                // throws otherwise.
                val userInfo = UserManager.userInfo
                fetchErrorTests(
                    "${userInfo.userID}",
                    userInfo.guid,
                    userInfo.appEName!!
                )
            } else {
                ToastUtils.show(resp.msg.toString())
            }
        }
    }
}
