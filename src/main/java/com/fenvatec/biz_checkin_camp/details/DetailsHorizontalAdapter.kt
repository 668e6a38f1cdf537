/*
 * Shows a fixed list of seven day entries in a RecyclerView and picks one of three row layouts
 * from each entry's status. getItemViewType returns the status itself, onCreateViewHolder turns
 * that value into a holder, and onBindViewHolder passes the entry to that holder's bind through
 * the shared abstract base. Each holder keeps its binding's views in fields set once at
 * construction, so bind only copies the title, count and date text.
 */
package com.fenvatec.biz_checkin_camp.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_checkin_camp.databinding.LayoutDetailsItemHorizontalCheckedBinding
import com.fenvatec.biz_checkin_camp.databinding.LayoutDetailsItemHorizontalLockedBinding
import com.fenvatec.biz_checkin_camp.databinding.LayoutDetailsItemHorizontalUncheckinBinding

class DetailsHorizontalAdapter : RecyclerView.Adapter<DetailsHorizontalAdapter.BaseDetailsHorizontalViewHolder>() {

    /**
     * Fixed in-memory data. The first two entries set count and status explicitly; the other five
     * take the default count of 0 with status 2, so they use the locked layout.
     */
    private val details = listOf(
        DetailH("Day1: 考点练习", 999, 0, "2022-05-08 星期五"),
        DetailH("Day2: 考点练习", 999, 1, "2022-05-09 星期六"),
        DetailH("Day3: 考点练习", status = 2, date = "2022-05-10 星期日"),
        DetailH("Day4: 考点练习", status = 2, date = "2022-05-11 星期一"),
        DetailH("Day5: 考点练习", status = 2, date = "2022-05-12 星期二"),
        DetailH("Day6: 考点练习", status = 2, date = "2022-05-13 星期三"),
        DetailH("Day7: 考点练习", status = 2, date = "2022-05-14 星期四"),
    )

    override fun getItemCount(): Int = details.size

    /**
     * The status doubles as the view type, so RecyclerView pools holders by status and only
     * rebinds a holder with entries of the same status.
     */
    override fun getItemViewType(position: Int): Int = details[position].status

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDetailsHorizontalViewHolder {
        // Any status other than 0 or 1 falls to the locked holder instead of failing, so a value
        // such as 5 still gets a row.
        return when (viewType) {
            0 -> DetailsHorizontalUncheckinViewHolder(parent)
            1 -> DetailsHorizontalCheckedViewHolder(parent)
            else -> DetailsHorizontalLockedViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseDetailsHorizontalViewHolder, position: Int) {
        holder.bind(details[position])
    }

    /**
     * The status value selects the row layout, and count is shown through toString, so the default
     * 0 displays as "0".
     */
    data class DetailH constructor(
        val title: String, //Day1: 考点练习
        val count: Int = 0, //做题数量
        val status: Int, //0 未签到，1 已签到，2 未解锁
        val date: String //2022-05-08 星期五
    )

    /**
     * One common base lets the adapter be typed on a single holder class and call bind without
     * casting.
     */
    abstract class BaseDetailsHorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(detail: DetailH)
    }

    //已签到视图
    class DetailsHorizontalCheckedViewHolder(binding: LayoutDetailsItemHorizontalCheckedBinding) :
        BaseDetailsHorizontalViewHolder(binding.root) {
        private val title = binding.title

        private val count = binding.count

        private val date = binding.date

        private val analysisButton = binding.analysisButton

        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches the item view
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            LayoutDetailsItemHorizontalCheckedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * All three texts are overwritten on every bind, so a recycled holder never keeps the
         * previous entry's values.
         */
        override fun bind(detail: DetailH) {
            title.text = detail.title
            count.text = detail.count.toString()
            date.text = detail.date
        }
    }

    //未签到视图
    class DetailsHorizontalUncheckinViewHolder(binding: LayoutDetailsItemHorizontalUncheckinBinding) :
        BaseDetailsHorizontalViewHolder(binding.root) {
        private val title = binding.title

        private val count = binding.count

        private val date = binding.date

        private val checkinButton = binding.checkinButton

        constructor(parent: ViewGroup) : this(
            LayoutDetailsItemHorizontalUncheckinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Same text binding as the checked-in holder, applied to the un-checked-in layout.
         */
        override fun bind(detail: DetailH) {
            title.text = detail.title
            count.text = detail.count.toString()
            date.text = detail.date
        }
    }

    //未解锁视图
    class DetailsHorizontalLockedViewHolder(binding: LayoutDetailsItemHorizontalLockedBinding) :
        BaseDetailsHorizontalViewHolder(binding.root) {
        private val title = binding.title

        private val count = binding.count

        private val date = binding.date

        private val checkinButton = binding.checkinButton

        constructor(parent: ViewGroup) : this(
            LayoutDetailsItemHorizontalLockedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Locked rows still show their title, count and date through the same three text
         * assignments.
         */
        override fun bind(detail: DetailH) {
            title.text = detail.title
            count.text = detail.count.toString()
            date.text = detail.date
        }
    }

}
