/*
 * Lists UserNote entries as chapter name and note text, diffing each new list against the one
 * shown so RecyclerView updates only the rows that changed. updateData is the only way rows
 * change: it computes the diff, swaps in copies of the new notes, then dispatches the updates.
 * Each view holder keeps the note it last bound, so its delete button hands that note to the
 * owner's callback. A tap on a row opens the answer route with that row's position.
 */
package com.fenvatec.ksbao.biz_me.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_base.config.AppConfig
import com.fenvatec.biz_base.enum_.WebType
import com.fenvatec.biz_base.model.test.UserNote
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_me.databinding.ItemNoteContentBinding

class UserNoteAdapter(
    private val onDeleteNoteCallback: (UserNote) -> Unit
) : RecyclerView.Adapter<UserNoteAdapter.UserNoteViewHolder>() {

    private var notes = listOf<UserNote>()

    fun updateData(data: List<UserNote>) {
        // The diff must be built from the old list before notes is replaced.
        val diffCallback = userNoteDiffCallback(notes, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Keep own copies so the next diff compares against what is shown
        notes = data.map { it.copy() }
        // Dispatched after notes holds the new list, so rebinds triggered by the update read the
        // new data.
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        fun userNoteDiffCallback(oldItems: List<UserNote>, newItems: List<UserNote>): DiffUtil.Callback {
            return object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size

                override fun getNewListSize(): Int = newItems.size

                /**
                 * Rows are matched by testID, so one test's note keeps its row across updates.
                 */
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition].testID == newItems[newItemPosition].testID

                /**
                 * Only the note text is compared; a changed chapterName alone does not rebind the
                 * row.
                 */
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition].note == newItems[newItemPosition].note

            }
        }
    }

    override fun getItemCount(): Int = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNoteViewHolder =
        UserNoteViewHolder(parent)

    override fun onBindViewHolder(holder: UserNoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    inner class UserNoteViewHolder(binding: ItemNoteContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemNoteContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        /**
         * Null until the first bind, so a delete tap before that does nothing.
         */
        private var userNote: UserNote? = null

        private val name = binding.name
        private val content = binding.content
        private val delete = binding.delete

        init {
            delete.setOnClickListener {
                userNote?.let(onDeleteNoteCallback)
            }
            itemView.setOnClickListener {
                toTest()
            }
        }

        fun bind(note: UserNote) {
            userNote = note
            name.text = note.chapterName?.trim()
            content.text = note.note?.trim()
        }

        private fun toTest() {
            // Sets shared global state before navigating, and it stays EXAM_NOTES after this
            // screen.
            AppConfig.webType = WebType.EXAM_NOTES
            val bundle = Bundle().apply {
                putString("title", "我的笔记")
                // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound to a position, for example while its row is being removed.
                putInt("position", adapterPosition)
                putInt("type", 10)
            }
            HiRoute.startActivity(
                itemView.context,
                bundle,
                "/answer/answer"
            )
        }
    }
}
