/*
 * Shows picked image Uris in a vlayout grid, followed by an upload cell that runs
 * selectImageCallback. updateUris replaces the list. getItemCount and getItemViewType together
 * decide whether the trailing upload cell appears; it disappears once maxCount images are present.
 * Tapping an image's close icon reports its position to the ItemClickListener. Nothing here
 * changes uris except updateUris, so any removal has to come back through that call.
 */
package com.fenvatec.asl.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.fenvatec.biz_asl.databinding.ItemFeedbackImageBinding
import com.fenvatec.biz_asl.databinding.ItemFeedbackImageUploadBinding
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.lib_common.glide.GlideApp

/**
 * 意见 状态 配图
 *
 */

class AslStatusAdapter(
    private val layoutHelper: GridLayoutHelper,
    private val maxCount: Int,
    private val selectImageCallback: () -> Unit
) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM_TYPE_IMAGE = 0
        private const val ITEM_TYPE_UPLOAD = 1
    }

    /**
     * Receives close-icon taps. While it is null, close taps are ignored.
     */
    private var itemClickListener: ItemClickListener? = null

    private var uris = listOf<Uri>()

    class ImageViewHolder(binding: ItemFeedbackImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val image = binding.ivImage
        val ivClose = binding.ivClose

        constructor(parent: ViewGroup) : this(
            ItemFeedbackImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        fun bind(
            uri: Uri
        ) {
            GlideApp.with(itemView).load(uri).into(image)
        }
    }

    class ImageUploadViewHolder(binding: ItemFeedbackImageUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemFeedbackImageUploadBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun updateUris(data: List<Uri>) {
        uris = data
        notifyDataSetChanged()
    }

    /**
     * With maxCount 3: zero uris give 1 (upload only), two give 3 (two images plus upload), and
     * three or more give 3 (images only, any extras not shown).
     */
    override fun getItemCount(): Int {
        return if (uris.isEmpty()) 1 else {
            if (uris.size >= maxCount) {
                maxCount
            } else {
                uris.size + 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The upload cell sits at index uris.size, just after the last image, unless the list is
        // full. With two of three images, index 2 is upload and indexes 0 and 1 are images. An
        // empty list makes index 0 the upload cell.
        return if (uris.isEmpty() || (uris.size == position && uris.size != maxCount)) ITEM_TYPE_UPLOAD else ITEM_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_IMAGE) {
            ImageViewHolder(parent)
        } else {
            ImageUploadViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Image holders are only created for image-type positions, which are always below
        // uris.size, so uris[position] stays in range.
        if (holder is AslStatusAdapter.ImageViewHolder) {
            holder.bind(uris[position])
            holder.ivClose.setOnClickListener {
                itemClickListener?.clickListener(position)
            }
        } else if (holder is AslStatusAdapter.ImageUploadViewHolder) {
            holder.itemView.setOnClickListener {
                selectImageCallback.invoke()
            }
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Turns off auto-expand on the grid, so a partly filled last row keeps its normal cell
        // widths instead of stretching to fill the row.
        layoutHelper.setAutoExpand(false)
        return layoutHelper
    }
}
