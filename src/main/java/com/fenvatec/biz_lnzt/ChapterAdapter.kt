/*
 * Displays ChapterTestData rows in a RecyclerView. Each row shows a name, an answered count, and a
 * ring and label for the share of answers that were right. Rows are bound from the data list,
 * which setNewData replaces as a whole before a full refresh. Row taps go through the optional
 * ChapterClickListener set with setClickListener, which receives the row's position.
 */
package com.fenvatec.biz_lnzt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_lnzt.api.ChapterTestData
import com.fenvatec.biz_lnzt.view.CircleProgress
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

class ChapterAdapter(private val context: Context, private var data: List<ChapterTestData>) : RecyclerView.Adapter<HiViewHolder>() {

    /**
     * Null until setClickListener is called, so taps before that are dropped.
     */
    private var listener: ChapterClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        return HiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter, parent, false))
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        // Each lookup may return null, so every update below uses safe calls and skips missing
        // views.
        val title = holder.findViewById<TextView>(R.id.tv_title)
        val done = holder.findViewById<TextView>(R.id.tv_done)
        val rate = holder.findViewById<TextView>(R.id.tv_rate)
        val right = holder.findViewById<CircleProgress>(R.id.cp_right)
        title?.text = data[position].Name
        done?.text = "已答题：${data[position].DoneNum}/${data[position].TestNum}"
        if (data[position].DoneNum != 0) {
            // Integer percentage of answered questions that were right, truncated toward zero;
            // e.g. 7 right of 9 done gives 700 / 9 = 77. The DoneNum check above avoids division
            // by zero.
            val rightCount = (data[position].rightCount * 100) / data[position].DoneNum
            rate?.text = "$rightCount%"
            right?.setCurrProgress(rightCount)
            // At 60% or more the ring and label use one color and below it another; for example,
            // 59 takes the else branch.
            if (rightCount >= 60) {
                right?.setStartColor(ContextCompat.getColor(context, R.color.color_05D))
                right?.setEndColor(ContextCompat.getColor(context, R.color.color_05D))
                rate?.setTextColor(ContextCompat.getColor(context, R.color.color_05D))
            } else {
                right?.setStartColor(ContextCompat.getColor(context, R.color.color_F57))
                right?.setEndColor(ContextCompat.getColor(context, R.color.color_F57))
                rate?.setTextColor(ContextCompat.getColor(context, R.color.color_F57))
            }
        } else {
            // With nothing answered, the ring and label are reset to zero with neutral colors, so
            // a recycled view does not keep an earlier row's state.
            rate?.text = "0%"
            right?.setCurrProgress(0)
            right?.setStartColor(ContextCompat.getColor(context, R.color.color_99))
            right?.setEndColor(ContextCompat.getColor(context, R.color.color_99))
            rate?.setTextColor(ContextCompat.getColor(context, R.color.color_yellow_fa))
        }

        holder.itemView.setOnClickListener {
            // The adapter position captured at bind time is passed as the id argument, not any
            // field of the data item.
            clickListener(it, position)
        }

    }

    fun setNewData(newData: List<ChapterTestData>) {
        data = newData
        // Every row is redrawn because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface ChapterClickListener {
        fun clickListener(view: View, id: Int)
    }

    private fun clickListener(view: View, id: Int) {
        listener?.clickListener(view, id)
    }

    fun setClickListener(listener: ChapterClickListener){
        this.listener = listener
    }


}
