/*
 * Shows a list of strings as a single-choice list inside a vlayout DelegateAdapter, and the tapped
 * item gets a highlighted background. A tap stores the position in selectedIndex, reports it to
 * the ItemClickListener and rebinds every item. onBindViewHolder then picks each item's background
 * by comparing its position with selectedIndex. setOnclickListener must run before the first tap,
 * because the listener field is lateinit.
 */
package com.fenvatec.biz_home.ai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemReportDetailBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.lib_common.util.HiRes

class AIReportDetailAdapter(
    private var layoutHelper: LayoutHelper,
    private var data: ArrayList<String>
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so every item starts with the stroke background until a tap sets a
     * selection.
     */
    private var selectedIndex: Int = -1

    private lateinit var itemClickListener: ItemClickListener
    override fun getItemCount(): Int  = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AslViewHolder(parent)

    @SuppressLint("NotifyDataSetChanged")
    fun upDate(data: ArrayList<String>) {
        // selectedIndex is left unchanged, so the same index stays highlighted in the new list.
        this.data = data
        notifyDataSetChanged()
    }

    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            if(position==selectedIndex){
                holder.tvContent.background=HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
            }else{
                holder.tvContent.background=HiRes.getDrawable(R.drawable.shape_bg_radius5_stroke)
            }
            holder.tvContent.text = data[position]
            holder.itemView.setOnClickListener{
                // For example, tapping position 2 sets selectedIndex to 2, and the rebind gives
                // item 2 the filled shape and every other item the stroke shape.
                selectedIndex=position
                itemClickListener.clickListener(position)
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper


    class AslViewHolder(binding: ItemReportDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvContent =binding.tvReportReason

        constructor(parent: ViewGroup) : this(
            ItemReportDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
