/*
 * Lists Occupation entries, each row showing a name and, when present, a remark. A tap reports
 * only the row's position through onClickCallback, so the caller must look the entry up in its own
 * list. upData swaps in a new list and redraws every row.
 */
package com.fenvatec.asl.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.asl.bean.Occupation
import com.fenvatec.biz_asl.databinding.ItemShowTypeBinding

class AslDialogTypeAdapter(
    private var data: ArrayList<Occupation>,
    private val onClickCallback: (Int) -> Unit
) : RecyclerView.Adapter<AslDialogTypeAdapter.AslViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AslViewHolder {
        return AslViewHolder(parent)
    }

    fun upData(data: ArrayList<Occupation>) {
        // Keeps the caller's list object itself, so later changes to that list appear on the next
        // redraw.
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AslViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // The listener is set again on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener {
            onClickCallback.invoke(position)
        }
    }

    class AslViewHolder : RecyclerView.ViewHolder {
        private val tvName: TextView
        val tvContent: TextView

        constructor(parent: ViewGroup) : this(
            ItemShowTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        constructor(itemRecyclerBinding: ItemShowTypeBinding) : super(itemRecyclerBinding.root) {
            tvName = itemRecyclerBinding.tvName
            tvContent = itemRecyclerBinding.tvNameContent
        }

        fun bind(data: Occupation) {
            tvName.text = data.name;
            // A null or empty remark hides the second line. Both branches set visibility, because
            // a reused holder may still have the state from an earlier row.
            if (TextUtils.isEmpty(data.remark)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
                tvContent.text = data.remark;
            }
        }
    }
}
