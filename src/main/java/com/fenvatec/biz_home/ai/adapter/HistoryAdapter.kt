/*
 * Lists history entries, with each row showing an entry's msg and createTime, and reports the
 * tapped row's position to the given ItemClickListener. The adapter keeps the list it was built
 * with and has no method to replace it.
 */
package com.fenvatec.biz_home.ai.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_home.ai.bean.HistoryBean
import com.fenvatec.biz_home.databinding.ItemRecyclerHistoryBinding

class HistoryAdapter(
    private val items: List<HistoryBean.HistoryMsg>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<HistoryAdapter.AidsViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidsViewHolder =
        AidsViewHolder(parent)

    override fun onBindViewHolder(holder: AidsViewHolder, position: Int) {
        holder.bind(items[position])
        // The listener gets the position the row was bound at, which the caller can use as an
        // index into the same items list.
        holder.itemView.setOnClickListener {
            itemClickListener.clickListener(position)
        }
    }

    class AidsViewHolder(binding: ItemRecyclerHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val name = binding.tabName
        private val time = binding.tabTime

        init {
            // This runs once for each created holder, so every inflated row view is passed to
            // AnalyticsUtils.ignoreView before it is bound to any position.
            AnalyticsUtils.ignoreView(itemView)

        }

        constructor(parent: ViewGroup) : this(
            ItemRecyclerHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


        fun bind(item: HistoryBean.HistoryMsg) {
            name.text = item.msg
            time.text = item.createTime

        }
    }
}
