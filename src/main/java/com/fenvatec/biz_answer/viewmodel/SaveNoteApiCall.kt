/*
 * Saves a user note, sending its type as an integer and a null note as empty text.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

/**
 * 保存笔记
 */
internal suspend fun AnswerViewModel.saveNoteApiCall(userNote: UserNote): ResponseResult<JsonObject> {
    return try {
        api.saveTestNote(
            if ("-1" == userNote.types) {
                -1
            } else {
                // A non-numeric types value throws NumberFormatException here, which the catch
                // turns into an error result like any request failure.
                userNote.types.toInt()
            }, userNote.cptID, userNote.testID, userNote.childID, userNote.note ?: ""
        )
    } catch (e: Throwable) {
        LogUtil.e("ApiCaller", "request error", e)
        ApiException.build(e).toResponse()
    }
}
