/*
 * Pages search results for one keyword and the current user from SearchApi, one page number at a
 * time, for use with Paging. Each load runs the request on the IO dispatcher and turns any thrown
 * error into a ResponseResult through ApiException. That result then goes through the same checks
 * as a server reply: dismiss the wait dialog, log out on 401, then fail or return the page. The
 * question total is reported to onNumCallBack on every successful load that carries data.
 */
package com.fenvatec.biz_search.repo

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.common.ResponseResult
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_search.api.SearchApi
import com.fenvatec.biz_search.model.Question
import com.fenvatec.biz_search.model.SearchQuestion
import com.fenvatec.lib_common.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionSource(
    private val api: SearchApi,
    private val keyword: String,
    private val onNumCallBack: (Int) -> Unit
) :
    PagingSource<Int, Question>() {
    /**
     * Every refresh starts again from page 1, whatever position the list was at.
     */
    override fun getRefreshKey(state: PagingState<Int, Question>) = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Question> {
        // A null key gives an empty page with no neighbours, so nothing loads unless the pager
        // supplies a starting key.
        val page = params.key
            ?: return LoadResult.Page(emptyList(), null, null)
        val userInfo = UserManager.userInfo
        Log.e("test2","appEName = "+userInfo.appEName!!+",keyword = "+keyword+",page = "+page)
        val result: ResponseResult<SearchQuestion> = withContext(Dispatchers.IO) {
            try {
                api.searchQuestions(userInfo.appEName!!, keyword, page)
            } catch (e: Throwable) {
                LogUtil.e("ApiCaller", "request error", e)
                ApiException.build(e).toResponse()
            }
        }
        // Runs after every request, whether it succeeded or failed.
        WaitDialog.dismiss()
        // Either the code or the status field being 401 triggers a logout.
        if(result.code == 401){
            AppUtils.logout()
        }

        if(result.status == 401){
            AppUtils.logout()
        }

        if(!result.isSuccessful){
            // The server message becomes the error shown to the Paging consumer.
            return LoadResult.Error(Throwable(result.msg))
        }
        val questionData = result.data
        if(questionData!=null){
            onNumCallBack(questionData.questionNum)
        }
        val infoList = (questionData?.questions?: emptyList())
        // For example, page 3 with 30 items gives prevKey 2 and nextKey 4, while 29 items gives
        // nextKey null and ends paging.
        return LoadResult.Page(
            data = infoList,
            prevKey = if (page > 1) page - 1 else null,
            // a full page of 30 means more pages may follow
            nextKey = if (infoList.size == 30) page + 1 else null
        )
    }
}
