package com.fenvatec.biz_login.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_login.databinding.LeftSubjectItemBinding
import com.fenvatec.biz_login.model.SubjectClass

/**
 * Left column of the two-pane subject picker: the exam categories. One row is selected at a time
 * (the first by default); tapping a row selects it and reports it.
 */
class LeftSubjectAdapter(private val onSelect: (SubjectClass) -> Unit) :
    RecyclerView.Adapter<LeftSubjectAdapter.ViewHolder>() {

    private val data = mutableListOf<SubjectClass>()
    private var selectedPosition = 0

    val selectedItem: SubjectClass?
        get() = data.getOrNull(selectedPosition)

    /** Replaces the categories; the selection stays on the same index when it still exists. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<SubjectClass>) {
        data.clear()
        data.addAll(list)
        if (selectedPosition >= data.size) selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LeftSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val selected = position == selectedPosition
        holder.binding.subjectName.text = item.ksbClassName
        holder.binding.subjectName.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.vLine.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.isSelected = selected
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = selectedPosition
            selectedPosition = pos
            notifyItemChanged(old)
            notifyItemChanged(pos)
            onSelect(data[pos])
        }
    }

    class ViewHolder(val binding: LeftSubjectItemBinding) : RecyclerView.ViewHolder(binding.root)
}
