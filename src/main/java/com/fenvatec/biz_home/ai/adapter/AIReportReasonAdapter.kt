/*
 * Shows a list of strings in a vlayout DelegateAdapter, with the selected item drawn in one text
 * color and all others in another. The caller sets both the list and the selected index through
 * upDate. A tap sets the index itself, passes the position to the constructor's onClickCallback
 * and rebinds every item, so the previous selection loses its color.
 */
package com.fenvatec.biz_home.ai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_home.databinding.ItemTextviewBinding
import com.fenvatec.lib_common.util.HiRes

class AIReportReasonAdapter(
    private var layoutHelper: LayoutHelper,
    private var data: ArrayList<String>,
    private val onClickCallback: ((selectIndex: Int) -> Unit)
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so every item uses color_AAA until upDate or a tap sets an index.
     */
    private var selectIndex = -1

    private lateinit var itemClickListener: ItemClickListener
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AslViewHolder(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun upDate(data: ArrayList<String>, selectIndex: Int) {
        this.data = data
        // The index is stored without being checked against the new list size, so an index outside
        // the list highlights nothing.
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            holder.tvContent.text = data[position]
            if (selectIndex != position) {
                holder.tvContent.setTextColor(HiRes.getColor(R.color.color_AAA))
            } else {
                holder.tvContent.setTextColor(HiRes.getColor(R.color.color_3D3))
            }
            holder.itemView.setOnClickListener {
                // For example, with selectIndex at 0, tapping position 3 makes item 3 color_3D3
                // and item 0 color_AAA after the rebind.
                selectIndex = position
                onClickCallback.invoke(position)
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper


    class AslViewHolder(binding: ItemTextviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvContent = binding.tvItemName

        constructor(parent: ViewGroup) : this(
            ItemTextviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
