/*
 * Shows a vlayout section of comment rows followed by one footer row. upData replaces the rows and
 * the total count, then redraws the whole section. onBindViewHolder fills each comment row through
 * AslViewHolder and sets the footer text by comparing the loaded rows with totalCount. A tap on a
 * whole row goes to the ItemClickListener with its position, while taps on views inside a row go
 * to the ItemStringClickListener as a code string plus an id. setOnScrollListener must be called
 * before any comment row binds.
 */
package com.fenvatec.asl.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.asl.bean.CommentDetailData
import com.fenvatec.biz_asl.databinding.ItemAslCommentDetail2Binding
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.utils.Utils

class AslCommentDetailItemAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to every AslViewHolder.bind with !!, so binding a comment row while this is unset
     * throws a NullPointerException.
     */
    private var scrollClickListener: ItemStringClickListener? = null
    private var itemClickListener: ItemClickListener? = null
    private var data: ArrayList<CommentDetailData.CommentItemDetailData> = ArrayList()
    /**
     * Count of all comments; the footer compares its own position against it to tell whether every
     * comment is loaded.
     */
    private var totalCount = 0
    /**
     * Read once when the adapter is built; rows whose userid matches it get the "me" tag.
     */
    private val userInfo: UserInfo = UserManager.getUserInfo()

    // One extra row for the footer
    override fun getItemCount(): Int = data.size + 1

    override fun getItemViewType(position: Int): Int {
        // The footer always sits at index data.size: with 3 comments, positions 0 to 2 are type 0
        // and position 3 is type 1.
        return if (position == data.size) 1 else 0
    }

    fun upData(
        data: ArrayList<CommentDetailData.CommentItemDetailData>,
        totalCount: Int
    ) {
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // show up only after the next upData.
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount
        // A full refresh also rebinds the footer, so its text follows the new totalCount.
        notifyDataSetChanged()
    }

    fun setOnScrollListener(itemClickListener: ItemStringClickListener) {
        scrollClickListener = itemClickListener
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 builds a comment row; any other type builds a footer.
        return if (viewType == 0) {
            AslViewHolder(parent)
        } else {
            FooterHolder(parent)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            holder.bind(data[position], position, scrollClickListener!!, userInfo)
            // The click reports the position this row had when it was bound.
            holder.itemView.setOnClickListener {
                itemClickListener?.clickListener(position)
            }
        } else {

            holder as FooterHolder
            // The footer position equals data.size, so this is true once the loaded comments reach
            // totalCount. With 20 of 35 loaded the text is blank; with 35 of 35 it is the
            // end-of-list text; with 0 of 0 it is the no-comments text.
            if (position >= totalCount) {
                if (data.size == 0) {
                    holder.tvFoot.text = "暂无评论内容～"
                } else {
                    holder.tvFoot.text = "已经到地心啦～"
                }
            } else {
                holder.tvFoot.text = ""
            }
            // The divider is hidden in every footer case.
            holder.viewSplit.visibility = View.GONE


        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    class AslViewHolder(binding: ItemAslCommentDetail2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        private val userPic = binding.ivNiceImage
        private val name = binding.tvTitle
        private val time = binding.tvTime
        private val ivReport = binding.ivReport
        private val tvCommentContent = binding.tvCommentContent
        private val tvReCommentNum = binding.tvReCommentNum
        private val tvMe = binding.tvMe
        private val ivVip = binding.ivVip

        constructor(parent: ViewGroup) : this(
            ItemAslCommentDetail2Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        /**
         * The listener gets code "0" with comment_id from the report icon, "6" with userid from
         * the avatar or name, and "2" with the row position from the reply count.
         */
        fun bind(
            data: CommentDetailData.CommentItemDetailData,
            position: Int,
            itemClickListener: ItemStringClickListener,
            userInfo: UserInfo
        ) {
            Log.e("test", "" + data)
            Glide.with(context).load(data.avatar).into(userPic)
            name.text = data.nickName
            tvMe.visibility = if (data.userid == userInfo.userID) View.VISIBLE else View.GONE
            ivVip.visibility = if (data.isVip) View.VISIBLE else View.GONE
            // The raw time goes through formatToBJDate, is formatted as "yyyy-MM-dd HH:mm:ss", and
            // that string is passed to getDate for display.
            time.text = Utils.getDate(Utils.LongToString(Utils.formatToBJDate(data.time).time,"yyyy-MM-dd HH:mm:ss"))
            ivReport.setOnClickListener {
                itemClickListener.clickListener("0", "${data.comment_id}")
            }
            tvCommentContent.text = data.comment_content

            // A zero count hides the reply label, so its "2" click can only come from comments
            // that have replies.
            tvReCommentNum.visibility = if (data.num == 0) View.GONE else View.VISIBLE

            tvReCommentNum.text = "共${data.num}条回复"

            userPic.setOnClickListener {
                itemClickListener.clickListener("6", "${data.userid}")
            }
            name.setOnClickListener {
                itemClickListener.clickListener("6", "${data.userid}")
            }
            tvReCommentNum.setOnClickListener {
                itemClickListener.clickListener("2", "$position")
            }
        }
    }

    /**
     * Its fields are public so the adapter can set the text and the divider visibility directly.
     */
    class FooterHolder(binding: ItemRecyclerFootBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tvFoot = binding.tvFoot
        val viewSplit = binding.viewSplit

        constructor(parent: ViewGroup) : this(
            ItemRecyclerFootBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
