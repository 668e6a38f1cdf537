/*
 * Maps the four pager positions to the four report fragments, created on demand by
 * FragmentStateAdapter. Any position past 2 yields the ranking page.
 */
package com.fenvatec.report.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 学习报告的四页：学习报告、答题正确率、我的知识点、刷题排行榜（标题见 ReportHomeActivity）。
 */
class ReportPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OneFragment()
        1 -> TwoFragment()
        2 -> ThreeFragment()
        else -> FourFragment()
    }
}
