/*
 * Shows paged knowledge search results as numbered rows and opens the tapped entry.
 * PagingDataAdapter diffs incoming pages with KNOWLEDGE_COMPARATOR. onBindViewHolder passes each
 * item to KnowledgeViewHolder.bind, and the holder keeps that item so its one click listener can
 * build a bundle and route to the knowledge page.
 */
package com.fenvatec.biz_search.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_search.databinding.ItemSearchResultBinding

/**
 * 知识点搜索结果Adapter
 */
class KnowledgeAdapter : PagingDataAdapter<Knowledge, KnowledgeAdapter.KnowledgeViewHolder>(KNOWLEDGE_COMPARATOR) {
    companion object {
        val KNOWLEDGE_COMPARATOR = object : DiffUtil.ItemCallback<Knowledge>() {
            // Two rows count as the same entry when their id matches, even if other fields
            // changed; areContentsTheSame then decides whether that row needs a rebind.
            override fun areItemsTheSame(oldItem: Knowledge, newItem: Knowledge): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Knowledge, newItem: Knowledge): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowledgeViewHolder {
        return KnowledgeViewHolder(parent)
    }

    override fun onBindViewHolder(holder: KnowledgeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class KnowledgeViewHolder(binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private var knowledge: Knowledge? = null
        private val title: MaterialTextView = binding.title
        private val source: MaterialTextView = binding.source

        /**
         * The listener is set once per holder and reads the knowledge field only at click time, so
         * after recycling it acts on the item bound last. A null item, such as an unloaded
         * placeholder, makes the tap do nothing.
         */
        init {
            itemView.setOnClickListener {
                knowledge?.let { toKnowledge(it) }
            }
        }

        constructor(parent: ViewGroup) : this(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        fun bind(knowledge: Knowledge?) {
            this.knowledge = knowledge
            if (knowledge == null) {
                return
            }

            // The number is 1-based and taken from the layout position at bind time, e.g. position
            // 2 with name "X" shows "3、X".
            title.text = "${layoutPosition + 1}、${knowledge.name}"
            source.text = knowledge.source
        }

        private fun toKnowledge(knowledge: Knowledge) {
            val bundle = Bundle()
            bundle.putString("type", "knowledge_search")
            bundle.putParcelable("data", knowledge)
            HiRoute.startActivity(itemView.context, bundle, "/knowledge/knowledge")
        }
    }
}
