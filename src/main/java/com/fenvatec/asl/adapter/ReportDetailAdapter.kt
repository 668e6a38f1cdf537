/*
 * Shows a list of report reason strings as a vlayout section in which at most one row is
 * highlighted. Tapping a row stores its position in selectedIndex, passes the position to the
 * listener given by setOnclickListener, and redraws every row so the old highlight is cleared and
 * the new one drawn. upDate replaces the list but leaves selectedIndex unchanged.
 */
package com.fenvatec.asl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemReportDetailBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.lib_common.util.HiRes

class ReportDetailAdapter(
    private val layoutHelper: LayoutHelper,private var data:ArrayList<String>
) : DelegateAdapter.Adapter<ViewHolder>() {



    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private var selectedIndex = -1
    private lateinit var itemClickListener: ItemClickListener

    class AslViewHolder(binding: ItemReportDetailBinding) : ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemReportDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        val tvContent = binding.tvReportReason

    }



    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AslViewHolder(parent)

    @SuppressLint("NotifyDataSetChanged")
    fun upDate(data: ArrayList<String>){
        // This keeps a reference to the caller's list rather than a copy.
        this.data = data
        notifyDataSetChanged()
    }

    fun setOnclickListener(itemClickListener: ItemClickListener){
        this.itemClickListener = itemClickListener
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            if (position == selectedIndex) {
                holder.tvContent.background = HiRes.getDrawable(R.drawable.shape_report_radius5_ff)
            } else {
                holder.tvContent.background = HiRes.getDrawable(R.drawable.shape_bg_radius5_stroke)
            }
            holder.tvContent.text = data[position]
            holder.itemView.setOnClickListener {
                // Example: tapping row 2 sets selectedIndex to 2. The full refresh then binds row
                // 2 with shape_report_radius5_ff and every other row with shape_bg_radius5_stroke.
                selectedIndex = position
                itemClickListener.clickListener(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
}
