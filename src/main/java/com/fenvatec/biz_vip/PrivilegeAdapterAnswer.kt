/*
 * Shows privilege menu entries with the same row layout as PrivilegeAdapter, but the rows have no
 * click handling or navigation. update replaces the list and redraws every row. Each bind loads
 * the icon through Glide, sets the name and hides the summary.
 */
package com.fenvatec.biz_vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_vip.databinding.LayoutItemPrivilegeBinding
import com.fenvatec.biz_vip.model.MenuData

class PrivilegeAdapterAnswer : RecyclerView.Adapter<PrivilegeAdapterAnswer.PrivilegeViewHolder>() {

    private var items: List<MenuData> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PrivilegeViewHolder(parent)

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun update(items: List<MenuData>) {
        this.items = items
        notifyDataSetChanged()
    }

    class PrivilegeViewHolder(binding: LayoutItemPrivilegeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name: MaterialTextView = binding.privilegeName
        private val icon: AppCompatImageView = binding.privilegeIcon
        private val summary: MaterialTextView = binding.privilegeSummary

        constructor(parent: ViewGroup) : this(
            LayoutItemPrivilegeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        init {
            // Called once for each holder when it is created.
            AnalyticsUtils.ignoreView(itemView)
        }

        fun bind(item: MenuData) {
            Glide.with(itemView.context).load(item.url)
                .into(icon)
            name.text = item.name
            // Hidden on every bind, so only the icon and name are visible. The remark text is
            // still set on the hidden view.
            summary.visibility = View.GONE
            summary.text = item.remark
        }
    }
}
