/*
 * Binds each DialogueMo to an item row showing its ConfigTitle and an underlined join label. A tap
 * on the join area reports the row's DefaultSimulationID to a single registered listener. The list
 * is the caller's own object, so the caller must notify this adapter after changing it.
 */
package com.fenvatec.biz_machine

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_machine.bean.DialogueMo
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

class SelectExamSubjectAdapter(
    private val context: Context,
    private val data: MutableList<DialogueMo>
) :
    RecyclerView.Adapter<HiViewHolder>() {

    interface SelectExamSubjectClickListener {
        fun clickListener(view: View, id: Int)
    }

    /**
     * Clicks are dropped while this is null, that is, before setClickListener is called.
     */
    private var listener: SelectExamSubjectClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HiViewHolder {
        return HiViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_select_exam_subject, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: HiViewHolder,
        position: Int
    ) {
        holder.findViewById<TextView>(R.id.tv_name)?.text =
            data[position].ConfigTitle

        // Assigning flags replaces every existing paint flag with the underline flag alone.
        holder.findViewById<TextView>(R.id.tv_join)?.paint?.flags =
            Paint.UNDERLINE_TEXT_FLAG //下划线

        // Set again on each bind, so a recycled row's old handler is replaced.
        holder.findViewById<ConstraintLayout>(R.id.c_layout_join)?.setOnClickListener {
            clickListener(it, data[position].DefaultSimulationID)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Safe-call on the listener means nothing happens if no listener is registered.
     */
    private fun clickListener(view: View, defaultSimulationID: Int) {
        listener?.clickListener(view, defaultSimulationID)
    }

    fun setClickListener(listener: SelectExamSubjectClickListener) {
        this.listener = listener
    }

}
