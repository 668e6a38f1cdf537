/*
 * Backs the two ranking pages: page 0 shows the continuous ranking and page 1 the cumulative one,
 * each with the current user's own rank and count above a list of ranked users. updateData stores
 * the latest RankingData and rebinds both pages, and until data arrives each page shows its empty
 * tips. Each bind gives the page's user list a new RankingAdapter built from the matching list and
 * page type.
 */
package com.fenvatec.biz_checkin_camp.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.widget.DividerItemDecoration
import com.fenvatec.biz_checkin_camp.databinding.LayoutItemRankingPagerBinding
import com.fenvatec.biz_checkin_camp.model.RankingData
import com.fenvatec.biz_checkin_camp.ranking.RankingAdapter.Companion.TYPE_PAGE_CO
import com.fenvatec.biz_checkin_camp.ranking.RankingAdapter.Companion.TYPE_PAGE_CU
import com.fenvatec.lib_common.glide.GlideApp

class RankingPagerAdapter : RecyclerView.Adapter<RankingPagerAdapter.RankingPagerViewHolder>() {
    private var rankingData: RankingData? =
        null

    /**
     * Replaces the whole data and rebinds every page; both pages read from this one object, so
     * there is no partial update.
     */
    fun updateData(data: RankingData) {
        this.rankingData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingPagerViewHolder {
        return RankingPagerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RankingPagerViewHolder, position: Int) {
        // The summary label is set before the null check so it shows even while the page is empty.
        holder.setTimesSummary(if (position == 0) "连续打卡(天)" else "总共打卡(天)")
        val data: RankingData? = this.rankingData
        // With no data yet, ranking and times are not set and keep the layout's defaults.
        if (data == null) {
            holder.showEmptyLayout()
        } else {
            holder.hideEmptyLayout()
            holder.bind(data, position)
        }
    }

    override fun getItemCount(): Int {
        // Fixed at two to match the two tabs labelled in RankingActivity.
        return 2
    }

    class RankingPagerViewHolder(binding: LayoutItemRankingPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val ranking: MaterialTextView = binding.ranking
        private val avatar: ShapeableImageView = binding.avatar
        private val times: MaterialTextView = binding.times
        private val timesSummary: MaterialTextView = binding.timesSummary
        private val nickname: MaterialTextView = binding.nickname
        private val userList: RecyclerView = binding.userList
        private val empty: LinearLayoutCompat = binding.empty.emptyTips

        init {
            val context: Context = itemView.context
            // The divider is added once here; adding it in bind would stack another decoration on
            // every rebind.
            userList.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL, false))
            // The current user's name and avatar are read once when the holder is created, so
            // later rebinds do not refresh them.
            val userInfo: UserInfo = UserManager.getUserInfo()
            nickname.setText(userInfo.displayName)
            GlideApp.with(itemView.context).load(userInfo.avatar).into(this.avatar)
        }

        constructor(parent: ViewGroup) : this(
            LayoutItemRankingPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun showEmptyLayout() {
            userList.setVisibility(View.GONE)
            empty.setVisibility(View.VISIBLE)
        }

        fun hideEmptyLayout() {
            userList.setVisibility(View.VISIBLE)
            empty.setVisibility(View.GONE)
        }

        fun setTimesSummary(summary: String) {
            timesSummary.setText(summary)
        }


        /**
         * Position 0 binds the continuous figures and list, and any other position the cumulative
         * ones. A new RankingAdapter is set each time because that adapter's list is fixed when it
         * is built.
         */
        fun bind(rankingData: RankingData, position: Int) {
            if (position == 0) {
                ranking.setText(rankingData.continuousRank.toString())
                times.setText(rankingData.continuousCheckTimes.toString())
                userList.setAdapter(
                    RankingAdapter(
                        rankingData.continuousRanks,
                        TYPE_PAGE_CO
                    )
                )
            } else {
                ranking.setText(rankingData.cumulativeRank.toString())
                times.setText(rankingData.cumulativeCheckTimes.toString())
                userList.setAdapter(
                    RankingAdapter(
                        rankingData.cumulativeRanks,
                        TYPE_PAGE_CU
                    )
                )
            }
        }
    }
}
