/*
 * Loads one page of knowledge search results per call, keyed by page number from 1. Each load
 * calls SearchApi on the IO dispatcher with the current user's app name, the keyword and the page,
 * and turns any thrown error into an error response. It then dismisses the wait dialog and logs
 * out on a 401 code or status. On success it reports the total count through onNumCallBack before
 * it returns the page.
 */
package com.fenvatec.biz_search.repo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.http.okhttp.ApiException
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.utils.AppUtils
import com.fenvatec.biz_search.api.SearchApi
import com.fenvatec.lib_common.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KnowledgeSource(
    private val api: SearchApi,
    private val keyword:String,
    private val onNumCallBack: ((Int) -> Unit)
) : PagingSource<Int, Knowledge>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Knowledge> {
        // A null key gives an empty page with no neighbours, and no request is made.
        return params.key?.let { key ->
            val userInfo = UserManager.userInfo
            // Runs the request on IO; any failure becomes an error response
            val response = withContext(Dispatchers.IO) {
                try {
                    // If appEName is null, the !! throws inside the try, and the catch below turns
                    // that into an error response.
                    api.searchKnowledges(userInfo.appEName!!, keyword, key)
                } catch (e: Throwable) {
                    LogUtil.e("ApiCaller", "request error", e)
                    ApiException.build(e).toResponse()
                }
            }
            WaitDialog.dismiss()
            // Both 401 checks run before the success check, so a 401 response logs out whether or
            // not it counts as successful.
            if (response.code == 401) {
                AppUtils.logout()
            }
            if (response.status == 401) {
                AppUtils.logout()
            }
            if (response.isSuccessful) {
                response.data?.let { onNumCallBack.invoke(it.knowledgeNum) }
                val newItems = response.data?.knowledges ?: emptyList()
                // For example, key 3 with 30 items gives prevKey 2 and nextKey 4, while key 1 with
                // 12 items gives neither.
                LoadResult.Page(
                    data = newItems,
                    prevKey = if (key > 1) key - 1 else null,
                    nextKey = if (newItems.size == 30) key + 1 else null
                )
            } else LoadResult.Error(Throwable(response.msg))
        } ?: LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
    }

    /**
     * Every refresh restarts at page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Knowledge>): Int? = 1
}
