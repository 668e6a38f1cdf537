/*
 * Shows a paged list of question search results for one keyword, which comes from the fragment
 * arguments set by newInstance. onCreate reads the keyword, onViewCreated builds the adapter with
 * it, feeds the adapter from the activity-scoped SearchViewModel's questions flow, and switches
 * the progress, retry and not-found views from the adapter's load states. The search itself is
 * started last, after every collector and listener is in place.
 */
package com.fenvatec.biz_search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenvatec.biz_base.base.ViewModelFragment
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_search.adapter.QuestionAdapter
import com.fenvatec.biz_search.databinding.FragmentSearchResultBinding
import com.fenvatec.biz_search.ext.asMergedLoadStates
import com.fenvatec.biz_search.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class QuestionFragment : ViewModelFragment<FragmentSearchResultBinding>() {

    companion object {
        /**
         * Use this factory: onCreate throws when the "keyword" argument is missing.
         */
        fun newInstance(keyword: String) = QuestionFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
            }
        }
    }


    private lateinit var questionAdapter: QuestionAdapter
    private lateinit var searchViewModel: SearchViewModel
    private var keyword: String = ""
    /**
     * Read once, when the fragment object is constructed, and passed to the adapter in
     * onViewCreated.
     */
    var userInfo: UserInfo = UserManager.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a null value throws. An empty string is accepted.
        keyword = arguments?.getString("keyword", null) ?: throw RuntimeException("keyword is empty")
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        val binding = FragmentSearchResultBinding.inflate(inflater)
        return binding
    }

    override fun onCreateViewModel() {
        // Scoped to the activity, so the instance and its paging data outlive this fragment's
        // view.
        searchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionAdapter = QuestionAdapter(
            context,
            userInfo,
            keyword
        )
        binding.list.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.list.adapter = questionAdapter

        // collectLatest cancels the submission of the previous PagingData as soon as a newer one
        // arrives.
        lifecycleScope.launchWhenCreated {
            searchViewModel.questions.collectLatest {
                questionAdapter.submitData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            // After each completed refresh, such as a new keyword or a retry, the list returns to
            // its first row.
            questionAdapter.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh } //只在refresh状态变化时才往下发送
                .filter { it.refresh is LoadState.NotLoading } // 过滤出NotLoading时
                .collect {
                    binding.list.scrollToPosition(0) //滚到顶部
                }
        }


        // Runs on every load-state change and reads itemCount at that moment. Examples: refresh
        // Error with 0 items shows retry; refresh NotLoading with 0 items shows not-found; an
        // Error while old items remain shows neither.
        questionAdapter.addLoadStateListener {
            val isLoading = it.refresh is LoadState.Loading
            val isError = it.refresh is LoadState.Error
            val isAppending = it.append is LoadState.Loading
            val isEmpty = questionAdapter.itemCount <= 0
//            它是在首次加载的时候，用于加载进度图标
            binding.loading.progressBar.isVisible = isLoading
//           当上拉的时候，下面的进度图标
            binding.progressBarBottom.isVisible = isAppending

//           加载出现错误，而且没有数据的时候，显示加载失败的刷新图标
            binding.retry.isVisible = !isLoading && isEmpty && isError

            //如果加载成功，但是没有数据显示没有结果
            binding.notFound.notFoundTips.isVisible = !isLoading && isEmpty && !isError

        }

        binding.retry.setOnClickListener {
            // Reloads from the first page using the adapter's current paging source.
            questionAdapter.refresh()
        }

        // The same keyword is ignored by the activity-scoped view model, so after recreation this
        // keeps the loaded pages; after process death the new view model starts the search again.
        searchViewModel.showQuestion(keyword)
    }

    /**
     * This name and the screen id below are fixed per screen and returned to the base class.
     */
    override val pageName get() = "试题搜索结果"

    override fun getScreenUrl(): String = "fragment_result_question"
}
