/*
 * Feeds banner images to a carousel adapter and reports taps and analytics properties per item. It
 * starts with an empty list and creates a HomeBannerViewHolder per page that loads only the image.
 * On bind it installs a click listener that forwards the page position to whichever
 * ItemClickListener was set. The analytics SDK asks getSensorsItemTrackProperties for per-item
 * properties, which carry the banner title.
 */
package com.fenvatec.biz_home.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_home.databinding.ItemBannerBinding
import com.fenvatec.biz_home.model.Banner
import com.youth.banner.adapter.BannerAdapter
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView

class HomeBannerAdapter : BannerAdapter<Banner, HomeBannerAdapter.HomeBannerViewHolder>(listOf()), SensorsAdapterViewItemTrackProperties {





    /**
     * Records the banner title under element_name. position must index into the adapter's current
     * data.
     */
    override fun getSensorsItemTrackProperties(position: Int): JSONObject {
        return JSONObject().apply {
            put("element_name", getData(position).title)
        }
    }
    /**
     * Optional: taps before setItemClickListener is called, or while none is set, do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        HomeBannerViewHolder(parent)

    override fun onBindView(
        holder: HomeBannerViewHolder,
        data: Banner,
        position: Int,
        size: Int,
    ) {
        holder.bind(data)
        // The position passed to this bind is captured by the listener and reported unchanged on
        // each tap.
        holder.itemView.setOnClickListener {
            itemClickListener?.let { listener ->
                listener.clickListener(position)
            }
        }
    }

    class HomeBannerViewHolder(binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val bannerImage: ShapeableImageView = binding.bannerImage
        constructor(parent: ViewGroup) : this(
            ItemBannerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        /**
         * Only the image is bound here; in this adapter the title appears only in the analytics
         * properties.
         */
        fun bind(banner: Banner) {
            Glide.with(bannerImage)
                .load(banner.bannerUrl)
                .into(bannerImage)
        }
    }
}
