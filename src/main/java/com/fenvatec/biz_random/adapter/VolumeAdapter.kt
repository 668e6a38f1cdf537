/*
 * Shows each ConfigStyleBean with its available total and the number chosen to draw, and lets
 * minus and plus adjust that number. The number is stored as a String in testNum, so reads go
 * through count and writes convert back to text. Each change rebinds its row from the updated bean
 * in the caller's list.
 */
package com.fenvatec.biz_random.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_random.R
import com.fenvatec.biz_random.bean.ConfigStyleBean
import com.fenvatec.lib_common.view.recyclerview.HiViewHolder

/**
 * Question types with the number of questions to draw; minus and plus change ConfigStyleBean.testNum
 * within 0..testCount. The adapter shows the caller's list itself.
 */
class VolumeAdapter(private val data: MutableList<ConfigStyleBean>) : RecyclerView.Adapter<HiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_config_volume, parent, false)
        return HiViewHolder(view)
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        val bean = data[position]
        holder.findViewById<TextView>(R.id.tv_name)?.text = bean.styleName
        holder.findViewById<TextView>(R.id.tv_total)?.text = "共${bean.testCount}题"
        holder.findViewById<TextView>(R.id.tv_num)?.text = count(bean).toString()
        holder.findViewById<TextView>(R.id.tv_minus)?.setOnClickListener { change(holder, -1) }
        holder.findViewById<TextView>(R.id.tv_plus)?.setOnClickListener { change(holder, 1) }
    }

    /**
     * A null or non-numeric testNum counts as 0, so the first plus on such a bean stores "1".
     */
    private fun count(bean: ConfigStyleBean): Int = bean.testNum?.toIntOrNull() ?: 0

    private fun change(holder: HiViewHolder, step: Int) {
        val current = holder.adapterPosition
        if (current == RecyclerView.NO_POSITION) return
        val bean = data[current]
        val next = count(bean) + step
        // Example: testCount 5 and testNum "5" makes plus yield 6, which returns unchanged;
        // testNum "0" with minus yields -1 and also returns.
        if (next < 0 || next > bean.testCount) return
        bean.testNum = next.toString()
        notifyItemChanged(current)
    }

    override fun getItemCount(): Int = data.size
}
