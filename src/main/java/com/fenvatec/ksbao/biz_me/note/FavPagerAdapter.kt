/*
 * Backs a two-page pager of favourites: page 0 lists saved test items and page 1 lists saved
 * knowledge entries. The whole FavData set arrives through updateData, which redraws both pages.
 * Each bind then builds a fresh child adapter for that page's inner list and shows the empty tip
 * when the list has no rows. The two delete callbacks are only passed down to the child adapters,
 * and this class never removes items itself.
 */
package com.fenvatec.ksbao.biz_me.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.model.fav.FavData
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.model.test.Test
import com.fenvatec.biz_base.model.test.TestItem
import com.fenvatec.ksbao.biz_me.databinding.ItemPagerFavBinding

class FavPagerAdapter(
    private val onDeleteKnowledgeCallback: (Int) -> Unit,
    private val onDeleteTestCallback: (TestItem) -> Unit
) : RecyclerView.Adapter<FavPagerAdapter.BaseFavViewHolder>() {
    companion object {
        const val VIEW_TYPE_TEST = 0
        const val VIEW_TYPE_KNOWLEDGE = 1
    }

    /**
     * This is null until updateData is first called; while it is null, both pages bind empty lists
     * and show the empty tip.
     */
    private var favData: FavData? = null

    fun updateData(data: FavData) {
        this.favData = data
        // A full refresh is used because both pages depend on this one FavData object.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseFavViewHolder {
        return if (viewType == VIEW_TYPE_TEST) {
            FavTestViewHolder(parent)
        } else {
            FavKnowledgeViewHolder(parent)
        }
    }

    override fun onBindViewHolder(
        holder: BaseFavViewHolder,
        position: Int
    ) {
        if (holder is FavKnowledgeViewHolder) {
            val knowledge = favData?.knowledge ?: emptyList()
            holder.bind(knowledge)
        } else if (holder is FavTestViewHolder) {
            val test = favData?.test ?: emptyList()
            holder.bind(test)
        }
    }

    /**
     * There are always exactly two pages, whatever the data holds.
     */
    override fun getItemCount() = 2

    override fun getItemViewType(position: Int): Int {
        // Any position other than 0 maps to the knowledge page.
        return if (position == 0) VIEW_TYPE_TEST else VIEW_TYPE_KNOWLEDGE
    }

    abstract class BaseFavViewHolder(binding: ItemPagerFavBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemPagerFavBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        val list = binding.favList
        val empty = binding.emptyContent.emptyTips
    }

    inner class FavKnowledgeViewHolder(parent: ViewGroup) : BaseFavViewHolder(parent) {
        fun bind(knowledge: List<Knowledge>) {
            // The tip is shown exactly when the knowledge list is empty, and it is hidden again on
            // a later bind with entries.
            empty.visibility = if (knowledge.isEmpty()) View.VISIBLE else View.GONE
            list.adapter = FavKnowledgeAdapter(knowledge, onDeleteKnowledgeCallback)
        }
    }

    inner class FavTestViewHolder(parent: ViewGroup) : BaseFavViewHolder(parent) {
        fun bind(test: List<Test>) {
            val testItems = mutableListOf<TestItem>().apply {
                // Flattens every Test's items into one list, in order; for example, Tests holding
                // 3 and 2 items give 5 rows. The positions the child adapter sends on click count
                // through this flattened list.
                test.forEach { addAll(it.testItems) }
            }

            empty.visibility = if (testItems.isEmpty()) View.VISIBLE else View.GONE
            list.adapter = FavTestAdapter(testItems, onDeleteTestCallback)
        }
    }
}
