/*
 * Builds a two-level list in which each row is one AchievementData category, showing its name
 * above a nested RecyclerView of its achievements. Every nested list uses its own
 * AchievementAdapter, and any click in it goes to the single onClickCallback given to this
 * adapter. updateData swaps in a new category list and refreshes every row.
 */
package com.fenvatec.biz_achievement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_achievement.databinding.ItemAchievementLabelBinding
import com.fenvatec.biz_achievement.model.Achievement
import com.fenvatec.biz_achievement.model.AchievementData

class AchievementLabelAdapter(
    val onClickCallback: (Achievement) -> Unit
) : RecyclerView.Adapter<AchievementLabelAdapter.AchievementLabelViewHolder>() {

    private var categories: List<AchievementData> = emptyList()

    fun updateData(data: List<AchievementData>) {
        categories = data
        // The list is replaced by reference with no diffing, so all visible rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementLabelViewHolder {
        return AchievementLabelViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AchievementLabelViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    /**
     * The holder is declared inner so bind can reach the outer adapter's onClickCallback.
     */
    inner class AchievementLabelViewHolder(binding: ItemAchievementLabelBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val name: MaterialTextView = binding.name
        private val list: RecyclerView = binding.list

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemAchievementLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(category: AchievementData) {
            name.text = category.name

            // A fresh AchievementAdapter is created on every bind. A recycled holder therefore
            // drops the previous category's items instead of showing stale ones.
            list.adapter = AchievementAdapter(category.achievements) {
                onClickCallback(it)
            }
        }
    }
}
