/*
 * Builds the paged question search stream, which starts at page 1 with 30 items per page, and
 * creates a new QuestionSource whenever the Pager asks for one.
 */
package com.fenvatec.biz_search.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenvatec.biz_search.api.SearchApi
import com.fenvatec.biz_search.model.Question
import kotlinx.coroutines.flow.Flow

class QuestionRepositoryImpl(
    private val api: SearchApi
) : QuestionRepository {

    override fun getQuestions(keyword: String, onNumCallBack: (Int) -> Unit): Flow<PagingData<Question>> =
        Pager(initialKey = 1, config = PagingConfig(pageSize = 30)) {
            // Each load generation needs a new source, because Paging never reuses an invalidated
            // one.
            QuestionSource(api, keyword, onNumCallBack)
        }.flow

}
