/*
 * Shows a list of exam subjects in a RecyclerView, inflating one row per bean and using its
 * configTitle as the row's label. Tapping a row passes the row view and that bean's
 * defaultSimulationID to the listener registered through setClickListener. If no listener has been
 * set, taps do nothing.
 */
package com.fenvatec.biz_random.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_random.R
import com.fenvatec.biz_random.bean.SelectExamSubjectBean
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

class ExamSubjectAdapter(
    private val context: Context,
    private val data: List<SelectExamSubjectBean.NewDataBean>
) : RecyclerView.Adapter<HiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_exam_subject_list, parent, false)
        return HiViewHolder(view)
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        val tvName = holder.findViewById<TextView>(R.id.tv_name)
        // The view lookup may return null; in that case the row keeps whatever text its layout or
        // an earlier bind left there.
        tvName?.apply {
            text = data[position].configTitle
        }

        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            clickListener(it, data[position].defaultSimulationID)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private var listener: SelectExamSubjectClickListener? = null
    private fun clickListener(view: View, id: Int) {
        listener?.clickListener(view, id)
    }

    fun setClickListener(listener: SelectExamSubjectClickListener) {
        this.listener = listener
    }

    interface SelectExamSubjectClickListener {
        fun clickListener(view: View, id: Int)
    }

}
