/*
 * Shows a fixed list of NewBean.Children as text rows in a RecyclerView, one row per child, each
 * showing its msg. A tap passes that child's toId and msg to the ItemStringClickListener, with the
 * VdsAgent and SensorsData calls around it. Each row is also passed to AnalyticsUtils.ignoreView
 * when its holder is created.
 */
package com.fenvatec.biz_answer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_answer.databinding.ItemRecyclerTitleBinding
import com.fenvatec.biz_answer.model.NewBean
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.utils.AnalyticsUtils

// Adapter
class ItemAdapter(
    private val items: List<NewBean.Children>,
    private val itemStringClickListener: ItemStringClickListener
) :
    RecyclerView.Adapter<ItemAdapter.AidsViewHolder>() {

    class AidsViewHolder(binding: ItemRecyclerTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.tabName

        init {
            AnalyticsUtils.ignoreView(itemView)
        }

        /**
         * Inflates with attachToParent false, because RecyclerView attaches the row itself.
         */
        constructor(parent: ViewGroup): this (
            ItemRecyclerTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: NewBean.Children) {
            name.text = item.msg
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidsViewHolder {
        return AidsViewHolder(parent)
    }


    override fun onBindViewHolder(holder: AidsViewHolder, position: Int) {
        holder.bind(items[position])
        // The click listener is replaced on every bind, so a recycled holder uses the position it
        // was most recently bound to.
        holder.itemView.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Reads items at tap time using the captured position.
            itemStringClickListener.clickListener(items[position].toId, items[position].msg)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
