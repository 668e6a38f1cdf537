/*
 * Shows a fixed list of Children entries as RecyclerView rows, each displaying the entry's msg
 * text. Each holder inflates its own row binding from the parent, and a row tap hands that entry's
 * toId and msg to the supplied ItemStringClickListener.
 */
package com.fenvatec.biz_home.ai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_home.ai.bean.NewBean.Children
import com.fenvatec.biz_home.databinding.ItemRecyclerTitleBinding

class ItemAdapter(private val items: List<Children>,private val itemStringClickListener: ItemStringClickListener) : RecyclerView.Adapter<ItemAdapter.AidsViewHolder>() {



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidsViewHolder {
        return AidsViewHolder(parent)
    }

    /**
     * The click listener is reset on every bind, so a recycled row always reports the entry for
     * the position it was last bound to.
     */
    override fun onBindViewHolder(holder: AidsViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            itemStringClickListener.clickListener(items[position].toId, items[position].msg)
        }
    }

    class AidsViewHolder(binding: ItemRecyclerTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemRecyclerTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        private val name = binding.tabName

        /**
         * Runs once per holder, when the row view is created, not on each bind.
         */
        init {
            AnalyticsUtils.ignoreView(itemView)
        }

        fun bind(item: Children) {
            name.text = item.msg
        }

    }
}
