/*
 * Loads one chapter's questions and publishes them through data, with the chapter key through key.
 * Each question id is paired with its test item, the user's history, note and favourite entry to
 * build an AnswerUiData. fetchOneData later refetches a single test item and patches the matching
 * entry of that list, publishing it through upData, so it needs data to be loaded first.
 * saveTestHistory posts one answer record. Both later calls dismiss the shared WaitDialog, log out
 * on a 401, and toast the server message on failure.
 */
package com.fenvatec.interdefend.ui.answer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.ext.defaultClient
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.interdefend.bean.AnswerUiData
import com.fenvatec.interdefend.bean.NewAnswerBean
import com.fenvatec.interdefend.net.AnswerApi
import com.fenvatec.lib_common.util.LogUtil
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

class AnswerViewModel : ViewModel() {

    /**
     * Built on first use from the shared OkHttp client and JSON config. Endpoint paths resolve
     * against this base URL, so the trailing slash must stay.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.example/api/")
            .client(defaultClient)
            .addConverterFactory(defaultJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(AnswerApi::class.java)
    }
    /**
     * Stays null until a chapter loads successfully, then holds the chapter's key field.
     */
    private var _key = MutableLiveData<String?>()
    val key: LiveData<String?> get() = _key
    private val _data = MutableLiveData<List<AnswerUiData>>()
    val data: LiveData<List<AnswerUiData>> get() = _data
    /**
     * Emits the same object that sits inside the data list after its testItem is replaced, so
     * data's list changes without data emitting again.
     */
    private val _upData = MutableLiveData<AnswerUiData>()
    val upData: LiveData<AnswerUiData> get() = _upData



    fun fetchData(cptId: Int) {
        fetchIds(cptId)
    }



    private fun fetchIds(cptId: Int) {
        viewModelScope.launch {
            // A thrown error (network, parsing) becomes an error response, as for the other
            // requests.
            val result = try {
                api.getChapterDetails(cptId)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse<com.fenvatec.interdefend.bean.ChapterDetails>()
            }
            if (result.isSuccessful) {
                // A successful response with no body leaves both key and data unchanged.
                result.data?.let { details ->
                    _key.value = details.key
                    // Output order follows allIds. Each lookup matches on the pair of test id and
                    // child id, and only the first match is taken. An absent test item, history or
                    // note stays null, and isFav is true only when a favourite entry exists.
                    val answers = details.allIds.map { id ->
                        AnswerUiData(
                            ids = id,
                            testItem = details.testItems.firstOrNull { it.allTestID == id.allTestID && it.childId == id.childTableID },
                            history = details.userHistory.firstOrNull { it.testID == id.allTestID && it.childID == id.childTableID },
                            note = details.userNote.firstOrNull {it.testID == id.allTestID && it.childID == id.childTableID },
                            isFav = details.userFav.firstOrNull { it.testID == id.allTestID && it.childID == id.childTableID } != null
                        )
                    }
                    _data.value = answers
                }
            } else {
                ToastUtils.show(result.msg.toString())
                // An empty chapter still reaches the page, which then closes its loading dialog.
                _data.value = emptyList()
            }
        }

    }

    fun saveTestHistory(answerUiData: NewAnswerBean,curIndex:Int) {
        viewModelScope.launch {
            // types is always sent as 8 and isRight as 0. userAnswerTime carries the caller's
            // curIndex.
            val requestMap = mutableMapOf<String, Any?>(
               "types" to 8,
                "testID" to answerUiData.allTestID,
                "childID" to answerUiData.childTableID,
                "srcID" to answerUiData.srcID,
                "sbjID" to answerUiData.sbjID,
                "cptID" to answerUiData.cptID,
                "answer" to answerUiData.answerUrl,
                "isRight" to 0,
                "userAnswerTime" to curIndex
            )
            // a failed request is logged and turned into an error response
            val baseModel = withContext(Dispatchers.IO) {
                // The request runs on the IO dispatcher, and the code below resumes on the main
                // thread, where LiveData values and toasts are set.
                try {
                    api.saveTestHistory(requestMap)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // Either code or status equal to 401 triggers logout. Handling then goes on, so the
            // failure toast is still shown.
            if (baseModel.code == 401){
                // logout
                AppUtils.logout()
            }
            if (baseModel.status == 401){
                AppUtils.logout()
            }
            if (baseModel.isSuccessful) {
                ToastUtils.show("提交成功")
                LogUtils.e("test",baseModel.msg.toString())

            } else {
                    ToastUtils.show(baseModel.msg.toString())
            }

        }
    }

    fun fetchOneData(cptID: Int, allTestID: Int, childTableID: Int) {
        viewModelScope.launch {
            val baseModel = withContext(Dispatchers.IO) {
                try {
                    api.getTestItem(cptID, allTestID, childTableID)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // logout check
            if (baseModel.code == 401){
                // logout
                AppUtils.logout()
            }
            if (baseModel.status == 401){
                AppUtils.logout()
            }

            // Read only after the request returns, so it reflects the list at that moment.
            // fetchIds must have published a list, or the non-null assertion below throws.
            val current = _data.value
            if (baseModel.isSuccessful) {
                // Of the returned testItems, only the first is merged. An empty or null list
                // changes nothing.
                baseModel.data?.testItems?.let {
                    if (it.isNotEmpty()) {
                        val upDatedItem = mergeTest(current!!, it[0])
                        _upData.value = upDatedItem
                    }
                }
            } else {
                ToastUtils.show(baseModel.msg.toString())
            }
        }

    }

    private fun mergeTest(answers: List<AnswerUiData>, testItem: TestItem): AnswerUiData {
        // The match uses the same id pair as fetchIds. If no entry matches, the index is -1 and
        // the access below throws. The element is changed in place and returned, not copied.
        val i = answers.indexOfFirst { it.ids.allTestID == testItem.allTestID && it.ids.childTableID == testItem.childTableID }
        answers[i].testItem = testItem
        return answers[i]
    }








}
