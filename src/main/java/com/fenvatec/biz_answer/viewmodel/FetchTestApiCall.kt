/*
 * Two suspend overloads with the same contract wrap viewModel.api.getTestItem. The first unpacks
 * cptID, allTestID and childTableID from an Ids; the second takes them as ints. Both pass user,
 * guid and appEName through in the same argument order. A successful call's ResponseResult is
 * returned as is; a thrown failure is logged under the ApiCaller tag and turned into a result by
 * ApiException.build(e).toResponse().
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_answer.model.ChapterDetails
import com.fenvatec.biz_answer.model.Ids
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.lib_common.util.LogUtil

/**
 * Fetches one chapter's test items using the three ids from ids; any failure comes back as an
 * error ResponseResult instead of being thrown, so callers only inspect the result.
 */
suspend fun fetchTestApiCall(
    viewModel: AnswerViewModel,
    user:String,
    guid:String,
    appEName:String,
    ids: Ids
): ResponseResult<ChapterDetails> {
    // Catching Throwable also catches coroutine CancellationException, so a cancelled call returns
    // an error response.
    return try {
        // 执行接口请求
        viewModel.api.getTestItem(
            "$user",
            guid,
            appEName,
            ids.cptID,
            ids.allTestID,
            ids.childTableID
        )

    } catch (e: Throwable) {
        // 捕获并记录所有异常（包括网络错误、解析错误等）
        LogUtil.e("ApiCaller", "request error", e)

        // 将异常转换为 ApiException，并构造统一的错误响应
        val error = ApiException.build(e)
        // As the last expression of the catch block, this value is what the try expression, and so
        // the function, returns.
        error.toResponse()
    }
}

/**
 * Same request as the overload above but takes the ids as separate ints; failures are returned as
 * an error ResponseResult, never thrown.
 */
suspend fun fetchTestApiCall(
    viewModel: AnswerViewModel,
    user:String,
    guid:String,
    appEName:String,
    cptId:Int,
    allTextID:Int,
    childTableID: Int
): ResponseResult<ChapterDetails> {
    // Catching Throwable also swallows CancellationException, turning cancellation into an error
    // result.
    return try {
        // 执行接口请求
        viewModel.api.getTestItem(user, guid, appEName, cptId,allTextID,childTableID)
    } catch (e: Throwable) {
        // 捕获并记录所有异常（包括网络错误、解析错误等）
        LogUtil.e("ApiCaller", "request error", e)

        // 将异常转换为 ApiException，并构造统一的错误响应
        val error = ApiException.build(e)
        // As above, the catch block's last expression becomes the return value.
        error.toResponse()
    }
}
