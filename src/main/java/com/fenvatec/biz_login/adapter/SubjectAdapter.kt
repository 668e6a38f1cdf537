/*
 * Binds a list of Subject entries into grid cells for a vlayout DelegateAdapter. Each cell shows a
 * trimmed name, an icon that Glide loads from the entry's url, and an optional code line. The
 * caller supplies the GridLayoutHelper, which onCreateLayoutHelper returns with auto-expansion
 * turned off. The caller also supplies an ItemClickListener that receives the tapped item's
 * position.
 */
package com.fenvatec.biz_login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_login.databinding.SubjectItemContentNewBinding
import com.fenvatec.biz_login.model.Subject

class SubjectAdapter(
    private val mContext: Context,
    private val layoutHelper: GridLayoutHelper,
    private var data: List<Subject>,
    private val itemClickListener: ItemClickListener
) : DelegateAdapter.Adapter<SubjectAdapter.SubjectViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.name.text = data[position].appCName.trim()
        Glide.with(mContext).load(data[position].url).into(holder.icon)
        // The code line shows only when appCode is non-empty; otherwise it is set to GONE so no
        // blank line remains. The VISIBLE branch restores it on a recycled holder that an earlier
        // bind had hidden.
        if (data[position].appCode.isNotEmpty()){
            holder.nameCode.visibility = View.VISIBLE
            holder.nameCode.text = data[position].appCode.trim()
        }else{
            holder.nameCode.visibility = View.GONE
        }
        // The value passed on is the index into data at bind time, not the Subject itself.
        holder.itemView.setOnClickListener {
            itemClickListener.clickListener(position)
        }
    }

    /**
     * This changes the helper object passed in. With auto-expand off, a row holding fewer items
     * than the span count keeps normal cell widths instead of stretching.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper.apply {
            setAutoExpand(false)
        }
        return layoutHelper
    }

    inner class SubjectViewHolder(binding: SubjectItemContentNewBinding) : RecyclerView.ViewHolder(binding.root){
        val name: TextView = binding.subjectName
        val nameCode: TextView = binding.subjectNameCode
        val icon: ImageView = binding.iconStart
        /**
         * Inflates the item layout against the parent without attaching it, because RecyclerView
         * attaches the view itself.
         */
        constructor(parent: ViewGroup) : this(
            SubjectItemContentNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
