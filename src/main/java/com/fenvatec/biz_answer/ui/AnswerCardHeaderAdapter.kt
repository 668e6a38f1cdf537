/*
 * Supplies the rows of the answer card's legend. Each row is a pair of a background drawable and a
 * label string. The list of pairs is chosen once from the answer mode when the adapter is built,
 * and it never changes after that. The view holder sets the pair's drawable as the icon's
 * background and its string as the name.
 */
package com.fenvatec.biz_answer.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_answer.R
import com.fenvatec.biz_answer.databinding.ItemAnswerCardHeaderBinding

class AnswerCardHeaderAdapter(mode: AnswerMode) : RecyclerView.Adapter<AnswerCardHeaderAdapter.AnswerCardHeaderViewHolder>() {

    /**
     * MOCK gives three entries: no answer, answered and current. Every other mode, MOCK_RESULT
     * included, gives six entries that mark wrong and right answers, each for both current and
     * non-current questions.
     */
    private val items = if (mode == AnswerMode.MOCK) {
        listOf(R.drawable.bg_answer_card_no_answer to R.string.answer_card_header_no_answer,
            R.drawable.bg_answer_card_answered to R.string.answer_card_header_answered,
            R.drawable.bg_answer_card_current to R.string.answer_card_header_current)
    } else {
        listOf(R.drawable.bg_answer_card_no_answer to R.string.answer_card_header_no_answer,
            R.drawable.bg_answer_card_wrong to R.string.answer_card_header_wrong,
            R.drawable.bg_answer_card_right to R.string.answer_card_header_right,
            R.drawable.bg_answer_card_current_no_answer to R.string.answer_card_header_current_no_answer,
            R.drawable.bg_answer_card_current_wrong to R.string.answer_card_header_current_wrong,
            R.drawable.bg_answer_card_current_right to R.string.answer_card_header_current_right)
    }

    override fun getItemCount() = items.size

    /**
     * All rows share one layout, so viewType is ignored and each holder inflates its own binding
     * without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerCardHeaderViewHolder(parent)

    override fun onBindViewHolder(holder: AnswerCardHeaderViewHolder, position: Int) = holder.bind(items[position])

    class AnswerCardHeaderViewHolder(binding: ItemAnswerCardHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        private val icon = binding.icon
        private val name = binding.name

        constructor(parent: ViewGroup) : this(ItemAnswerCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        // first is a drawable resource ID used as the background, and second is a string resource
        // ID for the label.
        fun bind(res: Pair<Int, Int>) {
            icon.setBackgroundResource(res.first)
            name.setText(res.second)
        }
    }
}
