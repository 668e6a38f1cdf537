/*
 * Turns the reply of the AI send request into one call on the ItemStringClickListener passed in,
 * through the two callbacks BaseObserver delivers. Both callbacks first close the shared
 * WaitDialog, so it closes whatever the outcome.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_answer.model.AiResult
import com.fenvatec.biz_base.base.BaseBean
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.net.basenet.BaseObserver
import com.fenvatec.lib_common.util.ToastUtils

class SendObserver(
    private val itemClickListener: ItemStringClickListener,
) : BaseObserver<BaseBean<AiResult>>() {
    /**
     * The wait dialog is closed first. Code 0 passes the answer and code -2 passes the message to
     * the listener, with the code as a string.
     */
    override fun onSuccess(result: BaseBean<AiResult>) {
        WaitDialog.dismiss()
        when (result.code) {
            0 -> {
                // String templates print null as "null", so a reply with no data or no answer
                // still reaches the listener as the text "null".
                itemClickListener.clickListener("${result.code}","${result.data?.answer}")
            }

            -2 -> {
                itemClickListener.clickListener("${result.code}","${result.msg}")
            }

            else -> {
                // Any other code only shows a centered toast, and the listener is never called.
                ToastUtils.center(result.msg)
            }
        }
    }

    /**
     * A transport failure closes the dialog and logs the error with no user message.
     */
    override fun onFailure(e: Throwable) {
        WaitDialog.dismiss()
        // e.message can be null; the concatenation then logs the text "null".
        Log.e("homeViewModel", "" + e.message)
    }

}
