/*
 * Shows search results for a keyword taken from the launching intent, in a tabbed pager whose page
 * count depends on the logged-in user's app name. SearchFragmentAdapter builds the pages, and
 * SearchViewModel publishes a result count for each tab. The activity caches those counts and
 * turns them into the toolbar title for the selected tab. The title is refreshed both when a page
 * is selected and when a count arrives for the page already on screen.
 */
package com.fenvatec.biz_search

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_search.adapter.SearchFragmentAdapter
import com.fenvatec.biz_search.databinding.ActivitySearchResultBinding
import com.fenvatec.biz_search.viewmodel.SearchViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@Route(path = "/search/search/result")
class SearchResultActivity : ToolbarActivity<ActivitySearchResultBinding>() {

    /**
     * Inflated on first access with no synchronization, so it must only be read from the main
     * thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchResultBinding.inflate(layoutInflater)
    }

    override val binding: ActivitySearchResultBinding get() = bindingLazy.value

    override val toolbar: MaterialToolbar get() = binding.toolbar

    private val searchViewModelLazy = viewModels<SearchViewModel>()

    private val searchViewModel: SearchViewModel
        get() = searchViewModelLazy.value

    /**
     * Read once when the activity is constructed, before onCreate runs.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    private var keyword = ""

    /**
     * A value of -1 means no count has arrived yet, which makes setupTitle show the placeholder
     * title instead of a count.
     */
    private var numQuestion: Int = -1
    private var numKnowledge: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra crashes the activity, but an empty string is accepted as the keyword.
        keyword = intent.getStringExtra("keyword")
            ?: throw RuntimeException("keyword is empty")

        binding.pager.offscreenPageLimit = 1

        // Some apps only get the question tab, the rest also get the knowledge tab
        val pageSize: Int = if (userInfo.appEName != "ZC_ZGHS_YTMJ" && userInfo.appEName != "YLZP_ELMS" &&
            userInfo.appEName != "YLZP_ZYNLQXCY" && !userInfo.appEName!!.contains("YLZP_HLX") &&
            !userInfo.appEName!!.contains("YLZP_ZCHL")
        ) {
            2
        } else {
            1
        }

        binding.pager.adapter =
            SearchFragmentAdapter(keyword, supportFragmentManager, lifecycle, pageSize)

        // Position 0 gets the first label and every other position gets the second, so with
        // pageSize 1 only the first tab appears.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab, position -> tab.text = if (position == 0) "试题" else "知识点" }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setupTitle(position)
            }
        })

        // The count is always stored, but the title changes only if tab 0 is visible; otherwise
        // onPageSelected applies it later.
        searchViewModel.numQuestion.observe(this) {
            numQuestion = it
            if (binding.pager.currentItem == 0) {
                setupTitle(0)
            }
        }

        searchViewModel.numKnowledge.observe(this) {
            numKnowledge = it
            if (binding.pager.currentItem == 1) {
                setupTitle(1)
            }
        }
    }

    /**
     * For example, numQuestion 5 at position 0 shows the count 5. Any nonzero position reads
     * numKnowledge instead.
     */
    private fun setupTitle(position: Int) {
        if (position == 0) {
            if (numQuestion >= 0) {
                toolbar.title = "共搜索到相关内容${numQuestion}个"
            } else {
                toolbar.title = "查找内容"
            }
        } else {
            if (numKnowledge >= 0) {
                toolbar.title = "共搜索到相关内容${numKnowledge}个"
            } else {
                toolbar.title = "查找内容"
            }
        }
    }

}
