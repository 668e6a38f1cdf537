/*
 * Lists the user's joined actives, choosing one of two row layouts by each entry's vip flag. Both
 * holders share BaseMyPlanViewHolder, which finds the same four views by id and switches between
 * the analysis and check-in buttons by whether the entry is checked. Button taps report the bound
 * entry's activeId through analysisCallback or checkinCallback.
 */
package com.fenvatec.ksbao.biz_training_camp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.ksbao.biz_training_camp.databinding.LayoutItemMyPlanBinding
import com.fenvatec.ksbao.biz_training_camp.databinding.LayoutItemMyPlanVipBinding
import com.fenvatec.ksbao.biz_training_camp.model.JoinedActive

class MyPlanAdapter(
    val analysisCallback: (Int) -> Unit,
    val checkinCallback: (Int) -> Unit
) :
    RecyclerView.Adapter<MyPlanAdapter.BaseMyPlanViewHolder>() {

    private var actives: List<JoinedActive> = emptyList()

    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_VIP = 1
    }

    fun updateData(data: List<JoinedActive>) {
        actives = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return actives.size
    }

    /**
     * For example, an entry with vip true gets type 1 and the VIP layout, and one with vip false
     * gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (actives[position].vip) VIEW_TYPE_VIP else VIEW_TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyPlanViewHolder {
        return when (viewType) {
            // Any type other than 0 gets the VIP holder; getItemViewType only ever returns 0 or 1.
            VIEW_TYPE_NORMAL -> MyPlanViewHolder(parent)
            else -> MyPlanVipViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseMyPlanViewHolder, position: Int) {
        holder.bindData(actives[position])
    }

    inner class MyPlanViewHolder(binding: LayoutItemMyPlanBinding) :
        BaseMyPlanViewHolder(binding.root, analysisCallback,checkinCallback) {
        constructor(parent: ViewGroup) :
                this(
                    LayoutItemMyPlanBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
    }

    inner class MyPlanVipViewHolder(binding: LayoutItemMyPlanVipBinding) :
        BaseMyPlanViewHolder(binding.root, analysisCallback,checkinCallback) {
        constructor(parent: ViewGroup) :
                this(
                    LayoutItemMyPlanVipBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
    }

    /**
     * Both layouts must contain views with ids title, analysis, checkin and checkin_status; the !!
     * makes construction fail at once if one is missing.
     */
    abstract class BaseMyPlanViewHolder(
        itemView: View,
        private val analysisCallback: (Int) -> Unit,
        private val checkinCallback: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)!!
        private val analysis: TextView = itemView.findViewById(R.id.analysis)!!
        private val checkin: TextView = itemView.findViewById(R.id.checkin)!!
        private val checkinStatus: TextView = itemView.findViewById(R.id.checkin_status)!!
        /**
         * Holds -1 until bindData runs, so a tap before the first bind would report -1.
         */
        private var activeId = -1

        /**
         * Listeners are set once per holder and read activeId when tapped, so a recycled holder
         * reports whichever entry it was last bound to.
         */
        init {
            analysis.setOnClickListener { analysisCallback(activeId) }
            checkin.setOnClickListener { checkinCallback(activeId) }
        }

        fun bindData(active: JoinedActive) {
            activeId = active.activeId
            title.text = active.activeName
            // Checked entries show only the analysis button, and unchecked entries show only the
            // check-in button, each with the matching status text.
            if (active.checked) {
                analysis.visibility = View.VISIBLE
                checkin.visibility = View.GONE
                checkinStatus.setText(R.string.training_camp_checkined)
            } else {
                analysis.visibility = View.GONE
                checkin.visibility = View.VISIBLE
                checkinStatus.setText(R.string.training_camp_uncheckin)
            }
        }
    }

}
