/*
 * Shows paged knowledge search results for one keyword in a list. The keyword comes from the
 * fragment arguments, and the data comes from a SearchViewModel scoped to the activity.
 * onViewCreated builds the adapter and starts collecting pages. It scrolls to the top after each
 * finished refresh and shows or hides the loading, retry and not-found views as the load state
 * changes. Only after that does it hand the keyword to the view model, so the collectors are
 * running before any search begins.
 */
package com.fenvatec.biz_search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_search.adapter.KnowledgeAdapter
import com.fenvatec.biz_search.databinding.FragmentSearchResultBinding
import com.fenvatec.biz_search.ext.asMergedLoadStates
import com.fenvatec.biz_search.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class KnowledgeFragment : ViewModelFragment<FragmentSearchResultBinding>() {

    companion object {
        /**
         * Stores the keyword under the "keyword" argument key that onCreate reads back.
         */
        fun newInstance(keyword: String): KnowledgeFragment {
            return KnowledgeFragment().apply {
                arguments = Bundle().apply { putString("keyword", keyword) }
            }
        }
    }

    private var keyword: String = ""
    private lateinit var searchViewModel: SearchViewModel
    lateinit var knowledgeAdapter: KnowledgeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without the argument fails here. An empty string is still accepted
        // and searched.
        keyword = arguments?.getString("keyword") ?: throw RuntimeException("keyword is empty")
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater)
    }

    override fun onCreateViewModel() {
        // Using the activity as owner shares one view model with the activity's other fragments
        // and keeps it across this fragment's recreation.
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        knowledgeAdapter = KnowledgeAdapter()
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.list.adapter = knowledgeAdapter

        lifecycleScope.launchWhenCreated {
            // collectLatest drops an unfinished submitData when a newer PagingData arrives, so
            // only the latest search feeds the list.
            searchViewModel.knowledges.collectLatest {
                knowledgeAdapter.submitData(it)
            }
        }

        lifecycleScope.launchWhenCreated { // scroll to top
            knowledgeAdapter.loadStateFlow
                // Only emit when the REFRESH LoadState changes.
                .asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                // Only react to cases where REFRESH completes i.e., NotLoading.
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.list.scrollToPosition(0) }
        }

        knowledgeAdapter.addLoadStateListener { loadState ->
            val loading = loadState.refresh is LoadState.Loading
            val error = loadState.refresh is LoadState.Error
            val appending = loadState.append is LoadState.Loading
            // Emptiness is judged by items already shown. So a refresh error while old items
            // remain shows neither retry nor not-found.
            val empty =  knowledgeAdapter.itemCount <= 0


            binding.loading.progressBar.visibility = (if (loading) View.VISIBLE else View.GONE)
            binding.progressBarBottom.visibility = (if (appending) View.VISIBLE else View.GONE)
            // Retry and not-found split on the error flag. For example, a refresh that ends in
            // Error with 0 items shows retry, while NotLoading with 0 items shows not-found.
            binding.retry.visibility = (if (!loading && empty && error) View.VISIBLE else View.GONE)

            binding.notFound.notFoundTips.visibility = (
                    if (!loading && empty && !error) View.VISIBLE else View.GONE)
        }


        binding.retry.setOnClickListener {
            // A refresh that completes also triggers the scroll-to-top collector above.
            knowledgeAdapter.refresh()
        }

        // The same keyword is ignored by the activity-scoped view model, so after recreation this
        // keeps the loaded pages; after process death the new view model starts the search again.
        searchViewModel.showKnowledge(keyword)
    }

    /**
     * Both identifiers are constants, the same for every keyword.
     */
    override val pageName: String get() {
        return "知识点搜索结果"
    }

    override fun getScreenUrl(): String {
        return "fragment_result_knowledge"
    }


}
