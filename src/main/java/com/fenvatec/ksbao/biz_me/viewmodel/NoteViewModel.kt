/*
 * Loads a user's notes from a Retrofit API and lets the UI observe them as LiveData, and removes
 * one note or all notes. Each action starts a coroutine in viewModelScope and sends its request
 * through apiCall, which runs on the IO dispatcher. A 401 in either code or status logs the user
 * out, and any other failure is shown as a toast. After a removal succeeds, fetchNoteData runs
 * again, so observers of noteData get the new list.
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
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.ksbao.biz_me.api.FavApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

// Runs a request on the IO dispatcher; any failure is logged and turned into an error response
private suspend inline fun <T> apiCall(crossinline block: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
    withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            LogUtil.e("ApiCaller", "request error", e)
            // The exception is turned into a ResponseResult, so callers check one result type
            // instead of catching exceptions.
            ApiException.build(e).toResponse()
        }
    }

class NoteViewModel : ViewModel() {
    /**
     * The Retrofit service is built on first use and then reused by every request.
     */
    private val api : FavApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build().create(FavApi::class.java)
    }

    // 定义一个可变的 LiveData 对象，用于在 ViewModel 中存储和更新数据
    // LiveData 是一个具有生命周期感知能力的数据容器，可以让 UI 随着数据的变化而自动更新
    private val _noteData = MutableLiveData<List<UserNote>>() // 私有的可变 LiveData 对象，用于在 ViewModel 内部存储和更新数据
    val noteData: LiveData<List<UserNote>> get() = _noteData // 公共的不可变的 LiveData 对象，用于将数据暴露给观察者
    fun fetchNoteData(userID : Int, guid : String,appEName : String){

        // The coroutine is tied to the view model and is cancelled when the view model is cleared.
        viewModelScope.launch {
            WaitDialog.show("")
            val result = apiCall { api.getNote(userID, guid, appEName) }
            WaitDialog.dismiss()
            // A 401 in either field calls logout, but the success check below still runs on the
            // same result.
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401){
                AppUtils.logout()
            }
                WaitDialog.dismiss()
                // 处理成功
                if (result.isSuccessful()){
                    // Null data is posted as an empty list, so observers get a list rather than no
                    // update.
                    if (result.data == null){
                        // postValue can be called from any thread and delivers the value on the
                        // main thread.
                        _noteData.postValue(arrayListOf())
                    }else{
                        _noteData.postValue(result.data?.userNote)
                    }
                }else{
                    ToastUtils.show(result.msg.toString())
                }
            }
         }
    /**
     * This is read once when the view model is built, and removeNote uses it to reload the list.
     */
    private val userInfo = UserManager.userInfo
    fun removeAllNote(userID : Int, guid : String,appEName : String) {
        viewModelScope.launch {
            WaitDialog.show("")
            val result = apiCall { api.removeAllTest(2) }
            WaitDialog.dismiss()
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401){
                AppUtils.logout()
            }
            WaitDialog.dismiss()
            if (result.isSuccessful()){
                // On success the list is fetched again with the caller's parameters, so noteData
                // shows the list after removal.
                fetchNoteData(userID, guid, appEName)
            }else{
                ToastUtils.show(result.msg.toString())
            }
        }
    }

    fun removeNote(note: UserNote) {
        viewModelScope.launch {
            val result = apiCall { api.removeNote(cptId = note.cptID, testId = note.testID, childId = note.childID) }
            WaitDialog.dismiss()
            // 处理错误
            if (result.code == 401) {
                AppUtils.logout()
            }
            if (result.status == 401){
                AppUtils.logout()
            }
            // 处理成功
            if (result.isSuccessful()){
                // The `!!` throws a NullPointerException if appEName is null.
                fetchNoteData(userInfo.userID, userInfo.guid, userInfo.appEName!!)
            }else{
                ToastUtils.show(result.msg.toString())
            }
        }
    }
}
