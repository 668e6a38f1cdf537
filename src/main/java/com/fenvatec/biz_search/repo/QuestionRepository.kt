/*
 * Contract for a paged question search by keyword that also reports the total match count through
 * a callback.
 */
package com.fenvatec.biz_search.repo

import androidx.paging.PagingData
import com.fenvatec.biz_search.model.Question
import kotlinx.coroutines.flow.Flow

interface QuestionRepository {
    fun getQuestions(keyword: String, onNumCallBack: ((Int) -> Unit)): Flow<PagingData<Question>>
}
