/*
 * Saves a note on the IO dispatcher, then back on the calling context dismisses the wait dialog,
 * logs out on a 401 code or status, and either stores the note in matching _data items or toasts
 * the error message.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnswerViewModel.saveNoteBlock(userNote: UserNote) {
    Log.e("test", "$userNote")
    val result = withContext(Dispatchers.IO) {
        saveNoteApiCall(userNote)
    }
    WaitDialog.dismiss()
    if (result.code == 401) {
        //token过期后的操作
        AppUtils.logout()
    }
    if (result.status == 401) {
        //token过期后的操作
        AppUtils.logout()
    }
    if (result.isSuccessful()) {
        //从新赋值给界面数据
        _data.value = _data.value?.apply {
            this.forEach {
                if (it.ids.allTestID == userNote.testID) {
                    if (it.ids.childTableID == userNote.childID) {
                        it.note = userNote
                    }
                }
            }
        }
    } else {
        //失败提示
        ToastUtils.show(result.msg.toString())
    }
}
