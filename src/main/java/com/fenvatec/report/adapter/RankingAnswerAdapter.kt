/*
 * Shows a ranking list of KnowledgeLearned entries. Entries flagged as me use a separate layout;
 * all others use the default one. Both holder types inherit a shared bind that fills in the rank,
 * the rate text and the avatar image. updateData swaps in a whole new list and redraws every row.
 */
package com.fenvatec.report.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.fenvatec.lib_common.glide.GlideApp
import com.fenvatec.lib_common.util.HiRes
import com.fenvatec.report.R
import com.fenvatec.report.api.KnowledgeLearned
import com.fenvatec.report.databinding.ItemRankingAnswerBinding
import com.fenvatec.report.databinding.ItemRankingAnswerMeBinding

class RankingAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<KnowledgeLearned> = emptyList()

    /**
     * Holds the passed list itself and redraws all rows without diffing, so a later change to that
     * list shows only after another update.
     */
    fun updateData(data: List<KnowledgeLearned>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Entries with me true map to 1 and all others to 0. onCreateViewHolder gives 0 the
        // default holder and any other value the me holder.
        return if (items[position].me) VIEW_TYPE_ME else VIEW_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DEFAULT) {
            RankingAnswerViewHolder(parent)
        } else {
            MeRankingAnswerViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders created in onCreateViewHolder extend the base class, so every row created
        // here passes this check.
        if(holder is BaseRankingAnswerViewHolder){
            val item = items[position]
            holder.bind(item)
        }
    }

    abstract class BaseRankingAnswerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Both row layouts must contain rank, avatar and rate views; a missing id makes holder
         * construction throw a NullPointerException.
         */
        private val rank: MaterialTextView = itemView.findViewById(R.id.rank)!!
        private val avatar: ShapeableImageView = itemView.findViewById(R.id.avatar)!!
        private val rate: MaterialTextView = itemView.findViewById(R.id.rate)!!

        fun bind(item: KnowledgeLearned) {
            rank.text = item.rank
            // A null baifenbi clears the rate text.
            if (item.baifenbi != null) {
                // For example, a baifenbi of 85 is shown as "85%".
                rate.text = "${item.baifenbi}%"
            } else {
                rate.text = ""
            }


            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // launcher icon.
            if (!TextUtils.isEmpty(item.avatar)) {
                GlideApp.with(avatar).load(item.avatar).into(avatar)
            } else {
                GlideApp.with(avatar).load(HiRes.getDrawable(R.mipmap.ic_launcher)).into(avatar)

            }
        }


    }

    class RankingAnswerViewHolder(binding: ItemRankingAnswerBinding) :
        BaseRankingAnswerViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemRankingAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MeRankingAnswerViewHolder(binding: ItemRankingAnswerMeBinding) :
        BaseRankingAnswerViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemRankingAnswerMeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_ME = 1
    }


}
