/*
 * Screen where the user types a keyword and, after a short progress animation, is sent to the
 * search result route with that keyword. search checks the trimmed text, loading shows the
 * progress views and enables the back callback, countDown drives the bar for 800 ms, and
 * loadFinishing navigates and hides the views again. The countdown timer and the back callback are
 * shared state: once a search has started, back cancels the timer before closing the screen, so
 * onFinish cannot open results afterwards.
 */
package com.fenvatec.biz_search

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_search.databinding.ActivitySearchBinding
import com.fenvatec.lib_common.util.ToastUtils
import kotlin.LazyThreadSafetyMode

/**
 * 资源查询
 * */
@Route(path = "/search/search")
class SearchActivity :
    ToolbarActivity<ActivitySearchBinding>() {

    companion object {
        /**
         * Bundle key under which loadFinishing passes the keyword to the result route.
         */
        const val KEYWORD_KEY = "keyword"
    }

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar get() = binding.appbar.toolbar

    override val appbarTitle get() = "查找内容"

    private var countDownTimer: CountDownTimer? = null
    private val userInfo: UserInfo = UserManager.userInfo

    /**
     * Created disabled so back keeps its default behaviour until loading enables it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            cancelSearch()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        clickListener()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initView() {
        binding.tvHint.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
        binding.tvSearchTitleHint.text = when {
            // The first three names must match exactly, while the last two match any name
            // containing the fragment; only the hint wording depends on this.
            userInfo.appEName == "ZC_ZGHS_YTMJ"
                    || userInfo.appEName == "YLZP_ELMS"
                    || userInfo.appEName == "YLZP_ZYNLQXCY"
                    || userInfo.appEName!!.contains("YLZP_HLX")
                    || userInfo.appEName!!.contains("YLZP_ZCHL") -> "输入关键词可搜索相关试题"

            else -> "输入关键词可同时搜索相关试题或知识点"
        }
    }

    private fun clickListener() {
        binding.ivSearch.setOnClickListener {
            search()
        }
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            val handle = i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH
            if (handle) {
                search()
            }
            return@setOnEditorActionListener handle
        }
    }

    /**
     * 搜索
     * */
    private fun search() {
        // Trimming makes whitespace-only input count as empty, so it shows the toast instead of
        // searching.
        val keyword = binding.etSearch.text?.trim()
        if (keyword.isNullOrEmpty()) {
            ToastUtils.center("搜索内容不能为空")
            return
        }
        loading(keyword.toString())
    }

    private fun cancelSearch() {
        countDownTimer?.cancel()
        onBackPressedCallback.isEnabled = false
    }

    /**
     * 进度条加载动画
     * */
    private fun loading(keyword: String) {
        onBackPressedCallback.isEnabled = true

        // With max 1000 and an 800 ms countdown, progress is 1000 minus the remaining ms. For
        // example, 800 ms left gives 200 and 0 left gives 1000, so the bar runs from 20% toward
        // full.
        binding.pbCurrent.max = 1000
        binding.pbCurrent.progress = 0
        binding.tvHint.visibility = View.VISIBLE
        binding.llLoading.visibility = View.VISIBLE
        countDown(800L, keyword)
    }

    private fun countDown(ms: Long, keyword: String) {
        // Cancelling first keeps repeated searches from running two timers that would both
        // navigate.
        countDownTimer?.cancel()
        // A 1 ms interval makes ticks come as often as the main thread allows, keeping the bar
        // smooth.
        countDownTimer = object : CountDownTimer(ms, 1) {
            override fun onTick(millisUntilFinished: Long) {
                val value = binding.pbCurrent.max - millisUntilFinished.toInt()

                binding.pbCurrent.progress = if (value < 0) {
                    0
                } else {
                    value
                }
            }

            override fun onFinish() {
                loadFinishing(keyword)
            }

        }
        countDownTimer?.start()
    }

    /**
     * 跳转到页面
     * */
    private fun loadFinishing(keyword: String) {
        val args = Bundle()
        args.putString(KEYWORD_KEY, keyword)

        // The progress views are reset after navigating so that returning to this screen shows it
        // idle.
        HiRoute.startActivity(this, args, "/search/search/result")

        binding.pbCurrent.max = 1000
        binding.pbCurrent.progress = 0
        binding.tvHint.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Stops a running countdown so its onFinish cannot open the result screen after the user
        // navigates up.
        countDownTimer?.cancel()
        return super.onSupportNavigateUp()
    }
}
