/*
 * Lists QaData titles and, unless showAll is set, caps the list at four rows. updateData replaces
 * the list and redraws all rows. Tapping a row routes to "/help/qa" with that entry's title and
 * content in a Bundle, and QaContentActivity reads them there.
 */
package com.fenvatec.ksbao.biz_help_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_help_center.databinding.LayoutItemQaBinding
import com.fenvatec.ksbao.biz_help_center.model.QaData

class QaAdapter(private val showAll: Boolean = false) :
    RecyclerView.Adapter<QaAdapter.QaViewHolder>() {

    companion object {
        private const val LIMIT_ITEM_COUNT = 4
    }

    private var qas: List<QaData> = emptyList()

    fun updateData(data: List<QaData>) = kotlin.run {
        qas = data
        notifyDataSetChanged()
    }

    /**
     * With 10 entries, showAll false gives 4 rows and showAll true gives 10. With 3 entries, both
     * settings give 3.
     */
    override fun getItemCount(): Int = if (!showAll && qas.size > LIMIT_ITEM_COUNT) {
        LIMIT_ITEM_COUNT
    } else {
        qas.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QaViewHolder {
        return QaViewHolder(parent)
    }

    override fun onBindViewHolder(holder: QaViewHolder, position: Int) {
        val data = qas[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            with(holder.itemView.context) {
                // The "title" and "content" keys must match the extras QaContentActivity reads, or
                // the detail screen shows empty text.
                HiRoute.startActivity(this, Bundle().apply {
                    putString("title", data.title)
                    putString("content", data.content)
                }, "/help/qa")
            }

        }
    }

    /**
     * VH
     */
    class QaViewHolder(binding: LayoutItemQaBinding) : RecyclerView.ViewHolder(binding.root) {

        private val title = binding.title
        private val next = binding.next

        constructor(parent: ViewGroup) : this(
            LayoutItemQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(qa: QaData) {
            title.text = qa.title
        }

    }

}
