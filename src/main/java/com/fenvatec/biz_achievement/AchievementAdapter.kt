/*
 * Shows achievements as rows with a name and an icon, loads each icon from its URL with Glide, and
 * passes tapped rows to the caller's callback. Each view holder inflates its own row binding from
 * the parent, and bind fills it from one achievement.
 */
package com.fenvatec.biz_achievement

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.fenvatec.biz_achievement.databinding.ItemAchievementBinding
import com.fenvatec.biz_achievement.model.Achievement
import com.fenvatec.lib_common.ext.viewBinding
import com.fenvatec.lib_common.glide.GlideApp

class AchievementAdapter(
    private var achievements: List<Achievement>,
    private val onClickCallback: (achievement: Achievement) -> Unit
) : RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder>() {

    override fun getItemCount() = achievements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AchievementViewHolder(parent)

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(achievements[position])
        // The listener is replaced on every bind, so a recycled holder reports the achievement at
        // the position it was last bound to.
        holder.itemView.setOnClickListener {
            onClickCallback(achievements[position])
        }
    }

    class AchievementViewHolder(binding: ItemAchievementBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(parent.viewBinding(ItemAchievementBinding::inflate))

        private val name = binding.name
        private val icon = binding.icon

        fun bind(achievement: Achievement) {
            name.text = achievement.name
            GlideApp.with(itemView.context)
                .load(achievement.pictureUrl)
                .placeholder(null)
                .transition(withCrossFade())
                .into(icon)
        }
    }
}
