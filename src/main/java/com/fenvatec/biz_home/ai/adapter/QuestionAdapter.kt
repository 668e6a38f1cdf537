/*
 * Supplies one section of a vlayout DelegateAdapter page, rendering a list of NewBean items as
 * rows showing their msg text. The section's arrangement comes from the LayoutHelper passed in. A
 * tap reports only the row's position, so the ItemClickListener must look the item up in the same
 * list it gave this adapter.
 */
package com.fenvatec.biz_home.ai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_home.ai.bean.NewBean
import com.fenvatec.biz_home.databinding.LayoutItemAidsQuestionBinding

class QuestionAdapter(private val items: List<NewBean>,private val layoutHelper: LayoutHelper, private val itemClickListener: ItemClickListener) : DelegateAdapter.Adapter<QuestionAdapter.AidsViewHolder>() {



    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * DelegateAdapter asks each sub-adapter for its helper, and returning the injected one lets
     * the caller decide how this section is arranged on the page.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidsViewHolder {
        return AidsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AidsViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // Position is captured at bind time, so the reported index is the one this row was
            // last bound to.
            itemClickListener.clickListener(position)
        }
    }

    class AidsViewHolder(binding: LayoutItemAidsQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            LayoutItemAidsQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        private val name = binding.tabName

        init {
            AnalyticsUtils.ignoreView(itemView)
        }

        fun bind(item: NewBean) {
            name.text = item.msg
        }

    }
}
