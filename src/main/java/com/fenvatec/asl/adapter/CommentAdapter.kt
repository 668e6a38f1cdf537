/*
 * Supplies one section of a vlayout DelegateAdapter that shows a list of comment entries followed
 * by a single footer row. Callers pass a new list to upData, which replaces the whole backing list
 * and refreshes every row. View type 0 maps to AslViewHolder and type 1 maps to FooterHolder, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must stay in step. Each comment row
 * loads the commenter's avatar and the post picture with Glide, builds highlighted reply text with
 * SpanTool, and routes taps to a profile screen or a post detail screen through HiRoute.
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
import com.fenvatec.asl.bean.CommentData
import com.fenvatec.asl.bean.PersonData
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemCommentBinding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool

import java.util.Date

/**
 * The caller supplies the layout helper, and onCreateLayoutHelper hands it back unchanged, so the
 * caller decides how this section is placed.
 */
class CommentAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter
<RecyclerView.ViewHolder>() {
    // upData copies items into this list rather than keeping the caller's list, so later changes
    // to the caller's list show only after another upData call.
    private val data: ArrayList<CommentData.CommentItemData> = arrayListOf()
    private var totalCount = 0
    // The extra row is the footer, so an empty list still gives a count of 1 and shows only the
    // footer.
    override fun getItemCount(): Int {
        return data.size + 1
    }

    // 最后一项为底部footer
    override fun getItemViewType(position: Int): Int {
        // With 3 comments, positions 0 to 2 get type 0 and position 3 gets type 1.
        return if (position == data.size) {
            1
        } else {
            0
        }

    }

    // Replaces rather than appends: all old rows are dropped before the new ones are copied in.
    // notifyDataSetChanged then rebinds every visible row, including the footer.
    fun upData(data: ArrayList<CommentData.CommentItemData>, totalCount: Int) {
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount
        notifyDataSetChanged()
    }

    private var itemClickListener: ItemClickListener? = null
    fun setOnScrollListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 creates a footer holder.
        return if (viewType == 0) AslViewHolder(parent)
        else FooterHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            // Only positions below data.size are typed 0, so this index stays in range while
            // upData is the only way the list changes.
            val bean = data[position]
            holder.bind(bean)
        } else if (holder is FooterHolder) {
            // The footer is always bound blank with its split line hidden, whatever the list
            // holds.
            holder.tvFoot.text = ""
            holder.viewSplit.visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }


    // The ViewGroup constructor inflates the binding without attaching it to the parent, as
    // RecyclerView requires, and then delegates to the binding constructor.
    class FooterHolder: RecyclerView.ViewHolder {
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

    // Looks up every view of one comment row from ItemCommentBinding once, so bind only sets
    // values. Note that comment1 takes tvContent2 and comment2 takes tvContent1.
    class AslViewHolder: RecyclerView.ViewHolder {
        private val context: Context
        private val userPic: NiceImageView
        private val layoutStatus: ConstraintLayout
        private val cLayoutUser: ConstraintLayout
        private val name: TextView
        private val comment1: TextView
        private val comment2: TextView
        private val time: TextView
        private val statusPic: NiceImageView
        private val statusTitle: TextView
        private val statusContent: TextView
        private val split: View
        constructor(parent: ViewGroup) : this(
            ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        constructor(binding: ItemCommentBinding) : super(binding.root) {
            context = binding.root.context
            userPic = binding.ivNiceImage
            name = binding.tvTitle
            time = binding.tvTime
            statusPic = binding.nivPic
            statusTitle = binding.tvStatusName
            statusContent = binding.tvStatusContent
            layoutStatus = binding.cLayoutStatus
            cLayoutUser = binding.cLayoutUser
            comment1 = binding.tvContent2
            split = binding.viewSplit
            comment2 = binding.tvContent1
        }

        /**
         * Fills the row from one comment and attaches two click handlers that capture this item's
         * data. The handlers are replaced on every bind, so a recycled row opens the screens of
         * its current item.
         */
        fun bind(data: CommentData.CommentItemData) {
            Glide.with(context)
                .load(data.avatar)
                .into(userPic)
            name.text = data.nickName
            // The time is parsed to a Date, formatted back as "yyyy-MM-dd HH:mm:ss" text, and that
            // text goes to Utils.getDateComment for display.
            val dateTime: Date = Utils.formatToBJDate(data.time)
            time.text = Utils.getDateComment(Utils.LongToString(dateTime.time, "yyyy-MM-dd HH:mm:ss"))
            // The upper reply line and its split show only when there is parent content and a
            // nonzero parent user id. Otherwise both are hidden, so a recycled row does not keep
            // them.
            if (data.p_content != null && data.p_userid != 0) {
                comment1.visibility = View.VISIBLE
                split.visibility = View.VISIBLE
                // Builds text such as "回复@name:content", with SpanTool colouring the "@name" part
                // using color_FF8.
                val str = SpanTool.getBuilder("回复")
                    .append("@" + data.nickName)
                    .setForegroundColor(HiRes.getColor(R.color.color_FF8)) // 设置文字颜色
                    .append(":" + data.p_content)
                    .create()
                comment1.text = str
            } else {
                comment1.visibility = View.GONE
                split.visibility = View.GONE
            }
            if (data.comment_content != null && data.userid != 0) {
                val str = SpanTool.getBuilder("回复")
                    .append("@" + data.trend_nickName)
                    .setForegroundColor(HiRes.getColor(R.color.color_FF8)) // 设置文字颜色
                    .append(":" + data.comment_content)
                    .create()
                comment2.text = str
            }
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
            // Opens the profile route with the commenter's userid under "curUserID", passing 1050
            // through as the fourth argument to HiRoute.startActivity.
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
            layoutStatus.setOnClickListener {
                // Copies this comment's post fields into a new PersonStateData, turning id into a
                // string. The result is passed as the serializable "person" extra to the comment
                // detail route.
                val bean = PersonData().PersonStateData()
                bean.id = data.id.toString() + ""
                bean.userid = data.trend_userid
                bean.content = data.trend_content
                bean.share_num = data.share_num
                bean.comment_num = data.comment_num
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
            statusTitle.text = "@" + data.trend_nickName
            statusContent.text = data.trend_content
        }

    }

}
