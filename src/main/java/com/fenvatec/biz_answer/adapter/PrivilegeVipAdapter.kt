/*
 * Lists VIP privilege entries, each with an icon loaded by Glide from its url and a name. The list
 * is empty until update supplies one. Each holder sets its click handler once, in init. A tap
 * opens the "/vip/privilege" route with the row's adapter position in a Bundle under "position".
 * It then records the click using the row's name as currently shown. update swaps the list and
 * redraws every row.
 */
package com.fenvatec.biz_answer.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_answer.databinding.LayoutItemVipPrivilegeBinding
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_vip.model.MenuData

// Adapter
class PrivilegeVipAdapter :
    RecyclerView.Adapter<PrivilegeVipAdapter.PrivilegeViewHolder>() {

    /**
     * Empty by default, so getItemCount returns 0 until update is called.
     */
    private var items: List<MenuData> = listOf()

    class PrivilegeViewHolder(binding: LayoutItemVipPrivilegeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val name = binding.privilegeName
        private val icon = binding.privilegeIcon

        init {
            AnalyticsUtils.ignoreView(itemView)

            // Set once per holder, not on each bind, so the position is read when the tap happens
            // rather than captured at bind time.
            itemView.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                val context = itemView.context

                HiRoute.startActivity(context, Bundle().apply {
                    putInt("position", adapterPosition)
                }, "/vip/privilege")

                // name holds the text from the latest bind, so the tracked label matches the row
                // the user tapped.
                AnalyticsUtils.trackClick(it, name.text.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        constructor(parent: ViewGroup): this (
            LayoutItemVipPrivilegeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: MenuData) {
            // Glide loads through the row's own context and puts the image into the icon view.
            Glide.with(itemView.context).load(item.url).into(icon)
            name.text = item.name
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        return PrivilegeViewHolder(parent)
    }


    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun update(items: List<MenuData>) {
        // Stores the given list as is; notifyDataSetChanged then rebinds every visible row.
        this.items = items
        notifyDataSetChanged()
    }
}
