/*
 * Supplies one section of a vlayout DelegateAdapter that lists likes on the user's posts, followed
 * by one footer row. upData replaces the backing list and refreshes all rows. View type 0 builds
 * AslViewHolder for a like and type 1 builds FooterHolder for the trailing row, so the three
 * overridden RecyclerView methods must agree on that mapping. Each like row shows the liker's
 * avatar, name and date, a like-count message and the liked post, and routes taps to a profile
 * screen or the post detail screen through HiRoute.
 */
package com.fenvatec.asl.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.shehuan.niv.NiceImageView
import com.fenvatec.asl.bean.LikeData
import com.fenvatec.asl.bean.PersonData
import com.fenvatec.biz_asl.databinding.ItemLikesBinding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils

class LikeListAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter
<RecyclerView.ViewHolder>() {
    // upData copies rows into this list, so the adapter never holds the caller's list itself.
    private val data: ArrayList<LikeData.LikeItemData> = arrayListOf()
    private var totalCount = 0
    // The count is the data size plus the footer, so an empty list still shows 1 row.
    override fun getItemCount(): Int {
        return data.size + 1
    }

    // 最后一项为底部footer
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) {
            1
        } else {
            0
        }

    }

    // Clears before copying, so each call replaces all rows, then rebinds everything visible,
    // footer included.
    fun upData(data: ArrayList<LikeData.LikeItemData>, totalCount: Int) {
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the footer holder.
        return if (viewType == 0) AslViewHolder(parent)
        else FooterHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            // Only positions below data.size get type 0, so this lookup stays within the list.
            val bean = data[position]
            holder.bind(bean)
        } else if (holder is FooterHolder) {
            // The footer is always bound with empty text and a hidden split line.
            holder.tvFoot.text = ""
            holder.viewSplit.visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }


    // Exposes the footer's text and split views to onBindViewHolder. The ViewGroup constructor
    // inflates without attaching to the parent, then hands the binding to the second constructor.
    class FooterHolder : RecyclerView.ViewHolder {
        val tvFoot: TextView
        val viewSplit: View

        constructor(parent: ViewGroup) : this(
            ItemRecyclerFootBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


        constructor(binding: ItemRecyclerFootBinding) : super(binding.root) {
            tvFoot = binding.tvFoot
            viewSplit = binding.viewSplit
        }
    }

    // Looks up every view of a like row from ItemLikesBinding once, so bind only assigns values.
    class AslViewHolder : RecyclerView.ViewHolder {
        private val context: Context
        private val userPic: NiceImageView
        private val layoutStatus: ConstraintLayout
        private val cLayoutUser: ConstraintLayout
        private val name: TextView
        private val time: TextView
        private val likeNum: TextView
        private val statusPic: NiceImageView
        private val statusTitle: TextView
        private val statusContent: TextView

        constructor(parent: ViewGroup) : this(
            ItemLikesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        constructor(binding: ItemLikesBinding) : super(binding.root) {
            context = binding.root.context
            userPic = binding.ivNiceImage
            layoutStatus = binding.cLayoutStatus
            cLayoutUser = binding.cLayoutUser
            name = binding.tvTitle
            time = binding.tvTime
            likeNum = binding.tvLikeNum
            statusPic = binding.nivPic
            statusTitle = binding.tvStatusName
            statusContent = binding.tvStatusContent
        }

        /**
         * Fills a like row and attaches two click handlers that capture this item's data. Both
         * handlers are replaced on every bind, so a recycled row opens the screens of its current
         * item.
         */
        fun bind(data: LikeData.LikeItemData) {
            Glide.with(context)
                .load(data.avatar)
                .into(userPic)
            name.text = data.nickName
            // Shows only the date: the time is parsed to a Date and reformatted as "yyyy-MM-dd".
            time.text = Utils.LongToString(
                Utils.formatToBJDate(data.time).time,
                "yyyy-MM-dd"
            )
            // A count of exactly 1 gives "赞了你的帖子". Any other count, such as 5, gives "等5人赞了你的帖子".
            if (data.like_num == 1) {
                likeNum.text = "赞了你的帖子"
            } else {
                likeNum.text = "等" + data.like_num + "人赞了你的帖子"
            }
            // Relative URLs get an "https:" prefix. When picture is null, the status image is
            // cleared.
            if (data.picture != null) {
                val picture =
                    if (data.picture.contains("http:") || data.picture.contains("https:")) {
                        data.picture
                    } else {
                        "https:" + data.picture
                    }
                Glide.with(context)
                    .load(picture)
                    .into(statusPic)
            } else {
                Glide.with(context).clear(statusPic)
            }
            statusTitle.text = "@" + data.trend_nickName
            statusContent.text = data.trend_content
            layoutStatus.setOnClickListener {
                // Builds the detail-screen bean from the liked post. Here trend_userid is parsed
                // from text to an Int, and like_num is the only count copied across.
                val bean = PersonData().PersonStateData()
                bean.id = "" + data.id

                bean.userid = Integer.parseInt(data.trend_userid)
                bean.content = data.trend_content
                bean.like_num = data.like_num
                bean.time = data.time
                bean.nickName = data.trend_nickName
                bean.avatar = data.avatar
                bean.picture = data.picture
                bean.vip = data.isVip
                val bundle1 = Bundle()
                bundle1.putSerializable("person", bean)
                HiRoute.startActivity(context, bundle1, "/asl/comment/detail")
            }
            // Opens the liker's profile with userid under "curUserID", passing 1050 as the last
            // argument.
            cLayoutUser.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("curUserID", data.userid)
                HiRoute.startActivity(
                    context,
                    bundle,
                    "/profile/profile",
                    1050
                )
            }
        }
    }

}
