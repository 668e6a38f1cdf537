/*
 * Shows a list of free codes in a RecyclerView, choosing one of three row layouts from each item's
 * status. The caller supplies two callbacks at construction. updateData diffs the held list
 * against the new one and then dispatches the changes. Rows in the pending layout report the bound
 * code's id through onReceiveCallback, and rows in the got layout report it through
 * onActiveCallback. Rows in the used layout have no action.
 */
package com.fenvatec.biz_event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_event.databinding.ItemFreeCodeGotBinding
import com.fenvatec.biz_event.databinding.ItemFreeCodePendingBinding
import com.fenvatec.biz_event.databinding.ItemFreeCodeUsedBinding
import com.fenvatec.biz_event.model.FreeCode

class FreeCodeAdapter(
    private val onReceiveCallback: (Int) -> Unit,
    private val onActiveCallback: (Int) -> Unit,
) : RecyclerView.Adapter<FreeCodeAdapter.BaseFreeCodeViewHolder>() {

    companion object {
        fun freeCodeDiffCallback(
            oldItems: List<FreeCode>,
            newItems: List<FreeCode>,
        ): DiffUtil.Callback = object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            // Rows match by id, but they count as unchanged only when the whole FreeCode is equal.
            // A new status on the same id is therefore dispatched as a change.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition].id == newItems[newPosition].id
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] == newItems[newPosition]
        }
    }

    private var freeCodes = listOf<FreeCode>()

    fun updateData(data: List<FreeCode>) {
        // The diff is computed before freeCodes is replaced because the callback reads the old
        // list. Dispatching after the assignment means counts and binds already see the new data.
        val diffResult = DiffUtil.calculateDiff(freeCodeDiffCallback(freeCodes, data))
        freeCodes = data.map { it.copy() }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = freeCodes.size

    /**
     * The status doubles as the view type. onCreateViewHolder maps -1 to pending, 0 to got, and
     * any other value, such as 1, to used.
     */
    override fun getItemViewType(position: Int) = freeCodes[position].status

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            -1 -> PendingFreeCodeViewHolder(parent)
            0 -> GotFreeCodeViewHolder(parent)
            else -> UsedFreeCodeViewHolder(parent)
        }

    override fun onBindViewHolder(holder: BaseFreeCodeViewHolder, position: Int) =
        holder.bind(freeCodes[position])


    abstract class BaseFreeCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // This is set on every bind, so listeners installed once in init act on whatever item a
        // recycled holder currently shows. It is null before the first bind, and a click then does
        // nothing.
        internal var code: FreeCode? = null

        abstract val info: TextView

        fun bind(code: FreeCode) {
            this.code = code
            this.info.text = code.name
        }

    }

    class UsedFreeCodeViewHolder(binding: ItemFreeCodeUsedBinding) : BaseFreeCodeViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemFreeCodeUsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        override val info: TextView = binding.info
    }

    /**
     * This holder is inner, unlike the used one, so its listener can reach the adapter's
     * onReceiveCallback.
     */
    inner class PendingFreeCodeViewHolder(binding: ItemFreeCodePendingBinding) : BaseFreeCodeViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemFreeCodePendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        override val info: TextView = binding.info
        init {
            binding.submit.setOnClickListener {
                code?.let { boundCode -> onReceiveCallback(boundCode.id) }
            }
        }
    }

    /**
     * This holder is inner for the same reason, to reach onActiveCallback.
     */
    inner class GotFreeCodeViewHolder(binding: ItemFreeCodeGotBinding) : BaseFreeCodeViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemFreeCodeGotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        override val info: TextView = binding.info
        init {
            binding.submit.setOnClickListener {
                code?.let { boundCode -> onActiveCallback(boundCode.id) }
            }
        }
    }

}
