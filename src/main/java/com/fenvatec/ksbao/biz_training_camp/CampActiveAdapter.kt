/*
 * Binds a list of training camp activities into a RecyclerView and picks a VIP or free row layout
 * for each item from its vip flag. Both holder types extend BaseCampActiveViewHolder, which fills
 * in the name, joined count and join button text and passes join taps to the adapter's
 * joinCallback. After a join succeeds, updateJoinStatus changes the matching Active in place and
 * refreshes that row, so the button shows the joined state when the row is bound again.
 */
package com.fenvatec.ksbao.biz_training_camp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.ksbao.biz_training_camp.databinding.LayoutItemCampActiveBinding
import com.fenvatec.ksbao.biz_training_camp.databinding.LayoutItemCampActiveVipBinding
import com.fenvatec.ksbao.biz_training_camp.model.Active

class CampActiveAdapter(
    private val actives: List<Active>,
    private val showAll: Boolean = false,
    val joinCallback: (Int) -> Unit
) :
    RecyclerView.Adapter<CampActiveAdapter.BaseCampActiveViewHolder>() {

    companion object {
        private const val CAMP_TYPE_VIP = 0
        private const val CAMP_TYPE_FREE = 1
    }

    /**
     * Every item with a matching id is updated and notified. An id that matches nothing changes
     * nothing.
     */
    fun updateJoinStatus(activeId: Int, joined: Boolean) {
        actives.forEachIndexed { index, active ->
            if (active.id == activeId) {
                active.joined = joined
                notifyItemChanged(index)
            }
        }
    }

    // Unless showAll is set, at most two camps are shown
    override fun getItemCount(): Int {
        if (showAll) return actives.size
        // For example, five camps give 2 rows and one camp gives 1 row. Only the first entries of
        // actives are bound in that case.
        return if (actives.size > 2) return 2 else actives.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the item itself. onCreateViewHolder gets CAMP_TYPE_VIP for vip
        // items and uses the free layout for any other value.
        return if (actives[position].vip) CAMP_TYPE_VIP else CAMP_TYPE_FREE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCampActiveViewHolder {
        return when (viewType) {
            CAMP_TYPE_VIP -> CampActiveVipViewHolder(parent)
            else -> CampActiveViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseCampActiveViewHolder, position: Int) {
        holder.bind(actives[position])
    }

    /**
     * Declared inner so it can hand the adapter's joinCallback to the base holder. The secondary
     * constructor inflates without attaching to the parent, because RecyclerView attaches rows
     * itself.
     */
    inner class CampActiveViewHolder(binding: LayoutItemCampActiveBinding) :
        BaseCampActiveViewHolder(binding.root, joinCallback) {
        constructor(parent: ViewGroup) : this(
            LayoutItemCampActiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class CampActiveVipViewHolder(binding: LayoutItemCampActiveVipBinding) :
        BaseCampActiveViewHolder(binding.root, joinCallback) {
        constructor(parent: ViewGroup) : this(
            LayoutItemCampActiveVipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    abstract class BaseCampActiveViewHolder(
        itemView: View,
        private val joinCallback: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind. The join listener reads it so it acts on whichever item this recycled
         * holder shows now, and it ignores taps that come before the first bind.
         */
        private var active: Active? = null
        /**
         * Both row layouts must contain the cover_title, title, count and join ids, or building
         * the holder throws.
         */
        private val coverTitle: TextView = itemView.findViewById(R.id.cover_title)!!
        private val title: TextView = itemView.findViewById(R.id.title)!!
        private val count: TextView = itemView.findViewById(R.id.count)!!
        private val join: Button = itemView.findViewById(R.id.join)!!

        init {
            join.setOnClickListener {
                val current = active
                // Items that are already joined do not call back, so tapping a joined row does
                // nothing.
                if (current != null && !current.joined) {
                    joinCallback(current.id)
                }
            }
            itemView.setOnClickListener {
                HiRoute.startActivity(itemView.context, "/camp_home/preview")
            }
        }

        fun bind(active: Active) {
            this.active = active
            join.setText(
                if (active.joined)
                    R.string.training_camp_item_joined
                else
                    R.string.training_camp_item_join
            )
            coverTitle.text = active.activeName
            title.text = active.activeName
            // The join count string is used as a format pattern, with joinedNum as its only
            // argument.
            count.text =
                String.format(itemView.context.getString(R.string.training_camp_item_join_count), active.joinedNum)
        }
    }
}
