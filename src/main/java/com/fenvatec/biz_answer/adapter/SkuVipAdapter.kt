/*
 * Shows VIP purchase options as a list of cards and keeps exactly one card highlighted by its
 * index. updateData swaps in a new list and redraws every row. onBindViewHolder fills each card
 * through the holder's bind and setSelected, then installs a click handler. That handler moves the
 * highlight, rebinds the previously highlighted row and reports the click to the listener.
 * getSelectedSku reads the highlighted index, which starts at 0 and is not reset when the list is
 * replaced.
 */
package com.fenvatec.biz_answer.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvatec.biz_answer.R
import com.fenvatec.biz_base.base.ItemClickListener
import com.fenvatec.biz_vip.databinding.LayoutItemSkuBinding
import com.fenvatec.biz_vip.model.VipSkuData

class SkuVipAdapter : RecyclerView.Adapter<SkuVipAdapter.SkuViewHolder>() {
    private var itemClickListener: ItemClickListener? = null
    private var vipSkus: List<VipSkuData> = listOf()
    /**
     * Index into vipSkus of the highlighted card, shared by binding, clicks and getSelectedSku.
     */
    private var selected = 0

    /**
     * Only the list reference is replaced and every row redrawn; the current index is kept as it
     * is.
     */
    fun updateData(skus: List<VipSkuData>) {
        this.vipSkus = skus
        notifyDataSetChanged()
    }

    fun setOnclickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun getSelectedSku(): VipSkuData? {
        // Returns null only for an empty list; otherwise it returns the item at the current index.
        return if (vipSkus.isEmpty()) null else vipSkus[selected]
    }

    class SkuViewHolder(binding: LayoutItemSkuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val title = binding.periodTitle
        private val price = binding.price
        private val newPro = binding.tvCount
        private val newBottom = binding.tvBottom
        private val originalPrice = binding.tvOriginalPrice

        constructor(parent: ViewGroup) : this(
            LayoutItemSkuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * The highlight lives in the item view's own selected flag, so this reads back whatever
         * setSelected last wrote.
         */
        val isSelected: Boolean
            get() = itemView.isSelected

        /**
         * Sets the view's selected flag and switches the price colour between the selected and
         * unselected colour resources.
         */
        fun setSelected(value: Boolean) {
            itemView.isSelected = value
            val color = if (value) R.color.color_text_sku_selected else R.color.color_text_sku_unselected
            price.setTextColor(ContextCompat.getColor(itemView.context, color))
        }

        fun bind(vipSku: VipSkuData) {
            // Coin and timeType are joined with no separator between them.
            title.text = "${vipSku.coin}${vipSku.timeType}"
            // The price string always starts with a one-character yen sign, so the spans below
            // split at index 1; for showPrice "98" the text "¥98" gets 15sp on index 0 and 32sp on
            // indices 1 to 3.
            val fullPriceText = "\u00A5" + vipSku.showPrice
            val spannablePrice = SpannableStringBuilder(fullPriceText)

            spannablePrice.setSpan(
                AbsoluteSizeSpan(itemView.resources.getDimensionPixelSize(R.dimen.dim_sp_15)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  // 设置￥的字体大小
            )
            spannablePrice.setSpan(
                AbsoluteSizeSpan(itemView.resources.getDimensionPixelSize(R.dimen.dim_sp_32)),
                1, fullPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  // 设置金额的字体大小
            )
            price.text = spannablePrice


            // An empty or null top label removes the badge with GONE, so it takes no space.
            if (TextUtils.isEmpty(vipSku.topLabel)){
                newPro.visibility = View.GONE
            }else{
                newPro.text = vipSku.topLabel
                newPro.visibility = View.VISIBLE
            }


            // The bottom label uses INVISIBLE instead, so its space stays reserved when empty.
            if (TextUtils.isEmpty(vipSku.dowLabel)){
                newBottom.visibility = View.INVISIBLE
            }else{
                newBottom.text = vipSku.dowLabel
                newBottom.visibility = View.VISIBLE
            }


            // When a discount is shown, the full price appears struck through next to the display
            // price.
            if (vipSku.showDiscountPrice) {
                val origin = SpannableString("¥${vipSku.price}")
                // 设置删除线
                origin.setSpan(
                    StrikethroughSpan(),
                    0,
                    origin.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                originalPrice.visibility = View.VISIBLE
                originalPrice.text = origin
            }else{
                // The text is cleared as well, so a recycled holder cannot keep showing a previous
                // item's struck price.
                originalPrice.visibility = View.INVISIBLE
                originalPrice.text = ""
            }
        }
    }


    override fun getItemCount(): Int {
        return vipSkus.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder =
        SkuViewHolder(parent)

    override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
        holder.bind(vipSkus[position])
        // Selection is applied again on every bind because holders are reused for other positions.
        holder.setSelected(position == selected)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time,
            // because items can shift after binding.
            val currentPosition = holder.absoluteAdapterPosition
            // Clicking the card that is already highlighted changes nothing and does not notify
            // the listener; only the tracking call below still runs.
            if (selected != currentPosition) {
                val prePosition = selected
                selected = currentPosition
                // Rebinding the old row draws it unselected, while the clicked row is updated
                // directly without a rebind.
                notifyItemChanged(prePosition)
                holder.setSelected(true)
                itemClickListener?.clickListener(position)
            }
			//SensorsData - track
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
