/*
 * Shows a fixed list of saved knowledge entries as rows, each with a name, a content line and a
 * delete button. Each row holder keeps the id of the entry it last bound. The delete button hands
 * that id to the callback, and tapping the row opens the knowledge screen with the row's position.
 * The list is never changed here, and the adapter has no method to replace it.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.model.knowledge.Knowledge
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_me.databinding.ItemNoteContentBinding

class FavKnowledgeAdapter(
    private val knowledge: List<Knowledge>,
    private val onDeleteCallback: (Int) -> Unit
) : RecyclerView.Adapter<FavKnowledgeAdapter.FavKnowledgeViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavKnowledgeViewHolder {
        return FavKnowledgeViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: FavKnowledgeViewHolder,
        position: Int
    ) {
        holder.bind(knowledge[position])
    }

    override fun getItemCount(): Int {
        return knowledge.size
    }

    inner class FavKnowledgeViewHolder(binding: ItemNoteContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val name = binding.name
        private val content = binding.content
        private val delete = binding.delete

        /**
         * This is -1 until bind runs, and the delete click ignores any id of 0 or less, so an
         * unbound row never calls back.
         */
        private var knowledgeId = -1

        constructor(parent: ViewGroup) : this(
            ItemNoteContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            delete.setOnClickListener {
                if (knowledgeId > 0) {
                    onDeleteCallback(knowledgeId)
                }
            }

            itemView.setOnClickListener {
                // The position is read from the holder at click time, so it is the row's current
                // place in this list, not the entry's id.
                val bundle = Bundle().apply {
                    putString("type", "knowledge_collect")
                    putInt("position", adapterPosition)
                }

                HiRoute.startActivity(itemView.context, bundle, "/knowledge/knowledge")
            }
        }

        fun bind(knowledge: Knowledge) {
            knowledgeId = knowledge.id
            // A null name or content leaves the view with no text; other values lose leading and
            // trailing whitespace before display.
            name.text = knowledge.name?.trim()
            content.text = knowledge.content?.trim()
        }
    }
}
