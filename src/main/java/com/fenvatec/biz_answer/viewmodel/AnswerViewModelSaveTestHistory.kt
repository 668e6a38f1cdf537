/*
 * Uploads one answered question and brings local state in line with it. It gathers the ids, the
 * test item's type and subject ids, and the user's answer into a map. It sends the map through
 * testUpload on the IO dispatcher, then closes the wait dialog. On success it copies the history
 * into matching items of _data and calls saveAnswerNum; otherwise it shows the server message.
 */
package com.fenvatec.biz_answer.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_answer.model.Ids
import com.fenvatec.biz_answer.ui.AnswerMode
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.biz_base.model.test.UserHistory
import com.fenvatec.biz_base.ext.apiCall
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.lib_common.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AnswerViewModel.saveTestHistory(types: Any, ids: Ids, test: TestItem, history: UserHistory) {
    val data = mutableMapOf<String, Any?>()
    data["types"] = types
    data["testID"] = ids.allTestID
    data["styleType"] = test.type.toString()
    data["childID"] = ids.childTableID
    data["srcID"] = test.srcID
    data["sbjID"] = test.sbjID
    data["cptID"] = ids.cptID
    data["answer"] = history.answer
    data["isRight"] = history.isRight

    LogUtils.e("test", data.toString())


    val respUpload = withContext(Dispatchers.IO) {
        apiCall {
            testUpload(data)
        }
    }

    WaitDialog.dismiss()

    // Either field equal to 401 logs out, and the success check below still runs.
    if (respUpload.code == 401) AppUtils.logout()
    if (respUpload.status == 401) AppUtils.logout()

    if (respUpload.isSuccessful()) {
        // Items match only on both allTestID and childTableID; the list is changed in place and
        // written back.
        _data.value = _data.value?.also { list ->
            list.forEach {
                if (it.ids.allTestID == ids.allTestID && it.ids.childTableID == ids.childTableID)
                    it.history = history
            }
        }

        // 添加章节做题记录
        test.pointData?.let {
            // Only the first point's id is passed on.
            if (it.isNotEmpty())
                saveAnswerNum(ids.cptID, it[0].id)
        }

        if (answerMode == AnswerMode.MOCK)
            LogUtils.e("test", "答案提交成功")
    } else
        ToastUtils.show(respUpload.msg.toString())
}
