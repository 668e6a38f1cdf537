/*
 * Binds top-level nodes into rows showing the name, a numbered label, progress and accuracy, and
 * reports row taps to one listener with the row's position. It reads the list it was given, so the
 * owner's in-place edits show after a notify.
 */
package com.fenvatec.biz_burn_after_reading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_burn_after_reading.api.Node
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

class BurnReadingAdapter(
    private val context: Context,
    private val data: MutableList<Node>
) : RecyclerView.Adapter<HiViewHolder>() {
    private var listener: BurnReadingClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_burn_reading, parent, false)
        return HiViewHolder(view)
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        val name = holder.findViewById<TextView>(R.id.tv_name)
        val nameSmall = holder.findViewById<TextView>(R.id.tv_name_small)
        val process = holder.findViewById<TextView>(R.id.tv_progress)
        val right = holder.findViewById<TextView>(R.id.tv_right_radius)
        // Accuracy is the integer percent of rightCount over DoneNum, truncated: 7 right of 9
        // gives 700 / 9 = 77%. A zero DoneNum skips the division and shows 0%.
        if(data[position].DoneNum != 0) {
            right?.text = "正确率：" + (data[position].rightCount * 100 / data[position].DoneNum) + "%"
        }else
            right?.text = "正确率：0%"
        name?.text = data[position].Name
        // The label number is the 1-based position passed to Utils.intToChinese.
        nameSmall?.text = "密卷" + Utils.intToChinese(position + 1)
        process?.text = "进度：" + data[position].DoneNum + "/" + data[position].TestNum
        // The position is captured at bind time, so the listener receives that index.
        holder.itemView.setOnClickListener {
            clickListener(it, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun clickListener(view: View, position: Int) {
        listener?.clickListener(view, position)
    }

    fun setClickListener(listener: BurnReadingClickListener) {
        this.listener = listener
    }

    interface BurnReadingClickListener {
        fun clickListener(view: View, id:Int)
    }
}
