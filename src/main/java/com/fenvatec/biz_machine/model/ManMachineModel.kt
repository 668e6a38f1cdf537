/*
 * Fetches a user's dialogue list through ManMachineApi and exposes the result as LiveData. Each
 * call creates a new API instance and a new LiveData, queues the request asynchronously and
 * returns at once. The list arrives later through the callback. If the server reports failure, a
 * toast is shown and the calling activity is closed instead.
 */
package com.fenvatec.biz_machine.model

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.http.apifactory.UserApi
import com.fenvatec.biz_machine.api.ManMachineApi
import com.fenvatec.biz_machine.bean.DialogueMo
import com.fenvatec.lib_common.restful.HiCallback
import com.fenvatec.lib_common.restful.HiResponse
import com.fenvatec.lib_common.util.ToastUtils

class ManMachineModel : ViewModel() {

    //获取对话列表
    fun getDialogueList(
        context: Activity,
        userID: Int,
        guid: String,
        appEName: String
    ): LiveData<List<DialogueMo>> {
        // A new LiveData is created on every call, so observers of an earlier call never see this
        // request's result.
        val data = MutableLiveData<List<DialogueMo>>()
        val mACMApi = UserApi.create(ManMachineApi::class.java)
        mACMApi.getDialogueList(userID, guid, appEName)
            .enqueue(object : HiCallback<List<DialogueMo>> {
                override fun onSuccess(response: HiResponse<List<DialogueMo>>) {
                    if (response.successful()) {
                        // postValue is used because the callback may arrive off the main thread;
                        // a reply without data is an empty list (the activity adds it to its list).
                        data.postValue(response.data ?: emptyList())
                    } else {
                        ToastUtils.center(response.msg.toString())
                        context.finish()
                    }
                }
            })
        // This runs as soon as the request is queued, before any reply arrives.
        WaitDialog.dismiss()
        return data
    }
}
