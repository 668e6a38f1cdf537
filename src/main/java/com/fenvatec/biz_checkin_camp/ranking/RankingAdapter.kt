/*
 * Lists the ranked users for one ranking page, showing each user's avatar, nickname and formatted
 * check-in count, plus either a medal or a padded rank number. The type passed in picks which
 * count is shown, and RankingPagerAdapter builds a new instance from the matching list each time a
 * page binds.
 */
package com.fenvatec.biz_checkin_camp.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_checkin_camp.R
import com.fenvatec.biz_checkin_camp.databinding.LayoutItemRankingUserBinding
import com.fenvatec.biz_checkin_camp.model.RankItem
import com.fenvatec.lib_common.glide.GlideApp

/**
 * The list is only read, never changed, so showing new items takes a new adapter.
 */
class RankingAdapter(val items: List<RankItem>, val type: Int) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.bind(items.get(position), position)
    }

    inner class RankingViewHolder(binding: LayoutItemRankingUserBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        private val avatar: ShapeableImageView = binding.avatar
        private val rankIcon: AppCompatImageView = binding.rankIcon
        private val rankText: MaterialTextView = binding.rankText
        private val nickname: MaterialTextView = binding.nickname
        private val times: MaterialTextView = binding.times

        constructor(parent: ViewGroup) : this(
            LayoutItemRankingUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        fun bind(item: RankItem, position: Int) {
            with(item) {
                nickname.text = item.nickName
                val context = itemView.context
                // TYPE_PAGE_CO shows continuousCheckTimes; any other type shows
                // cumulativeCheckTimes, inserted into the training_camp_checkin_times format
                // string.
                times.text = String.format(
                    context.getString(R.string.training_camp_checkin_times),
                    if (this@RankingAdapter.type == TYPE_PAGE_CO) continuousCheckTimes else cumulativeCheckTimes
                )
                // Inside with(item), an unqualified avatar resolves to the item's property when
                // RankItem declares one, so the target image view needs the explicit holder label.
                GlideApp.with(itemView).load(avatar).into(this@RankingViewHolder.avatar)
                // The top three rows get a medal instead of a number; both visibilities are set on
                // every bind because a recycled holder may carry the other state.
                if (position < 3) {
                    rankIcon.visibility = View.VISIBLE
                    rankText.visibility = View.GONE
                    // Bronze is the default, so position 2 keeps it while 0 and 1 overwrite it.
                    var res: Int = R.mipmap.ic_medal_bronze_ranking
                    when (position) {
                        0 -> {
                            res = R.mipmap.ic_medal_gold_ranking
                        }

                        1 -> {
                            res =
                                R.mipmap.ic_medal_silver_ranking
                        }
                    }
                    rankIcon.setImageResource(res)
                } else {
                    rankIcon.visibility = View.GONE
                    rankText.visibility = View.VISIBLE
                    // Ranks are one-based and zero-padded below 10: position 3 shows "04",
                    // position 9 shows "10".
                    val p: Int = position + 1
                    rankText.text = if (p < 10) "0$p" else p.toString()
                }
            }
        }
    }

    companion object {
        const val TYPE_PAGE_CO: Int = 0
        const val TYPE_PAGE_CU: Int = 1
    }
}
