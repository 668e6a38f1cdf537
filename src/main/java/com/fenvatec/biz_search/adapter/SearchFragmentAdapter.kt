/*
 * Supplies the pages of a search result ViewPager2 for one keyword. Position 0 is the question
 * results fragment, every other position is the knowledge results fragment, and both are built
 * with the same keyword. The caller sets the page count.
 */
package com.fenvatec.biz_search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvatec.biz_search.fragment.KnowledgeFragment
import com.fenvatec.biz_search.fragment.QuestionFragment

/**
 * 搜索结果fragment适配器
 */
class SearchFragmentAdapter(private val keyword: String, fm: FragmentManager, lifecycle: Lifecycle, private val count: Int) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) QuestionFragment.newInstance(keyword) else KnowledgeFragment.newInstance(keyword)
    }
}
