/*
 * Renders one section of a report form: a reason heading, an explanation text and a horizontal
 * nested list of strings drawn by ReportDetailAdapter. All values come from the constructor, so
 * each bind copies the same strings into the holder's list and registers the click handler again.
 * That handler forwards the clicked Int unchanged to onTabSelectedListener. The nested adapter and
 * the holder share one list instance.
 */
package com.fenvatec.asl.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.fenvatec.biz_asl.databinding.ItemReportSubmit1Binding

class ReportSubmit1Adapter constructor(
    private var layoutHelper: LayoutHelper,
    private var reason: String,
    private var explain: String,
    private var data: ArrayList<String>,
    private val onTabSelectedListener: (Int) -> Unit
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AslViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AslViewHolder -> {
                holder.title.text = reason
                holder.content.text = explain

                // The holder's list is refilled rather than replaced, because the nested adapter
                // was built around this same instance in init.
                holder.data.clear()
                holder.data.addAll(data)
                (holder.rvHome.adapter as ReportDetailAdapter).upDate(holder.data)
                (holder.rvHome.adapter as ReportDetailAdapter).setOnclickListener {
                    // The Int from the nested adapter is passed through unchanged to the caller's
                    // listener.
                    onTabSelectedListener.invoke(it)
                }
            }
        }
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // A single row holds the whole reason block.
        return 1
    }

    class AslViewHolder(
        binding: ItemReportSubmit1Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        val title: TextView = binding.tvReportReasonContent
        val content: TextView = binding.tvContent
        val rvHome: RecyclerView = binding.rvHome
        val data = ArrayList<String>()

        constructor(parent: ViewGroup) : this(
            ItemReportSubmit1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        init {
            // Set up once per holder: a horizontal layout manager and a nested adapter bound to
            // data, which onBindViewHolder then fills.
            val linearLayoutManager = LinearLayoutManager(binding.root.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvHome.layoutManager = linearLayoutManager
            val reportSubmit1Adapter = ReportDetailAdapter(LinearLayoutHelper(), data)
            rvHome.adapter = reportSubmit1Adapter
        }
    }
}
