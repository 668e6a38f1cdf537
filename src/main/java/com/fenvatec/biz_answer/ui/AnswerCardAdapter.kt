/*
 * Shows one numbered card per question and picks each card's layout from the answer mode, the
 * question's answer state and whether it is the current question. updateData supplies the list and
 * the current index together. getItemViewType turns each position into one of eight view type
 * codes, onCreateViewHolder maps each code to a holder that inflates its own layout, and
 * onBindViewHolder writes only the number. All holders share one base class that reports taps by
 * position through onSelectCallback, so the caller decides what selecting a card does.
 */
package com.fenvatec.biz_answer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_answer.databinding.ItemAnswerCardAnsweredBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardCurrentBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardCurrentNoAnswerBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardCurrentRightBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardCurrentWrongBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardNoAnswerBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardRightBinding
import com.fenvatec.biz_answer.databinding.ItemAnswerCardWrongBinding
import com.fenvatec.biz_answer.model.AnswerUiData

/**
 * answerMode is fixed for the adapter's life, so a different mode needs a new adapter.
 * onSelectCallback receives the adapter position of the tapped card.
 */
class AnswerCardAdapter(
    private val answerMode: AnswerMode,
    private val onSelectCallback: (Int) -> Unit
) : RecyclerView.Adapter<AnswerCardAdapter.BaseAnswerCardViewHolder>() {

    /**
     * These codes are used only inside this adapter. onCreateViewHolder must handle every value
     * getItemViewType can return, or that card falls through to the current-wrong layout.
     */
    companion object {
        private const val VIEW_TYPE_NO_ANSWER = 0
        private const val VIEW_TYPE_RIGHT = 1
        private const val VIEW_TYPE_WRONG = 2
        private const val VIEW_TYPE_CURRENT_NO_ANSWER = 3
        private const val VIEW_TYPE_CURRENT_RIGHT = 4
        private const val VIEW_TYPE_CURRENT_WRONG = 5
        private const val VIEW_TYPE_CURRENT = 6
        private const val VIEW_TYPE_ANSWERED = 7
    }

    private var items: List<AnswerUiData> = emptyList()
    /**
     * This is the index of the highlighted card. It changes only through updateData, not when a
     * card is tapped.
     */
    private var currentPosition: Int = 0

    /**
     * Replaces the whole list and the current index at once. notifyDataSetChanged makes
     * RecyclerView call getItemViewType again for every row, and that is how the highlight moves.
     * The list reference is stored as given, so later changes made to it elsewhere are not
     * reported to RecyclerView.
     */
    fun updateData(data: List<AnswerUiData>, position: Int) {
        items = data
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * position must be within items, or the index lookup throws. currentPosition may lie outside
     * the list, and then no card is highlighted.
     */
    override fun getItemViewType(position: Int): Int {
        return when (answerMode) {
            // Mock exams only distinguish answered from unanswered, without revealing correctness
            AnswerMode.MOCK -> when {
                // The current check comes first, so in mock mode the current card looks the same
                // whether or not it was answered. For example, with currentPosition 3, position 3
                // gives VIEW_TYPE_CURRENT and an answered position 4 gives VIEW_TYPE_ANSWERED.
                position == currentPosition -> VIEW_TYPE_CURRENT
                items[position].answerState == AnswerUiData.AnswerState.NO_ANSWER -> VIEW_TYPE_NO_ANSWER
                else -> VIEW_TYPE_ANSWERED
            }
            else -> when (items[position].answerState) {
                // Outside mock mode the state picks the base look first, and the current flag then
                // picks its highlighted variant. Any state other than NO_ANSWER and RIGHT is drawn
                // as wrong.
                AnswerUiData.AnswerState.NO_ANSWER -> if (position == currentPosition) VIEW_TYPE_CURRENT_NO_ANSWER else VIEW_TYPE_NO_ANSWER
                AnswerUiData.AnswerState.RIGHT -> if (position == currentPosition) VIEW_TYPE_CURRENT_RIGHT else VIEW_TYPE_RIGHT
                else -> if (position == currentPosition) VIEW_TYPE_CURRENT_WRONG else VIEW_TYPE_WRONG
            }
        }
    }

    /**
     * Each holder inflates with attachToRoot false because RecyclerView attaches the view itself.
     * An unknown code falls back to the current-wrong holder instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAnswerCardViewHolder {
        return when (viewType) {
            VIEW_TYPE_NO_ANSWER -> AnswerCardNoAnswerViewHolder(parent)
            VIEW_TYPE_RIGHT -> AnswerCardRightViewHolder(parent)
            VIEW_TYPE_WRONG -> AnswerCardWrongViewHolder(parent)
            VIEW_TYPE_CURRENT_NO_ANSWER -> AnswerCardCurrentNoAnswerViewHolder(parent)
            VIEW_TYPE_CURRENT_RIGHT -> AnswerCardCurrentRightViewHolder(parent)
            VIEW_TYPE_CURRENT_WRONG -> AnswerCardCurrentWrongViewHolder(parent)
            VIEW_TYPE_CURRENT -> AnswerCardCurrentViewHolder(parent)
            VIEW_TYPE_ANSWERED -> AnswerCardAnsweredViewHolder(parent)
            else -> AnswerCardCurrentWrongViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseAnswerCardViewHolder, position: Int) {
        // Only the label is bound, and it is 1-based, so position 0 reads "1". The card's look
        // comes entirely from the holder type chosen earlier.
        holder.bind((position + 1).toString())
    }

    /**
     * The eight holders differ only in the binding class they inflate. Each one exposes its
     * binding's order view so the shared bind can set the number.
     */
    inner class AnswerCardNoAnswerViewHolder(binding: ItemAnswerCardNoAnswerBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardNoAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardRightViewHolder(binding: ItemAnswerCardRightBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardWrongViewHolder(binding: ItemAnswerCardWrongBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardWrongBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardCurrentNoAnswerViewHolder(binding: ItemAnswerCardCurrentNoAnswerBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardCurrentNoAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardCurrentRightViewHolder(binding: ItemAnswerCardCurrentRightBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardCurrentRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardCurrentWrongViewHolder(binding: ItemAnswerCardCurrentWrongBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardCurrentWrongBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardCurrentViewHolder(binding: ItemAnswerCardCurrentBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardCurrentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    inner class AnswerCardAnsweredViewHolder(binding: ItemAnswerCardAnsweredBinding) :
        BaseAnswerCardViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemAnswerCardAnsweredBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override val order: MaterialTextView = binding.order
    }

    /**
     * The class is inner so that every holder can reach the adapter's onSelectCallback.
     */
    abstract inner class BaseAnswerCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // layoutPosition is read at tap time rather than captured at creation, because
                // holders are reused for different positions.
                onSelectCallback.invoke(layoutPosition)
            }
        }

        fun bind(orderText: String) {
            order.text = orderText
        }

        abstract val order: TextView
    }
}
