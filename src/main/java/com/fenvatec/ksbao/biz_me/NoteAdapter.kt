/*
 * Shows a fixed list of four note entries. onBindViewHolder picks each row's icon, title, summary
 * and view id by its position. Tapping one of the first three rows opens the "/me/note" route with
 * an int "target" equal to that position and records a click event. Tapping the last row only
 * invokes the callback passed to the constructor. NoteViewHolder inflates its own binding and
 * fills it in bind.
 */
package com.fenvatec.ksbao.biz_me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.ksbao.biz_me.databinding.ItemMeNoteBinding

/**
 * 笔记
 */
class NoteAdapter(private val onClickFreeCodeCallback: () -> Unit) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {
    /**
     * viewType is ignored because every row uses the same item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoteViewHolder {
        return NoteViewHolder(parent)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        // Positions 0 to 2 map to fixed entries, and any other position gets the free-code entry;
        // with a count of 4 that is position 3.
        when (position) {
            0 -> holder.bind(
                R.drawable.ic_note_wrong,
                R.string.note_wrong,
                R.string.note_wrong_summary,
                R.id.note_wrong
            )
            1 -> holder.bind(
                R.drawable.ic_note_fav,
                R.string.note_fav,
                R.string.note_fav_summary,
                R.id.note_fav
            )
            2 -> holder.bind(
                R.drawable.ic_note,
                R.string.note,
                R.string.note_summary,
                R.id.note
            )
            else -> holder.bind(
                R.drawable.ic_note_free_code,
                R.string.note_free_code,
                R.string.note_free_code_summary,
                R.id.note_free_code
            )
        }
        // 忽略埋点
        AnalyticsUtils.ignoreView(holder.itemView)
        // A new listener replaces the old one on every bind, and it uses the position captured at
        // bind time.
        holder.itemView.setOnClickListener { view ->
            when (position) {
                0 -> {
                    HiRoute.startActivity(holder.itemView.context, Bundle().apply {
                        // target matches the row position, so tapping row 1 sends target 1 and row
                        // 2 sends target 2 to the same route.
                        putInt("target", 0)
                    }, "/me/note")
                    AnalyticsUtils.trackClick(view, "错题本")
                }
                1 -> {
                    HiRoute.startActivity(holder.itemView.context, Bundle().apply {
                        putInt("target", 1)
                    }, "/me/note")
                    AnalyticsUtils.trackClick(view, "我的收藏")
                }
                2 -> {
                    HiRoute.startActivity(holder.itemView.context, Bundle().apply {
                        putInt("target", 2)
                    }, "/me/note")
                    AnalyticsUtils.trackClick(view, "笔记")
                }
                else -> {
                    // The free-code row does not route or track a click here; the caller's
                    // callback does all the handling.
                    onClickFreeCodeCallback()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This fixed count has to stay in step with the when branches 0, 1, 2 and else.
        return 4
    }

    class NoteViewHolder(private val binding: ItemMeNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        constructor(parent: ViewGroup) : this(
            ItemMeNoteBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        fun bind(@DrawableRes iconId: Int, @StringRes nameId: Int, @StringRes summaryId: Int, viewId: Int) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconId))
            binding.name.setText(nameId)
            binding.summary.setText(summaryId)
            // The row's view id is overwritten on every bind, so a recycled row takes the id of
            // its current entry.
            itemView.id = viewId
        }
    }
}
