/*
 * Shows one section of a vlayout DelegateAdapter: a list of "liked your post" entries followed by
 * a single footer row. upData replaces the backing list and forces a full rebind. The item count
 * and the view type set aside the last position for the footer, and onCreateViewHolder and
 * onBindViewHolder use that type to choose AslViewHolder or FooterHolder. Each like row shows the
 * liker's avatar, name, date, a like-count phrase and a preview of the liked post. Tapping the
 * preview copies the entry into a serializable object and routes to a detail screen.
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
import com.fenvatec.asl.bean.PersonData
import com.fenvatec.asl.bean.UserLikeData
import com.fenvatec.biz_asl.databinding.ItemLikesBinding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils

/**
 * 描述:用户点赞列表
 */
class UserLikeListAdapter(private var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * upData copies the caller's items into this list, so later changes to the caller's list are
     * not seen until upData is called again.
     */
    private var data = ArrayList<UserLikeData.LikeItemData>()  //数据源

    private var totalCount = 0

    /**
     * The extra slot is the footer, so an empty list still shows one footer row.
     */
    override fun getItemCount() = data.size + 1

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the data is the footer. With 3 items, positions 0 to 2 are
        // type 0 and position 3 is type 1.
        return if (position == data.size) {
            1
        } else {
            0
        }
    }

    /**
     * 更新、设置数据
     */
    fun upData(data: ArrayList<UserLikeData.LikeItemData>, totalCount: Int) {
        // Clearing before addAll replaces the contents rather than appending to them.
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount
        // There is no per-item diff, so every row, including the footer, is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 gets a footer holder.
        return if (viewType == 0) {
            AslViewHolder(parent)
        } else {
            FooterHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AslViewHolder -> {
                // This local value hides the field. The position is always below data.size here,
                // because only non-footer positions get type 0.
                val data = data[position]
                holder.bind(data)
            }
            else -> {
                // The cast holds because onCreateViewHolder creates only these two holder types.
                holder as FooterHolder
                // The footer is always reset to empty text with its divider hidden, so it shows no
                // loading message.
                holder.tvFoot.text = ""
                holder.viewSplit.visibility = View.GONE
            }
        }
    }


    /**
     * 返回一种 LayoutHelper 用于控制当前这一种 type 类型的数据的布局方式
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        // Returns the same helper instance on every call, the one passed to the constructor.
        return layoutHelper
    }


    /**
     * 普通item
     */
    class AslViewHolder : RecyclerView.ViewHolder {
        /**
         * These are lateinit because they are set in the secondary constructor body, not at their
         * declaration.
         */
        private lateinit var context: Context
        private lateinit var userPic: NiceImageView  //账号图像
        private lateinit var layoutStatus: ConstraintLayout  //状态布局
        private lateinit var name: TextView  //用户名
        private lateinit var time: TextView  //发布时间
        private lateinit var likeNum: TextView  //点赞数
        private lateinit var statusPic: NiceImageView  //状态图像
        private lateinit var statusTitle: TextView  // 状态主标题
        private lateinit var statusContent: TextView  //状态内容

        /**
         * The row is inflated with attachToRoot false, because RecyclerView attaches the item view
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        constructor(binding: ItemLikesBinding):super(binding.root){
            context = itemView.context
            userPic = binding.ivNiceImage
            layoutStatus = binding.cLayoutStatus
            name = binding.tvTitle
            time = binding.tvTime
            likeNum = binding.tvLikeNum
            statusPic = binding.nivPic
            statusTitle = binding.tvStatusName
            statusContent = binding.tvStatusContent
        }

        //加载数据
        fun bind(data: UserLikeData.LikeItemData) {
            Glide.with(context).load(data.avatar).into(userPic)
            name.text = data.nickName
            // Parses data.time with Utils.formatToBJDate, takes the result's time value, and
            // formats it with the pattern yyyy-MM-dd.
            time.text = Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd")
            // Exactly one like gives the short phrase. Any other count is inserted into the text,
            // so like_num 5 gives "等5人赞了ta的帖子".
            if (data.like_num == 1) {
                likeNum.text = "赞了ta的帖子"
            } else {
                likeNum.text = "等" + data.like_num + "人赞了ta的帖子"
            }
            // When picture is null the image is cleared, so a recycled row does not show the
            // previous item's picture.
            if (data.picture != null) {
                // A value with neither scheme anywhere in it gets "https:" put in front, so one
                // starting with "//" becomes a full https URL.
                val avatar = if (!data.picture.contains("http:") && !data.picture.contains("https:")) {
                    "https:" + data.picture
                } else {
                    data.picture
                }
                Glide.with(context).load(avatar).into(statusPic)
            } else {
                Glide.with(context).clear(statusPic)
            }
            statusTitle.text = "@" + data.trend_nickName
            statusContent.text = data.trend_content

            // The listener is set again on every bind, so a recycled row opens the item bound now,
            // not an earlier one.
            layoutStatus.setOnClickListener {
                // PersonStateData is an inner class, so it needs an outer PersonData instance to
                // be created.
                val personData = PersonData().PersonStateData()
                personData.id = "" + data.id
                personData.userid = data.trend_userid.toInt()
                personData.content = data.trend_content
                personData.share_num = data.share_num
                personData.comment_num = data.comment_num
                personData.like_num = data.like_num
                personData.time = data.time
                personData.nickName = data.trend_nickName
                personData.avatar = data.avatar
                personData.picture = data.picture
                personData.isVip = data.isVip
                val bundle = Bundle()
                // The detail screen must read the object back under the same "person" key.
                bundle.putSerializable("person", personData)
                HiRoute.startActivity(context,bundle, "/asl/comment/detail")
            }
        }
    }

    class FooterHolder : RecyclerView.ViewHolder {
        /**
         * These are public so that onBindViewHolder can reset them directly.
         */
        val tvFoot: TextView  //底部加载提示
        val viewSplit: View  //底部分割线

        constructor(parent: ViewGroup) : this(ItemRecyclerFootBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        constructor(binding: ItemRecyclerFootBinding) : super(binding.root) {
            tvFoot = binding.tvFoot
            viewSplit = binding.viewSplit
        }
    }
}
