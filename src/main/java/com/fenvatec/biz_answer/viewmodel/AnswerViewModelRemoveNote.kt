/*
 * Asks the server to delete a user note by its type, cptID, testID and childID, and returns any
 * thrown error as an error ResponseResult.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.serialization.json.JsonObject

internal suspend fun AnswerViewModel.removeNoteApiCall(userNote: UserNote): ResponseResult<JsonObject> =
    try {
        // a note type of "-1" is sent as type 2
        val noteType =
            if (userNote.types == "-1") 2 else userNote.types.toInt()
        api.removeNote(noteType, userNote.cptID, userNote.testID, userNote.childID)
    } catch (t: Throwable) {
        // This is also reached when types is neither "-1" nor an integer, because toInt throws
        // NumberFormatException.
        LogUtil.e("ApiCaller", "request error", t)
        ApiException.build(t).toResponse()
    }
