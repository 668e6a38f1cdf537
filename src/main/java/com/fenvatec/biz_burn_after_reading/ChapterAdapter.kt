/*
 * Binds chapter nodes into rows with the name, the answered count, and an accuracy percent drawn
 * both as text and as a CircleProgress ring colored by a 60% pass mark. Taps are forwarded with
 * the bound position to one listener, and setNewData can swap the backing list.
 */
package com.fenvatec.biz_burn_after_reading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_burn_after_reading.api.Node
import com.fenvatec.biz_burn_after_reading.view.CircleProgress
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

class ChapterAdapter(
    private val context: Context,
    private var data: MutableList<Node>
) : RecyclerView.Adapter<HiViewHolder>() {
    private var listener: ChapterClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chapter_burn, parent, false)
        return HiViewHolder(view)
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        val chapterName = holder.findViewById<TextView>(R.id.tv_title)
        val done = holder.findViewById<TextView>(R.id.tv_done)
        val rate = holder.findViewById<TextView>(R.id.tv_rate)
        val progress = holder.findViewById<CircleProgress>(R.id.cp_right)
        chapterName?.text = data[position].Name
        done?.text = "已答题：" + data[position].DoneNum + "/" + data[position].TestNum
        // Same truncated integer percent as BurnReadingAdapter: 3 right of 5 gives 60 and the
        // color_05D colors; 2 of 5 gives 40 and color_F57. A zero DoneNum avoids dividing and
        // shows 0% with a color_99 ring and color_ffd text.
        if(data[position].DoneNum != 0) {
            val rightMatch = (data[position].rightCount * 100 / data[position].DoneNum)
            rate?.text = rightMatch.toString() + "%"
            progress?.setCurrProgress(rightMatch)
            // Each branch sets the start, end and text colors, since recycled rows keep whatever
            // colors were set on their last bind.
            if(rightMatch >= 60){
                progress?.setStartColor(HiRes.getColor(R.color.color_05D))
                progress?.setEndColor(HiRes.getColor(R.color.color_05D))
                rate?.setTextColor(HiRes.getColor(R.color.color_05D))
            }else{
                progress?.setStartColor(HiRes.getColor(R.color.color_F57))
                progress?.setEndColor(HiRes.getColor(R.color.color_F57))
                rate?.setTextColor(HiRes.getColor(R.color.color_F57))
            }
        } else {
            rate?.text = "0%"
            progress?.setCurrProgress(0)
            progress?.setStartColor(HiRes.getColor(R.color.color_99))
            progress?.setEndColor(HiRes.getColor(R.color.color_99))
            rate?.setTextColor(HiRes.getColor(R.color.color_ffd))
        }
        holder.itemView.setOnClickListener {
            clickListener(it, position)
        }
    }

    /**
     * 传入非空列表时替换数据列表并刷新
     */
    fun setNewData(nodeCurr: MutableList<Node>?) {
        // A null list leaves the data untouched. After a swap the adapter no longer reads the list
        // it was built with, so in-place edits to that list stop showing.
        if(nodeCurr != null) {
            data = nodeCurr
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun clickListener(view: View, position: Int) {
        listener?.clickListener(view, position)
    }

    fun setClickListener(listener: ChapterClickListener) {
        this.listener = listener
    }

    interface ChapterClickListener {
        fun clickListener(view: View, id:Int)
    }
}
