/*
 * Shows a fixed row of message categories in a vlayout DelegateAdapter. Each count in data is
 * paired by position with an icon, a title and a caption from three parallel lists. The caller
 * supplies the LayoutHelper and the counts, replaces the counts through upDate, and receives taps
 * as the item position through the listener set with setOnclickListener.
 */
package com.fenvatec.asl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemMsgTitleTopBinding
import com.fenvatec.biz_base.base.ItemClickListener

/**
 * @desc: 查看消息界面顶部三个item适配器--评论/点赞/举报
 *
 */

class AslMsgTitleAdapter(private val layoutHelper: LayoutHelper, private var data: ArrayList<Int>) :
    DelegateAdapter.Adapter<AslMsgTitleAdapter.AslViewHolder>() {
    var itemClickListener: ItemClickListener? = null
    /**
     * imgUri, title and content are indexed by position in onBindViewHolder. So data must hold at
     * most three entries, or binding throws IndexOutOfBoundsException.
     */
    val imgUri = listOf(R.mipmap.icon_goods, R.mipmap.icon_fav, R.mipmap.icon_report)
    val title = listOf("评论", "点赞", "举报")
    val content = listOf("收到了新的评论，快来和他们 battle！", "收到了新的赞，是真的羡慕了～", "好像有内容违规了！")

    class AslViewHolder(binding: ItemMsgTitleTopBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemList = binding.cLayout
        val ivMsg = binding.ivMsg
        val tvTitle = binding.tvItemTitle
        val tvContent = binding.tvItemContent
        val tvNum = binding.tvNum

        constructor(parent: ViewGroup) : this(
            ItemMsgTitleTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    //返回item个数
    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Replaces any earlier listener. While none is set, taps on an item do nothing.
     */
    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun upDate(data: ArrayList<Int>) {
        this.data = data
        // Rebinds every row, so every count badge and click listener is refreshed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AslViewHolder =
        AslViewHolder(parent)

    override fun onBindViewHolder(holder: AslViewHolder, position: Int) {
        val imageUrl = imgUri[position]
        val title = title[position]
        val content = content[position]
        val num = data[position]
        holder.tvTitle.text = title
        holder.tvContent.text = content
        // A zero count hides the badge. Any count above 99 collapses to "...", so 150 shows "..."
        // while 42 shows "42".
        holder.tvNum.isVisible = num != 0
        if (num > 99) {
            holder.tvNum.text = "..."
        } else {
            holder.tvNum.text = "$num"
        }

        Glide.with(holder.itemView.context).load(imageUrl).into(holder.ivMsg)
        holder.itemList.setOnClickListener {
            // Reports the position captured at bind time. The full rebind in upDate keeps it
            // current.
            itemClickListener?.clickListener(position)
        }
    }
}
