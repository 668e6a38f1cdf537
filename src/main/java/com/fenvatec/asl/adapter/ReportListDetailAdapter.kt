/*
 * Shows one report-detail card inside a vlayout DelegateAdapter. upData stores a ReportDetailData
 * and redraws, and onBindViewHolder passes it to AslViewHolder.bind, which fills the status,
 * timestamps and report text and hands the picture URLs to a nested AslPicMinAdapter. Until upData
 * is called nothing is bound, so the card shows its inflated layout unchanged. The holder's URL
 * list is shared with its nested picture adapter and is refilled in place on each bind.
 */
package com.fenvatec.asl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.fenvatec.asl.bean.ReportDetailData
import com.fenvatec.biz_asl.R
import com.fenvatec.biz_asl.databinding.ItemReportProgressBinding
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.lib_common.util.HiRes

class ReportListDetailAdapter constructor(
    private var layoutHelper: LayoutHelper
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until upData is first called; each call replaces it rather than merging into it.
     */
    private var data: ReportDetailData? = null

    fun upData(data: ReportDetailData) {
        this.data = data
        // A full refresh is used because the single row depends entirely on this one object.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AslViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is AslViewHolder -> data?.let { holder.bind(it) }
        }
    }


    /**
     * vlayout's DelegateAdapter asks for this helper to place this adapter's section; the instance
     * given to the constructor is returned each time.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // Always one row, since the whole report detail is a single card, whether or not data has
        // been set.
        return 1
    }

    class AslViewHolder(
        binding: ItemReportProgressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val title: TextView = binding.tvName
        private val time: TextView = binding.tvTime
        private val content: TextView = binding.tvContent
        private val reportTime: TextView = binding.tvTimeReport
        private val reportContent: TextView = binding.tvReportContent

        private val cStatus: ConstraintLayout = binding.cLayoutStatus
        private val ivStatus: ImageView = binding.ivStatus
        private val tvStatus: TextView = binding.tvStatus

        private val rvPic: RecyclerView = binding.rvPic
        /**
         * URL list owned by this holder and shared with the picture adapter built in init; bind
         * clears and refills it in place rather than replacing it.
         */
        private var data = arrayListOf<String>()

        constructor(parent: ViewGroup) : this(
            ItemReportProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            // The picture adapter is built around the holder's own list, and bind later passes
            // that same list back through upData.
            val aslPicAdapter = AslPicMinAdapter(data)
            rvPic.adapter = aslPicAdapter
        }

        fun bind(data: ReportDetailData) {
            // The status value picks the card state. 0 hides the result strip and shows the
            // in-progress text, 1 shows the rejected result with the cancel icon, and 2 shows the
            // accepted result with the ok icon. Any other value changes none of these views, so
            // they keep what this holder last showed.
            when (data.status) {
                0 -> {
                    cStatus.visibility = View.GONE
                    title.text = "受理中"
                    content.text = "考拉审查官正在核实你所提交的举报内容，请耐心等待结果。"
                }
                1 -> {
                    cStatus.visibility = View.VISIBLE
                    title.text = "受理完成"
                    content.text = "基于现有信息，平台暂时无法认定《${data.content}》存在违规行为，感谢您的监督。\n\n" +
                            "举报失败可能是因为：\n" +
                            "1.举报内容不够针对，存在违规发生场景直接进行举报；\n" +
                            "2.举报材料不足，请提供违规截图、举报描述等详细材料；\n" +
                            "3.如果违规类型属于侵权违规，请在举报理由中选择「侵犯权益」。"
                    ivStatus.background = HiRes.getDrawable(R.mipmap.icon_report_cancel)
                    tvStatus.text = "举报不通过"
                }
                2 -> {
                    cStatus.visibility = View.VISIBLE
                    title.text = "受理完成"
                    content.text = "经核实，你举报的内容《${data.content}》存在违规行为，平台已将内容下架，感谢您的监督。"
                    ivStatus.background = HiRes.getDrawable(R.mipmap.icon_report_ok)
                    tvStatus.text = "举报通过"
                }
            }
            // Both timestamps are parsed by Utils.formatToBJDate into a Date, and its millisecond
            // value is formatted to minute precision with the given pattern.
            time.text = Utils.LongToString(
                Utils.formatToBJDate(data.time).time,
                "yyyy-MM-dd HH:mm"
            )

            reportTime.text = Utils.LongToString(
                Utils.formatToBJDate(data.report_time).time,
                "yyyy-MM-dd HH:mm"
            )

            // Content, reason and describe are joined into one text block, separated by blank
            // lines.
            reportContent.text = "内容举报：${data.content}\n\n举报理由：${data.reason}\n\n举报描述：${data.describe}"

            data.also {
                // The list is cleared first so a recycled holder does not keep the previous
                // report's pictures; an empty picture string leaves the list empty.
                this.data.clear()
                if (data.picture.isNotEmpty()) {
                    data.picture.split(",").map {
                        if (it.isEmpty()) return@map
                        // Paths without a scheme get "https:" prepended
                        if (it.contains("http:") || it.contains("https:")) {
                            this.data.add(it)
                        } else {
                            this.data.add("https:$it")
                        }

                    }
                }
                (rvPic.adapter as AslPicMinAdapter).upData(this.data)
            }
        }
    }
}
