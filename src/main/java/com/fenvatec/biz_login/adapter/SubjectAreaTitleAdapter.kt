/*
 * Renders header rows for a vlayout DelegateAdapter. Each of its count items shows the same title
 * string, laid out by whatever LayoutHelper the caller supplies. It keeps no per-position data and
 * sets no click handling.
 */
package com.fenvatec.biz_login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_login.databinding.SubjectItemTitleAreaBinding

class SubjectAreaTitleAdapter(
    private val layoutHelper: LayoutHelper,
    private val count: Int,
    private var title: String
) : DelegateAdapter.Adapter<SubjectAreaTitleAdapter.SubjectViewHolder>() {

    override fun getItemCount(): Int {
        // The count is used directly, so 0 hides the header and any value above 1 repeats the
        // title that many times.
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.name.text = title
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The helper is returned unchanged; unlike the grid adapters, this one does not change its
        // auto-expand setting.
        return layoutHelper
    }

    inner class SubjectViewHolder(binding: SubjectItemTitleAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.subjectName

        constructor(parent: ViewGroup) : this(
            SubjectItemTitleAreaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
