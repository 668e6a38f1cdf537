/*
 * Reacts to a BaseBean<String> result. The wait dialog closes on success and on failure alike,
 * code 0 goes to the listener, other codes show their message as a centered toast, and failures
 * are only logged.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.lib_common.util.ToastUtils

class AddObserver(private val itemClickListener: ItemClickListener) :
    BaseObserver<BaseBean<String>>() {
    override fun onSuccess(result: BaseBean<String>) {
        WaitDialog.dismiss()
        if (result.code == 0) {
            // The listener always receives 0 here, because this branch runs only for that code.
            itemClickListener.clickListener(result.code)
        } else {
            ToastUtils.center(result.msg)
        }
    }

    override fun onFailure(e: Throwable) {
        WaitDialog.dismiss()
        Log.e("homeViewModel", "${e.message}")
    }
}
