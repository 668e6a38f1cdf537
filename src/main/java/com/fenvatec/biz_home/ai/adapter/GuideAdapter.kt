/*
 * Drives a fixed four-page guide in which each page shows its own background image and a set of
 * navigation buttons. onBindViewHolder picks the image by position and hands it to
 * GuideViewHolder.bind, which shows or hides the five buttons for that page. Every button gets a
 * click listener that sends a fixed action code to clickCallback, whether or not it is visible.
 * The caller turns those codes into page moves or into closing the guide.
 */
package com.fenvatec.biz_home.ai.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenvatec.biz_home.R
import com.fenvatec.biz_home.databinding.ItemAiGuideBinding

class GuideAdapter(
    private val clickCallback: ((position: Int) -> Unit)
) : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: GuideViewHolder,
        position: Int
    ) {
        // Page 0 uses icon_ai_grade1, rising to icon_ai_grade4 on page 3, and bind is called only
        // for these four positions.
        when (position) {
            0 -> {
                holder.bind(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.mipmap.icon_ai_grade1
                    ), position
                )
            }

            1 -> {
                holder.bind(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.mipmap.icon_ai_grade2
                    ), position
                )
            }

            2 -> {
                holder.bind(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.mipmap.icon_ai_grade3
                    ), position
                )
            }

            3 -> {
                holder.bind(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.mipmap.icon_ai_grade4
                    ), position
                )
            }

        }

        // Each button reports its own action code to the callback
        holder.ivNext1.setOnClickListener {
            clickCallback(1)
        }
        // Pages 1 and 2 both show this button, so code 2 does not tell the caller which of those
        // two pages it came from.
        holder.ivNext23.setOnClickListener {
            clickCallback(2)
        }
        holder.ivLast23.setOnClickListener {
            clickCallback(3)
        }
        holder.ivLast4.setOnClickListener {
            clickCallback(4)
        }
        holder.ivOk4.setOnClickListener {
            clickCallback(5)
        }
    }

    override fun getItemCount(): Int {
        // The when blocks here and in bind are written for exactly positions 0 to 3, so this count
        // and those branches must change together.
        return 4
    }

    class GuideViewHolder(binding: ItemAiGuideBinding) : RecyclerView.ViewHolder(binding.root) {
        private val icon = binding.ivBg
        val ivNext1 = binding.ivNext1
        val ivNext23 = binding.ivNext23
        val ivLast23 = binding.ivLast23
        val ivLast4 = binding.ivLast4
        val ivOk4 = binding.ivOk4


        constructor(parent: ViewGroup) : this(
            ItemAiGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )


        /**
         * Page 0 shows only ivNext1 (code 1). Pages 1 and 2 show ivNext23 and ivLast23 (codes 2
         * and 3). Any other position shows ivLast4 and ivOk4 (codes 4 and 5).
         */
        fun bind(iconDrawable: Drawable?, position: Int) {
            icon.setImageDrawable(iconDrawable)
            when (position) {
                // Every branch sets all five buttons, so a recycled holder never keeps the button
                // visibility of the page it showed before.
                0 -> {
                    ivNext1.isVisible = true
                    ivNext23.isVisible = false
                    ivLast23.isVisible = false
                    ivLast4.isVisible = false
                    ivOk4.isVisible = false
                }

                1 -> {
                    ivNext1.isVisible = false
                    ivNext23.isVisible = true
                    ivLast23.isVisible = true
                    ivLast4.isVisible = false
                    ivOk4.isVisible = false
                }

                2 -> {
                    ivNext1.isVisible = false
                    ivNext23.isVisible = true
                    ivLast23.isVisible = true
                    ivLast4.isVisible = false
                    ivOk4.isVisible = false
                }

                else -> {
                    ivNext1.isVisible = false
                    ivNext23.isVisible = false
                    ivLast23.isVisible = false
                    ivLast4.isVisible = true
                    ivOk4.isVisible = true
                }

            }
        }

    }
}
