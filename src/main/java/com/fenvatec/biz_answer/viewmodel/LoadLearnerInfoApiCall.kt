/*
 * Wraps the learner-info request so that it never throws: any exception is logged and turned into
 * an error ResponseResult, and an extension makes the same call on an AnswerViewModel.
 */
package com.fenvatec.biz_answer.viewmodel

import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_vip.model.LearnerInfo
import com.fenvatec.lib_common.util.LogUtil

/**
 * Only the view model's api is used; no state on the view model is read or changed.
 */
suspend fun loadLearnerInfoApiCall(viewModel: AnswerViewModel): ResponseResult<LearnerInfo> {
    return try {
        // 执行接口请求
        viewModel.api.getLearnerInfo()
    } catch (e: Throwable) {
        // 捕获并记录所有异常（包括网络错误、解析错误等）
        LogUtil.e("ApiCaller", "request error", e)

        // 将异常转换为 ApiException，并构造统一的错误响应
        val error = ApiException.build(e)
        error.toResponse()
    }
}

/**
 * The learner-info request of this view model (AnswerViewModelLoadLearnerInfo).
 */
internal suspend fun AnswerViewModel.learnerInfoCall(): ResponseResult<LearnerInfo> = loadLearnerInfoApiCall(this)
