/*
 * Shows a fixed three-page guide in a RecyclerView: scroll left, scroll right and double tap, each
 * with an icon and text. Every page sends taps to the one callback passed in, and only the
 * double-tap page shows the hint view.
 */
package com.fenvatec.biz_knowledge.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_knowledge.R
import com.fenvatec.biz_knowledge.databinding.ItemGuideBinding

class GuideAdapter(private val clickCallback: () -> Unit) :
    RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    /**
     * Uses the secondary holder constructor, which inflates the item layout against parent without
     * attaching it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GuideViewHolder(parent)

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        // The listener is set again on every bind, so recycled views keep calling the same
        // callback.
        holder.itemView.setOnClickListener {
            clickCallback()
        }

        // Positions map 0 to left, 1 to right and 2 to double tap. With getItemCount at 3, no
        // other position is bound.
        when (position) {
            0 -> holder.bind(
                ContextCompat.getDrawable(holder.itemView.context, R.mipmap.icon_left),
                holder.itemView.context.getString(R.string.scroll_left)
            )
            1 -> holder.bind(
                ContextCompat.getDrawable(holder.itemView.context, R.mipmap.icon_right),
                holder.itemView.context.getString(R.string.scroll_right)
            )
            2 -> holder.bind(
                ContextCompat.getDrawable(holder.itemView.context, R.mipmap.icon_double),
                holder.itemView.context.getString(R.string.click_double), true
            )
        }
    }

    /**
     * Fixed to match the three branches in onBindViewHolder.
     */
    override fun getItemCount() = 3

    class GuideViewHolder(binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        private val icon = binding.ivBg
        private val text = binding.tvContent
        private val hint = binding.tvHint

        constructor(parent: ViewGroup) : this(
            ItemGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * INVISIBLE keeps the hint's layout space, so all items keep the same height whether or
         * not the hint shows.
         */
        fun bind(iconDrawable: Drawable?, text: String, showHint: Boolean = false) {
            icon.setImageDrawable(iconDrawable)
            // The this qualifier is needed because the text parameter shadows the text view field.
            this.text.text = text
            this.hint.visibility = if (showHint) View.VISIBLE else View.INVISIBLE
        }
    }
}
