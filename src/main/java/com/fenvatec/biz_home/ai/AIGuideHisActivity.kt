/*
 * Shows a full-screen guide pager whose adapter reports an integer per action, which the activity
 * turns into moving one page forward, moving one page back, or closing the screen.
 */
package com.fenvatec.biz_home.ai

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import com.fenvatec.biz_base.base.BindingActivity
import com.fenvatec.biz_home.ai.adapter.GuideAdapter
import com.fenvatec.biz_home.databinding.ActivityAiGuideBinding

@Route(path = "/ai/guide")
class AIGuideHisActivity : BindingActivity<ActivityAiGuideBinding>() {

    override val binding: ActivityAiGuideBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //去除标题栏
        requestWindowFeature(1)
        //去掉信息栏
        window.setFlags(1024, 1024)
        // The window feature and flags are applied before super.onCreate because a window feature
        // request has to happen before any content view is set.
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        binding.vpGuide.adapter = GuideAdapter {
            val currPage = binding.vpGuide.currentItem
            // Codes 1 and 2 step forward and codes 3 and 4 step back, without animation, so from
            // page 0 code 1 lands on page 1. Any other code finishes the activity.
            when (it) {
                1, 2 -> {
                    binding.vpGuide.setCurrentItem(currPage + 1, false)
                }
                3, 4 -> {
                    binding.vpGuide.setCurrentItem(currPage - 1, false)
                }
                else -> {
                    finish()
                }
            }
        }
    }

    private fun initData() {

    }
}
