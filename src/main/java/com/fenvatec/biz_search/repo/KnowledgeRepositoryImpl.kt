/*
 * Builds the paged knowledge search stream, which starts at page 1, and gives it a new
 * KnowledgeSource over the shared SearchApi whenever the Pager asks for one.
 */
package com.fenvatec.biz_search.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_search.api.SearchApi
import kotlinx.coroutines.flow.Flow

class KnowledgeRepositoryImpl(private val api: SearchApi) :
    KnowledgeRepository {
    override fun getKnowledges(
        keyword: String,
        onNumCallBack: (Int) -> Unit
    ): Flow<PagingData<Knowledge>> {
        // Pages hold 30 items, and KnowledgeSource takes a full 30-item page to mean that another
        // page may follow.
        return Pager(initialKey = 1, config = PagingConfig(pageSize = 30)) {
            // The factory must return a new instance each time, because Paging never reuses an
            // invalidated PagingSource.
            KnowledgeSource(api, keyword, onNumCallBack)
        }.flow

    }
}
