package com.fenvatec.biz_login.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_login.databinding.RightSubjectItemBinding
import com.fenvatec.biz_login.model.Subject
import com.fenvatec.biz_login.model.SubjectClass

/**
 * Right column of the two-pane subject picker: the subjects of the selected category. Tapping a
 * subject reports it.
 */
class RightSubjectAdapter(private val onClick: (Subject) -> Unit) :
    RecyclerView.Adapter<RightSubjectAdapter.ViewHolder>() {

    private val data = mutableListOf<Subject>()

    /** Shows the subjects of [subjectClass]; a category without subjects shows an empty list. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(subjectClass: SubjectClass) {
        data.clear()
        subjectClass.childs?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RightSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subject = data[position]
        holder.binding.subjectName.text =
            if (subject.appCode.isNotEmpty()) "${subject.appCName.trim()}[${subject.appCode}]" else subject.appCName.trim()
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onClick(data[pos])
        }
    }

    class ViewHolder(val binding: RightSubjectItemBinding) : RecyclerView.ViewHolder(binding.root)
}
