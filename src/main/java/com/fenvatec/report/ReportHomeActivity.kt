/*
 * Hosts the learning-report screen, a toolbar activity whose ViewPager2 gets its pages from
 * ReportPagerAdapter and whose toolbar title follows the selected page. The status bar is drawn
 * before super.onCreate, and then the toolbar gets a top margin.
 */
package com.fenvatec.report

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.lib_common.ext.addTopBarMargin
import com.fenvatec.lib_common.ext.drawStatusBar
import com.fenvatec.report.databinding.ActivityReportHomeBinding
import com.fenvatec.report.fragment.ReportPagerAdapter

@Route(path = "/report/home")
class ReportHomeActivity : ToolbarActivity<ActivityReportHomeBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read on a single
     * thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportHomeBinding.inflate(layoutInflater)
    }

    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "学习报告"

    override fun onCreate(savedInstanceState: Bundle?) {
        window.drawStatusBar()
        super.onCreate(savedInstanceState)

        binding.appbar.toolbar.addTopBarMargin()

        binding.viewPager2.apply {
            adapter = ReportPagerAdapter(this@ReportHomeActivity)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 0 repeats appbarTitle, and any position from 3 up falls to the last
                    // title.
                    supportActionBar?.title = when (position) {
                        0 -> "学习报告"
                        1 -> "答题正确率"
                        2 -> "我的知识点"
                        else -> "树林排行榜"
                    }
                }
            })
        }
    }
}
