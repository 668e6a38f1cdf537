/*
 * Serves two paged search result streams, one for questions and one for knowledge entries, each
 * driven by a keyword held in LiveData. Calling showQuestion or showKnowledge with a new keyword
 * first sends a clear signal, which becomes an empty page, and then stores the keyword.
 * flatMapLatest turns each stored keyword into a repository paging flow cached in viewModelScope.
 * Repositories report a result count through a callback, which is published through numQuestion or
 * numKnowledge.
 */
package com.fenvatec.biz_search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenvatec.biz_base.ext.getDefaultClient
import com.fenvatec.biz_base.ext.getDefaultJson
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_search.api.SearchApi
import com.fenvatec.biz_search.model.Question
import com.fenvatec.biz_search.repo.KnowledgeRepositoryImpl
import com.fenvatec.biz_search.repo.QuestionRepositoryImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

class SearchViewModel : ViewModel() {
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("https://service.example/api/")
            .client(getDefaultClient())
            .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SearchApi::class.java)
    }

    // Each repository gets its own Retrofit-backed api instance
    private val repoQuestion by lazy {
        QuestionRepositoryImpl(
            Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .client(getDefaultClient())
                .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
                .build()
                .create(SearchApi::class.java)
        )
    }
    private val repoKnowledge by lazy {
        KnowledgeRepositoryImpl(
            Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .client(getDefaultClient())
                .addConverterFactory(getDefaultJson().asConverterFactory("application/json".toMediaType()))
                .build()
                .create(SearchApi::class.java)
        )
    }

    private val _numKnowledge = MutableLiveData<Int>()
    private val _numQuestion = MutableLiveData<Int>()
    /**
     * Read-only views of the counts; they stay unset until a repository first reports a count.
     */
    val numKnowledge: LiveData<Int> = _numKnowledge
    val numQuestion: LiveData<Int> = _numQuestion

    fun showQuestion(keyword: String): Boolean {
        // Returns false without clearing when the keyword matches the current one. Before the
        // first call the value is null, so any keyword passes.
        if (_keywordQuestion.value == keyword) return false
        // The clear signal goes out before the keyword changes, so the list can blank while the
        // new search loads.
        _clearQuestionListCh.trySend(Unit)
        _keywordQuestion.value = keyword
        return true
    }

    fun showKnowledge(keyword: String): Boolean {
        if (_keywordKnowledge.value == keyword) return false
        _clearKnowledgeListCh.trySend(Unit)
        _keywordKnowledge.value = keyword
        return true
    }

    /**
     * asFlow emits nothing until a keyword is set, so no search runs before the first showQuestion
     * call.
     */
    private val _keywordQuestion = MutableLiveData<String>()
    /**
     * CONFLATED keeps only the latest unreceived signal, so several quick clears yield one empty
     * page, and trySend never suspends.
     */
    private val _clearQuestionListCh = Channel<Unit>(Channel.CONFLATED)
    /**
     * flattenMerge(2) collects the clear branch and the keyword branch concurrently into one
     * stream. cachedIn covers only the keyword branch.
     */
    val questions: Flow<PagingData<Question>> = flowOf(
        _clearQuestionListCh.receiveAsFlow().map<Unit, PagingData<Question>> { PagingData.empty() },
        _keywordQuestion.asFlow().flatMapLatest { keyword ->
            repoQuestion.getQuestions(keyword) { count ->
                if (_numQuestion.value != count)
                    // Skips the post when the count is unchanged, so a repeated total of 12 does
                    // not notify observers again.
                    _numQuestion.postValue(count)
            }
        }.cachedIn(viewModelScope)
    ).flattenMerge(2)

    private val _keywordKnowledge = MutableLiveData<String>()
    private val _clearKnowledgeListCh = Channel<Unit>(Channel.CONFLATED)
    val knowledges: Flow<PagingData<Knowledge>> = flowOf(
        _clearKnowledgeListCh.receiveAsFlow()
            .map<Unit, PagingData<Knowledge>> { PagingData.empty() },
        _keywordKnowledge.asFlow().flatMapLatest { keyword ->
            repoKnowledge.getKnowledges(keyword) { count ->
                if (_numKnowledge.value != count)
                    // Same unchanged-count check as the question total.
                    _numKnowledge.postValue(count)
            }
        }.cachedIn(viewModelScope)
    ).flattenMerge(2)
}
