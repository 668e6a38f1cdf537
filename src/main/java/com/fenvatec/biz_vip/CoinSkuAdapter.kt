/*
 * Lists coin recharge options in a RecyclerView. updateData replaces the whole list and redraws
 * every row. Each row shows an icon picked by its position, the coin count with a smaller,
 * caption-coloured unit label, and the price. Tapping a row passes that row's CoinSkuData to
 * onRechargeCallback and records the click with AnalyticsUtils. The holder is an inner class so it
 * can reach that callback.
 */
package com.fenvatec.biz_vip

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.fenvatec.biz_base.utils.AnalyticsUtils
import com.fenvatec.biz_vip.databinding.LayoutItemSkuCoinBinding
import com.fenvatec.biz_vip.model.CoinSkuData

/**
 * The callback receives the tapped option and decides what the recharge does.
 */
class CoinSkuAdapter(private val onRechargeCallback: (CoinSkuData) -> Unit) :
    RecyclerView.Adapter<CoinSkuAdapter.CoinSkuViewHolder>() {

    private var skus: List<CoinSkuData> = emptyList()
    fun updateData(data: List<CoinSkuData>) {
        skus = data
        // Every row is rebound; no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun getItemCount() = skus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CoinSkuViewHolder(parent)

    override fun onBindViewHolder(holder: CoinSkuViewHolder, position: Int) {
        holder.bind(skus[position])
    }

    /**
     * Fields are looked up once here so that bind does not search the layout again.
     */
    inner class CoinSkuViewHolder(binding: LayoutItemSkuCoinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val icon: AppCompatImageView = binding.coinIcon
        private val count: MaterialTextView = binding.coinCount
        private val price: MaterialTextView = binding.coinPrice
        /**
         * Null until the first bind. The click listener reads it at tap time, so a recycled holder
         * always acts on its latest item.
         */
        private var sku: CoinSkuData? = null

        init {
            itemView.setOnClickListener { sku?.let { onClickSku(it) } }
        }

        constructor(parent: ViewGroup) : this(
            LayoutItemSkuCoinBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        private fun onClickSku(sku: CoinSkuData) {
            onRechargeCallback.invoke(sku)
            AnalyticsUtils.trackClick(itemView,"考拉币："+sku.coin)
        }

        fun bind(sku: CoinSkuData) {
            this.sku = sku
            // The icon depends on the row's place, not on the data. Positions 0 to 4 get their own
            // drawable, and position 5 and beyond all share c6.
            val pos = adapterPosition
            icon.setImageResource(
                when (pos) {
                    0 -> R.drawable.c1
                    1 -> R.drawable.c2
                    2 -> R.drawable.c3
                    3 -> R.drawable.c4
                    4 -> R.drawable.c5
                    else -> R.drawable.c6
                }
            )

            // The last four characters are the space and the three-character unit label. For coin
            // 100 the text is 7 characters long and both spans cover indices 3 to 7.
            val spb = SpannableStringBuilder("${sku.coin} 考拉币")
            spb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_text_caption
                    )
                ),
                spb.length - 4,
                spb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Shrinks only the unit label and leaves the number at the view's own size.
            spb.setSpan(
                AbsoluteSizeSpan(itemView.context.resources.getDimensionPixelSize(R.dimen.dim_sp_13)),
                spb.length - 4,
                spb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            count.text = spb
            price.text = "${sku.price}"

        }
    }
}
