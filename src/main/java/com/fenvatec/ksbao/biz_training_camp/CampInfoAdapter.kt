/*
 * Renders a list of camps, each row showing a title, a nested list of its actives and a "more"
 * button. updateData swaps in a new list and redraws every row. Each bind builds a fresh
 * CampActiveAdapter for the row's nested list and routes its join events to joinCallback. The
 * "more" button sends the camp's actives, encoded as JSON, to the all-actives route.
 */
package com.fenvatec.ksbao.biz_training_camp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_base.ext.defaultJson
import com.fenvatec.biz_base.route.HiRoute
import com.fenvatec.biz_base.widget.DividerItemDecoration
import com.fenvatec.ksbao.biz_training_camp.databinding.LayoutItemCampInfoBinding
import com.fenvatec.ksbao.biz_training_camp.model.Active
import com.fenvatec.ksbao.biz_training_camp.model.CampInfo
import kotlinx.serialization.encodeToString

/**
 * joinCallback receives the value that CampActiveAdapter passes to its joinCallback for the tapped
 * entry.
 */
class CampInfoAdapter(val joinCallback: (Int) -> Unit) :
    RecyclerView.Adapter<CampInfoAdapter.CampInfoViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateData is called.
     */
    private var campInfos: List<CampInfo> = emptyList()

    fun updateData(data: List<CampInfo>) {
        campInfos = data
        // Keeps the caller's list as given and redraws all rows, since no per-item change is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return campInfos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampInfoViewHolder {
        return CampInfoViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CampInfoViewHolder, position: Int) {
        holder.bind(campInfos[position])
    }

    inner class CampInfoViewHolder(binding: LayoutItemCampInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) :
                this(
                    LayoutItemCampInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )

        private val title = binding.campTitle
        private val more = binding.more
        private val list = binding.campList

        fun bind(campInfo: CampInfo) {
            title.text = campInfo.title
            with(list) {
                // Holders are recycled, so the divider is only added once
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        DividerItemDecoration(
                            context,
                            1, false
                        )
                    )
                }
                // A new adapter is made on every bind, so a recycled holder never shows the
                // previous camp's actives.
                adapter =
                    CampActiveAdapter(campInfo.content, joinCallback = { joinCallback(it) })
            }
            more.setOnClickListener {
                // With no actives the tap does nothing.
                if (campInfo.content.isNotEmpty()) {
                    HiRoute.startActivity(
                        itemView.context,
                        Bundle().apply {
                            // The target screen gets the list under the "actives" key as a JSON
                            // string encoded with defaultJson, not as parcelable objects.
                            putString(
                                "actives",
                                defaultJson.encodeToString<List<Active>>(campInfo.content)
                            )
                        },
                        "/camp_home/all"
                    )
                }
            }

        }
    }
}
