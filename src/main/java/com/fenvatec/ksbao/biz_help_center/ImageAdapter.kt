/*
 * Shows picked image URIs as thumbnails and, while fewer than five are held, adds one trailing
 * upload cell. The caller pushes the whole list through updateUris, which swaps it in and redraws
 * every row. getItemCount and getItemViewType together decide where the upload cell goes.
 * onBindViewHolder sends close-icon taps to itemClickListener with the row position, and
 * upload-cell taps to selectImageCallback. The adapter never changes the list itself, so any
 * removal or addition must come back in through updateUris.
 */
package com.fenvatec.ksbao.biz_help_center

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.ksbao.biz_help_center.databinding.ItemFeedbackImageBinding
import com.fenvatec.ksbao.biz_help_center.databinding.ItemFeedbackImageUploadBinding
import com.fenvatec.lib_common.glide.GlideApp

class ImageAdapter(private val selectImageCallback: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_IMAGE = 0
        private const val ITEM_TYPE_UPLOAD = 1
    }

    private var uris: List<Uri> = emptyList()

    fun updateUris(data: List<Uri>) = kotlin.run {
        uris = data
        notifyDataSetChanged()
    }

    /**
     * Empty gives 1 (upload cell only); 3 URIs give 4 (three images plus upload); exactly 5 give
     * 5, with no upload cell.
     */
    override fun getItemCount(): Int =
        if (uris.isNotEmpty()) (if (uris.size == 5) 5 else uris.size + 1) else 1

    /**
     * The upload cell sits at the slot just past the last image. For example, with 3 URIs,
     * position 3 is the upload cell and positions 0–2 are images.
     */
    override fun getItemViewType(position: Int): Int =
        if (uris.isEmpty() || (uris.size == position && uris.size != 5)) {
            ITEM_TYPE_UPLOAD
        } else {
            ITEM_TYPE_IMAGE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_IMAGE) ImageViewHolder(parent)
        else ImageUploadViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bind(uris[position])
            // The position is captured at bind time. It stays correct because updateUris rebinds
            // every row through notifyDataSetChanged.
            holder.ivClose.setOnClickListener {
                itemClickListener?.clickListener(position)
            }
        } else if (holder is ImageUploadViewHolder) {
            holder.itemView.setOnClickListener {
                selectImageCallback.invoke()
            }
        }
    }

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    class ImageViewHolder(binding: ItemFeedbackImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val image = binding.ivImage
        val ivClose = binding.ivClose

        constructor(parent: ViewGroup) : this(
            ItemFeedbackImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(uri: Uri) {
            // Glide ties the load to itemView, so it follows that view's lifecycle.
            GlideApp.with(itemView).load(uri).into(image)
        }
    }

    class ImageUploadViewHolder(binding: ItemFeedbackImageUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemFeedbackImageUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

}
