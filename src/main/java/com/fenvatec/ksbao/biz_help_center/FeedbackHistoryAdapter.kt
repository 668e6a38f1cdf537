/*
 * Shows past feedback entries in a RecyclerView, with each row giving the problem description and
 * the creation time. The caller replaces the whole list through updateData. Tapping a bound row
 * opens the feedback content route and passes that item to it as JSON.
 */
package com.fenvatec.ksbao.biz_help_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.ksbao.biz_help_center.databinding.ItemFeedbackHistoryBinding
import com.fenvatec.ksbao.biz_help_center.model.FeedbackHistoryData
import kotlinx.serialization.encodeToString

class FeedbackHistoryAdapter : RecyclerView.Adapter<FeedbackHistoryAdapter.FeedbackHistoryViewHolder>() {

    private var items: List<FeedbackHistoryData> = emptyList()

    /**
     * Keeps the given list reference and redraws every row, since there is no diffing.
     */
    fun updateData(data: List<FeedbackHistoryData>) {
        items = data
        notifyDataSetChanged()
    }

    class FeedbackHistoryViewHolder(binding: ItemFeedbackHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        private val content = binding.content
        private val date = binding.date

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        constructor(parent: ViewGroup) : this(ItemFeedbackHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        fun bind(data: FeedbackHistoryData) {
            content.text = data.problemDesc
            // Parses createTime with Utils.formatToBJDate, then formats that result's time value
            // as yyyy-MM-dd HH:mm:ss.
            date.text = Utils.LongToString(Utils.formatToBJDate(data.createTime).time, "yyyy-MM-dd HH:mm:ss")
        }
    }

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackHistoryViewHolder = FeedbackHistoryViewHolder(parent)
    override fun onBindViewHolder(holder: FeedbackHistoryViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
        // Sets the listener again on each bind, so a recycled holder opens the current row's data
        // rather than an earlier one.
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            // The detail screen receives the feedback item serialized as JSON
            val bundle = Bundle()
            bundle.putString("feedback", defaultJson.encodeToString(data))
            HiRoute.startActivity(context, bundle, "/help/feedback_content")
        }
    }
}
