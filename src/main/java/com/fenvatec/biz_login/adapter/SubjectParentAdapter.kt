/*
 * Supplies exactly one header row for a vlayout DelegateAdapter. The row shows the title given at
 * construction and is laid out by the caller's LayoutHelper. It sets no click handling on the row.
 */
package com.fenvatec.biz_login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_login.databinding.SubjectItemTitleNewBinding

class SubjectParentAdapter(private val layoutHelper: LayoutHelper, private var title: String) :
    DelegateAdapter.Adapter<SubjectParentAdapter.SubjectViewHolder>() {

    /**
     * Set from the parent view each time a holder is created, so it stays null until the first
     * onCreateViewHolder call.
     */
    private var mContext : Context ?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        mContext = parent.context
        return SubjectViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.name.text = title
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // Fixed at one, so the title appears once no matter what else the delegate list holds.
        return 1
    }

    inner class SubjectViewHolder(binding: SubjectItemTitleNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.subjectName

        constructor(parent: ViewGroup) : this(
            SubjectItemTitleNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
