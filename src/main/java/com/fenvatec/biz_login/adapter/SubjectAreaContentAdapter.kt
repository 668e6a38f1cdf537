/*
 * Shows each Value's area text in one grid cell of a vlayout DelegateAdapter and passes taps to an
 * ItemClickListener as the entry's position. The grid shape comes from the GridLayoutHelper passed
 * in. onCreateLayoutHelper returns that helper after disabling its auto-expansion.
 */
package com.fenvatec.biz_login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_login.databinding.SubjectItemContentAreaBinding
import com.fenvatec.biz_login.model.Value

class SubjectAreaContentAdapter(
    private val layoutHelper: GridLayoutHelper,
    private var data: List<Value>,
    private val itemClickListener: ItemClickListener
) : DelegateAdapter.Adapter<SubjectAreaContentAdapter.SubjectViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        // The area text is shown exactly as stored, with no trimming.
        holder.name.text = data[position].area
        // Each bind replaces the click listener, so a recycled holder reports the position it was
        // most recently bound to.
        holder.itemView.setOnClickListener {
            itemClickListener.clickListener(position)
        }
    }

    /**
     * With auto-expand off, cells keep their grid width when the last row is short.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper.apply {
            setAutoExpand(false)
        }
        return layoutHelper
    }

    inner class SubjectViewHolder(binding: SubjectItemContentAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.tvContent

        constructor(parent: ViewGroup) : this(
            SubjectItemContentAreaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
