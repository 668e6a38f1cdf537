/*
 * Each method wraps one ReportApi endpoint: it starts an asynchronous request through UserApi and
 * returns a LiveData that the caller observes. Every call builds its own MutableLiveData, so
 * repeated calls return separate streams and the methods share no state. A value is posted only
 * when the response reports success. On failures and unsuccessful responses the LiveData gets no
 * value. accurateRate, getKnowledge and bestPartner also wrap the request in a global wait dialog.
 */
package com.fenvatec.report.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.http.apifactory.UserApi
import com.fenvatec.lib_common.restful.HiCallback
import com.fenvatec.lib_common.restful.HiResponse
import com.fenvatec.lib_common.util.ToastUtils

class ReportModel : ViewModel() {
    /**
     * Returns at once with an empty LiveData that the callback fills later. postValue hands the
     * value to the main thread, so the callback may run on any thread.
     */
    fun homePage(userID: Int, guid: String, appEName: String): LiveData<HomeData> {
        val data = MutableLiveData<HomeData>()
        UserApi.create(ReportApi::class.java).homePage(userID, guid, appEName)
            .enqueue(object : HiCallback<HomeData> {
                // Only onSuccess is overridden here. A transport failure is left to HiCallback's
                // default onFailed, and no value follows.
                override fun onSuccess(response: HiResponse<HomeData>) {
                    // An unsuccessful response is dropped without notice, so observers must cope
                    // with a LiveData that never emits.
                    if (response.successful()) {
                        data.postValue(response.data)
                    }
                }
            })
        return data
    }

    fun accurateRate(userID: Int, guid: String, appEName: String): LiveData<Report> {
        // The wait dialog is shown before the request starts and closed in both onSuccess and
        // onFailed, so it goes away on both outcomes.
        WaitDialog.show("")
        val data = MutableLiveData<Report>()
        UserApi.create(ReportApi::class.java).accurateRate(userID, guid, appEName)
            .enqueue(object : HiCallback<Report> {
                override fun onSuccess(response: HiResponse<Report>) {
                    // The dialog is dismissed before the success check, so it also closes when the
                    // server answers with an unsuccessful response.
                    WaitDialog.dismiss()
                    if (response.successful()) {
                        data.postValue(response.data)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    // super.onFailed runs first, so HiCallback's own failure handling still
                    // happens before the dialog closes.
                    super.onFailed(throwable)
                    WaitDialog.dismiss()
                }
            })
        return data
    }

    fun getKnowledge(
        userID: Int, guid: String, appEName: String, knowledgeID: String
    ): LiveData<List<KnowledgeDetail>> {
        // Like accurateRate, this call also closes the dialog in onFailed, so it goes away on
        // both outcomes.
        WaitDialog.show("")
        val data = MutableLiveData<List<KnowledgeDetail>>()
        UserApi.create(ReportApi::class.java).getKnowledge(userID, guid, appEName, knowledgeID)
            .enqueue(object : HiCallback<List<KnowledgeDetail>> {
                override fun onSuccess(response: HiResponse<List<KnowledgeDetail>>) {
                    WaitDialog.dismiss()
                    if (response.successful()) {
                        // An empty but successful list is still posted and reaches observers,
                        // unlike an unsuccessful response.
                        data.postValue(response.data)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    WaitDialog.dismiss()
                }
            })
        return data
    }

    fun userKnowledge(
        userID: Int, guid: String, appEName: String, knowledgeID: String
    ): LiveData<Knowledge> {
        // Same pattern as homePage, with no wait dialog, so a slow request shows no progress
        // indicator.
        val data = MutableLiveData<Knowledge>()
        UserApi.create(ReportApi::class.java).userKnowledge(userID, guid, appEName, knowledgeID)
            .enqueue(object : HiCallback<Knowledge> {
                override fun onSuccess(response: HiResponse<Knowledge>) {
                    if (response.successful()) {
                        data.postValue(response.data)
                    }
                }
            })
        return data
    }

    fun bestPartner(userID: Int, guid: String, appEName: String): LiveData<KnowledgePush> {
        // Of all the methods, only this one tells the user about an unsuccessful response instead
        // of dropping it.
        WaitDialog.show("")
        val data = MutableLiveData<KnowledgePush>()
        UserApi.create(ReportApi::class.java).bestPartner(userID, guid, appEName)
            .enqueue(object : HiCallback<KnowledgePush> {
                override fun onSuccess(response: HiResponse<KnowledgePush>) {
                    WaitDialog.dismiss()
                    if (response.successful()) {
                        data.postValue(response.data)
                    } else {
                        // Shows the server's msg through ToastUtils.center. The LiveData still
                        // gets no value in this branch.
                        ToastUtils.center("" + response.msg)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    WaitDialog.dismiss()
                }
            })
        return data
    }

    /**
     * rankingList and similarFriends follow the homePage pattern: no dialog, no onFailed override,
     * and a value is posted only on success.
     */
    fun rankingList(userID: Int, guid: String, appEName: String): LiveData<RankData> {
        val data = MutableLiveData<RankData>()
        UserApi.create(ReportApi::class.java).rankingList(userID, guid, appEName)
            .enqueue(object : HiCallback<RankData> {
                override fun onSuccess(response: HiResponse<RankData>) {
                    if (response.successful()) {
                        data.postValue(response.data)
                    }
                }
            })
        return data
    }

    fun similarFriends(userID: Int, guid: String, appEName: String): LiveData<SimilarFriends> {
        val data = MutableLiveData<SimilarFriends>()
        UserApi.create(ReportApi::class.java).similarFriends(userID, guid, appEName)
            .enqueue(object : HiCallback<SimilarFriends> {
                override fun onSuccess(response: HiResponse<SimilarFriends>) {
                    if (response.successful()) {
                        data.postValue(response.data)
                    }
                }
            })
        return data
    }

    /**
     * Takes no arguments and passes none to getLastWeek. Otherwise it matches homePage.
     */
    fun getLastWeek(): LiveData<TimeData> {
        val data = MutableLiveData<TimeData>()
        UserApi.create(ReportApi::class.java).getLastWeek().enqueue(object : HiCallback<TimeData> {
            override fun onSuccess(response: HiResponse<TimeData>) {
                if (response.successful()) {
                    data.postValue(response.data)
                }
            }
        })
        return data
    }


}
