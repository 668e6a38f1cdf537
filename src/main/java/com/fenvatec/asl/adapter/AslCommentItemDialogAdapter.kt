/*
 * A vlayout delegate adapter that shows a list of comments followed by one footer row. upData
 * replaces the list and the total count and refreshes every row. onCreateViewHolder picks a
 * comment or footer holder by view type, and onBindViewHolder fills comment rows through
 * AslViewHolder.bind using the user info read at construction. The footer text depends on how many
 * comments are loaded compared with totalCount. Binding a comment row force-unwraps both the user
 * info and the string listener, so setOnItemStringListener must be called before any comment row
 * binds.
 */
package com.fenvatec.asl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.shehuan.niv.NiceImageView
import com.fenvatec.asl.bean.CommentDetailData.CommentItemDetailData
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemAslCommentDialogItemBinding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.util.SpanTool

import java.util.ArrayList

class AslCommentItemDialogAdapter(private var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<RecyclerView.ViewHolder?>() {
    private var data = ArrayList<CommentItemDetailData>()
    private var itemClickListener: ItemClickListener?=null
    private var itemStringClickListener: ItemStringClickListener?=null
    /**
     * Total number of comments reported by the caller; the footer compares it with the loaded
     * count to choose its text.
     */
    private var totalCount = 0
    private val userInfo: UserInfo?

    
    init {
        // Read once here; bind force-unwraps it, so a null value makes binding any comment row
        // throw.
        userInfo = UserManager.getUserInfo()
    }

    // The last position is always the footer
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at position data.size and gets type 1. For example, with 3 comments,
        // positions 0 to 2 are type 0 and position 3 is type 1.
        return if (position == data.size) 1 else 0
    }

    fun upData(data: ArrayList<CommentItemDetailData>, totalCount: Int) {
        // Clears and then copies, so the adapter keeps its own list instead of holding the
        // caller's.
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount
        notifyDataSetChanged()
    }

    fun setOnItemStringListener(itemStringClickListener: ItemStringClickListener) {
        this.itemStringClickListener = itemStringClickListener
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * ================================
     * ViewHolder
     * ================================
     */


    class FooterHolder(binding: ItemRecyclerFootBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvFoot: TextView = binding.tvFoot
        val viewSplit: View = binding.viewSplit

        constructor(parent: ViewGroup) : this(ItemRecyclerFootBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {}
    }

    class AslViewHolder : RecyclerView.ViewHolder {
        private val context: Context
        private val userPic: NiceImageView
        private val name: TextView
        private val vip: ImageView
        private val time: TextView
        private val ivReport: ImageView
        private val tvMe: TextView
        private val tvCommentContent: TextView

        /**
         * Caches the binding's views and context so that bind only assigns values to them.
         */
        constructor(binding: ItemAslCommentDialogItemBinding) : super(binding.root) {
            context = binding.root.context
            userPic = binding.ivNiceImage
            name = binding.tvTitle
            tvMe = binding.tvMe
            vip = binding.ivVip
            time = binding.tvTime
            ivReport = binding.ivReport
            tvCommentContent = binding.tvCommentContent
        }

        constructor(parent: ViewGroup) : this(ItemAslCommentDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {}

        fun bind(data: CommentItemDetailData, userInfo: UserInfo, itemStringClickListener: ItemStringClickListener) {
            Glide.with(context).load(data.avatar).into(userPic)
            // Own comments show the "me" tag; others' comments can be reported
            tvMe.visibility = if (data.userid == userInfo.userID) View.VISIBLE else View.GONE
            ivReport.visibility = if (data.userid != userInfo.userID) View.VISIBLE else View.GONE
            name.text = data.nickName
            vip.setVisibility(if (data.isVip) View.VISIBLE else View.GONE)
            // The raw time goes through three Utils calls: it is converted to a date, formatted as
            // a yyyy-MM-dd HH:mm:ss string, and then turned into the text the row displays.
            time.text = Utils.getDateComment(Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd HH:mm:ss"))
            ivReport.setOnClickListener {
                // The report action passes "0" as its tag along with the comment_id as a string.
                itemStringClickListener.clickListener("0", data.comment_id.toString() + "")
            }
            // A reply to another user is shown as "回复@name:content" with the name in the accent
            // color. A null or empty p_nickName shows the plain content.
            if (data.p_nickName != null && data.p_nickName!!.isNotEmpty()) {
                val builder = SpanTool.getBuilder("回复")
                        .append("@" + data.p_nickName)
                        .setForegroundColor(HiRes.getColor(R.color.color_FF8))
                        .append(":" + data.comment_content)
                        .create()
                tvCommentContent.setText(builder)
            } else {
                tvCommentContent.text = data.comment_content
            }
        }
    }

    /**
     * ================================
     * onCreate/Bind
     * ================================
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AslViewHolder(parent)
        } else {
            FooterHolder(parent)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is AslViewHolder) {
            viewHolder.bind(data[position], userInfo!!, itemStringClickListener!!)
            // The click reports the position captured when the row was bound.
            viewHolder.itemView.setOnClickListener {
                itemClickListener?.clickListener(position)
            }
        } else if (viewHolder is FooterHolder) {
            // The footer position equals data.size, so this checks whether every comment is
            // loaded. With 10 of 25 loaded the footer is blank, with 25 of 25 it shows the end
            // text, and with 0 of 0 it shows the empty text.
            if (position >= totalCount) {
                if (data.size == 0) {
                    viewHolder.tvFoot.setText("暂无评论内容～")
                } else {
                    viewHolder.tvFoot.setText("已经到地心啦～")
                }
            } else {
                viewHolder.tvFoot.setText("")
            }
            // The divider is hidden in every footer case.
            viewHolder.viewSplit.visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Returns the helper given to the constructor, so DelegateAdapter lays out this section
        // with it.
        return layoutHelper
    }
}
