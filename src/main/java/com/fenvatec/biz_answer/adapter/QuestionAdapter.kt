/*
 * One section of a vlayout DelegateAdapter that shows a fixed list of NewBean as text rows, each
 * showing its msg. The rows are arranged by the LayoutHelper given by the caller. A tap passes the
 * row's bound position to ItemClickListener, with the two analytics calls around it. Each row is
 * passed to AnalyticsUtils.ignoreView when its holder is created.
 */
package com.fenvatec.biz_answer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_answer.model.NewBean
import com.fenvatec.biz_answer.databinding.LayoutItemAidsQuestionBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.utils.AnalyticsUtils

// Adapter
class QuestionAdapter(
    private val items: List<NewBean>,
    private val layoutHelper: LayoutHelper,
    private val itemClickListener: ItemClickListener
) :
    DelegateAdapter.Adapter<QuestionAdapter.AidsViewHolder>() {

    class AidsViewHolder(binding: LayoutItemAidsQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val name = binding.tabName

        init {
            AnalyticsUtils.ignoreView(itemView)
        }

        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the row
         * itself.
         */
        constructor(parent: ViewGroup): this (
            LayoutItemAidsQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: NewBean) {
            name.text = item.msg
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the same helper instance passed to the constructor, so the caller fixes this
     * section's layout.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidsViewHolder {
        return AidsViewHolder(parent)
    }


    override fun onBindViewHolder(holder: AidsViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener is replaced on each bind, and its lambda captures the position given to
        // that bind.
        holder.itemView.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Only the index is passed on, so the listener must map it back to the list it owns.
            itemClickListener.clickListener(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
