/*
 * Fetches mock data for the given user, guid and app name in one API call. Any thrown error is
 * logged and converted into an error ResponseResult rather than propagated.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_answer.model.MockData
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil

//模考练习
suspend fun fetchMockDataApiCall(
    model: AnswerViewModel,
    userID: String,
    guid: String,
    appEName: String
): ResponseResult<MockData> = try {
    model.api.getMockData(userID, guid, appEName)
} catch (t: Throwable) {
    LogUtil.e("ApiCaller", "request error", t)
    val ex = ApiException.build(t)
    ex.toResponse()
}
