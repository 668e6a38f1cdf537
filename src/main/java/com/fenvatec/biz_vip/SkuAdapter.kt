/*
 * Adapter for VIP purchase options that draws each option's title, sized price, optional labels
 * and struck-through original price, and tracks one selected row. updateData replaces the whole
 * list. onBindViewHolder binds a row and installs a click handler that moves the selection.
 * getSelectedSku reads the option at the stored index. The selected index lives in the adapter and
 * is copied into each row view's selected flag, which also sets the price colour.
 */
package com.fenvatec.biz_vip

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_vip.databinding.LayoutItemSkuBinding
import com.fenvatec.biz_vip.model.VipSkuData

class SkuAdapter : RecyclerView.Adapter<SkuAdapter.SkuViewHolder>() {
    private var itemClickListener: ItemClickListener? = null
    /**
     * Index into vipSkus. It starts at 0, so the first option is selected once data arrives.
     */
    private var selected = 0
    private var vipSkus = listOf<VipSkuData>()


    fun updateData(skus: List<VipSkuData>) {
        this.vipSkus = skus
        // Replaces the list in one step, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun getSelectedSku(): VipSkuData? {
        // Returns null only when the list is empty.
        return if (vipSkus.isNotEmpty()) vipSkus[selected] else null
    }

    override fun getItemCount(): Int {
        return vipSkus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
        return SkuViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
        holder.bind(vipSkus[position])
        holder.setSelected(position == selected)
        holder.itemView.setOnClickListener {
            // The holder's position is read at click time, not the position captured during
            // binding.
            val currentInt = holder.adapterPosition
            // Clicking the row that is already selected does nothing and does not call the
            // listener.
            if (selected != currentInt) {
                val lastSelected = selected
                selected = currentInt
                // The previously selected row is rebound so it repaints as unselected. The clicked
                // row is marked directly without a rebind.
                notifyItemChanged(lastSelected)
                holder.setSelected(true)
                itemClickListener?.clickListener(position)
            }
        }
    }

    class SkuViewHolder(binding: LayoutItemSkuBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            LayoutItemSkuBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        private val title = binding.periodTitle
        private val price = binding.price
        private val newPro = binding.tvCount
        private val newBottom = binding.tvBottom
        private val originalPrice = binding.tvOriginalPrice

        fun bind(vipSku: VipSkuData) {
            // The title joins the coin amount and the time type with no separator.
            title.text = "${vipSku.coin}${vipSku.timeType}"
            val priceStr = "¥${vipSku.showPrice}"
            // The currency sign at index 0 gets the dim_sp_15 size, and indices 1 to the end get
            // dim_sp_32. For "¥30", "¥" is small and "30" is large.
            val priceSpan = SpannableStringBuilder(priceStr)
            priceSpan.setSpan(
                AbsoluteSizeSpan(
                    itemView.resources.getDimensionPixelSize(R.dimen.dim_sp_15)
                ),
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceSpan.setSpan(
                AbsoluteSizeSpan(
                    itemView.resources.getDimensionPixelSize(R.dimen.dim_sp_32)
                ),
                1,
                priceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            price.text = priceSpan
            if (TextUtils.isEmpty(vipSku.topLabel)) {
                newPro.isVisible = false
            } else {
                newPro.text = vipSku.topLabel
                newPro.isVisible = true
            }
            if (TextUtils.isEmpty(vipSku.dowLabel)) {
                // An empty bottom label hides the view but keeps its space. An empty top label
                // collapses its view instead.
                newBottom.isInvisible = true
            } else {
                newBottom.text = vipSku.dowLabel
                newBottom.isVisible = true
            }
            // With a discount, the full price shows struck through next to showPrice. Without one,
            // the view keeps its space and is emptied.
            if (vipSku.showDiscountPrice) {
                val originPriceStr = SpannableString("¥${vipSku.price}")
                originPriceStr.setSpan(
                    StrikethroughSpan(),
                    0,
                    originPriceStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                originalPrice.isVisible = true
                originalPrice.text = originPriceStr
            } else {
                originalPrice.isInvisible = true
                originalPrice.text = ""
            }
        }

        fun isSelected(): Boolean {
            return itemView.isSelected
        }

        /**
         * The price colour follows the selected flag.
         */
        fun setSelected(isSelected: Boolean) {
            itemView.isSelected = isSelected
            val color = if (!isSelected) R.color.color_text_sku_unselected
            else R.color.color_text_sku_selected
            price.setTextColor(ContextCompat.getColor(itemView.context, color))
        }
    }
}
