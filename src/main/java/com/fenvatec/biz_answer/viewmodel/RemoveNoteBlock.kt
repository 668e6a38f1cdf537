/*
 * Runs the note-removal request on the IO dispatcher, then closes the wait dialog, logs out when
 * either the code or status field is 401, and on success writes the given note into matching items
 * of _data; on failure it toasts the response message.
 */
package com.fenvatec.biz_answer.viewmodel

import android.util.Log
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnswerViewModel.removeNoteBlock(userNote: UserNote) {
    Log.e("test", "$userNote")
    val result = withContext(Dispatchers.IO) {
        removeNoteApiCall(userNote)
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
                // An item matches only when both its test ID and child table ID equal the note's,
                // and every matching item gets the note.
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
