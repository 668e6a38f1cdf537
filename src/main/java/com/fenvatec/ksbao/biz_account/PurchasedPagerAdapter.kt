/*
 * Backs the purchase pager with one page per service label, each page holding a list of coin
 * records or an empty tip. updateData replaces the whole record set and rebinds every page. Until
 * the first update arrives, every page binds an empty list and shows the tip.
 */
package com.fenvatec.ksbao.biz_account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.ksbao.biz_account.databinding.ItemPagerServiceBinding
import com.fenvatec.ksbao.biz_account.model.CoinRec
import com.fenvatec.ksbao.biz_account.model.CoinRecData

class PurchasedPagerAdapter: RecyclerView.Adapter<PurchasedPagerAdapter.PurchasedPagerViewHolder>() {
    private var recData: CoinRecData? = null
    /**
     * The order must match the when branches in onBindViewHolder: index 0 maps to myCoin, 1 to
     * vipRec, 2 to trainingCamp and 3 to other.
     */
    val services = listOf("全部", "K会员", "集训营", "其它")
    fun updateData(data: CoinRecData) {
        recData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedPagerViewHolder {
        return PurchasedPagerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: PurchasedPagerViewHolder, position: Int) {
        holder.bind(
            when (position) {
                0 -> recData?.myCoin
                1 -> recData?.vipRec
                2 -> recData?.trainingCamp
                else -> recData?.other
            } ?: listOf()
        )
    }

    class PurchasedPagerViewHolder(binding: ItemPagerServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        private val itemList: RecyclerView = binding.itemList
        private val emptyTips: LinearLayoutCompat = binding.emptyTips.emptyTips
        init {
            // Added once per holder; doing it in bind would stack another divider on each rebind.
            itemList.addItemDecoration(DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL))
        }

        /**
         * Passing false leaves attaching the page view to the pager.
         */
        constructor(parent: ViewGroup): this(ItemPagerServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        fun bind(data: List<CoinRec>) {
            // A fresh adapter is set on each bind, so a reused holder never keeps the previous
            // page's records.
            itemList.adapter = CoinHistoryAdapter(data)
            if (data.isEmpty()) {
                itemList.visibility = View.GONE
                emptyTips.visibility = View.VISIBLE
            } else {
                itemList.visibility = View.VISIBLE
                emptyTips.visibility = View.GONE
            }
        }
    }
}
