/*
 * Pages knowledge items in a ViewPager2, with one details fragment per item. updateData diffs the
 * old and new lists, stores copies, then dispatches the changes. createFragment builds each page
 * from the stored list.
 */
package com.fenvatec.biz_knowledge.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_knowledge.KnowledgeDetailsFragment

class KnowledgePagerAdapter(
    activity: FragmentActivity,
    private val showFavIcon: Boolean = true
) : FragmentStateAdapter(activity) {

    private var knowledgeList: List<Knowledge> = emptyList()

    /**
     * The diff uses the old list, so it must run before the list is replaced. The replacement must
     * happen before dispatch, so that the callbacks see the new size.
     */
    fun updateData(data: List<Knowledge>) {
        val diffResult = DiffUtil.calculateDiff(
            Knowledge.knowledgeDiffCallback(knowledgeList, data)
        )
        // Copies keep later edits to the caller's items out of the stored list, but copy is
        // shallow.
        knowledgeList = data.map { it.copy() }
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Page label example: position 0 of 5 items gives "1/5".
     */
    override fun createFragment(position: Int) = KnowledgeDetailsFragment.newInstance(
        knowledge = knowledgeList[position],
        page = "${position + 1}/$itemCount",
        showFav = showFavIcon
    )

    override fun getItemCount() = knowledgeList.size
}
