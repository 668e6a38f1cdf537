/*
 * Shows a fixed list of HomeKnowledge entries as rows of their names, with one row marked as
 * selected. A click only passes the row position to the listener set through setOnclickListener.
 * The highlight moves only when setSelectIndex is called, which then rebinds every row.
 */
package com.fenvatec.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.lib_common.view.recyclerview.HiViewHolder
import com.fenvatec.report.R
import com.fenvatec.report.api.HomeKnowledge
import com.fenvatec.report.api.ItemClickListener

class KnowledgeAdapter(
    private val context: Context,
    private val data: List<HomeKnowledge>
) : RecyclerView.Adapter<HiViewHolder>(){

    private var itemClickListener: ItemClickListener? = null

    var currentIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiViewHolder {
        val it = LayoutInflater.from(context).inflate(
            R.layout.item_report_knowledge_states, parent, false
        )
        return HiViewHolder(it)
    }

    override fun onBindViewHolder(holder: HiViewHolder, position: Int) {
        val homeKnowledge = data[position]
        holder.findViewById<TextView>(R.id.name)?.text = homeKnowledge.knowledgeName
        // Only the row whose position equals currentIndex is activated. For example, currentIndex
        // 2 activates the third row.
        holder.itemView.isActivated = currentIndex == position

        holder.itemView.setOnClickListener { itemClickListener?.clickListener(position) }
    }

    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Assigning currentIndex directly does not refresh rows already on screen; this method also
     * redraws them.
     */
    fun setSelectIndex(index: Int) {
        this.currentIndex = index
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

}
