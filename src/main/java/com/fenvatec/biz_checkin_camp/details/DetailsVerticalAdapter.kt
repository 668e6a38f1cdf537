/*
 * Shows the same seven-day list as a vertical column whose rows alternate between a left and a
 * right layout by position, whatever their status. Every bind attaches a click listener that opens
 * "/camp/checkin" through HiRoute. It then dispatches to the holder's own bind by type check,
 * because the adapter is typed on the plain ViewHolder. Inside each holder, the status sets the
 * content container's activated or selected flag and switches between the locked label and the
 * unlock container. The two holders run the same logic and differ only in the layout they inflate.
 */
package com.fenvatec.biz_checkin_camp.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_checkin_camp.databinding.LayoutDetailsItemVerticalLeftBinding
import com.fenvatec.biz_checkin_camp.databinding.LayoutDetailsItemVerticalRightBinding

class DetailsVerticalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The status constants are public and shared by the data list and both holders; the TYPE
     * constants are private and used only to choose a row layout.
     */
    companion object {
        private const val TYPE_LEFT = 1
        private const val TYPE_RIGHT = 2

        //未签到
        const val CHECKIN_STATUS_UNCHECKIN = 0

        //已签到
        const val CHECKIN_STATUS_CHECKINED = 1

        //未解锁
        const val CHECKIN_STATUS_LOCKED = 2
    }

    /**
     * The Day2 entry uses the literal 1, which equals CHECKIN_STATUS_CHECKINED.
     */
    private val details = listOf(
        DetailV("Day1: 考点练习", 999, CHECKIN_STATUS_UNCHECKIN),
        DetailV("Day2: 考点练习", 999, 1),
        DetailV("Day3: 考点练习", status = CHECKIN_STATUS_LOCKED),
        DetailV("Day4: 考点练习", status = CHECKIN_STATUS_LOCKED),
        DetailV("Day5: 考点练习", status = CHECKIN_STATUS_LOCKED),
        DetailV("Day6: 考点练习", status = CHECKIN_STATUS_LOCKED),
        DetailV("Day7: 考点练习", status = CHECKIN_STATUS_LOCKED),
    )

    /**
     * Position 0 gives TYPE_LEFT, 1 gives TYPE_RIGHT, 2 gives TYPE_LEFT again. With seven entries,
     * four rows are left and three are right.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) TYPE_LEFT else TYPE_RIGHT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only these two holder classes are ever created, so the type checks in onBindViewHolder
        // always match one branch.
        return if (viewType == TYPE_LEFT) DetailsVerticalLeftViewHolder(parent) else DetailsVerticalRightViewHolder(parent)
    }

    override fun getItemCount(): Int = details.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Setting the listener on each bind replaces any earlier listener on a recycled view.
        // Every row, locked ones included, opens the same route.
        holder.itemView.setOnClickListener {
            HiRoute.startActivity(holder.itemView.context, "/camp/checkin")
        }
        // The casts are needed because the adapter's holder type is the base ViewHolder, which has
        // no bind method.
        if (holder is DetailsVerticalLeftViewHolder) {
            holder.bind(details[position])
        } else if (holder is DetailsVerticalRightViewHolder) {
            holder.bind(details[position])
        }
    }

    /**
     * Unlike the horizontal list's entry, this one carries no date.
     */
    data class DetailV constructor(
        val title: String, //Day1: 考点练习
        val count: Int = 0, //做题数量
        val status: Int //0 未签到，1 已签到，2 未解锁
    )

    //左侧视图
    class DetailsVerticalLeftViewHolder(binding: LayoutDetailsItemVerticalLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All of these views come from the included content binding, not from the row root.
         */
        private val contentContainer = binding.content.contentContainer

        private val title = binding.content.name

        private val count = binding.content.count

        private val unlockContainer = binding.content.unlockContainer

        private val tvLocked = binding.content.tvLocked

        constructor(parent: ViewGroup) : this(
            LayoutDetailsItemVerticalLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(detail: DetailV) {
            // The status is shown through the container's view-state flags: locked sets activated,
            // checked-in sets selected, and any other value clears both.
            when (detail.status) {
                CHECKIN_STATUS_LOCKED -> contentContainer.isActivated = true
                CHECKIN_STATUS_CHECKINED -> contentContainer.isSelected = true
                else -> {
                    contentContainer.isSelected = false
                    contentContainer.isActivated = false
                }
            }
            title.text = detail.title
            count.text = detail.count.toString()
            // The locked label and the unlock container are mutually exclusive. Status 2 shows
            // tvLocked and removes unlockContainer from the layout; any other status does the
            // reverse.
            tvLocked.visibility = if (detail.status == CHECKIN_STATUS_LOCKED) View.VISIBLE else View.GONE
            unlockContainer.visibility =
                if (detail.status == CHECKIN_STATUS_LOCKED) View.GONE else View.VISIBLE
        }
    }

    //右侧视图
    class DetailsVerticalRightViewHolder(binding: LayoutDetailsItemVerticalRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val contentContainer = binding.content.contentContainer

        private val title = binding.content.name

        private val count = binding.content.count

        private val unlockContainer = binding.content.unlockContainer

        private val tvLocked = binding.content.tvLocked

        constructor(parent: ViewGroup) : this(
            LayoutDetailsItemVerticalRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(detail: DetailV) {
            // Same state mapping as the left holder, so a given status looks alike on both sides.
            when (detail.status) {
                CHECKIN_STATUS_LOCKED -> contentContainer.isActivated = true
                CHECKIN_STATUS_CHECKINED -> contentContainer.isSelected = true
                else -> {
                    contentContainer.isSelected = false
                    contentContainer.isActivated = false
                }
            }
            title.text = detail.title
            count.text = detail.count.toString()
            // Same visibility swap as the left holder, keyed only on CHECKIN_STATUS_LOCKED.
            tvLocked.visibility = if (detail.status == CHECKIN_STATUS_LOCKED) View.VISIBLE else View.GONE
            unlockContainer.visibility =
                if (detail.status == CHECKIN_STATUS_LOCKED) View.GONE else View.VISIBLE
        }
    }

}
