/*
 * Lists four fixed answer options and lets the user pick one. The adapter keeps the picked index,
 * and each tap rebinds only the previous row and the tapped row so a single highlight moves. Each
 * holder shows a letter and the option text, and flags the letter view as selected.
 */
package com.fenvatec.biz_checkin_camp.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_checkin_camp.databinding.LayoutQuestionOptionItemBinding

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.PractiseViewHolder>() {
    private val options = listOf("选项A", "选项B", "选项C", "选项D")
    /**
     * -1 means nothing picked yet; it is the only negative value and is skipped when refreshing
     * the old row.
     */
    private var selected = -1

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PractiseViewHolder =
        PractiseViewHolder(parent)

    override fun onBindViewHolder(holder: PractiseViewHolder, position: Int) {
        holder.bind(position, options[position], selected == position)
        // A new listener is set on every bind, replacing the one from the row's earlier binding.
        holder.itemView.setOnClickListener { clickedView ->
            VdsAgent.lambdaOnClick(clickedView)
            // The position is read at click time, not captured from bind, because the row may have
            // moved since it was bound.
            val clicked = holder.adapterPosition
            val old = selected
            // Tapping the row already picked does nothing; with selected 1, tapping row 3 sets 3
            // and refreshes rows 1 and 3.
            if (old != clicked) {
                selected = clicked
                if (old >= 0) notifyItemChanged(old)
                notifyItemChanged(clicked)
            }
            // The two analytics hooks wrap the handler, one on entry and one on exit.
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }

    class PractiseViewHolder(binding: LayoutQuestionOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val optionOrder = binding.optionOrder
        private val optionText = binding.optionText

        constructor(parent: ViewGroup) : this(
            LayoutQuestionOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(order: Int, option: String, isSelected: Boolean) {
            // Any order past 2 shows D, which covers the four options.
            optionOrder.text = when (order) {
                0 -> "A"
                1 -> "B"
                2 -> "C"
                else -> "D"
            }
            optionText.text = option
            // Only the letter view carries the selected state; the text view is not flagged.
            optionOrder.isSelected = isSelected
        }
    }
}
