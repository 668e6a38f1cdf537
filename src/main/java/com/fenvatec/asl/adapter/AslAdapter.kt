/*
 * Turns the three feed tabs into three RecyclerView pages that all render one shared row list. The
 * host hands the selected tab's rows and total to upData, which copies them and rebinds every
 * page. Each PageHolder then passes that list and total to its own AslDetailAdapter and switches
 * between the list and the empty tip. Row clicks and end-of-list scrolls from any page go to the
 * two listeners set on this adapter, and neither callback carries a page index.
 */
package com.fenvatec.asl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.asl.bean.PersonData.PersonStateData
import com.fenvatec.biz_asl.databinding.ItemAslPageBinding
import com.fenvatec.biz_base.base.ItemStringClickListener
import com.fenvatec.biz_base.base.LoadingMoreRecyclerOnScrollListener

/**
 * Pages of the community feed (ViewPager2 of ASLFragment), one per tab of [title]; the tab index
 * is the "type" of the list request. Every page shows the list last handed to [upData], which
 * is the list of the selected tab; its rows are drawn by [AslDetailAdapter] and send the same
 * action codes ("0" report … "7" delete) to the click listener.
 */
class AslAdapter : RecyclerView.Adapter<AslAdapter.PageHolder>() {

    /**
     * Its size fixes the page count through getItemCount, so a fourth title would add a fourth
     * page.
     */
    val title = arrayListOf("推荐", "最新", "热门")

    /**
     * This is a copy owned by the adapter, and the same instance is given to every page's
     * AslDetailAdapter on bind.
     */
    private val items: ArrayList<PersonStateData> = ArrayList()
    private var totalCount = 0
    private var scrollListener: (() -> Unit)? = null
    private var clickListener: ItemStringClickListener? = null

    /** Called when a page is scrolled to its end, to load the next page of the tab. */
    fun setOnScrollListener(listener: () -> Unit) {
        scrollListener = listener
    }

    /** Row actions: (action code, post id / row position / user id). */
    fun setOnClickListener(listener: ItemStringClickListener) {
        clickListener = listener
    }

    /** Shows the accumulated rows of the selected tab and the server's total for it. */
    fun upData(data: ArrayList<PersonStateData>, totalCount: Int) {
        // The rows are copied rather than kept, so later changes to the caller's list show only
        // after the next upData.
        items.clear()
        items.addAll(data)
        this.totalCount = totalCount
        // Rebinds all three pages, and each one reloads the shared list in bind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = title.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = ItemAslPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.bind()
    }

    inner class PageHolder(private val binding: ItemAslPageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder gets one detail adapter, created once, so rebinding only swaps its data.
         */
        private val detailAdapter = AslDetailAdapter()

        init {
            // The lambda reads clickListener when a row is clicked, so a listener set after the
            // pages exist still receives clicks.
            detailAdapter.setOnClickListener { type, value ->
                clickListener?.clickListener(type, value)
            }
            binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.itemList.adapter = detailAdapter
            // The listener is added once in init, so recycling the holder does not stack load-more
            // listeners. Every page's onLoadMore calls the same callback.
            binding.itemList.addOnScrollListener(object : LoadingMoreRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    scrollListener?.invoke()
                }
            })
        }

        fun bind() {
            detailAdapter.updateData(items, totalCount)
            // On an empty list, for example a tab with no posts, the empty tip shows and the list
            // hides. Both flags come from the same check, so exactly one of the two is visible.
            binding.emptyTips.emptyTips.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.itemList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
