/*
 * Loads FavData from one of three endpoints, chosen by the view model's type. A failure from any
 * of them is logged and returned as an error ResponseResult.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.model.fav.FavData
import com.fenvatec.lib_common.util.LogUtil

//收藏/笔记/错题
suspend fun fetchOtherTestApiCall(
    model: AnswerViewModel,
    userID: String,
    guid: String,
    appEName: String
): ResponseResult<FavData> = try {
    // Type 8 calls getError and type 10 calls getNote; every other value, including unexpected
    // ones, falls back to getFav.
    when (model.type) {
        8 -> {
            model.api.getError(userID, guid, appEName)
        }

        10 -> {
            model.api.getNote(userID, guid, appEName)
        }

        else -> {
            model.api.getFav(userID, guid, appEName)
        }
    }
} catch (t: Throwable) {
    LogUtil.e("ApiCaller", "request error", t)
    val ex = ApiException.build(t)
    ex.toResponse()
}
