/*
 * Shows a list of report reasons as one section of a vlayout DelegateAdapter, laid out by the
 * LayoutHelper the caller supplies. The list is loaded through upData, and a row shows its
 * explanation and its selected icon only while its select flag is set. Tapping a row that is not
 * selected reports the row's position to the listener given by setOnListener.
 */
package com.fenvatec.asl.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.asl.bean.ReportData
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemReportBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.lib_common.util.HiRes

class ReportAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<ViewHolder>() {
    /**
     * This is lateinit, and the click handler reads it, so setOnListener must be called before the
     * first tap or the tap throws.
     */
    private lateinit var itemClickListener: ItemClickListener

    class AslViewHolder(binding: ItemReportBinding) : ViewHolder(binding.root) {
        private val title = binding.tvName
        private val content = binding.tvContent
        private val ivPic = binding.ivNiceImage
        constructor(parent: ViewGroup) : this(
            ItemReportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        @SuppressLint("SetTextI18n")
        fun bind(data: ReportData) {
            title.text = data.reason
            content.text = data.explain
            // The select flag controls both whether the explanation is visible and which icon is
            // shown. An unselected row uses GONE, so its explanation takes no space.
            if (data.select) {
                content.visibility = View.VISIBLE
                ivPic.setImageDrawable(HiRes.getDrawable(R.mipmap.selected))
            } else {
                content.visibility = View.GONE
                ivPic.setImageDrawable(HiRes.getDrawable(R.mipmap.select))
            }
        }

    }
    private var data: ArrayList<ReportData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AslViewHolder(parent)

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun upData(data: ArrayList<ReportData>) {
        // The items are copied into this adapter's own list, so later additions or removals in the
        // caller's list are not seen until upData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AslViewHolder) {
            holder.bind(data[position])
            holder.itemView.setOnClickListener {
                // Taps on a row that is already selected are ignored, and the listener is not
                // called.
                if (!data[position].select) {
                    itemClickListener.clickListener(position)
                }
            }
        }

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
}
