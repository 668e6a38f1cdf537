/*
 * Shows the same four options as the practice list, but read-only, with the option at index 2
 * always marked. Rows get no click listener, and nothing changes the marked index after
 * construction, so every bind gives the same result.
 */
package com.fenvatec.biz_checkin_camp.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_checkin_camp.databinding.LayoutQuestionOptionItemBinding

class PractiseResultAdapter : RecyclerView.Adapter<PractiseResultAdapter.PractiseResultViewHolder>() {
    private val options = listOf("选项A", "选项B", "选项C", "选项D")
    /**
     * Index 2 is the third row, so position 2 is bound with order C and isSelected true, and all
     * other rows with false.
     */
    private var selected = 2

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PractiseResultViewHolder =
        PractiseResultViewHolder(parent)

    override fun onBindViewHolder(holder: PractiseResultViewHolder, position: Int) {
        holder.bind(position, options[position], selected == position)
    }

    class PractiseResultViewHolder(binding: LayoutQuestionOptionItemBinding) :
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

        /**
         * The letter mapping matches the practice holder: 0 to A, 1 to B, 2 to C, anything else to
         * D.
         */
        fun bind(order: Int, option: String, isSelected: Boolean) {
            optionOrder.text = when (order) {
                0 -> "A"
                1 -> "B"
                2 -> "C"
                else -> "D"
            }
            optionText.text = option
            optionOrder.isSelected = isSelected
        }
    }
}
