/*
 * Feeds a vlayout DelegateAdapter with report list rows followed by one footer row. upData
 * replaces the list and the server total; getItemCount and getItemViewType then place the footer
 * at index data.size with view type 1. Item rows are view type 0. Each item row compares the
 * item's userid with the user info read when the adapter was built, choosing a ban notice or one
 * of three report feedback layouts. A click opens a route with the item's report_id.
 */
package com.fenvatec.asl.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.asl.bean.ReportListData.ReportListItemData
import com.fenvatec.biz_asl.databinding.ItemRecyclerFootBinding
import com.fenvatec.biz_asl.databinding.ItemReportListBinding
import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.biz_base.model.common.UserInfo
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.utils.Utils

class ReportListAdapter(private var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    private var totalCount = 0
    /**
     * Read once at construction, so a later change of the logged-in user is not seen by this
     * adapter.
     */
    private var userInfo:UserInfo = UserManager.getUserInfo()

    private var data = ArrayList<ReportListItemData>()

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the footer; 10 items give 11 rows, with the footer
        // at position 10.
        return if (data.size == 0) 0 else data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) {
            1
        } else {
            0
        }
    }

    /**
     * Copies the elements into the adapter's own list, so the caller's list is not kept. It then
     * rebinds every row.
     */
    fun upData(data: ArrayList<ReportListItemData>, totalCount: Int) {
        this.data.clear()
        this.data.addAll(data)
        this.totalCount = totalCount

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AslViewHolder(parent)
        } else {
            FooterHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AslViewHolder) {
            val data = data[position]
            holder.bind(data,userInfo)
        } else {
            // The footer's position equals the loaded count. With 20 items and a totalCount of 20,
            // the end-of-list text shows; with a totalCount of 35, the text is cleared.
            if (position >= totalCount)
                (holder as FooterHolder).tvFoot.text = "已经到底啦"
            else
                (holder as FooterHolder).tvFoot.text = ""
        }
    }

    /**
     * Returns the helper passed to the constructor; the same instance is handed back on every
     * call.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    class AslViewHolder(binding: ItemReportListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val title = binding.tvName
        private val time: TextView = binding.tvTime
        private val tvContent = binding.tvPersonContent
        private val tvResultContent = binding.tvResultContent
        private val tvRemarkContent = binding.tvRemarkContent
        private val cLayoutResult = binding.cLayoutResult
        private val cLayoutSubmit = binding.cLayoutSubmit
        private val tvDescribe = binding.tvDescribe

        constructor(parent: ViewGroup) : this(
            ItemReportListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


        //0 为封禁通知，1为举报反馈，2为举报未通过，3为举报通过
        fun bind(data: ReportListItemData, userInfo: UserInfo) {

            time.text = Utils.LongToString(Utils.formatToBJDate(data.time).time, "yyyy-MM-dd HH:mm")

            // judge records which layout was chosen so the click listener below can pick its
            // route; 0 means the item is not the current user's.
            val judge: Int = if (data.userid == userInfo.userID) {
                // Status 0 is a report still pending, 1 is a report that was not upheld, and any
                // other value is treated as upheld.
                when (data.status) {
                    0 -> {
                        title.text = "举报反馈"
                        // Every branch sets both containers' visibility, because recycled holders
                        // keep whatever a previous item left.
                        cLayoutResult.visibility = View.GONE
                        cLayoutSubmit.visibility = View.VISIBLE
                        // table 0 selects the trend text, and any other value selects the comment
                        // text.
                        val text: String = if (data.table == 0) data.trend_content
                        else data.comment_content
                        // Longer text is cut by UTF-16 units: a 45-character text shows its first
                        // 30 characters plus an ellipsis.
                        if (text.length > 30) {
                            val cutText = text.substring(0, 30)
                            tvDescribe.text =
                                "已收到你提交的对《$cutText...》的举报，我们会尽快核实，感谢你的监督。"
                        } else {
                            tvDescribe.text = "已收到你提交的对《${text}》的举报，我们会尽快核实，感谢你的监督。"
                        }
                        1
                    }
                    1 -> {
                        title.text = "举报结果反馈"
                        cLayoutResult.visibility = View.VISIBLE
                        cLayoutSubmit.visibility = View.GONE
                        // Both result branches show trend_content even when the reported item was
                        // a comment.
                        tvContent.text = data.trend_content
                        tvResultContent.text = "举报未通过，无违规"
                        tvRemarkContent.text =
                            "经核实，您举报的内容《${data.trend_content}》平台暂时无法认定存在违规行为，感谢您的监督。"
                        2
                    }
                    else -> {
                        title.text = "举报结果反馈"
                        cLayoutResult.visibility = View.VISIBLE
                        cLayoutSubmit.visibility = View.GONE
                        tvContent.text = data.trend_content
                        tvResultContent.text = "举报通过，已被处理"
                        tvRemarkContent.text =
                            "经核实，您举报的内容《${data.trend_content}》涉嫌违反《桉树林社区公约》，已被平台封禁。"
                        3
                    }
                }
            } else {
                title.text = "内容封禁通知"
                cLayoutResult.visibility = View.GONE
                cLayoutSubmit.visibility = View.VISIBLE
                // Same table-based choice and 30-character cut as the pending-report branch.
                val text: String = if (data.table == 0) data.trend_content
                else data.comment_content

                if (text.length > 30) {
                    val cutText = text.substring(0, 30)
                    tvDescribe.text = "你发布的内容《$cutText...》涉嫌违反《桉树林社区公约》，已被平台封禁。"

                } else {
                    tvDescribe.text = "你发布的内容《$text》涉嫌违反《桉树林社区公约》，已被平台封禁。"
                }
                0
            }

            // Reassigned on every bind so the listener captures the item now shown rather than a
            // recycled one.
            itemView.setOnClickListener {
                when (judge) {
                    0 -> {
                        val bundle = Bundle()
                        bundle.putInt("report_id", data.report_id)
                        HiRoute.startActivity(
                            itemView.context,
                            bundle,
                            "/asl/report/ban"
                        )
                    }
                    // Judges 1, 2 and 3 all open the progress route; only the ban notice opens the
                    // ban route.
                    1,2 -> {
                        val bundle = Bundle()
                        bundle.putInt("report_id",data.report_id)
                        HiRoute.startActivity(itemView.context,bundle,"/asl/report/progress")
                    }
                    3->{
                        val bundle = Bundle()
                        bundle.putInt("report_id",data.report_id)
                        HiRoute.startActivity(itemView.context,bundle,"/asl/report/progress")
                    }
                }
            }
        }
    }

    class FooterHolder(binding: ItemRecyclerFootBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Left public so onBindViewHolder can set the end-of-list text directly.
         */
        val tvFoot = binding.tvFoot

        constructor(parent: ViewGroup) : this(
            ItemRecyclerFootBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
