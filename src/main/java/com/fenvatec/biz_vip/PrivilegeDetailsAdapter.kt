/*
 * Turns each privilege menu entry into one page, showing its name, remark and description text,
 * plus a detail image loaded from the entry's `describe_url`.
 */
package com.fenvatec.biz_vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_vip.databinding.ItemPrivilegeDetailsBinding
import com.fenvatec.biz_vip.model.MenuData
import com.fenvatec.biz_vip.view.ResizableImageView
import com.fenvatec.lib_common.glide.GlideApp

/**
 * With the default empty list the adapter reports zero pages.
 */
class PrivilegeDetailsAdapter(
    private var dataList: List<MenuData> = listOf()
) : RecyclerView.Adapter<PrivilegeDetailsAdapter.PrivilegeDetailsViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeDetailsViewHolder {
        return PrivilegeDetailsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: PrivilegeDetailsViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    class PrivilegeDetailsViewHolder(binding: ItemPrivilegeDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates the page layout with `parent` supplying the layout params, but leaves it
         * unattached because RecyclerView attaches it itself.
         */
        constructor(parent: ViewGroup) : this(ItemPrivilegeDetailsBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))

        /**
         * The views are looked up once per holder and reused on every `bind`.
         */
        private val title: MaterialTextView = binding.title
        private val summary: MaterialTextView = binding.summary
        private val image: ResizableImageView = binding.image
        private val details: MaterialTextView = binding.details

        fun bind(item: MenuData) {
            title.text = item.name
            summary.text = item.remark
            details.text = item.describe

            // Glide ties the request to the view, so rebinding a recycled holder replaces any
            // earlier load into the same image.
            GlideApp.with(image).load(item.describe_url).into(image)
        }
    }

}
