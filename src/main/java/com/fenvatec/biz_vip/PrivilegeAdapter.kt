/*
 * Shows privilege menu entries as rows with an icon, a name and a summary. update swaps in a new
 * list and redraws every row. Tapping a row opens the "/vip/privilege" route with that row's
 * position in a Bundle and reports the click to AnalyticsUtils under the row's name. The holder is
 * a nested class because it needs nothing from the adapter.
 */
package com.fenvatec.biz_vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_vip.databinding.LayoutItemPrivilegeBinding
import com.fenvatec.biz_vip.model.MenuData

class PrivilegeAdapter : RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder>() {

    /**
     * Replaced wholesale by update and never changed in place.
     */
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

        init {
            AnalyticsUtils.ignoreView(itemView)
            // Set once per holder. It reads the position and name when tapped, so recycling does
            // not leave a stale target.
            itemView.setOnClickListener {
                val context = itemView.context

                HiRoute.startActivity(
                    context, bundle = Bundle().apply {
                        // The position is the current adapter position, which the destination
                        // receives under the "position" key.
                        putInt("position", adapterPosition)
                    }, path = "/vip/privilege"
                )
                // Uses the name text as last set by bind.
                AnalyticsUtils.trackClick(it, name.text.toString())
            }
        }

        constructor(parent: ViewGroup) : this(
            LayoutItemPrivilegeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        fun bind(item: MenuData) {
            // Glide loads the image into the view asynchronously.
            Glide.with(itemView.context).load(item.url)
                .into(icon)
            name.text = item.name
            summary.text = item.remark
        }
    }
}
