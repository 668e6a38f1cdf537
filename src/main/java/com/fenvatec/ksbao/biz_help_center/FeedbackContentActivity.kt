/*
 * Shows one feedback entry. onCreate decodes the JSON string from the "feedback" intent extra into
 * FeedbackHistoryData and fills the description and date views. It then parses the pictures field
 * into a URL list and gives that list to ImageAdapter on the images RecyclerView. ImageAdapter
 * loads each URL with Glide and hides the close button. Tapping an image opens ImageDialogFragment
 * at that position. A missing extra or one that fails to decode leaves every view unfilled.
 */
package com.fenvatec.ksbao.biz_help_center

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import com.fenvatec.biz_base.base.ToolbarActivity
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.other.ImageDialogFragment
import com.fenvatec.biz_base.utils.Utils
import com.fenvatec.ksbao.biz_help_center.databinding.ActivityFeedbackContentBinding
import com.fenvatec.ksbao.biz_help_center.databinding.ItemFeedbackImageBinding
import com.fenvatec.ksbao.biz_help_center.model.FeedbackHistoryData
import com.fenvatec.lib_common.glide.GlideApp
import kotlinx.serialization.decodeFromString
import kotlin.LazyThreadSafetyMode

@Route(path = "/help/feedback_content")
class FeedbackContentActivity : ToolbarActivity<ActivityFeedbackContentBinding>() {

    /**
     * Inflated on first access without synchronization, so it must only be read from one thread.
     */
    override val binding: ActivityFeedbackContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackContentBinding.inflate(layoutInflater)
    }
    override val toolbar: MaterialToolbar
        get() = binding.appbar.toolbar

    override val appbarTitle: String
        get() = "意见反馈"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getStringExtra("feedback")?.let {
            // A malformed or mismatched extra becomes null instead of throwing, and the next line
            // then leaves onCreate early.
            val data = try {
                defaultJson.decodeFromString<FeedbackHistoryData>(it)
            } catch (e: Exception) {
                null
            }
            if (data == null) return
            binding.content.text = data.problemDesc
            // createTime goes through formatToBJDate, and its epoch millis are printed as
            // year-month-day with 24-hour time.
            binding.date.text =
                Utils.LongToString(Utils.formatToBJDate(data.createTime).time, "yyyy-MM-dd HH:mm:ss")

            val imageUrls = mutableListOf<String>()
            imageUrls.clear()
            // pictures holds a JSON array of image URLs
            data.pictures?.let {
                // Each element must be a JSON string; a nested object or a malformed pictures
                // value leaves the list empty, so no images are shown.
                try {
                    // asJsonArray throws when pictures is not an array, and the catch below
                    // handles that.
                    val array = JsonParser.parseString(it).asJsonArray
                    array?.forEach { jsonElement ->
                        val url = jsonElement.asString
                        imageUrls.add(url)
                    }
                } catch (e: Exception) {
                    // Clearing drops URLs added before the failing element, so either every
                    // picture is shown or none is.
                    imageUrls.clear()
                }
            }

            // The adapter is set even when the list is empty, and the RecyclerView then shows no
            // items.
            binding.images.adapter = ImageAdapter(imageUrls)
        }
    }

    /**
     * Declared inner so that the click handler can reach the activity's supportFragmentManager.
     */
    inner class ImageAdapter(private val images: List<String>) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // The close button is hidden because images here can only be viewed, not removed.
            holder.ivClose.visibility = View.GONE
            holder.bind(images[position])
            holder.itemView.setOnClickListener {
                // The viewer gets its own ArrayList of every URL plus the tapped index, so it can
                // page through all the images.
                ImageDialogFragment.create(
                    imageUrls = ArrayList(images),
                    position = position
                ).show(supportFragmentManager, "images_dialog")
            }
        }

        inner class ImageViewHolder(binding: ItemFeedbackImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

            private val image = binding.ivImage
            /**
             * Public so that onBindViewHolder can hide it.
             */
            val ivClose = binding.ivClose

            /**
             * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
             */
            constructor(parent: ViewGroup) : this(
                ItemFeedbackImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            fun bind(url: String): Unit {
                // Glide requests are tied to the ImageView, and each call to into replaces any
                // earlier load on that view.
                GlideApp.with(image)
                    .load(url)
                    .into(image)

            }
        }
    }
}
