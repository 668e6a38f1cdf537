/*
 * Shows one cell for each entry of CheckinData.thisWeekCheckTimes, labelled by its 1-based
 * position and styled by its state code. updateData stores the data and rebinds all rows. Before
 * updateData is called the list has no items, so onBindViewHolder never reaches the non-null
 * assertion on missing data. Each holder caches its child views from the inflated item binding,
 * then sets their visibility and the item's activated flag according to the state.
 */
package com.fenvatec.ksbao.biz_checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.ksbao.biz_checkin.databinding.LayoutCheckinItemBinding
import com.fenvatec.ksbao.biz_checkin.model.CheckinData

class CheckinAdapter : RecyclerView.Adapter<CheckinAdapter.CheckinViewHolder>() {
    private var checkinData: CheckinData? = null

    /**
     * Non-null view of the data for binding, which throws if read before updateData.
     */
    private val safeCheckinData: CheckinData
        get() = checkinData!!

    fun updateData(data: CheckinData) {
        this.checkinData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null data object and a null list both give zero items.
        return checkinData?.thisWeekCheckTimes?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckinViewHolder {
        return CheckinViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CheckinViewHolder, position: Int) {
        // Position 0 becomes day 1, and the state is the list entry at the same index.
        holder.bindData(position + 1, safeCheckinData.thisWeekCheckTimes!![position])
    }

    class CheckinViewHolder(binding: LayoutCheckinItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        private val day: MaterialTextView = binding.day
        private val checked: AppCompatImageView = binding.iconCheckinDone
        private val waitCheck: MaterialTextView = binding.textWaitCheckin
        private val uncheck: MaterialTextView = binding.textUncheckin
        private val foreground: FrameLayout = binding.foreground

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        constructor(parent: ViewGroup) :
                this(
                    LayoutCheckinItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

        fun bindData(dayOrder: Int, state: Int) {
            day.text =
                String.format(itemView.context.getString(R.string.checkin_item_title), dayOrder)

            // Each state shows exactly one of the four indicator views. A value outside 1 to 4
            // changes nothing, so a recycled holder keeps the visibility from its previous state.
            when (state) {
                // Checked in
                1 -> {
                    itemView.isActivated = true
                    checked.visibility = View.VISIBLE
                    waitCheck.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    foreground.visibility = View.GONE
                }

                // Missed
                2 -> {
                    // Missed is the only state that clears the activated flag.
                    itemView.isActivated = false
                    checked.visibility = View.GONE
                    waitCheck.visibility = View.GONE
                    uncheck.visibility = View.VISIBLE
                    foreground.visibility = View.GONE
                }

                // Waiting for check-in
                3 -> {
                    itemView.isActivated = true
                    checked.visibility = View.GONE
                    waitCheck.visibility = View.VISIBLE
                    uncheck.visibility = View.GONE
                    foreground.visibility = View.GONE
                }

                // Not yet available
                4 -> {
                    itemView.isActivated = true
                    checked.visibility = View.GONE
                    waitCheck.visibility = View.GONE
                    uncheck.visibility = View.GONE
                    foreground.visibility = View.VISIBLE
                }
            }
        }
    }
}
