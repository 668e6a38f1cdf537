/*
 * Contract for a paged knowledge search by keyword that also reports the total match count through
 * a callback.
 */
package com.fenvatec.biz_search.repo

import androidx.paging.PagingData
import com.fenvatec.biz_base.model.knowledge.Knowledge
import kotlinx.coroutines.flow.Flow

interface KnowledgeRepository {
    fun getKnowledges(keyword: String, onNumCallBack: ((Int) -> Unit)): Flow<PagingData<Knowledge>>
}
