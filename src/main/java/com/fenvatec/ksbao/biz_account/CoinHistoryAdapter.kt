/*
 * Binds a list of CoinRec entries to RecyclerView rows, one row per entry showing its label, coin
 * change and creation time; the owner hands in each new list through updateData.
 */
package com.fenvatec.ksbao.biz_account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.ksbao.biz_account.databinding.ItemCoinHistoryBinding
import com.fenvatec.ksbao.biz_account.model.CoinRec

class CoinHistoryAdapter(private var items: List<CoinRec> = emptyList()) : RecyclerView.Adapter<CoinHistoryAdapter.CoinHistoryViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<CoinRec>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CoinHistoryViewHolder(parent)

    override fun onBindViewHolder(holder: CoinHistoryViewHolder, position: Int) = holder.bind(items[position])

    class CoinHistoryViewHolder(binding: ItemCoinHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        // Inflates the row without attaching it to the parent, because RecyclerView attaches rows
        // itself.
        constructor(parent: ViewGroup) : this(
            ItemCoinHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // The three text views are looked up once per holder, so bind only has to set text.
        private val name: MaterialTextView = binding.name
        private val change: MaterialTextView = binding.change
        private val date: MaterialTextView = binding.date
        fun bind(item: CoinRec) {
            // Category 0 is a top-up, anything else is a spend
            name.text = if (item.category == 0) "充值：" + item.remark else "消费：" + item.remark
            change.text = item.coin
            date.text = item.createTime
        }
    }
}
