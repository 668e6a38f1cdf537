/*
 * Turns a response with a string payload into a UI reaction: success notifies the given listener,
 * a failure reported by the server becomes a centered toast, and a thrown error is only logged.
 */
package com.fenvatec.biz_answer.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.lib_common.util.ToastUtils

class FinishNowDialogueObserver(private val itemClickListener: ItemClickListener): BaseObserver<ResponseResult<String>>() {

    override fun onSuccess(result: ResponseResult<String>) {
        if (result.isSuccessful()){
            // The argument is always 0, so the listener learns only that the request succeeded.
            itemClickListener.clickListener(0)
        }else{
            ToastUtils.center(""+result.msg)
        }

    }

    override fun onFailure(e: Throwable) {
        LogUtils.e("test","${e.message}")
    }
}
