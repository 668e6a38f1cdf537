/*
 * Lists exam ranges from the caller's RangeBean list and shows each one's selection state with one
 * of two mipmap icons. The click listener flips the flag in the bean and rebinds only that row, so
 * the icon always follows the stored flag.
 */
package com.fenvatec.biz_random.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_random.R
import com.fenvatec.biz_random.bean.RangeBean
import com.fenvatec.biz_random.databinding.ItemConfigRangeBinding

/**
 * Exam-range rows; tapping a row toggles its RangeBean.isSelect, which SetRulesActivity reads to
 * build the chapter id list. The adapter shows the caller's list itself.
 */
class RangeAdapter(
    private val context: Context?,
    private val data: MutableList<RangeBean>
) : RecyclerView.Adapter<RangeAdapter.RangeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeViewHolder {
        // A null context falls back to the RecyclerView's own context.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return RangeViewHolder(ItemConfigRangeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RangeViewHolder, position: Int) {
        val bean = data[position]
        holder.binding.tvName.text = bean.name
        holder.binding.ivSelect.setImageResource(if (bean.isSelect) R.mipmap.selected else R.mipmap.select)
        holder.itemView.setOnClickListener {
            // The position is looked up when tapped, so a row reused or moved since binding still
            // toggles its current bean; a tap while the holder has no position does nothing.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = data[current]
            item.isSelect = !item.isSelect
            notifyItemChanged(current)
        }
    }

    override fun getItemCount(): Int = data.size

    class RangeViewHolder(val binding: ItemConfigRangeBinding) : RecyclerView.ViewHolder(binding.root)
}
